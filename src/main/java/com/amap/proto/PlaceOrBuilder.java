/*
 * Marker interface shared by Place and PlaceBuilder; declares no methods beyond MessageOrBuilder.
 */
package com.amap.proto;

import com.google.protobuf.MessageOrBuilder;

public interface PlaceOrBuilder extends MessageOrBuilder {
}
