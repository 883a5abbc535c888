/*
 * Defines a protobuf message holding a repeated list of Batch messages under field 1, together
 * with its builder. The builder keeps the items in one of two stores: a plain list, copied before
 * its first change and tracked by bit 1 of bitField0_, or a RepeatedFieldBuilder once
 * getItemsFieldBuilder has run. Every builder accessor checks which store is live. buildPartial
 * hands the items to an immutable RouteList, which caches its serialized size and initialization
 * status on first use. Parsing reads tag 10 entries into Batch builders and keeps any other tag as
 * an unknown field.
 */
package com.amap.proto;

import com.amap.proto.Batch.BatchBuilder;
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

public final class RouteList extends GeneratedMessage implements RouteListOrBuilder {
    /**
     * Stays the empty set for the default instance; messages made from a builder take the
     * builder's unknown fields in the constructor.
     */
    private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private static final RouteList DEFAULT_INSTANCE = new RouteList();
    /**
     * Caches isInitialized(): -1 not yet computed, 0 false, 1 true. Because a built message does
     * not change, the first answer holds for its lifetime.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 means not yet computed. Once set it is returned as is, so items_ and getUnknownFields() must not change
     * afterwards.
     */
    private int memoizedSerializedSize = -1;
    /**
     * For a built message this is either the builder's list wrapped unmodifiable or the list built
     * by the RepeatedFieldBuilder.
     */
    List items_;

    static {
        // The default instance comes from the no-argument constructor, which leaves items_ null,
        // so it is set here; without it getItemsCount() on the default instance would throw.
        DEFAULT_INSTANCE.items_ = Collections.emptyList();
    }

