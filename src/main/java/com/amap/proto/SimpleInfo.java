/*
 * Defines a protobuf message with three string fields and InfoBuilder, which fills, merges, parses
 * and builds it. mergeFromStream stores raw ByteString values and sets bits in the builder's
 * bitField. buildPartial copies values and bits into a SimpleInfo, and build also throws when a
 * required field is missing. On the message, getters turn stored bytes into Strings, while writeTo
 * and getSerializedSize turn Strings back into bytes. The size and the initialized check are
 * cached in memo fields.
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
 * Message with three string fields, name, label and detail, numbered 1 to 3 and tracked by
 * presence bits 1, 2 and 4 in bitField0_. isInitialized() requires all three.
 */
public final class SimpleInfo extends GeneratedMessage implements SimpleInfoOrBuilder {
    /**
     * Fields read under unknown tags; taken from the builder at construction and written after the
     * known fields.
     */
    private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Shared empty message with no presence bits set; the static block gives its fields values so
     * getters never return null on it.
     */
    private static final SimpleInfo DEFAULT_INSTANCE = new SimpleInfo();
    int bitField0_;
    Object detail;
    Object label;
    /**
     * Tri-state cache for isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized;
    /**
     * Stays -1 until getSerializedSize() first runs; after that the cached value is returned and never recomputed.
     */
    private int memoizedSerializedSize;
    Object name;

    private SimpleInfo() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Package-visible route used by InfoBuilder.buildPartial; the byte argument is not read.
     */
    SimpleInfo(InfoBuilder builder, byte dummy) {
        this(builder);
    }

    private SimpleInfo(InfoBuilder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static SimpleInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return MessageDescriptors.descriptorFour;
    }

    /**
     * Every new builder in this file comes from access$1300, which returns an empty InfoBuilder.
     */
    public static InfoBuilder newBuilder() {
        return InfoBuilder.access$1300();
    }

    static {
        DEFAULT_INSTANCE.name = "";
        DEFAULT_INSTANCE.label = "";
        DEFAULT_INSTANCE.detail = "";
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The reflection-based accessors inherited from GeneratedMessage use this table, bound
        // here to SimpleInfo and InfoBuilder.
        return MessageDescriptors.infoAccessorTable.ensureFieldAccessorsInitialized(SimpleInfo.class, InfoBuilder.class);
    }

