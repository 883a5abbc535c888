/*
 * Shared protobuf message type for PlaceInfo and PlaceInfoBuilder, adding no members.
 */
package com.amap.proto;

public interface PlaceInfoOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
