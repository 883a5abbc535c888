/*
 * Defines a protobuf message with seven string fields, plus the mutable builder that produces it.
 * Values reach the builder from its setters, from mergeRecordInfo, or from mergeFromStream, which
 * reads length-delimited bytes off the wire. buildPartial then hands each field object and the
 * presence mask bitField0 to a new RecordInfo. Each field slot holds a String or a ByteString and
 * is swapped between the two on demand: getters decode to String, while getSerializedSize and
 * writeTo encode to ByteString. build() throws UninitializedMessageException unless all seven
 * presence bits are set.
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
 * Message with seven string fields, numbered 1 to 7, and all seven are required for isInitialized() to be
 * true. Each field holds either a String or a ByteString.
 */
public final class RecordInfo extends GeneratedMessage implements RecordInfoOrBuilder {
    /**
     * Holds fields read from the wire whose tags this message does not recognize, so that
     * getSerializedSize and writeTo reproduce them after the known fields.
     */
    private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Shared empty message returned by getDefaultInstance. Its bitField0 is zero, so every
     * has-method reports false, while every getter returns the empty string set in the static
     * block.
     */
    private static final RecordInfo defaultInstance;
    /**
     * Presence mask: 1 title, 2 address, 4 phone, 8 city, 16 region, 32 country, 64 postcode. The
     * bit alone decides whether a field counts as present, so an empty string that was explicitly
     * set is still written and still satisfies isInitialized.
     */
    int bitField0;
    /**
     * This slot and the six below each hold either a String or a ByteString, and the type flips
     * lazily in the accessors, so direct readers must handle both.
     */
    Object title;
    Object address;
    Object phone;
    Object city;
    Object region;
    Object country;
    Object postcode;
    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true. None of the message's own
     * methods change bitField0, so the first answer is kept.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, with -1 meaning not yet computed. It stays valid when a slot
     * flips between String and ByteString, because a getter only swaps in a String for valid
     * UTF-8, which re-encodes to the same bytes.
     */
    private int memoizedSerializedSize = -1;

    static {
        // The default instance is built directly through the private no-arg constructor, so no
        // builder is involved and no presence bits are set.
        defaultInstance = new RecordInfo();
        defaultInstance.title = "";
        defaultInstance.address = "";
        defaultInstance.phone = "";
        defaultInstance.city = "";
        defaultInstance.region = "";
        defaultInstance.country = "";
        defaultInstance.postcode = "";
    }

    private RecordInfo() {}

    /**
     * Only the unknown fields come from the builder here; buildPartial copies the seven slots and
     * bitField0 after this constructor returns.
     */
    private RecordInfo(RecordInfoBuilder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible entry used by RecordInfoBuilder.buildPartial; it only delegates to the
     * private constructor.
     */
    RecordInfo(RecordInfoBuilder builder, byte unused) {
        this(builder);
    }

    /**
     * Encodes the String to UTF-8 on first use and stores the ByteString in its place, so later
     * size and write passes reuse it. Example: "ab" becomes a 2-byte ByteString, and a later
     * getAddress decodes it and swaps the String back in.
     */
    private ByteString getAddressBytes() {
        Object ref = this.address;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.address = b;
        return b;
    }

    private ByteString getPhoneBytes() {
        Object ref = this.phone;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.phone = b;
        return b;
    }

    private ByteString getCityBytes() {
        Object ref = this.city;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.city = b;
        return b;
    }

    private ByteString getRegionBytes() {
        Object ref = this.region;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.region = b;
        return b;
    }

    private ByteString getCountryBytes() {
        Object ref = this.country;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.country = b;
        return b;
    }

    private ByteString getPostcodeBytes() {
        Object ref = this.postcode;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.postcode = b;
        return b;
    }

    /**
     * Each call returns the same single instance created in the static block.
     */
    public static RecordInfo getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * The builder's getDescriptorForType returns this same descriptor, so reflection on a builder
     * and on a built message sees identical fields.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors3.seventhDescriptor;
    }

    /**
     * Each call returns a fresh builder with no parent and no fields set.
     */
    public static RecordInfoBuilder newBuilder() {
        return new RecordInfoBuilder();
    }

