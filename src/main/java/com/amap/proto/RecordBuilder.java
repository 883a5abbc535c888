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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

/**
 * Mutable counterpart of Record. itemList and detail each live in either the plain field or its
 * SingleFieldBuilder, and reads check the builder first.
 */
public final class RecordBuilder extends GeneratedMessage$Builder implements RequestOrBuilder {
    private int bitField0;
    private int count;
    private SingleFieldBuilder itemListBuilder;
    private SingleFieldBuilder detailBuilder;
    private ItemList itemList;
    private TagList detail;

    RecordBuilder() {
        this.itemList = ItemList.getDefaultInstance();
        this.detail = TagList.getDefaultInstance();
        maybeForceBuilderInitialization();
    }

    private RecordBuilder(GeneratedMessage$BuilderParent parent) {
        super(parent);
        this.itemList = ItemList.getDefaultInstance();
        this.detail = TagList.getDefaultInstance();
        maybeForceBuilderInitialization();
    }

    RecordBuilder(GeneratedMessage$BuilderParent parent, byte ignored) {
        this(parent);
    }

    static RecordBuilder create() {
        return new RecordBuilder();
    }

    private RecordBuilder mergeMessage(Message other) {
        if (other instanceof Record) {
            return mergeRecord((Record) other);
        }
        super.a(other);
        return this;
    }

