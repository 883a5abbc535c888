/*
 * Common read-only type that both RecordInfo and its builder implement.
 */
package com.amap.proto;

public interface RecordInfoOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
