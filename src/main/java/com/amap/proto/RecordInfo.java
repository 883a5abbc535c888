package com.amap.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

import java.io.IOException;

/**
 * Message with seven string fields, numbered 1 to 7, and all seven are required for k() to be
 * true. Each field holds either a String or a ByteString.
 */
public final class RecordInfo extends GeneratedMessage implements RecordInfoOrBuilder {
    private static final RecordInfo defaultInstance;
    /**
     * Has-bits: 1 title, 2 address, 4 phone, 8 city, 16 region, 32 country, 64 postcode.
     */
    int bitField0;
    Object title;
    Object address;
    Object phone;
    Object city;
    Object region;
    Object country;
    Object postcode;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        // Every field is the empty string and no has-bit is set, so each hasX() is false on the
        // default instance.
        defaultInstance = new RecordInfo();
        defaultInstance.title = "";
        defaultInstance.address = "";
        defaultInstance.phone = "";
        defaultInstance.city = "";
        defaultInstance.region = "";
        defaultInstance.country = "";
        defaultInstance.postcode = "";
    }

    /**
     * Used only to make the default instance; its fields are filled in the static block.
     */
    private RecordInfo() {}

    private RecordInfo(RecordInfoBuilder builder) {
        super(builder);
    }

    RecordInfo(RecordInfoBuilder builder, byte unused) {
        this(builder);
    }

    /**
     * Encodes once and stores the ByteString in place of the String, so later writes and size
     * counts reuse it. getAddress() may later turn it back into a String.
     */
    private ByteString getAddressBytes() {
        Object ref = this.address;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.a((String) ref);
        this.address = b;
        return b;
    }

    private ByteString getPhoneBytes() {
        Object ref = this.phone;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.a((String) ref);
        this.phone = b;
        return b;
    }

    private ByteString getCityBytes() {
        Object ref = this.city;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.a((String) ref);
        this.city = b;
        return b;
    }

    private ByteString getRegionBytes() {
        Object ref = this.region;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.a((String) ref);
        this.region = b;
        return b;
    }

    private ByteString getCountryBytes() {
        Object ref = this.country;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.a((String) ref);
        this.country = b;
        return b;
    }

    private ByteString getPostcodeBytes() {
        Object ref = this.postcode;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.a((String) ref);
        this.postcode = b;
        return b;
    }

    public static RecordInfo getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors3.seventhDescriptor;
    }

    public static RecordInfoBuilder newBuilder() {
        return new RecordInfoBuilder();
    }

    /**
     * Same caching as getAddressBytes, for field 1.
     */
    private ByteString getTitleBytes() {
        Object ref = this.title;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.a((String) ref);
        this.title = b;
        return b;
    }

    @Override
    protected final Message.Builder a(GeneratedMessage.BuilderParent parent) {
        return new RecordInfoBuilder(parent, (byte) 0);
    }

    @Override
    public final void a(CodedOutputStream output) throws IOException {
        // Run first so the size is cached before output. Only fields whose has-bit is set are
        // written, in field-number order.
        l();
        if ((this.bitField0 & 1) == 1) {
            output.a(1, getTitleBytes());
        }
        if ((this.bitField0 & 2) == 2) {
            output.a(2, getAddressBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            output.a(3, getPhoneBytes());
        }
        if ((this.bitField0 & 8) == 8) {
            output.a(4, getCityBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            output.a(5, getRegionBytes());
        }
        if ((this.bitField0 & 32) == 32) {
            output.a(6, getCountryBytes());
        }
        if ((this.bitField0 & 64) == 64) {
            output.a(7, getPostcodeBytes());
        }
        d_().a(output);
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable a_() {
        return ProtoDescriptors3.seventhTable;
    }

    public final boolean hasTitle() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * Decodes the bytes on each call. The String replaces the bytes in the field only when
     * Internal.a(bs) holds; otherwise the next call decodes again.
     */
    public final String getTitle() {
        Object ref = this.title;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (!Internal.a(bs)) {
            return s;
        }
        this.title = s;
        return s;
    }

    public final boolean hasAddress() {
        return (this.bitField0 & 2) == 2;
    }

    public final String getAddress() {
        Object ref = this.address;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (!Internal.a(bs)) {
            return s;
        }
        this.address = s;
        return s;
    }

    public final boolean hasPhone() {
        return (this.bitField0 & 4) == 4;
    }

    public final String getPhone() {
        Object ref = this.phone;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (!Internal.a(bs)) {
            return s;
        }
        this.phone = s;
        return s;
    }

    @Override
    public final boolean k() {
        boolean z = true;
        // Checks has-bits in field order and stops at the first missing one. The outcome is
        // cached, so later calls skip the checks.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) -1) {
            if (!hasTitle()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasAddress()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasPhone()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasCity()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasRegion()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasCountry()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (hasPostcode()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            } else {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        } else if (isInitialized != (byte) 1) {
            z = false;
        }
        return z;
    }

    @Override
    public final int l() {
        int i;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Only fields with their has-bit set add to the size. A field left at "" without its bit
        // adds nothing.
        size = 0;
        if ((this.bitField0 & 1) == 1) {
            size = 0 + CodedOutputStream.b(1, getTitleBytes());
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.b(2, getAddressBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.b(3, getPhoneBytes());
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.b(4, getCityBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.b(5, getRegionBytes());
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.b(6, getCountryBytes());
        }
        if ((this.bitField0 & 64) == 64) {
            size += CodedOutputStream.b(7, getPostcodeBytes());
        }
        i = size + d_().l();
        this.memoizedSerializedSize = i;
        return i;
    }

    public final boolean hasCity() {
        return (this.bitField0 & 8) == 8;
    }

    @Override
    public final Message.Builder n() {
        return new RecordInfoBuilder();
    }

    @Override
    public final MessageLite.Builder o() {
        // The new builder starts from this message's set fields only.
        return new RecordInfoBuilder().mergeRecordInfo(this);
    }

    @Override
    public final Message p() {
        return defaultInstance;
    }

    public final String getCity() {
        Object ref = this.city;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (!Internal.a(bs)) {
            return s;
        }
        this.city = s;
        return s;
    }

    public final boolean hasRegion() {
        return (this.bitField0 & 16) == 16;
    }

    public final String getRegion() {
        Object ref = this.region;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (!Internal.a(bs)) {
            return s;
        }
        this.region = s;
        return s;
    }

    public final boolean hasCountry() {
        return (this.bitField0 & 32) == 32;
    }

    public final String getCountry() {
        Object ref = this.country;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (!Internal.a(bs)) {
            return s;
        }
        this.country = s;
        return s;
    }

    public final boolean hasPostcode() {
        return (this.bitField0 & 64) == 64;
    }

    public final String getPostcode() {
        Object ref = this.postcode;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (!Internal.a(bs)) {
            return s;
        }
        this.postcode = s;
        return s;
    }
}
