/*
 * Empty interface that both DeviceInfo2 and its builder implement.
 */
package com.amap.proto;

import com.google.protobuf.MessageOrBuilder;

public interface DeviceInfoOrBuilder
extends MessageOrBuilder {
}
