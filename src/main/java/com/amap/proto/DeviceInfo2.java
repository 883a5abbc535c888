/*
 * Holds an immutable protocol-buffer message made of one nested ItemInfo header and thirteen text
 * fields, plus a builder that creates, parses and merges it. The builder collects values and a
 * presence bitmask, and buildPartial copies both into a new message. build also requires header,
 * title, subtitle, address and city. Each text field holds either a String or its UTF-8 ByteString
 * and switches form on demand: getters decode and cache text, while getSerializedSize and writeTo
 * encode and cache bytes. Presence bit 1<<(n-1) marks field number n, and the same numbers give
 * the wire tags the builder's parser matches.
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

public final class DeviceInfo2 extends GeneratedMessage
implements DeviceInfoOrBuilder {
    /**
     * Fields read from input whose tags the parser does not handle. They come from the builder and
     * are written after all known fields, so they survive a parse-and-write round trip.
     */
    private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    @Override
    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Built with the no-argument constructor and filled in by the static block at the end of the
     * class. Its bitField0 stays 0, so every has method on it returns false, and mergeDeviceInfo2
     * recognises it by identity.
     */
    private static final DeviceInfo2 DEFAULT_INSTANCE = new DeviceInfo2();
    /**
     * Presence mask with one bit per field in declaration order: header 1, title 2, subtitle 4,
     * and so on up to note 8192. For example, city is field 5 and so uses bit 1<<4 = 16.
     */
    int bitField0;
    ItemInfo header;
    /**
     * Typed Object because it holds either a String or a ByteString, whichever form was last
     * needed; the twelve text fields below work the same way.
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
     * Cached result of isInitialized: -1 means not yet checked, 0 means a required field is
     * missing, and 1 means complete.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Serialized byte count, -1 until getSerializedSize first computes it; after that the stored
     * value is returned unchanged.
     */
    private int memoizedSize = -1;

    /**
     * Called only to create DEFAULT_INSTANCE, so the fields stay null until the static block
     * assigns them.
     */
    private DeviceInfo2() {
    }

    /**
     * Only the unknown fields are taken here. The presence mask, header and text fields are
     * assigned afterwards by buildPartial, which can reach these package-private fields.
     */
    private DeviceInfo2(DeviceInfo2Builder deviceInfo2Builder) {
        super(deviceInfo2Builder);
        this.unknownFields = deviceInfo2Builder.getUnknownFields();
    }

    /**
     * Forwards to the private constructor and ignores the byte argument; buildPartial passes 0.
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
            // Overwriting the field means a later getTitle finds a ByteString and decodes it
            // again, so the field can flip between the two forms across calls.
            this.title = byteString;
        } else {
            byteString = (ByteString)object;
        }
        return byteString;
    }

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

    /**
     * Callers are getSerializedSize and writeTo, which call it only when bit 8 is set. The first
     * of them to run does the encoding, and the other reuses the cached bytes.
     */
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

    /**
     * The region bytes are written under field number 8, which is tag 66 on the wire.
     */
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

    /**
     * Fax is field 13: the parser matches it as tag 106, and writeTo emits it under that number.
     */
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

    /**
     * A note explicitly set to "" still costs bytes when bit 8192 is set: tag 114 fits in one byte
     * and the length 0 in one more, giving 2 bytes.
     */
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
     * Returns the shared empty message. mergeDeviceInfo2 treats this exact object as having
     * nothing to merge.
     */
    public static DeviceInfo2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The builder's getDescriptorForType returns this same descriptor, so the message and the
     * builder describe the same type.
     */
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return ProfileProto.profileInfoDescriptor;
    }

    /**
     * A ByteString is decoded on every call, but it is stored back as a String only when the bytes
     * are valid UTF-8. Invalid bytes therefore stay in the field unchanged, so writeTo still emits
     * the original bytes rather than the lossy decoded text.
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
     * Postcode is field 10, and its bit is 1<<9 = 512.
     */
    public final boolean hasPostcode() {
        if ((this.bitField0 & 512) == 512) {
            return true;
        }
        return false;
    }

    /**
     * Example: if postcode was parsed as the bytes of "10115", the first call returns "10115" and
     * stores that String. A later postcodeBytes call encodes it again.
     */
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

    /**
     * Email is field 11, which uses bit 1024 and tag 90.
     */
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

    /**
     * Website is field 12, which uses bit 2048 and tag 98.
     */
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

    /**
     * Fax is field 13, which uses bit 4096.
     */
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

    /**
     * Note is field 14 and uses 8192, the highest bit in the mask, so no bit above 1<<13 is ever
     * tested.
     */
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

    /**
     * Creates a builder attached to a parent builder, so that edits made through it notify the
     * parent. This is used when the message is edited as a nested field of another builder.
     */
    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return new DeviceInfo2Builder(builderParent, (byte)0);
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Computing the size first caches memoizedSize. Through the xxxBytes helpers, it also
        // turns every present text field into a ByteString that the writes below reuse.
        this.getSerializedSize();
        // Fields are written in ascending field-number order and only when their presence bit is
        // set. A field that holds the default "" but is not marked present produces no bytes.
        if ((this.bitField0 & 1) == 1) {
            // writeMessage emits tag 10, then the header's length, then the header's own bytes.
            codedOutputStream.writeMessage(1, this.header);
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
        // Unknown fields go last, after every known field.
        this.getUnknownFields().writeTo(codedOutputStream);
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflection-based access for the generic Message API. The table comes from ProfileProto
        // and is bound to this class and its builder on first use; the builder binds the same
        // table.
        return ProfileProto.profileInfoFieldAccessorTable.ensureFieldAccessorsInitialized(DeviceInfo2.class, DeviceInfo2Builder.class);
    }

    public final boolean hasHeader() {
        if ((this.bitField0 & 1) == 1) {
            return true;
        }
        return false;
    }

    /**
     * A built message holds ItemInfo's default instance here when no header was ever set, because
     * the builder's header starts as that default and buildPartial always copies it.
     */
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
        // A cached 0 or 1 is returned directly, so each message checks its required fields at most
        // once.
        byte by = this.memoizedIsInitialized;
        if (by != -1) {
            if (by != 1) {
                bl = false;
            }
            return bl;
        }
        // The five required fields are checked by presence first, and the header's own
        // completeness after that. The first failure is cached as 0.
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
        // Required fields inside the header also count, so a present but incomplete header makes
        // this whole message incomplete.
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
        // The cached size is only correct if no field changes after the first call. buildPartial
        // finishes assigning every field before it returns the message.
        if (n3 != -1) {
            return n3;
        }
        n3 = 0;
        if ((this.bitField0 & 1) == 1) {
            // computeMessageSize counts the tag byte, the length varint and the header's own size.
            n3 = 0 + CodedOutputStream.computeMessageSize(1, this.header);
        }
        if ((this.bitField0 & 2) == 2) {
            // computeBytesSize adds the tag, a length varint and the bytes themselves. For a title
            // of "abc": tag 18 takes 1 byte, length 3 takes 1 byte, and the data takes 3 bytes,
            // for 5 bytes in all.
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
        // The unknown fields' own serialized size is added last, matching the order in writeTo.
        n3 += this.getUnknownFields().getSerializedSize();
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
    public final Message.Builder toBuilder() {
        // The fresh builder is filled through mergeDeviceInfo2, so only fields marked present are
        // copied. Calling this on the default instance yields an empty builder.
        return DeviceInfo2Builder.createBuilder().mergeFrom(this);
    }

    @Override
    public final Message getDefaultInstanceForType() {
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
        // Static initialisers run in textual order, so DEFAULT_INSTANCE already exists when this
        // block fills it. Text fields start as "" Strings, so getters on the default return ""
        // without any decoding.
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

    /**
     * Mutable counterpart of DeviceInfo2. Setters record values and presence bits, the parse and
     * merge methods fill them from bytes or another message, and buildPartial or build produces
     * the immutable message.
     */
    public static final class DeviceInfo2Builder extends GeneratedMessage.Builder
      implements DeviceInfoOrBuilder
    {
      /**
       * Uses the same bit layout as the message's bitField0, and buildPartial copies it bit by
       * bit.
       */
      private int bitField0;
      /**
       * Used only while headerBuilder is null. Once a SingleFieldBuilder is created, this field is
       * set to null and all header reads and writes go through headerBuilder.
       */
      private ItemInfo header = ItemInfo.getDefaultInstance();
      private SingleFieldBuilder headerBuilder;
      /**
       * Text fields start as "" and hold either a String from a setter or a raw ByteString from
       * the parser.
       */
      private Object title = "";

      private Object subtitle = "";

      private Object address = "";

      private Object city = "";

      private Object country = "";

      private Object zipcode = "";

      private Object region = "";

      private Object mobile = "";

      private Object postcode = "";

      private Object email = "";

      private Object website = "";

      private Object fax = "";

      private Object note = "";

      DeviceInfo2Builder()
      {
        // Normally does nothing. It creates the header field builder eagerly only when
        // GeneratedMessage.alwaysUseFieldBuilders is set.
        maybeForceBuilderInitialization();
      }

      private DeviceInfo2Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      DeviceInfo2Builder(GeneratedMessage.BuilderParent parent, byte unused) {
        this(parent);
      }

      static DeviceInfo2Builder createBuilder() {
        return new DeviceInfo2Builder();
      }

      /**
       * Does not check required fields. The header is copied whether or not bit 1 is set, and each
       * presence bit is copied on its own. Example: a builder with only title and city set yields
       * bitField0 2|16 = 18.
       */
      public final DeviceInfo2 buildPartial() { DeviceInfo2 result = new DeviceInfo2(this, (byte)0);
        int fromBitField = this.bitField0;
        int toBitField = 0;
        if ((fromBitField & 0x1) == 1)
          toBitField |= 1;
        // With a field builder active, the header field is null, so the header is taken from
        // headerBuilder.build() instead.
        if (this.headerBuilder == null)
          result.header = this.header;
        else {
          result.header = ((ItemInfo)this.headerBuilder.build());
        }if ((fromBitField & 0x2) == 2) {
          toBitField |= 2;
        }
        // Text values are passed as they are, String or ByteString; the message's getters and
        // xxxBytes helpers convert them later.
        result.title = this.title;
        if ((fromBitField & 0x4) == 4) {
          toBitField |= 4;
        }
        result.subtitle = this.subtitle;
        if ((fromBitField & 0x8) == 8) {
          toBitField |= 8;
        }
        result.address = this.address;
        if ((fromBitField & 0x10) == 16) {
          toBitField |= 16;
        }
        result.city = this.city;
        if ((fromBitField & 0x20) == 32) {
          toBitField |= 32;
        }
        result.country = this.country;
        if ((fromBitField & 0x40) == 64) {
          toBitField |= 64;
        }
        result.zipcode = this.zipcode;
        if ((fromBitField & 0x80) == 128) {
          toBitField |= 128;
        }
        result.region = this.region;
        if ((fromBitField & 0x100) == 256) {
          toBitField |= 256;
        }
        result.mobile = this.mobile;
        if ((fromBitField & 0x200) == 512) {
          toBitField |= 512;
        }
        result.postcode = this.postcode;
        if ((fromBitField & 0x400) == 1024) {
          toBitField |= 1024;
        }
        result.email = this.email;
        if ((fromBitField & 0x800) == 2048) {
          toBitField |= 2048;
        }
        result.website = this.website;
        if ((fromBitField & 0x1000) == 4096) {
          toBitField |= 4096;
        }
        result.fax = this.fax;
        if ((fromBitField & 0x2000) == 8192) {
          toBitField |= 8192;
        }
        result.note = this.note;
        result.bitField0 = toBitField;
        // Tells the base builder that a message was built from its current state.
        onBuilt();
        return result;
      }

      /**
       * Copies by building a partial message and merging it into a new builder, so only fields
       * marked present carry over. Unset fields stay at the new builder's "" defaults.
       */
      private DeviceInfo2Builder copyBuilder() {
        DeviceInfo2Builder builder = createBuilder();
        builder.mergeDeviceInfo2(buildPartial());
        return builder;
      }

      private void maybeForceBuilderInitialization() {
        // With the flag set, the current header is wrapped at once and the header field is
        // cleared, just as getHeaderFieldBuilder does on demand.
        if (DeviceInfo2.alwaysUseFieldBuilders)
          if (this.headerBuilder == null) {
            this.headerBuilder = new SingleFieldBuilder(this.header, getParentForChildren(), isClean());
            this.header = null;
          }
      }

      private DeviceInfo2Builder mergeFromMessage(Message message)
      {
        // A DeviceInfo2 is merged field by field. Any other message goes to the base class's
        // generic merge.
        if ((message instanceof DeviceInfo2))
          return mergeDeviceInfo2((DeviceInfo2)message);
        super.mergeFrom(message);
        return this;
      }

      // Reads fields by tag until the end of input or a field that cannot be parsed.
      private DeviceInfo2Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Seeded with the unknown fields already held, so parsing more input adds to them instead
        // of discarding them.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
          // Each tag is the field number shifted left by 3, ORed with the wire type. Every field
          // here is length-delimited (type 2), so tag = 8n+2; for example, title is 8*2+2 = 18 and
          // note is 8*14+2 = 114.
          int tag = input.readTag();
          switch (tag)
          {
          // readTag returns 0 at end of input, so parsing ends here normally.
          case 0:
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          case 10:
            // When a header is already present, the new bytes are merged into a copy of it rather
            // than replacing it, so a header split across several occurrences in the input is
            // combined.
            ItemInfo.ItemInfoBuilder subBuilder = ItemInfo.newBuilder();
            if (hasHeader())
              subBuilder.mergeItemInfo(getHeader());
            input.readMessage(subBuilder, extensionRegistry);
            ItemInfo parsedHeader = subBuilder.buildPartial();
            if (this.headerBuilder == null) {
              // buildPartial on the sub-builder is expected to return a message. A null would
              // otherwise leave the header field null.
              if (parsedHeader == null)
                throw new NullPointerException();
              this.header = parsedHeader;
              onChanged();
            } else {
              this.headerBuilder.setMessage(parsedHeader);
            }
            this.bitField0 |= 1;
            break;
          case 18:
            // The raw bytes are stored without validating them. A later occurrence of the same tag
            // replaces the earlier value, and getTitle decodes the bytes when it is first called.
            this.bitField0 |= 2;
            this.title = input.readBytes();
            break;
          case 26:
            this.bitField0 |= 4;
            this.subtitle = input.readBytes();
            break;
          case 34:
            this.bitField0 |= 8;
            this.address = input.readBytes();
            break;
          case 42:
            this.bitField0 |= 16;
            this.city = input.readBytes();
            break;
          case 50:
            this.bitField0 |= 32;
            this.country = input.readBytes();
            break;
          case 58:
            this.bitField0 |= 64;
            this.zipcode = input.readBytes();
            break;
          case 66:
            this.bitField0 |= 128;
            this.region = input.readBytes();
            break;
          case 74:
            this.bitField0 |= 256;
            this.mobile = input.readBytes();
            break;
          case 82:
            this.bitField0 |= 512;
            this.postcode = input.readBytes();
            break;
          case 90:
            this.bitField0 |= 1024;
            this.email = input.readBytes();
            break;
          case 98:
            this.bitField0 |= 2048;
            this.website = input.readBytes();
            break;
          case 106:
            this.bitField0 |= 4096;
            this.fax = input.readBytes();
            break;
          case 114:
            this.bitField0 |= 8192;
            this.note = input.readBytes();
            break;
          // Unrecognised tags are kept as unknown fields. When parseUnknownField(...) returns false, parsing stops
          // here and the collected unknown fields are still stored.
          default:
            if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
              break;
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
        }
      }

      public final boolean hasHeader()
      {
        // Bit 1 marks the header as present; this is independent of whether header or
        // headerBuilder holds it.
        return (this.bitField0 & 0x1) == 1;
      }

      public final ItemInfo getHeader()
      {
        // Reads from whichever store is active: the plain field, or the field builder's current
        // message.
        return this.headerBuilder == null ? this.header : (ItemInfo)this.headerBuilder.getMessage();
      }

      public final DeviceInfo2Builder mergeDeviceInfo2(DeviceInfo2 other)
      {
        // The shared default instance has no fields set, so merging it is skipped entirely. The
        // comparison is by identity, so an empty message that is a different object still goes
        // through the checks below.
        if (other != DeviceInfo2.defaultInstance()) {
          if (other.hasHeader()) {
            ItemInfo otherHeader = other.getHeader();
            if (this.headerBuilder == null) {
              // An existing non-default header is merged with the incoming one. An absent or
              // default header is replaced by the incoming one.
              if ((this.bitField0 & 0x1) == 1 && this.header != ItemInfo.getDefaultInstance())
                this.header = ItemInfo.toBuilder(this.header).mergeItemInfo(otherHeader).buildPartial();
              else
                this.header = otherHeader;
              onChanged();
            } else {
              this.headerBuilder.mergeFrom(otherHeader);
            }
            this.bitField0 |= 1;
          }
          // Text values from other overwrite the builder's current ones. Fields not present in
          // other are left as they are.
          if (other.hasTitle())
            setTitle(other.getTitle());
          if (other.hasSubtitle())
            setSubtitle(other.getSubtitle());
          if (other.hasAddress())
            setAddress(other.getAddress());
          if (other.hasCity())
            setCity(other.getCity());
          if (other.hasCountry())
            setCountry(other.getCountry());
          if (other.hasZipcode()) {
            // This applies the same null check, presence bit and onChanged() call as the setters, done inline.
            String value = other.getZipcode();
            if (value == null)
              throw new NullPointerException();
            this.bitField0 |= 64;
            this.zipcode = value;
            onChanged();
          }
          if (other.hasRegion()) {
            String value = other.getRegion();
            if (value == null)
              throw new NullPointerException();
            this.bitField0 |= 128;
            this.region = value;
            onChanged();
          }
          if (other.hasMobile())
            setMobile(other.getMobile());
          if (other.hasPostcode()) {
            String value = other.getPostcode();
            if (value == null)
              throw new NullPointerException();
            this.bitField0 |= 512;
            this.postcode = value;
            onChanged();
          }
          if (other.hasEmail()) {
            String value = other.getEmail();
            if (value == null)
              throw new NullPointerException();
            this.bitField0 |= 1024;
            this.email = value;
            onChanged();
          }
          if (other.hasWebsite()) {
            String value = other.getWebsite();
            if (value == null)
              throw new NullPointerException();
            this.bitField0 |= 2048;
            this.website = value;
            onChanged();
          }
          if (other.hasFax()) {
            String value = other.getFax();
            if (value == null)
              throw new NullPointerException();
            this.bitField0 |= 4096;
            this.fax = value;
            onChanged();
          }
          if (other.hasNote())
            setNote(other.getNote());
          // Unknown fields from other are combined with those already held rather than replacing
          // them.
          mergeUnknownFields(other.getUnknownFields());
        }
        return this;
      }

      @Override
      public final DeviceInfo2Builder mergeFrom(Message message)
      {
        // Both mergeFrom overloads just delegate: this one to mergeFromMessage, and the next to
        // mergeFromStream.
        return mergeFromMessage(message);
      }

      @Override
      public final DeviceInfo2Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input, extensionRegistry);
      }

      @Override
      protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The builder binds the same table as DeviceInfo2.internalGetFieldAccessorTable, to the
        // same two classes.
        return ProfileProto.profileInfoFieldAccessorTable.ensureFieldAccessorsInitialized(DeviceInfo2.class, DeviceInfo2Builder.class);
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        return DeviceInfo2.getDescriptor();
      }

      /**
       * This throws through new UninitializedMessageException(result) when any required field is missing. Use buildPartial to get an
       * incomplete message instead.
       */
      public final DeviceInfo2 build()
      {
        DeviceInfo2 result = buildPartial();
        if (!result.isInitialized())
          throw new UninitializedMessageException(result);
        return result;
      }

      @Override
      public final DeviceInfo2Builder clone()
      {
        // Returns an independent builder filled by copyBuilder, so later changes to either builder
        // do not affect the other.
        return copyBuilder();
      }

      @Override
      public final boolean isInitialized()
      {
        // Completeness rule: header, title, subtitle, address and city must all be present, and the
        // header must itself pass its own isInitialized() check. All other fields are optional.
        return (hasHeader()) && ((this.bitField0 & 0x2) == 2) && ((this.bitField0 & 0x4) == 4) && ((this.bitField0 & 0x8) == 8) && ((this.bitField0 & 0x10) == 16) && (getHeader().isInitialized());
      }

      @Override
      public final Message getDefaultInstanceForType()
      {
        return DeviceInfo2.defaultInstance();
      }

      /**
       * Address is a required field (bit 8). A null value throws before anything changes, so the
       * presence bit stays as it was.
       */
      public final DeviceInfo2Builder setAddress(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField0 |= 8;
        this.address = value;
        onChanged();
        return this;
      }

      public final DeviceInfo2Builder setCity(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField0 |= 16;
        this.city = value;
        onChanged();
        return this;
      }

      public final DeviceInfo2Builder setCountry(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField0 |= 32;
        this.country = value;
        onChanged();
        return this;
      }

      /**
       * Stores only the result of build() on the given builder; the builder object itself is not
       * kept.
       */
      public final DeviceInfo2Builder setHeader(ItemInfo.ItemInfoBuilder builderForValue)
      {
        if (this.headerBuilder == null) {
          this.header = builderForValue.build();
          onChanged();
        } else {
          this.headerBuilder.setMessage(builderForValue.build());
        }
        this.bitField0 |= 1;
        return this;
      }

      public final DeviceInfo2Builder setNote(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField0 |= 8192;
        this.note = value;
        onChanged();
        return this;
      }

      public final DeviceInfo2Builder setMobile(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField0 |= 256;
        this.mobile = value;
        onChanged();
        return this;
      }

      public final DeviceInfo2Builder setSubtitle(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField0 |= 4;
        this.subtitle = value;
        onChanged();
        return this;
      }

      public final DeviceInfo2Builder setTitle(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField0 |= 2;
        this.title = value;
        onChanged();
        return this;
      }

      /**
       * With no field builder active, null is rejected. With one active, the value goes to
       * headerBuilder.setMessage, and the bit is set either way.
       */
      public final DeviceInfo2Builder setHeader(ItemInfo value)
      {
        if (this.headerBuilder == null) {
          if (value == null)
            throw new NullPointerException();
          this.header = value;
          onChanged();
        } else {
          this.headerBuilder.setMessage(value);
        }
        this.bitField0 |= 1;
        return this;
      }

      /**
       * Puts back the default ItemInfo, or clears the field builder, and drops bit 1. This makes
       * build() fail until a header is set again.
       */
      public final DeviceInfo2Builder clearHeader()
      {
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
       * Marks the header present before any edit is made and switches to field-builder mode. From
       * then on, getHeader reads from the builder this returns.
       */
      public final ItemInfo.ItemInfoBuilder getHeaderBuilder()
      {
        this.bitField0 |= 1;
        onChanged();
        return (ItemInfo.ItemInfoBuilder)getHeaderFieldBuilder().getBuilder();
      }

      private SingleFieldBuilder getHeaderFieldBuilder()
      {
        // Created lazily, starting from the current header. isClean() is passed so the new field
        // builder knows whether this builder has pending changes to report.
        if (this.headerBuilder == null) {
          this.headerBuilder = new SingleFieldBuilder(this.header, getParentForChildren(), isClean());
          this.header = null;
        }
        return this.headerBuilder;
      }

      public final boolean hasTitle()
      {
        return (this.bitField0 & 2) == 2;
      }

      public final String getTitle()
      {
        // Unlike the message getter, this caches the decoded String even when the bytes are not
        // valid UTF-8, so the original bytes are replaced by the decoded text.
        Object value = this.title;
        if (value instanceof String)
          return (String)value;
        String string = ((ByteString)value).toStringUtf8();
        this.title = string;
        return string;
      }

      public final DeviceInfo2Builder clearTitle()
      {
        this.bitField0 &= ~2;
        // Resets to the default instance's title, which is "", and clears bit 2; title is
        // required, so build() will then fail.
        this.title = DeviceInfo2.defaultInstance().getTitle();
        onChanged();
        return this;
      }

      public final boolean hasSubtitle()
      {
        return (this.bitField0 & 4) == 4;
      }

      public final String getSubtitle()
      {
        Object value = this.subtitle;
        if (value instanceof String)
          return (String)value;
        String string = ((ByteString)value).toStringUtf8();
        this.subtitle = string;
        return string;
      }

      public final DeviceInfo2Builder clearSubtitle()
      {
        this.bitField0 &= ~4;
        this.subtitle = DeviceInfo2.defaultInstance().getSubtitle();
        onChanged();
        return this;
      }

      public final boolean hasAddress()
      {
        return (this.bitField0 & 8) == 8;
      }

      public final String getAddress()
      {
        Object value = this.address;
        if (value instanceof String)
          return (String)value;
        String string = ((ByteString)value).toStringUtf8();
        this.address = string;
        return string;
      }

      public final DeviceInfo2Builder clearAddress()
      {
        this.bitField0 &= ~8;
        this.address = DeviceInfo2.defaultInstance().getAddress();
        onChanged();
        return this;
      }

      public final boolean hasCity()
      {
        return (this.bitField0 & 16) == 16;
      }

      public final String getCity()
      {
        Object value = this.city;
        if (value instanceof String)
          return (String)value;
        String string = ((ByteString)value).toStringUtf8();
        this.city = string;
        return string;
      }

      public final DeviceInfo2Builder clearCity()
      {
        this.bitField0 &= ~16;
        this.city = DeviceInfo2.defaultInstance().getCity();
        onChanged();
        return this;
      }

      public final boolean hasCountry()
      {
        return (this.bitField0 & 32) == 32;
      }

      public final String getCountry()
      {
        Object value = this.country;
        if (value instanceof String)
          return (String)value;
        String string = ((ByteString)value).toStringUtf8();
        this.country = string;
        return string;
      }

      public final DeviceInfo2Builder clearCountry()
      {
        this.bitField0 &= ~32;
        this.country = DeviceInfo2.defaultInstance().getCountry();
        onChanged();
        return this;
      }

      public final boolean hasZipcode()
      {
        return (this.bitField0 & 64) == 64;
      }

      public final String getZipcode()
      {
        Object value = this.zipcode;
        if (value instanceof String)
          return (String)value;
        String string = ((ByteString)value).toStringUtf8();
        this.zipcode = string;
        return string;
      }

      /**
       * Zipcode is optional (bit 64, field 7), so it does not affect isInitialized.
       */
      public final DeviceInfo2Builder setZipcode(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField0 |= 64;
        this.zipcode = value;
        onChanged();
        return this;
      }

      public final DeviceInfo2Builder clearZipcode()
      {
        this.bitField0 &= ~64;
        this.zipcode = DeviceInfo2.defaultInstance().getZipcode();
        onChanged();
        return this;
      }

      public final boolean hasRegion()
      {
        return (this.bitField0 & 128) == 128;
      }

      public final String getRegion()
      {
        Object value = this.region;
        if (value instanceof String)
          return (String)value;
        String string = ((ByteString)value).toStringUtf8();
        this.region = string;
        return string;
      }

      /**
       * Region uses bit 128 and field number 8, and it is optional.
       */
      public final DeviceInfo2Builder setRegion(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField0 |= 128;
        this.region = value;
        onChanged();
        return this;
      }

      public final DeviceInfo2Builder clearRegion()
      {
        this.bitField0 &= ~128;
        this.region = DeviceInfo2.defaultInstance().getRegion();
        onChanged();
        return this;
      }

      public final boolean hasMobile()
      {
        return (this.bitField0 & 256) == 256;
      }

      public final String getMobile()
      {
        Object value = this.mobile;
        if (value instanceof String)
          return (String)value;
        String string = ((ByteString)value).toStringUtf8();
        this.mobile = string;
        return string;
      }

      public final DeviceInfo2Builder clearMobile()
      {
        this.bitField0 &= ~256;
        // The default instance returns "" here, so clearing leaves mobile as an empty String with
        // its bit cleared.
        this.mobile = DeviceInfo2.defaultInstance().getMobile();
        onChanged();
        return this;
      }

      public final boolean hasPostcode()
      {
        return (this.bitField0 & 512) == 512;
      }

      public final String getPostcode()
      {
        Object value = this.postcode;
        if (value instanceof String)
          return (String)value;
        String string = ((ByteString)value).toStringUtf8();
        this.postcode = string;
        return string;
      }

      public final DeviceInfo2Builder setPostcode(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField0 |= 512;
        this.postcode = value;
        onChanged();
        return this;
      }

      public final DeviceInfo2Builder clearPostcode()
      {
        this.bitField0 &= ~512;
        this.postcode = DeviceInfo2.defaultInstance().getPostcode();
        onChanged();
        return this;
      }

      public final boolean hasEmail()
      {
        return (this.bitField0 & 1024) == 1024;
      }

      public final String getEmail()
      {
        Object value = this.email;
        if (value instanceof String)
          return (String)value;
        String string = ((ByteString)value).toStringUtf8();
        this.email = string;
        return string;
      }

      /**
       * Email is optional. Setting "" still marks it present, so it is serialized with a zero
       * length.
       */
      public final DeviceInfo2Builder setEmail(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField0 |= 1024;
        this.email = value;
        onChanged();
        return this;
      }

      public final DeviceInfo2Builder clearEmail()
      {
        this.bitField0 &= ~1024;
        this.email = DeviceInfo2.defaultInstance().getEmail();
        onChanged();
        return this;
      }

      public final boolean hasWebsite()
      {
        return (this.bitField0 & 2048) == 2048;
      }

      public final String getWebsite()
      {
        Object value = this.website;
        if (value instanceof String)
          return (String)value;
        String string = ((ByteString)value).toStringUtf8();
        this.website = string;
        return string;
      }

      public final DeviceInfo2Builder setWebsite(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField0 |= 2048;
        this.website = value;
        onChanged();
        return this;
      }

      public final DeviceInfo2Builder clearWebsite()
      {
        this.bitField0 &= ~2048;
        this.website = DeviceInfo2.defaultInstance().getWebsite();
        onChanged();
        return this;
      }

      public final boolean hasFax()
      {
        return (this.bitField0 & 4096) == 4096;
      }

      public final String getFax()
      {
        Object value = this.fax;
        if (value instanceof String)
          return (String)value;
        String string = ((ByteString)value).toStringUtf8();
        this.fax = string;
        return string;
      }

      /**
       * Fax uses bit 4096 and tag 106 when parsed.
       */
      public final DeviceInfo2Builder setFax(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField0 |= 4096;
        this.fax = value;
        onChanged();
        return this;
      }

      public final DeviceInfo2Builder clearFax()
      {
        this.bitField0 &= ~4096;
        this.fax = DeviceInfo2.defaultInstance().getFax();
        onChanged();
        return this;
      }

      public final boolean hasNote()
      {
        return (this.bitField0 & 8192) == 8192;
      }

      public final String getNote()
      {
        // Same decoding as the other builder getters. A note from the parser stays a ByteString
        // until this is called or the builder is built.
        Object value = this.note;
        if (value instanceof String)
          return (String)value;
        String string = ((ByteString)value).toStringUtf8();
        this.note = string;
        return string;
      }

      public final DeviceInfo2Builder clearNote()
      {
        // Note is the last field, at bit 8192. Clearing it restores "" and has no effect on
        // whether the builder counts as initialized.
        this.bitField0 &= ~8192;
        this.note = DeviceInfo2.defaultInstance().getNote();
        onChanged();
        return this;
      }
    }
}
