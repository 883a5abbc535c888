/*
 * Common type of PoiRequest and its builder; adds no methods.
 */
package com.amap.proto;

import com.google.protobuf.MessageOrBuilder;

public abstract interface PoiRequestOrBuilder extends MessageOrBuilder
{
}
