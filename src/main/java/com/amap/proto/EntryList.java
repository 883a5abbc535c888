/*
 * Defines a protobuf message type that carries one repeated field of DetailInfo messages, field 1,
 * together with EntryListBuilder, the mutable builder that creates it. Entries reach the builder
 * through addEntries and setEntries, through wire bytes parsed tag by tag, or by merging another
 * message. buildPartial then hands the builder's list to a new EntryList, and build also checks
 * each entry with isInitialized. The built message answers size and validity queries from memoized
 * fields, and serializes each entry as a length-delimited field 1 followed by any unknown fields
 * it kept. Builder and message share lists copy-on-write, tracked by bit 0 of the builder's
 * bitField, and the builder can instead hold its entries in a RepeatedFieldBuilder.
 */
package com.amap.proto;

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

public final class EntryList
        extends GeneratedMessage
        implements EntryListOrBuilder {
    /**
     * Fields read from the wire that this message does not define. They are copied from the
     * builder at construction, and writeTo and getSerializedSize emit them after the entries.
     */
    private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Shared empty message returned by getDefaultInstance; mergeFromEntryList compares against it
     * by identity to skip a merge.
     */
    private static final EntryList DEFAULT_INSTANCE;
    /**
     * Entry list assigned by the builder's buildPartial. It is package-private so the builder can
     * set it directly, and each element is cast to DetailInfo when read.
     */
    List entries;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false and 1 means
     * true.
     */
    private byte memoizedIsInitialized;
    /**
     * Byte count cached by getSerializedSize; -1 means not yet computed.
     */
    private int memoizedSerializedSize;

    static {
        DEFAULT_INSTANCE = new EntryList();
    }

    static {
        // The private constructor leaves entries null, so this block must run after the instance
        // exists; without it, getEntriesCount and writeTo on the default instance would throw a
        // NullPointerException.
        DEFAULT_INSTANCE.entries = Collections.emptyList();
    }

    /**
     * Used only for the default instance; both caches start at -1 so the first query computes
     * them.
     */
    private EntryList() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Takes the unknown fields from the builder; the entry list itself is assigned afterwards by
     * buildPartial, not here.
     */
    private EntryList(EntryListBuilder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Package-visible constructor that buildPartial calls; the byte argument only selects this
     * overload.
     */
    EntryList(EntryListBuilder builder, byte unused) {
        this(builder);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static EntryList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors3.eighthDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's reflective accessors to this class and its builder on first use,
        // so the library's generic field access works on this message.
        return ProtoDescriptors3.eighthTable.ensureFieldAccessorsInitialized(EntryList.class, EntryListBuilder.class);
    }

    public static EntryListBuilder newBuilder() {
        return new EntryListBuilder();
    }

    /**
     * The new builder adopts the prototype's list without copying it; the builder's first change
     * copies the list, so the prototype is not altered.
     */
    public static EntryListBuilder newBuilderFrom(EntryList prototype) {
        return new EntryListBuilder().mergeFromEntryList(prototype);
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }

    /**
     * getEntry and getEntries read the same list; an index outside 0 to count-1 makes the list
     * throw IndexOutOfBoundsException.
     */
    public final DetailInfo getEntry(int index) {
        return (DetailInfo) this.entries.get(index);
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List getEntriesList() {
        return this.entries;
    }

    public final DetailInfo getEntries(int index) {
        return (DetailInfo) this.entries.get(index);
    }

    @Override
    public final boolean isInitialized() {
        // Only a failing entry check can produce false. Once a result is cached, later calls
        // return it without running the loop.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Stops at the first entry whose isInitialized() fails and caches 0; an empty list caches 1.
        for (int i = 0; i < getEntriesCount(); i++) {
            if (!getEntry(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and caches the size of this message and, through computeMessageSize, of each
        // entry, so the writeMessage calls below read cached nested sizes for their length
        // prefixes.
        getSerializedSize();
        for (int i = 0; i < this.entries.size(); i++) {
            // Entries are written in list order, each as tag 10, then its length, then its bytes.
            // An empty list writes nothing but the unknown fields.
            output.writeMessage(1, (MessageLite) this.entries.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    // Serialized size, computed once and cached.
    @Override
    public final int getSerializedSize() {
        // Once computed, the cached value is returned without walking the entries again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.entries.size(); i++) {
            // Each term covers the tag, the length prefix and the body; for example, an entry
            // whose body is 3 bytes adds 1 + 1 + 3 = 5.
            size += CodedOutputStream.computeMessageSize(1, (MessageLite) this.entries.get(i));
        }
        // Unknown fields are counted last, matching the order in which writeTo emits them.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The parent link lets the library's nested-builder machinery receive change notifications
        // from this builder.
        return new EntryListBuilder(parent, (byte) 0);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new EntryListBuilder();
    }

    @Override
    public final Message.Builder toBuilder() {
        // The returned builder shares this message's list until it is first changed.
        return new EntryListBuilder().mergeFromEntryList(this);
    }

    /**
     * Mutable counterpart of EntryList. Its entries live either in the plain list entries or, once
     * getEntriesFieldBuilder has run, in entriesBuilder with entries set to null, so each accessor
     * branches on entriesBuilder == null.
     */
    public static final class EntryListBuilder
            extends GeneratedMessage.Builder
            implements EntryListOrBuilder {
        /**
         * When bit 0 is set, entries is an ArrayList this builder owns and may mutate. When it is
         * clear, the list may be shared with a built message or another builder and must be copied
         * before any change.
         */
        private int bitField;
        private List entries;
        private RepeatedFieldBuilder entriesBuilder;

        EntryListBuilder() {
            this.entries = Collections.emptyList();
            // Switches to the field builder at once when the library's alwaysUseFieldBuilders flag
            // is on.
            maybeForceBuilderInitialization();
        }

        private EntryListBuilder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.entries = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        EntryListBuilder(GeneratedMessage.BuilderParent parent, byte unused) {
            this(parent);
        }

        // Tag 10 is the repeated DetailInfo message, field 1.
        private EntryListBuilder mergeFields(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Starts from the unknown fields already held, so a second merge appends to them
            // instead of replacing them.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
            while (true) {
                int tag = codedInputStream.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the message.
                    case 0:
                        setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    default:
                        // parseUnknownField stores an unrecognized field and returns true. It
                        // returns false on an end-group tag, which also ends this message.
                        if (!parseUnknownField(codedInputStream, unknownFields, extensionRegistry, tag)) {
                            setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        }
                        continue;
                    case 10:
                        DetailInfo.DetailInfoBuilder subBuilder = DetailInfo.newBuilder();
                        codedInputStream.readMessage(subBuilder, extensionRegistry);
                        // buildPartial accepts an entry that is still missing data at this point;
                        // build reports such an entry later through isInitialized.
                        DetailInfo entry = subBuilder.buildPartial();
                        if (this.entriesBuilder == null) {
                            if (entry == null) {
                                throw new NullPointerException();
                            }
                            ensureEntriesIsMutable();
                            // Entries are appended in wire order, so repeated occurrences of field
                            // 1 accumulate rather than overwrite each other.
                            this.entries.add(entry);
                            onChanged();
                        } else {
                            this.entriesBuilder.addMessage(entry);
                        }
                }
            }
        }

        private void maybeForceBuilderInitialization() {
            if (EntryList.alwaysUseFieldBuilders) {
                getEntriesFieldBuilder();
            }
        }

        private EntryListBuilder mergeMessage(Message other) {
            if ((other instanceof EntryList)) {
                // Messages of the same type take the list-aware path; any other Message falls back
                // to the library's descriptor-driven merge.
                return mergeFromEntryList((EntryList) other);
            }
            super.mergeFrom(other);
            return this;
        }

        private EntryListBuilder copyBuilder() {
            // Snapshots the state through buildPartial, so the clone starts out sharing this
            // builder's list, and the first change on either side makes that side copy it.
            return new EntryListBuilder().mergeFromEntryList(buildPartial());
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return EntryList.getDescriptor();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return EntryList.getDefaultInstance();
        }

        public final EntryList build() {
            // buildPartial runs first, so the builder's list is frozen even when the check below
            // then throws.
            EntryList result = buildPartial();
            if (!result.isInitialized()) {
                throw new UninitializedMessageException(result);
            }
            return result;
        }

        public final EntryList buildPartial() {
            EntryList result = new EntryList(this, (byte) 0);
            int from_bitField = this.bitField;
            if (this.entriesBuilder == null) {
                // Wraps an owned list as unmodifiable and gives up ownership, so a later change
                // copies the list instead of altering the built message. For example, after
                // addEntries(a) and buildPartial, a further addEntries(b) copies the list to [a,
                // b] while the built message keeps [a].
                if ((this.bitField & 0x1) == 1) {
                    this.entries = Collections.unmodifiableList(this.entries);
                    this.bitField &= -2;
                }
                result.entries = this.entries;
            } else {
                // The field builder produces the message list itself.
                result.entries = this.entriesBuilder.build();
            }
            onBuilt();
            return result;
        }

        @Override
        public final boolean isInitialized() {
            // Not memoized, because the builder can still change. Each call rechecks the entries
            // in order and stops at the first one that fails.
            for (int i = 0; i < (this.entriesBuilder == null ? this.entries.size() : this.entriesBuilder.getCount()); i++) {
                DetailInfo entry = this.entriesBuilder == null
                        ? (DetailInfo) this.entries.get(i)
                        : (DetailInfo) this.entriesBuilder.getMessage(i);
                if (!entry.isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDescriptors3.eighthTable.ensureFieldAccessorsInitialized(EntryList.class, EntryListBuilder.class);
        }

        private void ensureEntriesIsMutable() {
            // Copy-on-write: the first change after the list was adopted, built or reset makes a
            // private ArrayList, and later changes reuse it.
            if ((this.bitField & 0x1) != 1) {
                this.entries = new ArrayList(this.entries);
                this.bitField |= 1;
            }
        }

        private RepeatedFieldBuilder getEntriesFieldBuilder() {
            if (this.entriesBuilder == null) {
                // Hands the current list and its ownership bit to the field builder, then nulls
                // entries so no branch keeps using the stale list.
                this.entriesBuilder = new RepeatedFieldBuilder(this.entries, (this.bitField & 0x1) == 1, getParentForChildren(), isClean());
                this.entries = null;
            }
            return this.entriesBuilder;
        }

        public final EntryListBuilder mergeFromEntryList(EntryList other) {
            // This is an identity check only; a different EntryList with no entries still passes
            // through and merges nothing but its unknown fields.
            if (other == EntryList.getDefaultInstance()) {
                return this;
            }
            if (this.entriesBuilder == null) {
                if (!other.entries.isEmpty()) {
                    // An empty builder adopts the other list without copying it and marks it as
                    // not owned. Otherwise the other entries are appended after the existing ones;
                    // for example, [a] merged with [b, c] gives [a, b, c].
                    if (this.entries.isEmpty()) {
                        this.entries = other.entries;
                        this.bitField &= -2;
                    } else {
                        ensureEntriesIsMutable();
                        this.entries.addAll(other.entries);
                    }
                    onChanged();
                }
            } else if (!other.entries.isEmpty()) {
                // Depending on entriesBuilder.isEmpty(), either the field builder is discarded and other's
                // list adopted as above, or other's entries are passed to it. The builder is recreated
                // only when alwaysUseFieldBuilders is set.
                if (this.entriesBuilder.isEmpty()) {
                    // dispose detaches the empty field builder before the plain list takes over.
                    this.entriesBuilder.dispose();
                    this.entriesBuilder = null;
                    this.entries = other.entries;
                    this.bitField &= -2;
                    this.entriesBuilder =
                            (EntryList.alwaysUseFieldBuilders ? getEntriesFieldBuilder() : null);
                } else {
                    this.entriesBuilder.addAllMessages(other.entries);
                }
            }
            // Unknown fields are merged even when other has no entries.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        @Override
        public final EntryListBuilder mergeFrom(Message message) {
            return mergeMessage(message);
        }

        @Override
        public final EntryListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return mergeFields(input, extensionRegistry);
        }

        @Override
        public final EntryListBuilder clone() {
            return copyBuilder();
        }

        public final List getEntriesList() {
            if (this.entriesBuilder == null) {
                // The unmodifiable view stops callers from changing the builder's list without
                // going through the copy-on-write bit.
                return Collections.unmodifiableList(this.entries);
            }
            return this.entriesBuilder.getMessageList();
        }

        public final int getEntriesCount() {
            if (this.entriesBuilder == null) {
                return this.entries.size();
            }
            return this.entriesBuilder.getCount();
        }

        public final DetailInfo getEntries(int index) {
            if (this.entriesBuilder == null) {
                return (DetailInfo) this.entries.get(index);
            }
            return (DetailInfo) this.entriesBuilder.getMessage(index);
        }

        public final EntryListBuilder setEntries(int index, DetailInfo value) {
            if (this.entriesBuilder == null) {
                // Null is rejected before ensureEntriesIsMutable runs, so a failed call leaves the
                // list and its ownership bit unchanged. An index outside the current size throws
                // IndexOutOfBoundsException from set.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEntriesIsMutable();
                this.entries.set(index, value);
                onChanged();
            } else {
                this.entriesBuilder.setMessage(index, value);
            }
            return this;
        }

        public final EntryListBuilder addEntries(DetailInfo value) {
            if (this.entriesBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEntriesIsMutable();
                this.entries.add(value);
                onChanged();
            } else {
                this.entriesBuilder.addMessage(value);
            }
            return this;
        }

        public final EntryListBuilder clearEntries() {
            if (this.entriesBuilder == null) {
                // Replaces the list rather than clearing it, so a list shared with a built message
                // stays intact. The ownership bit is dropped because the empty list is not owned.
                this.entries = Collections.emptyList();
                this.bitField &= -2;
                onChanged();
            } else {
                this.entriesBuilder.clear();
            }
            return this;
        }

    }
}
