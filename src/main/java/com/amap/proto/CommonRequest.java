/*
 * Defines an immutable protobuf message with four required fields (an int code and three strings)
 * and four optional ones (a nested ItemList, a nested GroupList, a token string and a RouteList),
 * together with its builder. Data enters through parseFrom or through the builder: mergeFromStream
 * reads tagged fields into builder state and sets one presence bit per field, and buildPartial2
 * copies that state and those bits into a new message. The message reads presence from bitField,
 * converts strings lazily between String and ByteString, and caches both its isInitialized answer
 * and its serialized size. The builder uses its own field names kind, title, subtitle, address,
 * header, detail, note and info, which map in that order onto code, name, address, city, items,
 * groups, token and extra.
 */
package com.amap.proto;

import com.amap.proto.GroupList.GroupListBuilder;
import com.amap.proto.ProfileProto.ItemList.ItemListBuilder;
import com.amap.proto.ProfileProto.ItemList;
import com.amap.proto.ProfileProto.RouteList.RouteListBuilder;
import com.amap.proto.ProfileProto.RouteList;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Instances come only from PlaceInfoBuilder or the static default instance; the package-private
 * fields are filled directly by buildPartial2 after construction.
 */
public final class CommonRequest extends GeneratedMessage
        implements CommonRequestOrBuilder {
    /**
     * Starts as the empty set, so the default instance, made by the no-argument constructor,
     * carries no unknown fields; the builder constructor replaces it with the builder's set.
     */
    private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * The default instance has every value at zero or empty but bitField left at 0, so every
     * has-method returns false on it and its isInitialized returns false.
     */
    private static final CommonRequest defaultInstance;

    static {
        defaultInstance = new CommonRequest();
        defaultInstance.code = 0;
        defaultInstance.name = "";
        defaultInstance.address = "";
        defaultInstance.city = "";
        defaultInstance.items = ItemList.getDefaultInstance();
        defaultInstance.groups = GroupList.getDefaultInstance();
        defaultInstance.token = "";
        defaultInstance.extra = RouteList.getDefaultInstance();
    }

    /**
     * Presence bits: 0x01 code, 0x02 name, 0x04 address, 0x08 city, 0x10 items, 0x20 groups, 0x40
     * token, 0x80 extra; buildPartial2 sets them from the builder's bits.
     */
    int bitField;
    int code;
    /**
     * Holds either a String or its UTF-8 ByteString, and the getters swap the form in place;
     * address, city and token below follow the same rule.
     */
    Object name;
    Object address;
    Object city;
    ItemList items;
    GroupList groups;
    Object token;
    RouteList extra;
    /**
     * -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs, then the cached byte count.
     */
    private int memoizedSerializedSize;

    /**
     * Takes the builder's unknown fields; the field values themselves are assigned afterwards by
     * buildPartial2.
     */
    private CommonRequest(PlaceInfoBuilder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * The byte argument is ignored; this package-visible overload lets the builder reach the
     * private constructor.
     */
    CommonRequest(PlaceInfoBuilder builder, byte unused) {
        this(builder);
    }

    /**
     * Used only for defaultInstance, whose fields the static block sets.
     */
    private CommonRequest() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Encodes a String-held name to UTF-8 once and stores the bytes in place of the String, so
     * writeTo and getSerializedSize reuse them; a later getName decodes them back.
     */
    private ByteString getNameBytes() {
        Object ref = this.name;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same String-to-ByteString caching as getNameBytes, for address.
     */
    private ByteString getAddressBytes() {
        Object ref = this.address;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.address = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same caching as getNameBytes, for city.
     */
    private ByteString getCityBytes() {
        Object ref = this.city;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.city = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same caching as getNameBytes, for token.
     */
    private ByteString getTokenBytes() {
        Object ref = this.token;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.token = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * A fresh builder from createBuilder parses data, and buildParsed turns the result into the
     * message. Malformed input surfaces as InvalidProtocolBufferException.
     */
    public static CommonRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // buildParsed also rejects input that lacks any of fields 1 to 4, turning that into
        // InvalidProtocolBufferException as well, so callers handle one exception type.
        return (PlaceInfoBuilder.buildParsed
                ((PlaceInfoBuilder) PlaceInfoBuilder.createBuilder().mergeFrom(data)));
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The builder's getDescriptorForType returns this same descriptor.
        return ProfileProto.secondDescriptor;
    }

    public static CommonRequest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The message and its builder pass the same class pair, so both resolve to one accessor
        // table for reflection.
        return ProfileProto.secondFieldAccessorTable.ensureFieldAccessorsInitialized(CommonRequest.class, PlaceInfoBuilder.class);
    }

    public final boolean hasCode() {
        // Tests bit 0x01; the has-methods below use 0x02 through 0x80 in field order.
        return (this.bitField & 0x00000001) == 0x00000001;
    }

    public final int getCode() {
        // Returns the builder's value even when hasCode is false, because buildPartial2 copies it
        // whatever the bit; after clearCode that value is 0.
        return this.code;
    }

    public final boolean hasName() {
        return (this.bitField & 0x00000002) == 0x00000002;
    }

    /**
     * The decoded String is stored back only when Internal.isValidUtf8(bs) holds. Otherwise the field stays
     * a ByteString and every call decodes it again.
     */
    public final String getName() {
        Object ref = this.name;
        if ((ref instanceof String)) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.name = s;
            }
            return s;
        }
    }

    public final boolean hasAddress() {
        return (this.bitField & 0x00000004) == 0x00000004;
    }

    /**
     * Same lazy decoding as getName: bytes that are not valid UTF-8 are decoded again on every
     * call, valid ones are replaced by their String.
     */
    public final String getAddress() {
        Object ref = this.address;
        if ((ref instanceof String)) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.address = s;
            }
            return s;
        }
    }

    public final boolean hasCity() {
        return (this.bitField & 0x00000008) == 0x00000008;
    }

    /**
     * Same lazy decoding as getName, for city.
     */
    public final String getCity() {
        Object ref = this.city;
        if ((ref instanceof String)) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.city = s;
            }
            return s;
        }
    }

    public final boolean hasItemList() {
        return (this.bitField & 0x00000010) == 0x00000010;
    }

    public final ItemList getItemList() {
        // On the builder's plain path an absent list is ItemList's default instance rather than
        // null, since the builder starts from that default.
        return this.items;
    }

    public final boolean hasGroupList() {
        return (this.bitField & 0x00000020) == 0x00000020;
    }

    public final GroupList getGroupList() {
        return this.groups;
    }

    public final boolean hasToken() {
        return (this.bitField & 0x00000040) == 0x00000040;
    }

    /**
     * Same lazy decoding as getName, for token.
     */
    public final String getToken() {
        Object ref = this.token;
        if ((ref instanceof String)) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.token = s;
            }
            return s;
        }
    }

    public final boolean hasExtra() {
        return (this.bitField & 0x00000080) == 0x00000080;
    }

    public final RouteList getExtra() {
        return this.extra;
    }

    @Override
    public final boolean isInitialized() {
        // A cached answer returns at once, so the field checks run once per message.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // fields 1 to 4 are required
        if (!hasCode()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!hasName()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!hasAddress()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!hasCity()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        // Field 5 is optional, but when present every nested entry must pass its own isInitialized(). Groups,
        // token and extra are not checked at all.
        if ((hasItemList() && !this.items.isInitialized())) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // getSerializedSize() runs before any write so the size is computed and cached first.
        getSerializedSize();
        // Fields are written in number order 1 to 8, each only when its presence bit is set;
        // strings go out as length-delimited bytes from the cached ByteString form.
        if ((this.bitField & 0x00000001) == 0x00000001) {
            output.writeInt32(1, this.code);
        }
        if ((this.bitField & 0x00000002) == 0x00000002) {
            output.writeBytes(2, getNameBytes());
        }
        if ((this.bitField & 0x00000004) == 0x00000004) {
            output.writeBytes(3, getAddressBytes());
        }
        if ((this.bitField & 0x00000008) == 0x00000008) {
            output.writeBytes(4, getCityBytes());
        }
        if ((this.bitField & 0x00000010) == 0x00000010) {
            output.writeMessage(5, this.items);
        }
        if ((this.bitField & 0x00000020) == 0x00000020) {
            output.writeMessage(6, this.groups);
        }
        if ((this.bitField & 0x00000040) == 0x00000040) {
            output.writeBytes(7, getTokenBytes());
        }
        if ((this.bitField & 0x00000080) == 0x00000080) {
            output.writeMessage(8, this.extra);
        }
        // Unknown fields kept from parsing are appended last, so a parse-then-write round trip
        // keeps them.
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // Returns the cached total, so each message sums its fields only once.
        if (size != -1) {
            return size;
        }

        // Sums exactly the fields writeTo writes, with the same bit tests, so the two methods must
        // change together. For example, code 150 alone costs 3 bytes: one tag byte plus a two-byte
        // varint.
        size = 0;
        if ((this.bitField & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeInt32Size(1, this.code);
        }
        if ((this.bitField & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeBytesSize(2, getNameBytes());
        }
        if ((this.bitField & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeBytesSize(3, getAddressBytes());
        }
        if ((this.bitField & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeBytesSize(4, getCityBytes());
        }
        if ((this.bitField & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeMessageSize(5, this.items);
        }
        if ((this.bitField & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeMessageSize(6, this.groups);
        }
        if ((this.bitField & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeBytesSize(7, getTokenBytes());
        }
        if ((this.bitField & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.computeMessageSize(8, this.extra);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        // Returns an empty builder, unlike toBuilder, which starts from this message's values.
        return PlaceInfoBuilder.createBuilder();
    }

    @Override
    protected final Message.Builder
    newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Creates a builder attached to parent, for when this message is edited as a nested field
        // of another builder; the byte only selects the package-visible constructor.
        return new PlaceInfoBuilder(parent, (byte) 0);
    }

    @Override
    public final Message.Builder toBuilder() {
        // mergeFrom(Message) dispatches to mergeFrom(CommonRequest), which copies every present
        // field and the unknown fields.
        return PlaceInfoBuilder.createBuilder().mergeFrom(this);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Mutable counterpart of CommonRequest. Each setter sets its presence bit in bitField0 and
     * calls onChanged; for the three message fields the value lives either in the plain field or
     * in its SingleFieldBuilder, and the plain field is nulled once a field builder takes over.
     */
    public static final class PlaceInfoBuilder extends GeneratedMessage.Builder
    implements CommonRequestOrBuilder {
        /**
         * Same bit layout as CommonRequest.bitField; buildPartial2 carries the set bits across.
         */
        private int bitField0;
        /**
         * Backs the message's code; title, subtitle and address back name, address and city, so
         * this class's address is the message's city.
         */
        private int kind;
        /**
         * headerBuilder, detailBuilder and infoBuilder wrap items, groups and extra; while one is
         * null, header, detail or info holds the value directly.
         */
        private SingleFieldBuilder headerBuilder;
        private SingleFieldBuilder detailBuilder;
        private SingleFieldBuilder infoBuilder;
        private java.lang.Object title = "";
        private java.lang.Object subtitle = "";
        private java.lang.Object address = "";
        private ItemList header = ItemList.getDefaultInstance();
        private GroupList detail = GroupList.getDefaultInstance();
        private java.lang.Object note = "";
        private RouteList info = RouteList.getDefaultInstance();

        /**
         * Used by createBuilder and cloneBuilder; newBuilderForType and toBuilder reach it through
         * createBuilder.
         */
        PlaceInfoBuilder() {
            this.maybeForceBuilderInitialization();
        }

        private PlaceInfoBuilder(GeneratedMessage.BuilderParent builderParent) {
            super(builderParent);
            this.maybeForceBuilderInitialization();
        }

        PlaceInfoBuilder(GeneratedMessage.BuilderParent builderParent, byte b2) {
            this(builderParent);
        }

        /**
         * Unlike buildChecked, a missing required field here is reported as
         * InvalidProtocolBufferException, so parseFrom reports bad and incomplete input the same
         * way.
         */
        static CommonRequest buildParsed(PlaceInfoBuilder placeInfoBuilder) throws InvalidProtocolBufferException {
            CommonRequest commonRequest = placeInfoBuilder.buildPartial2();
            if (!commonRequest.isInitialized()) {
                throw newUninitializedMessageException(commonRequest).asInvalidProtocolBufferException();
            }
            return commonRequest;
        }

        static PlaceInfoBuilder createBuilder() {
            return new PlaceInfoBuilder();
        }

        /**
         * Uses the field-by-field merge for a CommonRequest and falls back to
         * GeneratedMessage.Builder's reflection-based merge for any other message type.
         */
        private PlaceInfoBuilder mergeFromMessage(Message message) {
            PlaceInfoBuilder placeInfoBuilder = this;
            if (message instanceof CommonRequest) {
                placeInfoBuilder = this.mergeFrom((CommonRequest)message);
            } else {
                super.mergeFrom(message);
            }
            return placeInfoBuilder;
        }

        /**
         * Each tag is the field number times 8 plus the wire type, so 8 is field 1 as a varint and
         * 18, 26 and 34 are fields 2 to 4 as length-delimited bytes.
         */
        private PlaceInfoBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Starts from the unknown fields already held, so repeated merges append to them; the
            // set is stored back on both exit paths.
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder(this.getUnknownFields());
            while (true) {
                int tag = codedInputStream.readTag();
                switch (tag) {
                    case 0:
                        this.setUnknownFields(builder.build());
                        this.onChanged();
                        return this;
                    // A field seen twice simply overwrites the earlier value, so the last
                    // occurrence wins.
                    case 8:
                        this.bitField0 |= 1;
                        this.kind = codedInputStream.readInt32();
                        break;
                    case 18:
                        this.bitField0 |= 2;
                        // Kept as raw bytes; the builder's getName decodes them on demand.
                        this.title = codedInputStream.readBytes();
                        break;
                    case 26:
                        this.bitField0 |= 4;
                        this.subtitle = codedInputStream.readBytes();
                        break;
                    case 34:
                        this.bitField0 |= 8;
                        this.address = codedInputStream.readBytes();
                        break;
                    // Field 5 (tag 42): a value already present is merged with the incoming one
                    // rather than replaced, so two field-5 records combine.
                    case 42: {
                        ItemListBuilder itemListBuilder = ItemList.newBuilder();
                        if (this.hasHeader()) {
                            itemListBuilder.mergeFromItemList(this.getHeader());
                        }
                        codedInputStream.readMessage(itemListBuilder, extensionRegistryLite);
                        ItemList itemList = itemListBuilder.buildPartial();
                        // The result goes to whichever holder is active: header when no field
                        // builder exists, otherwise headerBuilder.
                        if (this.headerBuilder == null) {
                            if (itemList == null) {
                                throw new NullPointerException();
                            }
                            this.header = itemList;
                            this.onChanged();
                        } else {
                            this.headerBuilder.setMessage(itemList);
                        }
                        this.bitField0 |= 16;
                        break;
                    }
                    // Field 6 (tag 50) follows the same merge-then-store path, reading the current
                    // value from detailBuilder when one exists.
                    case 50: {
                        GroupListBuilder groupListBuilder = GroupList.newBuilder();
                        boolean bl5 = (this.bitField0 & 32) == 32;
                        if (bl5) {
                            GroupList groupList = this.detailBuilder == null ? this.detail : (GroupList)this.detailBuilder.getMessage();
                            groupListBuilder.mergeFromGroupList(groupList);
                        }
                        codedInputStream.readMessage(groupListBuilder, extensionRegistryLite);
                        GroupList groupList = groupListBuilder.buildPartial();
                        if (this.detailBuilder == null) {
                            if (groupList == null) {
                                throw new NullPointerException();
                            }
                            this.detail = groupList;
                            this.onChanged();
                        } else {
                            this.detailBuilder.setMessage(groupList);
                        }
                        this.bitField0 |= 32;
                        break;
                    }
                    // Field 7 (tag 58), the token, is stored as raw bytes like fields 2 to 4.
                    case 58:
                        this.bitField0 |= 64;
                        this.note = codedInputStream.readBytes();
                        break;
                    // Field 8 (tag 66) merges into any present RouteList and is stored through
                    // infoBuilder or info.
                    case 66: {
                        RouteListBuilder routeListBuilder = RouteList.newBuilder();
                        boolean bl6 = (this.bitField0 & 128) == 128;
                        if (bl6) {
                            RouteList routeList = this.infoBuilder == null ? this.info : (RouteList)this.infoBuilder.getMessage();
                            routeListBuilder.mergeRouteList(routeList);
                        }
                        codedInputStream.readMessage(routeListBuilder, extensionRegistryLite);
                        RouteList routeList = routeListBuilder.buildRouteList();
                        if (this.infoBuilder == null) {
                            if (routeList == null) {
                                throw new NullPointerException();
                            }
                            this.info = routeList;
                            this.onChanged();
                        } else {
                            this.infoBuilder.setMessage(routeList);
                        }
                        this.bitField0 |= 128;
                        break;
                    }
                    // Any other tag is kept in the unknown-field set; a false return means an
                    // end-group tag, which ends this message's input.
                    default:
                        if (!this.parseUnknownField(codedInputStream, builder, extensionRegistryLite, tag)) {
                            this.setUnknownFields(builder.build());
                            this.onChanged();
                            return this;
                        }
                        break;
                }
            }
        }

        // When field builders are forced, the plain message fields are handed over to their builders.
        private void maybeForceBuilderInitialization() {
            if (!CommonRequest.alwaysUseFieldBuilders) return;
            if (this.headerBuilder == null) {
                this.headerBuilder = new SingleFieldBuilder(this.header, this.getParentForChildren(), this.isClean());
                this.header = null;
            }
            if (this.detailBuilder == null) {
                this.detailBuilder = new SingleFieldBuilder(this.detail, this.getParentForChildren(), this.isClean());
                this.detail = null;
            }
            // Returns early when infoBuilder already exists, the same check the first two blocks
            // make with an if.
            if (this.infoBuilder != null) return;
            this.infoBuilder = new SingleFieldBuilder(this.info, this.getParentForChildren(), this.isClean());
            this.info = null;
        }

        /**
         * Snapshots the current state with the unchecked buildPartial2 and merges it into a fresh
         * builder, so cloning an incomplete builder still succeeds.
         */
        private PlaceInfoBuilder cloneBuilder() {
            return new PlaceInfoBuilder().mergeFrom(this.buildPartial2());
        }

        /**
         * Throws the runtime UninitializedMessageException if any of fields 1 to 4 is unset or a
         * present item list fails its own check.
         */
        private CommonRequest buildChecked() {
            CommonRequest commonRequest = this.buildPartial2();
            if (commonRequest.isInitialized()) return commonRequest;
            throw newUninitializedMessageException(commonRequest);
        }

        /**
         * Copies every value whatever its bit, but carries only the set bits into the message. For
         * example bitField0 0x0B (code, name, city) gives bitField 0x0B, so hasAddress is false
         * although address still receives subtitle.
         */
        final CommonRequest buildPartial2() {
            CommonRequest commonRequest = new CommonRequest(this, (byte)0);
            int n2 = 0;
            int n3 = this.bitField0;
            if ((n3 & 1) == 1) {
                // n2 starts at 0 and collects one bit per present field; 0 | 1 is just 1.
                n2 = 0 | 1;
            }
            commonRequest.code = this.kind;
            if ((n3 & 2) == 2) {
                n2 |= 2;
            }
            commonRequest.name = this.title;
            if ((n3 & 4) == 4) {
                n2 |= 4;
            }
            commonRequest.address = this.subtitle;
            if ((n3 & 8) == 8) {
                n2 |= 8;
            }
            commonRequest.city = this.address;
            if ((n3 & 16) == 16) {
                n2 |= 16;
            }
            if (this.headerBuilder == null) {
                commonRequest.items = this.header;
            } else {
                commonRequest.items = (ItemList)this.headerBuilder.build();
            }
            if ((n3 & 32) == 32) {
                n2 |= 32;
            }
            if (this.detailBuilder == null) {
                commonRequest.groups = this.detail;
            } else {
                commonRequest.groups = (GroupList)this.detailBuilder.build();
            }
            if ((n3 & 64) == 64) {
                n2 |= 64;
            }
            commonRequest.token = this.note;
            if ((n3 & 128) == 128) {
                n2 |= 128;
            }
            if (this.infoBuilder == null) {
                commonRequest.extra = this.info;
            } else {
                commonRequest.extra = (RouteList)this.infoBuilder.build();
            }
            commonRequest.bitField = n2;
            this.onBuilt();
            return commonRequest;
        }

        private boolean hasHeader() {
            if ((this.bitField0 & 16) == 16) return true;
            return false;
        }

        /**
         * Reads from headerBuilder when it exists, because header is null then.
         */
        private ItemList getHeader() {
            if (this.headerBuilder != null) return (ItemList)this.headerBuilder.getMessage();
            return this.header;
        }

        /**
         * Skips the default instance by identity. Strings are copied as decoded Strings, and
         * nested messages are merged into a present, non-default value rather than replacing it.
         */
        public final PlaceInfoBuilder mergeFrom(CommonRequest object) {
            if (object == CommonRequest.getDefaultInstance()) return this;
            if (object.hasCode()) {
                int n2 = object.getCode();
                this.bitField0 |= 1;
                this.kind = n2;
                this.onChanged();
            }
            if (object.hasName()) {
                String string = object.getName();
                if (string == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 2;
                this.title = string;
                this.onChanged();
            }
            if (object.hasAddress()) {
                String string = object.getAddress();
                if (string == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 4;
                this.subtitle = string;
                this.onChanged();
            }
            if (object.hasCity()) {
                String string = object.getCity();
                if (string == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 8;
                this.address = string;
                this.onChanged();
            }
            if (object.hasItemList()) {
                ItemList itemList = object.getItemList();
                if (this.headerBuilder == null) {
                    boolean bl5 = (this.bitField0 & 16) == 16;
                    // Merging is skipped when the current value is the shared default instance,
                    // since merging into an empty message gives the incoming one.
                    if (bl5 && this.header != ItemList.getDefaultInstance()) {
                        this.header = ItemList.newBuilderFrom(this.header).mergeFromItemList(itemList).buildPartial();
                    } else {
                        this.header = itemList;
                    }
                    this.onChanged();
                } else {
                    this.headerBuilder.mergeFrom(itemList);
                }
                this.bitField0 |= 16;
            }
            if (object.hasGroupList()) {
                GroupList groupList = object.getGroupList();
                if (this.detailBuilder == null) {
                    boolean bl6 = (this.bitField0 & 32) == 32;
                    if (bl6 && this.detail != GroupList.getDefaultInstance()) {
                        this.detail = GroupList.newBuilderFrom(this.detail).mergeFromGroupList(groupList).buildPartial();
                    } else {
                        this.detail = groupList;
                    }
                    this.onChanged();
                } else {
                    this.detailBuilder.mergeFrom(groupList);
                }
                this.bitField0 |= 32;
            }
            if (object.hasToken()) {
                String string = object.getToken();
                if (string == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 64;
                this.note = string;
                this.onChanged();
            }
            if (object.hasExtra()) {
                RouteList routeList = object.getExtra();
                if (this.infoBuilder == null) {
                    boolean bl7 = (this.bitField0 & 128) == 128;
                    if (bl7 && this.info != RouteList.getDefaultInstance()) {
                        this.info = RouteList.newBuilderFrom(this.info).mergeRouteList(routeList).buildRouteList();
                    } else {
                        this.info = routeList;
                    }
                    this.onChanged();
                } else {
                    this.infoBuilder.mergeFrom(routeList);
                }
                this.bitField0 |= 128;
            }
            // Unknown fields of both sides are combined, not replaced.
            this.mergeUnknownFields(object.getUnknownFields());
            return this;
        }

        @Override
        public final PlaceInfoBuilder mergeFrom(Message message) {
            return this.mergeFromMessage(message);
        }

        @Override
        public final PlaceInfoBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return this.mergeFromStream(codedInputStream, extensionRegistryLite);
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProfileProto.secondFieldAccessorTable.ensureFieldAccessorsInitialized(CommonRequest.class, PlaceInfoBuilder.class);
        }

        @Override
        public final Descriptor getDescriptorForType() {
            return CommonRequest.getDescriptor();
        }

        @Override
        public final PlaceInfoBuilder clone() {
            return this.cloneBuilder();
        }

        @Override
        public final Message buildPartial() {
            return this.buildPartial2();
        }

        @Override
        public final CommonRequest build() {
            return this.buildChecked();
        }

        /**
         * Mirrors CommonRequest.isInitialized without caching: bits 1, 2, 4 and 8 must all be set,
         * and a present item list must pass its own check; the chained assignments stop at the
         * first missing bit.
         */
        @Override
        public final boolean isInitialized() {
            boolean bl3;
            boolean bl2 = (this.bitField0 & 1) == 1;
            if (bl2 && (bl2 = (this.bitField0 & 2) == 2) && (bl2 = (this.bitField0 & 4) == 4) && (bl2 = (this.bitField0 & 8) == 8)) {
                if (this.hasHeader()) {
                    bl2 = bl3 = this.getHeader().isInitialized() ? true : false;
                    if (!bl2) return bl2;
                }
                bl2 = true;
                return bl2;
            }
            bl2 = false;
            return bl2;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return CommonRequest.getDefaultInstance();
        }

        public final boolean hasCode() {
            return (this.bitField0 & 1) == 1;
        }

        public final int getCode() {
            return this.kind;
        }

        public final PlaceInfoBuilder setCode(int value) {
            this.bitField0 |= 1;
            this.kind = value;
            this.onChanged();
            return this;
        }

        public final PlaceInfoBuilder clearCode() {
            this.bitField0 &= ~1;
            this.kind = 0;
            this.onChanged();
            return this;
        }

        public final boolean hasName() {
            return (this.bitField0 & 2) == 2;
        }

        /**
         * Unlike the message's getName, stores the decoded String back whether or not the bytes
         * were valid UTF-8.
         */
        public final String getName() {
            Object ref = this.title;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.title = s;
            return s;
        }

        /**
         * Null is rejected before any state changes, so a failed call leaves the builder as it
         * was.
         */
        public final PlaceInfoBuilder setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 2;
            this.title = value;
            this.onChanged();
            return this;
        }

        public final PlaceInfoBuilder clearName() {
            this.bitField0 &= ~2;
            // Resets to the default instance's name and clears bit 2, so hasName is false and a
            // later write omits field 2.
            this.title = CommonRequest.getDefaultInstance().getName();
            this.onChanged();
            return this;
        }

        public final boolean hasAddress() {
            return (this.bitField0 & 4) == 4;
        }

        /**
         * Reads subtitle, which backs the message's address.
         */
        public final String getAddress() {
            Object ref = this.subtitle;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.subtitle = s;
            return s;
        }

        public final PlaceInfoBuilder setAddress(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 4;
            this.subtitle = value;
            this.onChanged();
            return this;
        }

        public final PlaceInfoBuilder clearAddress() {
            this.bitField0 &= ~4;
            this.subtitle = CommonRequest.getDefaultInstance().getAddress();
            this.onChanged();
            return this;
        }

        public final boolean hasCity() {
            return (this.bitField0 & 8) == 8;
        }

        /**
         * Reads the field named address, which backs the message's city, field 4.
         */
        public final String getCity() {
            Object ref = this.address;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.address = s;
            return s;
        }

        public final PlaceInfoBuilder setCity(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 8;
            this.address = value;
            this.onChanged();
            return this;
        }

        public final PlaceInfoBuilder clearCity() {
            this.bitField0 &= ~8;
            this.address = CommonRequest.getDefaultInstance().getCity();
            this.onChanged();
            return this;
        }

        public final boolean hasItemList() {
            return (this.bitField0 & 16) == 16;
        }

        public final ItemList getItemList() {
            if (this.headerBuilder != null) return (ItemList)this.headerBuilder.getMessage();
            return this.header;
        }

        /**
         * Replaces the value outright, unlike mergeFrom and parsing, which merge into a present
         * value.
         */
        public final PlaceInfoBuilder setItemList(ItemList value) {
            if (this.headerBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.header = value;
                this.onChanged();
            } else {
                this.headerBuilder.setMessage(value);
            }
            this.bitField0 |= 16;
            return this;
        }

        /**
         * Restores ItemList's default instance on the plain path and clears bit 16, so hasItemList
         * turns false.
         */
        public final PlaceInfoBuilder clearItemList() {
            if (this.headerBuilder == null) {
                this.header = ItemList.getDefaultInstance();
                this.onChanged();
            } else {
                this.headerBuilder.clear();
            }
            this.bitField0 &= ~16;
            return this;
        }

        /**
         * Marks the field present before returning the nested builder, so even an untouched nested
         * builder makes field 5 count as set.
         */
        public final ItemListBuilder getItemListBuilder() {
            this.bitField0 |= 16;
            this.onChanged();
            return (ItemListBuilder)this.getItemListFieldBuilder().getBuilder();
        }

        /**
         * headerBuilder is never set back to null in this class, so after the first call every
         * read and write goes through it.
         */
        private SingleFieldBuilder getItemListFieldBuilder() {
            if (this.headerBuilder == null) {
                this.headerBuilder = new SingleFieldBuilder(this.header, this.getParentForChildren(), this.isClean());
                this.header = null;
            }
            return this.headerBuilder;
        }

        public final boolean hasGroupList() {
            return (this.bitField0 & 32) == 32;
        }

        public final GroupList getGroupList() {
            if (this.detailBuilder != null) return (GroupList)this.detailBuilder.getMessage();
            return this.detail;
        }

        /**
         * Replaces the list outright, like setItemList.
         */
        public final PlaceInfoBuilder setGroupList(GroupList value) {
            if (this.detailBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.detail = value;
                this.onChanged();
            } else {
                this.detailBuilder.setMessage(value);
            }
            this.bitField0 |= 32;
            return this;
        }

        public final PlaceInfoBuilder clearGroupList() {
            if (this.detailBuilder == null) {
                this.detail = GroupList.getDefaultInstance();
                this.onChanged();
            } else {
                this.detailBuilder.clear();
            }
            this.bitField0 &= ~32;
            return this;
        }

        /**
         * Marks field 6 present and moves detail into detailBuilder on first use, as
         * getItemListBuilder does for field 5.
         */
        public final GroupListBuilder getGroupListBuilder() {
            this.bitField0 |= 32;
            this.onChanged();
            return (GroupListBuilder)this.getGroupListFieldBuilder().getBuilder();
        }

        private SingleFieldBuilder getGroupListFieldBuilder() {
            if (this.detailBuilder == null) {
                this.detailBuilder = new SingleFieldBuilder(this.detail, this.getParentForChildren(), this.isClean());
                this.detail = null;
            }
            return this.detailBuilder;
        }

        public final boolean hasToken() {
            return (this.bitField0 & 64) == 64;
        }

        public final String getToken() {
            Object ref = this.note;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.note = s;
            return s;
        }

        public final PlaceInfoBuilder setToken(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 64;
            this.note = value;
            this.onChanged();
            return this;
        }

        /**
         * Clears bit 64 and resets note to the default instance's token.
         */
        public final PlaceInfoBuilder clearToken() {
            this.bitField0 &= ~64;
            this.note = CommonRequest.getDefaultInstance().getToken();
            this.onChanged();
            return this;
        }

        public final boolean hasExtra() {
            return (this.bitField0 & 128) == 128;
        }

        public final RouteList getExtra() {
            if (this.infoBuilder != null) return (RouteList)this.infoBuilder.getMessage();
            return this.info;
        }

        /**
         * Replaces the RouteList outright, like setItemList.
         */
        public final PlaceInfoBuilder setExtra(RouteList value) {
            if (this.infoBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.info = value;
                this.onChanged();
            } else {
                this.infoBuilder.setMessage(value);
            }
            this.bitField0 |= 128;
            return this;
        }

        public final PlaceInfoBuilder clearExtra() {
            if (this.infoBuilder == null) {
                this.info = RouteList.getDefaultInstance();
                this.onChanged();
            } else {
                this.infoBuilder.clear();
            }
            this.bitField0 &= ~128;
            return this;
        }

        /**
         * Marks field 8 present and moves info into infoBuilder on first use.
         */
        public final RouteListBuilder getExtraBuilder() {
            this.bitField0 |= 128;
            this.onChanged();
            return (RouteListBuilder)this.getExtraFieldBuilder().getBuilder();
        }

        private SingleFieldBuilder getExtraFieldBuilder() {
            if (this.infoBuilder == null) {
                this.infoBuilder = new SingleFieldBuilder(this.info, this.getParentForChildren(), this.isClean());
                this.info = null;
            }
            return this.infoBuilder;
        }
    }
}