    private RouteList(RouteListBuilder builder) {
        // Only unknown fields come from the builder here; buildPartial assigns items_ right after
        // construction.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    // Entry point for RouteListBuilder to build a message.
    RouteList(RouteListBuilder builder, byte unused) {
        this(builder);
    }

    private RouteList() {
    }

    public static RouteListBuilder newBuilderFrom(RouteList prototype) {
        // Copies the prototype's items and unknown fields into a fresh builder; passing the
        // default instance yields an empty builder.
        return RouteListBuilder.create().mergeRouteList(prototype);
    }

    public static RouteListBuilder newBuilder() {
        return RouteListBuilder.create();
    }

    public static RouteList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RouteListBuilder(parent, (byte) 0);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return MessageDescriptors.descriptorFive;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors for RouteList and its builder on first call; later calls
        // reuse the same table.
        return MessageDescriptors.accessorFive.ensureFieldAccessorsInitialized(RouteList.class, RouteListBuilder.class);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        // Checks each Batch in order and stops at the first uninitialized one, caching 0; an empty
        // list falls through and caches 1.
        for (int i = 0; i < this.items_.size(); i++) {
            if (!((Batch) this.items_.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called first so the size is cached before writing. Every item is written as field 1,
        // then getUnknownFields() last.
        getSerializedSize();
        for (int i = 0; i < this.items_.size(); i++) {
            output.writeMessage(1, (MessageLite) this.items_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int i = 0; i < this.items_.size(); i++) {
            // Each item costs its tag, length prefix and body; for two items with 5-byte bodies
            // that is 1 + 1 + 5 = 7 bytes each, 14 in total, before unknown fields are added.
            total += CodedOutputStream.computeMessageSize(1, (MessageLite) this.items_.get(i));
        }
        size = total + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public final Batch getItems(int index) {
        return (Batch) this.items_.get(index);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final Message.Builder toBuilder() {
        return newBuilder().mergeRouteList(this);
    }

    public static final class RouteListBuilder extends GeneratedMessage.Builder implements RouteListOrBuilder {
        /**
         * Bit 1 set means items_ is a private ArrayList this builder may change in place. When it
         * is clear, the list may be shared with a built message or another RouteList and must be
         * copied before any write.
         */
        private int bitField0_;
        /**
         * Used only while itemsBuilder_ is null; getItemsFieldBuilder moves its contents into the
         * field builder and sets it to null.
         */
        private List items_ = Collections.emptyList();
        private RepeatedFieldBuilder itemsBuilder_;

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return RouteList.getDescriptor();
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return MessageDescriptors.accessorFive.ensureFieldAccessorsInitialized(RouteList.class, RouteListBuilder.class);
        }

        private void maybeForceBuilderInitialization() {
            // With the GeneratedMessage flag set, the RepeatedFieldBuilder is created at
            // construction instead of on demand, so items_ is never the live store.
            if (RouteList.alwaysUseFieldBuilders) {
                getItemsFieldBuilder();
            }
        }

        RouteListBuilder() {
            maybeForceBuilderInitialization();
        }

        private RouteListBuilder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        // Entry point for RouteList to build with a parent.
        RouteListBuilder(GeneratedMessage.BuilderParent parent, byte unused) {
            this(parent);
        }

        static RouteListBuilder create() {
            return new RouteListBuilder();
        }

        private RouteListBuilder cloneBuilder() {
            // Goes through buildPartial, which freezes this builder's list; the clone then shares
            // that list and copies it only on its own next write.
            return new RouteListBuilder().mergeRouteList(buildPartial());
        }

        public final RouteListBuilder mergeRouteList(RouteList other) {
            // Merging the default instance changes nothing, not even unknown fields.
            if (other != RouteList.getDefaultInstance()) {
                if (this.itemsBuilder_ == null) {
                    if (!other.items_.isEmpty()) {
                        // An empty builder adopts other's list without copying and clears bit 1,
                        // so a later write copies it through ensureItemsMutable rather than
                        // altering other.
                        if (this.items_.isEmpty()) {
                            this.items_ = other.items_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureItemsMutable();
                            this.items_.addAll(other.items_);
                        }
                        onChanged();
                    }
                } else if (!other.items_.isEmpty()) {
                    // When isEmpty() is true the field builder is dropped and other's list is adopted as in
                    // the plain path. It is recreated only under alwaysUseFieldBuilders.
                    if (this.itemsBuilder_.isEmpty()) {
                        this.itemsBuilder_.dispose();
                        this.itemsBuilder_ = null;
                        this.items_ = other.items_;
                        this.bitField0_ &= -2;
                        this.itemsBuilder_ = RouteList.alwaysUseFieldBuilders ? getItemsFieldBuilder() : null;
                    } else {
                        this.itemsBuilder_.addAllMessages(other.items_);
                    }
                }
                // Unknown fields of other are merged after its items, whichever store received
                // them.
                mergeUnknownFields(other.getUnknownFields());
            }
            return this;
        }

        @Override
        public final RouteListBuilder clone() {
            return cloneBuilder();
        }

        /**
         * True for an empty list; otherwise every Batch, from whichever store is live, must report isInitialized()
         * true.
         */
        @Override
        public final boolean isInitialized() {
            for (int i = 0; i < (this.itemsBuilder_ == null ? this.items_.size() : this.itemsBuilder_.getCount()); i++) {
                if (!(this.itemsBuilder_ == null ? (Batch) this.items_.get(i) : (Batch) this.itemsBuilder_.getMessage(i)).isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        public final RouteListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Starts from the builder's current unknown fields, so repeated parses add to them
            // rather than replace them.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 marks the end of input, so the gathered unknown fields are stored
                    // before returning.
                    case 0:
                        setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    // 10 is (1 << 3) | 2: field number 1 with the length-delimited wire type.
                    case 10:
                        // Field 1: a repeated Batch message.
                        BatchBuilder subBuilder = Batch.newBuilder();
                        input.readMessage(subBuilder, extensionRegistry);
                        // buildPartial lets a Batch with missing fields be stored; such entries
                        // make build() fail later instead of this parse.
                        Batch entry = subBuilder.buildPartial();
                        if (this.itemsBuilder_ != null) {
                            this.itemsBuilder_.addMessage(entry);
                            break;
                        } else if (entry == null) {
                            throw new NullPointerException();
                        } else {
                            ensureItemsMutable();
                            this.items_.add(entry);
                            onChanged();
                            break;
                        }
                    // Tags not listed go to parseUnknownField(...); when it returns false reading stops, keeping the
                    // entries read so far.
                    default:
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                }
            }
        }

        public final RouteListBuilder mergeFrom(Message other) {
            // A RouteList is merged through mergeRouteList; any other Message type is handled by
            // the superclass.
            if (other instanceof RouteList) {
                return mergeRouteList((RouteList) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public final RouteList buildPartial() {
            RouteList result = new RouteList(this, (byte) 0);
            int i = this.bitField0_;
            if (this.itemsBuilder_ == null) {
                // A private list is wrapped unmodifiable and bit 1 cleared, so message and builder
                // now share it; the builder's next write copies it first instead of changing the
                // built message.
                if ((this.bitField0_ & 1) == 1) {
                    this.items_ = Collections.unmodifiableList(this.items_);
                    this.bitField0_ &= -2;
                }
                result.items_ = this.items_;
            } else {
                // The field builder supplies its own list of built Batch messages, so items_ is
                // not used on this path.
                result.items_ = this.itemsBuilder_.build();
            }
            onBuilt();
            return result;
        }

        /**
         * Unlike buildPartial, fails through new UninitializedMessageException(result) when isInitialized() is false.
         */
        public final RouteList build() {
            RouteList result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw new UninitializedMessageException(result);
        }

        private void ensureItemsMutable() {
            // Copies only when bit 1 is clear. For example, after buildPartial the first addItems
            // copies the shared list into a new ArrayList and sets bit 1; later adds go straight
            // into that copy.
            if ((this.bitField0_ & 1) != 1) {
                this.items_ = new ArrayList<>(this.items_);
                this.bitField0_ |= 1;
            }
        }

        private RepeatedFieldBuilder getItemsFieldBuilder() {
            if (this.itemsBuilder_ == null) {
                // Hands over the current list and whether it is already private (bit 1), then
                // nulls items_ so that all later access goes through itemsBuilder_.
                this.itemsBuilder_ = new RepeatedFieldBuilder(this.items_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                this.items_ = null;
            }
            return this.itemsBuilder_;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return RouteList.getDefaultInstance();
        }

        public final List getItemsList() {
            if (this.itemsBuilder_ == null) {
                // Returns a read-only view, so callers cannot change the builder's list around
                // ensureItemsMutable.
                return Collections.unmodifiableList(this.items_);
            }
            return this.itemsBuilder_.getMessageList();
        }

        public final int getItemsCount() {
            if (this.itemsBuilder_ == null) {
                return this.items_.size();
            }
            return this.itemsBuilder_.getCount();
        }

        public final Batch getItems(int index) {
            if (this.itemsBuilder_ == null) {
                return (Batch) this.items_.get(index);
            }
            return (Batch) this.itemsBuilder_.getMessage(index);
        }

        public final RouteListBuilder setItems(int index, Batch value) {
            if (this.itemsBuilder_ == null) {
                // Nulls are rejected before ensureItemsMutable, so a failed call leaves the list
                // and bit 1 unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items_.set(index, value);
                onChanged();
            } else {
                this.itemsBuilder_.setMessage(index, value);
            }
            return this;
        }

        public final RouteListBuilder addItems(Batch value) {
            if (this.itemsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                this.items_.add(value);
                onChanged();
            } else {
                this.itemsBuilder_.addMessage(value);
            }
            return this;
        }

        public final RouteListBuilder clearItems() {
            if (this.itemsBuilder_ == null) {
                // Swaps in the shared empty list instead of clearing in place, since the old list
                // may belong to a built message; clearing bit 1 makes the next add copy it.
                this.items_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
            } else {
                this.itemsBuilder_.clear();
            }
            return this;
        }

    }
}
