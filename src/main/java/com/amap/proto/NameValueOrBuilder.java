/*
 * Common read-only type for NameValue and its builder; adds nothing to MessageOrBuilder.
 */
package com.amap.proto;

import com.google.protobuf.MessageOrBuilder;

public interface NameValueOrBuilder extends MessageOrBuilder {
}
