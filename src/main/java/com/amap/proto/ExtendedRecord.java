/*
 * Defines a protocol-buffer message with nineteen text fields, numbered 1 to 19, and one nested
 * ItemList2 field numbered 20, together with its mutable RecordBuilder. A builder is filled by its
 * setters, by mergeRecord from another record, or by mergeFromStream from wire bytes, and
 * buildRecord then copies its values and presence bits into a new ExtendedRecord. One int bit mask
 * tracks presence: bit n-1 for text field n and bit 19 for the nested message, and the size,
 * write, merge and initialization code all test it. Text fields switch lazily between String and
 * UTF-8 ByteString form and keep whichever form was last needed. build rejects a record unless
 * fields 1 to 4 are present, while buildPartial skips that check.
 */
package com.amap.proto;

import com.amap.proto.ItemList2.ItemListBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * The fields are package-private so that RecordBuilder.buildRecord can fill them directly. The
 * message has no setters, so after building only the lazy String/ByteString caches and the two
 * memo fields change.
 */
public final class ExtendedRecord extends GeneratedMessage
  implements ExtendedRecordOrBuilder
{
  /**
   * The builder constructor replaces this with the builder's unknown fields. Only the no-argument
   * constructor, which makes the default instance, keeps the empty default set.
   */
  private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * The shared record returned by both default-instance getters. The static block further down
   * fills its fields after this line runs, and its presence bits stay zero, so every hasPartN on
   * it is false.
   */
  private static final ExtendedRecord defaultInstance = new ExtendedRecord();
  /**
   * Presence bits: bit 0 (0x1) for part1 up to bit 18 (0x40000) for part19, and bit 19 (0x80000)
   * for subMessage. Only buildRecord assigns them.
   */
  int bitField0;
  // Each text field holds either a String or its UTF-8 ByteString.
  Object part1;
  Object part2;
  Object part3;
  Object part4;
  Object part5;
  Object part6;
  Object part7;
  Object part8;
  Object part9;
  Object part10;
  Object part11;
  Object part12;
  Object part13;
  Object part14;
  Object part15;
  Object part16;
  Object part17;
  Object part18;
  Object part19;
  /**
   * Nested message for field 20. It is written with wire tag 162, that is (20 << 3) | 2, whenever
   * bit 19 is set.
   */
  ItemList2 subMessage;
  /**
   * Cache for isInitialized: -1 means not yet computed, 0 means a required part is missing, and 1
   * means parts 1 to 4 are all present.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cache for getSerializedSize, where -1 means not yet computed. Built records have no setters,
   * so one computation stays valid.
   */
  private int memoizedSerializedSize = -1;

  /**
   * Used only to create the default instance. All parts stay null until the static block assigns
   * them.
   */
  private ExtendedRecord() { } 

  /**
   * Takes over the builder's unknown fields. The caller, buildRecord, copies the field values and
   * presence bits afterwards.
   */
  private ExtendedRecord(RecordBuilder paramRecordBuilder) {
    super(paramRecordBuilder);
    this.unknownFields = paramRecordBuilder.getUnknownFields();
  }

  /**
   * Entry point for buildRecord. The byte argument is not used.
   */
  ExtendedRecord(RecordBuilder paramRecordBuilder, byte paramByte) { this(paramRecordBuilder); }

  /**
   * Starts an empty builder, the same as RecordBuilder.access$1300.
   */
  public static RecordBuilder newBuilder() { return new RecordBuilder(); } 

  // Converts the stored String to bytes once and keeps the bytes.
  private ByteString getPart1Bytes() { Object localObject = this.part1;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part1 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  public static ExtendedRecord getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * Same caching as getPart1Bytes, for field 2. The first call encodes the String once and stores
   * the ByteString in part2, so getSerializedSize followed by writeTo encodes the text only once.
   */
  private ByteString getPart2Bytes() {
    Object localObject = this.part2;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part2 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * Field 3 counterpart. If part3 already holds a ByteString, for example one read by
   * mergeFromStream, that object is returned as it is.
   */
  private ByteString getPart3Bytes() {
    Object localObject = this.part3;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part3 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * Field 4 counterpart. Because part4 is overwritten here, a later getPart4 call decodes the
   * bytes again and may switch the field back to a String.
   */
  private ByteString getPart4Bytes() {
    Object localObject = this.part4;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part4 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * Field 5 counterpart. The final cast expects part5 to hold either a String or a ByteString, the
   * two forms the builder stores.
   */
  private ByteString getPart5Bytes() {
    Object localObject = this.part5;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part5 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * Encodes part6 for field 6, written with tag 6 * 8 + 2 = 50.
   */
  private ByteString getPart6Bytes() {
    Object localObject = this.part6;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part6 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * Encodes part7 for field 7, tag 58.
   */
  private ByteString getPart7Bytes() {
    Object localObject = this.part7;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part7 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * Encodes part8 for field 8, tag 66.
   */
  private ByteString getPart8Bytes() {
    Object localObject = this.part8;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part8 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * Encodes part9 for field 9, tag 74.
   */
  private ByteString getPart9Bytes() {
    Object localObject = this.part9;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part9 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * Encodes part10 for field 10, tag 82.
   */
  private ByteString getPart10Bytes() {
    Object localObject = this.part10;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part10 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * Encodes part11 for field 11, tag 90.
   */
  private ByteString getPart11Bytes() {
    Object localObject = this.part11;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part11 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  private ByteString getPart12Bytes() {
    Object localObject = this.part12;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part12 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  private ByteString getPart13Bytes() {
    Object localObject = this.part13;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part13 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * Encodes part14 for field 14, tag 114.
   */
  private ByteString getPart14Bytes() {
    Object localObject = this.part14;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part14 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  private ByteString getPart15Bytes() {
    Object localObject = this.part15;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part15 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  private ByteString getPart16Bytes() {
    Object localObject = this.part16;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part16 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * Encodes part17 for field 17, tag 138.
   */
  private ByteString getPart17Bytes() {
    Object localObject = this.part17;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part17 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  private ByteString getPart18Bytes() {
    Object localObject = this.part18;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part18 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * Encodes part19, the last text field, for field 19 with tag 154.
   */
  private ByteString getPart19Bytes() {
    Object localObject = this.part19;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part19 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * The descriptor held by RecordProto. The builder's getDescriptorForType and descriptor-based
   * field access both use it.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return RecordProto.nameDescriptor;
  }

  /**
   * Tests bit 0. Each hasPartN uses the mask 1 << (n-1) and compares against the same value, so it
   * is true exactly when that bit is set.
   */
  public final boolean hasPart1() { return (this.bitField0 & 0x1) == 1; }

  // Decodes stored bytes and keeps the String only if the bytes are valid UTF-8.
  public final String getPart1()
  {
    Object localObject = this.part1;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.part1 = str;
    }
    return str;
  }

  /**
   * Bit 1 (0x2) marks part2, the second of the four required parts.
   */
  public final boolean hasPart2() {
    return (this.bitField0 & 0x2) == 2;
  }

  /**
   * As with getPart1, bytes that are not valid UTF-8 come back as text with replacement
   * characters, while part2 keeps the original bytes, so serialising writes the received bytes
   * unchanged.
   */
  public final String getPart2() {
    Object localObject = this.part2;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.part2 = str;
    }
    return str;
  }

  /**
   * Bit 2 (0x4) marks part3.
   */
  public final boolean hasPart3() {
    return (this.bitField0 & 0x4) == 4;
  }

  /**
   * A String from the builder or from an earlier successful decode is returned directly. Only a
   * ByteString, for example one from parsing, costs a decode.
   */
  public final String getPart3() {
    Object localObject = this.part3;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.part3 = str;
    }
    return str;
  }

  // The first four parts are required.
  @Override
  public final boolean isInitialized() {
    // Computed once. The first missing required part stores 0 and returns false; if parts 1 to 4
    // are all set, 1 is stored. For example, a record with only part1, part2 and part4 stops at
    // the part3 check.
    if (this.memoizedIsInitialized == -1) {
      if (!hasPart1()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
      if (!hasPart2()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
      if (!hasPart3()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
      if (!hasPart4()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
      this.memoizedIsInitialized = 1;
    }
    return this.memoizedIsInitialized == 1;
  }

  /**
   * Sums the tag, length prefix and bytes of each present field in field-number order, adds the
   * unknown fields, and memoizes the total. For example, with only part1 = "abc" set, the result
   * is 1 tag byte + 1 length byte + 3 bytes = 5, plus the size of the unknown fields.
   */
  @Override
  public final int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    // Each getPartNBytes call here turns a present String field into a ByteString and keeps it, so
    // writeTo reuses those bytes.
    i = 0;
    if ((this.bitField0 & 0x1) == 1) {
      i += CodedOutputStream.computeBytesSize(1, getPart1Bytes());
    }
    if ((this.bitField0 & 0x2) == 2) {
      i += CodedOutputStream.computeBytesSize(2, getPart2Bytes());
    }
    if ((this.bitField0 & 0x4) == 4) {
      i += CodedOutputStream.computeBytesSize(3, getPart3Bytes());
    }
    if ((this.bitField0 & 0x8) == 8) {
      i += CodedOutputStream.computeBytesSize(4, getPart4Bytes());
    }
    if ((this.bitField0 & 0x10) == 16) {
      i += CodedOutputStream.computeBytesSize(5, getPart5Bytes());
    }
    if ((this.bitField0 & 0x20) == 32) {
      i += CodedOutputStream.computeBytesSize(6, getPart6Bytes());
    }
    if ((this.bitField0 & 0x40) == 64) {
      i += CodedOutputStream.computeBytesSize(7, getPart7Bytes());
    }
    if ((this.bitField0 & 0x80) == 128) {
      i += CodedOutputStream.computeBytesSize(8, getPart8Bytes());
    }
    if ((this.bitField0 & 0x100) == 256) {
      i += CodedOutputStream.computeBytesSize(9, getPart9Bytes());
    }
    if ((this.bitField0 & 0x200) == 512) {
      i += CodedOutputStream.computeBytesSize(10, getPart10Bytes());
    }
    if ((this.bitField0 & 0x400) == 1024) {
      i += CodedOutputStream.computeBytesSize(11, getPart11Bytes());
    }
    if ((this.bitField0 & 0x800) == 2048) {
      i += CodedOutputStream.computeBytesSize(12, getPart12Bytes());
    }
    if ((this.bitField0 & 0x1000) == 4096) {
      i += CodedOutputStream.computeBytesSize(13, getPart13Bytes());
    }
    if ((this.bitField0 & 0x2000) == 8192) {
      i += CodedOutputStream.computeBytesSize(14, getPart14Bytes());
    }
    if ((this.bitField0 & 0x4000) == 16384) {
      i += CodedOutputStream.computeBytesSize(15, getPart15Bytes());
    }
    if ((this.bitField0 & 0x8000) == 32768) {
      i += CodedOutputStream.computeBytesSize(16, getPart16Bytes());
    }
    if ((this.bitField0 & 0x10000) == 65536) {
      i += CodedOutputStream.computeBytesSize(17, getPart17Bytes());
    }
    if ((this.bitField0 & 0x20000) == 131072) {
      i += CodedOutputStream.computeBytesSize(18, getPart18Bytes());
    }
    if ((this.bitField0 & 0x40000) == 262144) {
      i += CodedOutputStream.computeBytesSize(19, getPart19Bytes());
    }
    // Field 20 is a nested message, so computeMessageSize adds the tag, the nested size as a
    // length prefix, and the nested bytes themselves.
    if ((this.bitField0 & 0x80000) == 524288) {
      i += CodedOutputStream.computeMessageSize(20, this.subMessage);
    }
    // Unknown fields kept from parsing are counted so that they are written out again by writeTo.
    i += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = i;
    return i;
  }

  /**
   * Bit 3 (0x8) marks part4, the last of the four parts checked by isInitialized.
   */
  public final boolean hasPart4()
  {
    return (this.bitField0 & 0x8) == 8;
  }

  /**
   * Returns an empty builder, not one holding this record's values; toBuilder gives the pre-filled
   * one.
   */
  @Override
  public final Message.Builder newBuilderForType() {
    return new RecordBuilder();
  }

  /**
   * The builder is pre-filled by mergeRecord. For the default instance, mergeRecord returns at
   * once and the builder stays empty.
   */
  @Override
  public final Message.Builder toBuilder()
  {
    return new RecordBuilder().mergeRecord(this);
  }

  /**
   * Returns the same shared instance as getDefaultInstance.
   */
  @Override
  public final Message getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * Same decode and conditional caching as getPart1, applied to the last required part.
   */
  public final String getPart4()
  {
    Object localObject = this.part4;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.part4 = str;
    }
    return str;
  }

  /**
   * Bit 4 (0x10) marks part5, the first optional text field.
   */
  public final boolean hasPart5() {
    return (this.bitField0 & 0x10) == 16;
  }

  /**
   * Optional field: on a record without bit 4, this returns the text the builder held, which after
   * clearPart5 is the default instance's value.
   */
  public final String getPart5() {
    Object localObject = this.part5;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.part5 = str;
    }
    return str;
  }

  /**
   * Bit 5 (0x20).
   */
  public final boolean hasPart6() {
    return (this.bitField0 & 0x20) == 32;
  }

  public final String getPart6() {
    Object localObject = this.part6;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.part6 = str;
    }
    return str;
  }

  /**
   * Bit 6 (0x40).
   */
  public final boolean hasPart7() {
    return (this.bitField0 & 0x40) == 64;
  }

  public final String getPart7() {
    Object localObject = this.part7;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.part7 = str;
    }
    return str;
  }

  /**
   * Bit 7 (0x80).
   */
  public final boolean hasPart8() {
    return (this.bitField0 & 0x80) == 128;
  }

  public final String getPart8() {
    Object localObject = this.part8;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.part8 = str;
    }
    return str;
  }

  /**
   * Bit 8 (0x100 = 256).
   */
  public final boolean hasPart9() {
    return (this.bitField0 & 0x100) == 256;
  }

  public final String getPart9() {
    Object localObject = this.part9;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.part9 = str;
    }
    return str;
  }

  /**
   * Bit 9 (0x200 = 512).
   */
  public final boolean hasPart10() {
    return (this.bitField0 & 0x200) == 512;
  }

  public final String getPart10() {
    Object localObject = this.part10;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.part10 = str;
    }
    return str;
  }

  /**
   * Bit 10 (0x400 = 1024).
   */
  public final boolean hasPart11() {
    return (this.bitField0 & 0x400) == 1024;
  }

  public final String getPart11() {
    Object localObject = this.part11;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.part11 = str;
    }
    return str;
  }

  /**
   * Bit 11 (0x800 = 2048).
   */
  public final boolean hasPart12() {
    return (this.bitField0 & 0x800) == 2048;
  }

  public final String getPart12() {
    Object localObject = this.part12;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.part12 = str;
    }
    return str;
  }

  /**
   * Bit 12 (0x1000 = 4096).
   */
  public final boolean hasPart13() {
    return (this.bitField0 & 0x1000) == 4096;
  }

  public final String getPart13() {
    Object localObject = this.part13;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.part13 = str;
    }
    return str;
  }

  /**
   * Bit 13 (0x2000 = 8192).
   */
  public final boolean hasPart14() {
    return (this.bitField0 & 0x2000) == 8192;
  }

  public final String getPart14() {
    Object localObject = this.part14;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.part14 = str;
    }
    return str;
  }

  /**
   * Bit 14 (0x4000 = 16384).
   */
  public final boolean hasPart15() {
    return (this.bitField0 & 0x4000) == 16384;
  }

  public final String getPart15() {
    Object localObject = this.part15;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.part15 = str;
    }
    return str;
  }

  /**
   * Bit 15 (0x8000 = 32768).
   */
  public final boolean hasPart16() {
    return (this.bitField0 & 0x8000) == 32768;
  }

  public final String getPart16() {
    Object localObject = this.part16;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.part16 = str;
    }
    return str;
  }

  /**
   * Bit 16 (0x10000 = 65536).
   */
  public final boolean hasPart17() {
    return (this.bitField0 & 0x10000) == 65536;
  }

  public final String getPart17() {
    Object localObject = this.part17;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.part17 = str;
    }
    return str;
  }

  /**
   * Bit 17 (0x20000 = 131072).
   */
  public final boolean hasPart18() {
    return (this.bitField0 & 0x20000) == 131072;
  }

  public final String getPart18() {
    Object localObject = this.part18;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.part18 = str;
    }
    return str;
  }

  /**
   * Bit 18 (0x40000 = 262144), the highest text-field bit.
   */
  public final boolean hasPart19() {
    return (this.bitField0 & 0x40000) == 262144;
  }

  /**
   * Like the other text getters, this may replace part19's ByteString with a String, so repeated
   * calls after the first return the cached String.
   */
  public final String getPart19() {
    Object localObject = this.part19;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.part19 = str;
    }
    return str;
  }

  /**
   * Bit 19 (0x80000 = 524288) marks field 20. getSubMessage still returns a value when the bit is
   * clear, for example the ItemList2 default on the default instance.
   */
  public final boolean hasSubMessage() {
    return (this.bitField0 & 0x80000) == 524288;
  }

  /**
   * Returns the stored object without checking the presence bit; hasSubMessage tells a set value
   * from a default one.
   */
  public final ItemList2 getSubMessage() { return this.subMessage; }

  /**
   * Creates a builder linked to a parent builder, so changes made through it are reported to that
   * parent. The byte argument is not used.
   */
  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent) {
    return new RecordBuilder(paramBuilderParent, (byte)0);
  }

  /**
   * Writes the present fields in ascending field-number order, then the unknown fields. The
   * leading getSerializedSize call fills the size memo and turns present String fields into
   * ByteStrings before any bytes are written.
   */
  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    getSerializedSize();
    if ((this.bitField0 & 0x1) == 1)
      paramCodedOutputStream.writeBytes(1, getPart1Bytes());
    if ((this.bitField0 & 0x2) == 2)
      paramCodedOutputStream.writeBytes(2, getPart2Bytes());
    if ((this.bitField0 & 0x4) == 4)
      paramCodedOutputStream.writeBytes(3, getPart3Bytes());
    if ((this.bitField0 & 0x8) == 8)
      paramCodedOutputStream.writeBytes(4, getPart4Bytes());
    if ((this.bitField0 & 0x10) == 16)
      paramCodedOutputStream.writeBytes(5, getPart5Bytes());
    if ((this.bitField0 & 0x20) == 32)
      paramCodedOutputStream.writeBytes(6, getPart6Bytes());
    if ((this.bitField0 & 0x40) == 64)
      paramCodedOutputStream.writeBytes(7, getPart7Bytes());
    if ((this.bitField0 & 0x80) == 128)
      paramCodedOutputStream.writeBytes(8, getPart8Bytes());
    if ((this.bitField0 & 0x100) == 256)
      paramCodedOutputStream.writeBytes(9, getPart9Bytes());
    if ((this.bitField0 & 0x200) == 512)
      paramCodedOutputStream.writeBytes(10, getPart10Bytes());
    if ((this.bitField0 & 0x400) == 1024)
      paramCodedOutputStream.writeBytes(11, getPart11Bytes());
    if ((this.bitField0 & 0x800) == 2048)
      paramCodedOutputStream.writeBytes(12, getPart12Bytes());
    if ((this.bitField0 & 0x1000) == 4096)
      paramCodedOutputStream.writeBytes(13, getPart13Bytes());
    if ((this.bitField0 & 0x2000) == 8192)
      paramCodedOutputStream.writeBytes(14, getPart14Bytes());
    if ((this.bitField0 & 0x4000) == 16384)
      paramCodedOutputStream.writeBytes(15, getPart15Bytes());
    if ((this.bitField0 & 0x8000) == 32768)
      paramCodedOutputStream.writeBytes(16, getPart16Bytes());
    if ((this.bitField0 & 0x10000) == 65536)
      paramCodedOutputStream.writeBytes(17, getPart17Bytes());
    if ((this.bitField0 & 0x20000) == 131072)
      paramCodedOutputStream.writeBytes(18, getPart18Bytes());
    if ((this.bitField0 & 0x40000) == 262144)
      paramCodedOutputStream.writeBytes(19, getPart19Bytes());
    // The nested message is written with a length prefix taken from its own serialised size.
    if ((this.bitField0 & 0x80000) == 524288)
      paramCodedOutputStream.writeMessage(20, this.subMessage);
    // Writing unknown fields last matches getSerializedSize, which counts them last.
    getUnknownFields().writeTo(paramCodedOutputStream);
  }

  /**
   * Table used for field access by descriptor. ensureFieldAccessorsInitialized binds it to this
   * class and RecordBuilder on first use.
   */
  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return RecordProto.nameFieldAccessors.ensureFieldAccessorsInitialized(ExtendedRecord.class, RecordBuilder.class);
  }

  static {
    // Runs at class load after defaultInstance has been constructed. It gives each text field of
    // the default instance a String and the sub-message the ItemList2 default, so the getters'
    // casts find a value rather than null.
    defaultInstance.part1 = "";
    defaultInstance.part2 = "";
    defaultInstance.part3 = "";
    defaultInstance.part4 = "";
    defaultInstance.part5 = "";
    defaultInstance.part6 = "";
    defaultInstance.part7 = "";
    defaultInstance.part8 = "";
    defaultInstance.part9 = "";
    defaultInstance.part10 = "";
    defaultInstance.part11 = "";
    defaultInstance.part12 = "";
    defaultInstance.part13 = "";
    defaultInstance.part14 = "";
    defaultInstance.part15 = "";
    defaultInstance.part16 = "";
    defaultInstance.part17 = "";
    defaultInstance.part18 = "";
    defaultInstance.part19 = "";
    defaultInstance.subMessage = ItemList2.getDefaultInstance();
  }

  /**
   * Mutable counterpart that collects values before buildRecord. stringFieldN holds field N as a
   * String or a ByteString, and the sub-message lives in location until a SingleFieldBuilder in
   * locationBuilder takes over.
   */
  public static final class RecordBuilder extends GeneratedMessage.Builder implements ExtendedRecordOrBuilder{
	
  	/**
  	 * Same bit layout as the record's bitField0; buildRecord copies these bits into each new
  	 * record.
  	 */
  	private int bitField0;
	
  	/**
  	 * Text field 1. It starts as a String and becomes a ByteString when mergeFromStream reads it
  	 * from the wire; stringField2 to stringField19 follow the same pattern.
  	 */
  	private Object stringField1 = "";
  	private Object stringField2 = "";
  	private Object stringField3 = "";
  	private Object stringField4 = "";
  	private Object stringField5 = "";
  	private Object stringField6 = "";
  	private Object stringField7 = "";
  	private Object stringField8 = "";
  	private Object stringField9 = "";
  	private Object stringField10 = "";
  	private Object stringField11 = "";
  	private Object stringField12 = "";
  	private Object stringField13 = "";
  	private Object stringField14 = "";
  	private Object stringField15 = "";
  	private Object stringField16 = "";
  	private Object stringField17 = "";
  	private Object stringField18 = "";
  	private Object stringField19 = "";
	
  	/**
  	 * Holds the sub-message while no field builder exists. It is set to null when locationBuilder
  	 * is created, so the code checks locationBuilder == null to know which holder is current.
  	 */
  	private ItemList2 location =
  		  ItemList2.getDefaultInstance();
  	/**
  	 * Created lazily by getSubMessageFieldBuilder or initFieldBuilders. Once it is set, every read
  	 * and write of the sub-message goes through it.
  	 */
  	private SingleFieldBuilder locationBuilder;
	
  	/**
  	 * Used by newBuilder, newBuilderForType, toBuilder, createBuilderCopy and access$1300.
  	 */
  	RecordBuilder() {
  		initFieldBuilders();
  	}
	
  	/**
  	 * Attaches the builder to a parent, so onChanged calls reach that parent.
  	 */
  	private RecordBuilder(GeneratedMessage.BuilderParent paramBuilderParent) {
  		super(paramBuilderParent);
  		initFieldBuilders();
  	}
	
  	/**
  	 * Called by the record's newBuilderForType(BuilderParent). The byte argument is not used.
  	 */
  	RecordBuilder(GeneratedMessage.BuilderParent paramBuilderParent, byte ignored) {
  		this(paramBuilderParent);
  	}
	
  	/**
  	 * Another ExtendedRecord takes the typed path through mergeRecord; any other message goes to
  	 * the superclass's descriptor-driven merge.
  	 */
  	private RecordBuilder mergeFromMessage(Message paramMessage) {
  	    if ((paramMessage instanceof ExtendedRecord))
  	      return mergeRecord((ExtendedRecord)paramMessage);
  	    super.mergeFrom(paramMessage);
  	    return this;
  	}
	
  	/**
  	 * Reads tag/value pairs until the end of input or an end-group tag. Known fields are stored as
  	 * raw ByteStrings and their bits are set. A repeated text field keeps its last value, while a
  	 * repeated field 20 is merged into the existing sub-message. If a read throws, the fields
  	 * assigned so far stay in the builder, but the collected unknown fields are not stored.
  	 */
  	private RecordBuilder mergeFromStream(CodedInputStream paramCodedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
  		// Starts from the builder's current unknown fields, so repeated merges add to them instead
  		// of replacing them.
  		UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder(getUnknownFields());

  		while (true) {
  			// A tag packs the field number and wire type as (number << 3) | type. Every known
  			// field here has type 2 (length-delimited), so field n arrives as 8n + 2.
  			int tag = paramCodedInputStream.readTag();
			
  			switch (tag) {
  			default:
  				// parseUnknownField either stores the field in localBuilder and returns true, or
  				// returns false on an end-group tag, which ends this message.
  				if (!parseUnknownField(paramCodedInputStream, localBuilder, extensionRegistry, tag)) {
  					setUnknownFields(localBuilder.build());
  					onChanged();
  					return this;
  				}
  				break;
  			// tag 0 marks the end of the input
  			case 0:
  				setUnknownFields(localBuilder.build());
  				onChanged();
  				return this;
  			// Tag 10 is field 1 with wire type 2. readBytes keeps the raw bytes, and getPart1
  			// decodes them later.
  			case 10:
  				bitField0 |= 1;
  				stringField1 = paramCodedInputStream.readBytes();
  				break;
  			case 18:
  				bitField0 |= 2;
  				stringField2 = paramCodedInputStream.readBytes();
  				break;
  			case 26:
  				bitField0 |= 4;
  				stringField3 = paramCodedInputStream.readBytes();
  				break;
  			case 34:
  				bitField0 |= 8;
  				stringField4 = paramCodedInputStream.readBytes();
  				break;
  			case 42:
  				bitField0 |= 16;
  				stringField5 = paramCodedInputStream.readBytes();
  				break;
  			case 50:
  				bitField0 |= 32;
  				stringField6 = paramCodedInputStream.readBytes();
  				break;
  			case 58:
  				bitField0 |= 64;
  				stringField7 = paramCodedInputStream.readBytes();
  				break;
  			case 66:
  				bitField0 |= 128;
  				stringField8 = paramCodedInputStream.readBytes();
  				break;
  			case 74:
  				bitField0 |= 256;
  				stringField9 = paramCodedInputStream.readBytes();
  				break;
  			// Field 10 arrives with tag 10 * 8 + 2 = 82.
  			case 82:
  				bitField0 |= 512;
  				stringField10 = paramCodedInputStream.readBytes();
  				break;
  			case 90:
  				bitField0 |= 1024;
  				stringField11 = paramCodedInputStream.readBytes();
  				break;
  			case 98:
  				bitField0 |= 2048;
  				stringField12 = paramCodedInputStream.readBytes();
  				break;
  			case 106:
  				bitField0 |= 4096;
  				stringField13 = paramCodedInputStream.readBytes();
  				break;
  			case 114:
  				bitField0 |= 8192;
  				stringField14 = paramCodedInputStream.readBytes();
  				break;
  			case 122:
  				bitField0 |= 16384;
  				stringField15 = paramCodedInputStream.readBytes();
  				break;
  			case 130:
  				bitField0 |= 32768;
  				stringField16 = paramCodedInputStream.readBytes();
  				break;
  			case 138:
  				bitField0 |= 65536;
  				stringField17 = paramCodedInputStream.readBytes();
  				break;
  			case 146:
  				bitField0 |= 131072;
  				stringField18 = paramCodedInputStream.readBytes();
  				break;
  			case 154:
  				bitField0 |= 262144;
  				stringField19 = paramCodedInputStream.readBytes();
  				break;
  			// Field 20 arrives with tag 20 * 8 + 2 = 162. A fresh ItemList2 builder is seeded with
  			// the current sub-message when bit 19 is already set, so a second occurrence is merged
  			// into the first instead of replacing it.
  			case 162:
  				ItemListBuilder subBuilder = ItemList2.newBuilder();
  				if ((bitField0 & 524288) == 524288)
  					subBuilder.mergeFromItemList(locationBuilder == null ? location: (ItemList2) locationBuilder.getMessage());
  				// readMessage reads the length prefix and parses that many bytes into subBuilder.
  				paramCodedInputStream.readMessage(subBuilder, extensionRegistry);
  				// buildPartial builds without the initialization check that build would apply.
  				ItemList2 newLocation = subBuilder.buildPartial();
  				// The result goes to whichever holder is current. In field-builder mode,
  				// setMessage replaces the held value.
  				if (locationBuilder == null) {
  					if (newLocation == null) throw new NullPointerException();
  					location = newLocation;
  					onChanged();
  				} else {
  					locationBuilder.setMessage(newLocation);
  				}
				
  				bitField0 |= 524288;
  				break;
  			}
  		}
  	}
	
  	/**
  	 * Static factory that returns a fresh empty builder, like ExtendedRecord.newBuilder.
  	 */
  	static RecordBuilder access$1300() {
  	    return new RecordBuilder();
  	  }   
    
      /**
       * When GeneratedMessage.alwaysUseFieldBuilders is set, this puts the sub-message into
       * field-builder mode at construction. Otherwise location is used until getSubMessageBuilder
       * needs a field builder.
       */
      private void initFieldBuilders()
      {
        if (ExtendedRecord.alwaysUseFieldBuilders) {
      	  if (locationBuilder == null) {
      		  locationBuilder = new SingleFieldBuilder(location, getParentForChildren(), isClean());
    		  
               // Clearing location leaves a single current holder for the sub-message.
               location = null;        
          }
          SingleFieldBuilder localSingleFieldBuilder = locationBuilder;
        }
      }
    
      /**
       * Backs clone. buildRecord snapshots the current values without the required-part check and
       * the snapshot is merged into a new builder, so an incomplete builder can still be cloned.
       */
      private RecordBuilder createBuilderCopy() {
      	return new RecordBuilder().mergeRecord(buildRecord());
      }
    
      /**
       * Copies each field present in paramRecord, overwriting text fields and merging the
       * sub-message, and then merges unknown fields. Fields absent in paramRecord leave this
       * builder's values and bits untouched. Passing the shared default instance returns at once
       * because it has no fields set.
       */
      public final RecordBuilder mergeRecord(ExtendedRecord paramRecord) {
      	if (paramRecord == ExtendedRecord.getDefaultInstance()) return this;
  	    if (paramRecord.hasPart1()) {
  	         // getPart1 yields a decoded String, so the builder stores text rather than the
  	         // record's bytes.
  	         String part = paramRecord.getPart1();
  	         if (part == null) throw new NullPointerException();
  	    	 bitField0 |= 1;
  	    	 stringField1 = part;
  	    	 onChanged();
  	    }
  	    if (paramRecord.hasPart2()) {
  	    	String part = paramRecord.getPart2();
  	    	if (part == null) throw new NullPointerException();
  	    	bitField0 |= 2;
  	    	stringField2 = part;
  	    	onChanged();
  	    }
  	    if (paramRecord.hasPart3()) {
  	    	String part = paramRecord.getPart3();
  	    	if (part == null) throw new NullPointerException();
  	    	bitField0 |= 4;
  	    	stringField3 = part;
  	    	onChanged();
  	    }
  	    if (paramRecord.hasPart4()) {
  	    	String part = paramRecord.getPart4();
  	    	if (part == null) throw new NullPointerException();
  	    	bitField0 |= 8;
  	    	stringField4 = part;
  	    	onChanged();
  	    }
  	    // From part5 on, the copied parts are optional; they affect only presence and output, not
  	    // isInitialized.
  	    if (paramRecord.hasPart5()) {
  	    	String part = paramRecord.getPart5();
  	    	if (part == null) throw new NullPointerException();
  	    	bitField0 |= 16;
  	    	stringField5 = part;
  	    	onChanged();
  	    }
  	    if (paramRecord.hasPart6()) {
  	    	String part = paramRecord.getPart6();
  	    	if (part == null) throw new NullPointerException();
  	    	bitField0 |= 32;
  	    	stringField6 = part;
  	    	onChanged();
  	    }
  	    if (paramRecord.hasPart7()) {
  	    	String part = paramRecord.getPart7();
  	    	if (part == null) throw new NullPointerException();
  	    	bitField0 |= 64;
  	    	stringField7 = part;
  	    	onChanged();
  	    }
  	    if (paramRecord.hasPart8()) {
  	    	String part = paramRecord.getPart8();
  	    	if (part == null) throw new NullPointerException();
  	    	bitField0 |= 128;
  	    	stringField8 = part;
  	    	onChanged();
  	    }
  	    if (paramRecord.hasPart9()) {
  	    	String part = paramRecord.getPart9();
  	    	if (part == null) throw new NullPointerException();
  	    	bitField0 |= 256;
  	    	stringField9 = part;
  	    	onChanged();
  	    }
  	    if (paramRecord.hasPart10()) {
  	    	String part = paramRecord.getPart10();
  	    	if (part == null) throw new NullPointerException();
  	    	bitField0 |= 512;
  	    	stringField10 = part;
  	    	onChanged();
  	    }
  	    if (paramRecord.hasPart11()) {
  	    	String part = paramRecord.getPart11();
  	    	if (part == null) throw new NullPointerException();
  	    	bitField0 |= 1024;
  	    	stringField11 = part;
  	    	onChanged();
  	    }
  	    if (paramRecord.hasPart12()) {
  	    	String part = paramRecord.getPart12();
  	    	if (part == null) throw new NullPointerException();
  	    	bitField0 |= 2048;
  	    	stringField12 = part;
  	    	onChanged();
  	    }
  	    if (paramRecord.hasPart13()) {
  	    	String part = paramRecord.getPart13();
  	    	if (part == null) throw new NullPointerException();
  	    	bitField0 |= 4096;
  	    	stringField13 = part;
  	    	onChanged();
  	    }
  	    if (paramRecord.hasPart14()) {
  	    	String part = paramRecord.getPart14();
  	    	if (part == null) throw new NullPointerException();
  	    	bitField0 |= 8192;
  	    	stringField14 = part;
  	    	onChanged();
  	    }
  	    if (paramRecord.hasPart15()) {
  	    	String part = paramRecord.getPart15();
  	    	if (part == null) throw new NullPointerException();
  	    	bitField0 |= 16384;
  	    	stringField15 = part;
  	    	onChanged();
  	    }
  	    if (paramRecord.hasPart16()) {
  	    	String part = paramRecord.getPart16();
  	    	if (part == null) throw new NullPointerException();
  	    	bitField0 |= 32768;
  	    	stringField16 = part;
  	    	onChanged();
  	    }
  	    if (paramRecord.hasPart17()) {
  	    	String part = paramRecord.getPart17();
  	    	if (part == null) throw new NullPointerException();
  	    	bitField0 |= 65536;
  	    	stringField17 = part;
  	    	onChanged();
  	    }
  	    if (paramRecord.hasPart18()) {
  	    	String part = paramRecord.getPart18();
  	    	if (part == null) throw new NullPointerException();
  	    	bitField0 |= 131072;
  	    	stringField18 = part;
  	    	onChanged();
  	    }
  	    if (paramRecord.hasPart19()) {
  	    	String part = paramRecord.getPart19();
  	    	if (part == null) throw new NullPointerException();
  	    	bitField0 |= 262144;
  	    	stringField19 = part;
  	    	onChanged();
  	    }
  	    // If this builder already holds a non-default sub-message with bit 19 set, the two are
  	    // merged field by field through a new ItemList2 builder. Otherwise the incoming value is
  	    // taken as it is.
  	    if (paramRecord.hasSubMessage()) {
  	    	ItemList2 newLocation = paramRecord.getSubMessage();
  	    	if (locationBuilder == null) {
  	    		if (((bitField0 & 0x80000) == 524288) && (location != ItemList2.getDefaultInstance())) {
  	    			location = ItemList2.newBuilderFrom(location)
  	    				.mergeFromItemList(newLocation)
  	    				.buildPartial();
  	    		} else {
  	    			location = newLocation;
  	    		}
  	    		onChanged();
  	    	} else {
  	    		// In field-builder mode the SingleFieldBuilder performs the merge.
  	    		locationBuilder.mergeFrom(newLocation);
  	    	}
  	    	bitField0 |= 524288;
  	    }
      	// Unknown fields are combined with the builder's existing ones, not replaced.
      	mergeUnknownFields(paramRecord.getUnknownFields());
      	return this;
      }
    
      @Override
      public final RecordBuilder mergeFrom(Message paramMessage) {
          // Public entry point that routes to mergeFromMessage.
          return mergeFromMessage(paramMessage);
      }
    
      /**
       * Public parsing entry point. The registry is passed on to parseUnknownField and to nested
       * readMessage calls.
       */
      @Override
      public final RecordBuilder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
          return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
       }

      /**
       * Same accessor table as the record's, bound to both classes.
       */
      @Override
      protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
          return RecordProto.nameFieldAccessors.ensureFieldAccessorsInitialized(ExtendedRecord.class, RecordBuilder.class);
        }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
          return ExtendedRecord.getDescriptor();
        }
    
      /**
       * Creates the record without checking required parts; build adds that check. Text values are
       * copied for every field whether present or not, and the presence bits are copied one at a
       * time into i.
       */
      public final ExtendedRecord buildRecord() {
      	ExtendedRecord localRecord = new ExtendedRecord(this, (byte) 0);
          
            // Example: with part1, part2 and the sub-message set, bitField0 is 0x80003, and the
            // checks below rebuild i as 0x1 | 0x2 | 0x80000 = 0x80003.
            int localBitField0 = bitField0;
            int i = 0;
            if ((localBitField0 & 0x1) == 1) {
                i |= 1;
             }
            // The record shares the same String or ByteString object. Both types are immutable,
            // and later builder edits replace the reference rather than change the object.
            localRecord.part1 = this.stringField1;
            if ((localBitField0 & 0x2) == 2)
              i |= 2;
            localRecord.part2 = this.stringField2;
            if ((localBitField0 & 0x4) == 4)
              i |= 4;
            localRecord.part3 = this.stringField3;
            if ((localBitField0 & 0x8) == 8)
              i |= 8;
            localRecord.part4 = this.stringField4;
            if ((localBitField0 & 0x10) == 16)
              i |= 16;
            localRecord.part5 = this.stringField5;
            if ((localBitField0 & 0x20) == 32)
              i |= 32;
            localRecord.part6 = this.stringField6;
            if ((localBitField0 & 0x40) == 64)
              i |= 64;
            localRecord.part7 = this.stringField7;
            if ((localBitField0 & 0x80) == 128)
              i |= 128;
            localRecord.part8 = this.stringField8;
            if ((localBitField0 & 0x100) == 256)
              i |= 256;
            localRecord.part9 = this.stringField9;
            if ((localBitField0 & 0x200) == 512)
              i |= 512;
            localRecord.part10 = this.stringField10;
            if ((localBitField0 & 0x400) == 1024)
              i |= 1024;
            localRecord.part11 = this.stringField11;
            if ((localBitField0 & 0x800) == 2048)
              i |= 2048;
            localRecord.part12 = this.stringField12;
            if ((localBitField0 & 0x1000) == 4096)
              i |= 4096;
            localRecord.part13 = this.stringField13;
            if ((localBitField0 & 0x2000) == 8192)
              i |= 8192;
            localRecord.part14 = this.stringField14;
            if ((localBitField0 & 0x4000) == 16384)
              i |= 16384;
            localRecord.part15 = this.stringField15;
            if ((localBitField0 & 0x8000) == 32768)
              i |= 32768;
            localRecord.part16 = this.stringField16;
            if ((localBitField0 & 0x10000) == 65536)
              i |= 65536;
            localRecord.part17 = this.stringField17;
            if ((localBitField0 & 0x20000) == 131072)
              i |= 131072;
            localRecord.part18 = this.stringField18;
            if ((localBitField0 & 0x40000) == 262144)
              i |= 262144;
            localRecord.part19 = this.stringField19;
          
            if ((localBitField0 & 0x80000) == 524288) {
          	  i |= 524288;
            }
          
            // Takes the sub-message from the current holder. In field-builder mode, build()
            // produces the value and location is null.
            if (locationBuilder == null) {
          	  localRecord.subMessage = location;
            } else {
  	          localRecord.subMessage = ((ItemList2)this.locationBuilder.build());
            }
          
            // Until this assignment the record's bitField0 is 0, so any hasPartN on it would be
            // false.
            localRecord.bitField0 = i;
            // Tells the superclass that a message has been built from the current state.
            onBuilt();
            return localRecord;
          }
    
      @Override
      public final RecordBuilder clone() {
            // Returns a new builder holding the same values, by way of createBuilderCopy.
            return createBuilderCopy();
      }
    
      @Override
      public final Message buildPartial() {
            // Succeeds even when required parts 1 to 4 are missing.
            return buildRecord();
      }
    
      @Override
      public final ExtendedRecord build() {
            // Throws the exception made by newUninitializedMessageException when any of parts 1 to
            // 4 is absent; for example, a builder on which only setPart1 and setPart2 were called
            // fails here.
            return buildChecked();
      }

      private ExtendedRecord buildChecked()
      {
        ExtendedRecord localRecord = buildRecord();
        if (!localRecord.isInitialized()) {
          throw newUninitializedMessageException(localRecord);
        }
        return localRecord;
      }
    
  	@Override
  	public final Message getDefaultInstanceForType() {
  		return ExtendedRecord.getDefaultInstance();
  	}

  	// the first four fields are required
  	@Override
  	public final boolean isInitialized() {
  		// Unlike the record's version, this is recomputed on every call, because the builder's
  		// bits change. Example: bitField0 = 0xF passes, while 0x7 fails on part4.
  		return ((this.bitField0 & 0x1) == 1) && ((this.bitField0 & 0x2) == 2)
  		        && ((this.bitField0 & 0x4) == 4) && ((this.bitField0 & 0x8) == 8);
  	}

  	public final boolean hasPart1() {
  		return (bitField0 & 0x1) == 1;
  	}

  	/**
  	 * Unlike the record getter, this caches the decoded String even when the bytes are not valid
  	 * UTF-8, so a later buildRecord copies the decoded text rather than the original bytes.
  	 */
  	public final String getPart1() {
  		Object ref = stringField1;
  		if (ref instanceof String) {
  			return (String) ref;
  		}
  		String s = ((ByteString) ref).toStringUtf8();
  		stringField1 = s;
  		return s;
  	}

  	/**
  	 * Null is rejected before the bit is set, so a call that throws leaves the builder unchanged.
  	 */
  	public final RecordBuilder setPart1(String value) {
  		if (value == null) throw new NullPointerException();
  		bitField0 |= 1;
  		stringField1 = value;
  		onChanged();
  		return this;
  	}

  	/**
  	 * Clears bit 0 and restores the default instance's text, so buildRecord copies that text while
  	 * hasPart1 on the result is false. part1 is required, so build then fails.
  	 */
  	public final RecordBuilder clearPart1() {
  		bitField0 &= ~1;
  		stringField1 = ExtendedRecord.getDefaultInstance().getPart1();
  		onChanged();
  		return this;
  	}

  	public final boolean hasPart2() {
  		return (bitField0 & 0x2) == 2;
  	}

  	/**
  	 * Same decode-and-cache as getPart1: after one call, stringField2 holds a String even if it
  	 * was read from the wire.
  	 */
  	public final String getPart2() {
  		Object ref = stringField2;
  		if (ref instanceof String) {
  			return (String) ref;
  		}
  		String s = ((ByteString) ref).toStringUtf8();
  		stringField2 = s;
  		return s;
  	}

  	/**
  	 * Sets bit 1 along with the value; onChanged then notifies a parent builder, if there is one.
  	 */
  	public final RecordBuilder setPart2(String value) {
  		if (value == null) throw new NullPointerException();
  		bitField0 |= 2;
  		stringField2 = value;
  		onChanged();
  		return this;
  	}

  	/**
  	 * Clears bit 1; as part2 is required, build fails until setPart2 is called again.
  	 */
  	public final RecordBuilder clearPart2() {
  		bitField0 &= ~2;
  		stringField2 = ExtendedRecord.getDefaultInstance().getPart2();
  		onChanged();
  		return this;
  	}

  	public final boolean hasPart3() {
  		return (bitField0 & 0x4) == 4;
  	}

  	public final String getPart3() {
  		Object ref = stringField3;
  		if (ref instanceof String) {
  			return (String) ref;
  		}
  		String s = ((ByteString) ref).toStringUtf8();
  		stringField3 = s;
  		return s;
  	}

  	public final RecordBuilder setPart3(String value) {
  		if (value == null) throw new NullPointerException();
  		bitField0 |= 4;
  		stringField3 = value;
  		onChanged();
  		return this;
  	}

  	/**
  	 * Clears bit 2, another required part, so isInitialized returns false afterwards.
  	 */
  	public final RecordBuilder clearPart3() {
  		bitField0 &= ~4;
  		stringField3 = ExtendedRecord.getDefaultInstance().getPart3();
  		onChanged();
  		return this;
  	}

  	public final boolean hasPart4() {
  		return (bitField0 & 0x8) == 8;
  	}

  	public final String getPart4() {
  		Object ref = stringField4;
  		if (ref instanceof String) {
  			return (String) ref;
  		}
  		String s = ((ByteString) ref).toStringUtf8();
  		stringField4 = s;
  		return s;
  	}

  	public final RecordBuilder setPart4(String value) {
  		if (value == null) throw new NullPointerException();
  		bitField0 |= 8;
  		stringField4 = value;
  		onChanged();
  		return this;
  	}

  	/**
  	 * Clears bit 3, the last required part. With parts 1 to 3 set and this cleared, bitField0 &
  	 * 0xF is 0x7 and build throws.
  	 */
  	public final RecordBuilder clearPart4() {
  		bitField0 &= ~8;
  		stringField4 = ExtendedRecord.getDefaultInstance().getPart4();
  		onChanged();
  		return this;
  	}

  	public final boolean hasPart5() {
  		return (bitField0 & 0x10) == 16;
  	}

  	public final String getPart5() {
  		Object ref = stringField5;
  		if (ref instanceof String) {
  			return (String) ref;
  		}
  		String s = ((ByteString) ref).toStringUtf8();
  		stringField5 = s;
  		return s;
  	}

  	/**
  	 * Sets bit 4 (0x10). Because part5 is optional, build accepts the record with or without it.
  	 */
  	public final RecordBuilder setPart5(String value) {
  		if (value == null) throw new NullPointerException();
  		bitField0 |= 16;
  		stringField5 = value;
  		onChanged();
  		return this;
  	}

  	/**
  	 * Clearing this optional part leaves build working; the field is only left out of
  	 * getSerializedSize and writeTo.
  	 */
  	public final RecordBuilder clearPart5() {
  		bitField0 &= ~16;
  		stringField5 = ExtendedRecord.getDefaultInstance().getPart5();
  		onChanged();
  		return this;
  	}

  	public final boolean hasPart6() {
  		return (bitField0 & 0x20) == 32;
  	}

  	public final String getPart6() {
  		Object ref = stringField6;
  		if (ref instanceof String) {
  			return (String) ref;
  		}
  		String s = ((ByteString) ref).toStringUtf8();
  		stringField6 = s;
  		return s;
  	}

  	/**
  	 * Sets bit 5 (0x20).
  	 */
  	public final RecordBuilder setPart6(String value) {
  		if (value == null) throw new NullPointerException();
  		bitField0 |= 32;
  		stringField6 = value;
  		onChanged();
  		return this;
  	}

  	public final RecordBuilder clearPart6() {
  		bitField0 &= ~32;
  		stringField6 = ExtendedRecord.getDefaultInstance().getPart6();
  		onChanged();
  		return this;
  	}

  	public final boolean hasPart7() {
  		return (bitField0 & 0x40) == 64;
  	}

  	public final String getPart7() {
  		Object ref = stringField7;
  		if (ref instanceof String) {
  			return (String) ref;
  		}
  		String s = ((ByteString) ref).toStringUtf8();
  		stringField7 = s;
  		return s;
  	}

  	/**
  	 * Sets bit 6 (0x40).
  	 */
  	public final RecordBuilder setPart7(String value) {
  		if (value == null) throw new NullPointerException();
  		bitField0 |= 64;
  		stringField7 = value;
  		onChanged();
  		return this;
  	}

  	public final RecordBuilder clearPart7() {
  		bitField0 &= ~64;
  		stringField7 = ExtendedRecord.getDefaultInstance().getPart7();
  		onChanged();
  		return this;
  	}

  	public final boolean hasPart8() {
  		return (bitField0 & 0x80) == 128;
  	}

  	public final String getPart8() {
  		Object ref = stringField8;
  		if (ref instanceof String) {
  			return (String) ref;
  		}
  		String s = ((ByteString) ref).toStringUtf8();
  		stringField8 = s;
  		return s;
  	}

  	/**
  	 * Sets bit 7 (0x80).
  	 */
  	public final RecordBuilder setPart8(String value) {
  		if (value == null) throw new NullPointerException();
  		bitField0 |= 128;
  		stringField8 = value;
  		onChanged();
  		return this;
  	}

  	public final RecordBuilder clearPart8() {
  		bitField0 &= ~128;
  		stringField8 = ExtendedRecord.getDefaultInstance().getPart8();
  		onChanged();
  		return this;
  	}

  	public final boolean hasPart9() {
  		return (bitField0 & 0x100) == 256;
  	}

  	public final String getPart9() {
  		Object ref = stringField9;
  		if (ref instanceof String) {
  			return (String) ref;
  		}
  		String s = ((ByteString) ref).toStringUtf8();
  		stringField9 = s;
  		return s;
  	}

  	/**
  	 * Sets bit 8 (0x100 = 256).
  	 */
  	public final RecordBuilder setPart9(String value) {
  		if (value == null) throw new NullPointerException();
  		bitField0 |= 256;
  		stringField9 = value;
  		onChanged();
  		return this;
  	}

  	public final RecordBuilder clearPart9() {
  		bitField0 &= ~256;
  		stringField9 = ExtendedRecord.getDefaultInstance().getPart9();
  		onChanged();
  		return this;
  	}

  	public final boolean hasPart10() {
  		return (bitField0 & 0x200) == 512;
  	}

  	public final String getPart10() {
  		Object ref = stringField10;
  		if (ref instanceof String) {
  			return (String) ref;
  		}
  		String s = ((ByteString) ref).toStringUtf8();
  		stringField10 = s;
  		return s;
  	}

  	/**
  	 * Sets bit 9 (0x200 = 512).
  	 */
  	public final RecordBuilder setPart10(String value) {
  		if (value == null) throw new NullPointerException();
  		bitField0 |= 512;
  		stringField10 = value;
  		onChanged();
  		return this;
  	}

  	public final RecordBuilder clearPart10() {
  		bitField0 &= ~512;
  		stringField10 = ExtendedRecord.getDefaultInstance().getPart10();
  		onChanged();
  		return this;
  	}

  	public final boolean hasPart11() {
  		return (bitField0 & 0x400) == 1024;
  	}

  	public final String getPart11() {
  		Object ref = stringField11;
  		if (ref instanceof String) {
  			return (String) ref;
  		}
  		String s = ((ByteString) ref).toStringUtf8();
  		stringField11 = s;
  		return s;
  	}

  	/**
  	 * Sets bit 10 (0x400 = 1024).
  	 */
  	public final RecordBuilder setPart11(String value) {
  		if (value == null) throw new NullPointerException();
  		bitField0 |= 1024;
  		stringField11 = value;
  		onChanged();
  		return this;
  	}

  	public final RecordBuilder clearPart11() {
  		bitField0 &= ~1024;
  		stringField11 = ExtendedRecord.getDefaultInstance().getPart11();
  		onChanged();
  		return this;
  	}

  	public final boolean hasPart12() {
  		return (bitField0 & 0x800) == 2048;
  	}

  	public final String getPart12() {
  		Object ref = stringField12;
  		if (ref instanceof String) {
  			return (String) ref;
  		}
  		String s = ((ByteString) ref).toStringUtf8();
  		stringField12 = s;
  		return s;
  	}

  	/**
  	 * Sets bit 11 (0x800 = 2048).
  	 */
  	public final RecordBuilder setPart12(String value) {
  		if (value == null) throw new NullPointerException();
  		bitField0 |= 2048;
  		stringField12 = value;
  		onChanged();
  		return this;
  	}

  	public final RecordBuilder clearPart12() {
  		bitField0 &= ~2048;
  		stringField12 = ExtendedRecord.getDefaultInstance().getPart12();
  		onChanged();
  		return this;
  	}

  	public final boolean hasPart13() {
  		return (bitField0 & 0x1000) == 4096;
  	}

  	public final String getPart13() {
  		Object ref = stringField13;
  		if (ref instanceof String) {
  			return (String) ref;
  		}
  		String s = ((ByteString) ref).toStringUtf8();
  		stringField13 = s;
  		return s;
  	}

  	/**
  	 * Sets bit 12 (0x1000 = 4096).
  	 */
  	public final RecordBuilder setPart13(String value) {
  		if (value == null) throw new NullPointerException();
  		bitField0 |= 4096;
  		stringField13 = value;
  		onChanged();
  		return this;
  	}

  	public final RecordBuilder clearPart13() {
  		bitField0 &= ~4096;
  		stringField13 = ExtendedRecord.getDefaultInstance().getPart13();
  		onChanged();
  		return this;
  	}

  	public final boolean hasPart14() {
  		return (bitField0 & 0x2000) == 8192;
  	}

  	public final String getPart14() {
  		Object ref = stringField14;
  		if (ref instanceof String) {
  			return (String) ref;
  		}
  		String s = ((ByteString) ref).toStringUtf8();
  		stringField14 = s;
  		return s;
  	}

  	/**
  	 * Sets bit 13 (0x2000 = 8192).
  	 */
  	public final RecordBuilder setPart14(String value) {
  		if (value == null) throw new NullPointerException();
  		bitField0 |= 8192;
  		stringField14 = value;
  		onChanged();
  		return this;
  	}

  	public final RecordBuilder clearPart14() {
  		bitField0 &= ~8192;
  		stringField14 = ExtendedRecord.getDefaultInstance().getPart14();
  		onChanged();
  		return this;
  	}

  	public final boolean hasPart15() {
  		return (bitField0 & 0x4000) == 16384;
  	}

  	public final String getPart15() {
  		Object ref = stringField15;
  		if (ref instanceof String) {
  			return (String) ref;
  		}
  		String s = ((ByteString) ref).toStringUtf8();
  		stringField15 = s;
  		return s;
  	}

  	/**
  	 * Sets bit 14 (0x4000 = 16384).
  	 */
  	public final RecordBuilder setPart15(String value) {
  		if (value == null) throw new NullPointerException();
  		bitField0 |= 16384;
  		stringField15 = value;
  		onChanged();
  		return this;
  	}

  	public final RecordBuilder clearPart15() {
  		bitField0 &= ~16384;
  		stringField15 = ExtendedRecord.getDefaultInstance().getPart15();
  		onChanged();
  		return this;
  	}

  	public final boolean hasPart16() {
  		return (bitField0 & 0x8000) == 32768;
  	}

  	public final String getPart16() {
  		Object ref = stringField16;
  		if (ref instanceof String) {
  			return (String) ref;
  		}
  		String s = ((ByteString) ref).toStringUtf8();
  		stringField16 = s;
  		return s;
  	}

  	/**
  	 * Sets bit 15 (0x8000 = 32768).
  	 */
  	public final RecordBuilder setPart16(String value) {
  		if (value == null) throw new NullPointerException();
  		bitField0 |= 32768;
  		stringField16 = value;
  		onChanged();
  		return this;
  	}

  	public final RecordBuilder clearPart16() {
  		bitField0 &= ~32768;
  		stringField16 = ExtendedRecord.getDefaultInstance().getPart16();
  		onChanged();
  		return this;
  	}

  	public final boolean hasPart17() {
  		return (bitField0 & 0x10000) == 65536;
  	}

  	public final String getPart17() {
  		Object ref = stringField17;
  		if (ref instanceof String) {
  			return (String) ref;
  		}
  		String s = ((ByteString) ref).toStringUtf8();
  		stringField17 = s;
  		return s;
  	}

  	/**
  	 * Sets bit 16 (0x10000 = 65536).
  	 */
  	public final RecordBuilder setPart17(String value) {
  		if (value == null) throw new NullPointerException();
  		bitField0 |= 65536;
  		stringField17 = value;
  		onChanged();
  		return this;
  	}

  	public final RecordBuilder clearPart17() {
  		bitField0 &= ~65536;
  		stringField17 = ExtendedRecord.getDefaultInstance().getPart17();
  		onChanged();
  		return this;
  	}

  	public final boolean hasPart18() {
  		return (bitField0 & 0x20000) == 131072;
  	}

  	public final String getPart18() {
  		Object ref = stringField18;
  		if (ref instanceof String) {
  			return (String) ref;
  		}
  		String s = ((ByteString) ref).toStringUtf8();
  		stringField18 = s;
  		return s;
  	}

  	/**
  	 * Sets bit 17 (0x20000 = 131072).
  	 */
  	public final RecordBuilder setPart18(String value) {
  		if (value == null) throw new NullPointerException();
  		bitField0 |= 131072;
  		stringField18 = value;
  		onChanged();
  		return this;
  	}

  	public final RecordBuilder clearPart18() {
  		bitField0 &= ~131072;
  		stringField18 = ExtendedRecord.getDefaultInstance().getPart18();
  		onChanged();
  		return this;
  	}

  	public final boolean hasPart19() {
  		return (bitField0 & 0x40000) == 262144;
  	}

  	public final String getPart19() {
  		Object ref = stringField19;
  		if (ref instanceof String) {
  			return (String) ref;
  		}
  		String s = ((ByteString) ref).toStringUtf8();
  		stringField19 = s;
  		return s;
  	}

  	/**
  	 * Sets bit 18 (0x40000 = 262144), the highest text-field bit.
  	 */
  	public final RecordBuilder setPart19(String value) {
  		if (value == null) throw new NullPointerException();
  		bitField0 |= 262144;
  		stringField19 = value;
  		onChanged();
  		return this;
  	}

  	/**
  	 * ~262144 keeps every bit except bit 18, so the other parts' presence is unchanged.
  	 */
  	public final RecordBuilder clearPart19() {
  		bitField0 &= ~262144;
  		stringField19 = ExtendedRecord.getDefaultInstance().getPart19();
  		onChanged();
  		return this;
  	}

  	/**
  	 * Bit 19 can be set while the value is still the ItemList2 default, for example right after
  	 * getSubMessageBuilder.
  	 */
  	public final boolean hasSubMessage() {
  		return (bitField0 & 0x80000) == 524288;
  	}

  	/**
  	 * Reads from whichever holder is current. In field-builder mode, getMessage returns that
  	 * builder's current value.
  	 */
  	public final ItemList2 getSubMessage() {
  		if (locationBuilder == null) {
  			return location;
  		}
  		return (ItemList2) locationBuilder.getMessage();
  	}

  	/**
  	 * The null check applies only when there is no field builder; in field-builder mode,
  	 * setMessage receives the value as given. Either way, bit 19 is set.
  	 */
  	public final RecordBuilder setSubMessage(ItemList2 value) {
  		if (locationBuilder == null) {
  			if (value == null) throw new NullPointerException();
  			location = value;
  			onChanged();
  		} else {
  			locationBuilder.setMessage(value);
  		}
  		bitField0 |= 524288;
  		return this;
  	}

  	/**
  	 * Resets the sub-message to its default and clears bit 19. In field-builder mode, the field
  	 * builder itself is cleared and stays in use.
  	 */
  	public final RecordBuilder clearSubMessage() {
  		if (locationBuilder == null) {
  			location = ItemList2.getDefaultInstance();
  			onChanged();
  		} else {
  			locationBuilder.clear();
  		}
  		bitField0 &= ~524288;
  		return this;
  	}

  	/**
  	 * Sets bit 19 before returning, so the field counts as present even if the nested builder is
  	 * never edited. The first call switches the field permanently to field-builder mode.
  	 */
  	public final ItemListBuilder getSubMessageBuilder() {
  		bitField0 |= 524288;
  		onChanged();
  		return (ItemListBuilder) getSubMessageFieldBuilder().getBuilder();
  	}

  	/**
  	 * On first use, creates the SingleFieldBuilder from the current location, linked to this
  	 * builder via getParentForChildren, and nulls location so that only the field builder holds
  	 * the value.
  	 */
  	private SingleFieldBuilder getSubMessageFieldBuilder() {
  		if (locationBuilder == null) {
  			locationBuilder = new SingleFieldBuilder(location, getParentForChildren(), isClean());
  			location = null;
  		}
  		return locationBuilder;
  	}

  }
}
