/*
 * Empty interface that inherits MessageOrBuilder and adds no methods.
 */
package com.amap.proto;

public interface RequestInfoOrBuilder extends com.google.protobuf.MessageOrBuilder {}
