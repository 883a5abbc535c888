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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RouteListBuilder extends GeneratedMessage$Builder implements RouteListOrBuilder {
    /**
     * Bit 1 set means items_ is a private ArrayList this builder may change. Clear means it may be
     * shared with a built message, another message or the empty list, so it must be copied before
     * any write.
     */
    private int bitField0_;
    private List items_ = Collections.emptyList();
    /**
     * While non-null this holds the items and items_ is null; every access checks which of the two
     * is live.
     */
    private RepeatedFieldBuilder itemsBuilder_;

    @Override
    public final Descriptors$Descriptor b_() {
        return RouteList.getDescriptor();
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable a() {
        return MessageDescriptors.accessorFive;
    }

    /**
     * Under alwaysUseFieldBuilders the list moves into itemsBuilder_ at once, so items_ is never
     * used.
     */
    private void maybeForceBuilderInitialization() {
        if (RouteList.alwaysUseFieldBuilders) {
            getItemsFieldBuilder();
        }
    }

    RouteListBuilder() {
        maybeForceBuilderInitialization();
    }

    private RouteListBuilder(GeneratedMessage$BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
    }

    // Entry point for RouteList to build with a parent.
    RouteListBuilder(GeneratedMessage$BuilderParent parent, byte unused) {
        this(parent);
    }

    static RouteListBuilder create() {
        return new RouteListBuilder();
    }

    /**
     * buildPartial freezes this builder's list and shares it, so afterwards both builders copy
     * before writing.
     */
    private RouteListBuilder cloneBuilder() {
        return new RouteListBuilder().mergeRouteList(buildPartial());
    }

    /**
     * Only the exact default instance is skipped; other's entries are appended after the current
     * ones.
     */
    public final RouteListBuilder mergeRouteList(RouteList other) {
        if (other != RouteList.getDefaultInstance()) {
            if (this.itemsBuilder_ == null) {
                if (!other.items_.isEmpty()) {
                    if (this.items_.isEmpty()) {
                        // Adopts other's list without copying and marks it shared, so the first
                        // later write copies it.
                        this.items_ = other.items_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureItemsMutable();
                        this.items_.addAll(other.items_);
                    }
                    s();
                }
            } else if (!other.items_.isEmpty()) {
                // When d() is true the field builder is dropped and other's list is adopted as in
                // the plain path. It is recreated only under alwaysUseFieldBuilders.
                if (this.itemsBuilder_.d()) {
                    this.itemsBuilder_.b();
                    this.itemsBuilder_ = null;
                    this.items_ = other.items_;
                    this.bitField0_ &= -2;
                    this.itemsBuilder_ = RouteList.alwaysUseFieldBuilders ? getItemsFieldBuilder() : null;
                } else {
                    this.itemsBuilder_.a(other.items_);
                }
            }
            d(other.d_());
        }
        return this;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    /**
     * True for an empty list; otherwise every Batch, from whichever store is live, must report k()
     * true.
     */
    @Override
    public final boolean k() {
        for (int i = 0; i < (this.itemsBuilder_ == null ? this.items_.size() : this.itemsBuilder_.c()); i++) {
            if (!(this.itemsBuilder_ == null ? (Batch) this.items_.get(i) : (Batch) this.itemsBuilder_.a(i)).k()) {
                return false;
            }
        }
        return true;
    }

    private RouteListBuilder mergeFrom(com.google.protobuf.a input, ExtensionRegistryLite extensionRegistry) {
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.a(d_());
        while (true) {
            int tag = input.a();
            // Tag 0 ends the loop; tag 10 is field 1 with wire type 2, since 1 << 3 | 2 = 10.
            switch (tag) {
                case 0:
                    c(unknownFields.a());
                    s();
                    return this;
                case 10:
                    // Field 1: a repeated Batch message.
                    BatchBuilder subBuilder = Batch.newBuilder();
                    input.a(subBuilder, extensionRegistry);
                    Batch entry = subBuilder.buildPartial();
                    if (this.itemsBuilder_ != null) {
                        this.itemsBuilder_.a(entry);
                        break;
                    } else if (entry == null) {
                        throw new NullPointerException();
                    } else {
                        ensureItemsMutable();
                        this.items_.add(entry);
                        s();
                        break;
                    }
                // Tags not listed go to a(...); when it returns false reading stops, keeping the
                // entries read so far.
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

    private RouteListBuilder mergeFrom(Message other) {
        if (other instanceof RouteList) {
            return mergeRouteList((RouteList) other);
        }
        super.a(other);
        return this;
    }

    /**
     * Wraps the list unmodifiable and clears bit 1, so the message and builder share it until the
     * next write copies.
     */
    public final RouteList buildPartial() {
        RouteList result = new RouteList(this, (byte) 0);
        int i = this.bitField0_;
        if (this.itemsBuilder_ == null) {
            if ((this.bitField0_ & 1) == 1) {
                this.items_ = Collections.unmodifiableList(this.items_);
                this.bitField0_ &= -2;
            }
            result.items_ = this.items_;
        } else {
            result.items_ = this.itemsBuilder_.e();
        }
        n();
        return result;
    }

    /**
     * Unlike buildPartial, fails through c(result) when k() is false.
     */
    private RouteList build() {
        RouteList result = buildPartial();
        if (result.k()) {
            return result;
        }
        throw c(result);
    }

    /**
     * Copies at most once per sharing; later calls see bit 1 and reuse the list.
     */
    private void ensureItemsMutable() {
        if ((this.bitField0_ & 1) != 1) {
            this.items_ = new ArrayList<>(this.items_);
            this.bitField0_ |= 1;
        }
    }

    private RepeatedFieldBuilder getItemsFieldBuilder() {
        if (this.itemsBuilder_ == null) {
            // The list and its ownership bit move into the field builder, and items_ becomes null.
            this.itemsBuilder_ = new RepeatedFieldBuilder(this.items_, (this.bitField0_ & 1) == 1, r(), q());
            this.items_ = null;
        }
        return this.itemsBuilder_;
    }

    @Override
    public final Message p() {
        return RouteList.getDefaultInstance();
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
