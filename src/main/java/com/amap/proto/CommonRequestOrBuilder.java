/*
 * Marker interface shared by CommonRequest and PlaceInfoBuilder, adding nothing to
 * MessageOrBuilder.
 */
package com.amap.proto;

import com.google.protobuf.MessageOrBuilder;

public interface CommonRequestOrBuilder
        extends MessageOrBuilder {
}