    /**
     * Same String-to-ByteString swap as the other byte getters, here for field 1; writeTo and
     * getSerializedSize both call it.
     */
    private ByteString getTitleBytes() {
        Object ref = this.title;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.title = b;
        return b;
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Creates a builder tied to a parent, so the runtime can notify that parent when this
        // builder changes.
        return new RecordInfoBuilder(parent, (byte) 0);
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called first so that the total size is memoized before any bytes go out. On the first
        // call it also converts every present field to a ByteString, which the writes below then
        // reuse.
        getSerializedSize();
        // Fields are written in ascending field number, each only when its presence bit is set; an
        // absent field produces no bytes at all.
        if ((this.bitField0 & 1) == 1) {
            output.writeBytes(1, getTitleBytes());
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeBytes(2, getAddressBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeBytes(3, getPhoneBytes());
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeBytes(4, getCityBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeBytes(5, getRegionBytes());
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeBytes(6, getCountryBytes());
        }
        if ((this.bitField0 & 64) == 64) {
            output.writeBytes(7, getPostcodeBytes());
        }
        // Unrecognized fields captured during parsing are written last, after field 7.
        getUnknownFields().writeTo(output);
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessor table to this class and its builder on first use; the
        // builder's override returns the same table.
        return ProtoDescriptors3.seventhTable.ensureFieldAccessorsInitialized(RecordInfo.class, RecordInfoBuilder.class);
    }

    public final boolean hasTitle() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * Decodes the bytes on each call. The String replaces the bytes in the field only when
     * Internal.isValidUtf8(bs) holds; otherwise the next call decodes again.
     */
    public final String getTitle() {
        Object ref = this.title;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.title = s;
        return s;
    }

    public final boolean hasAddress() {
        return (this.bitField0 & 2) == 2;
    }

    /**
     * Same lazy decode as getTitle. Example: the bytes 0x68 0x69 decode to "hi", which then
     * replaces the stored ByteString; invalid bytes stay stored and are decoded again on the next
     * call.
     */
    public final String getAddress() {
        Object ref = this.address;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.address = s;
        return s;
    }

    public final boolean hasPhone() {
        return (this.bitField0 & 4) == 4;
    }

    public final String getPhone() {
        Object ref = this.phone;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.phone = s;
        return s;
    }

    @Override
    public final boolean isInitialized() {
        boolean z = true;
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) -1) {
            if (!hasTitle()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasAddress()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasPhone()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasCity()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasRegion()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasCountry()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (hasPostcode()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            } else {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        } else if (isInitialized != (byte) 1) {
            z = false;
        }
        return z;
    }

    @Override
    public final int getSerializedSize() {
        int i;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0 & 1) == 1) {
            size = 0 + CodedOutputStream.computeBytesSize(1, getTitleBytes());
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getAddressBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getPhoneBytes());
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getCityBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, getRegionBytes());
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(6, getCountryBytes());
        }
        if ((this.bitField0 & 64) == 64) {
            size += CodedOutputStream.computeBytesSize(7, getPostcodeBytes());
        }
        i = size + getUnknownFields().getSerializedSize();
        // Memoized, so later calls, including the one at the start of writeTo, return at once
        // without touching the fields.
        this.memoizedSerializedSize = i;
        return i;
    }

    public final boolean hasCity() {
        return (this.bitField0 & 8) == 8;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new RecordInfoBuilder();
    }

    @Override
    public final Message.Builder toBuilder() {
        // Copies every present field and the unknown fields into a fresh builder. The copy reads
        // through this message's getters, which may switch this message's stored ByteStrings back
        // to Strings.
        return new RecordInfoBuilder().mergeRecordInfo(this);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final String getCity() {
        Object ref = this.city;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.city = s;
        return s;
    }

    public final boolean hasRegion() {
        return (this.bitField0 & 16) == 16;
    }

    public final String getRegion() {
        Object ref = this.region;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.region = s;
        return s;
    }

    public final boolean hasCountry() {
        return (this.bitField0 & 32) == 32;
    }

    public final String getCountry() {
        Object ref = this.country;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.country = s;
        return s;
    }

    public final boolean hasPostcode() {
        return (this.bitField0 & 64) == 64;
    }

    public final String getPostcode() {
        Object ref = this.postcode;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.postcode = s;
        return s;
    }

    /**
     * Mutable counterpart with its own presence mask and field slots, using the same bit per field
     * as the message. Setters store Strings, parsing stores ByteStrings, and buildPartial copies
     * the slots into a new message without converting them.
     */
    public static final class RecordInfoBuilder extends GeneratedMessage.Builder implements RecordInfoOrBuilder {
        private int bitField0;
        private Object title;
        private Object address;
        private Object phone;
        private Object city;
        private Object region;
        private Object country;
        private Object postcode;

        /**
         * Starts with all seven slots empty and no presence bits, matching the default instance.
         */
        RecordInfoBuilder() {
            this.title = "";
            this.address = "";
            this.phone = "";
            this.city = "";
            this.region = "";
            this.country = "";
            this.postcode = "";
            boolean unused = RecordInfo.alwaysUseFieldBuilders;
        }

        /**
         * Builder attached to a parent; its initial field state is the same as the no-arg
         * constructor's.
         */
        private RecordInfoBuilder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.title = "";
            this.address = "";
            this.phone = "";
            this.city = "";
            this.region = "";
            this.country = "";
            this.postcode = "";
            boolean unused = RecordInfo.alwaysUseFieldBuilders;
        }

        RecordInfoBuilder(GeneratedMessage.BuilderParent parent, byte unused) {
            this(parent);
        }

        /**
         * A RecordInfo takes the typed field-by-field path; any other message type goes to the
         * superclass's generic merge.
         */
        private RecordInfoBuilder mergeFromMessage(Message other) {
            if (other instanceof RecordInfo) {
                return mergeRecordInfo((RecordInfo) other);
            }
            super.mergeFrom(other);
            return this;
        }

        private RecordInfoBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Starts from the builder's current unknown fields, so a merge adds to them instead of
            // replacing them.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
            while (true) {
                // readTag returns 0 at the end of input, which ends the loop through case 0.
                int tag = input.readTag();
                // Tags are (field number << 3) | 2 for the seven length-delimited fields
                switch (tag) {
                    case 0:
                        setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    case 10:
                        // When a field appears more than once, the last value read wins, because
                        // each case overwrites the slot. The bytes are stored raw and decoded to a
                        // String only when a getter asks.
                        this.bitField0 |= 1;
                        this.title = input.readBytes();
                        break;
                    case 18:
                        this.bitField0 |= 2;
                        this.address = input.readBytes();
                        break;
                    case 26:
                        this.bitField0 |= 4;
                        this.phone = input.readBytes();
                        break;
                    case 34:
                        this.bitField0 |= 8;
                        this.city = input.readBytes();
                        break;
                    case 42:
                        this.bitField0 |= 16;
                        this.region = input.readBytes();
                        break;
                    case 50:
                        this.bitField0 |= 32;
                        this.country = input.readBytes();
                        break;
                    case 58:
                        this.bitField0 |= 64;
                        this.postcode = input.readBytes();
                        break;
                    default:
                        // Every other tag is stored as an unknown field, including one of these
                        // field numbers sent with a different wire type. parseUnknownField returns
                        // false on an end-group tag, which also ends parsing.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        }
                }
            }
        }

        private RecordInfoBuilder cloneBuilder() {
            // Takes a snapshot through buildPartial and copies it into a new builder; because
            // String and ByteString are immutable, later changes to either builder leave the other
            // as it was.
            return new RecordInfoBuilder().mergeRecordInfo(buildPartial());
        }

        /**
         * The message is built first and validated afterwards, so a message missing any of the
         * seven fields is created and then rejected inside UninitializedMessageException.
         */
        private RecordInfo buildChecked() {
            RecordInfo result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw new UninitializedMessageException(result);
        }

        /**
         * Copies only the fields whose presence bit is set in other, overwriting this builder's
         * value; fields absent in other leave this builder untouched. The early return skips the
         * shared default instance, which has no bits set. Unknown fields are merged rather than
         * replaced.
         */
        public final RecordInfoBuilder mergeRecordInfo(RecordInfo other) {
            if (other == RecordInfo.getDefaultInstance()) {
                return this;
            }
            if (other.hasTitle()) {
                String value = other.getTitle();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.title = value;
                onChanged();
            }
            if (other.hasAddress()) {
                String value = other.getAddress();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.address = value;
                onChanged();
            }
            if (other.hasPhone()) {
                String value = other.getPhone();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 4;
                this.phone = value;
                onChanged();
            }
            if (other.hasCity()) {
                String value = other.getCity();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 8;
                this.city = value;
                onChanged();
            }
            if (other.hasRegion()) {
                String value = other.getRegion();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 16;
                this.region = value;
                onChanged();
            }
            if (other.hasCountry()) {
                String value = other.getCountry();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 32;
                this.country = value;
                onChanged();
            }
            if (other.hasPostcode()) {
                String value = other.getPostcode();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 64;
                this.postcode = value;
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        @Override
        public final RecordInfoBuilder mergeFrom(Message other) {
            return mergeFromMessage(other);
        }

        @Override
        public final RecordInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDescriptors3.seventhTable.ensureFieldAccessorsInitialized(RecordInfo.class, RecordInfoBuilder.class);
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            // Same descriptor as RecordInfo.getDescriptor.
            return RecordInfo.getDescriptor();
        }

        /**
         * Copies all seven slots whether or not they are present, and rebuilds the presence mask
         * bit by bit from this builder's mask. The message shares the slot objects with the
         * builder, since both slot types are immutable.
         */
        public final RecordInfo buildPartial() {
            int postcodeBit = 0;
            // toBitField0 starts at 1 for title and drops to 0 when title is absent, and the other
            // bits are OR-ed in after it. Example: a builder mask of 69 (title 1 + phone 4 +
            // postcode 64) yields 69.
            int toBitField0 = 1;
            RecordInfo result = new RecordInfo(this, (byte) 0);
            int fromBitField0 = this.bitField0;
            if ((fromBitField0 & 1) != 1) {
                toBitField0 = 0;
            }
            result.title = this.title;
            if ((fromBitField0 & 2) == 2) {
                toBitField0 |= 2;
            }
            result.address = this.address;
            if ((fromBitField0 & 4) == 4) {
                toBitField0 |= 4;
            }
            result.phone = this.phone;
            if ((fromBitField0 & 8) == 8) {
                toBitField0 |= 8;
            }
            result.city = this.city;
            if ((fromBitField0 & 16) == 16) {
                toBitField0 |= 16;
            }
            result.region = this.region;
            if ((fromBitField0 & 32) == 32) {
                toBitField0 |= 32;
            }
            result.country = this.country;
            if ((fromBitField0 & 64) == 64) {
                postcodeBit = 64;
            }
            // The postcode bit is combined last, so the result equals the low seven bits of the
            // builder's mask.
            int resultBitField0 = toBitField0 | postcodeBit;
            result.postcode = this.postcode;
            // The mask is assigned only after every slot is copied, so the message's presence bits
            // exist only once buildPartial finishes.
            result.bitField0 = resultBitField0;
            // Runtime hook signalled after each build; later edits to the builder call onChanged
            // again.
            onBuilt();
            return result;
        }

        @Override
        public final RecordInfoBuilder clone() {
            return cloneBuilder();
        }

        @Override
        public final RecordInfo build() {
            return buildChecked();
        }

        @Override
        public final boolean isInitialized() {
            // Same rule as RecordInfo.isInitialized(), but checked fresh on each call because the builder can
            // still change.
            if (!((this.bitField0 & 1) == 1) || !((this.bitField0 & 2) == 2) || !((this.bitField0 & 4) == 4) || !((this.bitField0 & 8) == 8) || !((this.bitField0 & 16) == 16) || !((this.bitField0 & 32) == 32) || !((this.bitField0 & 64) == 64)) {
                return false;
            }
            return true;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return RecordInfo.getDefaultInstance();
        }

        public final boolean hasTitle() {
            return (this.bitField0 & 1) == 1;
        }

        /**
         * Unlike the message's getter, this always stores the decoded String, even when the bytes
         * are not valid UTF-8, so the builder afterwards holds the decoded text.
         */
        public final String getTitle() {
            Object ref = this.title;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.title = s;
            return s;
        }

        /**
         * Rejects null before touching any state, so a failed call leaves both the mask and the
         * value unchanged. An empty string is accepted and marks the field present.
         */
        public final RecordInfoBuilder setTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 1;
            this.title = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 1 and resets the slot to the default instance's empty string, so
         * isInitialized turns false until the title is set again.
         */
        public final RecordInfoBuilder clearTitle() {
            this.bitField0 &= ~1;
            this.title = RecordInfo.getDefaultInstance().getTitle();
            onChanged();
            return this;
        }

        public final boolean hasAddress() {
            return (this.bitField0 & 2) == 2;
        }

        public final String getAddress() {
            Object ref = this.address;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.address = s;
            return s;
        }

        /**
         * Sets bit 2. Like every setter here, it returns this builder so calls can be chained.
         */
        public final RecordInfoBuilder setAddress(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 2;
            this.address = value;
            onChanged();
            return this;
        }

        public final RecordInfoBuilder clearAddress() {
            // ~2 clears only the address bit and keeps the other six.
            this.bitField0 &= ~2;
            this.address = RecordInfo.getDefaultInstance().getAddress();
            onChanged();
            return this;
        }

        public final boolean hasPhone() {
            return (this.bitField0 & 4) == 4;
        }

        public final String getPhone() {
            Object ref = this.phone;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.phone = s;
            return s;
        }

        /**
         * Sets bit 4, overwriting any phone value parsed or merged earlier.
         */
        public final RecordInfoBuilder setPhone(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 4;
            this.phone = value;
            onChanged();
            return this;
        }

        public final RecordInfoBuilder clearPhone() {
            this.bitField0 &= ~4;
            this.phone = RecordInfo.getDefaultInstance().getPhone();
            onChanged();
            return this;
        }

        public final boolean hasCity() {
            return (this.bitField0 & 8) == 8;
        }

        public final String getCity() {
            Object ref = this.city;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.city = s;
            return s;
        }

        /**
         * Sets bit 8; a null value throws before the mask changes.
         */
        public final RecordInfoBuilder setCity(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 8;
            this.city = value;
            onChanged();
            return this;
        }

        public final RecordInfoBuilder clearCity() {
            this.bitField0 &= ~8;
            this.city = RecordInfo.getDefaultInstance().getCity();
            onChanged();
            return this;
        }

        public final boolean hasRegion() {
            return (this.bitField0 & 16) == 16;
        }

        public final String getRegion() {
            Object ref = this.region;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.region = s;
            return s;
        }

        /**
         * Sets bit 16 for region.
         */
        public final RecordInfoBuilder setRegion(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 16;
            this.region = value;
            onChanged();
            return this;
        }

        public final RecordInfoBuilder clearRegion() {
            this.bitField0 &= ~16;
            this.region = RecordInfo.getDefaultInstance().getRegion();
            onChanged();
            return this;
        }

        public final boolean hasCountry() {
            return (this.bitField0 & 32) == 32;
        }

        public final String getCountry() {
            Object ref = this.country;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.country = s;
            return s;
        }

        /**
         * Sets bit 32 for country.
         */
        public final RecordInfoBuilder setCountry(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 32;
            this.country = value;
            onChanged();
            return this;
        }

        public final RecordInfoBuilder clearCountry() {
            this.bitField0 &= ~32;
            this.country = RecordInfo.getDefaultInstance().getCountry();
            onChanged();
            return this;
        }

        public final boolean hasPostcode() {
            return (this.bitField0 & 64) == 64;
        }

        public final String getPostcode() {
            Object ref = this.postcode;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.postcode = s;
            return s;
        }

        /**
         * Sets bit 64, the last bit isInitialized checks; with the other six set, the mask reaches
         * 127 and build() succeeds.
         */
        public final RecordInfoBuilder setPostcode(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 64;
            this.postcode = value;
            onChanged();
            return this;
        }

        public final RecordInfoBuilder clearPostcode() {
            // ~64 clears only postcode, so a builder at 127 drops to 63 and build() then throws.
            this.bitField0 &= ~64;
            this.postcode = RecordInfo.getDefaultInstance().getPostcode();
            onChanged();
            return this;
        }
    }
}
