/*
 * Marker interface extending MessageOrBuilder, implemented by both RecordMessage and
 * AddressInfoBuilder.
 */
package com.amap.proto;

public interface RecordMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
  
}
