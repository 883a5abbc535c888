/*
 * Type shared by ExtendedRecord and RecordBuilder, adding nothing to MessageOrBuilder.
 */
package com.amap.proto;

import com.google.protobuf.MessageOrBuilder;

public abstract interface ExtendedRecordOrBuilder extends MessageOrBuilder
{
}
