package com.amap.proto;

/**
 * Extends com.google.protobuf.MessageOrBuilder and declares no members of its own.
 */
public interface StepOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
