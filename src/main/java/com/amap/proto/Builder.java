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
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

/**
 * Mutable builder for Bundle2. Each field lives in its plain member until a field builder is made
 * for it. From then on the plain member is null and every read and write goes through the field
 * builder.
 */
public final class Builder extends GeneratedMessage$Builder implements BundleOrBuilder {
    /**
     * Same bit layout as Bundle2.bitField0: 1 for header through 32 for extra.
     */
    private int bitField0;
    private com.google.protobuf.i headerBuilder;
    private com.google.protobuf.i authBuilder;
    private com.google.protobuf.i locationBuilder;
    private com.google.protobuf.i itemListBuilder;
    private com.google.protobuf.i optionsBuilder;
    private com.google.protobuf.i extraBuilder;
    /**
     * Fields start at their type's default instance rather than null, so merges and builds work
     * before anything is set.
     */
    private NameValue header = NameValue.getDefaultInstance();
    private Request auth = Request.getDefaultInstance();
    private TextEntry location = TextEntry.getDefaultInstance();
    private ItemList2 itemList = ItemList2.getDefaultInstance();
    private EntryList options = EntryList.getDefaultInstance();
    private Response extra = Response.getDefaultInstance();

    private Builder(GeneratedMessage$BuilderParent builderParent) {
        super(builderParent);
        maybeForceBuilderInitialization();
    }

    Builder(GeneratedMessage$BuilderParent builderParent, byte b) {
        this(builderParent);
    }

    Builder() {
        maybeForceBuilderInitialization();
    }

    private boolean hasOptions() {
        return (this.bitField0 & 16) == 16;
    }

    private EntryList getOptions() {
        // Reads through the field builder when one exists, because the plain member is null in
        // that case.
        return this.optionsBuilder == null ? this.options : (EntryList) this.optionsBuilder.b();
    }

    private boolean hasExtra() {
        return (this.bitField0 & 32) == 32;
    }

    private Response getExtra() {
        return this.extraBuilder == null ? this.extra : (Response) this.extraBuilder.b();
    }

    /**
     * Another Bundle2 is merged field by field; any other message type goes to the superclass.
     */
    private Builder mergeFromMessage(Message message) {
        Builder builder = this;
        if (message instanceof Bundle2) {
            builder = mergeFrom((Bundle2) message);
        } else {
            super.a(message);
        }
        return builder;
    }

