package com.amap.proto;

import com.google.protobuf.AbstractMessage$Builder;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

/**
 * Mutable builder for RequestInfo. Presence bits 1 to 256 in bitField0_ match fields 1 to 9:
 * location, uid, city, district, street, number, category, remark, tag. String fields start as "",
 * so an unset field still copies as empty.
 */
public final class RequestInfoBuilder extends GeneratedMessage$Builder implements RequestInfoOrBuilder {
    private int bitField0_;
    private Object category = "";
    private Object city = "";
    private Object district = "";
    /**
     * While this is non-null it owns the location value and location is null. Every location
     * access checks this field first.
     */
    private com.google.protobuf.i locationBuilder_;
    private Object number = "";
    private Object remark = "";
    private Object street = "";
    private Object tag = "";
    private Object uid = "";
    private ItemInfo location = ItemInfo.getDefaultInstance();

    RequestInfoBuilder() {
        maybeForceBuilderInitialization();
    }

    private RequestInfoBuilder(GeneratedMessage$BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
    }

    RequestInfoBuilder(GeneratedMessage$BuilderParent parent, byte dummy) {
        this(parent);
    }

    private RequestInfoBuilder mergeFromMessage(Message other) {
        if (other instanceof RequestInfo) {
            return mergeFromRequestInfo((RequestInfo) other);
        }
        super.a(other);
        return this;
    }

    private RequestInfoBuilder mergeFromStream(com.google.protobuf.a input, ExtensionRegistryLite extensionRegistry) {
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.a(d_());
        while (true) {
            // Tags are the field number times 8 plus the wire type. All nine fields use type 2, so
            // field 1 gives 1*8+2 = 10 and field 9 gives 9*8+2 = 74.
            int tag = input.a();
            switch (tag) {
                // A tag of 0 ends the read, and the fields gathered so far are kept.
                case 0:
                    c(unknownFields.a());
                    s();
                    return this;
                case 10:
                    // A repeated location field merges into the location already set rather than
                    // replacing it.
                    ItemInfo$ItemInfoBuilder subBuilder = ItemInfo.newBuilder();
                    if (hasLocationSet()) {
                        subBuilder.mergeItemInfo(getLocationValue());
                    }
                    input.a(subBuilder, extensionRegistry);
                    ItemInfo partial = subBuilder.buildPartial();
                    if (this.locationBuilder_ == null) {
                        if (partial == null) {
                            throw new NullPointerException();
                        }
                        this.location = partial;
                        s();
                    } else {
                        this.locationBuilder_.a(partial);
                    }
                    // Set only after the value is stored, so a read that throws leaves the bit
                    // unchanged.
                    this.bitField0_ |= 1;
                    break;
                case 18:
                    this.bitField0_ |= 2;
                    // The value is kept as read; RequestInfo getters accept either a String or a
                    // ByteString.
                    this.uid = input.j();
                    break;
                case 26:
                    this.bitField0_ |= 4;
                    this.city = input.j();
                    break;
                case 34:
                    this.bitField0_ |= 8;
                    this.district = input.j();
                    break;
                case 42:
                    this.bitField0_ |= 16;
                    this.street = input.j();
                    break;
                case 50:
                    this.bitField0_ |= 32;
                    this.number = input.j();
                    break;
                case 58:
                    this.bitField0_ |= 64;
                    this.category = input.j();
                    break;
                case 66:
                    this.bitField0_ |= 128;
                    this.remark = input.j();
                    break;
                case 74:
                    this.bitField0_ |= 256;
                    this.tag = input.j();
                    break;
                default:
                    // Any other tag is offered to a(). When that call returns false, the read
                    // stops and keeps what was gathered.
                    if (a(input, unknownFields, extensionRegistry, tag)) {
                        break;
                    } else {
                        c(unknownFields.a());
                        s();
                        return this;
                    }
            }
        }
    }

    // Switches the location field to a nested field builder when the runtime asks for it
    private void maybeForceBuilderInitialization() {
        if (RequestInfo.a_4) {
            if (this.locationBuilder_ == null) {
                this.locationBuilder_ = new com.google.protobuf.i(this.location, r(), q());
                // From here on location stays null and locationBuilder_ owns the value.
                this.location = null;
            }
            com.google.protobuf.i locationBuilder = this.locationBuilder_;
        }
    }

    static RequestInfoBuilder create() {
        return new RequestInfoBuilder();
    }

    private RequestInfoBuilder copyBuilder() {
        // Copies through a built message, so only fields with presence bits set carry over to the
        // new builder.
        return new RequestInfoBuilder().mergeFromRequestInfo(buildPartial());
    }

    /**
     * Copies every field whether set or not, but only the set presence bits; unset strings arrive
     * as "". For example, bits 6 (uid and city) give a message where only hasUid and hasCity are
     * true.
     */
    private RequestInfo buildPartial() {
        RequestInfo result = new RequestInfo(this, (byte) 0);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 0 | 1;
        }
        if (this.locationBuilder_ == null) {
            result.location = this.location;
        } else {
            result.location = (ItemInfo) this.locationBuilder_.c();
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
        n();
        return result;
    }

    private boolean hasLocationSet() {
        return (this.bitField0_ & 1) == 1;
    }

    private ItemInfo getLocationValue() {
        if (this.locationBuilder_ == null) {
            return this.location;
        }
        return (ItemInfo) this.locationBuilder_.b();
    }

