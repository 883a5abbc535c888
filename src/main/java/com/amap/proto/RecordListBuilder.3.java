package com.amap.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for ItemList2, whose repeated field 1 holds RecordInfo entries. Entries live in items
 * or, once it exists, in itemsBuilder.
 */
public final class RecordListBuilder extends GeneratedMessage.Builder implements ItemListOrBuilder2 {
    /**
     * Bit 1 set means items is a private ArrayList this builder may change. A clear bit means the
     * list may be shared and must be copied first.
     */
    private int bitField0;
    private List items;
    private RepeatedFieldBuilder itemsBuilder;

    RecordListBuilder() {
        this.items = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    private RecordListBuilder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        this.items = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    RecordListBuilder(GeneratedMessage.BuilderParent parent, byte unused) {
        this(parent);
    }

    private RecordListBuilder mergeFromMessage(Message other) {
        if (other instanceof ItemList2) {
            return mergeItemList2((ItemList2) other);
        }
        super.a(other);
        return this;
    }

    private RecordListBuilder mergeFromStream(com.google.protobuf.a input, ExtensionRegistryLite extensionRegistry) {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.a(d_());
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    c(unknownFields.a());
                    s();
                    return this;
                case 10:
                    // Each tag-10 entry is parsed into a fresh builder and built without the
                    // required-field check, so incomplete entries are kept.
                    RecordInfoBuilder subBuilder = RecordInfo.newBuilder();
                    input.a(subBuilder, extensionRegistry);
                    RecordInfo result = subBuilder.buildPartial();
                    if (this.itemsBuilder == null) {
                        if (result == null) {
                            throw new NullPointerException();
                        }
                        ensureItemsIsMutable();
                        this.items.add(result);
                        s();
                        break;
                    }
                    this.itemsBuilder.a(result);
                    break;
                default:
                    if (!a(input, unknownFields, extensionRegistry, tag)) {
                        c(unknownFields.a());
                        s();
                        return this;
                    }
            }
        }
    }

    private void maybeForceBuilderInitialization() {
        if (ItemList2.a_4) {
            getItemsFieldBuilder();
        }
    }

    private RecordListBuilder cloneBuilder() {
        return new RecordListBuilder().mergeItemList2(buildPartial());
    }

    private ItemList2 buildChecked() {
        ItemList2 result = buildPartial();
        if (result.k()) {
            return result;
        }
        throw c(result);
    }

    // Copies a shared list before the first change
    private void ensureItemsIsMutable() {
        if ((this.bitField0 & 1) != 1) {
            // Shared lists include the initial empty list, a list adopted in mergeItemList2 and
            // the one handed out by buildPartial.
            this.items = new ArrayList(this.items);
            this.bitField0 |= 1;
        }
    }

    private RepeatedFieldBuilder getItemsFieldBuilder() {
        boolean isMutable = true;
        if (this.itemsBuilder == null) {
            List list = this.items;
            // The field builder is told whether the list is private. items is set to null
            // afterwards, so later access must go through itemsBuilder.
            if ((this.bitField0 & 1) != 1) {
                isMutable = false;
            }
            this.itemsBuilder = new RepeatedFieldBuilder(list, isMutable, r(), q());
            this.items = null;
        }
        return this.itemsBuilder;
    }

    public final RecordListBuilder mergeItemList2(ItemList2 other) {
        if (other == ItemList2.getDefaultInstance()) {
            return this;
        }
        if (this.itemsBuilder == null) {
            // An empty other list changes nothing. When this builder is empty, other's list is
            // adopted without copying and bit 1 is cleared, so the next add copies it.
            if (!other.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = other.items;
                    this.bitField0 &= -2;
                } else {
                    ensureItemsIsMutable();
                    this.items.addAll(other.items);
                }
                s();
            }
        } else if (!other.items.isEmpty()) {
            if (this.itemsBuilder.d()) {
                this.itemsBuilder.b();
                this.itemsBuilder = null;
                this.items = other.items;
                this.bitField0 &= -2;
                this.itemsBuilder = ItemList2.a_4 ? getItemsFieldBuilder() : null;
            } else {
                this.itemsBuilder.a(other.items);
            }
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
        return ProtoDescriptors3.sixthTable;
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
        return ItemList2.getDescriptor();
    }

    public final ItemList2 buildPartial() {
        ItemList2 result = new ItemList2(this, (byte) 0);
        int fromBitField0 = this.bitField0;
        if (this.itemsBuilder == null) {
            if ((this.bitField0 & 1) == 1) {
                // Wrapping the list and clearing bit 1 lets the built message share it. A later
                // change in this builder copies the list first instead of altering the message.
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= -2;
            }
            result.items = this.items;
        } else {
            result.items = this.itemsBuilder.e();
        }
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
        // An empty list passes. Otherwise every RecordInfo must have all seven fields set.
        for (int i = 0; i < (this.itemsBuilder == null ? this.items.size() : this.itemsBuilder.c()); i++) {
            if (!(this.itemsBuilder == null ? (RecordInfo) this.items.get(i) : (RecordInfo) this.itemsBuilder.a(i)).k()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Message p() {
        return ItemList2.getDefaultInstance();
    }
}
