/*
 * Read-access type shared by RouteList and RouteListBuilder; it declares no methods.
 */
package com.amap.proto;

public interface RouteListOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