    public final RequestInfoBuilder setLocation(ItemInfo$ItemInfoBuilder builderForValue) {
        if (this.locationBuilder_ == null) {
            // Builds with the required-field check, so an incomplete builder fails here before
            // anything is stored.
            this.location = builderForValue.buildChecked();
            s();
        } else {
            this.locationBuilder_.a(builderForValue.buildChecked());
        }
        this.bitField0_ |= 1;
        return this;
    }

    public final RequestInfoBuilder mergeFromRequestInfo(RequestInfo other) {
        // Identity check: merging the shared default instance changes nothing.
        if (other != RequestInfo.getDefaultInstance()) {
            if (other.hasLocation()) {
                ItemInfo value = other.getLocation();
                if (this.locationBuilder_ == null) {
                    // Merges field by field only when a non-default location is already set;
                    // otherwise the incoming location replaces it.
                    if ((this.bitField0_ & 1) != 1 || this.location == ItemInfo.getDefaultInstance()) {
                        this.location = value;
                    } else {
                        this.location = ItemInfo.newBuilderFrom(this.location).mergeItemInfo(value).buildPartial();
                    }
                    s();
                } else {
                    this.locationBuilder_.b(value);
                }
                this.bitField0_ |= 1;
            }
            // Strings are overwritten only when set in other; a field left unset in other never
            // clears a value here.
            if (other.hasUid()) {
                this.bitField0_ |= 2;
                this.uid = other.getUid();
                s();
            }
            if (other.hasCity()) {
                this.bitField0_ |= 4;
                this.city = other.getCity();
                s();
            }
            if (other.hasDistrict()) {
                this.bitField0_ |= 8;
                this.district = other.getDistrict();
                s();
            }
            if (other.hasStreet()) {
                this.bitField0_ |= 16;
                this.street = other.getStreet();
                s();
            }
            if (other.hasNumber()) {
                this.bitField0_ |= 32;
                this.number = other.getNumber();
                s();
            }
            if (other.hasCategory()) {
                this.bitField0_ |= 64;
                this.category = other.getCategory();
                s();
            }
            if (other.hasRemark()) {
                this.bitField0_ |= 128;
                this.remark = other.getRemark();
                s();
            }
            if (other.hasTag()) {
                this.bitField0_ |= 256;
                this.tag = other.getTag();
                s();
            }
            d(other.d_());
        }
        return this;
    }

    public final RequestInfoBuilder setUid(String value) {
        // Null is refused. "" is accepted and still marks the field present.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.uid = value;
        s();
        return this;
    }

    public final RequestInfoBuilder setCity(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 4;
        this.city = value;
        s();
        return this;
    }

    public final RequestInfoBuilder setDistrict(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 8;
        this.district = value;
        s();
        return this;
    }

    public final RequestInfoBuilder setStreet(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 16;
        this.street = value;
        s();
        return this;
    }

    public final RequestInfoBuilder setNumber(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 32;
        this.number = value;
        s();
        return this;
    }

    public final RequestInfoBuilder setCategory(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 64;
        this.category = value;
        s();
        return this;
    }

    public final RequestInfoBuilder setRemark(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 128;
        this.remark = value;
        s();
        return this;
    }

    public final RequestInfoBuilder setTag(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 256;
        this.tag = value;
        s();
        return this;
    }

    @Override
    public final AbstractMessage$Builder a(Message other) {
        return mergeFromMessage(other);
    }

    @Override
    public final AbstractMessage$Builder a(com.google.protobuf.a input, ExtensionRegistryLite extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable a() {
        return MessageDescriptors.accessorOne;
    }

    @Override
    public final Message$Builder b(Message other) {
        return mergeFromMessage(other);
    }

    @Override
    public final MessageLite$Builder b(com.google.protobuf.a input, ExtensionRegistryLite extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final Descriptors$Descriptor b_() {
        return RequestInfo.getDescriptor();
    }

    public final RequestInfo buildChecked() {
        // Unlike buildPartial, this fails when any required field is missing.
        RequestInfo result = buildPartial();
        if (!result.k()) {
            throw c(result);
        }
        return result;
    }

    @Override
    public final AbstractMessageLite$Builder c(com.google.protobuf.a input, ExtensionRegistryLite extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    @Override
    public final GeneratedMessage$Builder d() {
        return copyBuilder();
    }

    @Override
    public final AbstractMessage$Builder e() {
        return copyBuilder();
    }

    @Override
    public final Message f() {
        return buildPartial();
    }

    @Override
    public final Message g() {
        return buildChecked();
    }

    @Override
    public final MessageLite h() {
        return buildChecked();
    }

    @Override
    public final AbstractMessageLite$Builder i() {
        return copyBuilder();
    }

    @Override
    public final boolean k() {
        // Required fields are location, uid, city, district, street and number (bits 1 to 32), and
        // the location must pass its own check. Category, remark and tag are optional.
        return hasLocationSet() && (this.bitField0_ & 2) == 2 && (this.bitField0_ & 4) == 4 && (this.bitField0_ & 8) == 8 && (this.bitField0_ & 16) == 16 && (this.bitField0_ & 32) == 32 && getLocationValue().k();
    }

    @Override
    public final Message p() {
        return RequestInfo.getDefaultInstance();
    }
}
