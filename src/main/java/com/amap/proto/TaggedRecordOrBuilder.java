/*
 * Common read-only type for TaggedRecord and its builder; adds nothing to MessageOrBuilder.
 */
package com.amap.proto;

import com.google.protobuf.MessageOrBuilder;

public interface TaggedRecordOrBuilder extends MessageOrBuilder {
}
