/*
 * Defines an immutable protocol buffer message that holds up to six nested messages, together with
 * its mutable Builder. A Builder is filled through setters, nested sub-builders, merges from
 * another Bundle2 or parsing from a CodedInputStream. buildPartial then snapshots the Builder's
 * fields and presence bits into a new Bundle2, and build adds the required-field check on top.
 * Both classes track presence in a bit mask, and serialization, size computation and validation
 * look only at fields whose bit is set. The message caches its validation result and serialized
 * size, which relies on its fields not changing after construction.
 */
package com.amap.proto;

import com.amap.proto.EntryList.EntryListBuilder;
import com.amap.proto.ProtoDescriptors3.ItemList2.RecordListBuilder;
import com.amap.proto.ProtoDescriptors3.ItemList2;
import com.amap.proto.ProtoDescriptors3.Request;
import com.amap.proto.ProtoDescriptors3.Response;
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

/**
 * Message with six sub-message fields numbered 1 to 6. Header, auth and location must be present
 * for isInitialized() to return true.
 */
public final class Bundle2 extends GeneratedMessage implements BundleOrBuilder {
    /**
     * Holds fields read from the wire that match no case in the parser; writeTo writes them back
     * after the known fields and getSerializedSize counts them. The Builder-based constructor
     * replaces this empty starting value.
     */
    private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Shared instance with no presence bits set. mergeFrom(Bundle2) recognises it by identity and
     * skips it.
     */
    private static final Bundle2 defaultInstance = new Bundle2();
    // Bit n set means the field with number n + 1 is present.
    int bitField0;
    /**
     * Each sub-message field below is read only when its bit in bitField0 is set; a message from
     * buildPartial still carries whatever value the builder held for an unset field.
     */
    NameValue header;
    Request auth;
    TextEntry location;
    ItemList2 itemList;
    EntryList options;
    Response extra;
    /**
     * Cached result of isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * Filled by the first getSerializedSize call and reused by writeTo; nothing resets it, so it
     * assumes the fields no longer change.
     */
    private int memoizedSerializedSize = -1;

    static {
        // Runs after defaultInstance is created, so the default instance's getters return empty
        // sub-messages instead of null; its bitField0 stays 0, so every has* method still reports
        // the field as absent.
        defaultInstance.header = NameValue.getDefaultInstance();
        defaultInstance.auth = Request.getDefaultInstance();
        defaultInstance.location = TextEntry.getDefaultInstance();
        defaultInstance.itemList = ItemList2.getDefaultInstance();
        defaultInstance.options = EntryList.getDefaultInstance();
        defaultInstance.extra = Response.getDefaultInstance();
    }

    /**
     * Used only for defaultInstance; leaves unknownFields empty and every presence bit clear.
     */
    private Bundle2() {
    }

    /**
     * Takes only the unknown fields from the builder; Builder.buildPartial assigns the sub-message
     * fields and bitField0 afterwards.
     */
    private Bundle2(Builder builder0) {
        super(builder0);
        this.unknownFields = builder0.getUnknownFields();
    }

    /**
     * Package-visible route to the private constructor, called by Builder.buildPartial; the byte
     * argument is ignored.
     */
    Bundle2(Builder builder0, byte b) {
        this(builder0);
    }

