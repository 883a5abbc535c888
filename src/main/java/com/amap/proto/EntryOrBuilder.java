/*
 * Common read type for Entry and EntryBuilder, adding no methods.
 */
package com.amap.proto;

import com.google.protobuf.MessageOrBuilder;

public interface EntryOrBuilder extends MessageOrBuilder {}
