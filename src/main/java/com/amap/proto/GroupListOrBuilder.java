/*
 * Marker interface shared by GroupList and GroupListBuilder, adding nothing to MessageOrBuilder.
 */
package com.amap.proto;

import com.google.protobuf.MessageOrBuilder;

public interface GroupListOrBuilder
        extends MessageOrBuilder {
}