    private Builder mergeFromStream(com.google.protobuf.a input, ExtensionRegistryLite extensionRegistryLite) {
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.a(d_());
        while (true) {
            // Tags follow the protobuf wire format: field number shifted left by 3, OR'd with wire
            // type 2 (length-delimited). For field 4 that gives 4 << 3 | 2 = 34.
            int tag = input.a();
            switch (tag) {
                // Tag 0 marks the end of input; the collected unknown fields are stored before
                // returning.
                case 0:
                    c(unknownFields.a());
                    s();
                    return this;
                case 10:
                    com.amap.proto.NameValue.Builder headerSubBuilder = NameValue.newBuilder();
                    // A repeated occurrence of field 1 is merged into the value already held
                    // rather than replacing it, as protobuf requires for embedded messages.
                    if (hasHeader()) {
                        com.google.protobuf.i fieldBuilder = this.headerBuilder;
                        headerSubBuilder.mergeValue(fieldBuilder == null ? this.header : (NameValue) fieldBuilder.b());
                    }
                    input.a(headerSubBuilder, extensionRegistryLite);
                    // buildPartial skips the required-field check, so an incomplete header is
                    // accepted here and only caught later by k().
                    NameValue parsedHeader = headerSubBuilder.buildPartial();
                    if (this.headerBuilder == null) {
                        if (parsedHeader == null) {
                            throw new NullPointerException();
                        }
                        this.header = parsedHeader;
                        s();
                    } else {
                        this.headerBuilder.a(parsedHeader);
                    }
                    // The has-bit is set only after the value is stored, so a parse exception
                    // leaves this field's bit unchanged.
                    this.bitField0 |= 1;
                    break;
                case 18:
                    com.amap.proto.Request.Builder authSubBuilder = Request.newBuilder();
                    if (hasAuth()) {
                        com.google.protobuf.i fieldBuilder = this.authBuilder;
                        authSubBuilder.mergeFrom(fieldBuilder == null ? this.auth : (Request) fieldBuilder.b());
                    }
                    input.a(authSubBuilder, extensionRegistryLite);
                    Request parsedAuth = authSubBuilder.buildPartial();
                    if (this.authBuilder == null) {
                        if (parsedAuth == null) {
                            throw new NullPointerException();
                        }
                        this.auth = parsedAuth;
                        s();
                    } else {
                        this.authBuilder.a(parsedAuth);
                    }
                    this.bitField0 |= 2;
                    break;
                case 26:
                    com.amap.proto.TextEntry.Builder locationSubBuilder = TextEntry.newBuilder();
                    if (hasLocation()) {
                        com.google.protobuf.i fieldBuilder = this.locationBuilder;
                        locationSubBuilder.mergeFromEntry(fieldBuilder == null ? this.location : (TextEntry) fieldBuilder.b());
                    }
                    input.a(locationSubBuilder, extensionRegistryLite);
                    TextEntry parsedLocation = locationSubBuilder.buildUnchecked();
                    if (this.locationBuilder == null) {
                        if (parsedLocation == null) {
                            throw new NullPointerException();
                        }
                        this.location = parsedLocation;
                        s();
                    } else {
                        this.locationBuilder.a(parsedLocation);
                    }
                    this.bitField0 |= 4;
                    break;
                case 34:
                    RecordListBuilder itemListSubBuilder = ItemList2.newBuilder();
                    if (hasItemList()) {
                        itemListSubBuilder.mergeFrom(getItemList());
                    }
                    input.a(itemListSubBuilder, extensionRegistryLite);
                    ItemList2 parsedItemList = itemListSubBuilder.buildPartial();
                    if (this.itemListBuilder == null) {
                        if (parsedItemList == null) {
                            throw new NullPointerException();
                        }
                        this.itemList = parsedItemList;
                        s();
                    } else {
                        this.itemListBuilder.a(parsedItemList);
                    }
                    this.bitField0 |= 8;
                    break;
                case 42:
                    EntryListBuilder optionsSubBuilder = EntryList.newBuilder();
                    if (hasOptions()) {
                        optionsSubBuilder.mergeFromEntryList(getOptions());
                    }
                    input.a(optionsSubBuilder, extensionRegistryLite);
                    EntryList parsedOptions = optionsSubBuilder.buildUnchecked();
                    if (this.optionsBuilder == null) {
                        if (parsedOptions == null) {
                            throw new NullPointerException();
                        }
                        this.options = parsedOptions;
                        s();
                    } else {
                        this.optionsBuilder.a(parsedOptions);
                    }
                    this.bitField0 |= 16;
                    break;
                case 50:
                    com.amap.proto.Response.Builder extraSubBuilder = Response.newBuilder();
                    if (hasExtra()) {
                        extraSubBuilder.mergeFrom(getExtra());
                    }
                    input.a(extraSubBuilder, extensionRegistryLite);
                    Response parsedExtra = extraSubBuilder.buildPartial();
                    if (this.extraBuilder == null) {
                        if (parsedExtra == null) {
                            throw new NullPointerException();
                        }
                        this.extra = parsedExtra;
                        s();
                    } else {
                        this.extraBuilder.a(parsedExtra);
                    }
                    this.bitField0 |= 32;
                    break;
                default:
                    // Any other tag is handed to a(...) together with unknownFields. When that
                    // returns false, parsing stops and what was collected is stored, just as for
                    // tag 0.
                    if (!a(input, unknownFields, extensionRegistryLite, tag)) {
                        c(unknownFields.a());
                        s();
                        return this;
                    }
                    break;
            }
        }
    }

    static Builder access$1300() {
        return new Builder();
    }

