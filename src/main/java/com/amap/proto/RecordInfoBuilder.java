package com.amap.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;

/**
 * Mutable builder for RecordInfo. It keeps the same seven has-bits in bitField0 and the same
 * String-or-ByteString fields.
 */
public final class RecordInfoBuilder extends GeneratedMessage.Builder implements RecordInfoOrBuilder {
    private int bitField0;
    private Object title;
    private Object address;
    private Object phone;
    private Object city;
    private Object region;
    private Object country;
    private Object postcode;

    /**
     * Every field starts as the empty string with no has-bit set, matching the default instance.
     */
    RecordInfoBuilder() {
        this.title = "";
        this.address = "";
        this.phone = "";
        this.city = "";
        this.region = "";
        this.country = "";
        this.postcode = "";
        boolean unused = RecordInfo.a_4;
    }

    private RecordInfoBuilder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        this.title = "";
        this.address = "";
        this.phone = "";
        this.city = "";
        this.region = "";
        this.country = "";
        this.postcode = "";
        boolean unused = RecordInfo.a_4;
    }

    RecordInfoBuilder(GeneratedMessage.BuilderParent parent, byte unused) {
        this(parent);
    }

    private RecordInfoBuilder mergeFromMessage(Message other) {
        if (other instanceof RecordInfo) {
            return mergeRecordInfo((RecordInfo) other);
        }
        super.a(other);
        return this;
    }

    /**
     * Reads tags until tag 0 or until the unknown-field handler returns false. A field seen twice
     * keeps its last value, and each read sets that field's has-bit.
     */
    private RecordInfoBuilder mergeFromStream(com.google.protobuf.a input, ExtensionRegistryLite extensionRegistry) {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.a(d_());
        while (true) {
            int tag = input.a();
            // Tags are (field number << 3) | 2 for the seven length-delimited fields
            switch (tag) {
                case 0:
                    c(unknownFields.a());
                    s();
                    return this;
                case 10:
                    this.bitField0 |= 1;
                    this.title = input.j();
                    break;
                case 18:
                    this.bitField0 |= 2;
                    this.address = input.j();
                    break;
                case 26:
                    this.bitField0 |= 4;
                    this.phone = input.j();
                    break;
                case 34:
                    this.bitField0 |= 8;
                    this.city = input.j();
                    break;
                case 42:
                    this.bitField0 |= 16;
                    this.region = input.j();
                    break;
                case 50:
                    this.bitField0 |= 32;
                    this.country = input.j();
                    break;
                case 58:
                    this.bitField0 |= 64;
                    this.postcode = input.j();
                    break;
                default:
                    // Any other tag goes to the unknown-field set. A false result ends parsing the
                    // same way as end of input.
                    if (!a(input, unknownFields, extensionRegistry, tag)) {
                        c(unknownFields.a());
                        s();
                        return this;
                    }
            }
        }
    }

    private RecordInfoBuilder cloneBuilder() {
        // Clones through buildPartial, so has-bits carry over even when required fields are
        // missing.
        return new RecordInfoBuilder().mergeRecordInfo(buildPartial());
    }

    /**
     * Throws when any of the seven has-bits is clear; buildPartial does not.
     */
    private RecordInfo buildChecked() {
        RecordInfo result = buildPartial();
        if (result.k()) {
            return result;
        }
        throw c(result);
    }

    public final RecordInfoBuilder mergeRecordInfo(RecordInfo other) {
        // Merging the default instance is skipped by identity, since it would change nothing.
        if (other == RecordInfo.getDefaultInstance()) {
            return this;
        }
        // Only fields set in other overwrite this builder; fields unset there leave existing
        // values alone. Values are read through the getters, so bytes arrive here as Strings.
        if (other.hasTitle()) {
            String value = other.getTitle();
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 1;
            this.title = value;
            s();
        }
        if (other.hasAddress()) {
            String value = other.getAddress();
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 2;
            this.address = value;
            s();
        }
        if (other.hasPhone()) {
            String value = other.getPhone();
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 4;
            this.phone = value;
            s();
        }
        if (other.hasCity()) {
            String value = other.getCity();
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 8;
            this.city = value;
            s();
        }
        if (other.hasRegion()) {
            String value = other.getRegion();
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 16;
            this.region = value;
            s();
        }
        if (other.hasCountry()) {
            String value = other.getCountry();
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 32;
            this.country = value;
            s();
        }
        if (other.hasPostcode()) {
            String value = other.getPostcode();
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 64;
            this.postcode = value;
            s();
        }
        d(other.d_());
        return this;
    }

    @Override
    public final AbstractMessage.Builder a(Message other) {
        return mergeFromMessage(other);
    }

    @Override
    public final AbstractMessage.Builder a(com.google.protobuf.a input, ExtensionRegistryLite extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable a() {
        return ProtoDescriptors3.seventhTable;
    }

    @Override
    public final Message.Builder b(Message other) {
        return mergeFromMessage(other);
    }

    @Override
    public final MessageLite.Builder b(com.google.protobuf.a input, ExtensionRegistryLite extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final Descriptors.Descriptor b_() {
        return RecordInfo.getDescriptor();
    }

    public final RecordInfo buildPartial() {
        // Copies every field value regardless of has-bits, and the result's has-bits mirror the
        // builder's. For example, bits 1, 4 and 64 set (69) give the result bitField0 69.
        int postcodeBit = 0;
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
        int resultBitField0 = toBitField0 | postcodeBit;
        result.postcode = this.postcode;
        result.bitField0 = resultBitField0;
        n();
        return result;
    }

    @Override
    public final AbstractMessageLite.Builder c(com.google.protobuf.a input, ExtensionRegistryLite extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final GeneratedMessage.Builder d() {
        return cloneBuilder();
    }

    @Override
    public final AbstractMessage.Builder e() {
        return cloneBuilder();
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
    public final AbstractMessageLite.Builder i() {
        return cloneBuilder();
    }

    @Override
    public final boolean k() {
        // Same rule as RecordInfo.k(), but checked fresh on each call because the builder can
        // still change.
        if (!((this.bitField0 & 1) == 1) || !((this.bitField0 & 2) == 2) || !((this.bitField0 & 4) == 4) || !((this.bitField0 & 8) == 8) || !((this.bitField0 & 16) == 16) || !((this.bitField0 & 32) == 32) || !((this.bitField0 & 64) == 64)) {
            return false;
        }
        return true;
    }

    @Override
    public final Message p() {
        return RecordInfo.getDefaultInstance();
    }
}
