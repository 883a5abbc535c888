/*
 * Common read interface for EntryList and its builder; adds no members.
 */
package com.amap.proto;

import com.google.protobuf.MessageOrBuilder;

public interface EntryListOrBuilder
        extends MessageOrBuilder {
}