    // Creates the nested field builders up front when the library asks for it.
    private void maybeForceBuilderInitialization() {
        // Each field's current value moves into a new field builder and the plain member is set to
        // null. Later reads and writes must then go through the builder.
        if (Bundle2.a_4) {
            if (this.headerBuilder == null) {
                this.headerBuilder = new com.google.protobuf.i(this.header, r(), q());
                this.header = null;
            }
            com.google.protobuf.i fieldBuilder = this.headerBuilder;
            if (this.authBuilder == null) {
                this.authBuilder = new com.google.protobuf.i(this.auth, r(), q());
                this.auth = null;
            }
            fieldBuilder = this.authBuilder;
            if (this.locationBuilder == null) {
                this.locationBuilder = new com.google.protobuf.i(this.location, r(), q());
                this.location = null;
            }
            fieldBuilder = this.locationBuilder;
            if (this.itemListBuilder == null) {
                this.itemListBuilder = new com.google.protobuf.i(this.itemList, r(), q());
                this.itemList = null;
            }
            fieldBuilder = this.itemListBuilder;
            if (this.optionsBuilder == null) {
                this.optionsBuilder = new com.google.protobuf.i(this.options, r(), q());
                this.options = null;
            }
            fieldBuilder = this.optionsBuilder;
            if (this.extraBuilder == null) {
                this.extraBuilder = new com.google.protobuf.i(this.extra, r(), q());
                this.extra = null;
            }
            fieldBuilder = this.extraBuilder;
        }
    }

    private Builder copyBuilder() {
        // Copies by building a partial message and merging it into a fresh builder, so the copy
        // holds its own field builders.
        return new Builder().mergeFrom(buildPartial());
    }

    /**
     * Unlike buildPartial, this throws what c(result) returns when k() fails.
     */
    private Bundle2 buildChecked() {
        Bundle2 result = buildPartial();
        if (result.k()) {
            return result;
        }
        throw c(result);
    }

    private boolean hasHeader() {
        return (this.bitField0 & 1) == 1;
    }

    private boolean hasAuth() {
        return (this.bitField0 & 2) == 2;
    }

    private boolean hasLocation() {
        return (this.bitField0 & 4) == 4;
    }

    private boolean hasItemList() {
        return (this.bitField0 & 8) == 8;
    }

    private ItemList2 getItemList() {
        return this.itemListBuilder == null ? this.itemList : (ItemList2) this.itemListBuilder.b();
    }

    public final Builder mergeFrom(Bundle2 bundle) {
        // Merging the default instance is a no-op; the comparison is by identity.
        if (bundle != Bundle2.getDefaultInstance()) {
            if (bundle.hasHeader()) {
                NameValue header = bundle.getHeader();
                if (this.headerBuilder == null) {
                    // The incoming header is merged into the existing one only when this header is
                    // set and is not the default instance. Otherwise it replaces the current value
                    // outright; for example, with no header set, the bundle's header is stored as
                    // is.
                    if ((this.bitField0 & 1) == 1) {
                        if (this.header != NameValue.getDefaultInstance()) {
                            header = NameValue.newBuilderFrom(this.header).mergeValue(header).buildPartial();
                        }
                    }
                    this.header = header;
                    s();
                } else {
                    // With a field builder in place, the incoming value is passed to it instead
                    // and the plain member stays null.
                    this.headerBuilder.b(header);
                }
                this.bitField0 |= 1;
            }
            if (bundle.hasAuth()) {
                Request auth = bundle.getAuth();
                if (this.authBuilder == null) {
                    if ((this.bitField0 & 2) == 2) {
                        if (this.auth != Request.getDefaultInstance()) {
                            auth = Request.newBuilder(this.auth).mergeFrom(auth).buildPartial();
                        }
                    }
                    this.auth = auth;
                    s();
                } else {
                    this.authBuilder.b(auth);
                }
                this.bitField0 |= 2;
            }
            if (bundle.hasLocation()) {
                TextEntry location = bundle.getLocation();
                if (this.locationBuilder == null) {
                    if ((this.bitField0 & 4) == 4) {
                        if (this.location != TextEntry.getDefaultInstance()) {
                            location = TextEntry.newBuilderFrom(this.location).mergeFromEntry(location).buildUnchecked();
                        }
                    }
                    this.location = location;
                    s();
                } else {
                    this.locationBuilder.b(location);
                }
                this.bitField0 |= 4;
            }
            if (bundle.hasItemList()) {
                ItemList2 itemList = bundle.getItemList();
                if (this.itemListBuilder == null) {
                    if ((this.bitField0 & 8) == 8) {
                        if (this.itemList != ItemList2.getDefaultInstance()) {
                            itemList = ItemList2.newBuilder(this.itemList).mergeFrom(itemList).buildPartial();
                        }
                    }
                    this.itemList = itemList;
                    s();
                } else {
                    this.itemListBuilder.b(itemList);
                }
                this.bitField0 |= 8;
            }
            if (bundle.hasOptions()) {
                EntryList options = bundle.getOptions();
                if (this.optionsBuilder == null) {
                    if ((this.bitField0 & 16) == 16) {
                        if (this.options != EntryList.getDefaultInstance()) {
                            options = EntryList.newBuilderFrom(this.options).mergeFromEntryList(options).buildUnchecked();
                        }
                    }
                    this.options = options;
                    s();
                } else {
                    this.optionsBuilder.b(options);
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
                    s();
                } else {
                    this.extraBuilder.b(extra);
                }
                this.bitField0 |= 32;
            }
            d(bundle.d_());
        }
        return this;
    }

