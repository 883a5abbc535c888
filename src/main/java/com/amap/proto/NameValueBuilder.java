package com.amap.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.BuilderParent;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Builder for NameValue. Bit 1 of bits marks name as set and bit 2 marks value. Both strings start
 * empty.
 */
public final class NameValueBuilder extends GeneratedMessage.Builder<NameValueBuilder>
    implements NameValueOrBuilder {
  private int bits;
  private Object name = "";
  private Object value = "";
  NameValueBuilder() {
    boolean r = NameValue.useFieldBuilders();
  }
  private NameValueBuilder(BuilderParent parent) {
    super(parent);
    boolean r = NameValue.useFieldBuilders();
  }

  NameValueBuilder(BuilderParent parent, byte b) {
    this(parent);
  }

  static NameValueBuilder create() {
    return new NameValueBuilder();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return NameValue.getDefaultInstance();
  }

  @Override
  protected final FieldAccessorTable internalGetFieldAccessorTable() {
    return ProtoDescriptors3.fourthTable;
  }

  private NameValueBuilder mergeFromMessage(Message message) {
    if (message instanceof NameValue) {
      return this.mergeValue((NameValue) message);
    }
    super.mergeFrom(message);
    return this;
  }

  /**
   * Reads fields until tag 0 (end of input) or an end-group tag. A later occurrence of a field
   * overwrites an earlier one, and unrecognized fields are kept so they are written back out.
   */
  private NameValueBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite lite)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());

    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        // Tag 10 is field 1, length-delimited, and tag 18 is field 2. The raw bytes are stored and
        // only decoded to a String when read.
        case 10:
          this.bits |= 1;
          this.name = input.readBytes();
          break;
        case 18:
          this.bits |= 2;
          this.value = input.readBytes();
          break;
        default:
          if (!this.parseUnknownField(input, unknownFields, lite, tag)) {
            this.setUnknownFields(unknownFields.build());
            this.onChanged();
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final NameValueBuilder mergeFrom(Message message) {
    return this.mergeFromMessage(message);
  }

  @Override
  public final NameValueBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite lite)
      throws IOException {
    return this.mergeFromStream(input, lite);
  }

  @Override
  public final NameValueBuilder clone() {
    return this.copy();
  }

  /**
   * Snapshots the current state into a message and merges it into a fresh builder, so changes to
   * one builder don't reach the other.
   */
  private NameValueBuilder copy() {
    return (new NameValueBuilder()).mergeValue(this.buildValue());
  }

  @Override
  public final NameValue build() {
    return this.buildChecked();
  }

  private NameValue buildChecked() {
    NameValue result = this.buildValue();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    } else {
      return result;
    }
  }

  @Override
  public final NameValue buildPartial() {
    return this.buildValue();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * The default instance is skipped by identity. Only fields set in other are copied, and they
   * replace ours. Unknown fields are merged.
   */
  public final NameValueBuilder mergeValue(NameValue other) {
    if(other != NameValue.getDefaultInstance()) {
      if(other.hasName()) {
        String otherName = other.getName();
        if(otherName == null) {
          throw new NullPointerException();
        }

        this.bits |= 1;
        this.name = otherName;
        this.onChanged();
      }

      if(other.hasValue()) {
        String otherValue = other.getValue();
        if(otherValue == null) {
          throw new NullPointerException();
        }

        this.bits |= 2;
        this.value = otherValue;
        this.onChanged();
      }

      this.mergeUnknownFields(other.getUnknownFields());
    }

    return this;
  }

  /**
   * Both strings are copied whatever the bits say, so only the has-bits decide presence. For
   * example, bits 2 gives resultBits 0|2 = 2, and bits 3 gives 3.
   */
  public final NameValue buildValue() {
    int resultBits = 1;
    NameValue result = new NameValue(this, (byte) 0);
    int fromBits = this.bits;
    if((fromBits & 1) != 1) {
      resultBits = 0;
    }

    result.name = this.name;
    if((fromBits & 2) == 2) {
      resultBits |= 2;
    }

    result.value = this.value;
    result.bits = resultBits;
    this.onBuilt();
    return result;
  }

  @Override
  public final Descriptor getDescriptorForType() {
    return NameValue.getDescriptor();
  }

}
