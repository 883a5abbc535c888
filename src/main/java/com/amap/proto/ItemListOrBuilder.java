/*
 * Common read type for ItemList and its builder, adding no methods.
 */
package com.amap.proto;

import com.google.protobuf.MessageOrBuilder;

public interface ItemListOrBuilder extends MessageOrBuilder {}
