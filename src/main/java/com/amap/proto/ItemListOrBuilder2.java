/*
 * Read view shared by ItemList2 and its builder, with no members of its own.
 */
package com.amap.proto;

import com.google.protobuf.MessageOrBuilder;

public interface ItemListOrBuilder2 extends MessageOrBuilder {
}
