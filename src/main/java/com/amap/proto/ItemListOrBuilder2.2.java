package com.amap.proto;

/**
 * Implemented by ItemList2; adds no members of its own.
 */
public interface ItemListOrBuilder2 extends com.google.protobuf.g {
}