    // Reads fields until the end of input or until an unknown field stops parsing.
    private RecordBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        // Tags are field number << 3 | wire type. 8 = 1<<3|0 is a varint count, 18 = 2<<3|2 is
        // itemList and 26 = 3<<3|2 is detail.
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.a(d_());
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    c(unknownFields.a());
                    s();
                    return this;
                // A repeated count overwrites the earlier value.
                case 8:
                    this.bitField0 |= 1;
                    this.count = input.e();
                    break;
                case 18:
                    // If itemList was already read, the new bytes are merged into it through
                    // mergeItemList rather than replacing it.
                    ItemListBuilder subBuilder = ItemList.newBuilder();
                    if (hasItemListField()) {
                        subBuilder.mergeItemList(getItemListField());
                    }
                    input.a(subBuilder, extensionRegistry);
                    ItemList partial = subBuilder.buildPartial();
                    if (this.itemListBuilder == null) {
                        if (partial == null) {
                            throw new NullPointerException();
                        }
                        this.itemList = partial;
                        s();
                    } else {
                        this.itemListBuilder.a(partial);
                    }
                    this.bitField0 |= 2;
                    break;
                case 26:
                    // Same handling as itemList, with the current detail read inline from
                    // detailBuilder or detail.
                    TagList$Builder subBuilder2 = TagList.newBuilder();
                    if ((this.bitField0 & 4) == 4) {
                        subBuilder2.mergeTagList(this.detailBuilder == null ? this.detail : (TagList) this.detailBuilder.b());
                    }
                    input.a(subBuilder2, extensionRegistry);
                    TagList partial2 = subBuilder2.buildPartial();
                    if (this.detailBuilder == null) {
                        if (partial2 == null) {
                            throw new NullPointerException();
                        }
                        this.detail = partial2;
                        s();
                    } else {
                        this.detailBuilder.a(partial2);
                    }
                    this.bitField0 |= 4;
                    break;
                default:
                    // When a(...) returns false, parsing ends here and the fields already read are
                    // kept.
                    if (!a(input, unknownFields, extensionRegistry, tag)) {
                        c(unknownFields.a());
                        s();
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * When Record.a_4 is true, both nested fields move into SingleFieldBuilders and the plain
     * fields become null.
     */
    private void maybeForceBuilderInitialization() {
        if (Record.a_4) {
            if (this.itemListBuilder == null) {
                this.itemListBuilder = new SingleFieldBuilder(this.itemList, r(), q());
                this.itemList = null;
            }
            if (this.detailBuilder == null) {
                this.detailBuilder = new SingleFieldBuilder(this.detail, r(), q());
                this.detail = null;
            }
        }
    }

    private RecordBuilder cloneBuilder() {
        return new RecordBuilder().mergeRecord(buildPartial());
    }

    /**
     * Same as buildPartial, except a result failing Record.k() is not returned; c(result) is
     * thrown instead.
     */
    private Record buildParsed() {
        Record result = buildPartial();
        if (result.k()) {
            return result;
        }
        throw c(result);
    }

    /**
     * Only bits 1, 2 and 4 carry over. count is copied even when bit 1 is clear, and the nested
     * values are copied either way.
     */
    private Record buildPartial() {
        Record result = new Record(this, (byte) 0);
        int from_bitField0_ = this.bitField0;
        int to_bitField0_ = (from_bitField0_ & 1) == 1 ? 0 | 1 : 0;
        result.count = this.count;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        if (this.itemListBuilder == null) {
            result.itemList = this.itemList;
        } else {
            result.itemList = (ItemList) this.itemListBuilder.c();
        }
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        if (this.detailBuilder == null) {
            result.detail = this.detail;
        } else {
            result.detail = (TagList) this.detailBuilder.c();
        }
        result.bitField0 = to_bitField0_;
        n();
        return result;
    }

    private boolean hasItemListField() {
        return (this.bitField0 & 2) == 2;
    }

    private ItemList getItemListField() {
        if (this.itemListBuilder == null) {
            return this.itemList;
        }
        return (ItemList) this.itemListBuilder.b();
    }

    /**
     * Merging the default instance is skipped by an identity check. A set count overwrites the
     * current one. A nested field already set and not the default is merged, otherwise the
     * incoming one replaces it.
     */
    public final RecordBuilder mergeRecord(Record other) {
        if (other != Record.getDefaultInstance()) {
            if (other.hasCount()) {
                int value = other.getCount();
                this.bitField0 |= 1;
                this.count = value;
                s();
            }
            if (other.hasItemList()) {
                ItemList otherItemList = other.getItemList();
                if (this.itemListBuilder == null) {
                    if ((this.bitField0 & 2) != 2 || this.itemList == ItemList.getDefaultInstance()) {
                        this.itemList = otherItemList;
                    } else {
                        this.itemList = ItemList.newBuilder(this.itemList).mergeItemList(otherItemList).buildPartial();
                    }
                    s();
                } else {
                    this.itemListBuilder.b(otherItemList);
                }
                this.bitField0 |= 2;
            }
            if (other.hasDetail()) {
                TagList otherDetail = other.getDetail();
                if (this.detailBuilder == null) {
                    if ((this.bitField0 & 4) != 4 || this.detail == TagList.getDefaultInstance()) {
                        this.detail = otherDetail;
                    } else {
                        this.detail = TagList.toBuilder(this.detail).mergeTagList(otherDetail).buildPartial();
                    }
                    s();
                } else {
                    this.detailBuilder.b(otherDetail);
                }
                this.bitField0 |= 4;
            }
            d(other.d_());
        }
        return this;
    }

    @Override
    public final AbstractMessage$Builder a(Message other) {
        return mergeMessage(other);
    }

    @Override
    public final AbstractMessage$Builder a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable a() {
        return RecordProto.locationFieldAccessors;
    }

    @Override
    public final Message$Builder b(Message other) {
        return mergeMessage(other);
    }

    @Override
    public final MessageLite$Builder b(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final Descriptors$Descriptor b_() {
        return Record.getDescriptor();
    }

    @Override
    public final AbstractMessageLite$Builder c(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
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
    public final Message f() {
        return buildPartial();
    }

    @Override
    public final Message g() {
        return buildParsed();
    }

    @Override
    public final MessageLite h() {
        return buildParsed();
    }

    @Override
    public final AbstractMessageLite$Builder i() {
        return cloneBuilder();
    }

    /**
     * Builder-side form of Record.k(), without caching; detail is never checked.
     */
    @Override
    public final boolean k() {
        return !hasItemListField() || getItemListField().k();
    }

    @Override
    public final Message p() {
        return Record.getDefaultInstance();
    }
}
