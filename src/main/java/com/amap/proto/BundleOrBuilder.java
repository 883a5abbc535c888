/*
 * Marker interface shared by Bundle2 and its Builder; it adds no methods.
 */
package com.amap.proto;

public interface BundleOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
