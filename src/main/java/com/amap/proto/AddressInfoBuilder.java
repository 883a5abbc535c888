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
 * Nine string fields, where bit 1 << (n - 1) of bitField0_ records that field n was set, e.g. bit
 * 256 for field 9, payload.
 */
public final class AddressInfoBuilder extends GeneratedMessage$Builder implements RecordMessageOrBuilder {
    private Object author_ = "";
    private int bitField0_;
    private Object category_ = "";
    private Object extra_ = "";
    private Object payload_ = "";
    private Object source_ = "";
    private Object summary_ = "";
    private Object tag_ = "";
    private Object title_ = "";
    private Object url_ = "";

    @Override
    public final Descriptors$Descriptor b_() {
        return RecordMessage.getDescriptor();
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable a() {
        return MessageDescriptors.accessorSix;
    }

    AddressInfoBuilder() {
        boolean alwaysUseBuilders = RecordMessage.alwaysUseFieldBuilders;
    }

    private AddressInfoBuilder(GeneratedMessage$BuilderParent parent) {
        super(parent);
        boolean alwaysUseBuilders = RecordMessage.alwaysUseFieldBuilders;
    }

    // Entry point for RecordMessage to build with a parent.
    AddressInfoBuilder(GeneratedMessage$BuilderParent parent, byte unused) {
        this(parent);
    }

    static AddressInfoBuilder create() {
        return new AddressInfoBuilder();
    }

    /**
     * Copies through buildPartial, so the clone holds the same string values.
     */
    private AddressInfoBuilder cloneBuilder() {
        return new AddressInfoBuilder().mergeAddressInfo(buildPartial());
    }

    /**
     * Only fields other reports as present overwrite this builder; absent ones keep their value
     * and bit. A null from a getter throws NullPointerException, leaving the fields merged before
     * it in place.
     */
    public final AddressInfoBuilder mergeAddressInfo(RecordMessage other) {
        if (other != RecordMessage.getDefaultInstance()) {
            if (other.hasTitle()) {
                String value = other.getTitle();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.title_ = value;
                s();
            }
            if (other.hasSummary()) {
                String value2 = other.getSummary();
                if (value2 == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.summary_ = value2;
                s();
            }
            if (other.hasUrl()) {
                String value3 = other.getUrl();
                if (value3 == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.url_ = value3;
                s();
            }
            if (other.hasAuthor()) {
                String value4 = other.getAuthor();
                if (value4 == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.author_ = value4;
                s();
            }
            if (other.hasSource()) {
                String value5 = other.getSource();
                if (value5 == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.source_ = value5;
                s();
            }
            if (other.hasCategory()) {
                String value6 = other.getCategory();
                if (value6 == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 32;
                this.category_ = value6;
                s();
            }
            if (other.hasTag()) {
                String value7 = other.getTag();
                if (value7 == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 64;
                this.tag_ = value7;
                s();
            }
            if (other.hasExtra()) {
                String value8 = other.getExtra();
                if (value8 == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 128;
                this.extra_ = value8;
                s();
            }
            if (other.hasPayload()) {
                String value9 = other.getPayload();
                if (value9 == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 256;
                this.payload_ = value9;
                s();
            }
            d(other.d_());
        }
        return this;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    // Fields 5 and 6 (source and category) are optional.
    @Override
    public final boolean k() {
        // The required mask is 463 (1+2+4+8+64+128+256). For example 447, with every field but tag
        // set, fails at bit 64.
        if ((this.bitField0_ & 1) != 1) {
            return false;
        }
        if ((this.bitField0_ & 2) != 2) {
            return false;
        }
        if ((this.bitField0_ & 4) != 4) {
            return false;
        }
        if ((this.bitField0_ & 8) != 8) {
            return false;
        }
        if ((this.bitField0_ & 64) != 64) {
            return false;
        }
        if ((this.bitField0_ & 128) != 128) {
            return false;
        }
        if ((this.bitField0_ & 256) != 256) {
            return false;
        }
        return true;
    }

    private AddressInfoBuilder mergeFrom(com.google.protobuf.a input, ExtensionRegistryLite extensionRegistry) {
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.a(d_());
        while (true) {
            int tag = input.a();
            // Each tag is (field << 3) | 2: 10 is field 1, 74 is field 9. A repeated tag
            // overwrites the earlier value, and tag 0 ends the loop.
            switch (tag) {
                case 0:
                    c(unknownFields.a());
                    s();
                    return this;
                case 10:
                    this.bitField0_ |= 1;
                    this.title_ = input.j();
                    break;
                case 18:
                    this.bitField0_ |= 2;
                    this.summary_ = input.j();
                    break;
                case 26:
                    this.bitField0_ |= 4;
                    this.url_ = input.j();
                    break;
                case 34:
                    this.bitField0_ |= 8;
                    this.author_ = input.j();
                    break;
                case 42:
                    this.bitField0_ |= 16;
                    this.source_ = input.j();
                    break;
                case 50:
                    this.bitField0_ |= 32;
                    this.category_ = input.j();
                    break;
                case 58:
                    this.bitField0_ |= 64;
                    this.tag_ = input.j();
                    break;
                case 66:
                    this.bitField0_ |= 128;
                    this.extra_ = input.j();
                    break;
                case 74:
                    this.bitField0_ |= 256;
                    this.payload_ = input.j();
                    break;
                // Unlisted tags go to a(...); a false result stops reading and keeps what was
                // read.
                default:
                    if (a(input, unknownFields, extensionRegistry, tag)) {
                        break;
                    }
                    c(unknownFields.a());
                    s();
                    return this;
            }
        }
    }

    private AddressInfoBuilder mergeFrom(Message other) {
        if (other instanceof RecordMessage) {
            return mergeAddressInfo((RecordMessage) other);
        }
        super.a(other);
        return this;
    }

    /**
     * Values are copied whether or not their bit is set, so an unset field carries whatever the
     * builder holds, "" by default. Only the bits tell presence.
     */
    public final RecordMessage buildPartial() {
        // i starts at 1 and drops to 0 when bit 1 is clear; e.g. bits 261 (1, 4, 256) give result
        // bitField0_ 261.
        int i = 1;
        RecordMessage result = new RecordMessage(this, (byte) 0);
        int bits = this.bitField0_;
        if ((bits & 1) != 1) {
            i = 0;
        }
        result.title_ = this.title_;
        if ((bits & 2) == 2) {
            i |= 2;
        }
        result.summary_ = this.summary_;
        if ((bits & 4) == 4) {
            i |= 4;
        }
        result.url_ = this.url_;
        if ((bits & 8) == 8) {
            i |= 8;
        }
        result.author_ = this.author_;
        if ((bits & 16) == 16) {
            i |= 16;
        }
        result.source_ = this.source_;
        if ((bits & 32) == 32) {
            i |= 32;
        }
        result.category_ = this.category_;
        if ((bits & 64) == 64) {
            i |= 64;
        }
        result.tag_ = this.tag_;
        if ((bits & 128) == 128) {
            i |= 128;
        }
        result.extra_ = this.extra_;
        if ((bits & 256) == 256) {
            i |= 256;
        }
        result.payload_ = this.payload_;
        result.bitField0_ = i;
        n();
        return result;
    }

    /**
     * Fails through c(result) when the built message's k() is false, a check buildPartial skips.
     */
    private RecordMessage build() {
        RecordMessage result = buildPartial();
        if (result.k()) {
            return result;
        }
        throw c(result);
    }

    @Override
    public final Message p() {
        return RecordMessage.getDefaultInstance();
    }

    @Override
    public final Message g() {
        return build();
    }

    @Override
    public final Message$Builder b(Message other) {
        return mergeFrom(other);
    }

    @Override
    public final MessageLite$Builder b(com.google.protobuf.a input, ExtensionRegistryLite extensionRegistry) {
        return mergeFrom(input, extensionRegistry);
    }

    @Override
    public final AbstractMessageLite$Builder c(com.google.protobuf.a input, ExtensionRegistryLite extensionRegistry) {
        return mergeFrom(input, extensionRegistry);
    }

    @Override
    public final GeneratedMessage$Builder d() {
        return cloneBuilder();
    }

    @Override
    public final AbstractMessage$Builder e() {
        return cloneBuilder();
    }

    @Override
    public final AbstractMessage$Builder a(Message other) {
        return mergeFrom(other);
    }

    @Override
    public final AbstractMessage$Builder a(com.google.protobuf.a input, ExtensionRegistryLite extensionRegistry) {
        return mergeFrom(input, extensionRegistry);
    }

    @Override
    public final AbstractMessageLite$Builder i() {
        return cloneBuilder();
    }

    @Override
    public final MessageLite h() {
        return build();
    }

    @Override
    public final Message f() {
        return buildPartial();
    }
}
