package com.amap.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.MessageLite$Builder;

import java.io.IOException;

/**
 * Immutable message with nine fields numbered 1 to 9. Field n is present when bit 1 << (n - 1) of
 * bitField0_ is set; for example, number is field 6 and bit 32.
 */
public final class RequestInfo extends GeneratedMessage implements RequestInfoOrBuilder {
    /**
     * Must stay declared before the static block that fills its fields.
     */
    private static final RequestInfo DEFAULT_INSTANCE = new RequestInfo();
    int bitField0_;
    /**
     * String fields hold either a String or a ByteString. Getters and byte accessors switch the
     * stored form to the one they produce.
     */
    Object category;
    Object city;
    Object district;
    ItemInfo location;
    /**
     * -1 means not yet checked, 0 means a required field is missing, 1 means complete.
     */
    private byte memoizedIsInitialized;
    /**
     * Stays -1 until l() first runs; later calls return the cached value.
     */
    private int memoizedSerializedSize;
    Object number;
    Object remark;
    Object street;
    Object tag;
    Object uid;

    private RequestInfo() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    private RequestInfo(RequestInfoBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Entry used by RequestInfoBuilder.buildPartial; the byte argument only picks this overload.
     */
    RequestInfo(RequestInfoBuilder builder, byte dummy) {
        this(builder);
    }

    public static RequestInfoBuilder newBuilder() {
        return RequestInfoBuilder.create();
    }

    public static RequestInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return MessageDescriptors.descriptorOne;
    }

