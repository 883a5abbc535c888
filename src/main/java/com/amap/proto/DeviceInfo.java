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
 * Message with twelve optional string fields, numbered 1 to 12 on the wire. Field n uses presence
 * bit 1 << (n - 1) in bitField0, so name (field 1) is 1 and locale (field 12) is 2048.
 */
public final class DeviceInfo extends GeneratedMessage implements SegmentOrBuilder {
    /**
     * Presence bits decide what is written and counted. A field whose bit is set is serialized
     * even when its value is "", and a field whose bit is clear is skipped whatever it holds.
     */
    int bitField0;
    /**
     * Every string field holds either a String or a ByteString. The getters below can switch it
     * from one form to the other, so code that reads these fields directly must accept both.
     */
    Object brand;
    /**
     * -1 means the size has not been computed yet. l() stores the result here on its first run and
     * returns it afterwards.
     */
    private int memoizedSerializedSize = -1;
    Object imei;
    Object mac;
    Object ip;
    Object model;
    Object version;
    Object locale;
    /**
     * -1 means not yet checked. k() only ever stores 1 here.
     */
    private byte memoizedIsInitialized = -1;
    Object ssid;
    Object name;
    Object type;
    Object os;
    /**
     * Shared default built through the private no-argument constructor, so every field is "" and
     * bitField0 is 0.
     */
    private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
    Object osVersion;

    private DeviceInfo(Builder builder) {
        super(builder);
    }

    DeviceInfo(Builder builder, byte b) {
        this(builder);
    }

    public static Builder newBuilder() {
        return Builder.access$1300();
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return ProfileProto.sixthDescriptor;
    }

    /**
     * Starting every field at "" makes the getters return "" rather than null for a field that was
     * never set.
     */
    private DeviceInfo() {
        this.name = "";
        this.type = "";
        this.version = "";
        this.model = "";
        this.brand = "";
        this.imei = "";
        this.mac = "";
        this.ssid = "";
        this.ip = "";
        this.os = "";
        this.osVersion = "";
        this.locale = "";
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable a_() {
        return ProfileProto.sixthFieldAccessorTable;
    }

    public final boolean hasName() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * Stored bytes are decoded on each call. The decoded String replaces them only when the
     * Internal.a check on the bytes passes; otherwise the bytes stay and the next call decodes
     * again.
     */
    public final String getName() {
        String result;
        Object string = this.name;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.c();
            if (Internal.a(byteString)) {
                this.name = decoded;
            }
            result = decoded;
        }
        return result;
    }

    public final boolean hasType() {
        return (this.bitField0 & 2) == 2;
    }

