package com.amap.proto;

/**
 * Extends com.google.protobuf.g and declares no members of its own.
 */
public interface SegmentOrBuilder extends com.google.protobuf.g {
}
