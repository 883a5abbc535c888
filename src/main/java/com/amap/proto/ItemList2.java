/*
 * Holds a repeated list of Item messages under field number 1, plus any unknown fields. The
 * builder keeps the items either in a plain list, copied on write and guarded by bit 1 of bits, or
 * in a RepeatedFieldBuilder once getItemsFieldBuilder has run. Each builder accessor branches on
 * which of the two is active. buildPartial freezes the list and hands it to the new message. To
 * serialize, each item is written as a length-delimited submessage with tag 1, then the unknown
 * fields; parsing reads each such payload through a fresh ItemBuilder and appends the partial
 * Item.
 */
package com.amap.proto;

import com.amap.proto.Item.ItemBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList2 extends GeneratedMessage implements ItemListOrBuilder2 {
    private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private static final ItemList2 DEFAULT_INSTANCE = new ItemList2();
    /**
     * The default instance holds an empty list. A built message holds the list handed over by
     * buildPartial.
     */
    List items;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; the cached size is reused afterwards, so the list must not change
     * once it is set.
     */
    private int memoizedSize = -1;

    private ItemList2() {
    }

    private ItemList2(ItemListBuilder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    ItemList2(ItemListBuilder builder, byte b) {
        this(builder);
    }

    static {
        // Gives the default instance an empty list, so getItemsCount returns 0 instead of failing
        // on null.
        ItemList2.DEFAULT_INSTANCE.items = Collections.emptyList();
    }

    public static ItemList2 getDefaultInstance() {
        return ItemList2.DEFAULT_INSTANCE;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ItemList2.DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RecordProto.valueDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.valueFieldAccessors.ensureFieldAccessorsInitialized(ItemList2.class, ItemListBuilder.class);
    }

    public List getItemsList() {
        // Returns the stored list itself, not a copy.
        return this.items;
    }

    public int getItemsCount() {
        return this.items.size();
    }

    public Item getItems(int index) {
        // A bad index fails with whatever the stored list's get throws.
        return (Item) this.items.get(index);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Each item adds computeMessageSize: a one-byte tag, a varint length and the item's own
        // size. For example, two items of size 5 give (1 + 1 + 5) * 2 = 14.
        for (int i = 0; i < this.items.size(); i++) {
            size2 += CodedOutputStream.computeMessageSize(1, (MessageLite) this.items.get(i));
        }
        size2 += getUnknownFields().getSerializedSize();
        this.memoizedSize = size2;
        return size2;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computing the size first fills the cached sizes of this message and of each item, and
        // writeMessage reads those for the length prefixes.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(1, (MessageLite) this.items.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new ItemListBuilder();
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ItemListBuilder(parent, (byte) 0);
    }

    @Override
    public final Message.Builder toBuilder() {
        return new ItemListBuilder().mergeFromItemList(this);
    }

    public static ItemListBuilder newBuilder() {
        return new ItemListBuilder();
    }

    public static ItemListBuilder newBuilderFrom(ItemList2 prototype) {
        // Same as toBuilder, but typed as ItemListBuilder so callers need no cast.
        return new ItemListBuilder().mergeFromItemList(prototype);
    }

    public static final class ItemListBuilder extends GeneratedMessage.Builder implements ItemListOrBuilder2 {
        /**
         * Bit 1 means items is a private ArrayList this builder may change; when it is clear, the
         * list may be shared or immutable and must be copied before any write.
         */
        private int bits;
        /**
         * When this is non-null it owns the items and the items field is null, so every accessor
         * checks it first.
         */
        private RepeatedFieldBuilder itemsBuilder;
        private List items = Collections.emptyList();

        ItemListBuilder() {
            maybeForceBuilderInitialization();
        }

        private ItemListBuilder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        ItemListBuilder(GeneratedMessage.BuilderParent builderParent, byte b) {
            this(builderParent);
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return ItemList2.getDefaultInstance();
        }

        @Override
        public final ItemList2 build() {
            return buildChecked();
        }

        private ItemList2 buildChecked() {
            ItemList2 result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw new UninitializedMessageException(result);
        }

        @Override
        public final ItemListBuilder clone() {
            return copyBuilder();
        }

        private ItemListBuilder copyBuilder() {
            return new ItemListBuilder().mergeFromItemList(buildPartial());
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        public final ItemList2 buildPartial() {
            ItemList2 result = new ItemList2(this, (byte) 0);
            ItemListBuilder itemListBuilder = this;
            // In list mode, an owned list is wrapped as unmodifiable and bit 1 is cleared (-2 is
            // ~1), so the next change here copies it instead of altering the built message's list.
            if (itemListBuilder.itemsBuilder == null) {
                if ((itemListBuilder.bits & 1) == 1) {
                    itemListBuilder.items = Collections.unmodifiableList(itemListBuilder.items);
                    itemListBuilder.bits &= -2;
                }
                result.items = itemListBuilder.items;
            } else {
                // The field builder produces the list of built Item messages itself.
                result.items = itemListBuilder.itemsBuilder.build();
            }
            onBuilt();
            return result;
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return ItemList2.getDescriptor();
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RecordProto.valueFieldAccessors.ensureFieldAccessorsInitialized(ItemList2.class, ItemListBuilder.class);
        }

        @Override
        public final ItemListBuilder mergeFrom(Message other) {
            if (other instanceof ItemList2) {
                return mergeFromItemList((ItemList2) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public final ItemListBuilder mergeFromItemList(ItemList2 other) {
            if (other != ItemList2.getDefaultInstance()) {
                if (this.itemsBuilder == null) {
                    // An empty other adds nothing and does not trigger onChanged.
                    if (!other.items.isEmpty()) {
                        if (this.items.isEmpty()) {
                            // With no items of its own, the builder shares other's list without
                            // copying; clearing bit 1 makes the next write copy it first.
                            this.items = other.items;
                            this.bits &= -2;
                        } else {
                            ensureItemsIsMutable();
                            this.items.addAll(other.items);
                        }
                        onChanged();
                    }
                } else if (!other.items.isEmpty()) {
                    if (this.itemsBuilder.isEmpty()) {
                        // The field builder is empty: drop it and share the other message's list.
                        this.itemsBuilder.dispose();
                        this.itemsBuilder = null;
                        this.items = other.items;
                        this.bits &= -2;
                        // A field builder is created again when alwaysUseFieldBuilders is set, so
                        // the builder stays in the mode its constructor chose.
                        this.itemsBuilder = ItemList2.alwaysUseFieldBuilders ? getItemsFieldBuilder() : null;
                    } else {
                        // Adds other's items after the ones already held.
                        this.itemsBuilder.addAllMessages(other.items);
                    }
                }
                mergeUnknownFields(other.getUnknownFields());
            }
            return this;
        }

        // Reads tagged fields until tag 0 (end of input) or an unparseable field.
        private ItemListBuilder mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ItemBuilder subBuilder;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    setUnknownFields(unknownFields.build());
                    onChanged();
                    return this;
                }
                // Only tag 10, which is field 1 as length-delimited, is an item; any other tag
                // goes to the unknown fields.
                if (tag != 10) {
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    }
                } else {
                    // Each item gets a fresh ItemBuilder, and readMessage reads the length prefix
                    // and stops at that many bytes.
                    subBuilder = Item.newBuilder();
                    input.readMessage(subBuilder, extensionRegistry);
                    // buildPartial skips the initialization check, so the item is added as parsed.
                    Item result = subBuilder.buildPartial();
                    if (this.itemsBuilder == null) {
                        if (result == null) {
                            throw new NullPointerException();
                        }
                        ensureItemsIsMutable();
                        this.items.add(result);
                        onChanged();
                    } else {
                        this.itemsBuilder.addMessage(result);
                    }
                }
            }
        }

        @Override
        public final ItemListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return mergeFromInput(input, extensionRegistry);
        }

        /**
         * Copies the list into a new ArrayList once and sets bit 1. For example, after
         * mergeFromItemList has shared another message's list, the first addItems copies it so the
         * other message is not changed.
         */
        private void ensureItemsIsMutable() {
            if ((this.bits & 1) != 1) {
                this.items = new ArrayList(this.items);
                this.bits |= 1;
            }
        }

        private void maybeForceBuilderInitialization() {
            // When this flag is set, builders start in field-builder mode right away.
            if (ItemList2.alwaysUseFieldBuilders) {
                getItemsFieldBuilder();
            }
        }

        private RepeatedFieldBuilder getItemsFieldBuilder() {
            if (this.itemsBuilder == null) {
                // Hands the list to the field builder, telling it through bit 1 whether the list
                // may be changed in place; items is then set to null so the list path is no longer
                // used.
                this.itemsBuilder = new RepeatedFieldBuilder(this.items, (this.bits & 1) == 1, getParentForChildren(), isClean());
                this.items = null;
            }
            return this.itemsBuilder;
        }

        public List getItemsList() {
            if (this.itemsBuilder == null) {
                // In list mode, callers get a read-only view, so they cannot bypass the
                // copy-on-write bit.
                return Collections.unmodifiableList(this.items);
            }
            return this.itemsBuilder.getMessageList();
        }

        public int getItemsCount() {
            if (this.itemsBuilder == null) {
                return this.items.size();
            }
            return this.itemsBuilder.getCount();
        }

        public Item getItems(int index) {
            if (this.itemsBuilder == null) {
                return (Item) this.items.get(index);
            }
            return (Item) this.itemsBuilder.getMessage(index);
        }

        /**
         * The index must already exist; in list mode, ArrayList.set rejects an index out of range.
         */
        public ItemListBuilder setItems(int index, Item value) {
            if (this.itemsBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsIsMutable();
                this.items.set(index, value);
                onChanged();
            } else {
                this.itemsBuilder.setMessage(index, value);
            }
            return this;
        }

        public ItemListBuilder addItems(Item value) {
            if (this.itemsBuilder == null) {
                // Null is rejected in list mode before the list is copied or changed.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsIsMutable();
                this.items.add(value);
                onChanged();
            } else {
                this.itemsBuilder.addMessage(value);
            }
            return this;
        }

        public ItemListBuilder clearItems() {
            if (this.itemsBuilder == null) {
                // Goes back to the shared empty list with bit 1 clear, so the next add copies it
                // into a fresh ArrayList.
                this.items = Collections.emptyList();
                this.bits &= -2;
                onChanged();
            } else {
                this.itemsBuilder.clear();
            }
            return this;
        }
    }
}
