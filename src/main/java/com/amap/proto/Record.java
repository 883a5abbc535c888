/*
 * Holds an int32 count plus two nested messages, an ItemList and a TagList, and converts them to
 * and from the Protocol Buffers wire format. RecordBuilder gathers the fields by setters, merges
 * or parsing, and buildPartial copies them with their presence bits into a new Record; build also
 * rejects a Record whose item list fails its check. Each nested field sits either in a plain field
 * or in a SingleFieldBuilder, and merging a nested field combines it with the value already held,
 * so item lists from two sources end up concatenated. The built Record caches its encoded size and
 * validity.
 */
package com.amap.proto;

import com.amap.proto.ItemList.RecordListBuilder;
import com.amap.proto.TagList.TagListBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Record extends GeneratedMessage implements RequestOrBuilder {
    private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private static final Record defaultInstance;
    /**
     * Presence bits: 1 count, 2 itemList, 4 detail; a field is written and reported by has*() only
     * when its bit is on.
     */
    int bitField0;
    /**
     * Written as int32 field 1; holds 0 while unset.
     */
    int count;
    TagList detail;
    ItemList itemList;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        defaultInstance = new Record();
        // The default instance has no presence bits and empty unknown fields, so its serialized
        // size is 0.
        defaultInstance.count = 0;
        defaultInstance.itemList = ItemList.getDefaultInstance();
        defaultInstance.detail = TagList.getDefaultInstance();
    }

    private Record() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    private Record(RecordBuilder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * The byte argument is not read; RecordBuilder.buildPartial uses this form to reach the
     * private constructor.
     */
    Record(RecordBuilder builder, byte ignored) {
        this(builder);
    }

    public static Record getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RecordProto.locationDescriptor;
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RecordBuilder(parent, (byte) 0);
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Sizing first caches lengths for this record and its nested messages, which writeMessage
        // then reuses.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            // Field order is count (1), itemList (2), detail (3), then unknown fields.
            output.writeInt32(1, this.count);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeMessage(2, this.itemList);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeMessage(3, this.detail);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.locationFieldAccessors.ensureFieldAccessorsInitialized(Record.class, RecordBuilder.class);
    }

    public final boolean hasCount() {
        return (this.bitField0 & 1) == 1;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean hasItemList() {
        return (this.bitField0 & 2) == 2;
    }

    /**
     * When hasItemList() is false this holds ItemList's default instance as the builder leaves it,
     * not null.
     */
    public final ItemList getItemList() {
        return this.itemList;
    }

    public final boolean hasDetail() {
        return (this.bitField0 & 4) == 4;
    }

    public final TagList getDetail() {
        return this.detail;
    }

    /**
     * Only itemList is checked: the record is valid when itemList is absent or its isInitialized() is true.
     * count and detail never affect the result. Cached as -1, 0 or 1.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            if (isInitialized == (byte) 1) {
                return true;
            }
            return false;
        } else if (!hasItemList() || this.itemList.isInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    @Override
    public final int getSerializedSize() {
        // Example: count 5 costs computeInt32Size = 1 tag byte + 1 varint byte = 2; a negative
        // count is sign-extended to a 10-byte varint and costs 11.
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int size;
        if ((this.bitField0 & 1) == 1) {
            size = CodedOutputStream.computeInt32Size(1, this.count) + 0;
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(2, this.itemList);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeMessageSize(3, this.detail);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return RecordBuilder.create();
    }

    @Override
    public final Message.Builder toBuilder() {
        // Only present fields are copied; the default instance gives an empty builder because
        // mergeRecord skips it.
        return RecordBuilder.create().mergeRecord(this);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Keeps its own presence bits with the same meanings as Record.bitField0; each nested field
     * lives in its plain field while its SingleFieldBuilder is null, and only in that builder
     * afterwards.
     */
    public static final class RecordBuilder extends GeneratedMessage.Builder implements RequestOrBuilder {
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

        private RecordBuilder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.itemList = ItemList.getDefaultInstance();
            this.detail = TagList.getDefaultInstance();
            maybeForceBuilderInitialization();
        }

        RecordBuilder(GeneratedMessage.BuilderParent parent, byte ignored) {
            this(parent);
        }

        static RecordBuilder create() {
            return new RecordBuilder();
        }

        private RecordBuilder mergeMessage(Message other) {
            if (other instanceof Record) {
                return mergeRecord((Record) other);
            }
            super.mergeFrom(other);
            return this;
        }

        // Reads fields until the end of input or until an unknown field stops parsing.
        private RecordBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Starts from the unknown fields already held, so skipped fields accumulate across
            // parse calls.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
            while (true) {
                // Tags: 8 is field 1 as a varint, 18 and 26 are fields 2 and 3, both
                // length-delimited, and 0 marks the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    case 8:
                        this.bitField0 |= 1;
                        // A later count replaces an earlier one.
                        this.count = input.readInt32();
                        break;
                    case 18:
                        // Seeding the sub-builder with the item list already held makes a second
                        // occurrence of field 2 append its records to the first, since ItemList
                        // merging concatenates lists.
                        RecordListBuilder subBuilder = ItemList.newBuilder();
                        if (hasItemListField()) {
                            subBuilder.mergeFrom(getItemListField());
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        ItemList partial = subBuilder.buildPartial();
                        if (this.itemListBuilder == null) {
                            if (partial == null) {
                                throw new NullPointerException();
                            }
                            this.itemList = partial;
                            onChanged();
                        } else {
                            this.itemListBuilder.setMessage(partial);
                        }
                        this.bitField0 |= 2;
                        break;
                    case 26:
                        // Detail gets the same seeding, read from whichever storage is active; how
                        // two TagLists combine is up to TagList's builder.
                        TagList.TagListBuilder subBuilder2 = TagList.newBuilder();
                        if ((this.bitField0 & 4) == 4) {
                            subBuilder2.mergeTagList(this.detailBuilder == null ? this.detail : (TagList) this.detailBuilder.getMessage());
                        }
                        input.readMessage(subBuilder2, extensionRegistry);
                        TagList partial2 = subBuilder2.buildPartial();
                        if (this.detailBuilder == null) {
                            if (partial2 == null) {
                                throw new NullPointerException();
                            }
                            this.detail = partial2;
                            onChanged();
                        } else {
                            this.detailBuilder.setMessage(partial2);
                        }
                        this.bitField0 |= 4;
                        break;
                    default:
                        // When parseUnknownField(...) returns false, parsing ends here and the fields already read are
                        // kept.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * When Record.alwaysUseFieldBuilders is true, both nested fields move into SingleFieldBuilders and the plain
         * fields become null.
         */
        private void maybeForceBuilderInitialization() {
            if (Record.alwaysUseFieldBuilders) {
                if (this.itemListBuilder == null) {
                    this.itemListBuilder = new SingleFieldBuilder(this.itemList, getParentForChildren(), isClean());
                    this.itemList = null;
                }
                if (this.detailBuilder == null) {
                    this.detailBuilder = new SingleFieldBuilder(this.detail, getParentForChildren(), isClean());
                    this.detail = null;
                }
            }
        }

        private RecordBuilder cloneBuilder() {
            // Only fields with a presence bit carry over into the fresh builder; building the
            // snapshot also calls onBuilt on this builder.
            return new RecordBuilder().mergeRecord(buildPartial());
        }

        /**
         * Same as buildPartial, except a result failing Record.isInitialized() is not returned; new UninitializedMessageException(result) is
         * thrown instead.
         */
        private Record buildParsed() {
            Record result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw new UninitializedMessageException(result);
        }

        public final Record buildPartial() {
            // No validity check here; count is copied even with bit 1 off, when it holds 0, and
            // nested values come from their builders when those exist.
            Record result = new Record(this, (byte) 0);
            int from_bitField0_ = this.bitField0;
            // Bits are copied one to one, so builder bits 101 give message bits 101: count and
            // detail present.
            int to_bitField0_ = (from_bitField0_ & 1) == 1 ? 0 | 1 : 0;
            result.count = this.count;
            if ((from_bitField0_ & 2) == 2) {
                to_bitField0_ |= 2;
            }
            if (this.itemListBuilder == null) {
                result.itemList = this.itemList;
            } else {
                result.itemList = (ItemList) this.itemListBuilder.build();
            }
            if ((from_bitField0_ & 4) == 4) {
                to_bitField0_ |= 4;
            }
            if (this.detailBuilder == null) {
                result.detail = this.detail;
            } else {
                result.detail = (TagList) this.detailBuilder.build();
            }
            result.bitField0 = to_bitField0_;
            onBuilt();
            return result;
        }

        private boolean hasItemListField() {
            return (this.bitField0 & 2) == 2;
        }

        private ItemList getItemListField() {
            if (this.itemListBuilder == null) {
                return this.itemList;
            }
            return (ItemList) this.itemListBuilder.getMessage();
        }

        public final RecordBuilder mergeRecord(Record other) {
            // Merging the default instance is a no-op; count is overwritten, while nested fields
            // are combined with what is held.
            if (other != Record.getDefaultInstance()) {
                if (other.hasCount()) {
                    int value = other.getCount();
                    this.bitField0 |= 1;
                    this.count = value;
                    onChanged();
                }
                if (other.hasItemList()) {
                    ItemList otherItemList = other.getItemList();
                    if (this.itemListBuilder == null) {
                        // The incoming list is taken as is when none is set here or the held one
                        // is ItemList's default; otherwise the two are merged, appending the
                        // other's records, so 2 held records and 3 incoming give 5.
                        if ((this.bitField0 & 2) != 2 || this.itemList == ItemList.getDefaultInstance()) {
                            this.itemList = otherItemList;
                        } else {
                            this.itemList = ItemList.newBuilder(this.itemList).mergeFrom(otherItemList).buildPartial();
                        }
                        onChanged();
                    } else {
                        this.itemListBuilder.mergeFrom(otherItemList);
                    }
                    this.bitField0 |= 2;
                }
                if (other.hasDetail()) {
                    TagList otherDetail = other.getDetail();
                    if (this.detailBuilder == null) {
                        // Detail follows the same replace-or-merge rule, with TagList's builder
                        // doing the combining.
                        if ((this.bitField0 & 4) != 4 || this.detail == TagList.getDefaultInstance()) {
                            this.detail = otherDetail;
                        } else {
                            this.detail = TagList.toBuilder(this.detail).mergeTagList(otherDetail).buildPartial();
                        }
                        onChanged();
                    } else {
                        this.detailBuilder.mergeFrom(otherDetail);
                    }
                    this.bitField0 |= 4;
                }
                mergeUnknownFields(other.getUnknownFields());
            }
            return this;
        }

        @Override
        public final RecordBuilder mergeFrom(Message other) {
            return mergeMessage(other);
        }

        @Override
        public final RecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RecordProto.locationFieldAccessors.ensureFieldAccessorsInitialized(Record.class, RecordBuilder.class);
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return Record.getDescriptor();
        }

        @Override
        public final RecordBuilder clone() {
            return cloneBuilder();
        }

        @Override
        public final Record build() {
            return buildParsed();
        }

        /**
         * Builder-side form of Record.isInitialized(), without caching; detail is never checked.
         */
        @Override
        public final boolean isInitialized() {
            return !hasItemListField() || getItemListField().isInitialized();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return Record.getDefaultInstance();
        }

        public final boolean hasCount() {
            return (this.bitField0 & 1) == 1;
        }

        public final int getCount() {
            return this.count;
        }

        public final RecordBuilder setCount(int value) {
            this.bitField0 |= 1;
            this.count = value;
            onChanged();
            return this;
        }

        /**
         * Resets count to 0 and drops bit 1, so count is no longer written.
         */
        public final RecordBuilder clearCount() {
            this.bitField0 &= ~1;
            this.count = 0;
            onChanged();
            return this;
        }

        public final boolean hasItemList() {
            return (this.bitField0 & 2) == 2;
        }

        public final ItemList getItemList() {
            if (this.itemListBuilder == null) {
                return this.itemList;
            }
            return (ItemList) this.itemListBuilder.getMessage();
        }

        /**
         * Replaces the held list outright, unlike mergeRecord and parsing, which append records.
         */
        public final RecordBuilder setItemList(ItemList value) {
            if (this.itemListBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.itemList = value;
                onChanged();
            } else {
                this.itemListBuilder.setMessage(value);
            }
            this.bitField0 |= 2;
            return this;
        }

        /**
         * Returns to ItemList's default and drops bit 2, after which the record passes
         * isInitialized whatever the old list held.
         */
        public final RecordBuilder clearItemList() {
            if (this.itemListBuilder == null) {
                this.itemList = ItemList.getDefaultInstance();
                onChanged();
            } else {
                this.itemListBuilder.clear();
            }
            this.bitField0 &= ~2;
            return this;
        }

        /**
         * Marks the item list present even if nothing is edited and moves it into a
         * SingleFieldBuilder for the rest of this builder's life, leaving itemList null.
         */
        public final RecordListBuilder getItemListBuilder() {
            this.bitField0 |= 2;
            onChanged();
            if (this.itemListBuilder == null) {
                this.itemListBuilder = new SingleFieldBuilder(this.itemList, getParentForChildren(), isClean());
                this.itemList = null;
            }
            return (RecordListBuilder) this.itemListBuilder.getBuilder();
        }

        public final boolean hasDetail() {
            return (this.bitField0 & 4) == 4;
        }

        public final TagList getDetail() {
            if (this.detailBuilder == null) {
                return this.detail;
            }
            return (TagList) this.detailBuilder.getMessage();
        }

        /**
         * In direct mode null is rejected here; the detail bit is set either way.
         */
        public final RecordBuilder setDetail(TagList value) {
            if (this.detailBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.detail = value;
                onChanged();
            } else {
                this.detailBuilder.setMessage(value);
            }
            this.bitField0 |= 4;
            return this;
        }

        public final RecordBuilder clearDetail() {
            if (this.detailBuilder == null) {
                this.detail = TagList.getDefaultInstance();
                onChanged();
            } else {
                this.detailBuilder.clear();
            }
            this.bitField0 &= ~4;
            return this;
        }

        /**
         * Same switch as getItemListBuilder, for detail under bit 4: detail becomes null and
         * detailBuilder holds it from then on.
         */
        public final TagListBuilder getDetailBuilder() {
            this.bitField0 |= 4;
            onChanged();
            if (this.detailBuilder == null) {
                this.detailBuilder = new SingleFieldBuilder(this.detail, getParentForChildren(), isClean());
                this.detail = null;
            }
            return (TagListBuilder) this.detailBuilder.getBuilder();
        }
    }
}