    static {
        // Empty values make the default instance answer every getter with "" or an empty location
        // instead of null.
        DEFAULT_INSTANCE.location = ItemInfo.getDefaultInstance();
        DEFAULT_INSTANCE.uid = "";
        DEFAULT_INSTANCE.city = "";
        DEFAULT_INSTANCE.district = "";
        DEFAULT_INSTANCE.street = "";
        DEFAULT_INSTANCE.number = "";
        DEFAULT_INSTANCE.category = "";
        DEFAULT_INSTANCE.remark = "";
        DEFAULT_INSTANCE.tag = "";
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable a_() {
        return MessageDescriptors.accessorOne;
    }

    public final boolean hasLocation() {
        return (this.bitField0_ & 1) == 1;
    }

    public final ItemInfo getLocation() {
        return this.location;
    }

    public final boolean hasUid() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * When the field is stored as bytes, the decoded text is cached only if Internal.a returns
     * true for them. Otherwise each call decodes again.
     */
    public final String getUid() {
        Object ref = this.uid;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (Internal.a(bs)) {
            this.uid = s;
        }
        return s;
    }

    // Replaces the stored string with its encoded bytes so later writes reuse them
    private ByteString getUidBytes() {
        Object ref = this.uid;
        if (ref instanceof String) {
            ByteString bytes = ByteString.a((String) ref);
            this.uid = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasCity() {
        return (this.bitField0_ & 4) == 4;
    }

    public final String getCity() {
        Object ref = this.city;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (Internal.a(bs)) {
            this.city = s;
        }
        return s;
    }

    private ByteString getCityBytes() {
        Object ref = this.city;
        if (ref instanceof String) {
            ByteString bytes = ByteString.a((String) ref);
            this.city = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasDistrict() {
        return (this.bitField0_ & 8) == 8;
    }

    public final String getDistrict() {
        Object ref = this.district;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (Internal.a(bs)) {
            this.district = s;
        }
        return s;
    }

    private ByteString getDistrictBytes() {
        Object ref = this.district;
        if (ref instanceof String) {
            ByteString bytes = ByteString.a((String) ref);
            this.district = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasStreet() {
        return (this.bitField0_ & 16) == 16;
    }

    public final String getStreet() {
        Object ref = this.street;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (Internal.a(bs)) {
            this.street = s;
        }
        return s;
    }

    private ByteString getStreetBytes() {
        Object ref = this.street;
        if (ref instanceof String) {
            ByteString bytes = ByteString.a((String) ref);
            this.street = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasNumber() {
        return (this.bitField0_ & 32) == 32;
    }

    public final String getNumber() {
        Object ref = this.number;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (Internal.a(bs)) {
            this.number = s;
        }
        return s;
    }

    private ByteString getNumberBytes() {
        Object ref = this.number;
        if (ref instanceof String) {
            ByteString bytes = ByteString.a((String) ref);
            this.number = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasCategory() {
        return (this.bitField0_ & 64) == 64;
    }

    public final String getCategory() {
        Object ref = this.category;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (Internal.a(bs)) {
            this.category = s;
        }
        return s;
    }

    private ByteString getCategoryBytes() {
        Object ref = this.category;
        if (ref instanceof String) {
            ByteString bytes = ByteString.a((String) ref);
            this.category = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasRemark() {
        return (this.bitField0_ & 128) == 128;
    }

    public final String getRemark() {
        Object ref = this.remark;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (Internal.a(bs)) {
            this.remark = s;
        }
        return s;
    }

    private ByteString getRemarkBytes() {
        Object ref = this.remark;
        if (ref instanceof String) {
            ByteString bytes = ByteString.a((String) ref);
            this.remark = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasTag() {
        return (this.bitField0_ & 256) == 256;
    }

    public final String getTag() {
        Object ref = this.tag;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (Internal.a(bs)) {
            this.tag = s;
        }
        return s;
    }

    private ByteString getTagBytes() {
        Object ref = this.tag;
        if (ref instanceof String) {
            ByteString bytes = ByteString.a((String) ref);
            this.tag = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    protected final Message$Builder a(GeneratedMessage$BuilderParent parent) {
        return new RequestInfoBuilder(parent, (byte) 0);
    }

    @Override
    public final boolean k() {
        // Cached after the first call. The nested location check runs last, only once location
        // presence is confirmed.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else if (!hasLocation()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasUid()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasCity()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasDistrict()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasStreet()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasNumber()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!this.location.k()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public final void a(CodedOutputStream output) throws IOException {
        // The size pass comes first. It caches the total and converts set strings to bytes that
        // the writes below reuse.
        l();
        // Fields are written in ascending field number, each only when its presence bit is set.
        if ((this.bitField0_ & 1) == 1) {
            output.b(1, this.location);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.a(2, getUidBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.a(3, getCityBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.a(4, getDistrictBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            output.a(5, getStreetBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            output.a(6, getNumberBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            output.a(7, getCategoryBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            output.a(8, getRemarkBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            output.a(9, getTagBytes());
        }
        d_().a(output);
    }

    @Override
    public final int l() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Unset fields add nothing, whatever value they hold. The sum is cached and never
        // recomputed.
        if ((this.bitField0_ & 1) == 1) {
            size2 = 0 + CodedOutputStream.e(1, this.location);
        }
        if ((this.bitField0_ & 2) == 2) {
            size2 += CodedOutputStream.b(2, getUidBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size2 += CodedOutputStream.b(3, getCityBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            size2 += CodedOutputStream.b(4, getDistrictBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            size2 += CodedOutputStream.b(5, getStreetBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            size2 += CodedOutputStream.b(6, getNumberBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            size2 += CodedOutputStream.b(7, getCategoryBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            size2 += CodedOutputStream.b(8, getRemarkBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            size2 += CodedOutputStream.b(9, getTagBytes());
        }
        int size3 = size2 + d_().l();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    public final Message$Builder n() {
        return RequestInfoBuilder.create();
    }

    @Override
    public final MessageLite$Builder o() {
        // Returns a builder prefilled with this message's set fields; unset fields stay "" in the
        // builder.
        return RequestInfoBuilder.create().mergeFromRequestInfo(this);
    }

    @Override
    public final Message p() {
        return DEFAULT_INSTANCE;
    }
}
