package com.amap.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.MessageLite$Builder;

import java.io.IOException;

/**
 * Request message with eight fields, numbered 1 to 8. Each field's presence is one bit of
 * bitField, from 0x01 for code up to 0x80 for extra.
 */
public final class CommonRequest extends GeneratedMessage
        implements CommonRequestOrBuilder {
    private static final CommonRequest defaultInstance;

    static {
        // bitField stays 0 here, so every hasX() on the default instance is false. The getters
        // still return 0, empty strings or the nested default instances, never null.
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
     * A field whose bit is clear counts as absent. It is not written and adds nothing to the size.
     */
    int bitField;
    int code;
    /**
     * These string fields hold either a String or a ByteString and switch between the two on
     * demand. Every reader must handle both forms.
     */
    Object name;
    Object address;
    Object city;
    ItemList items;
    GroupList groups;
    Object token;
    RouteList extra;
    /**
     * -1 means not yet computed, 0 means required data is missing, 1 means complete.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; any other value is the cached byte count.
     */
    private int memoizedSerializedSize;

    private CommonRequest(PlaceInfoBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    CommonRequest(PlaceInfoBuilder builder, byte unused) {
        this(builder);
    }

    private CommonRequest() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Replaces the stored String with its ByteString so later size and write passes reuse it. The
     * field keeps that form until getName() may swap it back.
     */
    private ByteString getNameBytes() {
        Object ref = this.name;
        if ((ref instanceof String)) {
            ByteString b = ByteString.a((String) ref);
            this.name = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private ByteString getAddressBytes() {
        Object ref = this.address;
        if ((ref instanceof String)) {
            ByteString b = ByteString.a((String) ref);
            this.address = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private ByteString getCityBytes() {
        Object ref = this.city;
        if ((ref instanceof String)) {
            ByteString b = ByteString.a((String) ref);
            this.city = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private ByteString getTokenBytes() {
        Object ref = this.token;
        if ((ref instanceof String)) {
            ByteString b = ByteString.a((String) ref);
            this.token = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * A fresh builder from access$1400 parses data, and access$1300 turns the result into the
     * message. Malformed input surfaces as InvalidProtocolBufferException.
     */
    public static CommonRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (PlaceInfoBuilder.access$1300
                ((PlaceInfoBuilder) PlaceInfoBuilder.access$1400().a(data)));
    }

    public static final Descriptors$Descriptor
    getDescriptor() {
        return ProfileProto.secondDescriptor;
    }

    public static CommonRequest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable
    a_() {
        return ProfileProto.secondFieldAccessorTable;
    }

    public final boolean hasCode() {
        return (this.bitField & 0x00000001) == 0x00000001;
    }

    public final int getCode() {
        return this.code;
    }

    public final boolean hasName() {
        return (this.bitField & 0x00000002) == 0x00000002;
    }

    /**
     * The decoded String is stored back only when Internal.a(bs) holds. Otherwise the field stays
     * a ByteString and every call decodes it again.
     */
    public final String getName() {
        Object ref = this.name;
        if ((ref instanceof String)) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.c();
            if (Internal.a(bs)) {
                this.name = s;
            }
            return s;
        }
    }

    public final boolean hasAddress() {
        return (this.bitField & 0x00000004) == 0x00000004;
    }

    public final String getAddress() {
        Object ref = this.address;
        if ((ref instanceof String)) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.c();
            if (Internal.a(bs)) {
                this.address = s;
            }
            return s;
        }
    }

    public final boolean hasCity() {
        return (this.bitField & 0x00000008) == 0x00000008;
    }

    public final String getCity() {
        Object ref = this.city;
        if ((ref instanceof String)) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.c();
            if (Internal.a(bs)) {
                this.city = s;
            }
            return s;
        }
    }

    public final boolean hasItemList() {
        return (this.bitField & 0x00000010) == 0x00000010;
    }

    public final ItemList getItemList() {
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

    public final String getToken() {
        Object ref = this.token;
        if ((ref instanceof String)) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (ByteString) ref;
            String s = bs.c();
            if (Internal.a(bs)) {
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

    /**
     * The answer is cached on the first call and never reset. Fields must not change afterwards.
     */
    @Override
    public final boolean k() {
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

        // Field 5 is optional, but when present every nested entry must pass its own k(). Groups,
        // token and extra are not checked at all.
        if ((hasItemList() && !this.items.k())) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(CodedOutputStream output)
            throws IOException {
        // l() runs before any write so the size is computed and cached first.
        l();
        // Fields go out in ascending field number, and only those whose bit is set. An unset
        // required field is simply left out, not rejected.
        if ((this.bitField & 0x00000001) == 0x00000001) {
            output.a(1, this.code);
        }
        if ((this.bitField & 0x00000002) == 0x00000002) {
            output.a(2, getNameBytes());
        }
        if ((this.bitField & 0x00000004) == 0x00000004) {
            output.a(3, getAddressBytes());
        }
        if ((this.bitField & 0x00000008) == 0x00000008) {
            output.a(4, getCityBytes());
        }
        if ((this.bitField & 0x00000010) == 0x00000010) {
            output.b(5, this.items);
        }
        if ((this.bitField & 0x00000020) == 0x00000020) {
            output.b(6, this.groups);
        }
        if ((this.bitField & 0x00000040) == 0x00000040) {
            output.a(7, getTokenBytes());
        }
        if ((this.bitField & 0x00000080) == 0x00000080) {
            output.b(8, this.extra);
        }
        d_().a(output);
    }

    /**
     * Sums the encoded size of each present field once and caches it. Nothing clears the cache, so
     * it assumes the message no longer changes.
     */
    @Override
    public final int l() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((this.bitField & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.c(1, this.code);
        }
        if ((this.bitField & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.b(2, getNameBytes());
        }
        if ((this.bitField & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.b(3, getAddressBytes());
        }
        if ((this.bitField & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.b(4, getCityBytes());
        }
        if ((this.bitField & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.e(5, this.items);
        }
        if ((this.bitField & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.e(6, this.groups);
        }
        if ((this.bitField & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.b(7, getTokenBytes());
        }
        if ((this.bitField & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.e(8, this.extra);
        }
        size += d_().l();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Message$Builder n() {
        return PlaceInfoBuilder.access$1400();
    }

    @Override
    protected final Message$Builder
    a(GeneratedMessage$BuilderParent parent) {
        return new PlaceInfoBuilder(parent, (byte) 0);
    }

    /**
     * Returns a new builder already merged with this message's contents.
     */
    @Override
    public final MessageLite$Builder o() {
        return PlaceInfoBuilder.access$1400().mergeFromCommonRequest(this);
    }

    @Override
    public final Message p() {
        return defaultInstance;
    }

}
