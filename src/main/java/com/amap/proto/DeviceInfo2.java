package com.amap.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

import java.io.IOException;

/**
 * Message with a header message (field 1) and thirteen string fields (2 to 14). Field n's presence
 * bit in bitField0 is 1 << (n - 1). For example, postcode is field 10 and uses bit 512, and note
 * is field 14 and uses bit 8192. The writeTo, getSerializedSize and has* methods must all use the
 * same bit for a field.
 */
public final class DeviceInfo2 extends GeneratedMessage
implements DeviceInfoOrBuilder {
    private static final DeviceInfo2 DEFAULT_INSTANCE = new DeviceInfo2();
    int bitField0;
    ItemInfo header;
    /**
     * Each string field holds either a String or a ByteString. The getters turn bytes into a
     * String and the *Bytes helpers turn a String into bytes, each caching its result in the
     * field. The field's type can therefore flip between reads without its content changing.
     */
    java.lang.Object title;
    java.lang.Object subtitle;
    java.lang.Object address;
    java.lang.Object city;
    java.lang.Object country;
    java.lang.Object zipcode;
    java.lang.Object region;
    java.lang.Object mobile;
    java.lang.Object postcode;
    java.lang.Object email;
    java.lang.Object website;
    java.lang.Object fax;
    java.lang.Object note;
    /**
     * -1 means not yet checked, 0 means missing required data, and 1 means initialized. The fields
     * are not reassigned with new values, so the first answer holds for the life of the object.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. After the first getSerializedSize call the total is reused
     * without being recomputed.
     */
    private int memoizedSize = -1;

    /**
     * Used only for DEFAULT_INSTANCE. Its fields stay null until the static block at the end of
     * the class fills them.
     */
    private DeviceInfo2() {
    }

    private DeviceInfo2(DeviceInfo2Builder deviceInfo2Builder) {
        super(deviceInfo2Builder);
    }

    /**
     * The byte argument is ignored. It only makes this package-visible constructor distinct from
     * the private one.
     */
    DeviceInfo2(DeviceInfo2Builder deviceInfo2Builder, byte b2) {
        this(deviceInfo2Builder);
    }

    public static DeviceInfo2Builder newBuilder() {
        return DeviceInfo2Builder.createBuilder();
    }

    // String fields are converted to UTF-8 bytes once and the bytes are cached in the field.
    private ByteString titleBytes() {
        java.lang.Object object = this.title;
        ByteString byteString;
        if (object instanceof String) {
            byteString = ByteString.copyFromUtf8((String)object);
            // The bytes replace the String. A later get* call decodes them again, and it caches a
            // String only if the bytes are valid UTF-8.
            this.title = byteString;
        } else {
            byteString = (ByteString)object;
        }
        return byteString;
    }

    /**
     * Same conversion and caching as titleBytes. Each *Bytes helper below does this for its own
     * field.
     */
    private ByteString subtitleBytes() {
        java.lang.Object object = this.subtitle;
        ByteString byteString;
        if (object instanceof String) {
            byteString = ByteString.copyFromUtf8((String)object);
            this.subtitle = byteString;
        } else {
            byteString = (ByteString)object;
        }
        return byteString;
    }

    private ByteString addressBytes() {
        java.lang.Object object = this.address;
        ByteString byteString;
        if (object instanceof String) {
            byteString = ByteString.copyFromUtf8((String)object);
            this.address = byteString;
        } else {
            byteString = (ByteString)object;
        }
        return byteString;
    }

    private ByteString cityBytes() {
        java.lang.Object object = this.city;
        ByteString byteString;
        if (object instanceof String) {
            byteString = ByteString.copyFromUtf8((String)object);
            this.city = byteString;
        } else {
            byteString = (ByteString)object;
        }
        return byteString;
    }

    private ByteString countryBytes() {
        java.lang.Object object = this.country;
        ByteString byteString;
        if (object instanceof String) {
            byteString = ByteString.copyFromUtf8((String)object);
            this.country = byteString;
        } else {
            byteString = (ByteString)object;
        }
        return byteString;
    }

    private ByteString zipcodeBytes() {
        java.lang.Object object = this.zipcode;
        ByteString byteString;
        if (object instanceof String) {
            byteString = ByteString.copyFromUtf8((String)object);
            this.zipcode = byteString;
        } else {
            byteString = (ByteString)object;
        }
        return byteString;
    }

    private ByteString regionBytes() {
        java.lang.Object object = this.region;
        ByteString byteString;
        if (object instanceof String) {
            byteString = ByteString.copyFromUtf8((String)object);
            this.region = byteString;
        } else {
            byteString = (ByteString)object;
        }
        return byteString;
    }

    private ByteString mobileBytes() {
        java.lang.Object object = this.mobile;
        ByteString byteString;
        if (object instanceof String) {
            byteString = ByteString.copyFromUtf8((String)object);
            this.mobile = byteString;
        } else {
            byteString = (ByteString)object;
        }
        return byteString;
    }

    private ByteString postcodeBytes() {
        java.lang.Object object = this.postcode;
        ByteString byteString;
        if (object instanceof String) {
            byteString = ByteString.copyFromUtf8((String)object);
            this.postcode = byteString;
        } else {
            byteString = (ByteString)object;
        }
        return byteString;
    }

    private ByteString emailBytes() {
        java.lang.Object object = this.email;
        ByteString byteString;
        if (object instanceof String) {
            byteString = ByteString.copyFromUtf8((String)object);
            this.email = byteString;
        } else {
            byteString = (ByteString)object;
        }
        return byteString;
    }

    private ByteString websiteBytes() {
        java.lang.Object object = this.website;
        ByteString byteString;
        if (object instanceof String) {
            byteString = ByteString.copyFromUtf8((String)object);
            this.website = byteString;
        } else {
            byteString = (ByteString)object;
        }
        return byteString;
    }

    private ByteString faxBytes() {
        java.lang.Object object = this.fax;
        ByteString byteString;
        if (object instanceof String) {
            byteString = ByteString.copyFromUtf8((String)object);
            this.fax = byteString;
        } else {
            byteString = (ByteString)object;
        }
        return byteString;
    }

    private ByteString noteBytes() {
        java.lang.Object object = this.note;
        ByteString byteString;
        if (object instanceof String) {
            byteString = ByteString.copyFromUtf8((String)object);
            this.note = byteString;
        } else {
            byteString = (ByteString)object;
        }
        return byteString;
    }

    /**
     * Shared instance with every string set to "" and header set to ItemInfo's default, with no
     * presence bits set.
     */
    public static DeviceInfo2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        // This descriptor and internalGetFieldAccessorTable both come from ProfileProto. They must
        // describe the same message, or reflective access will map fields to the wrong slots.
        return ProfileProto.profileInfoDescriptor;
    }

    /**
     * Invalid UTF-8 is left as a ByteString so the original bytes are still written out unchanged.
     * Such a field is decoded again, with replacement characters, on every call.
     */
    public final String getMobile() {
        java.lang.Object object = this.mobile;
        String string;
        if (object instanceof String) {
            string = (String)object;
        } else {
            ByteString byteString = (ByteString)object;
            string = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.mobile = string;
            }
        }
        return string;
    }

    /**
     * Bit 512 is field 10.
     */
    public final boolean hasPostcode() {
        if ((this.bitField0 & 512) == 512) {
            return true;
        }
        return false;
    }

    public final String getPostcode() {
        java.lang.Object object = this.postcode;
        String string;
        if (object instanceof String) {
            string = (String)object;
        } else {
            ByteString byteString = (ByteString)object;
            string = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.postcode = string;
            }
        }
        return string;
    }

    public final boolean hasEmail() {
        if ((this.bitField0 & 1024) == 1024) {
            return true;
        }
        return false;
    }

    public final String getEmail() {
        java.lang.Object object = this.email;
        String string;
        if (object instanceof String) {
            string = (String)object;
        } else {
            ByteString byteString = (ByteString)object;
            string = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.email = string;
            }
        }
        return string;
    }

    public final boolean hasWebsite() {
        if ((this.bitField0 & 2048) == 2048) {
            return true;
        }
        return false;
    }

    public final String getWebsite() {
        java.lang.Object object = this.website;
        String string;
        if (object instanceof String) {
            string = (String)object;
        } else {
            ByteString byteString = (ByteString)object;
            string = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.website = string;
            }
        }
        return string;
    }

    public final boolean hasFax() {
        if ((this.bitField0 & 4096) == 4096) {
            return true;
        }
        return false;
    }

    public final String getFax() {
        java.lang.Object object = this.fax;
        String string;
        if (object instanceof String) {
            string = (String)object;
        } else {
            ByteString byteString = (ByteString)object;
            string = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.fax = string;
            }
        }
        return string;
    }

    public final boolean hasNote() {
        if ((this.bitField0 & 8192) == 8192) {
            return true;
        }
        return false;
    }

    public final String getNote() {
        java.lang.Object object = this.note;
        String string;
        if (object instanceof String) {
            string = (String)object;
        } else {
            ByteString byteString = (ByteString)object;
            string = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.note = string;
            }
        }
        return string;
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        // The byte 0 only selects the package-visible constructor.
        return new DeviceInfo2Builder(builderParent, (byte)0);
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Computes and caches the total size before any bytes are written. It also turns every
        // present string into its cached ByteString.
        this.getSerializedSize();
        // Fields are written in field-number order from 1 to 14, and only those whose presence bit
        // is set.
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.b(1, this.header);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeBytes(2, this.titleBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.writeBytes(3, this.subtitleBytes());
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.writeBytes(4, this.addressBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutputStream.writeBytes(5, this.cityBytes());
        }
        if ((this.bitField0 & 32) == 32) {
            codedOutputStream.writeBytes(6, this.countryBytes());
        }
        if ((this.bitField0 & 64) == 64) {
            codedOutputStream.writeBytes(7, this.zipcodeBytes());
        }
        if ((this.bitField0 & 128) == 128) {
            codedOutputStream.writeBytes(8, this.regionBytes());
        }
        if ((this.bitField0 & 256) == 256) {
            codedOutputStream.writeBytes(9, this.mobileBytes());
        }
        if ((this.bitField0 & 512) == 512) {
            codedOutputStream.writeBytes(10, this.postcodeBytes());
        }
        if ((this.bitField0 & 1024) == 1024) {
            codedOutputStream.writeBytes(11, this.emailBytes());
        }
        if ((this.bitField0 & 2048) == 2048) {
            codedOutputStream.writeBytes(12, this.websiteBytes());
        }
        if ((this.bitField0 & 4096) == 4096) {
            codedOutputStream.writeBytes(13, this.faxBytes());
        }
        if ((this.bitField0 & 8192) == 8192) {
            codedOutputStream.writeBytes(14, this.noteBytes());
        }
        // Unknown fields read earlier are written back, so data this class does not model survives
        // a round trip.
        this.getUnknownFields().writeTo(codedOutputStream);
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProfileProto.profileInfoFieldAccessorTable;
    }

    public final boolean hasHeader() {
        if ((this.bitField0 & 1) == 1) {
            return true;
        }
        return false;
    }

    public final ItemInfo getHeader() {
        return this.header;
    }

    public final boolean hasTitle() {
        if ((this.bitField0 & 2) == 2) {
            return true;
        }
        return false;
    }

    public final String getTitle() {
        java.lang.Object object = this.title;
        String string;
        if (object instanceof String) {
            string = (String)object;
        } else {
            ByteString byteString = (ByteString)object;
            string = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.title = string;
            }
        }
        return string;
    }

    public final boolean hasSubtitle() {
        if ((this.bitField0 & 4) == 4) {
            return true;
        }
        return false;
    }

    public final String getSubtitle() {
        java.lang.Object object = this.subtitle;
        String string;
        if (object instanceof String) {
            string = (String)object;
        } else {
            ByteString byteString = (ByteString)object;
            string = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.subtitle = string;
            }
        }
        return string;
    }

    @Override
    public final boolean isInitialized() {
        boolean bl = true;
        // Returns the cached answer once one exists.
        byte by = this.memoizedIsInitialized;
        if (by != -1) {
            if (by != 1) {
                bl = false;
            }
            return bl;
        }
        // Fields 1 to 5 (header, title, subtitle, address and city) are required. The remaining
        // string fields are optional and are not checked.
        if (!this.hasHeader()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasTitle()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasSubtitle()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasAddress()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasCity()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // The nested header must also be initialized. This check is reached only after hasHeader
        // has passed, so header is set.
        if (!this.header.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int n2;
        int n3 = this.memoizedSize;
        if (n3 != -1) {
            return n3;
        }
        n3 = 0;
        if ((this.bitField0 & 1) == 1) {
            // Header comes first, so the sum starts from 0 here.
            n3 = 0 + CodedOutputStream.e(1, this.header);
        }
        if ((this.bitField0 & 2) == 2) {
            n3 += CodedOutputStream.computeBytesSize(2, this.titleBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            n3 += CodedOutputStream.computeBytesSize(3, this.subtitleBytes());
        }
        if ((this.bitField0 & 8) == 8) {
            n3 += CodedOutputStream.computeBytesSize(4, this.addressBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            n3 += CodedOutputStream.computeBytesSize(5, this.cityBytes());
        }
        if ((this.bitField0 & 32) == 32) {
            n3 += CodedOutputStream.computeBytesSize(6, this.countryBytes());
        }
        if ((this.bitField0 & 64) == 64) {
            n3 += CodedOutputStream.computeBytesSize(7, this.zipcodeBytes());
        }
        if ((this.bitField0 & 128) == 128) {
            n3 += CodedOutputStream.computeBytesSize(8, this.regionBytes());
        }
        if ((this.bitField0 & 256) == 256) {
            n3 += CodedOutputStream.computeBytesSize(9, this.mobileBytes());
        }
        if ((this.bitField0 & 512) == 512) {
            n3 += CodedOutputStream.computeBytesSize(10, this.postcodeBytes());
        }
        if ((this.bitField0 & 1024) == 1024) {
            n3 += CodedOutputStream.computeBytesSize(11, this.emailBytes());
        }
        if ((this.bitField0 & 2048) == 2048) {
            n3 += CodedOutputStream.computeBytesSize(12, this.websiteBytes());
        }
        if ((this.bitField0 & 4096) == 4096) {
            n3 += CodedOutputStream.computeBytesSize(13, this.faxBytes());
        }
        if ((this.bitField0 & 8192) == 8192) {
            n2 = CodedOutputStream.computeBytesSize(14, this.noteBytes());
            n3 = n3 + n2;
        }
        // Unknown fields count as well, because writeTo emits them after field 14.
        n3 += this.getUnknownFields().getSerializedSize();
        // Cached without further checks. The instance is not given new values afterwards, so the
        // size stays valid.
        this.memoizedSize = n3;
        return n3;
    }

    public final boolean hasAddress() {
        if ((this.bitField0 & 8) == 8) {
            return true;
        }
        return false;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DeviceInfo2Builder.createBuilder();
    }

    @Override
    public final MessageLite.Builder o() {
        // The new builder starts from a copy of this message's values.
        return DeviceInfo2Builder.createBuilder().mergeFrom(this);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        // Same object as defaultInstance().
        return DEFAULT_INSTANCE;
    }

    public final String getAddress() {
        java.lang.Object object = this.address;
        String string;
        if (object instanceof String) {
            string = (String)object;
        } else {
            ByteString byteString = (ByteString)object;
            string = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.address = string;
            }
        }
        return string;
    }

    public final boolean hasCity() {
        if ((this.bitField0 & 16) == 16) {
            return true;
        }
        return false;
    }

    public final String getCity() {
        java.lang.Object object = this.city;
        String string;
        if (object instanceof String) {
            string = (String)object;
        } else {
            ByteString byteString = (ByteString)object;
            string = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.city = string;
            }
        }
        return string;
    }

    public final boolean hasCountry() {
        if ((this.bitField0 & 32) == 32) {
            return true;
        }
        return false;
    }

    public final String getCountry() {
        java.lang.Object object = this.country;
        String string;
        if (object instanceof String) {
            string = (String)object;
        } else {
            ByteString byteString = (ByteString)object;
            string = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.country = string;
            }
        }
        return string;
    }

    public final boolean hasZipcode() {
        if ((this.bitField0 & 64) == 64) {
            return true;
        }
        return false;
    }

    public final String getZipcode() {
        java.lang.Object object = this.zipcode;
        String string;
        if (object instanceof String) {
            string = (String)object;
        } else {
            ByteString byteString = (ByteString)object;
            string = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.zipcode = string;
            }
        }
        return string;
    }

    public final boolean hasRegion() {
        if ((this.bitField0 & 128) == 128) {
            return true;
        }
        return false;
    }

    public final String getRegion() {
        java.lang.Object object = this.region;
        String string;
        if (object instanceof String) {
            string = (String)object;
        } else {
            ByteString byteString = (ByteString)object;
            string = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.region = string;
            }
        }
        return string;
    }

    public final boolean hasMobile() {
        if ((this.bitField0 & 256) == 256) {
            return true;
        }
        return false;
    }

    static {
        DEFAULT_INSTANCE.header = ItemInfo.getDefaultInstance();
        DEFAULT_INSTANCE.title = "";
        DEFAULT_INSTANCE.subtitle = "";
        DEFAULT_INSTANCE.address = "";
        DEFAULT_INSTANCE.city = "";
        DEFAULT_INSTANCE.country = "";
        DEFAULT_INSTANCE.zipcode = "";
        DEFAULT_INSTANCE.region = "";
        DEFAULT_INSTANCE.mobile = "";
        DEFAULT_INSTANCE.postcode = "";
        DEFAULT_INSTANCE.email = "";
        DEFAULT_INSTANCE.website = "";
        DEFAULT_INSTANCE.fax = "";
        DEFAULT_INSTANCE.note = "";
    }

}
