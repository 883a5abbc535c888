package com.amap.proto;

/**
 * Common type for RouteList and RouteListBuilder; it adds no members of its own.
 */
public interface RouteListOrBuilder extends com.google.protobuf.g {
}