    public final String getType() {
        String result;
        Object string = this.type;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.c();
            if (Internal.a(byteString)) {
                this.type = decoded;
            }
            result = decoded;
        }
        return result;
    }

    public final boolean hasVersion() {
        return (this.bitField0 & 4) == 4;
    }

    public final String getVersion() {
        String result;
        Object string = this.version;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.c();
            if (Internal.a(byteString)) {
                this.version = decoded;
            }
            result = decoded;
        }
        return result;
    }

    /**
     * Swaps a stored String for its ByteString so that l() and a() encode it once between them. A
     * later getName() may turn the field back into a String.
     */
    private ByteString getNameBytes() {
        ByteString result;
        Object string = this.name;
        if (string instanceof String) {
            ByteString bytes = ByteString.a((String) string);
            this.name = bytes;
            result = bytes;
        } else {
            result = (ByteString) string;
        }
        return result;
    }

    private ByteString getTypeBytes() {
        ByteString result;
        Object string = this.type;
        if (string instanceof String) {
            ByteString bytes = ByteString.a((String) string);
            this.type = bytes;
            result = bytes;
        } else {
            result = (ByteString) string;
        }
        return result;
    }

    private ByteString getVersionBytes() {
        ByteString result;
        Object string = this.version;
        if (string instanceof String) {
            ByteString bytes = ByteString.a((String) string);
            this.version = bytes;
            result = bytes;
        } else {
            result = (ByteString) string;
        }
        return result;
    }

    /**
     * No field is checked here, so the first call stores 1 and every call returns true.
     */
    @Override
    public final boolean k() {
        byte state = this.memoizedIsInitialized;
        if (state != -1) {
            return state == 1;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public final boolean hasModel() {
        return (this.bitField0 & 8) == 8;
    }

    @Override
    public final Message$Builder n() {
        return Builder.access$1300();
    }

    @Override
    public final MessageLite$Builder o() {
        return Builder.access$1300().mergeFromProfileInfo(this);
    }

    @Override
    public final Message p() {
        return DEFAULT_INSTANCE;
    }

    public final String getModel() {
        String result;
        Object string = this.model;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.c();
            if (Internal.a(byteString)) {
                this.model = decoded;
            }
            result = decoded;
        }
        return result;
    }

    public final boolean hasBrand() {
        return (this.bitField0 & 16) == 16;
    }

    public final String getBrand() {
        String result;
        Object string = this.brand;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.c();
            if (Internal.a(byteString)) {
                this.brand = decoded;
            }
            result = decoded;
        }
        return result;
    }

    public final boolean hasImei() {
        return (this.bitField0 & 32) == 32;
    }

    public final String getImei() {
        String result;
        Object string = this.imei;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.c();
            if (Internal.a(byteString)) {
                this.imei = decoded;
            }
            result = decoded;
        }
        return result;
    }

    public final boolean hasMac() {
        return (this.bitField0 & 64) == 64;
    }

    public final String getMac() {
        String result;
        Object string = this.mac;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.c();
            if (Internal.a(byteString)) {
                this.mac = decoded;
            }
            result = decoded;
        }
        return result;
    }

    public final boolean hasSsid() {
        return (this.bitField0 & 128) == 128;
    }

    public final String getSsid() {
        String result;
        Object string = this.ssid;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.c();
            if (Internal.a(byteString)) {
                this.ssid = decoded;
            }
            result = decoded;
        }
        return result;
    }

    public final boolean hasIp() {
        return (this.bitField0 & 256) == 256;
    }

    public final String getIp() {
        String result;
        Object string = this.ip;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.c();
            if (Internal.a(byteString)) {
                this.ip = decoded;
            }
            result = decoded;
        }
        return result;
    }

    public final boolean hasOs() {
        return (this.bitField0 & 512) == 512;
    }

    public final String getOs() {
        String result;
        Object string = this.os;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.c();
            if (Internal.a(byteString)) {
                this.os = decoded;
            }
            result = decoded;
        }
        return result;
    }

    public final boolean hasOsVersion() {
        return (this.bitField0 & 1024) == 1024;
    }

    public final String getOsVersion() {
        String result;
        Object string = this.osVersion;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.c();
            if (Internal.a(byteString)) {
                this.osVersion = decoded;
            }
            result = decoded;
        }
        return result;
    }

    public final boolean hasLocale() {
        return (this.bitField0 & 2048) == 2048;
    }

    public final String getLocale() {
        String result;
        Object string = this.locale;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.c();
            if (Internal.a(byteString)) {
                this.locale = decoded;
            }
            result = decoded;
        }
        return result;
    }

    private ByteString getModelBytes() {
        ByteString result;
        Object string = this.model;
        if (string instanceof String) {
            ByteString bytes = ByteString.a((String) string);
            this.model = bytes;
            result = bytes;
        } else {
            result = (ByteString) string;
        }
        return result;
    }

    private ByteString getBrandBytes() {
        ByteString result;
        Object string = this.brand;
        if (string instanceof String) {
            ByteString bytes = ByteString.a((String) string);
            this.brand = bytes;
            result = bytes;
        } else {
            result = (ByteString) string;
        }
        return result;
    }

    private ByteString getImeiBytes() {
        ByteString result;
        Object string = this.imei;
        if (string instanceof String) {
            ByteString bytes = ByteString.a((String) string);
            this.imei = bytes;
            result = bytes;
        } else {
            result = (ByteString) string;
        }
        return result;
    }

    private ByteString getMacBytes() {
        ByteString result;
        Object string = this.mac;
        if (string instanceof String) {
            ByteString bytes = ByteString.a((String) string);
            this.mac = bytes;
            result = bytes;
        } else {
            result = (ByteString) string;
        }
        return result;
    }

    private ByteString getSsidBytes() {
        ByteString result;
        Object string = this.ssid;
        if (string instanceof String) {
            ByteString bytes = ByteString.a((String) string);
            this.ssid = bytes;
            result = bytes;
        } else {
            result = (ByteString) string;
        }
        return result;
    }

    private ByteString getIpBytes() {
        ByteString result;
        Object string = this.ip;
        if (string instanceof String) {
            ByteString bytes = ByteString.a((String) string);
            this.ip = bytes;
            result = bytes;
        } else {
            result = (ByteString) string;
        }
        return result;
    }

    private ByteString getOsBytes() {
        ByteString result;
        Object string = this.os;
        if (string instanceof String) {
            ByteString bytes = ByteString.a((String) string);
            this.os = bytes;
            result = bytes;
        } else {
            result = (ByteString) string;
        }
        return result;
    }

    private ByteString getOsVersionBytes() {
        ByteString result;
        Object string = this.osVersion;
        if (string instanceof String) {
            ByteString bytes = ByteString.a((String) string);
            this.osVersion = bytes;
            result = bytes;
        } else {
            result = (ByteString) string;
        }
        return result;
    }

    private ByteString getLocaleBytes() {
        ByteString result;
        Object string = this.locale;
        if (string instanceof String) {
            ByteString bytes = ByteString.a((String) string);
            this.locale = bytes;
            result = bytes;
        } else {
            result = (ByteString) string;
        }
        return result;
    }

    /**
     * l() runs first so the size is cached before any bytes go out. Present fields are written in
     * ascending field number, 1 through 12, then d_() writes its part last.
     */
    @Override
    public final void a(CodedOutputStream codedOutputStream) throws IOException {
        l();
        // Each get...Bytes() call below also leaves that field stored as a ByteString.
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.a(1, getNameBytes());
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.a(2, getTypeBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.a(3, getVersionBytes());
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.a(4, getModelBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutputStream.a(5, getBrandBytes());
        }
        if ((this.bitField0 & 32) == 32) {
            codedOutputStream.a(6, getImeiBytes());
        }
        if ((this.bitField0 & 64) == 64) {
            codedOutputStream.a(7, getMacBytes());
        }
        if ((this.bitField0 & 128) == 128) {
            codedOutputStream.a(8, getSsidBytes());
        }
        if ((this.bitField0 & 256) == 256) {
            codedOutputStream.a(9, getIpBytes());
        }
        if ((this.bitField0 & 512) == 512) {
            codedOutputStream.a(10, getOsBytes());
        }
        if ((this.bitField0 & 1024) == 1024) {
            codedOutputStream.a(11, getOsVersionBytes());
        }
        if ((this.bitField0 & 2048) == 2048) {
            codedOutputStream.a(12, getLocaleBytes());
        }
        d_().a(codedOutputStream);
    }

    /**
     * Computes the size once and caches it. A field switching between String and ByteString
     * afterwards does not refresh the cached value. Under the protobuf wire format, fields 1 to 15
     * take a one-byte tag, so name "ab" alone adds 1 tag + 1 length + 2 data = 4 bytes, to which
     * d_().l() is added.
     */
    @Override
    public final int l() {
        int total;
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // The name field seeds the sum, or 0 when its bit is clear. The "+ 0" adds nothing.
        int size = (this.bitField0 & 1) == 1 ? CodedOutputStream.b(1, getNameBytes()) + 0 : 0;
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.b(2, getTypeBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.b(3, getVersionBytes());
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.b(4, getModelBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.b(5, getBrandBytes());
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.b(6, getImeiBytes());
        }
        if ((this.bitField0 & 64) == 64) {
            size += CodedOutputStream.b(7, getMacBytes());
        }
        if ((this.bitField0 & 128) == 128) {
            size += CodedOutputStream.b(8, getSsidBytes());
        }
        if ((this.bitField0 & 256) == 256) {
            size += CodedOutputStream.b(9, getIpBytes());
        }
        if ((this.bitField0 & 512) == 512) {
            size += CodedOutputStream.b(10, getOsBytes());
        }
        if ((this.bitField0 & 1024) == 1024) {
            size += CodedOutputStream.b(11, getOsVersionBytes());
        }
        // The last field assigns total instead of adding in place. The result is still size plus
        // locale's contribution.
        if ((this.bitField0 & 2048) == 2048) {
            total = CodedOutputStream.b(12, getLocaleBytes()) + size;
        } else {
            total = size;
        }
        // Cached before returning, so every later call, including the one at the start of a(),
        // reuses this value.
        int serializedSize = d_().l() + total;
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Returns a new builder bound to the given parent.
     */
    @Override
    protected final Message$Builder a(GeneratedMessage$BuilderParent builderParent) {
        return new Builder(builderParent, (byte) 0);
    }
}
