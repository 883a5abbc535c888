/*
 * Holds a message with four optional string fields, numbered 1 to 4, plus any unknown fields kept
 * from parsing. Each value is stored as an Object that is either a String or a ByteString, and its
 * presence is a bit in the mask bits (1, 2, 4 and 8). ItemBuilder collects values from setters,
 * from another Item or from tagged input, and buildPartial then copies the values and the mask
 * into a new Item. To serialize, the size is computed and cached first, then each set field is
 * written in number order. The getters switch the stored form between String and ByteString lazily
 * and keep the converted form in the same field.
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

public final class Item extends GeneratedMessage implements ItemOrBuilder {
    /**
     * The builder constructor replaces this with the builder's unknown fields, while the default
     * instance keeps the empty set.
     */
    private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Shared empty message: mergeFromItem skips it by identity, and the clear methods copy its ""
     * values.
     */
    private static final Item DEFAULT_INSTANCE = new Item();
    /**
     * Presence mask, with 1 for the first value, 2 for the second, 4 for the third and 8 for the
     * fourth; for example 5 means the first and third are set. A getter still returns "" for a
     * field whose bit is clear.
     */
    int bits;
    /**
     * Holds a String or a ByteString, and the getters swap between the two forms; the same holds
     * for the other three value fields.
     */
    Object firstValue;
    Object fourthValue;
    /**
     * -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; once it is set the value is reused, so the fields must not change
     * after the first size call.
     */
    private int memoizedSize = -1;
    Object secondValue;
    Object thirdValue;

    private Item() {
    }

    private Item(ItemBuilder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The byte argument is ignored; this constructor lets ItemBuilder reach the private builder
     * constructor.
     */
    Item(ItemBuilder builder, byte b) {
        this(builder);
    }

    static {
        // Without these, getters on the default instance would cast null to ByteString and fail on
        // bs.toStringUtf8().
        Item.DEFAULT_INSTANCE.firstValue = "";
        Item.DEFAULT_INSTANCE.secondValue = "";
        Item.DEFAULT_INSTANCE.thirdValue = "";
        Item.DEFAULT_INSTANCE.fourthValue = "";
    }

    public static Item getDefaultInstance() {
        return Item.DEFAULT_INSTANCE;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Item.DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The builder returns this same descriptor through getDescriptorForType.
        return RecordProto.infoDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to both Item and ItemBuilder; the builder asks for
        // the same table.
        return RecordProto.infoFieldAccessors.ensureFieldAccessorsInitialized(Item.class, ItemBuilder.class);
    }

    public final boolean hasFirstValue() {
        // Reads bit 1; it is false on the default instance even though getFirstValue returns ""
        // there.
        return (this.bits & 1) == 1;
    }

    /**
     * Returns the String form. A ByteString is converted on each call, and the String replaces it
     * only when Internal.isValidUtf8(bs) is true.
     */
    public final String getFirstValue() {
        Object ref = this.firstValue;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Invalid bytes stay stored as a ByteString, so serialization writes the original bytes
        // back unchanged, but each call decodes them again.
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.firstValue = s;
        return s;
    }

    /**
     * Encodes a String to UTF-8 once and stores the ByteString, so later size and write calls
     * reuse it; calling getFirstValue afterwards turns it back into a String.
     */
    private ByteString getFirstValueBytes() {
        Object ref = this.firstValue;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.firstValue = b;
        return b;
    }

    public final boolean hasSecondValue() {
        return (this.bits & 2) == 2;
    }

    /**
     * Follows the same conversion rule as getFirstValue, for field 2.
     */
    public final String getSecondValue() {
        Object ref = this.secondValue;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.secondValue = s;
        return s;
    }

    /**
     * Follows the same caching rule as getFirstValueBytes, for field 2.
     */
    private ByteString getSecondValueBytes() {
        Object ref = this.secondValue;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.secondValue = b;
        return b;
    }

    public final boolean hasThirdValue() {
        return (this.bits & 4) == 4;
    }

    /**
     * Follows the same conversion rule as getFirstValue, for field 3.
     */
    public final String getThirdValue() {
        Object ref = this.thirdValue;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.thirdValue = s;
        return s;
    }

    /**
     * Follows the same caching rule as getFirstValueBytes, for field 3.
     */
    private ByteString getThirdValueBytes() {
        Object ref = this.thirdValue;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.thirdValue = b;
        return b;
    }

    public final boolean hasFourthValue() {
        return (this.bits & 8) == 8;
    }

    /**
     * Follows the same conversion rule as getFirstValue, for field 4.
     */
    public final String getFourthValue() {
        Object ref = this.fourthValue;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.fourthValue = s;
        return s;
    }

    /**
     * Follows the same caching rule as getFirstValueBytes, for field 4.
     */
    private ByteString getFourthValueBytes() {
        Object ref = this.fourthValue;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.fourthValue = b;
        return b;
    }

    @Override
    public final boolean isInitialized() {
        // With no required fields to check, the first call stores 1, and this and every later call
        // return true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public final int getSerializedSize() {
        // Each set field adds computeBytesSize, which counts a one-byte tag, a varint length and
        // the UTF-8 bytes; for example a first value of "abc" adds 1 + 1 + 3 = 5. Fields whose bit
        // is clear add nothing.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bits & 1) == 1) {
            // Calling the bytes getter here also leaves the field stored as a ByteString, so
            // writeTo does not encode it again.
            size = 0 + CodedOutputStream.computeBytesSize(1, getFirstValueBytes());
        }
        if ((this.bits & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getSecondValueBytes());
        }
        if ((this.bits & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getThirdValueBytes());
        }
        if ((this.bits & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getFourthValueBytes());
        }
        // Unknown fields kept from parsing are written back, so they count toward the size.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computing the size first turns each set field into its ByteString form and fills
        // memoizedSize before any bytes are written.
        getSerializedSize();
        // Fields go out in number order, 1 to 4, before getUnknownFields() is written.
        if ((this.bits & 1) == 1) {
            output.writeBytes(1, getFirstValueBytes());
        }
        if ((this.bits & 2) == 2) {
            output.writeBytes(2, getSecondValueBytes());
        }
        if ((this.bits & 4) == 4) {
            output.writeBytes(3, getThirdValueBytes());
        }
        if ((this.bits & 8) == 8) {
            output.writeBytes(4, getFourthValueBytes());
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new ItemBuilder();
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ItemBuilder(parent, (byte) 0);
    }

    @Override
    public final Message.Builder toBuilder() {
        // Copies only the fields whose bits are set, plus the unknown fields, into a fresh
        // builder.
        return new ItemBuilder().mergeFromItem(this);
    }

    public static ItemBuilder newBuilder() {
        return new ItemBuilder();
    }

    /**
     * Mutable counterpart of Item with the same bit layout; each value starts as "" with no bit
     * set.
     */
    public static final class ItemBuilder extends GeneratedMessage.Builder implements ItemOrBuilder {

        /**
         * Same mask layout as Item.bits, set by the setters and the parser and cleared by the
         * clear methods.
         */
        private int bits;
        private Object firstValue;
        private Object fourthValue;
        private Object secondValue;
        private Object thirdValue;

        ItemBuilder() {
            this.firstValue = "";
            this.secondValue = "";
            this.thirdValue = "";
            this.fourthValue = "";
            boolean z = Item.alwaysUseFieldBuilders;
        }

        private ItemBuilder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.firstValue = "";
            this.secondValue = "";
            this.thirdValue = "";
            this.fourthValue = "";
            boolean z = Item.alwaysUseFieldBuilders;
        }

        ItemBuilder(GeneratedMessage.BuilderParent builderParent, byte b) {
            this(builderParent);
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return Item.getDefaultInstance();
        }

        @Override
        public final Item build() {
            // Would throw UninitializedMessageException if isInitialized returned false, which
            // Item.isInitialized does not do here.
            return buildChecked();
        }

        private Item buildChecked() {
            Item result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw new UninitializedMessageException(result);
        }

        @Override
        public final ItemBuilder clone() {
            return copyBuilder();
        }

        private ItemBuilder copyBuilder() {
            // Clones by taking a partial snapshot and merging it back, so only set fields and
            // unknown fields carry over.
            return new ItemBuilder().mergeFromItem(buildPartial());
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Copies all four value references whatever their bits say, and copies only bits 1, 2, 4
         * and 8 into the result's mask. The builder is not reset, so it can go on being used while
         * the Item shares the same value objects.
         */
        public final Item buildPartial() {
            Item result = new Item(this, (byte) 0);
            ItemBuilder itemBuilder = this;
            int to_bitField0_ = 0;
            int from_bitField0_ = itemBuilder.bits;
            if ((from_bitField0_ & 1) == 1) {
                to_bitField0_ = 0 | 1;
            }
            result.firstValue = this.firstValue;
            if ((from_bitField0_ & 2) == 2) {
                to_bitField0_ |= 2;
            }
            result.secondValue = this.secondValue;
            if ((from_bitField0_ & 4) == 4) {
                to_bitField0_ |= 4;
            }
            result.thirdValue = this.thirdValue;
            if ((from_bitField0_ & 8) == 8) {
                to_bitField0_ |= 8;
            }
            result.fourthValue = this.fourthValue;
            result.bits = to_bitField0_;
            // Tells the base builder that a message was built, so that a later onChanged notifies
            // a parent builder again.
            onBuilt();
            return result;
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return Item.getDescriptor();
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RecordProto.infoFieldAccessors.ensureFieldAccessorsInitialized(Item.class, ItemBuilder.class);
        }

        @Override
        public final ItemBuilder mergeFrom(Message other) {
            // Items take the field-by-field path below; other message types fall back to the base
            // class's reflective merge.
            if (other instanceof Item) {
                return mergeFromItem((Item) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public final ItemBuilder mergeFromItem(Item other) {
            // Merging the shared default instance changes nothing, so it is skipped by identity.
            // Fields whose has check is false in other are left as they are here, and set fields
            // overwrite.
            if (other != Item.getDefaultInstance()) {
                if (other.hasFirstValue()) {
                    // The getter decodes a ByteString into a String, so the builder stores text
                    // even when other held bytes.
                    String value = other.getFirstValue();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bits |= 1;
                    this.firstValue = value;
                    onChanged();
                }
                if (other.hasSecondValue()) {
                    String value = other.getSecondValue();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bits |= 2;
                    this.secondValue = value;
                    onChanged();
                }
                if (other.hasThirdValue()) {
                    String value = other.getThirdValue();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bits |= 4;
                    this.thirdValue = value;
                    onChanged();
                }
                if (other.hasFourthValue()) {
                    String value = other.getFourthValue();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bits |= 8;
                    this.fourthValue = value;
                    onChanged();
                }
                // Adds other's unknown fields to the ones this builder already holds.
                mergeUnknownFields(other.getUnknownFields());
            }
            return this;
        }

        // Reads tagged fields until tag 0 (end of input) or an unparseable field.
        private ItemBuilder mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Starts from the builder's current unknown fields, so repeated merges add to them
            // rather than replace them.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
            while (true) {
                // A tag is the field number shifted left by 3 with the wire type in the low bits:
                // 10 = (1 << 3) | 2 is field 1 as length-delimited, and 18, 26 and 34 are fields
                // 2, 3 and 4. readTag returns 0 at the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    case 10:
                        this.bits |= 1;
                        // Stores the raw ByteString and leaves decoding to the getter; if the
                        // field appears again, the last value wins.
                        this.firstValue = input.readBytes();
                        break;
                    case 18:
                        this.bits |= 2;
                        this.secondValue = input.readBytes();
                        break;
                    case 26:
                        this.bits |= 4;
                        this.thirdValue = input.readBytes();
                        break;
                    case 34:
                        this.bits |= 8;
                        this.fourthValue = input.readBytes();
                        break;
                    default:
                        // A false result stops the parse, keeping the unknown fields gathered so
                        // far.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                }
            }
        }

        @Override
        public final ItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return mergeFromInput(input, extensionRegistry);
        }

        public final boolean hasFirstValue() {
            return (this.bits & 1) == 1;
        }

        /**
         * Unlike Item.getFirstValue, this caches the decoded String without a UTF-8 check, so
         * after this call the builder holds the decoded text rather than the original bytes.
         */
        public final String getFirstValue() {
            Object ref = this.firstValue;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.firstValue = s;
            return s;
        }

        /**
         * Null is rejected before bit 1 is set, so a failed call leaves the builder unchanged.
         */
        public final ItemBuilder setFirstValue(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bits |= 1;
            this.firstValue = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 1 and resets the value to the default instance's "", so hasFirstValue is
         * false and getFirstValue returns "".
         */
        public final ItemBuilder clearFirstValue() {
            this.bits &= ~1;
            this.firstValue = Item.getDefaultInstance().getFirstValue();
            onChanged();
            return this;
        }

        public final boolean hasSecondValue() {
            return (this.bits & 2) == 2;
        }

        /**
         * Follows the same caching rule as the builder's getFirstValue, for field 2.
         */
        public final String getSecondValue() {
            Object ref = this.secondValue;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.secondValue = s;
            return s;
        }

        public final ItemBuilder setSecondValue(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bits |= 2;
            this.secondValue = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 2 and resets the value to "".
         */
        public final ItemBuilder clearSecondValue() {
            this.bits &= ~2;
            this.secondValue = Item.getDefaultInstance().getSecondValue();
            onChanged();
            return this;
        }

        public final boolean hasThirdValue() {
            return (this.bits & 4) == 4;
        }

        /**
         * Follows the same caching rule as the builder's getFirstValue, for field 3.
         */
        public final String getThirdValue() {
            Object ref = this.thirdValue;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.thirdValue = s;
            return s;
        }

        public final ItemBuilder setThirdValue(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bits |= 4;
            this.thirdValue = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 4 and resets the value to "".
         */
        public final ItemBuilder clearThirdValue() {
            this.bits &= ~4;
            this.thirdValue = Item.getDefaultInstance().getThirdValue();
            onChanged();
            return this;
        }

        public final boolean hasFourthValue() {
            return (this.bits & 8) == 8;
        }

        /**
         * Follows the same caching rule as the builder's getFirstValue, for field 4.
         */
        public final String getFourthValue() {
            Object ref = this.fourthValue;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.fourthValue = s;
            return s;
        }

        public final ItemBuilder setFourthValue(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bits |= 8;
            this.fourthValue = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 8 and resets the value to "".
         */
        public final ItemBuilder clearFourthValue() {
            this.bits &= ~8;
            this.fourthValue = Item.getDefaultInstance().getFourthValue();
            onChanged();
            return this;
        }

    }
}
