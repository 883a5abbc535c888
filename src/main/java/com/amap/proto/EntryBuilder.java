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
 * Mutable counterpart of Entry. The header lives in either header or headerBuilder, never both,
 * and every read checks headerBuilder first.
 */
public final class EntryBuilder extends GeneratedMessage$Builder implements EntryOrBuilder {
    private int bitField0;
    private SingleFieldBuilder headerBuilder;
    private ItemInfo header;
    private Object summary;
    private Object title;
    private Object url;

    EntryBuilder() {
        this.header = ItemInfo.getDefaultInstance();
        this.title = "";
        this.summary = "";
        this.url = "";
        maybeForceBuilderInitialization();
    }

    private EntryBuilder(GeneratedMessage$BuilderParent parent) {
        super(parent);
        this.header = ItemInfo.getDefaultInstance();
        this.title = "";
        this.summary = "";
        this.url = "";
        maybeForceBuilderInitialization();
    }

    EntryBuilder(GeneratedMessage$BuilderParent parent, byte ignored) {
        this(parent);
    }

    static EntryBuilder create() {
        return new EntryBuilder();
    }

    private EntryBuilder mergeMessage(Message other) {
        if (other instanceof Entry) {
            return mergeEntry((Entry) other);
        }
        super.a(other);
        return this;
    }

    // Reads fields until the end of input or until an unknown field stops parsing.
    private EntryBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        // Each tag is the field number shifted left by 3 plus the wire type, 2 for
        // length-delimited. So 10 = 1<<3|2 (header), 18 = title, 26 = summary, 34 = url.
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.a(d_());
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    c(unknownFields.a());
                    s();
                    return this;
                // A header that appears more than once is merged into the header already read
                // rather than replacing it.
                case 10:
                    ItemInfo$Builder subBuilder = ItemInfo.newBuilder();
                    if (hasHeaderField()) {
                        subBuilder.mergeItemInfo(getHeaderField());
                    }
                    input.a(subBuilder, extensionRegistry);
                    ItemInfo partial = subBuilder.buildPartial();
                    if (this.headerBuilder == null) {
                        if (partial == null) {
                            throw new NullPointerException();
                        }
                        this.header = partial;
                        s();
                    } else {
                        this.headerBuilder.a(partial);
                    }
                    this.bitField0 |= 1;
                    break;
                // For strings a later occurrence overwrites an earlier one. The value from
                // input.j() stays in its raw form until a getter converts it.
                case 18:
                    this.bitField0 |= 2;
                    this.title = input.j();
                    break;
                case 26:
                    this.bitField0 |= 4;
                    this.summary = input.j();
                    break;
                case 34:
                    this.bitField0 |= 8;
                    this.url = input.j();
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
     * When Entry.a_4 is true, the header moves into a SingleFieldBuilder and the plain field
     * becomes null. From then on header must be read through getHeaderField.
     */
    private void maybeForceBuilderInitialization() {
        if (Entry.a_4 && this.headerBuilder == null) {
            this.headerBuilder = new SingleFieldBuilder(this.header, r(), q());
            this.header = null;
        }
    }

    /**
     * The copy starts from a buildPartial snapshot of the current state.
     */
    private EntryBuilder cloneBuilder() {
        return new EntryBuilder().mergeEntry(buildPartial());
    }

    /**
     * Same as buildPartial, except a result failing Entry.k() is not returned; c(result) is thrown
     * instead.
     */
    private Entry buildParsed() {
        Entry result = buildPartial();
        if (result.k()) {
            return result;
        }
        throw c(result);
    }

    /**
     * Only bits 1, 2, 4 and 8 carry over. The string values are copied whether or not their bit is
     * set; the bit alone decides the has-methods and writing.
     */
    private Entry buildPartial() {
        Entry result = new Entry(this, (byte) 0);
        int from_bitField0_ = this.bitField0;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 0 | 1;
        }
        if (this.headerBuilder == null) {
            result.header = this.header;
        } else {
            result.header = (ItemInfo) this.headerBuilder.c();
        }
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.title = this.title;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.summary = this.summary;
        if ((from_bitField0_ & 8) == 8) {
            to_bitField0_ |= 8;
        }
        result.url = this.url;
        result.bitField0 = to_bitField0_;
        n();
        return result;
    }

    private boolean hasHeaderField() {
        return (this.bitField0 & 1) == 1;
    }

    private ItemInfo getHeaderField() {
        if (this.headerBuilder == null) {
            return this.header;
        }
        return (ItemInfo) this.headerBuilder.b();
    }

    /**
     * Merging the default instance is skipped by an identity check. A header already set and not
     * the default is merged field by field, otherwise the incoming header replaces it. Set strings
     * overwrite.
     */
    public final EntryBuilder mergeEntry(Entry other) {
        if (other != Entry.getDefaultInstance()) {
            if (other.hasHeader()) {
                ItemInfo headerValue = other.getHeader();
                if (this.headerBuilder == null) {
                    if ((this.bitField0 & 1) != 1 || this.header == ItemInfo.getDefaultInstance()) {
                        this.header = headerValue;
                    } else {
                        this.header = ItemInfo.toBuilder(this.header).mergeItemInfo(headerValue).buildPartial();
                    }
                    s();
                } else {
                    this.headerBuilder.b(headerValue);
                }
                this.bitField0 |= 1;
            }
            if (other.hasTitle()) {
                String value = other.getTitle();
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.title = value;
                s();
            }
            if (other.hasSummary()) {
                String value2 = other.getSummary();
                if (value2 == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 4;
                this.summary = value2;
                s();
            }
            if (other.hasUrl()) {
                String value3 = other.getUrl();
                if (value3 == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 8;
                this.url = value3;
                s();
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
        return RecordProto.recordFieldAccessors;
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
        return Entry.getDescriptor();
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
     * Same rule as Entry.k(), applied to the builder state and never cached.
     */
    @Override
    public final boolean k() {
        if (!hasHeaderField()) {
            return false;
        }
        if (!((this.bitField0 & 2) == 2)) {
            return false;
        }
        return getHeaderField().k();
    }

    @Override
    public final Message p() {
        return Entry.getDefaultInstance();
    }
}
