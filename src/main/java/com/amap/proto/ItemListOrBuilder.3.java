package com.amap.proto;

import com.google.protobuf.MessageOrBuilder;

/**
 * Implemented by ItemList and ItemListBuilder; declares nothing of its own.
 */
public interface ItemListOrBuilder
        extends MessageOrBuilder {
}
