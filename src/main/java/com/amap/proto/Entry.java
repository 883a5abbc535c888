/*
 * Holds one record made of a nested ItemInfo header and three text fields (title, summary, url),
 * and converts it to and from the Protocol Buffers wire format. An Entry is produced by
 * EntryBuilder: setters, merges or mergeFromStream fill the builder, then buildPartial copies its
 * fields and presence bits into a new Entry, while build also demands that header and title be
 * present. The message side answers has/get calls from those copies, serializes them with writeTo
 * after getSerializedSize has computed and cached the length, and caches its isInitialized answer.
 * Text fields are stored as either a String or a ByteString and switch form on demand, and
 * buildPartial hands the same objects to the message.
 */
package com.amap.proto;

import com.amap.proto.ItemInfo.ItemInfoBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Entry extends GeneratedMessage implements EntryOrBuilder {
    /**
     * Fields met during parsing that no case handles; the builder constructor replaces this with
     * the builder's set, and writeTo emits them after the known fields.
     */
    private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Shared empty message: its bitField0 stays 0 so every has*() is false, while the getters
     * still return ItemInfo's default and the empty strings set below.
     */
    private static final Entry defaultInstance;
    /**
     * Presence bits: 1 header, 2 title, 4 summary, 8 url. A field counts as set only when its bit
     * is on, whatever value it holds; for example 3 (binary 0011) means header and title are
     * present.
     */
    int bitField0;
    ItemInfo header;
    private byte memoizedIsInitialized;
    /**
     * Starts at -1, meaning not yet computed; after the first getSerializedSize call the cached
     * sum is returned without recomputing.
     */
    private int memoizedSerializedSize;
    /**
     * Each text field holds either a String or a ByteString of its UTF-8 bytes; the getters and
     * the byte accessors convert it and store the other form.
     */
    Object summary;
    Object title;
    Object url;

    static {
        defaultInstance = new Entry();
        defaultInstance.header = ItemInfo.getDefaultInstance();
        defaultInstance.title = "";
        defaultInstance.summary = "";
        defaultInstance.url = "";
    }

    /**
     * Used only by the static initializer; starting both caches at -1 marks them as not yet
     * computed.
     */
    private Entry() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Takes over the builder's unknown fields; the known fields are assigned by
     * EntryBuilder.buildPartial after this returns.
     */
    private Entry(EntryBuilder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * The byte argument is not read; this package-private form is what EntryBuilder.buildPartial
     * calls to reach the private constructor.
     */
    Entry(EntryBuilder builder, byte ignored) {
        this(builder);
    }

    public static Entry getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RecordProto.recordDescriptor;
    }

    // The string fields cache their UTF-8 form once it has been computed.
    private ByteString getTitleBytes() {
        Object ref = this.title;
        if (ref instanceof String) {
            // Example: a title "héllo" becomes six bytes, as é takes two in UTF-8; the ByteString
            // then replaces the String so later sizing and writing reuse it.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.title = b;
            return b;
        }
        return (ByteString) ref;
    }

    private ByteString getSummaryBytes() {
        Object ref = this.summary;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.summary = b;
            return b;
        }
        return (ByteString) ref;
    }

    private ByteString getUrlBytes() {
        Object ref = this.url;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.url = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Creates a builder linked to a parent builder, so that its changes are reported upward
        // through onChanged.
        return new EntryBuilder(parent, (byte) 0);
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computing the size first fills the cached length of this message and, through
        // computeMessageSize, of the header, and turns the text fields into bytes that the writes
        // below reuse.
        getSerializedSize();
        // Fields go out in number order 1 to 4, each only when its presence bit is set.
        if ((this.bitField0 & 1) == 1) {
            output.writeMessage(1, this.header);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeBytes(2, getTitleBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeBytes(3, getSummaryBytes());
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeBytes(4, getUrlBytes());
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The reflective accessor table is set up on first use for this class pair and is shared
        // with EntryBuilder, which asks for the same pair.
        return RecordProto.recordFieldAccessors.ensureFieldAccessorsInitialized(Entry.class, EntryBuilder.class);
    }

    public final boolean hasHeader() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * When hasHeader() is false this holds ItemInfo's default instance as the builder leaves it,
     * not null, so callers should check hasHeader().
     */
    public final ItemInfo getHeader() {
        return this.header;
    }

    public final boolean hasTitle() {
        return (this.bitField0 & 2) == 2;
    }

    /**
     * When the field holds bytes, they are decoded on every call. Only when Internal.isValidUtf8(bs) is true
     * does the decoded String replace them.
     */
    public final String getTitle() {
        Object ref = this.title;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.title = s;
        }
        return s;
    }

    public final boolean hasSummary() {
        return (this.bitField0 & 4) == 4;
    }

    /**
     * Same conversion as getTitle: bytes that are not valid UTF-8 are decoded again on every call,
     * while valid ones are swapped for the String.
     */
    public final String getSummary() {
        Object ref = this.summary;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.summary = s;
        }
        return s;
    }

    /**
     * Needs header and title both set and header.isInitialized() true; summary and url are optional. The
     * result is cached as -1 unchecked, 0 false, 1 true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            if (isInitialized == (byte) 1) {
                return true;
            }
            return false;
        } else if (!hasHeader()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasTitle()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (this.header.isInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    @Override
    public final int getSerializedSize() {
        // Example: with only title "abc" set, computeBytesSize(2, ...) gives 1 tag byte + 1 length
        // byte + 3 data bytes = 5, so with no unknown fields the cached size is 5.
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int size;
        if ((this.bitField0 & 1) == 1) {
            size = CodedOutputStream.computeMessageSize(1, this.header) + 0;
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getTitleBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getSummaryBytes());
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getUrlBytes());
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public final boolean hasUrl() {
        return (this.bitField0 & 8) == 8;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return EntryBuilder.create();
    }

    @Override
    public final Message.Builder toBuilder() {
        // Only fields whose presence bit is set are copied; on the default instance this yields an
        // empty builder because mergeEntry skips that instance.
        return EntryBuilder.create().mergeEntry(this);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final String getUrl() {
        Object ref = this.url;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.url = s;
        }
        return s;
    }

    /**
     * Mutable staging area for an Entry. It keeps its own presence bits with the same meanings as
     * Entry.bitField0, and holds the header either directly in header or inside headerBuilder,
     * never both at once.
     */
    public static final class EntryBuilder extends GeneratedMessage.Builder implements EntryOrBuilder {
        private int bitField0;
        /**
         * Null until getHeaderBuilder or the alwaysUseFieldBuilders setting creates it; once set,
         * header is null and every header read and write goes through it.
         */
        private SingleFieldBuilder headerBuilder;
        private ItemInfo header;
        /**
         * Text fields hold a String after a setter or merge and a ByteString after parsing;
         * clearing puts back the empty String.
         */
        private Object summary;
        private Object title;
        private Object url;

        /**
         * Starts with every field at its default value and no presence bit set.
         */
        EntryBuilder() {
            this.header = ItemInfo.getDefaultInstance();
            this.title = "";
            this.summary = "";
            this.url = "";
            maybeForceBuilderInitialization();
        }

        private EntryBuilder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.header = ItemInfo.getDefaultInstance();
            this.title = "";
            this.summary = "";
            this.url = "";
            maybeForceBuilderInitialization();
        }

        EntryBuilder(GeneratedMessage.BuilderParent parent, byte ignored) {
            this(parent);
        }

        static EntryBuilder create() {
            return new EntryBuilder();
        }

        /**
         * An Entry takes the typed path in mergeEntry; any other Message goes to the base class's
         * generic merge.
         */
        private EntryBuilder mergeMessage(Message other) {
            if (other instanceof Entry) {
                return mergeEntry((Entry) other);
            }
            super.mergeFrom(other);
            return this;
        }

        // Reads fields until the end of input or until an unknown field stops parsing.
        private EntryBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Starts from the unknown fields already held, so fields skipped in several parse
            // calls accumulate.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
            while (true) {
                // A tag is the field number times 8 plus the wire type: 10 = 1*8+2 is the header,
                // 18, 26 and 34 are fields 2 to 4, all length-delimited, and 0 means the input
                // ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    case 10:
                        // Seeding the sub-builder with the header already held makes a repeated
                        // header occurrence merge into it instead of replacing it.
                        ItemInfo.ItemInfoBuilder subBuilder = ItemInfo.newBuilder();
                        if (hasHeaderField()) {
                            subBuilder.mergeItemInfo(getHeaderField());
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        ItemInfo partial = subBuilder.buildPartial();
                        // The null check applies only on the direct-field path; when headerBuilder
                        // exists the parsed header is handed to it instead.
                        if (this.headerBuilder == null) {
                            if (partial == null) {
                                throw new NullPointerException();
                            }
                            this.header = partial;
                            onChanged();
                        } else {
                            this.headerBuilder.setMessage(partial);
                        }
                        this.bitField0 |= 1;
                        break;
                    // For strings a later occurrence overwrites an earlier one. The value from
                    // input.readBytes() stays in its raw form until a getter converts it.
                    case 18:
                        this.bitField0 |= 2;
                        this.title = input.readBytes();
                        break;
                    case 26:
                        this.bitField0 |= 4;
                        this.summary = input.readBytes();
                        break;
                    case 34:
                        this.bitField0 |= 8;
                        this.url = input.readBytes();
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
         * When Entry.alwaysUseFieldBuilders is true, the header moves into a SingleFieldBuilder and the plain field
         * becomes null. From then on header must be read through getHeaderField.
         */
        private void maybeForceBuilderInitialization() {
            if (Entry.alwaysUseFieldBuilders && this.headerBuilder == null) {
                this.headerBuilder = new SingleFieldBuilder(this.header, getParentForChildren(), isClean());
                this.header = null;
            }
        }

        private EntryBuilder cloneBuilder() {
            // Builds a snapshot and merges it into a fresh builder, so only fields with a presence
            // bit carry over; building the snapshot also calls onBuilt on this builder.
            return new EntryBuilder().mergeEntry(buildPartial());
        }

        /**
         * Same as buildPartial, except a result failing Entry.isInitialized() is not returned; new UninitializedMessageException(result) is thrown
         * instead.
         */
        private Entry buildParsed() {
            Entry result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw new UninitializedMessageException(result);
        }

        public final Entry buildPartial() {
            // No presence check is made here; header and text objects pass by reference and each
            // presence bit is copied one to one, so builder bits 1010 become message bits 1010
            // (title and url).
            Entry result = new Entry(this, (byte) 0);
            int from_bitField0_ = this.bitField0;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
                to_bitField0_ = 0 | 1;
            }
            if (this.headerBuilder == null) {
                result.header = this.header;
            } else {
                // In nested mode the header is built from headerBuilder, so the result holds a
                // finished ItemInfo even after a child builder was handed out.
                result.header = (ItemInfo) this.headerBuilder.build();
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
            onBuilt();
            return result;
        }

        private boolean hasHeaderField() {
            return (this.bitField0 & 1) == 1;
        }

        /**
         * Single read point for the header that works in both storage modes.
         */
        private ItemInfo getHeaderField() {
            if (this.headerBuilder == null) {
                return this.header;
            }
            return (ItemInfo) this.headerBuilder.getMessage();
        }

        public final EntryBuilder mergeEntry(Entry other) {
            // Merging the shared default instance changes nothing; otherwise each field present in
            // other is taken over.
            if (other != Entry.getDefaultInstance()) {
                if (other.hasHeader()) {
                    ItemInfo headerValue = other.getHeader();
                    if (this.headerBuilder == null) {
                        // The incoming header replaces the held one when none is set here or the
                        // held one is still ItemInfo's default; only when both sides have one are
                        // they combined through ItemInfo's builder.
                        if ((this.bitField0 & 1) != 1 || this.header == ItemInfo.getDefaultInstance()) {
                            this.header = headerValue;
                        } else {
                            this.header = ItemInfo.toBuilder(this.header).mergeItemInfo(headerValue).buildPartial();
                        }
                        onChanged();
                    } else {
                        this.headerBuilder.mergeFrom(headerValue);
                    }
                    this.bitField0 |= 1;
                }
                if (other.hasTitle()) {
                    // other.getTitle() decodes any bytes, so this builder stores a String; a later
                    // merge overwrites the text rather than joining it.
                    String value = other.getTitle();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0 |= 2;
                    this.title = value;
                    onChanged();
                }
                if (other.hasSummary()) {
                    String value2 = other.getSummary();
                    if (value2 == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0 |= 4;
                    this.summary = value2;
                    onChanged();
                }
                if (other.hasUrl()) {
                    String value3 = other.getUrl();
                    if (value3 == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0 |= 8;
                    this.url = value3;
                    onChanged();
                }
                // Unknown fields from other are added to those already held.
                mergeUnknownFields(other.getUnknownFields());
            }
            return this;
        }

        @Override
        public final EntryBuilder mergeFrom(Message other) {
            return mergeMessage(other);
        }

        @Override
        public final EntryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RecordProto.recordFieldAccessors.ensureFieldAccessorsInitialized(Entry.class, EntryBuilder.class);
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return Entry.getDescriptor();
        }

        @Override
        public final EntryBuilder clone() {
            return cloneBuilder();
        }

        @Override
        public final Entry build() {
            return buildParsed();
        }

        /**
         * Same rule as Entry.isInitialized(), applied to the builder state and never cached.
         */
        @Override
        public final boolean isInitialized() {
            if (!hasHeaderField()) {
                return false;
            }
            if (!((this.bitField0 & 2) == 2)) {
                return false;
            }
            return getHeaderField().isInitialized();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return Entry.getDefaultInstance();
        }

        public final boolean hasHeader() {
            return (this.bitField0 & 1) == 1;
        }

        public final ItemInfo getHeader() {
            return getHeaderField();
        }

        /**
         * In direct mode null is rejected here; when headerBuilder exists the value goes to its
         * setMessage. The header bit is set either way.
         */
        public final EntryBuilder setHeader(ItemInfo value) {
            if (this.headerBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.header = value;
                onChanged();
            } else {
                this.headerBuilder.setMessage(value);
            }
            this.bitField0 |= 1;
            return this;
        }

        /**
         * Returns the header to ItemInfo's default and drops bit 1, so build() fails until a
         * header is set again.
         */
        public final EntryBuilder clearHeader() {
            if (this.headerBuilder == null) {
                this.header = ItemInfo.getDefaultInstance();
                onChanged();
            } else {
                this.headerBuilder.clear();
            }
            this.bitField0 &= ~1;
            return this;
        }

        /**
         * Marks the header present even if the returned builder is never edited, and switches this
         * builder to nested mode for the rest of its life: header becomes null and headerBuilder
         * holds it.
         */
        public final ItemInfoBuilder getHeaderBuilder() {
            this.bitField0 |= 1;
            onChanged();
            if (this.headerBuilder == null) {
                this.headerBuilder = new SingleFieldBuilder(this.header, getParentForChildren(), isClean());
                this.header = null;
            }
            return (ItemInfoBuilder) this.headerBuilder.getBuilder();
        }

        public final boolean hasTitle() {
            return (this.bitField0 & 2) == 2;
        }

        /**
         * Unlike Entry.getTitle, the decoded String always replaces the bytes here, whether or not
         * they are valid UTF-8.
         */
        public final String getTitle() {
            Object ref = this.title;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.title = s;
            return s;
        }

        /**
         * Sets bit 2, the second of the two fields build() requires.
         */
        public final EntryBuilder setTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 2;
            this.title = value;
            onChanged();
            return this;
        }

        /**
         * Resets to the empty string from the default instance and drops bit 2, which makes
         * build() fail until a title is set again.
         */
        public final EntryBuilder clearTitle() {
            this.bitField0 &= ~2;
            this.title = Entry.getDefaultInstance().getTitle();
            onChanged();
            return this;
        }

        public final boolean hasSummary() {
            return (this.bitField0 & 4) == 4;
        }

        public final String getSummary() {
            Object ref = this.summary;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.summary = s;
            return s;
        }

        public final EntryBuilder setSummary(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 4;
            this.summary = value;
            onChanged();
            return this;
        }

        /**
         * Summary is optional, so clearing it drops bit 4 without affecting whether build()
         * succeeds.
         */
        public final EntryBuilder clearSummary() {
            this.bitField0 &= ~4;
            this.summary = Entry.getDefaultInstance().getSummary();
            onChanged();
            return this;
        }

        public final boolean hasUrl() {
            return (this.bitField0 & 8) == 8;
        }

        public final String getUrl() {
            Object ref = this.url;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.url = s;
            return s;
        }

        public final EntryBuilder setUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 8;
            this.url = value;
            onChanged();
            return this;
        }

        /**
         * Url is optional as well; clearing drops bit 8 and leaves build() unaffected.
         */
        public final EntryBuilder clearUrl() {
            this.bitField0 &= ~8;
            this.url = Entry.getDefaultInstance().getUrl();
            onChanged();
            return this;
        }
    }
}