    @Override
    public final AbstractMessage$Builder a(Message message) {
        return mergeFromMessage(message);
    }

    @Override
    public final AbstractMessage$Builder a(com.google.protobuf.a input, ExtensionRegistryLite extensionRegistryLite) {
        return mergeFromStream(input, extensionRegistryLite);
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable a() {
        return ProtoDescriptors3.thirdTable;
    }

    @Override
    public final Message$Builder b(Message message) {
        return mergeFromMessage(message);
    }

    @Override
    public final MessageLite$Builder b(com.google.protobuf.a input, ExtensionRegistryLite extensionRegistryLite) {
        return mergeFromStream(input, extensionRegistryLite);
    }

    @Override
    public final Descriptors$Descriptor b_() {
        return Bundle2.getDescriptor();
    }

    public final Bundle2 buildPartial() {
        // Starts with the header bit set and clears it if the header is absent. The other five
        // bits are copied one by one, so the result has the same presence bits as this builder.
        int toBitField = 1;
        Bundle2 bundle2 = new Bundle2(this, (byte) 0);
        int fromBitField = this.bitField0;
        if ((fromBitField & 1) != 1) {
            toBitField = 0;
        }
        com.google.protobuf.i fieldBuilder = this.headerBuilder;
        // Values are copied whether or not their bit is set; an unset field carries whatever is
        // held, initially the default instance.
        bundle2.header = fieldBuilder == null ? this.header : (NameValue) fieldBuilder.c();
        if ((fromBitField & 2) == 2) {
            toBitField |= 2;
        }
        fieldBuilder = this.authBuilder;
        bundle2.auth = fieldBuilder == null ? this.auth : (Request) fieldBuilder.c();
        if ((fromBitField & 4) == 4) {
            toBitField |= 4;
        }
        fieldBuilder = this.locationBuilder;
        bundle2.location = fieldBuilder == null ? this.location : (TextEntry) fieldBuilder.c();
        if ((fromBitField & 8) == 8) {
            toBitField |= 8;
        }
        fieldBuilder = this.itemListBuilder;
        bundle2.itemList = fieldBuilder == null ? this.itemList : (ItemList2) fieldBuilder.c();
        if ((fromBitField & 16) == 16) {
            toBitField |= 16;
        }
        fieldBuilder = this.optionsBuilder;
        bundle2.options = fieldBuilder == null ? this.options : (EntryList) fieldBuilder.c();
        if ((fromBitField & 32) == 32) {
            toBitField |= 32;
        }
        fieldBuilder = this.extraBuilder;
        bundle2.extra = fieldBuilder == null ? this.extra : (Response) fieldBuilder.c();
        bundle2.bitField0 = toBitField;
        n();
        return bundle2;
    }

    @Override
    public final AbstractMessageLite$Builder c(com.google.protobuf.a input, ExtensionRegistryLite extensionRegistryLite) {
        return mergeFromStream(input, extensionRegistryLite);
    }

    @Override
    public final Object clone() {
        return copyBuilder();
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
    public final AbstractMessageLite$Builder i() {
        return copyBuilder();
    }

    /**
     * Same rules as Bundle2.k(), but recomputed on every call because a builder can still change.
     */
    @Override
    public final boolean k() {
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
        if (hasItemList() && !getItemList().k()) {
            return false;
        }
        if (hasOptions() && !getOptions().k()) {
            return false;
        }
        // Passes when extra is absent, or present and valid.
        if (!hasExtra() || getExtra().k()) {
            return result;
        }
        return false;
    }

    @Override
    public final Message p() {
        return Bundle2.getDefaultInstance();
    }
}
