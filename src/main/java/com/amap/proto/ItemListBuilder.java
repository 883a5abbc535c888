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
 * Builder for ItemList2. Items live either in items or, once created, in itemsBuilder, never both:
 * creating itemsBuilder sets items to null.
 */
public final class ItemListBuilder extends GeneratedMessage$Builder implements ItemListOrBuilder2 {
    /**
     * When bit 1 is set, items is this builder's own ArrayList and may be changed in place. When
     * clear, it may be shared and must be copied first.
     */
    private int bits;
    private RepeatedFieldBuilder itemsBuilder;
    private List items = Collections.emptyList();

    ItemListBuilder() {
        maybeForceBuilderInitialization();
    }

    private ItemListBuilder(GeneratedMessage$BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
    }

    ItemListBuilder(GeneratedMessage$BuilderParent builderParent, byte b) {
        this(builderParent);
    }

    @Override
    public final Message p() {
        return ItemList2.getDefaultInstance();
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

    private ItemList2 buildChecked() {
        ItemList2 result = buildPartial();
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

    private ItemListBuilder copyBuilder() {
        return new ItemListBuilder().mergeFromItemList(buildPartial());
    }

    @Override
    public final boolean k() {
        return true;
    }

    public final ItemList2 buildPartial() {
        ItemList2 result = new ItemList2(this, (byte) 0);
        ItemListBuilder itemListBuilder = this;
        // Which branch runs depends on whether getItemsFieldBuilder has been called.
        if (itemListBuilder.itemsBuilder == null) {
            // Freezes the owned list and clears bit 1. The built message and this builder then
            // share it, and the next add copies it first.
            if ((itemListBuilder.bits & 1) == 1) {
                itemListBuilder.items = Collections.unmodifiableList(itemListBuilder.items);
                itemListBuilder.bits &= -2;
            }
            result.items = itemListBuilder.items;
        } else {
            result.items = itemListBuilder.itemsBuilder.e();
        }
        n();
        return result;
    }

    @Override
    public final Descriptors$Descriptor b_() {
        return ItemList2.getDescriptor();
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable a() {
        return RecordProto.valueFieldAccessors;
    }

    @Override
    public final AbstractMessage$Builder a(Message other) {
        if (other instanceof ItemList2) {
            return mergeFromItemList((ItemList2) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final Message$Builder b(Message other) {
        if (other instanceof ItemList2) {
            return mergeFromItemList((ItemList2) other);
        }
        super.a(other);
        return this;
    }

    public final ItemListBuilder mergeFromItemList(ItemList2 other) {
        if (other != ItemList2.getDefaultInstance()) {
            if (this.itemsBuilder == null) {
                if (!other.items.isEmpty()) {
                    // An empty list here adopts other's list without copying. Bit 1 is cleared so
                    // a later add copies before changing it.
                    if (this.items.isEmpty()) {
                        this.items = other.items;
                        this.bits &= -2;
                    } else {
                        // Otherwise the list is made owned before appending, leaving other's list
                        // untouched.
                        ensureItemsIsMutable();
                        this.items.addAll(other.items);
                    }
                    s();
                }
            } else if (!other.items.isEmpty()) {
                if (this.itemsBuilder.d()) {
                    // The field builder is empty: drop it and share the other message's list.
                    this.itemsBuilder.b();
                    this.itemsBuilder = null;
                    this.items = other.items;
                    this.bits &= -2;
                    // The field builder is recreated only under the same flag that
                    // maybeForceBuilderInitialization checks.
                    this.itemsBuilder = ItemList2.a_4 ? getItemsFieldBuilder() : null;
                } else {
                    this.itemsBuilder.a(other.items);
                }
            }
            d(other.d_());
        }
        return this;
    }

    // Reads tagged fields until tag 0 (end of input) or an unparseable field.
    private ItemListBuilder mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        ItemBuilder subBuilder;
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.a(d_());
        while (true) {
            int tag = input.a();
            if (tag == 0) {
                c(unknownFields.a());
                s();
                return this;
            }
            // Only tag 10 (field 1, length-delimited) is an item. Other tags go to unknownFields,
            // and one that cannot be consumed ends the parse.
            if (tag != 10) {
                if (!a(input, unknownFields, extensionRegistry, tag)) {
                    c(unknownFields.a());
                    s();
                    return this;
                }
            } else {
                // Each occurrence becomes a new Item appended to the list. The partial build means
                // no initialization check is made.
                subBuilder = Item.newBuilder();
                input.a(subBuilder, extensionRegistry);
                Item result = subBuilder.buildPartial();
                if (this.itemsBuilder == null) {
                    if (result == null) {
                        throw new NullPointerException();
                    }
                    ensureItemsIsMutable();
                    this.items.add(result);
                    s();
                } else {
                    this.itemsBuilder.a(result);
                }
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

    /**
     * Copies into a fresh ArrayList the first time a change is needed, e.g. when items is the
     * shared empty list or another message's list.
     */
    private void ensureItemsIsMutable() {
        if ((this.bits & 1) != 1) {
            this.items = new ArrayList(this.items);
            this.bits |= 1;
        }
    }

    private void maybeForceBuilderInitialization() {
        if (ItemList2.a_4) {
            getItemsFieldBuilder();
        }
    }

    private RepeatedFieldBuilder getItemsFieldBuilder() {
        if (this.itemsBuilder == null) {
            // Passes the current list and whether this builder owns it.
            this.itemsBuilder = new RepeatedFieldBuilder(this.items, (this.bits & 1) == 1, r(), q());
            // From here on items is null, so every path must check itemsBuilder first.
            this.items = null;
        }
        return this.itemsBuilder;
    }
}
