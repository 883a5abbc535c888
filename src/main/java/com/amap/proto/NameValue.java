/*
 * Defines a protobuf message holding two optional strings, name as field 1 and value as field 2,
 * together with its builder. Each string is stored as either a String or a ByteString and
 * converted lazily, so parsed bytes are decoded only when read and set strings are encoded only
 * when written. Presence is tracked in a bit mask: 1 for name, 2 for value. The builder parses the
 * wire stream or takes setters, buildValue copies its state into a message, and the message
 * serializes itself using a cached size.
 */
package com.amap.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class NameValue extends GeneratedMessage
    implements NameValueOrBuilder {
  /**
   * Fields that matched neither field 1 nor field 2 during parsing; copied from the builder and
   * written out again after the known fields.
   */
  private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  private NameValue(NameValueBuilder builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  private NameValue() {}

  /**
   * Shared empty instance; its strings are set in the static block further down, which runs after
   * this initializer.
   */
  private static final NameValue defaultInstance = new NameValue();
  /**
   * Presence mask: bit 1 means name was set, bit 2 means value was set; a field's object may still
   * hold a string when its bit is clear.
   */
  int bits;
  /**
   * Holds either a String or a UTF-8 ByteString; the getters below swap between the two forms.
   */
  Object name;
  Object value;
  /**
   * -1 means not yet computed and 1 means initialized; nothing in this class ever stores 0.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * -1 until getSerializedSize first runs; the fields are not reassigned to new content after
   * build, so the cached total stays valid.
   */
  private int memoizedSize = -1;

  /**
   * Delegates to the private constructor; the byte argument is not read.
   */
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
    return ProtoDescriptors3.fourthTable.ensureFieldAccessorsInitialized(NameValue.class, NameValueBuilder.class);
  }

  public final boolean hasName() {
    return (this.bits & 1) == 1;
  }

  /**
   * Decodes the bytes as UTF-8 on each call until they prove valid; only valid bytes are replaced
   * by the decoded String, so invalid input keeps its original bytes for re-serialization.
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
   * Encodes a String once and caches the ByteString in its place, so repeated size and write calls
   * reuse the same bytes.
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

  /**
   * Same lazy decode as getName, applied to the value field.
   */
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

  @Override
  public final boolean isInitialized() {
    // The message has no required fields, so the first call records 1 and every call returns true.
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
    // Runs the size computation first so the memoized size and the ByteString forms of both
    // strings are in place before anything is written.
    this.getSerializedSize();
    if((this.bits & 1) == 1) {
      output.writeBytes(1, this.getNameBytes());
    }

    if((this.bits & 2) == 2) {
      output.writeBytes(2, this.getValueBytes());
    }

    this.getUnknownFields().writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    int size = this.memoizedSize;
    if(size == -1) {
      size = 0;
      if((this.bits & 1) == 1) {
        // Each string costs a tag, a length prefix and its bytes; for example a 5-byte name adds 1
        // + 1 + 5 = 7 bytes.
        size = 0 + CodedOutputStream.computeBytesSize(1, this.getNameBytes()) + 0;
      }

      if((this.bits & 2) == 2) {
        size += CodedOutputStream.computeBytesSize(2, this.getValueBytes());
      }

      // Unknown fields are counted last, matching the order in which writeTo emits them.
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
    // Copies this message's set fields into a fresh builder; unset fields keep the builder's
    // empty-string defaults.
    return NameValueBuilder.create().mergeValue(this);
  }

  public static NameValueBuilder newBuilderFrom(NameValue prototype) {
    return NameValueBuilder.create().mergeValue(prototype);
  }

  @Override
  protected final Message.Builder newBuilderForType(BuilderParent parent) {
    // Builder attached to a parent message builder, which it notifies when edited.
    return new NameValueBuilder(parent, (byte)0);
  }

  public static NameValue getDefaultInstance() {
    return defaultInstance;
  }

  public static NameValueBuilder newBuilder() {
    return NameValueBuilder.create();
  }

  static {
    // Without these, the default instance's getters would call toStringUtf8 on a null reference;
    // clearName and clearValue also read these values.
    defaultInstance.name = "";
    defaultInstance.value = "";
  }

  /**
   * Mutable counterpart that collects fields from setters, merges or a wire stream; buildValue
   * snapshots its bits and field objects into a new message.
   */
  public static final class NameValueBuilder extends GeneratedMessage.Builder<NameValueBuilder>
      implements NameValueOrBuilder {
    /**
     * Same bit layout as the message: 1 for name, 2 for value.
     */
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
      return ProtoDescriptors3.fourthTable.ensureFieldAccessorsInitialized(NameValue.class, NameValueBuilder.class);
    }

    private NameValueBuilder mergeFromMessage(Message message) {
      if (message instanceof NameValue) {
        return this.mergeValue((NameValue) message);
      }
      super.mergeFrom(message);
      return this;
    }

    /**
     * Reads tags until the stream ends (tag 0) or parseUnknownField reports an end-group tag; 10
     * and 18 are fields 1 and 2 with wire type 2, that is (1 << 3) | 2 and (2 << 3) | 2.
     */
    private NameValueBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite lite)
        throws IOException {
      // Starts from the builder's existing unknown fields so repeated merges accumulate them; the
      // set is installed only when the loop exits.
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());

      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            this.setUnknownFields(unknownFields.build());
            this.onChanged();
            return this;
          case 10:
            this.bits |= 1;
            // The raw bytes are stored undecoded; a later field-1 entry overwrites an earlier one.
            this.name = input.readBytes();
            break;
          case 18:
            this.bits |= 2;
            this.value = input.readBytes();
            break;
          default:
            // Any other tag is kept as an unknown field.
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

    private NameValueBuilder copy() {
      // Clones by building a snapshot and merging it into a fresh builder, which also runs onBuilt
      // on this builder.
      return (new NameValueBuilder()).mergeValue(this.buildValue());
    }

    @Override
    public final NameValue build() {
      return this.buildChecked();
    }

    /**
     * Never throws for this message, since NameValue.isInitialized always returns true.
     */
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
     * Copies only the fields the other message has set, overwriting this builder's values; merging
     * the default instance changes nothing.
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
     * Example: builder bits 2 starts resultBits at 1, clears it to 0 because bit 1 is absent, then
     * 0 | 2 = 2. Both objects are copied whatever the bits say, so an unset field carries the
     * builder's current string.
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

    public final boolean hasName() {
      return (this.bits & 1) == 1;
    }

    /**
     * Unlike the message getter, this decodes and replaces the stored bytes without a UTF-8
     * validity check.
     */
    public final String getName() {
      Object ref = this.name;
      if (ref instanceof String) {
        return (String) ref;
      }
      String text = ((ByteString) ref).toStringUtf8();
      this.name = text;
      return text;
    }

    public final NameValueBuilder setName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bits |= 1;
      this.name = value;
      this.onChanged();
      return this;
    }

    public final NameValueBuilder clearName() {
      this.bits &= ~1;
      // Resets to the default instance's name, the empty string set in the static block.
      this.name = NameValue.getDefaultInstance().getName();
      this.onChanged();
      return this;
    }

    public final boolean hasValue() {
      return (this.bits & 2) == 2;
    }

    public final String getValue() {
      Object ref = this.value;
      if (ref instanceof String) {
        return (String) ref;
      }
      String text = ((ByteString) ref).toStringUtf8();
      this.value = text;
      return text;
    }

    public final NameValueBuilder setValue(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bits |= 2;
      this.value = value;
      this.onChanged();
      return this;
    }

    public final NameValueBuilder clearValue() {
      this.bits &= ~2;
      this.value = NameValue.getDefaultInstance().getValue();
      this.onChanged();
      return this;
    }

  }
}
