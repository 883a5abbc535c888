/*
 * Common read interface for TextEntry and its builder; declares no members of its own.
 */
package com.amap.proto;

import com.google.protobuf.MessageOrBuilder;

public interface TextEntryOrBuilder
        extends MessageOrBuilder {
}
