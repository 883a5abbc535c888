package com.amap.proto;

import com.google.protobuf.AbstractMessage$Builder;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.CodedInputStream;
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
 * Mutable counterpart of Item. Its fields and bit layout match Item exactly: bits 1 to 8 for
 * fields 1 to 4.
 */
public final class ItemBuilder extends GeneratedMessage$Builder implements ItemOrBuilder {

    private int bits;
    private Object firstValue;
    private Object fourthValue;
    private Object secondValue;
    private Object thirdValue;

    /**
     * Fields start as empty strings so a built Item never holds null for an unset field.
     */
    ItemBuilder() {
        this.firstValue = "";
        this.secondValue = "";
        this.thirdValue = "";
        this.fourthValue = "";
        boolean z = Item.a_4;
    }

    private ItemBuilder(GeneratedMessage$BuilderParent parent) {
        super(parent);
        this.firstValue = "";
        this.secondValue = "";
        this.thirdValue = "";
        this.fourthValue = "";
        boolean z = Item.a_4;
    }

    /**
     * The byte argument is ignored; Item calls this overload with a parent.
     */
    ItemBuilder(GeneratedMessage$BuilderParent builderParent, byte b) {
        this(builderParent);
    }

    @Override
    public final Message p() {
        return Item.getDefaultInstance();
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

    private Item buildChecked() {
        Item result = buildPartial();
        if (result.k()) {
            return result;
        }
        throw c(result);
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
    public final AbstractMessageLite$Builder i() {
        return copyBuilder();
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    /**
     * Copies by building a partial Item and merging it into a fresh builder, so only set fields
     * carry over.
     */
    private ItemBuilder copyBuilder() {
        return new ItemBuilder().mergeFromItem(buildPartial());
    }

    @Override
    public final boolean k() {
        return true;
    }

    public final Item buildPartial() {
        // Values are copied for all four fields, but bits only for set fields. An unset field
        // keeps its value, but its has method reports false and it is not written.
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
        n();
        return result;
    }

    @Override
    public final Descriptors$Descriptor b_() {
        return Item.getDescriptor();
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable a() {
        return RecordProto.infoFieldAccessors;
    }

    @Override
    public final AbstractMessage$Builder a(Message other) {
        if (other instanceof Item) {
            return mergeFromItem((Item) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final Message$Builder b(Message other) {
        if (other instanceof Item) {
            return mergeFromItem((Item) other);
        }
        super.a(other);
        return this;
    }

    /**
     * Copies each field set in other, overwriting this builder's value and setting its bit. Fields
     * unset in other are left unchanged.
     */
    public final ItemBuilder mergeFromItem(Item other) {
        // Merging the default instance does nothing; this is checked by identity.
        if (other != Item.getDefaultInstance()) {
            if (other.hasFirstValue()) {
                String value = other.getFirstValue();
                // A null value is rejected before the bit or value for that field changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bits |= 1;
                this.firstValue = value;
                s();
            }
            if (other.hasSecondValue()) {
                String value = other.getSecondValue();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bits |= 2;
                this.secondValue = value;
                s();
            }
            if (other.hasThirdValue()) {
                String value = other.getThirdValue();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bits |= 4;
                this.thirdValue = value;
                s();
            }
            if (other.hasFourthValue()) {
                String value = other.getFourthValue();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bits |= 8;
                this.fourthValue = value;
                s();
            }
            d(other.d_());
        }
        return this;
    }

    // Reads tagged fields until tag 0 (end of input) or an unparseable field.
    private ItemBuilder mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        // Unknown tags are collected here so they survive the parse alongside the known fields.
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.a(d_());
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    c(unknownFields.a());
                    s();
                    return this;
                // Tag = field number << 3 | wire type 2 (length-delimited), so 10, 18, 26 and 34
                // are fields 1 to 4. A repeated field overwrites the earlier value.
                case 10:
                    this.bits |= 1;
                    this.firstValue = input.j();
                    break;
                case 18:
                    this.bits |= 2;
                    this.secondValue = input.j();
                    break;
                case 26:
                    this.bits |= 4;
                    this.thirdValue = input.j();
                    break;
                case 34:
                    this.bits |= 8;
                    this.fourthValue = input.j();
                    break;
                // A tag that cannot be consumed here ends the parse, keeping what was read so far.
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

    @Override
    public final AbstractMessage$Builder a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return mergeFromInput(input, extensionRegistry);
    }

    @Override
    public final MessageLite$Builder b(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return mergeFromInput(input, extensionRegistry);
    }

    @Override
    public final AbstractMessageLite$Builder c(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return mergeFromInput(input, extensionRegistry);
    }
}
