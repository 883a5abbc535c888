/*
 * Read view shared by Item and ItemBuilder, with no members of its own.
 */
package com.amap.proto;

import com.google.protobuf.MessageOrBuilder;

public interface ItemOrBuilder extends MessageOrBuilder {
}
