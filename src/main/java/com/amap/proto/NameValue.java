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
 * Message with two optional strings. Each string field holds either a String or a ByteString and
 * switches form depending on which accessor ran last.
 */
public final class NameValue extends GeneratedMessage
    implements NameValueOrBuilder {
  private NameValue(NameValueBuilder builder) {
    super(builder);
  }
  private NameValue() {}

  private static final NameValue defaultInstance = new NameValue();
  int bits;
  Object name;
  Object value;
  private byte memoizedIsInitialized = -1;

  private int memoizedSize = -1;

  NameValue(NameValueBuilder builder, byte b) {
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
    return ProtoDescriptors3.fourthDescriptor;
  }

  @Override
  protected final FieldAccessorTable internalGetFieldAccessorTable() {
    return ProtoDescriptors3.fourthTable;
  }

  public final boolean hasName() {
    return (this.bits & 1) == 1;
  }

  /**
   * The decoded String is cached only when the bytes are valid UTF-8. Invalid input keeps its
   * original bytes, so it is re-serialized unchanged.
   */
  public final String getName() {
    Object ref = this.name;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      ByteString bytes = (ByteString)ref;
      String text = bytes.toStringUtf8();
      if(Internal.isValidUtf8(bytes)) {
        this.name = text;
      }

      return text;
    }
  }

  /**
   * Caches the UTF-8 encoding so that repeated size and write calls encode the string only once.
   */
  private ByteString getNameBytes() {
    Object ref = this.name;
    if(ref instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.name = bytes;
      return bytes;
    } else {
      return (ByteString)ref;
    }
  }

  public final boolean hasValue() {
    return (this.bits & 2) == 2;
  }

  public final String getValue() {
    Object ref = this.value;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      ByteString bytes = (ByteString)ref;
      String text = bytes.toStringUtf8();
      if(Internal.isValidUtf8(bytes)) {
        this.value = text;
      }

      return text;
    }
  }

  private ByteString getValueBytes() {
    Object ref = this.value;
    if(ref instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.value = bytes;
      return bytes;
    } else {
      return (ByteString)ref;
    }
  }

  /**
   * No field is required, so this is always true. A value of -1 means not yet computed.
   */
  @Override
  public final boolean isInitialized() {
    byte initialized = this.memoizedIsInitialized;
    if(initialized != -1) {
      return initialized == 1;
    } else {
      this.memoizedIsInitialized = 1;
      return true;
    }
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Fills memoizedSize before writing, and as a side effect converts the set strings to their
    // byte form.
    this.getSerializedSize();
    if((this.bits & 1) == 1) {
      output.writeBytes(1, this.getNameBytes());
    }

    if((this.bits & 2) == 2) {
      output.writeBytes(2, this.getValueBytes());
    }

    this.getUnknownFields().writeTo(output);
  }

  /**
   * Computed once and cached, with -1 meaning not yet computed. Only fields whose has-bit is set
   * count, plus unknown fields.
   */
  @Override
  public final int getSerializedSize() {
    int size = this.memoizedSize;
    if(size == -1) {
      size = 0;
      if((this.bits & 1) == 1) {
        size = 0 + CodedOutputStream.computeBytesSize(1, this.getNameBytes()) + 0;
      }

      if((this.bits & 2) == 2) {
        size += CodedOutputStream.computeBytesSize(2, this.getValueBytes());
      }

      size += 0 + this.getUnknownFields().getSerializedSize();
      this.memoizedSize = size;
    }

    return size;
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return NameValueBuilder.create();
  }

  @Override
  public final Message.Builder toBuilder() {
    return NameValueBuilder.create().mergeValue(this);
  }

  public static NameValueBuilder newBuilderFrom(NameValue prototype) {
    return NameValueBuilder.create().mergeValue(prototype);
  }

  @Override
  protected final Message.Builder newBuilderForType(BuilderParent parent) {
    return new NameValueBuilder(parent, (byte)0);
  }

  public static NameValue getDefaultInstance() {
    return defaultInstance;
  }

  public static NameValueBuilder newBuilder() {
    return NameValueBuilder.create();
  }

  static {
    // The default instance has both strings empty and no has-bits set, so hasName and hasValue
    // report false.
    defaultInstance.name = "";
    defaultInstance.value = "";
  }
}
