package com.amap.proto;

/**
 * Extends com.google.protobuf.g and declares no members of its own.
 */
public interface StepOrBuilder extends com.google.protobuf.g {
}