    public final boolean hasName() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * When the field is stored as bytes, the decoded text replaces them only if Internal.isValidUtf8 returns
     * true for them. Otherwise every call decodes again.
     */
    public final String getName() {
        Object ref = this.name;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.name = s;
        }
        return s;
    }

    // Replaces the stored string with its encoded bytes so later writes reuse them
    private ByteString getNameBytes() {
        Object ref = this.name;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.name = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasLabel() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Same decode-and-cache rule as getName; getDetail repeats it.
     */
    public final String getLabel() {
        Object ref = this.label;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.label = s;
        }
        return s;
    }

    /**
     * Same String-to-bytes swap as getNameBytes; getDetailBytes repeats it.
     */
    private ByteString getLabelBytes() {
        Object ref = this.label;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.label = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasDetail() {
        return (this.bitField0_ & 4) == 4;
    }

    public final String getDetail() {
        Object ref = this.detail;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.detail = s;
        }
        return s;
    }

    private ByteString getDetailBytes() {
        Object ref = this.detail;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.detail = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new InfoBuilder(parent, (byte) 0);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else if (!hasName()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasLabel()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasDetail()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computing the size first caches it and converts each present field to bytes, so the
        // writes below reuse them.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getNameBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getLabelBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, getDetailBytes());
        }
        // Unknown fields are written last, after all known fields.
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField0_ & 1) == 1) {
            size2 = 0 + CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size2 += CodedOutputStream.computeBytesSize(2, getLabelBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size2 += CodedOutputStream.computeBytesSize(3, getDetailBytes());
        }
        int size3 = size2 + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return InfoBuilder.access$1300();
    }

    @Override
    public final Message.Builder toBuilder() {
        return InfoBuilder.access$1300().mergeFromInfo(this);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable builder for SimpleInfo; values and presence bits stay here until buildPartial or
     * build copies them into a new message.
     */
    public static final class InfoBuilder extends GeneratedMessage.Builder implements SimpleInfoOrBuilder {
       /**
        * Same bit layout as SimpleInfo.bitField0_: 1 name, 2 label, 4 detail.
        */
       private int bitField;
       private Object detail;
       private Object label;
       private Object name;

       /**
        * Returns a new builder with no parent; newBuilder, newBuilderForType and toBuilder all
        * call it.
        */
       static InfoBuilder access$1300() {
          return new InfoBuilder();
       }

       InfoBuilder() {
          this.name = "";
          this.label = "";
          this.detail = "";
          boolean useFieldBuilders = SimpleInfo.alwaysUseFieldBuilders;
       }

       private InfoBuilder(GeneratedMessage.BuilderParent parent) {
          super(parent);
          this.name = "";
          this.label = "";
          this.detail = "";
          boolean useFieldBuilders = SimpleInfo.alwaysUseFieldBuilders;
       }

       InfoBuilder(GeneratedMessage.BuilderParent parent, byte unused) {
          this(parent);
       }

       /**
        * Merges a SimpleInfo field by field; any other Message goes through the superclass's
        * generic merge.
        */
       private InfoBuilder mergeFromMessage(Message message) {
          InfoBuilder result;
          if(message instanceof SimpleInfo) {
             result = this.mergeFromInfo((SimpleInfo)message);
          } else {
             super.mergeFrom(message);
             result = this;
          }

          return result;
       }

       private InfoBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
          // Reads tags until end of input or until parseUnknownField declines a tag, starting from
          // the builder's current unknown fields so earlier ones are kept.
          UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());

          while(true) {
             int tag = input.readTag();
             switch(tag) {
             // Tag 0 means the input is exhausted; the gathered unknown fields are stored and the
             // builder is returned.
             case 0:
                this.setUnknownFields(unknownFields.build());
                this.onChanged();
                return this;
             // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2; the raw bytes are stored
             // without a UTF-8 check, and a repeated field keeps only its last value.
             case 10:
                this.bitField |= 1;
                this.name = input.readBytes();
                break;
             case 18:
                this.bitField |= 2;
                this.label = input.readBytes();
                break;
             case 26:
                this.bitField |= 4;
                this.detail = input.readBytes();
                break;
             default:
                // When parseUnknownField declines the tag, the loop stops and keeps what was
                // gathered so far.
                if(!this.parseUnknownField(input, unknownFields, registry, tag)) {
                   this.setUnknownFields(unknownFields.build());
                   this.onChanged();
                   return this;
                }
             }
          }
       }

       /**
        * Copies through buildPartial, so clone works even when required fields are missing.
        */
       private InfoBuilder cloneBuilder() {
          return (new InfoBuilder()).mergeFromInfo(this.buildPartial());
       }

       private SimpleInfo buildChecked() {
          // Throws UninitializedMessageException, which carries the partial result, when name,
          // label or detail is missing.
          SimpleInfo result = this.buildPartial();
          if(result.isInitialized()) {
             return result;
          } else {
             throw new UninitializedMessageException(result);
          }
       }

       /**
        * Every field set in other overwrites ours as decoded text, and unknown fields are
        * combined; the default instance has no bits set and is skipped.
        */
       public final InfoBuilder mergeFromInfo(SimpleInfo other) {
          if(other != SimpleInfo.getDefaultInstance()) {
             if(other.hasName()) {
                String text = other.getName();
                if(text == null) {
                   throw new NullPointerException();
                }

                this.bitField |= 1;
                this.name = text;
                this.onChanged();
             }

             if(other.hasLabel()) {
                String text = other.getLabel();
                if(text == null) {
                   throw new NullPointerException();
                }

                this.bitField |= 2;
                this.label = text;
                this.onChanged();
             }

             if(other.hasDetail()) {
                String text = other.getDetail();
                if(text == null) {
                   throw new NullPointerException();
                }

                this.bitField |= 4;
                this.detail = text;
                this.onChanged();
             }

             this.mergeUnknownFields(other.getUnknownFields());
          }

          return this;
       }

       @Override
       public final InfoBuilder mergeFrom(Message message) {
          return this.mergeFromMessage(message);
       }

       @Override
       public final InfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
          return this.mergeFromStream(input, registry);
       }

       @Override
       protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
          return MessageDescriptors.infoAccessorTable.ensureFieldAccessorsInitialized(SimpleInfo.class, InfoBuilder.class);
       }

       @Override
       public final Descriptors.Descriptor getDescriptorForType() {
          return SimpleInfo.getDescriptor();
       }

       public final SimpleInfo buildPartial() {
          // Copies each presence bit one to one and every value whether or not its bit is set.
          // Example: bitField 5 (name and detail) gives toBits 1, then bitsWithLabel 1 since bit 2
          // is clear, then toBits 5, so hasLabel is false on the result.
          SimpleInfo result = new SimpleInfo(this, (byte)0);
          int fromBits = this.bitField;
          int toBits;
          if((fromBits & 1) == 1) {
             toBits = 1;
          } else {
             toBits = 0;
          }

          result.name = this.name;
          int bitsWithLabel = toBits;
          if((fromBits & 2) == 2) {
             bitsWithLabel = toBits | 2;
          }

          result.label = this.label;
          toBits = bitsWithLabel;
          if((fromBits & 4) == 4) {
             toBits = bitsWithLabel | 4;
          }

          result.detail = this.detail;
          result.bitField0_ = toBits;
          this.onBuilt();
          return result;
       }

       @Override
       public final InfoBuilder clone() {
          return this.cloneBuilder();
       }

       @Override
       public final SimpleInfo build() {
          return this.buildChecked();
       }

       @Override
       public final boolean isInitialized() {
          // all three fields are required
          boolean hasField;
          if((this.bitField & 1) == 1) {
             hasField = true;
          } else {
             hasField = false;
          }

          boolean initialized;
          if(!hasField) {
             initialized = false;
          } else {
             hasField = false;
             if((this.bitField & 2) == 2) {
                hasField = true;
             }

             if(!hasField) {
                initialized = false;
             } else {
                hasField = false;
                if((this.bitField & 4) == 4) {
                   hasField = true;
                }

                if(!hasField) {
                   initialized = false;
                } else {
                   initialized = true;
                }
             }
          }

          return initialized;
       }

       @Override
       public final Message getDefaultInstanceForType() {
          return SimpleInfo.getDefaultInstance();
       }

       public final boolean hasName() {
          return (this.bitField & 1) == 1;
       }

       public final String getName() {
          // Unlike SimpleInfo.getName, the decoded text replaces the stored bytes whatever their
          // content; getLabel and getDetail below behave the same way.
          Object ref = this.name;
          if(ref instanceof String) {
             return (String)ref;
          } else {
             String text = ((ByteString)ref).toStringUtf8();
             this.name = text;
             return text;
          }
       }

       public final InfoBuilder setName(String value) {
          // Null is rejected before the presence bit is set, so a failed call leaves the builder
          // unchanged; setLabel and setDetail follow the same order.
          if(value == null) {
             throw new NullPointerException();
          }

          this.bitField |= 1;
          this.name = value;
          this.onChanged();
          return this;
       }

       public final InfoBuilder clearName() {
          // Clears bit 1 and restores the default instance's name value; clearLabel and
          // clearDetail follow the same pattern.
          this.bitField &= ~1;
          this.name = SimpleInfo.getDefaultInstance().getName();
          this.onChanged();
          return this;
       }

       public final boolean hasLabel() {
          return (this.bitField & 2) == 2;
       }

       public final String getLabel() {
          Object ref = this.label;
          if(ref instanceof String) {
             return (String)ref;
          } else {
             String text = ((ByteString)ref).toStringUtf8();
             this.label = text;
             return text;
          }
       }

       public final InfoBuilder setLabel(String value) {
          if(value == null) {
             throw new NullPointerException();
          }

          this.bitField |= 2;
          this.label = value;
          this.onChanged();
          return this;
       }

       public final InfoBuilder clearLabel() {
          this.bitField &= ~2;
          this.label = SimpleInfo.getDefaultInstance().getLabel();
          this.onChanged();
          return this;
       }

       public final boolean hasDetail() {
          return (this.bitField & 4) == 4;
       }

       public final String getDetail() {
          Object ref = this.detail;
          if(ref instanceof String) {
             return (String)ref;
          } else {
             String text = ((ByteString)ref).toStringUtf8();
             this.detail = text;
             return text;
          }
       }

       public final InfoBuilder setDetail(String value) {
          if(value == null) {
             throw new NullPointerException();
          }

          this.bitField |= 4;
          this.detail = value;
          this.onChanged();
          return this;
       }

       public final InfoBuilder clearDetail() {
          this.bitField &= ~4;
          this.detail = SimpleInfo.getDefaultInstance().getDetail();
          this.onChanged();
          return this;
       }
    }
}