    public static Bundle2 getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * This descriptor is what internalGetFieldAccessorTable binds to the accessor methods for
     * reflective access.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors3.thirdDescriptor;
    }

    /**
     * The returned builder starts with every field absent and each value set to its type's default
     * instance.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Called by the library when this message is nested inside another builder; the parent link
     * lets changes in the new builder reach the parent through onChanged.
     */
    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return new Builder(builderParent, (byte) 0);
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fills memoizedSerializedSize before anything is written; writeMessage emits each nested
        // message as tag, length and body, and the size pass has already asked every present
        // nested message for its length.
        getSerializedSize();
        // Fields are written in ascending field number, each only when its presence bit is set, so
        // an absent field produces no bytes.
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeMessage(1, this.header);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeMessage(2, this.auth);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.writeMessage(3, this.location);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.writeMessage(4, this.itemList);
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutputStream.writeMessage(5, this.options);
        }
        if ((this.bitField0 & 32) == 32) {
            codedOutputStream.writeMessage(6, this.extra);
        }
        // Unknown fields come last, after any known fields.
        getUnknownFields().writeTo(codedOutputStream);
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's fields to the accessor methods of Bundle2 and Builder;
        // ensureFieldAccessorsInitialized does the lookup once and returns the same table on later
        // calls.
        return ProtoDescriptors3.thirdTable.ensureFieldAccessorsInitialized(Bundle2.class, Builder.class);
    }

    /**
     * Tests only bit 0. getHeader returns a value either way, so check this first to tell a header
     * that was set from one that was not.
     */
    public final boolean hasHeader() {
        return (this.bitField0 & 1) == 1;
    }

    public final NameValue getHeader() {
        return this.header;
    }

    public final boolean hasAuth() {
        return (this.bitField0 & 2) == 2;
    }

    public final Request getAuth() {
        return this.auth;
    }

    public final boolean hasLocation() {
        return (this.bitField0 & 4) == 4;
    }

    public final TextEntry getLocation() {
        return this.location;
    }

    /**
     * Checks run in a fixed order: first the three required fields must have their bits set, then
     * each present optional sub-message must itself be initialized. The first failure caches 0 and
     * full success caches 1, and later calls answer from the cache. Example: a message with header
     * and auth but no location stops at hasLocation and caches 0.
     */
    @Override
    public final boolean isInitialized() {
        boolean initialized = true;
        byte state = this.memoizedIsInitialized;
        // A cached 1 keeps initialized true, and a cached 0 turns it false without re-running any
        // check.
        if (state != (byte) -1) {
            if (state != (byte) 1) {
                initialized = false;
            }
        } else if (!hasHeader()) {
            this.memoizedIsInitialized = (byte) 0;
            initialized = false;
        } else if (!hasAuth()) {
            this.memoizedIsInitialized = (byte) 0;
            initialized = false;
        } else if (!hasLocation()) {
            this.memoizedIsInitialized = (byte) 0;
            initialized = false;
        } else if (hasItemList() && !this.itemList.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            initialized = false;
        } else if (hasOptions() && !this.options.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            initialized = false;
        } else if (hasExtra() && !this.extra.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            initialized = false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
        }
        return initialized;
    }

    /**
     * Each present field costs its tag, a length varint and the nested message's own size, all
     * summed by computeMessageSize. Worked example: with only a 5-byte header set, field 1 costs 1
     * tag byte + 1 length byte + 5 = 7, so with an empty unknown set 7 is cached and returned.
     */
    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed. The total counts only fields whose bit is set, plus getUnknownFields().getSerializedSize().
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // withExtra holds the running total after field 6 has been added or skipped.
        int withExtra;
        if ((this.bitField0 & 1) == 1) {
            // The first present field starts the total; an absent header starts it at 0.
            size = CodedOutputStream.computeMessageSize(1, this.header) + 0;
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(2, this.auth);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeMessageSize(3, this.location);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeMessageSize(4, this.itemList);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeMessageSize(5, this.options);
        }
        if ((this.bitField0 & 32) == 32) {
            withExtra = CodedOutputStream.computeMessageSize(6, this.extra) + size;
        } else {
            withExtra = size;
        }
        // The sum is stored before it is returned, so the leading call in writeTo and any later
        // caller reuse it without walking the fields again.
        int total = withExtra + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = total;
        return total;
    }

    /**
     * Bit 3 (value 8) marks field 4.
     */
    public final boolean hasItemList() {
        return (this.bitField0 & 8) == 8;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new Builder();
    }

    /**
     * Starts a fresh builder and copies every set field and the unknown fields into it through
     * mergeFrom(Bundle2).
     */
    @Override
    public final Message.Builder toBuilder() {
        return new Builder().mergeFrom(this);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final ItemList2 getItemList() {
        return this.itemList;
    }

    public final boolean hasOptions() {
        return (this.bitField0 & 16) == 16;
    }

    public final EntryList getOptions() {
        return this.options;
    }

    public final boolean hasExtra() {
        return (this.bitField0 & 32) == 32;
    }

    public final Response getExtra() {
        return this.extra;
    }

    /**
     * Mutable counterpart of Bundle2. Each of the six sub-message fields lives in one of two
     * forms: a plain value field, or a SingleFieldBuilder created on demand by a get*FieldBuilder
     * method or by maybeForceBuilderInitialization. Once the field builder exists, the plain value
     * is nulled and every read and write for that field goes through it. bitField0 tracks presence
     * with the same bit layout as the message and is copied into each built message.
     */
    public static final class Builder extends GeneratedMessage.Builder implements BundleOrBuilder {
        private int bitField0;
        private SingleFieldBuilder headerBuilder;
        private SingleFieldBuilder authBuilder;
        private SingleFieldBuilder locationBuilder;
        private SingleFieldBuilder itemListBuilder;
        private SingleFieldBuilder optionsBuilder;
        private SingleFieldBuilder extraBuilder;
        /**
         * These start as default instances so getters return non-null values before any setter
         * runs; each is nulled once its field builder takes over.
         */
        private NameValue header = NameValue.getDefaultInstance();
        private Request auth = Request.getDefaultInstance();
        private TextEntry location = TextEntry.getDefaultInstance();
        private ItemList2 itemList = ItemList2.getDefaultInstance();
        private EntryList options = EntryList.getDefaultInstance();
        private Response extra = Response.getDefaultInstance();

        /**
         * A builder created with a parent reports its changes to that parent through onChanged.
         */
        private Builder(GeneratedMessage.BuilderParent builderParent) {
            super(builderParent);
            maybeForceBuilderInitialization();
        }

        Builder(GeneratedMessage.BuilderParent builderParent, byte b) {
            this(builderParent);
        }

        /**
         * Top-level builder with no parent, created by newBuilder, newBuilderForType() and
         * toBuilder.
         */
        Builder() {
            maybeForceBuilderInitialization();
        }

        public final boolean hasOptions() {
            return (this.bitField0 & 16) == 16;
        }

        public final EntryList getOptions() {
            // Reads through the field builder when one exists, because the plain options field is
            // null from then on.
            return this.optionsBuilder == null ? this.options : (EntryList) this.optionsBuilder.getMessage();
        }

        public final boolean hasExtra() {
            return (this.bitField0 & 32) == 32;
        }

        public final Response getExtra() {
            return this.extraBuilder == null ? this.extra : (Response) this.extraBuilder.getMessage();
        }

        /**
         * A Bundle2 goes to the typed field-by-field merge below, and any other Message goes to
         * the superclass's generic merge driven by the descriptor.
         */
        private Builder mergeFromMessage(Message message) {
            Builder builder = this;
            if (message instanceof Bundle2) {
                builder = mergeFrom((Bundle2) message);
            } else {
                super.mergeFrom(message);
            }
            return builder;
        }

        /**
         * Reads one tag at a time until input ends or an unknown field cannot be parsed. The
         * unknown-field builder starts from this builder's existing unknown fields, so those are
         * kept and extended. Each known tag is the field number times 8 plus wire type 2 for a
         * length-delimited value: 10 is field 1, 18 is field 2, 26 field 3, 34 field 4, 42 field 5
         * and 50 field 6.
         */
        private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
            while (true) {
                // readTag returns 0 at the end of input, which leads to case 0 and the return.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    case 10:
                        // A repeated field 1 merges into the header already held rather than
                        // replacing it. The existing value, taken from the field builder when
                        // there is one, is copied into a fresh sub-builder first, and the stream's
                        // bytes are merged on top.
                        NameValue.NameValueBuilder headerSubBuilder = NameValue.newBuilder();
                        if (hasHeader()) {
                            SingleFieldBuilder fieldBuilder = this.headerBuilder;
                            headerSubBuilder.mergeValue(fieldBuilder == null ? this.header : (NameValue) fieldBuilder.getMessage());
                        }
                        // readMessage reads the length prefix and parses exactly that many bytes
                        // into the sub-builder, passing the extension registry along.
                        input.readMessage(headerSubBuilder, extensionRegistryLite);
                        // buildPartial skips the required-field check, so an incomplete header is
                        // accepted here and only caught later by isInitialized().
                        NameValue parsedHeader = headerSubBuilder.buildPartial();
                        if (this.headerBuilder == null) {
                            if (parsedHeader == null) {
                                throw new NullPointerException();
                            }
                            this.header = parsedHeader;
                            onChanged();
                        } else {
                            this.headerBuilder.setMessage(parsedHeader);
                        }
                        // The bit is set only after a successful read; if readMessage throws, the
                        // exception propagates and the stored header and its bit stay as they
                        // were.
                        this.bitField0 |= 1;
                        break;
                    case 18:
                        // Same merge-then-read pattern as for field 1, applied to auth.
                        Request.Builder authSubBuilder = Request.newBuilder();
                        if (hasAuth()) {
                            SingleFieldBuilder fieldBuilder = this.authBuilder;
                            authSubBuilder.mergeFrom(fieldBuilder == null ? this.auth : (Request) fieldBuilder.getMessage());
                        }
                        input.readMessage(authSubBuilder, extensionRegistryLite);
                        Request parsedAuth = authSubBuilder.buildPartial();
                        if (this.authBuilder == null) {
                            if (parsedAuth == null) {
                                throw new NullPointerException();
                            }
                            this.auth = parsedAuth;
                            onChanged();
                        } else {
                            this.authBuilder.setMessage(parsedAuth);
                        }
                        this.bitField0 |= 2;
                        break;
                    case 26:
                        // Same pattern for location, the third required field.
                        TextEntry.TextEntryBuilder locationSubBuilder = TextEntry.newBuilder();
                        if (hasLocation()) {
                            SingleFieldBuilder fieldBuilder = this.locationBuilder;
                            locationSubBuilder.mergeFromEntry(fieldBuilder == null ? this.location : (TextEntry) fieldBuilder.getMessage());
                        }
                        input.readMessage(locationSubBuilder, extensionRegistryLite);
                        TextEntry parsedLocation = locationSubBuilder.buildPartial();
                        if (this.locationBuilder == null) {
                            if (parsedLocation == null) {
                                throw new NullPointerException();
                            }
                            this.location = parsedLocation;
                            onChanged();
                        } else {
                            this.locationBuilder.setMessage(parsedLocation);
                        }
                        this.bitField0 |= 4;
                        break;
                    case 34:
                        // For item list, options and extra the existing value comes from the
                        // getter, which already picks between the plain field and the field
                        // builder.
                        RecordListBuilder itemListSubBuilder = ItemList2.newBuilder();
                        if (hasItemList()) {
                            itemListSubBuilder.mergeFrom(getItemList());
                        }
                        input.readMessage(itemListSubBuilder, extensionRegistryLite);
                        ItemList2 parsedItemList = itemListSubBuilder.buildPartial();
                        if (this.itemListBuilder == null) {
                            if (parsedItemList == null) {
                                throw new NullPointerException();
                            }
                            this.itemList = parsedItemList;
                            onChanged();
                        } else {
                            this.itemListBuilder.setMessage(parsedItemList);
                        }
                        this.bitField0 |= 8;
                        break;
                    case 42:
                        // Field 5: an earlier options value is merged with the newly read one
                        // instead of being dropped.
                        EntryListBuilder optionsSubBuilder = EntryList.newBuilder();
                        if (hasOptions()) {
                            optionsSubBuilder.mergeFromEntryList(getOptions());
                        }
                        input.readMessage(optionsSubBuilder, extensionRegistryLite);
                        EntryList parsedOptions = optionsSubBuilder.buildPartial();
                        if (this.optionsBuilder == null) {
                            if (parsedOptions == null) {
                                throw new NullPointerException();
                            }
                            this.options = parsedOptions;
                            onChanged();
                        } else {
                            this.optionsBuilder.setMessage(parsedOptions);
                        }
                        this.bitField0 |= 16;
                        break;
                    case 50:
                        // Field 6: the same merge-then-read pattern for extra.
                        Response.Builder extraSubBuilder = Response.newBuilder();
                        if (hasExtra()) {
                            extraSubBuilder.mergeFrom(getExtra());
                        }
                        input.readMessage(extraSubBuilder, extensionRegistryLite);
                        Response parsedExtra = extraSubBuilder.buildPartial();
                        if (this.extraBuilder == null) {
                            if (parsedExtra == null) {
                                throw new NullPointerException();
                            }
                            this.extra = parsedExtra;
                            onChanged();
                        } else {
                            this.extraBuilder.setMessage(parsedExtra);
                        }
                        this.bitField0 |= 32;
                        break;
                    default:
                        // Any other tag is handed to parseUnknownField(...) together with unknownFields. When that
                        // returns false, parsing stops and what was collected is stored, just as for
                        // tag 0.
                        if (!parseUnknownField(input, unknownFields, extensionRegistryLite, tag)) {
                            setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Returns a new top-level builder, just as newBuilder() does.
         */
        static Builder access$1300() {
            return new Builder();
        }

        // Creates the nested field builders up front when the library asks for it.
        private void maybeForceBuilderInitialization() {
            // When alwaysUseFieldBuilders is set, every field is switched to field-builder form
            // while the builder is being constructed. After that, setters, getters and merges all
            // go through SingleFieldBuilder.
            if (Bundle2.alwaysUseFieldBuilders) {
                if (this.headerBuilder == null) {
                    // Each switch hands the current value to a new SingleFieldBuilder whose parent
                    // is this builder, then nulls the plain field so only one form is in use.
                    this.headerBuilder = new SingleFieldBuilder(this.header, getParentForChildren(), isClean());
                    this.header = null;
                }
                SingleFieldBuilder fieldBuilder = this.headerBuilder;
                if (this.authBuilder == null) {
                    this.authBuilder = new SingleFieldBuilder(this.auth, getParentForChildren(), isClean());
                    this.auth = null;
                }
                fieldBuilder = this.authBuilder;
                if (this.locationBuilder == null) {
                    this.locationBuilder = new SingleFieldBuilder(this.location, getParentForChildren(), isClean());
                    this.location = null;
                }
                fieldBuilder = this.locationBuilder;
                if (this.itemListBuilder == null) {
                    this.itemListBuilder = new SingleFieldBuilder(this.itemList, getParentForChildren(), isClean());
                    this.itemList = null;
                }
                fieldBuilder = this.itemListBuilder;
                if (this.optionsBuilder == null) {
                    this.optionsBuilder = new SingleFieldBuilder(this.options, getParentForChildren(), isClean());
                    this.options = null;
                }
                fieldBuilder = this.optionsBuilder;
                if (this.extraBuilder == null) {
                    this.extraBuilder = new SingleFieldBuilder(this.extra, getParentForChildren(), isClean());
                    this.extra = null;
                }
                fieldBuilder = this.extraBuilder;
            }
        }

        /**
         * Copies through buildPartial, so a builder that still lacks required fields can be cloned
         * without an exception.
         */
        private Builder copyBuilder() {
            return new Builder().mergeFrom(buildPartial());
        }

        /**
         * Unlike buildPartial, this throws what new UninitializedMessageException(result) returns when isInitialized() fails.
         */
        private Bundle2 buildChecked() {
            // Builds first and then validates the built message, so the check uses the message's
            // own cached isInitialized.
            Bundle2 result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw new UninitializedMessageException(result);
        }

        public final boolean hasHeader() {
            return (this.bitField0 & 1) == 1;
        }

        public final boolean hasAuth() {
            return (this.bitField0 & 2) == 2;
        }

        public final boolean hasLocation() {
            return (this.bitField0 & 4) == 4;
        }

        public final boolean hasItemList() {
            return (this.bitField0 & 8) == 8;
        }

        public final ItemList2 getItemList() {
            return this.itemListBuilder == null ? this.itemList : (ItemList2) this.itemListBuilder.getMessage();
        }

        /**
         * Only fields present in the source are touched; absent ones leave this builder's values
         * and bits unchanged, and the source's unknown fields are added at the end. The identity
         * check skips the default instance, which has no bits set.
         */
        public final Builder mergeFrom(Bundle2 bundle) {
            if (bundle != Bundle2.getDefaultInstance()) {
                if (bundle.hasHeader()) {
                    NameValue header = bundle.getHeader();
                    if (this.headerBuilder == null) {
                        // When this builder already holds a header that is not the default
                        // instance, the two are combined through a NameValue builder with the
                        // source's header merged on top; otherwise the source header is stored as
                        // it is.
                        if ((this.bitField0 & 1) == 1) {
                            if (this.header != NameValue.getDefaultInstance()) {
                                header = NameValue.newBuilderFrom(this.header).mergeValue(header).buildPartial();
                            }
                        }
                        this.header = header;
                        onChanged();
                    } else {
                        // In field-builder form the combining is left to
                        // SingleFieldBuilder.mergeFrom, which merges into whatever the field
                        // builder holds.
                        this.headerBuilder.mergeFrom(header);
                    }
                    this.bitField0 |= 1;
                }
                if (bundle.hasAuth()) {
                    Request auth = bundle.getAuth();
                    if (this.authBuilder == null) {
                        // Same rule for auth: combine when this builder already holds a
                        // non-default value, otherwise take the source's value.
                        if ((this.bitField0 & 2) == 2) {
                            if (this.auth != Request.getDefaultInstance()) {
                                auth = Request.newBuilder(this.auth).mergeFrom(auth).buildPartial();
                            }
                        }
                        this.auth = auth;
                        onChanged();
                    } else {
                        this.authBuilder.mergeFrom(auth);
                    }
                    this.bitField0 |= 2;
                }
                if (bundle.hasLocation()) {
                    TextEntry location = bundle.getLocation();
                    if (this.locationBuilder == null) {
                        if ((this.bitField0 & 4) == 4) {
                            if (this.location != TextEntry.getDefaultInstance()) {
                                location = TextEntry.newBuilderFrom(this.location).mergeFromEntry(location).buildPartial();
                            }
                        }
                        this.location = location;
                        onChanged();
                    } else {
                        this.locationBuilder.mergeFrom(location);
                    }
                    this.bitField0 |= 4;
                }
                if (bundle.hasItemList()) {
                    ItemList2 itemList = bundle.getItemList();
                    if (this.itemListBuilder == null) {
                        // Item list follows the same combine-or-replace rule; the result replaces
                        // the plain field only when no field builder exists.
                        if ((this.bitField0 & 8) == 8) {
                            if (this.itemList != ItemList2.getDefaultInstance()) {
                                itemList = ItemList2.newBuilder(this.itemList).mergeFrom(itemList).buildPartial();
                            }
                        }
                        this.itemList = itemList;
                        onChanged();
                    } else {
                        this.itemListBuilder.mergeFrom(itemList);
                    }
                    this.bitField0 |= 8;
                }
                if (bundle.hasOptions()) {
                    EntryList options = bundle.getOptions();
                    if (this.optionsBuilder == null) {
                        if ((this.bitField0 & 16) == 16) {
                            if (this.options != EntryList.getDefaultInstance()) {
                                options = EntryList.newBuilderFrom(this.options).mergeFromEntryList(options).buildPartial();
                            }
                        }
                        this.options = options;
                        onChanged();
                    } else {
                        this.optionsBuilder.mergeFrom(options);
                    }
                    this.bitField0 |= 16;
                }
                if (bundle.hasExtra()) {
                    Response extra = bundle.getExtra();
                    if (this.extraBuilder == null) {
                        if ((this.bitField0 & 32) == 32) {
                            if (this.extra != Response.getDefaultInstance()) {
                                extra = Response.newBuilder(this.extra).mergeFrom(extra).buildPartial();
                            }
                        }
                        this.extra = extra;
                        onChanged();
                    } else {
                        this.extraBuilder.mergeFrom(extra);
                    }
                    this.bitField0 |= 32;
                }
                // mergeUnknownFields adds the source's unknown fields to this builder's own rather
                // than replacing them.
                mergeUnknownFields(bundle.getUnknownFields());
            }
            return this;
        }

        @Override
        public final Builder mergeFrom(Message message) {
            return mergeFromMessage(message);
        }

        @Override
        public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Public stream entry point; all parsing logic lives in mergeFromStream.
            return mergeFromStream(input, extensionRegistryLite);
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDescriptors3.thirdTable.ensureFieldAccessorsInitialized(Bundle2.class, Builder.class);
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return Bundle2.getDescriptor();
        }

        /**
         * Builds without the required-field check. Presence bits go into a fresh mask: toBitField
         * starts at 1 and is cleared if the header is absent, then bits 2 to 32 are ORed in for
         * each present field. Worked example: bitField0 = 5 (header and location) gives toBitField
         * 5. Every sub-message field is copied whether or not its bit is set, using the field
         * builder's build() result when one exists.
         */
        public final Bundle2 buildPartial() {
            int toBitField = 1;
            Bundle2 bundle2 = new Bundle2(this, (byte) 0);
            int fromBitField = this.bitField0;
            if ((fromBitField & 1) != 1) {
                toBitField = 0;
            }
            SingleFieldBuilder fieldBuilder = this.headerBuilder;
            bundle2.header = fieldBuilder == null ? this.header : (NameValue) fieldBuilder.build();
            if ((fromBitField & 2) == 2) {
                toBitField |= 2;
            }
            fieldBuilder = this.authBuilder;
            bundle2.auth = fieldBuilder == null ? this.auth : (Request) fieldBuilder.build();
            if ((fromBitField & 4) == 4) {
                toBitField |= 4;
            }
            fieldBuilder = this.locationBuilder;
            bundle2.location = fieldBuilder == null ? this.location : (TextEntry) fieldBuilder.build();
            if ((fromBitField & 8) == 8) {
                toBitField |= 8;
            }
            fieldBuilder = this.itemListBuilder;
            bundle2.itemList = fieldBuilder == null ? this.itemList : (ItemList2) fieldBuilder.build();
            if ((fromBitField & 16) == 16) {
                toBitField |= 16;
            }
            fieldBuilder = this.optionsBuilder;
            bundle2.options = fieldBuilder == null ? this.options : (EntryList) fieldBuilder.build();
            if ((fromBitField & 32) == 32) {
                toBitField |= 32;
            }
            fieldBuilder = this.extraBuilder;
            bundle2.extra = fieldBuilder == null ? this.extra : (Response) fieldBuilder.build();
            bundle2.bitField0 = toBitField;
            // onBuilt lets the library reset this builder's change tracking after it has produced
            // a message.
            onBuilt();
            return bundle2;
        }

        @Override
        public final Builder clone() {
            // Returns a separate builder made by copyBuilder instead of using Object.clone.
            return copyBuilder();
        }

        @Override
        public final Bundle2 build() {
            // Throws UninitializedMessageException when a required field is missing; use
            // buildPartial to get a message anyway.
            return buildChecked();
        }

        /**
         * Same rules as Bundle2.isInitialized(), but recomputed on every call because a builder can still change.
         */
        @Override
        public final boolean isInitialized() {
            boolean result = true;
            if (!hasHeader()) {
                return false;
            }
            if (!hasAuth()) {
                return false;
            }
            if (!hasLocation()) {
                return false;
            }
            // Absent optional sub-messages pass. Present ones are checked through the getters,
            // which read the field builder's current message when one exists.
            if (hasItemList() && !getItemList().isInitialized()) {
                return false;
            }
            if (hasOptions() && !getOptions().isInitialized()) {
                return false;
            }
            // True when extra is absent or is itself initialized; false only for a present,
            // uninitialized extra.
            if (!hasExtra() || getExtra().isInitialized()) {
                return result;
            }
            return false;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return Bundle2.getDefaultInstance();
        }

        public final NameValue getHeader() {
            return this.headerBuilder == null ? this.header : (NameValue) this.headerBuilder.getMessage();
        }

        /**
         * Null is rejected here only in plain-value form; in field-builder form the value goes to
         * setMessage. Unlike mergeFrom, this replaces the header outright and marks it present.
         */
        public final Builder setHeader(NameValue value) {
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
         * Restores the default header and clears bit 0, so hasHeader becomes false and
         * isInitialized fails until a header is set again.
         */
        public final Builder clearHeader() {
            if (this.headerBuilder == null) {
                this.header = NameValue.getDefaultInstance();
                onChanged();
            } else {
                this.headerBuilder.clear();
            }
            this.bitField0 &= ~1;
            return this;
        }

        /**
         * Marks the header present even if nothing is ever written to the returned builder, and
         * switches this field to field-builder form for the rest of this builder's life. Edits
         * through the returned builder show up in getHeader and in the next build.
         */
        public final NameValue.NameValueBuilder getHeaderBuilder() {
            this.bitField0 |= 1;
            onChanged();
            return (NameValue.NameValueBuilder) getHeaderFieldBuilder().getBuilder();
        }

        /**
         * Creates the field builder on first use, seeded with the current header and with this
         * builder as parent. The plain field is then nulled, so getHeader reads from the field
         * builder from then on.
         */
        private SingleFieldBuilder getHeaderFieldBuilder() {
            if (this.headerBuilder == null) {
                this.headerBuilder = new SingleFieldBuilder(this.header, getParentForChildren(), isClean());
                this.header = null;
            }
            return this.headerBuilder;
        }

        public final Request getAuth() {
            return this.authBuilder == null ? this.auth : (Request) this.authBuilder.getMessage();
        }

        /**
         * Replaces auth outright and marks it present; auth is required for isInitialized.
         */
        public final Builder setAuth(Request value) {
            if (this.authBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.auth = value;
                onChanged();
            } else {
                this.authBuilder.setMessage(value);
            }
            this.bitField0 |= 2;
            return this;
        }

        /**
         * Clearing auth, a required field, makes isInitialized false until auth is set again.
         */
        public final Builder clearAuth() {
            if (this.authBuilder == null) {
                this.auth = Request.getDefaultInstance();
                onChanged();
            } else {
                this.authBuilder.clear();
            }
            this.bitField0 &= ~2;
            return this;
        }

        /**
         * Sets bit 1 before the sub-builder is returned, so an untouched auth builder still counts
         * as present.
         */
        public final Request.Builder getAuthBuilder() {
            this.bitField0 |= 2;
            onChanged();
            return (Request.Builder) getAuthFieldBuilder().getBuilder();
        }

        /**
         * One-way switch: once created, the auth field builder stays in use and the plain auth
         * field stays null.
         */
        private SingleFieldBuilder getAuthFieldBuilder() {
            if (this.authBuilder == null) {
                this.authBuilder = new SingleFieldBuilder(this.auth, getParentForChildren(), isClean());
                this.auth = null;
            }
            return this.authBuilder;
        }

        public final TextEntry getLocation() {
            return this.locationBuilder == null ? this.location : (TextEntry) this.locationBuilder.getMessage();
        }

        /**
         * Location is the last of the three required fields that isInitialized checks.
         */
        public final Builder setLocation(TextEntry value) {
            if (this.locationBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.location = value;
                onChanged();
            } else {
                this.locationBuilder.setMessage(value);
            }
            this.bitField0 |= 4;
            return this;
        }

        /**
         * Clearing location makes both isInitialized and build fail until it is set again.
         */
        public final Builder clearLocation() {
            if (this.locationBuilder == null) {
                this.location = TextEntry.getDefaultInstance();
                onChanged();
            } else {
                this.locationBuilder.clear();
            }
            this.bitField0 &= ~4;
            return this;
        }

        /**
         * Marks location present and returns a sub-builder linked to this one, so edits reach the
         * next build.
         */
        public final TextEntry.TextEntryBuilder getLocationBuilder() {
            this.bitField0 |= 4;
            onChanged();
            return (TextEntry.TextEntryBuilder) getLocationFieldBuilder().getBuilder();
        }

        private SingleFieldBuilder getLocationFieldBuilder() {
            if (this.locationBuilder == null) {
                this.locationBuilder = new SingleFieldBuilder(this.location, getParentForChildren(), isClean());
                this.location = null;
            }
            return this.locationBuilder;
        }

        /**
         * Item list is optional; setting it makes isInitialized also depend on the list's own
         * isInitialized.
         */
        public final Builder setItemList(ItemList2 value) {
            if (this.itemListBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.itemList = value;
                onChanged();
            } else {
                this.itemListBuilder.setMessage(value);
            }
            this.bitField0 |= 8;
            return this;
        }

        /**
         * Clearing drops the item list from validation and from serialization, because both look
         * only at set bits.
         */
        public final Builder clearItemList() {
            if (this.itemListBuilder == null) {
                this.itemList = ItemList2.getDefaultInstance();
                onChanged();
            } else {
                this.itemListBuilder.clear();
            }
            this.bitField0 &= ~8;
            return this;
        }

        /**
         * Even an untouched item list builder marks field 4 present, so writeTo emits it as a
         * nested message.
         */
        public final RecordListBuilder getItemListBuilder() {
            this.bitField0 |= 8;
            onChanged();
            return (RecordListBuilder) getItemListFieldBuilder().getBuilder();
        }

        private SingleFieldBuilder getItemListFieldBuilder() {
            if (this.itemListBuilder == null) {
                this.itemListBuilder = new SingleFieldBuilder(this.itemList, getParentForChildren(), isClean());
                this.itemList = null;
            }
            return this.itemListBuilder;
        }

        /**
         * Options is optional; once set, its own isInitialized becomes part of this builder's
         * check.
         */
        public final Builder setOptions(EntryList value) {
            if (this.optionsBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.options = value;
                onChanged();
            } else {
                this.optionsBuilder.setMessage(value);
            }
            this.bitField0 |= 16;
            return this;
        }

        /**
         * Resets options to the default instance and clears bit 4 (value 16).
         */
        public final Builder clearOptions() {
            if (this.optionsBuilder == null) {
                this.options = EntryList.getDefaultInstance();
                onChanged();
            } else {
                this.optionsBuilder.clear();
            }
            this.bitField0 &= ~16;
            return this;
        }

        /**
         * Sets bit 4 and switches options to field-builder form before returning the nested
         * builder.
         */
        public final EntryListBuilder getOptionsBuilder() {
            this.bitField0 |= 16;
            onChanged();
            return (EntryListBuilder) getOptionsFieldBuilder().getBuilder();
        }

        private SingleFieldBuilder getOptionsFieldBuilder() {
            if (this.optionsBuilder == null) {
                this.optionsBuilder = new SingleFieldBuilder(this.options, getParentForChildren(), isClean());
                this.options = null;
            }
            return this.optionsBuilder;
        }

        /**
         * Extra is the last field checked by isInitialized and the last known field written by
         * writeTo.
         */
        public final Builder setExtra(Response value) {
            if (this.extraBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.extra = value;
                onChanged();
            } else {
                this.extraBuilder.setMessage(value);
            }
            this.bitField0 |= 32;
            return this;
        }

        /**
         * Resets extra to the default instance and clears bit 5 (value 32), so it is neither
         * validated nor written.
         */
        public final Builder clearExtra() {
            if (this.extraBuilder == null) {
                this.extra = Response.getDefaultInstance();
                onChanged();
            } else {
                this.extraBuilder.clear();
            }
            this.bitField0 &= ~32;
            return this;
        }

        /**
         * Marks extra present and returns a nested builder whose edits show up in getExtra and the
         * next build.
         */
        public final Response.Builder getExtraBuilder() {
            this.bitField0 |= 32;
            onChanged();
            return (Response.Builder) getExtraFieldBuilder().getBuilder();
        }

        /**
         * Seeds the field builder with the current extra and nulls the plain field, as the other
         * get*FieldBuilder methods do.
         */
        private SingleFieldBuilder getExtraFieldBuilder() {
            if (this.extraBuilder == null) {
                this.extraBuilder = new SingleFieldBuilder(this.extra, getParentForChildren(), isClean());
                this.extra = null;
            }
            return this.extraBuilder;
        }
    }
}
