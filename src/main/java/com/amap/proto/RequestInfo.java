/*
 * Defines a protobuf message with one nested ItemInfo field, location, and eight string fields,
 * plus RequestInfoBuilder, which fills, merges, parses and builds it. Setters,
 * mergeFromRequestInfo and mergeFromStream store values in the builder and set bits in its
 * bitField0_. buildPartial copies values and bits into a RequestInfo. build also rejects a result
 * whose location, uid, city, district, street or number is missing, or whose location is itself
 * uninitialized. On the message, writeTo first calls getSerializedSize, which caches the size and
 * turns string fields into bytes. String fields hold a String or a ByteString and switch form
 * lazily when read.
 */
package com.amap.proto;

import com.amap.proto.ItemInfo.ItemInfoBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class RequestInfo extends GeneratedMessage implements RequestInfoOrBuilder {
    /**
     * Fields read from input under tags this class does not know; set from the builder at
     * construction and written after all known fields, so they survive a parse and write round
     * trip.
     */
    private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Shared empty message built with no presence bits, so every has method on it returns false;
     * the static block below fills its field values.
     */
    private static final RequestInfo DEFAULT_INSTANCE = new RequestInfo();
    /**
     * Presence bits: 1 location, 2 uid, 4 city, 8 district, 16 street, 32 number, 64 category, 128
     * remark, 256 tag. A has method tests exactly one of these bits.
     */
    int bitField0_;
    /**
     * Each string field holds either a String or a ByteString; parsing stores ByteString, the
     * getters swap in a String and the private byte getters swap back.
     */
    Object category;
    Object city;
    Object district;
    /**
     * Nested message for field 1; it holds whatever buildPartial copied, so hasLocation rather
     * than this value tells whether the field was set.
     */
    ItemInfo location;
    /**
     * Tri-state cache for isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized;
    /**
     * Stays -1 until getSerializedSize() first runs; later calls return the cached value.
     */
    private int memoizedSerializedSize;
    Object number;
    Object remark;
    Object street;
    Object tag;
    Object uid;

    /**
     * Used only to create DEFAULT_INSTANCE; unknownFields keeps the empty default set.
     */
    private RequestInfo() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Takes the builder's unknown fields here, while buildPartial assigns the field values and
     * presence bits after construction; both memo fields start at -1 so nothing stale is reused.
     */
    private RequestInfo(RequestInfoBuilder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Package-visible route used by RequestInfoBuilder.buildPartial; the byte argument is not
     * read.
     */
    RequestInfo(RequestInfoBuilder builder, byte dummy) {
        this(builder);
    }

    /**
     * Returns a fresh builder with no presence bits set and default field values.
     */
    public static RequestInfoBuilder newBuilder() {
        return RequestInfoBuilder.create();
    }

    public static RequestInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return MessageDescriptors.descriptorOne;
    }

    static {
        // Gives the default instance concrete field values, so its getters return values instead
        // of null even though no presence bit is set.
        DEFAULT_INSTANCE.location = ItemInfo.getDefaultInstance();
        DEFAULT_INSTANCE.uid = "";
        DEFAULT_INSTANCE.city = "";
        DEFAULT_INSTANCE.district = "";
        DEFAULT_INSTANCE.street = "";
        DEFAULT_INSTANCE.number = "";
        DEFAULT_INSTANCE.category = "";
        DEFAULT_INSTANCE.remark = "";
        DEFAULT_INSTANCE.tag = "";
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The reflection-based accessors inherited from GeneratedMessage read fields through this
        // table; ensureFieldAccessorsInitialized binds it to this class and its builder.
        return MessageDescriptors.accessorOne.ensureFieldAccessorsInitialized(RequestInfo.class, RequestInfoBuilder.class);
    }

    public final boolean hasLocation() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Returns the stored message even when bit 1 is clear, so callers must test hasLocation to
     * tell a set value from the default.
     */
    public final ItemInfo getLocation() {
        return this.location;
    }

    public final boolean hasUid() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * When the field is stored as bytes, the decoded text is cached only if Internal.isValidUtf8 returns
     * true for them. Otherwise each call decodes again.
     */
    public final String getUid() {
        Object ref = this.uid;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.uid = s;
        }
        return s;
    }

    // Replaces the stored string with its encoded bytes so later writes reuse them
    private ByteString getUidBytes() {
        Object ref = this.uid;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.uid = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasCity() {
        return (this.bitField0_ & 4) == 4;
    }

    /**
     * Decodes and caches exactly as getUid does; district, street, number, category, remark and
     * tag repeat the same pattern.
     */
    public final String getCity() {
        Object ref = this.city;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.city = s;
        }
        return s;
    }

    /**
     * Same String-to-bytes swap as getUidBytes; the other string fields below repeat it.
     */
    private ByteString getCityBytes() {
        Object ref = this.city;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.city = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasDistrict() {
        return (this.bitField0_ & 8) == 8;
    }

    public final String getDistrict() {
        Object ref = this.district;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.district = s;
        }
        return s;
    }

    private ByteString getDistrictBytes() {
        Object ref = this.district;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.district = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasStreet() {
        return (this.bitField0_ & 16) == 16;
    }

    public final String getStreet() {
        Object ref = this.street;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.street = s;
        }
        return s;
    }

    private ByteString getStreetBytes() {
        Object ref = this.street;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.street = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasNumber() {
        return (this.bitField0_ & 32) == 32;
    }

    public final String getNumber() {
        Object ref = this.number;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.number = s;
        }
        return s;
    }

    private ByteString getNumberBytes() {
        Object ref = this.number;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.number = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasCategory() {
        return (this.bitField0_ & 64) == 64;
    }

    public final String getCategory() {
        Object ref = this.category;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.category = s;
        }
        return s;
    }

    private ByteString getCategoryBytes() {
        Object ref = this.category;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.category = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasRemark() {
        return (this.bitField0_ & 128) == 128;
    }

    public final String getRemark() {
        Object ref = this.remark;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.remark = s;
        }
        return s;
    }

    private ByteString getRemarkBytes() {
        Object ref = this.remark;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.remark = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasTag() {
        return (this.bitField0_ & 256) == 256;
    }

    public final String getTag() {
        Object ref = this.tag;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.tag = s;
        }
        return s;
    }

    private ByteString getTagBytes() {
        Object ref = this.tag;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.tag = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RequestInfoBuilder(parent, (byte) 0);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else if (!hasLocation()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasUid()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasCity()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasDistrict()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasStreet()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasNumber()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!this.location.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computing the size first caches it and turns every present string field into its
        // ByteString form, so the writes below reuse those bytes.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            // Writes the field 1 tag, then the nested message's length and body.
            output.writeMessage(1, this.location);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getUidBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, getCityBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBytes(4, getDistrictBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeBytes(5, getStreetBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeBytes(6, getNumberBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            output.writeBytes(7, getCategoryBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            output.writeBytes(8, getRemarkBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            output.writeBytes(9, getTagBytes());
        }
        // Unknown fields go last, after all known fields, in the order they were kept.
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
            size2 = 0 + CodedOutputStream.computeMessageSize(1, this.location);
        }
        if ((this.bitField0_ & 2) == 2) {
            size2 += CodedOutputStream.computeBytesSize(2, getUidBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size2 += CodedOutputStream.computeBytesSize(3, getCityBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            size2 += CodedOutputStream.computeBytesSize(4, getDistrictBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            size2 += CodedOutputStream.computeBytesSize(5, getStreetBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            size2 += CodedOutputStream.computeBytesSize(6, getNumberBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            size2 += CodedOutputStream.computeBytesSize(7, getCategoryBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            size2 += CodedOutputStream.computeBytesSize(8, getRemarkBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            size2 += CodedOutputStream.computeBytesSize(9, getTagBytes());
        }
        // Unknown fields count toward the size because writeTo also emits them.
        int size3 = size2 + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return RequestInfoBuilder.create();
    }

    @Override
    public final Message.Builder toBuilder() {
        return RequestInfoBuilder.create().mergeFromRequestInfo(this);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable builder for RequestInfo; it keeps its own presence bits and values until
     * buildPartial or build copies them into a new message.
     */
    public static final class RequestInfoBuilder extends GeneratedMessage.Builder implements RequestInfoOrBuilder {
        /**
         * Uses the same bit layout as RequestInfo.bitField0_.
         */
        private int bitField0_;
        private Object category = "";
        private Object city = "";
        private Object district = "";
        /**
         * Stays null until a nested field builder is needed; once it exists, location is set to
         * null and the value lives only in this builder, so every read checks this field first.
         */
        private SingleFieldBuilder locationBuilder_;
        private Object number = "";
        private Object remark = "";
        private Object street = "";
        private Object tag = "";
        private Object uid = "";
        private ItemInfo location = ItemInfo.getDefaultInstance();

        /**
         * Builders from create and newBuilder start here with no parent.
         */
        RequestInfoBuilder() {
            maybeForceBuilderInitialization();
        }

        private RequestInfoBuilder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        RequestInfoBuilder(GeneratedMessage.BuilderParent parent, byte dummy) {
            this(parent);
        }

        /**
         * Merges a RequestInfo field by field; any other Message goes through the superclass's
         * generic merge.
         */
        private RequestInfoBuilder mergeFromMessage(Message other) {
            if (other instanceof RequestInfo) {
                return mergeFromRequestInfo((RequestInfo) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Reads tags until end of input or until parseUnknownField declines a tag. It starts from
         * the builder's current unknown fields, so ones gathered by earlier merges are kept.
         */
        private RequestInfoBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted; the gathered unknown fields are stored
                    // and the builder is returned.
                    case 0:
                        setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    // Tag 10 is field 1 shifted left by 3 combined with wire type 2, a
                    // length-delimited nested message.
                    case 10:
                        ItemInfo.ItemInfoBuilder subBuilder = ItemInfo.newBuilder();
                        // An already-set location is merged with the incoming one, so several
                        // occurrences of field 1 combine instead of the last one replacing the
                        // others.
                        if (hasLocationSet()) {
                            subBuilder.mergeItemInfo(getLocationValue());
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        ItemInfo partial = subBuilder.buildPartial();
                        if (this.locationBuilder_ == null) {
                            if (partial == null) {
                                throw new NullPointerException();
                            }
                            this.location = partial;
                            onChanged();
                        } else {
                            this.locationBuilder_.setMessage(partial);
                        }
                        // The presence bit is set only after the parsed value has been stored.
                        this.bitField0_ |= 1;
                        break;
                    // Tags 18 to 74 step by 8 through fields 2 to 9, each length-delimited; the
                    // raw bytes are stored without any UTF-8 check, and the getters decode them
                    // later.
                    case 18:
                        this.bitField0_ |= 2;
                        this.uid = input.readBytes();
                        break;
                    case 26:
                        this.bitField0_ |= 4;
                        this.city = input.readBytes();
                        break;
                    case 34:
                        this.bitField0_ |= 8;
                        this.district = input.readBytes();
                        break;
                    case 42:
                        this.bitField0_ |= 16;
                        this.street = input.readBytes();
                        break;
                    case 50:
                        this.bitField0_ |= 32;
                        this.number = input.readBytes();
                        break;
                    case 58:
                        this.bitField0_ |= 64;
                        this.category = input.readBytes();
                        break;
                    case 66:
                        this.bitField0_ |= 128;
                        this.remark = input.readBytes();
                        break;
                    case 74:
                        this.bitField0_ |= 256;
                        this.tag = input.readBytes();
                        break;
                    default:
                        // Any other tag is offered to parseUnknownField(). When that call returns false, the read
                        // stops and keeps what was gathered.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        } else {
                            setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        }
                }
            }
        }

        // Switches the location field to a nested field builder when the runtime asks for it
        private void maybeForceBuilderInitialization() {
            if (RequestInfo.alwaysUseFieldBuilders) {
                if (this.locationBuilder_ == null) {
                    // The current value is handed to the new field builder, and location is nulled
                    // so the two never both hold it.
                    this.locationBuilder_ = new SingleFieldBuilder(this.location, getParentForChildren(), isClean());
                    this.location = null;
                }
                SingleFieldBuilder locationBuilder = this.locationBuilder_;
            }
        }

        static RequestInfoBuilder create() {
            return new RequestInfoBuilder();
        }

        private RequestInfoBuilder copyBuilder() {
            // Copies through buildPartial, so clone works even when required fields are missing.
            return new RequestInfoBuilder().mergeFromRequestInfo(buildPartial());
        }

        public final RequestInfo buildPartial() {
            // Copies each presence bit one to one and copies every value whether or not its bit is
            // set. Example: builder bits 5 (location and city) give result bits 5, so hasUid is
            // false on the result even though uid still receives the builder's current uid value.
            RequestInfo result = new RequestInfo(this, (byte) 0);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
                to_bitField0_ = 0 | 1;
            }
            if (this.locationBuilder_ == null) {
                result.location = this.location;
            } else {
                // With a field builder active, the nested value is built from it instead of read
                // from location.
                result.location = (ItemInfo) this.locationBuilder_.build();
            }
            if ((from_bitField0_ & 2) == 2) {
                to_bitField0_ |= 2;
            }
            result.uid = this.uid;
            if ((from_bitField0_ & 4) == 4) {
                to_bitField0_ |= 4;
            }
            result.city = this.city;
            if ((from_bitField0_ & 8) == 8) {
                to_bitField0_ |= 8;
            }
            result.district = this.district;
            if ((from_bitField0_ & 16) == 16) {
                to_bitField0_ |= 16;
            }
            result.street = this.street;
            if ((from_bitField0_ & 32) == 32) {
                to_bitField0_ |= 32;
            }
            result.number = this.number;
            if ((from_bitField0_ & 64) == 64) {
                to_bitField0_ |= 64;
            }
            result.category = this.category;
            if ((from_bitField0_ & 128) == 128) {
                to_bitField0_ |= 128;
            }
            result.remark = this.remark;
            if ((from_bitField0_ & 256) == 256) {
                to_bitField0_ |= 256;
            }
            result.tag = this.tag;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Same test as hasLocation, used inside the builder's parse and isInitialized paths.
         */
        private boolean hasLocationSet() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Reads the location from whichever holder is active: the plain field, or the field
         * builder once it exists.
         */
        private ItemInfo getLocationValue() {
            if (this.locationBuilder_ == null) {
                return this.location;
            }
            return (ItemInfo) this.locationBuilder_.getMessage();
        }

        public final RequestInfoBuilder setLocation(ItemInfo.ItemInfoBuilder builderForValue) {
            // Stores the message built from builderForValue, not the builder itself, so later
            // edits to builderForValue are not seen here.
            if (this.locationBuilder_ == null) {
                this.location = builderForValue.buildChecked();
                onChanged();
            } else {
                this.locationBuilder_.setMessage(builderForValue.buildChecked());
            }
            this.bitField0_ |= 1;
            return this;
        }

        /**
         * Copies every field that is set in other into this builder. Set string fields in other
         * overwrite ours, location is merged, and unknown fields are combined.
         */
        public final RequestInfoBuilder mergeFromRequestInfo(RequestInfo other) {
            // The default instance has no presence bits set, so merging it would change nothing
            // and is skipped.
            if (other != RequestInfo.getDefaultInstance()) {
                if (other.hasLocation()) {
                    ItemInfo value = other.getLocation();
                    if (this.locationBuilder_ == null) {
                        // If our location is unset or still the default instance, the incoming
                        // value replaces it; otherwise the two are combined through ItemInfo's
                        // builder.
                        if ((this.bitField0_ & 1) != 1 || this.location == ItemInfo.getDefaultInstance()) {
                            this.location = value;
                        } else {
                            this.location = ItemInfo.toBuilder(this.location).mergeItemInfo(value).buildPartial();
                        }
                        onChanged();
                    } else {
                        this.locationBuilder_.mergeFrom(value);
                    }
                    this.bitField0_ |= 1;
                }
                if (other.hasUid()) {
                    this.bitField0_ |= 2;
                    this.uid = other.getUid();
                    onChanged();
                }
                if (other.hasCity()) {
                    this.bitField0_ |= 4;
                    this.city = other.getCity();
                    onChanged();
                }
                if (other.hasDistrict()) {
                    this.bitField0_ |= 8;
                    this.district = other.getDistrict();
                    onChanged();
                }
                if (other.hasStreet()) {
                    this.bitField0_ |= 16;
                    this.street = other.getStreet();
                    onChanged();
                }
                if (other.hasNumber()) {
                    this.bitField0_ |= 32;
                    this.number = other.getNumber();
                    onChanged();
                }
                if (other.hasCategory()) {
                    this.bitField0_ |= 64;
                    this.category = other.getCategory();
                    onChanged();
                }
                if (other.hasRemark()) {
                    this.bitField0_ |= 128;
                    this.remark = other.getRemark();
                    onChanged();
                }
                if (other.hasTag()) {
                    this.bitField0_ |= 256;
                    this.tag = other.getTag();
                    onChanged();
                }
                // Unknown fields of other are added to ours rather than replacing them.
                mergeUnknownFields(other.getUnknownFields());
            }
            return this;
        }

        public final RequestInfoBuilder setUid(String value) {
            // Null is rejected before the presence bit is set, so a failed call leaves the builder
            // unchanged; the other string setters below follow the same order.
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.uid = value;
            onChanged();
            return this;
        }

        public final RequestInfoBuilder setCity(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 4;
            this.city = value;
            onChanged();
            return this;
        }

        public final RequestInfoBuilder setDistrict(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 8;
            this.district = value;
            onChanged();
            return this;
        }

        public final RequestInfoBuilder setStreet(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 16;
            this.street = value;
            onChanged();
            return this;
        }

        public final RequestInfoBuilder setNumber(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 32;
            this.number = value;
            onChanged();
            return this;
        }

        public final RequestInfoBuilder setCategory(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 64;
            this.category = value;
            onChanged();
            return this;
        }

        public final RequestInfoBuilder setRemark(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 128;
            this.remark = value;
            onChanged();
            return this;
        }

        public final RequestInfoBuilder setTag(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 256;
            this.tag = value;
            onChanged();
            return this;
        }

        @Override
        public final RequestInfoBuilder mergeFrom(Message other) {
            return mergeFromMessage(other);
        }

        @Override
        public final RequestInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return MessageDescriptors.accessorOne.ensureFieldAccessorsInitialized(RequestInfo.class, RequestInfoBuilder.class);
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return RequestInfo.getDescriptor();
        }

        public final RequestInfo buildChecked() {
            // Throws UninitializedMessageException, which carries the partial result, when any
            // required field is missing or location is uninitialized.
            RequestInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw new UninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public final RequestInfoBuilder clone() {
            return copyBuilder();
        }

        @Override
        public final RequestInfo build() {
            return buildChecked();
        }

        @Override
        public final boolean isInitialized() {
            return hasLocationSet() && (this.bitField0_ & 2) == 2 && (this.bitField0_ & 4) == 4 && (this.bitField0_ & 8) == 8 && (this.bitField0_ & 16) == 16 && (this.bitField0_ & 32) == 32 && getLocationValue().isInitialized();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return RequestInfo.getDefaultInstance();
        }

        public final boolean hasLocation() {
            return (this.bitField0_ & 1) == 1;
        }

        public final ItemInfo getLocation() {
            // Returns the field builder's current message when one is active, so pending edits
            // made through getLocationBuilder are visible.
            if (this.locationBuilder_ == null) {
                return this.location;
            }
            return (ItemInfo) this.locationBuilder_.getMessage();
        }

        public final RequestInfoBuilder setLocation(ItemInfo value) {
            // The null check runs only on the direct path; with a field builder active, the value
            // goes straight to setMessage.
            if (this.locationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.location = value;
                onChanged();
            } else {
                this.locationBuilder_.setMessage(value);
            }
            this.bitField0_ |= 1;
            return this;
        }

        public final RequestInfoBuilder clearLocation() {
            // Resets location to the default instance, or clears the field builder, and drops bit
            // 1 so hasLocation becomes false.
            if (this.locationBuilder_ == null) {
                this.location = ItemInfo.getDefaultInstance();
                onChanged();
            } else {
                this.locationBuilder_.clear();
            }
            this.bitField0_ &= ~1;
            return this;
        }

        public final ItemInfo.ItemInfoBuilder getLocationBuilder() {
            // Marks location as present before handing out the nested builder, so a location
            // edited through it is written and built even if no setter is called.
            this.bitField0_ |= 1;
            onChanged();
            return (ItemInfo.ItemInfoBuilder) getLocationFieldBuilder().getBuilder();
        }

        private SingleFieldBuilder getLocationFieldBuilder() {
            // Creates the field builder on first use with the current value; isClean and
            // getParentForChildren link its change notifications to this builder.
            if (this.locationBuilder_ == null) {
                this.locationBuilder_ = new SingleFieldBuilder(this.location, getParentForChildren(), isClean());
                this.location = null;
            }
            return this.locationBuilder_;
        }

        public final boolean hasUid() {
            return (this.bitField0_ & 2) == 2;
        }

        public final String getUid() {
            // Unlike RequestInfo.getUid, the decoded text replaces the stored bytes whatever their
            // content; the other builder string getters below behave the same way.
            Object ref = this.uid;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.uid = s;
            return s;
        }

        public final RequestInfoBuilder clearUid() {
            // Clears bit 2 and restores the default instance's uid value; the other clear methods
            // below follow the same pattern.
            this.bitField0_ &= ~2;
            this.uid = RequestInfo.getDefaultInstance().getUid();
            onChanged();
            return this;
        }

        public final boolean hasCity() {
            return (this.bitField0_ & 4) == 4;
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

        public final RequestInfoBuilder clearCity() {
            this.bitField0_ &= ~4;
            this.city = RequestInfo.getDefaultInstance().getCity();
            onChanged();
            return this;
        }

        public final boolean hasDistrict() {
            return (this.bitField0_ & 8) == 8;
        }

        public final String getDistrict() {
            Object ref = this.district;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.district = s;
            return s;
        }

        public final RequestInfoBuilder clearDistrict() {
            this.bitField0_ &= ~8;
            this.district = RequestInfo.getDefaultInstance().getDistrict();
            onChanged();
            return this;
        }

        public final boolean hasStreet() {
            return (this.bitField0_ & 16) == 16;
        }

        public final String getStreet() {
            Object ref = this.street;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.street = s;
            return s;
        }

        public final RequestInfoBuilder clearStreet() {
            this.bitField0_ &= ~16;
            this.street = RequestInfo.getDefaultInstance().getStreet();
            onChanged();
            return this;
        }

        public final boolean hasNumber() {
            return (this.bitField0_ & 32) == 32;
        }

        public final String getNumber() {
            Object ref = this.number;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.number = s;
            return s;
        }

        public final RequestInfoBuilder clearNumber() {
            this.bitField0_ &= ~32;
            this.number = RequestInfo.getDefaultInstance().getNumber();
            onChanged();
            return this;
        }

        public final boolean hasCategory() {
            return (this.bitField0_ & 64) == 64;
        }

        public final String getCategory() {
            Object ref = this.category;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.category = s;
            return s;
        }

        public final RequestInfoBuilder clearCategory() {
            this.bitField0_ &= ~64;
            this.category = RequestInfo.getDefaultInstance().getCategory();
            onChanged();
            return this;
        }

        public final boolean hasRemark() {
            return (this.bitField0_ & 128) == 128;
        }

        public final String getRemark() {
            Object ref = this.remark;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.remark = s;
            return s;
        }

        public final RequestInfoBuilder clearRemark() {
            this.bitField0_ &= ~128;
            this.remark = RequestInfo.getDefaultInstance().getRemark();
            onChanged();
            return this;
        }

        public final boolean hasTag() {
            return (this.bitField0_ & 256) == 256;
        }

        public final String getTag() {
            Object ref = this.tag;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.tag = s;
            return s;
        }

        public final RequestInfoBuilder clearTag() {
            this.bitField0_ &= ~256;
            this.tag = RequestInfo.getDefaultInstance().getTag();
            onChanged();
            return this;
        }
    }
}
