package com.amap.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.MessageLite$Builder;

import java.io.IOException;

/**
 * Message with nineteen text parts and one nested ItemList2. The getters return the stored field
 * whether or not its presence bit is set, so callers check hasPartN first.
 */
public final class ExtendedRecord extends GeneratedMessage
  implements ExtendedRecordOrBuilder
{
  private static final ExtendedRecord defaultInstance = new ExtendedRecord();
  /**
   * Presence bits: part n is 1 << (n-1), so part13 is 0x1000 = 4096 and subMessage is 1 << 19 =
   * 524288. Size, write and has-checks read only these bits, never the field values.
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
  ItemList2 subMessage;
  /**
   * -1 means not yet computed, 0 means false, 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; any other value is returned as is.
   */
  private int memoizedSerializedSize = -1;

  /**
   * Used only for the shared default instance, whose fields the static block fills.
   */
  private ExtendedRecord() { } 

  private ExtendedRecord(RecordBuilder paramRecordBuilder) { super(paramRecordBuilder); } 

  /**
   * The byte argument only selects this overload and is ignored.
   */
  ExtendedRecord(RecordBuilder paramRecordBuilder, byte paramByte) { this(paramRecordBuilder); }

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
   * Same as getPart1Bytes. After this call the field holds bytes until a getter swaps it back to a
   * String, so every reader must accept both forms.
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

  private ByteString getPart3Bytes() {
    Object localObject = this.part3;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part3 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  private ByteString getPart4Bytes() {
    Object localObject = this.part4;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part4 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  private ByteString getPart5Bytes() {
    Object localObject = this.part5;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part5 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  private ByteString getPart6Bytes() {
    Object localObject = this.part6;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part6 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  private ByteString getPart7Bytes() {
    Object localObject = this.part7;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part7 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  private ByteString getPart8Bytes() {
    Object localObject = this.part8;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part8 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  private ByteString getPart9Bytes() {
    Object localObject = this.part9;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part9 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  private ByteString getPart10Bytes() {
    Object localObject = this.part10;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part10 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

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

  private ByteString getPart19Bytes() {
    Object localObject = this.part19;
    if ((localObject instanceof String)) {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.part19 = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  public static final Descriptors$Descriptor getDescriptor() {
    return RecordProto.nameDescriptor;
  }

  /**
   * Tests bit 0. The other hasPartN methods follow the same pattern, each with the next bit.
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
    // Invalid bytes stay stored so writeTo emits them unchanged. The returned String is then a
    // lossy decoding and is rebuilt on every call.
    if (Internal.isValidUtf8(localByteString)) {
      this.part1 = str;
    }
    return str;
  }

  public final boolean hasPart2() {
    return (this.bitField0 & 0x2) == 2;
  }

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

  public final boolean hasPart3() {
    return (this.bitField0 & 0x4) == 4;
  }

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
    // The checks run at most once per instance, and the result is stored before returning either
    // way.
    if (this.memoizedIsInitialized == -1) {
      // The default instance never sets a bit, so it fails here.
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

  @Override
  public final int getSerializedSize()
  {
    // Once cached, the size is reused and nothing here clears it.
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    i = 0;
    // Only parts whose bit is set count. Each call also leaves that part stored as a ByteString.
    if ((this.bitField0 & 0x1) == 1) {
      // The first argument is the part's field number: 1 to 19 for the parts, then 20 for
      // subMessage.
      i += CodedOutputStream.b(1, getPart1Bytes());
    }
    if ((this.bitField0 & 0x2) == 2) {
      i += CodedOutputStream.b(2, getPart2Bytes());
    }
    if ((this.bitField0 & 0x4) == 4) {
      i += CodedOutputStream.b(3, getPart3Bytes());
    }
    if ((this.bitField0 & 0x8) == 8) {
      i += CodedOutputStream.b(4, getPart4Bytes());
    }
    if ((this.bitField0 & 0x10) == 16) {
      i += CodedOutputStream.b(5, getPart5Bytes());
    }
    if ((this.bitField0 & 0x20) == 32) {
      i += CodedOutputStream.b(6, getPart6Bytes());
    }
    if ((this.bitField0 & 0x40) == 64) {
      i += CodedOutputStream.b(7, getPart7Bytes());
    }
    if ((this.bitField0 & 0x80) == 128) {
      i += CodedOutputStream.b(8, getPart8Bytes());
    }
    if ((this.bitField0 & 0x100) == 256) {
      i += CodedOutputStream.b(9, getPart9Bytes());
    }
    if ((this.bitField0 & 0x200) == 512) {
      i += CodedOutputStream.b(10, getPart10Bytes());
    }
    if ((this.bitField0 & 0x400) == 1024) {
      i += CodedOutputStream.b(11, getPart11Bytes());
    }
    if ((this.bitField0 & 0x800) == 2048) {
      i += CodedOutputStream.b(12, getPart12Bytes());
    }
    if ((this.bitField0 & 0x1000) == 4096) {
      i += CodedOutputStream.b(13, getPart13Bytes());
    }
    if ((this.bitField0 & 0x2000) == 8192) {
      i += CodedOutputStream.b(14, getPart14Bytes());
    }
    if ((this.bitField0 & 0x4000) == 16384) {
      i += CodedOutputStream.b(15, getPart15Bytes());
    }
    if ((this.bitField0 & 0x8000) == 32768) {
      i += CodedOutputStream.b(16, getPart16Bytes());
    }
    if ((this.bitField0 & 0x10000) == 65536) {
      i += CodedOutputStream.b(17, getPart17Bytes());
    }
    if ((this.bitField0 & 0x20000) == 131072) {
      i += CodedOutputStream.b(18, getPart18Bytes());
    }
    if ((this.bitField0 & 0x40000) == 262144) {
      i += CodedOutputStream.b(19, getPart19Bytes());
    }
    if ((this.bitField0 & 0x80000) == 524288) {
      i += CodedOutputStream.e(20, this.subMessage);
    }
    // Unknown fields kept from parsing count too, matching what writeTo emits last.
    i += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = i;
    return i;
  }

  /**
   * One of the four parts isInitialized requires.
   */
  public final boolean hasPart4()
  {
    return (this.bitField0 & 0x8) == 8;
  }

  @Override
  public final Message$Builder newBuilderForType() {
    return new RecordBuilder();
  }

  @Override
  public final MessageLite$Builder o()
  {
    return new RecordBuilder().mergeRecord(this);
  }

  @Override
  public final Message getDefaultInstanceForType()
  {
    return defaultInstance;
  }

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

  public final boolean hasPart5() {
    return (this.bitField0 & 0x10) == 16;
  }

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

  public final boolean hasPart19() {
    return (this.bitField0 & 0x40000) == 262144;
  }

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

  public final boolean hasSubMessage() {
    return (this.bitField0 & 0x80000) == 524288;
  }

  public final ItemList2 getSubMessage() { return this.subMessage; }

  @Override
  protected final Message$Builder newBuilderForType(GeneratedMessage$BuilderParent paramBuilderParent) {
    return new RecordBuilder(paramBuilderParent, (byte)0);
  }

  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Runs first so the size is cached and every set part is already in byte form before any
    // output is written.
    getSerializedSize();
    // Fields go out in ascending field number, using the same bits and order as the size sum.
    if ((this.bitField0 & 0x1) == 1)
      paramCodedOutputStream.a(1, getPart1Bytes());
    if ((this.bitField0 & 0x2) == 2)
      paramCodedOutputStream.a(2, getPart2Bytes());
    if ((this.bitField0 & 0x4) == 4)
      paramCodedOutputStream.a(3, getPart3Bytes());
    if ((this.bitField0 & 0x8) == 8)
      paramCodedOutputStream.a(4, getPart4Bytes());
    if ((this.bitField0 & 0x10) == 16)
      paramCodedOutputStream.a(5, getPart5Bytes());
    if ((this.bitField0 & 0x20) == 32)
      paramCodedOutputStream.a(6, getPart6Bytes());
    if ((this.bitField0 & 0x40) == 64)
      paramCodedOutputStream.a(7, getPart7Bytes());
    if ((this.bitField0 & 0x80) == 128)
      paramCodedOutputStream.a(8, getPart8Bytes());
    if ((this.bitField0 & 0x100) == 256)
      paramCodedOutputStream.a(9, getPart9Bytes());
    if ((this.bitField0 & 0x200) == 512)
      paramCodedOutputStream.a(10, getPart10Bytes());
    if ((this.bitField0 & 0x400) == 1024)
      paramCodedOutputStream.a(11, getPart11Bytes());
    if ((this.bitField0 & 0x800) == 2048)
      paramCodedOutputStream.a(12, getPart12Bytes());
    if ((this.bitField0 & 0x1000) == 4096)
      paramCodedOutputStream.a(13, getPart13Bytes());
    if ((this.bitField0 & 0x2000) == 8192)
      paramCodedOutputStream.a(14, getPart14Bytes());
    if ((this.bitField0 & 0x4000) == 16384)
      paramCodedOutputStream.a(15, getPart15Bytes());
    if ((this.bitField0 & 0x8000) == 32768)
      paramCodedOutputStream.a(16, getPart16Bytes());
    if ((this.bitField0 & 0x10000) == 65536)
      paramCodedOutputStream.a(17, getPart17Bytes());
    if ((this.bitField0 & 0x20000) == 131072)
      paramCodedOutputStream.a(18, getPart18Bytes());
    if ((this.bitField0 & 0x40000) == 262144)
      paramCodedOutputStream.a(19, getPart19Bytes());
    if ((this.bitField0 & 0x80000) == 524288)
      paramCodedOutputStream.b(20, this.subMessage);
    // Unknown fields are always written last.
    getUnknownFields().writeTo(paramCodedOutputStream);
  }

  @Override
  protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
    return RecordProto.nameFieldAccessors;
  }

  static {
    // Each part starts as an empty String so getters on the default instance return text rather
    // than null, while no presence bit is set.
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
    // A default nested message rather than null, so getSubMessage on the default instance never
    // returns null.
    defaultInstance.subMessage = ItemList2.getDefaultInstance();
  }
}
