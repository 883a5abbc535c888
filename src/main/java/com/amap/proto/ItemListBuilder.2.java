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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for ItemList. The entries live in one place at a time: in items while itemsBuilder is
 * null, or inside itemsBuilder once it exists, with items then null.
 */
public final class ItemListBuilder extends
        GeneratedMessage$Builder
        implements ItemListOrBuilder {
    /**
     * Bit 0x01 set means items is a private ArrayList this builder may change in place. Clear
     * means the list may be shared and must be copied before any change.
     */
    private int bitField;
    private RepeatedFieldBuilder itemsBuilder;
    private List items;

    // Construct using com.amap.proto.ItemList.newBuilder()
    ItemListBuilder() {
        this.items = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    private ItemListBuilder(GeneratedMessage$BuilderParent parent) {
        super(parent);
        this.items = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    ItemListBuilder(GeneratedMessage$BuilderParent parent, byte unused) {
        this(parent);
    }

    private ItemListBuilder mergeFrom(final Message other) {
        ItemListBuilder result = this;
        if (other instanceof ItemList) {
            result = mergeFromItemList((ItemList) other);
        } else {
            super.a(other);
        }
        return result;
    }

    private ItemListBuilder mergeFrom(final CodedInputStream input,
                                      final ExtensionRegistryLite extensionRegistry) {
        final UnknownFieldSet$Builder unknownFields = UnknownFieldSet.a(this.d_());
        while (true) {
            final int tag = input.a();
            switch (tag) {
                // tag 0 marks the end of the input
                case 0: {
                    this.c(unknownFields.a());
                    this.s();
                    return this;
                }
                // field 1, length-delimited: one PlaceInfo entry
                case 10: {
                    // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. Any other field
                    // number or wire type falls to default.
                    final PlaceInfo.Builder subBuilder = PlaceInfo.newBuilder();
                    input.a(subBuilder, extensionRegistry);
                    final PlaceInfo item = subBuilder.buildMessage();
                    if (this.itemsBuilder == null) {
                        // A null entry is refused before it reaches the plain list; the
                        // itemsBuilder path has no such check here.
                        if (item == null) {
                            throw new NullPointerException();
                        }
                        this.ensureItemsMutable();
                        this.items.add(item);
                        this.s();
                        continue;
                    }
                    this.itemsBuilder.a(item);
                    continue;
                }
                default: {
                    // When this.a(...) returns false, reading stops with the same finishing steps
                    // as tag 0.
                    if (!this.a(input, unknownFields, extensionRegistry, tag)) {
                        this.c(unknownFields.a());
                        this.s();
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    static ItemListBuilder access$1300() {
        return new ItemListBuilder();
    }

    private void maybeForceBuilderInitialization() {
        // With ItemList.a_4 set, the field builder is created at once, so items is null from
        // construction on.
        if (ItemList.a_4) {
            getItemsFieldBuilder();
        }
    }

    /**
     * buildPartial clears the ownership bit, so the copy starts out sharing the list and copies it
     * on its first change.
     */
    private ItemListBuilder toBuilderCopy() {
        return new ItemListBuilder().mergeFromItemList(buildPartial());
    }

    private ItemList build() {
        final ItemList result = buildPartial();
        if (!result.k()) {
            throw c(result);
        }
        return result;
    }

    /**
     * Copy-on-write: the first change after sharing copies the list once, and later changes reuse
     * that copy.
     */
    private void ensureItemsMutable() {
        if ((this.bitField & 0x00000001) != 0x00000001) {
            this.items = new ArrayList<>(this.items);
            this.bitField |= 0x00000001;
        }
    }

    /**
     * Hands the current list and its ownership flag to the field builder, then nulls items. Every
     * later access must go through itemsBuilder.
     */
    private RepeatedFieldBuilder getItemsFieldBuilder() {
        if (this.itemsBuilder == null) {
            this.itemsBuilder = new RepeatedFieldBuilder(
                    this.items,
                    (bitField & 0x00000001) == 0x00000001,
                    r(),
                    q());
            this.items = null;
        }
        return this.itemsBuilder;
    }

    public final ItemListBuilder mergeFromItemList(final ItemList other) {
        // Identity test: only the default instance itself is skipped. A distinct empty ItemList
        // passes on but adds nothing.
        if (other == ItemList.getDefaultInstance()) {
            return this;
        }
        if (this.itemsBuilder == null) {
            if (!other.items.isEmpty()) {
                // An empty builder shares the other list rather than copying it. The cleared bit
                // makes a later add copy first, so the other message's list is never changed.
                if (this.items.isEmpty()) {
                    this.items = other.items;
                    this.bitField &= 0xFFFFFFFE;
                } else {
                    this.ensureItemsMutable();
                    this.items.addAll(other.items);
                }
                this.s();
            }
        } else if (!other.items.isEmpty()) {
            // When itemsBuilder.d() holds, the field builder is dropped and the other list is
            // shared as in the plain branch. It is recreated only if ItemList.a_4 is set.
            if (this.itemsBuilder.d()) {
                this.itemsBuilder.b();
                this.itemsBuilder = null;
                this.items = other.items;
                this.bitField &= 0xFFFFFFFE;
                this.itemsBuilder = (ItemList.a_4 ? this.getItemsFieldBuilder() : null);
            } else {
                this.itemsBuilder.a(other.items);
            }
        }
        this.d(other.d_());
        return this;
    }

    @Override
    public final AbstractMessage$Builder a(final Message other) {
        return this.mergeFrom(other);
    }

    @Override
    public final AbstractMessage$Builder a(final CodedInputStream input,
                                           final ExtensionRegistryLite extensionRegistry) {
        return this.mergeFrom(input, extensionRegistry);
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable a() {
        return ProfileProto.thirdFieldAccessorTable;
    }

    @Override
    public final Message$Builder b(final Message other) {
        return this.mergeFrom(other);
    }

    @Override
    public final MessageLite$Builder b(final CodedInputStream input,
                                       final ExtensionRegistryLite extensionRegistry) {
        return this.mergeFrom(input, extensionRegistry);
    }

    @Override
    public final Descriptors$Descriptor b_() {
        return ItemList.getDescriptor();
    }

    /**
     * Wraps the list as unmodifiable and clears the ownership bit. Later changes to this builder
     * then copy the list instead of altering the built message.
     */
    public final ItemList buildPartial() {
        final ItemList result = new ItemList(this, (byte) 0);
        final int from_bitField = this.bitField;
        if (this.itemsBuilder == null) {
            if ((this.bitField & 0x00000001) == 0x00000001) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField &= 0xFFFFFFFE;
            }
            result.items = this.items;
        } else {
            result.items = this.itemsBuilder.e();
        }
        this.n();
        return result;
    }

    @Override
    public final AbstractMessageLite$Builder c(final CodedInputStream input,
                                               final ExtensionRegistryLite extensionRegistry) {
        return this.mergeFrom(input, extensionRegistry);
    }

    @Override
    public final Object clone() {
        return this.toBuilderCopy();
    }

    @Override
    public final GeneratedMessage$Builder d() {
        return this.toBuilderCopy();
    }

    @Override
    public final AbstractMessage$Builder e() {
        return this.toBuilderCopy();
    }

    @Override
    public final Message f() {
        return this.buildPartial();
    }

    @Override
    public final Message g() {
        return this.build();
    }

    @Override
    public final MessageLite h() {
        return this.build();
    }

    @Override
    public final AbstractMessageLite$Builder i() {
        return this.toBuilderCopy();
    }

    /**
     * Checks the same entries from whichever store is active; an empty list passes.
     */
    @Override
    public final boolean k() {
        for (int i = 0; i < (this.itemsBuilder == null ? this.items.size() : this.itemsBuilder.c()); ++i) {
            final PlaceInfo item = this.itemsBuilder == null
                    ? (PlaceInfo) this.items.get(i)
                    : (PlaceInfo) this.itemsBuilder.a(i);
            if (!item.k()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Message p() {
        return ItemList.getDefaultInstance();
    }
}
