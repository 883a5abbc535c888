package com.amap.proto;

/**
 * Implemented by ItemList; declares nothing beyond com.google.protobuf.g.
 */
public interface ItemListOrBuilder extends com.google.protobuf.g {
}
