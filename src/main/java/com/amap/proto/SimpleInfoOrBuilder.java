/*
 * Empty interface that inherits MessageOrBuilder and adds no methods.
 */
package com.amap.proto;

public interface SimpleInfoOrBuilder extends com.google.protobuf.MessageOrBuilder {}
