/*
 * Defines a protocol buffer message of nine string fields numbered 1 to 9, where source (5) and
 * category (6) are optional and the other seven are required, together with its builder. A builder
 * is filled by setters, by mergeFrom reading tagged bytes from a CodedInputStream, or by merging
 * another message. buildPartial copies its values and presence bits into a new RecordMessage, and
 * build adds the required-field check. A message writes its set fields in field-number order, then
 * its unknown fields, and caches both its size and its initialized state.
 */
package com.amap.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Protobuf type {@code RecordMessage}
 */
public final class RecordMessage extends GeneratedMessage
 implements RecordMessageOrBuilder {
  /**
   * Starts as the shared empty set and is replaced by the builder's set in the builder
   * constructor, so fields read from the wire but not listed here survive into getSerializedSize
   * and writeTo.
   */
  private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  // Use RecordMessage.newBuilder() to construct.
  private RecordMessage(AddressInfoBuilder builder) {
    // The superclass takes the builder first; the unknown fields are then copied from it, because
    // the message keeps its own reference and never reads them from the builder again.
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Package-visible route used by buildPartial; the byte argument is ignored and only selects this
   * overload.
   */
  RecordMessage(AddressInfoBuilder builder, byte unused) {
    this(builder);
  }
  /**
   * Sets all nine fields to the empty string and leaves bitField0_ at 0, so every has-method
   * returns false; in this class it is called only to create DEFAULT_INSTANCE.
   */
  private RecordMessage() {
    title_ = "";
    summary_ = "";
    url_ = "";
    author_ = "";
    source_ = "";
    category_ = "";
    tag_ = "";
    extra_ = "";
    payload_ = "";
  }

  /**
   * The shared empty message: mergeAddressInfo compares against it by identity to skip work, and
   * each builder clear method reads its empty value from it.
   */
  private static final RecordMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RecordMessage();      }

  public static RecordMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return MessageDescriptors.descriptorSix;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds reflective field access to this class and its builder; the builder returns the same
    // table, so both sides resolve fields alike.
    return MessageDescriptors.accessorSix.ensureFieldAccessorsInitialized(RecordMessage.class, AddressInfoBuilder.class);
  }

  public static AddressInfoBuilder newBuilder() {
    // Returns a fresh builder with no parent, all fields empty and no presence bits set.
    return AddressInfoBuilder.createBuilder();
  }
  @Override
  public final Message.Builder newBuilderForType() { return newBuilder(); }

  @Override
  public final AddressInfoBuilder toBuilder() {
    // Only fields whose presence bit is set, plus the unknown fields, reach the new builder; unset
    // fields keep the builder's own empty defaults.
    return AddressInfoBuilder.createBuilder().mergeAddressInfo(this);
  }

  @Override
  protected final Message.Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    // A builder made with a parent reports each onChanged call to that parent, which is how a
    // nested builder tells its enclosing builder that it changed.
    AddressInfoBuilder builder = new AddressInfoBuilder(parent);
    return builder;
  }
  /**
   * Presence bits, one per field: field number n uses bit 1 << (n - 1), so title is 0x1 and
   * payload is 0x100; for example 0x1CF means all seven required fields are set and neither
   * optional one is. Only buildPartial assigns it.
   */
  int bitField0_;
  // required string title = 1;
  java.lang.Object title_;
  /**
   * <code>required string title = 1;</code>
   */
  public final boolean hasTitle() {
    // True only when buildPartial copied a set title bit from the builder; the default instance
    // returns false.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required string title = 1;</code>
   */
  public final String getTitle() {
    // title_ holds either a String or the raw ByteString read from the wire. Decoded text replaces
    // the bytes only when they are valid UTF-8, so invalid input is decoded again on every call
    // and the original bytes remain for getTitleBytes and writeTo.
    java.lang.Object ref = title_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) {
        title_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string title = 1;</code>
   */
  private ByteString
      getTitleBytes() {
    // The reverse of getTitle: a String is encoded once and the ByteString replaces it in title_,
    // so a later getTitle decodes it again; getSerializedSize and writeTo both read fields through
    // these byte methods.
    java.lang.Object ref = title_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((java.lang.String) ref);
      title_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // required string summary = 2;
  java.lang.Object summary_;
  /**
   * <code>required string summary = 2;</code>
   */
  public final boolean hasSummary() {
    // Summary uses bit 0x2 and the same String or ByteString caching scheme as title.
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>required string summary = 2;</code>
   */
  public final String getSummary() {
    java.lang.Object ref = summary_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) {
        summary_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string summary = 2;</code>
   */
  private ByteString
      getSummaryBytes() {
    java.lang.Object ref = summary_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((java.lang.String) ref);
      summary_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // required string url = 3;
  java.lang.Object url_;
  /**
   * <code>required string url = 3;</code>
   */
  public final boolean hasUrl() {
    // Url uses bit 0x4; its getters below follow the title pattern.
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>required string url = 3;</code>
   */
  public final String getUrl() {
    java.lang.Object ref = url_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) {
        url_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string url = 3;</code>
   */
  private ByteString
      getUrlBytes() {
    java.lang.Object ref = url_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((java.lang.String) ref);
      url_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // required string author = 4;
  java.lang.Object author_;
  /**
   * <code>required string author = 4;</code>
   */
  public final boolean hasAuthor() {
    // Author uses bit 0x8; it is the last of the four leading required fields.
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>required string author = 4;</code>
   */
  public final String getAuthor() {
    java.lang.Object ref = author_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) {
        author_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string author = 4;</code>
   */
  private ByteString
      getAuthorBytes() {
    java.lang.Object ref = author_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((java.lang.String) ref);
      author_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional string source = 5;
  java.lang.Object source_;
  /**
   * <code>optional string source = 5;</code>
   */
  public final boolean hasSource() {
    // Source uses bit 0x10 and is optional, so isInitialized never checks it.
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional string source = 5;</code>
   */
  public final String getSource() {
    java.lang.Object ref = source_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) {
        source_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string source = 5;</code>
   */
  private ByteString
      getSourceBytes() {
    java.lang.Object ref = source_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((java.lang.String) ref);
      source_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional string category = 6;
  java.lang.Object category_;
  /**
   * <code>optional string category = 6;</code>
   */
  public final boolean hasCategory() {
    // Category uses bit 0x20 and, like source, is not checked by isInitialized.
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional string category = 6;</code>
   */
  public final String getCategory() {
    java.lang.Object ref = category_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) {
        category_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string category = 6;</code>
   */
  private ByteString
      getCategoryBytes() {
    java.lang.Object ref = category_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((java.lang.String) ref);
      category_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // required string tag = 7;
  java.lang.Object tag_;
  /**
   * <code>required string tag = 7;</code>
   */
  public final boolean hasTag() {
    // Tag uses bit 0x40 and is required again, as are extra (0x80) and payload (0x100).
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>required string tag = 7;</code>
   */
  public final String getTag() {
    java.lang.Object ref = tag_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) {
        tag_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string tag = 7;</code>
   */
  private ByteString
      getTagBytes() {
    java.lang.Object ref = tag_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((java.lang.String) ref);
      tag_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // required string extra = 8;
  java.lang.Object extra_;
  /**
   * <code>required string extra = 8;</code>
   */
  public final boolean hasExtra() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>required string extra = 8;</code>
   */
  public final String getExtra() {
    java.lang.Object ref = extra_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) {
        extra_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string extra = 8;</code>
   */
  private ByteString
      getExtraBytes() {
    java.lang.Object ref = extra_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((java.lang.String) ref);
      extra_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // required string payload = 9;
  java.lang.Object payload_;
  /**
   * <code>required string payload = 9;</code>
   */
  public final boolean hasPayload() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>required string payload = 9;</code>
   */
  public final String getPayload() {
    java.lang.Object ref = payload_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) {
        payload_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string payload = 9;</code>
   */
  private ByteString
      getPayloadBytes() {
    java.lang.Object ref = payload_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((java.lang.String) ref);
      payload_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 0 means a required field is missing, 1
   * means all are present.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // Once computed, the answer is returned without rechecking the bits, which relies on
    // bitField0_ not changing after buildPartial sets it.
    if (isInitialized != -1) return isInitialized == 1;

    // Checks the seven required fields in field order and stops at the first missing one; for
    // bitField0_ 0x1CF every check passes, while 0x1CE fails here at title.
    if (!hasTitle()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasSummary()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasUrl()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasAuthor()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasTag()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasExtra()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasPayload()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Cache for getSerializedSize, -1 until the first computation; later calls return the stored
   * total.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each set field adds one tag byte, a varint length and its UTF-8 bytes; a title of "abc" adds
    // 1 + 1 + 3 = 5. Unset fields add nothing.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, getTitleBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, getSummaryBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, getUrlBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeBytesSize(4, getAuthorBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeBytesSize(5, getSourceBytes());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeBytesSize(6, getCategoryBytes());
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .computeBytesSize(7, getTagBytes());
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
        .computeBytesSize(8, getExtraBytes());
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
        .computeBytesSize(9, getPayloadBytes());
    }
    // Unknown fields kept from parsing count toward the total, since writeTo writes them too.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // The result is discarded; the call fills memoizedSerializedSize and leaves every set field in
    // its ByteString form before any bytes are written.
    getSerializedSize();
    // Fields are written in ascending field number, matching the order getSerializedSize counts
    // them.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getTitleBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getSummaryBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getUrlBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getAuthorBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, getSourceBytes());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeBytes(6, getCategoryBytes());
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeBytes(7, getTagBytes());
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeBytes(8, getExtraBytes());
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.writeBytes(9, getPayloadBytes());
    }
    // Unknown fields go last, after all nine known fields.
    getUnknownFields().writeTo(output);
  }

  /**
   * Mutable counterpart of RecordMessage with its own nine field values, each initially the empty
   * string, and the same presence-bit layout in bitField0_. Values may be a String or a
   * ByteString, the latter only after mergeFrom reads bytes.
   */
  public static final class AddressInfoBuilder extends GeneratedMessage.Builder implements RecordMessageOrBuilder {
      private Object author_ = "";
      private int bitField0_;
      private Object category_ = "";
      private Object extra_ = "";
      private Object payload_ = "";
      private Object source_ = "";
      private Object summary_ = "";
      private Object tag_ = "";
      private Object title_ = "";
      private Object url_ = "";

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
          return RecordMessage.getDescriptor();
      }

      @Override
      protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
          return MessageDescriptors.accessorSix.ensureFieldAccessorsInitialized(RecordMessage.class, AddressInfoBuilder.class);
      }

      AddressInfoBuilder() {
          boolean alwaysUseBuilders = RecordMessage.alwaysUseFieldBuilders;
      }

      private AddressInfoBuilder(GeneratedMessage.BuilderParent parent) {
          super(parent);
          boolean alwaysUseBuilders = RecordMessage.alwaysUseFieldBuilders;
      }

      // Entry point for RecordMessage to build with a parent.
      AddressInfoBuilder(GeneratedMessage.BuilderParent parent, byte unused) {
          this(parent);
      }

      /**
       * Creates a builder with no parent; newBuilder and toBuilder both start here.
       */
      static AddressInfoBuilder createBuilder() {
          return new AddressInfoBuilder();
      }

      private AddressInfoBuilder cloneBuilder() {
          // Copies by building a partial message from this builder and merging it into a new one,
          // so only set fields and unknown fields carry over; as a side effect onBuilt runs on
          // this builder.
          return new AddressInfoBuilder().mergeAddressInfo(buildPartial());
      }

      public final AddressInfoBuilder mergeAddressInfo(RecordMessage other) {
          // The identity check skips all work when merging the shared empty message.
          if (other != RecordMessage.getDefaultInstance()) {
              // Each field that is set on the other message overwrites this builder's value and
              // sets its bit; fields unset on the other side leave this builder's value untouched.
              // Merging a message with only title "a" into a builder holding title "b" and url "c"
              // leaves title "a" and url "c".
              if (other.hasTitle()) {
                  String value = other.getTitle();
                  // Rejects a null value the way setTitle does, keeping the rule that a set field
                  // never holds null.
                  if (value == null) {
                      throw new NullPointerException();
                  }
                  this.bitField0_ |= 1;
                  this.title_ = value;
                  // Each changed field notifies the parent, if any, right after its value is
                  // stored.
                  onChanged();
              }
              if (other.hasSummary()) {
                  String value2 = other.getSummary();
                  if (value2 == null) {
                      throw new NullPointerException();
                  }
                  this.bitField0_ |= 2;
                  this.summary_ = value2;
                  onChanged();
              }
              if (other.hasUrl()) {
                  String value3 = other.getUrl();
                  if (value3 == null) {
                      throw new NullPointerException();
                  }
                  this.bitField0_ |= 4;
                  this.url_ = value3;
                  onChanged();
              }
              if (other.hasAuthor()) {
                  String value4 = other.getAuthor();
                  if (value4 == null) {
                      throw new NullPointerException();
                  }
                  this.bitField0_ |= 8;
                  this.author_ = value4;
                  onChanged();
              }
              if (other.hasSource()) {
                  String value5 = other.getSource();
                  if (value5 == null) {
                      throw new NullPointerException();
                  }
                  this.bitField0_ |= 16;
                  this.source_ = value5;
                  onChanged();
              }
              if (other.hasCategory()) {
                  String value6 = other.getCategory();
                  if (value6 == null) {
                      throw new NullPointerException();
                  }
                  this.bitField0_ |= 32;
                  this.category_ = value6;
                  onChanged();
              }
              if (other.hasTag()) {
                  String value7 = other.getTag();
                  if (value7 == null) {
                      throw new NullPointerException();
                  }
                  this.bitField0_ |= 64;
                  this.tag_ = value7;
                  onChanged();
              }
              if (other.hasExtra()) {
                  String value8 = other.getExtra();
                  if (value8 == null) {
                      throw new NullPointerException();
                  }
                  this.bitField0_ |= 128;
                  this.extra_ = value8;
                  onChanged();
              }
              if (other.hasPayload()) {
                  String value9 = other.getPayload();
                  if (value9 == null) {
                      throw new NullPointerException();
                  }
                  this.bitField0_ |= 256;
                  this.payload_ = value9;
                  onChanged();
              }
              // Unknown fields from the other message are merged last, after all known fields.
              mergeUnknownFields(other.getUnknownFields());
          }
          return this;
      }

      @Override
      public final AddressInfoBuilder clone() {
          // Delegates to cloneBuilder, so a clone holds only set fields and unknown fields.
          return cloneBuilder();
      }

      // Fields 5 and 6 (source and category) are optional.
      @Override
      public final boolean isInitialized() {
          // Unlike the message version this is recomputed on every call, because the builder's
          // bits can still change; 0x1CF passes, while 0x1CE fails on the first check.
          if ((this.bitField0_ & 1) != 1) {
              return false;
          }
          if ((this.bitField0_ & 2) != 2) {
              return false;
          }
          if ((this.bitField0_ & 4) != 4) {
              return false;
          }
          if ((this.bitField0_ & 8) != 8) {
              return false;
          }
          if ((this.bitField0_ & 64) != 64) {
              return false;
          }
          if ((this.bitField0_ & 128) != 128) {
              return false;
          }
          if ((this.bitField0_ & 256) != 256) {
              return false;
          }
          return true;
      }

      public final AddressInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          // Starts from the unknown fields already held, so repeated mergeFrom calls keep earlier
          // unknown fields instead of replacing them.
          UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
          while (true) {
              // Each tag is (field number << 3) | 2 for a length-delimited field, so field 1 is 10
              // and field 9 is (9 << 3) | 2 = 74.
              int tag = input.readTag();
              switch (tag) {
                  // A tag of 0 means the input ended; the collected unknown fields are stored and
                  // the builder is returned.
                  case 0:
                      setUnknownFields(unknownFields.build());
                      onChanged();
                      return this;
                  case 10:
                      this.bitField0_ |= 1;
                      // The raw bytes are stored without decoding; a field that appears twice
                      // keeps its last value, since each read overwrites the previous one.
                      this.title_ = input.readBytes();
                      break;
                  case 18:
                      this.bitField0_ |= 2;
                      this.summary_ = input.readBytes();
                      break;
                  case 26:
                      this.bitField0_ |= 4;
                      this.url_ = input.readBytes();
                      break;
                  case 34:
                      this.bitField0_ |= 8;
                      this.author_ = input.readBytes();
                      break;
                  case 42:
                      this.bitField0_ |= 16;
                      this.source_ = input.readBytes();
                      break;
                  case 50:
                      this.bitField0_ |= 32;
                      this.category_ = input.readBytes();
                      break;
                  case 58:
                      this.bitField0_ |= 64;
                      this.tag_ = input.readBytes();
                      break;
                  case 66:
                      this.bitField0_ |= 128;
                      this.extra_ = input.readBytes();
                      break;
                  case 74:
                      this.bitField0_ |= 256;
                      this.payload_ = input.readBytes();
                      break;
                  // Unlisted tags go to parseUnknownField(...); a false result stops reading and keeps what was
                  // read.
                  default:
                      if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                          break;
                      }
                      setUnknownFields(unknownFields.build());
                      onChanged();
                      return this;
              }
          }
      }

      public final AddressInfoBuilder mergeFrom(Message other) {
          // A RecordMessage takes the field-by-field merge; any other message type goes through
          // the superclass merge.
          if (other instanceof RecordMessage) {
              return mergeAddressInfo((RecordMessage) other);
          }
          super.mergeFrom(other);
          return this;
      }

      public final RecordMessage buildPartial() {
          // i starts at 1 and drops to 0 when title is unset, then each further set bit is ORed
          // in, so i ends equal to the builder's bits; for bits 0x2, i becomes 0 and then 0x2.
          int i = 1;
          RecordMessage result = new RecordMessage(this, (byte) 0);
          int bits = this.bitField0_;
          if ((bits & 1) != 1) {
              i = 0;
          }
          // Values are copied whether or not their bit is set, so an unset field carries the
          // builder's current value, normally the empty string.
          result.title_ = this.title_;
          if ((bits & 2) == 2) {
              i |= 2;
          }
          result.summary_ = this.summary_;
          if ((bits & 4) == 4) {
              i |= 4;
          }
          result.url_ = this.url_;
          if ((bits & 8) == 8) {
              i |= 8;
          }
          result.author_ = this.author_;
          if ((bits & 16) == 16) {
              i |= 16;
          }
          result.source_ = this.source_;
          if ((bits & 32) == 32) {
              i |= 32;
          }
          result.category_ = this.category_;
          if ((bits & 64) == 64) {
              i |= 64;
          }
          result.tag_ = this.tag_;
          if ((bits & 128) == 128) {
              i |= 128;
          }
          result.extra_ = this.extra_;
          if ((bits & 256) == 256) {
              i |= 256;
          }
          result.payload_ = this.payload_;
          // The presence bits are assigned only after all values are copied.
          result.bitField0_ = i;
          // Tells the superclass that a message was built from this builder.
          onBuilt();
          return result;
      }

      /**
       * Fails through new UninitializedMessageException(result) when the built message's isInitialized() is false, a check buildPartial skips.
       */
      public final RecordMessage build() {
          RecordMessage result = buildPartial();
          if (result.isInitialized()) {
              return result;
          }
          throw new UninitializedMessageException(result);
      }

      @Override
      public final Message getDefaultInstanceForType() {
          return RecordMessage.getDefaultInstance();
      }

      public final boolean hasTitle() {
          // Builder presence bits use the same layout as the message, so field 1 is bit 1.
          return (this.bitField0_ & 1) == 1;
      }

      public final String getTitle() {
          Object ref = this.title_;
          if (ref instanceof String) {
              return (String) ref;
          }
          // Unlike the message getter, the decoded string always replaces the bytes here, with no
          // UTF-8 validity check.
          String s = ((ByteString) ref).toStringUtf8();
          this.title_ = s;
          return s;
      }

      public final AddressInfoBuilder setTitle(String value) {
          // Null is rejected before any state changes, so a failed call leaves the bit and the
          // value as they were.
          if (value == null) {
              throw new NullPointerException();
          }
          this.bitField0_ |= 1;
          this.title_ = value;
          onChanged();
          return this;
      }

      public final AddressInfoBuilder clearTitle() {
          // Clearing drops the bit and restores the empty value taken from the default instance,
          // so hasTitle turns false and isInitialized fails until title is set again.
          this.bitField0_ &= ~1;
          this.title_ = RecordMessage.getDefaultInstance().getTitle();
          onChanged();
          return this;
      }

      public final boolean hasSummary() {
          return (this.bitField0_ & 2) == 2;
      }

      public final String getSummary() {
          Object ref = this.summary_;
          if (ref instanceof String) {
              return (String) ref;
          }
          String s = ((ByteString) ref).toStringUtf8();
          this.summary_ = s;
          return s;
      }

      public final AddressInfoBuilder setSummary(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          // Bit 0x2 marks summary as set.
          this.bitField0_ |= 2;
          this.summary_ = value;
          onChanged();
          return this;
      }

      public final AddressInfoBuilder clearSummary() {
          this.bitField0_ &= ~2;
          // Summary returns to the default instance's empty string.
          this.summary_ = RecordMessage.getDefaultInstance().getSummary();
          onChanged();
          return this;
      }

      public final boolean hasUrl() {
          return (this.bitField0_ & 4) == 4;
      }

      public final String getUrl() {
          Object ref = this.url_;
          if (ref instanceof String) {
              return (String) ref;
          }
          String s = ((ByteString) ref).toStringUtf8();
          this.url_ = s;
          return s;
      }

      public final AddressInfoBuilder setUrl(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          // Bit 0x4 marks url as set.
          this.bitField0_ |= 4;
          this.url_ = value;
          onChanged();
          return this;
      }

      public final AddressInfoBuilder clearUrl() {
          this.bitField0_ &= ~4;
          this.url_ = RecordMessage.getDefaultInstance().getUrl();
          onChanged();
          return this;
      }

      public final boolean hasAuthor() {
          return (this.bitField0_ & 8) == 8;
      }

      public final String getAuthor() {
          Object ref = this.author_;
          if (ref instanceof String) {
              return (String) ref;
          }
          String s = ((ByteString) ref).toStringUtf8();
          this.author_ = s;
          return s;
      }

      public final AddressInfoBuilder setAuthor(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          // Bit 0x8 marks author as set.
          this.bitField0_ |= 8;
          this.author_ = value;
          onChanged();
          return this;
      }

      public final AddressInfoBuilder clearAuthor() {
          this.bitField0_ &= ~8;
          this.author_ = RecordMessage.getDefaultInstance().getAuthor();
          onChanged();
          return this;
      }

      public final boolean hasSource() {
          return (this.bitField0_ & 16) == 16;
      }

      public final String getSource() {
          Object ref = this.source_;
          if (ref instanceof String) {
              return (String) ref;
          }
          String s = ((ByteString) ref).toStringUtf8();
          this.source_ = s;
          return s;
      }

      public final AddressInfoBuilder setSource(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          // Bit 0x10 marks source as set; since source is optional, setting or clearing it does
          // not change isInitialized.
          this.bitField0_ |= 16;
          this.source_ = value;
          onChanged();
          return this;
      }

      public final AddressInfoBuilder clearSource() {
          this.bitField0_ &= ~16;
          this.source_ = RecordMessage.getDefaultInstance().getSource();
          onChanged();
          return this;
      }

      public final boolean hasCategory() {
          return (this.bitField0_ & 32) == 32;
      }

      public final String getCategory() {
          Object ref = this.category_;
          if (ref instanceof String) {
              return (String) ref;
          }
          String s = ((ByteString) ref).toStringUtf8();
          this.category_ = s;
          return s;
      }

      public final AddressInfoBuilder setCategory(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          // Bit 0x20 marks category as set; like source it is optional.
          this.bitField0_ |= 32;
          this.category_ = value;
          onChanged();
          return this;
      }

      public final AddressInfoBuilder clearCategory() {
          this.bitField0_ &= ~32;
          this.category_ = RecordMessage.getDefaultInstance().getCategory();
          onChanged();
          return this;
      }

      public final boolean hasTag() {
          return (this.bitField0_ & 64) == 64;
      }

      public final String getTag() {
          Object ref = this.tag_;
          if (ref instanceof String) {
              return (String) ref;
          }
          String s = ((ByteString) ref).toStringUtf8();
          this.tag_ = s;
          return s;
      }

      public final AddressInfoBuilder setTag(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          // Bit 0x40 marks tag as set, one of the required fields isInitialized checks.
          this.bitField0_ |= 64;
          this.tag_ = value;
          onChanged();
          return this;
      }

      public final AddressInfoBuilder clearTag() {
          this.bitField0_ &= ~64;
          this.tag_ = RecordMessage.getDefaultInstance().getTag();
          onChanged();
          return this;
      }

      public final boolean hasExtra() {
          return (this.bitField0_ & 128) == 128;
      }

      public final String getExtra() {
          Object ref = this.extra_;
          if (ref instanceof String) {
              return (String) ref;
          }
          String s = ((ByteString) ref).toStringUtf8();
          this.extra_ = s;
          return s;
      }

      public final AddressInfoBuilder setExtra(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          // Bit 0x80 marks extra as set.
          this.bitField0_ |= 128;
          this.extra_ = value;
          onChanged();
          return this;
      }

      public final AddressInfoBuilder clearExtra() {
          this.bitField0_ &= ~128;
          this.extra_ = RecordMessage.getDefaultInstance().getExtra();
          onChanged();
          return this;
      }

      public final boolean hasPayload() {
          return (this.bitField0_ & 256) == 256;
      }

      public final String getPayload() {
          Object ref = this.payload_;
          if (ref instanceof String) {
              return (String) ref;
          }
          String s = ((ByteString) ref).toStringUtf8();
          this.payload_ = s;
          return s;
      }

      public final AddressInfoBuilder setPayload(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          // Bit 0x100 marks payload as set; it is the highest bit in use.
          this.bitField0_ |= 256;
          this.payload_ = value;
          onChanged();
          return this;
      }

      public final AddressInfoBuilder clearPayload() {
          this.bitField0_ &= ~256;
          // Payload returns to the empty string; together with the dropped bit, build then fails
          // until payload is set again.
          this.payload_ = RecordMessage.getDefaultInstance().getPayload();
          onChanged();
          return this;
      }

  }
}
