/*
 * Marker interface shared by Route and RouteBuilder; declares no methods beyond MessageOrBuilder.
 */
package com.amap.proto;

import com.google.protobuf.MessageOrBuilder;

public interface RouteOrBuilder extends MessageOrBuilder {
}
