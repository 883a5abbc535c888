/*
 * Defines a protobuf message with five optional string fields, numbered 1 to 5, plus
 * TextEntryBuilder to create it. The builder collects values from setters, from wire bytes parsed
 * tag by tag, or from another message, and its bitField records which fields were set.
 * buildPartial copies the values and turns those bits into the message's bitField2, which drives
 * the hasFieldN methods, writeTo and getSerializedSize. Each field is stored as an Object holding
 * either a String or a ByteString, converted lazily in whichever direction the caller needs, with
 * the result cached in place. The built message memoizes its serialized size and its
 * initialization check.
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

public final class TextEntry
        extends GeneratedMessage
        implements TextEntryOrBuilder {
    /**
     * Fields kept from parsing whose numbers are not 1 to 5; they are written after the known
     * fields.
     */
    private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Shared instance with every field set to "" and no presence bits; mergeFromEntry treats it as
     * a no-op.
     */
    private static final TextEntry DEFAULT_INSTANCE;
    /**
     * Each of these holds a String or a UTF-8 ByteString, and getFieldN and getFieldNBytes swap
     * the stored form as they are called.
     */
    Object field1;
    Object field2;
    Object field3;
    Object field4;
    Object field5;
    /**
     * Presence bits run from 0x1 for field 1 to 0x10 for field 5; only fields whose bit is set are
     * serialized.
     */
    int bitField2;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        DEFAULT_INSTANCE = new TextEntry();
    }

    static {
        // The private constructor leaves the fields null, so this block gives the default instance
        // empty strings; the builder's clearFieldN methods read these values back.
        DEFAULT_INSTANCE.field1 = "";
        DEFAULT_INSTANCE.field2 = "";
        DEFAULT_INSTANCE.field3 = "";
        DEFAULT_INSTANCE.field4 = "";
        DEFAULT_INSTANCE.field5 = "";
    }

    /**
     * Used only for the default instance; the caches start at -1 so the first query computes them.
     */
    private TextEntry() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Copies the unknown fields from the builder; the five values and bitField2 are assigned
     * afterwards by buildPartial.
     */
    private TextEntry(TextEntryBuilder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Called by buildPartial; the byte argument only selects this overload.
     */
    TextEntry(TextEntryBuilder builder, byte unused) {
        this(builder);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static TextEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors3.fifthDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors3.fifthTable.ensureFieldAccessorsInitialized(TextEntry.class, TextEntryBuilder.class);
    }

    public static TextEntryBuilder newBuilder() {
        return new TextEntryBuilder();
    }

    public static TextEntryBuilder newBuilderFrom(TextEntry prototype) {
        // Copies into a fresh builder only the fields that are set in the prototype.
        return new TextEntryBuilder().mergeFromEntry(prototype);
    }

    public final boolean hasField1() {
        // Reflects the bit, not the value: a field explicitly set to "" still reports true.
        return (this.bitField2 & 0x1) == 1;
    }

    /**
     * Encodes a String value to UTF-8 once and stores the ByteString back, so writeTo, run after
     * getSerializedSize, reuses the same bytes.
     */
    private ByteString getField1Bytes() {
        Object ref = this.field1;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.field1 = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Stored bytes are converted with bs.toStringUtf8() on each call; the result replaces them only when
     * Internal.isValidUtf8 passes, so invalid input keeps its original bytes. Fields 2 to 5 follow
     * the same pattern.
     */
    public final String getField1() {
        Object ref = this.field1;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.field1 = s;
        }
        return s;
    }

    public final boolean hasField2() {
        // Mask 0x2 tests field 2; the masks double for each field, up to 0x10 for field 5.
        return (this.bitField2 & 0x2) == 2;
    }

    /**
     * Uses the same caching as getField1Bytes, and getField2 flips the stored form back to String
     * when read.
     */
    private ByteString getField2Bytes() {
        Object ref = this.field2;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.field2 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public final String getField2() {
        Object ref = this.field2;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.field2 = s;
        }
        return s;
    }

    public final boolean hasField3() {
        return (this.bitField2 & 0x4) == 4;
    }

    private ByteString getField3Bytes() {
        Object ref = this.field3;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.field3 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public final String getField3() {
        Object ref = this.field3;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.field3 = s;
        }
        return s;
    }

    public final boolean hasField4() {
        return (this.bitField2 & 0x8) == 8;
    }

    private ByteString getField4Bytes() {
        Object ref = this.field4;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.field4 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public final String getField4() {
        Object ref = this.field4;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.field4 = s;
        }
        return s;
    }

    public final boolean hasField5() {
        return (this.bitField2 & 0x10) == 16;
    }

    private ByteString getField5Bytes() {
        Object ref = this.field5;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.field5 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public final String getField5() {
        Object ref = this.field5;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.field5 = s;
        }
        return s;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // No field is checked, so the first call caches 1 and each later call returns true from
        // the cache.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and caches the size first; this also converts each set String field to its
        // cached ByteString, so the writes below do no further encoding.
        getSerializedSize();
        // Fields are written in number order, each only when its presence bit is set. A field set
        // to "" still costs its tag and a zero length byte, 2 bytes in all.
        if ((this.bitField2 & 0x1) == 1) {
            output.writeBytes(1, getField1Bytes());
        }
        if ((this.bitField2 & 0x2) == 2) {
            output.writeBytes(2, getField2Bytes());
        }
        if ((this.bitField2 & 0x4) == 4) {
            output.writeBytes(3, getField3Bytes());
        }
        if ((this.bitField2 & 0x8) == 8) {
            output.writeBytes(4, getField4Bytes());
        }
        if ((this.bitField2 & 0x10) == 16) {
            output.writeBytes(5, getField5Bytes());
        }
        // Unknown fields follow the known ones, in the same order getSerializedSize counts them.
        getUnknownFields().writeTo(output);
    }

    // Serialized size, computed once and cached.
    @Override
    public final int getSerializedSize() {
        // -1 marks the size as not yet computed; once cached, the size is returned without
        // rechecking the fields.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField2 & 0x1) == 1) {
            // For "abc" in field 1, this adds 1 tag byte + 1 length byte + 3 data bytes = 5.
            size += CodedOutputStream.computeBytesSize(1, getField1Bytes());
        }
        if ((this.bitField2 & 0x2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getField2Bytes());
        }
        if ((this.bitField2 & 0x4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getField3Bytes());
        }
        if ((this.bitField2 & 0x8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getField4Bytes());
        }
        if ((this.bitField2 & 0x10) == 16) {
            size += CodedOutputStream.computeBytesSize(5, getField5Bytes());
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The parent link lets the library's nested-builder machinery receive change notifications
        // from this builder.
        return new TextEntryBuilder(parent, (byte) 0);
    }

    /**
     * Returns an empty builder; toBuilder() below returns one already holding this message's set fields.
     */
    @Override
    public final Message.Builder newBuilderForType() {
        return new TextEntryBuilder();
    }

    @Override
    public final Message.Builder toBuilder() {
        // The returned builder holds only the fields whose presence bits are set here; the unset
        // fields stay "" in it.
        return new TextEntryBuilder().mergeFromEntry(this);
    }

    /**
     * Mutable counterpart of TextEntry. Bits 0x1 to 0x10 of bitField record which of the five
     * fields were set, parsed or merged, and buildPartial turns them into the message's presence
     * bits.
     */
    public static final class TextEntryBuilder
            extends GeneratedMessage.Builder
            implements TextEntryOrBuilder {
        private int bitField;
        /**
         * Like the message fields, each holds a String when it comes from a setter or merge, and a
         * ByteString when it comes from parsing.
         */
        private Object field1;
        private Object field2;
        private Object field3;
        private Object field4;
        private Object field5;

        TextEntryBuilder() {
            // Unset fields start as "", matching the default instance, so the getters never return
            // null.
            this.field1 = "";
            this.field2 = "";
            this.field3 = "";
            this.field4 = "";
            this.field5 = "";
            boolean mTextEntrybuilder = TextEntry.alwaysUseFieldBuilders;
        }

        private TextEntryBuilder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.field1 = "";
            this.field2 = "";
            this.field3 = "";
            this.field4 = "";
            this.field5 = "";
            boolean mTextEntrybuilder = TextEntry.alwaysUseFieldBuilders;
        }

        TextEntryBuilder(GeneratedMessage.BuilderParent parent, byte unused) {
            this(parent);
        }

        // Tags 10, 18, 26, 34 and 42 are the length-delimited fields 1 to 5.
        private TextEntryBuilder mergeFields(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Starts from the unknown fields already held, so repeated merges accumulate them.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
            while (true) {
                int tag = codedInputStream.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input.
                    case 0:
                        setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    default:
                        // A false result from parseUnknownField signals an end-group tag, which
                        // also ends the message.
                        if (!parseUnknownField(codedInputStream, unknownFields, extensionRegistry, tag)) {
                            setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        }
                        continue;
                    case 10:
                        this.bitField |= 1;
                        // Raw bytes are stored without a UTF-8 check, and decoding waits until a
                        // getter runs. A repeated tag overwrites the earlier value, so the last
                        // occurrence wins.
                        this.field1 = codedInputStream.readBytes();
                        break;
                    case 18:
                        this.bitField |= 2;
                        this.field2 = codedInputStream.readBytes();
                        break;
                    case 26:
                        this.bitField |= 4;
                        this.field3 = codedInputStream.readBytes();
                        break;
                    case 34:
                        this.bitField |= 8;
                        this.field4 = codedInputStream.readBytes();
                        break;
                    // 42 is (5 << 3) | 2, that is, field 5 with the length-delimited wire type.
                    case 42:
                        this.bitField |= 16;
                        this.field5 = codedInputStream.readBytes();
                }
            }
        }

        private TextEntryBuilder mergeMessage(Message other) {
            if ((other instanceof TextEntry)) {
                return mergeFromEntry((TextEntry) other);
            }
            // Any other Message type goes through the library's descriptor-driven merge.
            super.mergeFrom(other);
            return this;
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return TextEntry.getDescriptor();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return TextEntry.getDefaultInstance();
        }

        /**
         * Throws what new UninitializedMessageException(result) returns when result.isInitialized() is false; TextEntry.isInitialized() never returns false,
         * so this check always passes.
         */
        public final TextEntry build() {
            TextEntry result = buildPartial();
            if (!result.isInitialized()) {
                throw new UninitializedMessageException(result);
            }
            return result;
        }

        public final TextEntry buildPartial() {
            TextEntry result = new TextEntry(this, (byte) 0);
            int from_bitField = this.bitField;
            // Only the builder's bits move to the message; all five values are copied even when
            // unset, and unset ones then hold "".
            int to_bitField = 0;
            if ((from_bitField & 0x1) == 1) {
                to_bitField = 0x0 | 0x1;
            }
            result.field1 = this.field1;
            if ((from_bitField & 0x2) == 2) {
                to_bitField |= 2;
            }
            result.field2 = this.field2;
            if ((from_bitField & 0x4) == 4) {
                to_bitField |= 4;
            }
            result.field3 = this.field3;
            if ((from_bitField & 0x8) == 8) {
                to_bitField |= 8;
            }
            result.field4 = this.field4;
            if ((from_bitField & 0x10) == 16) {
                to_bitField |= 16;
            }
            result.field5 = this.field5;
            // For example, builder bits 0b00101 give to_bitField 5, so the message reports fields
            // 1 and 3 as present.
            result.bitField2 = to_bitField;
            onBuilt();
            return result;
        }

        private TextEntryBuilder copyBuilder() {
            return new TextEntryBuilder().mergeFromEntry(buildPartial());
        }

        public final TextEntryBuilder mergeFromEntry(TextEntry other) {
            // This is an identity check only; a different TextEntry with no fields set passes
            // through and changes nothing but the unknown fields.
            if (other == TextEntry.getDefaultInstance()) {
                return this;
            }
            // Only fields set in other overwrite this builder; a field that is unset in other
            // keeps this builder's value and bit. For example, if this builder has field 1 "x" and
            // other has only field 2 "y", the result has both, with bits 0x3.
            if (other.hasField1()) {
                // Reading through other's getter may replace other's stored bytes with the decoded
                // String. The builder receives that String, so bytes that are not valid UTF-8
                // arrive as whatever toStringUtf8 produced from them.
                String value = other.getField1();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 1;
                this.field1 = value;
                onChanged();
            }
            if (other.hasField2()) {
                String value = other.getField2();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 2;
                this.field2 = value;
                onChanged();
            }
            if (other.hasField3()) {
                String value = other.getField3();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 4;
                this.field3 = value;
                onChanged();
            }
            if (other.hasField4()) {
                String value = other.getField4();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 8;
                this.field4 = value;
                onChanged();
            }
            if (other.hasField5()) {
                String value = other.getField5();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 16;
                this.field5 = value;
                onChanged();
            }
            // Unknown fields are merged after the known ones, even when other set none.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is checked, so the builder always reports itself complete.
            return true;
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDescriptors3.fifthTable.ensureFieldAccessorsInitialized(TextEntry.class, TextEntryBuilder.class);
        }

        @Override
        public final TextEntryBuilder mergeFrom(Message message) {
            return mergeMessage(message);
        }

        @Override
        public final TextEntryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return mergeFields(input, extensionRegistry);
        }

        @Override
        public final TextEntryBuilder clone() {
            // Clones via buildPartial, which also calls onBuilt on this builder.
            return copyBuilder();
        }

        public final boolean hasField1() {
            return (this.bitField & 0x1) == 1;
        }

        public final String getField1() {
            Object ref = this.field1;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            // Unlike the message getter, this caches the decoded String even when the bytes are
            // not valid UTF-8, so the original bytes are not kept; fields 2 to 5 behave the same.
            String s = ((ByteString) ref).toStringUtf8();
            this.field1 = s;
            return s;
        }

        public final TextEntryBuilder setField1(String value) {
            // Null is rejected before the bit or the value changes, so a failed call leaves the
            // field as it was.
            if (value == null) {
                throw new NullPointerException();
            }
            // Setting "" still marks the field as present, so it is written with a zero length.
            this.bitField |= 1;
            this.field1 = value;
            onChanged();
            return this;
        }

        public final TextEntryBuilder clearField1() {
            this.bitField &= ~1;
            // Restores "" from the default instance after clearing the bit, so buildPartial
            // neither reports nor serializes the field.
            this.field1 = TextEntry.getDefaultInstance().getField1();
            onChanged();
            return this;
        }

        public final boolean hasField2() {
            // Mask 0x2 holds field 2; each later field doubles it, up to 0x10 for field 5.
            return (this.bitField & 0x2) == 2;
        }

        public final String getField2() {
            Object ref = this.field2;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.field2 = s;
            return s;
        }

        public final TextEntryBuilder setField2(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField |= 2;
            this.field2 = value;
            onChanged();
            return this;
        }

        public final TextEntryBuilder clearField2() {
            this.bitField &= ~2;
            this.field2 = TextEntry.getDefaultInstance().getField2();
            onChanged();
            return this;
        }

        public final boolean hasField3() {
            return (this.bitField & 0x4) == 4;
        }

        public final String getField3() {
            Object ref = this.field3;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.field3 = s;
            return s;
        }

        public final TextEntryBuilder setField3(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField |= 4;
            this.field3 = value;
            onChanged();
            return this;
        }

        public final TextEntryBuilder clearField3() {
            this.bitField &= ~4;
            this.field3 = TextEntry.getDefaultInstance().getField3();
            onChanged();
            return this;
        }

        public final boolean hasField4() {
            return (this.bitField & 0x8) == 8;
        }

        public final String getField4() {
            Object ref = this.field4;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.field4 = s;
            return s;
        }

        public final TextEntryBuilder setField4(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField |= 8;
            this.field4 = value;
            onChanged();
            return this;
        }

        public final TextEntryBuilder clearField4() {
            this.bitField &= ~8;
            this.field4 = TextEntry.getDefaultInstance().getField4();
            onChanged();
            return this;
        }

        public final boolean hasField5() {
            // 0x10 is 16, the fifth bit, which belongs to field 5.
            return (this.bitField & 0x10) == 16;
        }

        public final String getField5() {
            Object ref = this.field5;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.field5 = s;
            return s;
        }

        public final TextEntryBuilder setField5(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField |= 16;
            this.field5 = value;
            onChanged();
            return this;
        }

        public final TextEntryBuilder clearField5() {
            this.bitField &= ~16;
            // Resets the field to "" from the default instance and clears bit 0x10, so the field
            // drops out of the next build.
            this.field5 = TextEntry.getDefaultInstance().getField5();
            onChanged();
            return this;
        }

    }
}
