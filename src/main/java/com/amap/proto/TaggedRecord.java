/*
 * Defines a protobuf message pairing an ItemInfo location at field 1 with a string tag at field 2,
 * plus its builder. Both fields must be present, and the nested ItemInfo itself initialized, for
 * isInitialized to pass, so buildChecked throws on an incomplete record while buildPartial does
 * not. The builder keeps the location either as a plain ItemInfo or inside a SingleFieldBuilder
 * once a field builder is requested or forced. Every read and write of the location checks which
 * of these modes is active. The tag uses the same lazy String/ByteString switching as a plain
 * string field.
 */
package com.amap.proto;

import com.amap.proto.ItemInfo.ItemInfoBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TaggedRecord extends GeneratedMessage
    implements TaggedRecordOrBuilder {
  private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  private TaggedRecord() {}
  private TaggedRecord(TaggedRecordBuilder builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Empty shared instance; its location and tag are filled by the static block below.
   */
  private static final TaggedRecord defaultInstance = new TaggedRecord();
  ItemInfo location;
  /**
   * Bit 1 marks the location as present, bit 2 marks the tag as present.
   */
  int bits;
  /**
   * Either a String or a ByteString, converted lazily by getTag and getTagBytes.
   */
  Object tag;
  private byte memoizedIsInitialized = -1;
  private int memoizedSize = -1;

  static {
    // Gives the default instance non-null fields, so its getters and the builders' clear methods
    // yield ItemInfo's default and the empty string.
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
    return ProtoDescriptors3.firstTable.ensureFieldAccessorsInitialized(TaggedRecord.class, TaggedRecordBuilder.class);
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
   * Caches the decoded String only when the bytes are valid UTF-8, leaving invalid bytes
   * untouched.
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

  @Override
  public final boolean isInitialized() {
    // Checks both presence bits and then the nested message, caching the result; for example, a
    // location set with the tag missing stores 0 and returns false on every later call.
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
    // Computes sizes first so the nested location's size is memoized before writeMessage writes
    // its length prefix.
    this.getSerializedSize();
    if((this.bits & 1) == 1) {
      output.writeMessage(1, this.location);
    }

    if((this.bits & 2) == 2) {
      output.writeBytes(2, this.getTagBytes());
    }

    this.getUnknownFields().writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    int size = this.memoizedSize;
    if(size == -1) {
      size = 0;
      if((this.bits & 1) == 1) {
        // A nested message costs its tag, a length varint and the message's own serialized size.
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
    // Starts a builder from this record; mergeValue decides how the location is combined.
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

  public static final class TaggedRecordBuilder
      extends GeneratedMessage.Builder<TaggedRecordBuilder>
      implements TaggedRecordOrBuilder {
    private int bits;
    /**
     * Used only while locationBuilder is null; set to null once the field builder takes over.
     */
    private ItemInfo location = ItemInfo.getDefaultInstance();
    /**
     * Once created, it owns the location, and every location read or write goes through it instead
     * of the plain field.
     */
    private SingleFieldBuilder locationBuilder;
    private Object tag = "";

    TaggedRecordBuilder() {
      maybeForceBuilderInitialization();
    }

    private TaggedRecordBuilder(GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    TaggedRecordBuilder(GeneratedMessage.BuilderParent parent, byte b) {
      this(parent);
    }

    static TaggedRecordBuilder create() {
      return new TaggedRecordBuilder();
    }

    /**
     * When GeneratedMessage's alwaysUseFieldBuilders flag is on, switches the location into
     * field-builder mode right away.
     */
    private void maybeForceBuilderInitialization() {
      if (TaggedRecord.useFieldBuilders()) {
        if (locationBuilder == null) {
          locationBuilder = new SingleFieldBuilder(location, getParentForChildren(), isClean());
          location = null;
        }
        SingleFieldBuilder fieldBuilderRef = locationBuilder;
      }
    }

    private TaggedRecordBuilder mergeFromMessage(Message message) {
      if (message instanceof TaggedRecord) {
        return mergeValue((TaggedRecord) message);
      } else {
        super.mergeFrom(message);
        return this;
      }
    }

    /**
     * Loops over tags until the input ends or an end-group tag appears. Field 1 (tag 10) is merged
     * into any existing location, so two location entries combine rather than replace. Field 2
     * (tag 18) simply overwrites the tag bytes.
     */
    private TaggedRecordBuilder mergeFromStream(CodedInputStream input,
        ExtensionRegistryLite lite) throws IOException {
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
      while (true) {
        int tag = input.readTag();

        switch (tag) {
          case 0: {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          case 10: {
            ItemInfoBuilder subBuilder = ItemInfo.newBuilder();
            // Seeds the sub-builder with the current location so the wire data is merged onto it.
            if (hasLocationField()) {
              subBuilder.mergeItemInfo(getLocation());
            }
            input.readMessage(subBuilder, lite);
            ItemInfo subMessage = subBuilder.buildPartial();
            if (locationBuilder == null) {
              if (subMessage == null) {
                throw new NullPointerException();
              }
              location = subMessage;
              onChanged();
            } else {
              // In field-builder mode the parsed message replaces the builder's content.
              locationBuilder.setMessage(subMessage);
            }
            bits |= 1;
            break;
          }
          case 18: {
            bits |= 2;
            this.tag = input.readBytes();
            break;
          }
          default: {
            // Other tags go to the unknown-field set; a false return ends parsing.
            if (!parseUnknownField(input, unknownFields, lite, tag)) {
              setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            }
          }
        }
      }
    }

    private TaggedRecordBuilder cloneBuilder() {
      return (new TaggedRecordBuilder()).mergeValue(buildNoCheck());
    }

    /**
     * Copies the presence bits one by one, takes the location from whichever storage is active,
     * and copies the tag object even when bit 2 is clear. No required-field check runs here, so
     * buildPartial and clone work on incomplete builders.
     */
    private TaggedRecord buildNoCheck() {
      int toBits = 0;
      TaggedRecord message = new TaggedRecord(this, (byte) 0);
      int fromBits = bits;
      if ((fromBits & 1) == 1) {
        toBits = 1;
      }
      if (locationBuilder == null) {
        message.location = location;
      } else {
        // Builds from the field builder, which picks up edits made through getLocationBuilder.
        message.location = (ItemInfo) locationBuilder.build();
      }
      if ((fromBits & 2) == 2) {
        toBits |= 2;
      }
      message.tag = tag;
      message.bits = toBits;
      onBuilt();
      return message;
    }

    private boolean hasLocationField() {
      return ((bits & 1) == 1);
    }

    public final ItemInfo getLocation() {
      if (locationBuilder == null) {
        return location;
      } else {
        return (ItemInfo) locationBuilder.getMessage();
      }
    }

    public final TaggedRecordBuilder setLocation(ItemInfoBuilder builderForValue) {
      if (locationBuilder == null) {
        location = builderForValue.buildChecked();
        onChanged();
      } else {
        locationBuilder.setMessage(builderForValue.buildChecked());
      }
      bits |= 1;
      return this;
    }

    /**
     * Merges only the fields set on the given record. A location already set here that is not the
     * ItemInfo default is merged field by field with the incoming one; otherwise the incoming
     * location is adopted. The tag is overwritten through setTag.
     */
    public final TaggedRecordBuilder mergeValue(TaggedRecord message) {
      if (message != TaggedRecord.getDefaultInstance()) {
        if (message.hasLocation()) {
          ItemInfo nestedMessage = message.getLocation();
          if (locationBuilder == null) {
            if (((bits & 1) == 1)
                && location != ItemInfo.getDefaultInstance()) {
              location = ItemInfo.toBuilder(location)
                  .mergeItemInfo(nestedMessage).buildPartial();
            } else {
              location = nestedMessage;
            }
            onChanged();
          } else {
            locationBuilder.mergeFrom(nestedMessage);
          }
          bits |= 1;
        }
        if (message.hasTag()) {
          setTag(message.getTag());
        }
        mergeUnknownFields(message.getUnknownFields());
      }
      return this;
    }

    @Override
    public final boolean isInitialized() {
      if (!hasLocationField()) {
        return false;
      }
      if (!((bits & 2) == 2)) {
        return false;
      }
      if (!getLocation().isInitialized()) {
        return false;
      }
      return true;
    }

    public final TaggedRecordBuilder setTag(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 2;
      tag = value;
      onChanged();
      return this;
    }

    @Override
    protected final FieldAccessorTable internalGetFieldAccessorTable() {
      return ProtoDescriptors3.firstTable.ensureFieldAccessorsInitialized(TaggedRecord.class, TaggedRecordBuilder.class);
    }

    // Overridden methods shared with other message builders.

    @Override
    public final TaggedRecordBuilder clone() {
      return cloneBuilder();
    }

    @Override
    public final Message buildPartial() {
      return buildNoCheck();
    }

    @Override
    public final TaggedRecord build() {
      return buildChecked();
    }

    @Override
    public final TaggedRecordBuilder mergeFrom(Message message) {
      return mergeFromMessage(message);
    }

    @Override
    public final TaggedRecordBuilder mergeFrom(CodedInputStream input,
        ExtensionRegistryLite lite) throws IOException {
      return mergeFromStream(input, lite);
    }

    @Override
    public final Message getDefaultInstanceForType() {
      return TaggedRecord.getDefaultInstance();
    }

    @Override
    public final Descriptor getDescriptorForType() {
      return TaggedRecord.getDescriptor();
    }

    /**
     * Throws UninitializedMessageException when the location or tag is missing or the location
     * itself is not initialized.
     */
    public final TaggedRecord buildChecked() {
      TaggedRecord message = buildNoCheck();
      if (!message.isInitialized()) {
        throw new UninitializedMessageException(message);
      }
      return message;
    }

    public final boolean hasLocation() {
      return (bits & 1) == 1;
    }

    /**
     * Stores the value into whichever storage is active and marks bit 1; the null check applies
     * only in plain mode.
     */
    public final TaggedRecordBuilder setLocation(ItemInfo value) {
      if (locationBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        location = value;
        onChanged();
      } else {
        locationBuilder.setMessage(value);
      }
      bits |= 1;
      return this;
    }

    /**
     * Restores the ItemInfo default and clears bit 1, staying in whichever storage mode is active.
     */
    public final TaggedRecordBuilder clearLocation() {
      if (locationBuilder == null) {
        location = ItemInfo.getDefaultInstance();
        onChanged();
      } else {
        locationBuilder.clear();
      }
      bits &= ~1;
      return this;
    }

    /**
     * Marks the location present and switches to field-builder mode, so edits to the returned
     * builder show up in the next build.
     */
    public final ItemInfoBuilder getLocationBuilder() {
      bits |= 1;
      onChanged();
      return (ItemInfoBuilder) getLocationFieldBuilder().getBuilder();
    }

    /**
     * Lazily wraps the current location; afterwards location stays null and reads go through
     * locationBuilder.
     */
    private SingleFieldBuilder getLocationFieldBuilder() {
      if (locationBuilder == null) {
        locationBuilder = new SingleFieldBuilder(location, getParentForChildren(), isClean());
        location = null;
      }
      return locationBuilder;
    }

    public final boolean hasTag() {
      return (bits & 2) == 2;
    }

    /**
     * Decodes stored bytes without a UTF-8 check and keeps the resulting String.
     */
    public final String getTag() {
      Object ref = tag;
      if (ref instanceof String) {
        return (String) ref;
      }
      String text = ((ByteString) ref).toStringUtf8();
      tag = text;
      return text;
    }

    public final TaggedRecordBuilder clearTag() {
      bits &= ~2;
      // Resets to the default instance's tag, the empty string.
      tag = TaggedRecord.getDefaultInstance().getTag();
      onChanged();
      return this;
    }
  }
}
