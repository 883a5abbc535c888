/*
 * Marker interface shared by StopList and StopListBuilder; declares no methods beyond
 * MessageOrBuilder.
 */
package com.amap.proto;

import com.google.protobuf.MessageOrBuilder;

public interface StopListOrBuilder extends MessageOrBuilder {
}
