package com.amap.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.BuilderParent;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Message with two required fields, an ItemInfo location and a string tag.
 */
public final class TaggedRecord extends GeneratedMessage
    implements TaggedRecordOrBuilder {
  private TaggedRecord() {}
  private TaggedRecord(TaggedRecordBuilder builder) {
    super(builder);
  }
  private static final TaggedRecord defaultInstance = new TaggedRecord();
  ItemInfo location;
  int bits;
  Object tag;
  private byte memoizedIsInitialized = -1;
  private int memoizedSize = -1;

  static {
    // The default instance has no has-bits set, so it fails isInitialized.
    defaultInstance.location = ItemInfo.getDefaultInstance();
    defaultInstance.tag = "";
  }

  TaggedRecord(TaggedRecordBuilder builder, byte b) {
    this(builder);
  }

  // Lets the separate builder class read GeneratedMessage's protected flag.
  static boolean useFieldBuilders() {
    return alwaysUseFieldBuilders;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final Descriptor getDescriptor() {
    return ProtoDescriptors3.firstDescriptor;
  }

  @Override
  protected final FieldAccessorTable internalGetFieldAccessorTable() {
    return ProtoDescriptors3.firstTable;
  }

  public final boolean hasLocation() {
    return (this.bits & 1) == 1;
  }

  public final ItemInfo getLocation() {
    return this.location;
  }

  public final boolean hasTag() {
    return (this.bits & 2) == 2;
  }

  /**
   * The tag is held as a String or a ByteString. The decoded String is cached only for valid
   * UTF-8, so invalid bytes are written back unchanged.
   */
  public final String getTag() {
    Object ref = this.tag;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      ByteString bytes = (ByteString)ref;
      String text = bytes.toStringUtf8();
      if(Internal.isValidUtf8(bytes)) {
        this.tag = text;
      }

      return text;
    }
  }

  private ByteString getTagBytes() {
    Object ref = this.tag;
    if(ref instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.tag = bytes;
      return bytes;
    } else {
      return (ByteString)ref;
    }
  }

  /**
   * The result is cached in memoizedIsInitialized as -1 unknown, 0 false or 1 true. It fails
   * unless both fields are set and the location is itself initialized.
   */
  @Override
  public final boolean isInitialized() {
    byte initialized = this.memoizedIsInitialized;
    if(initialized != -1) {
      return initialized == 1;
    } else if(!this.hasLocation()) {
      this.memoizedIsInitialized = 0;
      return false;
    } else if(!this.hasTag()) {
      this.memoizedIsInitialized = 0;
      return false;
    } else if(!this.location.isInitialized()) {
      this.memoizedIsInitialized = 0;
      return false;
    } else {
      this.memoizedIsInitialized = 1;
      return true;
    }
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Computing the size first also caches the location's size, which writeMessage needs for the
    // length prefix.
    this.getSerializedSize();
    if((this.bits & 1) == 1) {
      output.writeMessage(1, this.location);
    }

    if((this.bits & 2) == 2) {
      output.writeBytes(2, this.getTagBytes());
    }

    this.getUnknownFields().writeTo(output);
  }

  /**
   * Cached after the first call, with -1 meaning not computed yet. Only fields with a has-bit set
   * are counted, plus unknown fields.
   */
  @Override
  public final int getSerializedSize() {
    int size = this.memoizedSize;
    if(size == -1) {
      size = 0;
      if((this.bits & 1) == 1) {
        size += CodedOutputStream.computeMessageSize(1, this.location) + 0;
      }

      if((this.bits & 2) == 2) {
        size += CodedOutputStream.computeBytesSize(2, this.getTagBytes());
      }

      size += 0 + this.getUnknownFields().getSerializedSize();
      this.memoizedSize = size;
    }

    return size;
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return TaggedRecordBuilder.create();
  }

  @Override
  public final Message.Builder toBuilder() {
    return TaggedRecordBuilder.create().mergeValue(this);
  }

  public static TaggedRecord getDefaultInstance() {
    return defaultInstance;
  }

  public static TaggedRecordBuilder newBuilder() {
    return TaggedRecordBuilder.create();
  }

  @Override
  protected final Message.Builder newBuilderForType(BuilderParent parent) {
    return new TaggedRecordBuilder(parent, (byte)0);
  }
}
