/*
 * Common type of PoiList and its builder; adds no methods.
 */
package com.amap.proto;

import com.google.protobuf.MessageOrBuilder;

public abstract interface PoiListOrBuilder extends MessageOrBuilder
{
}
