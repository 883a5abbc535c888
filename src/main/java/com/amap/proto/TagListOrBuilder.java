/*
 * Common read-only type shared by TagList and its builder.
 */
package com.amap.proto;

import com.google.protobuf.MessageOrBuilder;

public abstract interface TagListOrBuilder extends MessageOrBuilder
{
}
