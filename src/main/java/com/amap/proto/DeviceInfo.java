/*
 * Holds a message with twelve optional string fields, numbered 1 to 12, and a Builder that sets,
 * clears, merges and parses them. Each field has one presence bit. The Builder collects values
 * through setters, mergeFromProfileInfo or mergeFromStream, which reads protobuf wire tags.
 * buildMessage then copies text1 to text12 and the bits into the matching named fields of a new
 * DeviceInfo. Each message field holds a String or a ByteString: getters decode valid UTF-8 bytes
 * to text, and the private *Bytes methods encode text so that getSerializedSize() and writeTo()
 * share one encoding. writeTo() sizes first, writes the present fields in field-number order and
 * appends the unknown fields kept from parsing.
 */
package com.amap.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * The class has no setters. After buildMessage() fills an instance, its own code changes only the
 * String/ByteString form of a field and the two memo fields.
 */
public final class DeviceInfo extends GeneratedMessage implements SegmentOrBuilder {
    /**
     * The constructor taking a builder replaces this with the builder's unknown fields, while
     * DEFAULT_INSTANCE keeps the empty set.
     */
    private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    @Override
    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Presence bits follow 1 << (n - 1) for field n: name 1, type 2, version 4, model 8, brand 16,
     * imei 32, mac 64, ssid 128, ip 256, os 512, osVersion 1024, locale 2048. For example, 0x881 =
     * 2177 marks name, ssid and locale as present.
     */
    int bitField0;
    /**
     * Each of the twelve Object fields holds a String or a ByteString, depending on whether a
     * getter or a *Bytes method touched it last, so code that reads them directly must check the
     * type.
     */
    Object brand;
    /**
     * -1 means the size has not been computed yet. getSerializedSize() stores the result here on its first run and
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
     * -1 means not yet checked. isInitialized() only ever stores 1 here.
     */
    private byte memoizedIsInitialized = -1;
    Object ssid;
    Object name;
    Object type;
    Object os;
    /**
     * Built through the private no-argument constructor, so every getter on it returns "" and the
     * builder's clear methods reset to "".
     */
    private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
    Object osVersion;

    /**
     * Only the unknown fields come from the builder here; buildMessage() assigns the twelve values
     * and bitField0 after this returns.
     */
    private DeviceInfo(Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The byte parameter only separates this signature from the private one and is ignored.
     */
    DeviceInfo(Builder builder, byte b) {
        this(builder);
    }

    /**
     * Returns a new, unattached builder whose twelve fields are "" and whose presence bits are all
     * clear.
     */
    public static Builder newBuilder() {
        return Builder.access$1300();
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProfileProto.sixthDescriptor;
    }

    /**
     * Only DEFAULT_INSTANCE is made this way. Instances built from a Builder go through the
     * constructor that takes one, which sets no defaults and leaves the values to buildMessage().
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
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the shared table to DeviceInfo and Builder on
        // first use and returns it. Descriptor-based access such as getField reads fields through
        // this table.
        return ProfileProto.sixthFieldAccessorTable.ensureFieldAccessorsInitialized(DeviceInfo.class, Builder.class);
    }

    /**
     * When this is false, getName() returns "" on every path shown, because the builder stores
     * other text only after setting bit 1.
     */
    public final boolean hasName() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * Stored bytes are decoded on each call. The decoded String replaces them only when the
     * Internal.isValidUtf8 check on the bytes passes; otherwise the bytes stay and the next call decodes
     * again.
     */
    public final String getName() {
        String result;
        Object string = this.name;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.toStringUtf8();
            // Keeping invalid bytes means getNameBytes() later hands back exactly the bytes that
            // were read, not a re-encoding of the decoded text.
            if (Internal.isValidUtf8(byteString)) {
                this.name = decoded;
            }
            result = decoded;
        }
        return result;
    }

    public final boolean hasType() {
        return (this.bitField0 & 2) == 2;
    }

    /**
     * Same decode-and-keep pattern as getName(), for field 2, which arrives under tag 18.
     */
    public final String getType() {
        String result;
        Object string = this.type;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.type = decoded;
            }
            result = decoded;
        }
        return result;
    }

    public final boolean hasVersion() {
        return (this.bitField0 & 4) == 4;
    }

    /**
     * Field 3, with bit 4, decoded the same way.
     */
    public final String getVersion() {
        String result;
        Object string = this.version;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.version = decoded;
            }
            result = decoded;
        }
        return result;
    }

    /**
     * Swaps a stored String for its ByteString so that getSerializedSize() and writeTo() encode it once between them. A
     * later getName() may turn the field back into a String.
     */
    private ByteString getNameBytes() {
        ByteString result;
        Object string = this.name;
        if (string instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) string);
            this.name = bytes;
            result = bytes;
        } else {
            result = (ByteString) string;
        }
        return result;
    }

    /**
     * Like getNameBytes() but for type. A later getType() decodes these bytes and stores a String
     * again.
     */
    private ByteString getTypeBytes() {
        ByteString result;
        Object string = this.type;
        if (string instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) string);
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
            ByteString bytes = ByteString.copyFromUtf8((String) string);
            this.version = bytes;
            result = bytes;
        } else {
            result = (ByteString) string;
        }
        return result;
    }

    @Override
    public final boolean isInitialized() {
        byte state = this.memoizedIsInitialized;
        if (state != -1) {
            return state == 1;
        } else {
            // No field is checked, so the first call stores 1 and every later call returns true
            // from the memo.
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public final boolean hasModel() {
        return (this.bitField0 & 8) == 8;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        // Returns an empty, unattached builder; toBuilder() is the method that copies this
        // message.
        return Builder.access$1300();
    }

    @Override
    public final Message.Builder toBuilder() {
        // Merges this message into an empty builder, so only fields with presence bits set, plus
        // the unknown fields, carry over. For the default instance the merge returns at once and
        // the builder stays empty.
        return Builder.access$1300().mergeFromProfileInfo(this);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Field 4, with bit 8, arriving under tag 34.
     */
    public final String getModel() {
        String result;
        Object string = this.model;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.model = decoded;
            }
            result = decoded;
        }
        return result;
    }

    public final boolean hasBrand() {
        return (this.bitField0 & 16) == 16;
    }

    /**
     * Field 5, with bit 16, arriving under tag 42.
     */
    public final String getBrand() {
        String result;
        Object string = this.brand;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.brand = decoded;
            }
            result = decoded;
        }
        return result;
    }

    public final boolean hasImei() {
        return (this.bitField0 & 32) == 32;
    }

    /**
     * Field 6, with bit 32; its tag byte is (6 << 3) | 2 = 50.
     */
    public final String getImei() {
        String result;
        Object string = this.imei;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.imei = decoded;
            }
            result = decoded;
        }
        return result;
    }

    public final boolean hasMac() {
        return (this.bitField0 & 64) == 64;
    }

    /**
     * Field 7, with bit 64, arriving under tag 58.
     */
    public final String getMac() {
        String result;
        Object string = this.mac;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.mac = decoded;
            }
            result = decoded;
        }
        return result;
    }

    public final boolean hasSsid() {
        return (this.bitField0 & 128) == 128;
    }

    /**
     * Field 8, with bit 128, arriving under tag 66.
     */
    public final String getSsid() {
        String result;
        Object string = this.ssid;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.ssid = decoded;
            }
            result = decoded;
        }
        return result;
    }

    public final boolean hasIp() {
        return (this.bitField0 & 256) == 256;
    }

    /**
     * Field 9, with bit 256, arriving under tag 74.
     */
    public final String getIp() {
        String result;
        Object string = this.ip;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.ip = decoded;
            }
            result = decoded;
        }
        return result;
    }

    public final boolean hasOs() {
        return (this.bitField0 & 512) == 512;
    }

    /**
     * Field 10, with bit 512, arriving under tag 82.
     */
    public final String getOs() {
        String result;
        Object string = this.os;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.os = decoded;
            }
            result = decoded;
        }
        return result;
    }

    public final boolean hasOsVersion() {
        return (this.bitField0 & 1024) == 1024;
    }

    /**
     * Field 11, with bit 1024, arriving under tag 90.
     */
    public final String getOsVersion() {
        String result;
        Object string = this.osVersion;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                this.osVersion = decoded;
            }
            result = decoded;
        }
        return result;
    }

    public final boolean hasLocale() {
        return (this.bitField0 & 2048) == 2048;
    }

    /**
     * Field 12, with bit 2048, arriving under tag 98, the highest tag this class reads.
     */
    public final String getLocale() {
        String result;
        Object string = this.locale;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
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
            ByteString bytes = ByteString.copyFromUtf8((String) string);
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
            ByteString bytes = ByteString.copyFromUtf8((String) string);
            this.brand = bytes;
            result = bytes;
        } else {
            result = (ByteString) string;
        }
        return result;
    }

    /**
     * Converts once and stores the ByteString, so the sizing pass and the writing pass both use
     * this one encoding of imei.
     */
    private ByteString getImeiBytes() {
        ByteString result;
        Object string = this.imei;
        if (string instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) string);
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
            ByteString bytes = ByteString.copyFromUtf8((String) string);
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
            ByteString bytes = ByteString.copyFromUtf8((String) string);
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
            ByteString bytes = ByteString.copyFromUtf8((String) string);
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
            ByteString bytes = ByteString.copyFromUtf8((String) string);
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
            ByteString bytes = ByteString.copyFromUtf8((String) string);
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
            ByteString bytes = ByteString.copyFromUtf8((String) string);
            this.locale = bytes;
            result = bytes;
        } else {
            result = (ByteString) string;
        }
        return result;
    }

    /**
     * getSerializedSize() runs first so the size is cached before any bytes go out. Present fields are written in
     * ascending field number, 1 through 12, then getUnknownFields() writes its part last.
     */
    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            // writeBytes emits tag 10, the varint byte length and then the bytes. An empty name
            // whose bit is set still costs 2 bytes.
            codedOutputStream.writeBytes(1, getNameBytes());
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeBytes(2, getTypeBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.writeBytes(3, getVersionBytes());
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.writeBytes(4, getModelBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutputStream.writeBytes(5, getBrandBytes());
        }
        if ((this.bitField0 & 32) == 32) {
            // Field 6 goes out with tag byte 50. Every field here is numbered 15 or lower, so each
            // tag fits in one byte, up to 98 for field 12.
            codedOutputStream.writeBytes(6, getImeiBytes());
        }
        if ((this.bitField0 & 64) == 64) {
            codedOutputStream.writeBytes(7, getMacBytes());
        }
        if ((this.bitField0 & 128) == 128) {
            codedOutputStream.writeBytes(8, getSsidBytes());
        }
        if ((this.bitField0 & 256) == 256) {
            codedOutputStream.writeBytes(9, getIpBytes());
        }
        if ((this.bitField0 & 512) == 512) {
            codedOutputStream.writeBytes(10, getOsBytes());
        }
        if ((this.bitField0 & 1024) == 1024) {
            codedOutputStream.writeBytes(11, getOsVersionBytes());
        }
        if ((this.bitField0 & 2048) == 2048) {
            codedOutputStream.writeBytes(12, getLocaleBytes());
        }
        // Unknown fields kept from parsing are appended after field 12.
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Computes the size once and caches it. A field switching between String and ByteString
     * afterwards does not refresh the cached value. Under the protobuf wire format, fields 1 to 15
     * take a one-byte tag, so name "ab" alone adds 1 tag + 1 length + 2 data = 4 bytes, to which
     * getUnknownFields().getSerializedSize() is added.
     */
    @Override
    public final int getSerializedSize() {
        int total;
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // computeBytesSize counts tag, varint length and data. A 200-byte name gives 1 + 2 + 200 =
        // 203, because the length 200 needs two varint bytes.
        int size = (this.bitField0 & 1) == 1 ? CodedOutputStream.computeBytesSize(1, getNameBytes()) + 0 : 0;
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getTypeBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getVersionBytes());
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getModelBytes());
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, getBrandBytes());
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(6, getImeiBytes());
        }
        if ((this.bitField0 & 64) == 64) {
            size += CodedOutputStream.computeBytesSize(7, getMacBytes());
        }
        if ((this.bitField0 & 128) == 128) {
            size += CodedOutputStream.computeBytesSize(8, getSsidBytes());
        }
        if ((this.bitField0 & 256) == 256) {
            size += CodedOutputStream.computeBytesSize(9, getIpBytes());
        }
        if ((this.bitField0 & 512) == 512) {
            size += CodedOutputStream.computeBytesSize(10, getOsBytes());
        }
        if ((this.bitField0 & 1024) == 1024) {
            size += CodedOutputStream.computeBytesSize(11, getOsVersionBytes());
        }
        if ((this.bitField0 & 2048) == 2048) {
            // Field 12's size is added into total rather than size, and the sum is the same either
            // way. With only locale "en" present, total is 1 + 1 + 2 = 4.
            total = CodedOutputStream.computeBytesSize(12, getLocaleBytes()) + size;
        } else {
            total = size;
        }
        // Cached before returning, so every later call, including the one at the start of writeTo(),
        // reuses this value.
        int serializedSize = getUnknownFields().getSerializedSize() + total;
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        // The builder is attached to builderParent, so its onChanged() calls are reported to that
        // parent.
        return new Builder(builderParent, (byte) 0);
    }

    /**
     * Mutable side of DeviceInfo. Its values sit in text1 to text12, which buildMessage() maps in
     * order to name, type, version, model, brand, imei, mac, ssid, ip, os, osVersion and locale.
     * Setters reject null, clear methods restore the default instance's "", and each change calls
     * onChanged().
     */
    public static final class Builder extends GeneratedMessage.Builder
      implements SegmentOrBuilder
    {
      /**
       * newBuilder(), newBuilderForType() and toBuilder() all obtain their unattached builders
       * here.
       */
      static Builder access$1300() {
        return new Builder();
      }

      /**
       * Bit 1 << (n - 1) belongs to textn, using the same layout as DeviceInfo.bitField0; for
       * example, 0x20 marks text6.
       */
      private int bitField;
      /**
       * Each textN starts as "". It later holds a String from a setter or merge, or a ByteString
       * from mergeFromStream until its getter decodes it.
       */
      private Object text1 = "";

      private Object text2 = "";

      private Object text3 = "";

      private Object text4 = "";

      private Object text5 = "";

      private Object text6 = "";

      private Object text7 = "";

      private Object text8 = "";

      private Object text9 = "";

      private Object text10 = "";

      private Object text11 = "";

      private Object text12 = "";

      @Override
      public final Descriptors.Descriptor getDescriptorForType()
      {
        return DeviceInfo.getDescriptor();
      }

      @Override
      protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return ProfileProto.sixthFieldAccessorTable.ensureFieldAccessorsInitialized(DeviceInfo.class, Builder.class);
      }

      @Override
      public final Message getDefaultInstanceForType()
      {
        return DeviceInfo.getDefaultInstance();
      }

      @Override
      public final boolean isInitialized()
      {
        // No field has to be set, so a builder in any state can be built.
        return true;
      }

      /**
       * i starts at 1 and drops to 0 when bit 0x1 is absent, then the other eleven bits are ORed
       * in one by one, so i ends as bitField & 0xFFF. For bitField 0x881, i ends at 1 + 128 + 2048
       * = 2177. All twelve values are copied whether set or not, and the message shares the
       * builder's immutable String or ByteString references.
       */
      public final DeviceInfo buildMessage()
      {
        int i = 1;
        DeviceInfo infoMessage = new DeviceInfo(this, (byte) 0);
        int fromBitField = this.bitField;
        if ((fromBitField & 0x1) != 1)
            i = 0;
        infoMessage.name = this.text1;
        if ((fromBitField & 0x2) == 2)
            i |= 2;
        infoMessage.type = this.text2;
        if ((fromBitField & 0x4) == 4)
            i |= 4;
        infoMessage.version = this.text3;
        if ((fromBitField & 0x8) == 8)
            i |= 8;
        infoMessage.model = this.text4;
        if ((fromBitField & 0x10) == 16)
            i |= 16;
        infoMessage.brand = this.text5;
        if ((fromBitField & 0x20) == 32)
            i |= 32;
        infoMessage.imei = this.text6;
        if ((fromBitField & 0x40) == 64)
            i |= 64;
        infoMessage.mac = this.text7;
        if ((fromBitField & 0x80) == 128)
            i |= 128;
        infoMessage.ssid = this.text8;
        if ((fromBitField & 0x100) == 256)
            i |= 256;
        infoMessage.ip = this.text9;
        if ((fromBitField & 0x200) == 512)
            i |= 512;
        infoMessage.os = this.text10;
        if ((fromBitField & 0x400) == 1024)
            i |= 1024;
        infoMessage.osVersion = this.text11;
        if ((fromBitField & 0x800) == 2048)
            i |= 2048;
        infoMessage.locale = this.text12;
        infoMessage.bitField0 = i;
        // The base builder's hook after a build; this builder keeps its values and can build
        // again.
        onBuilt();
        return infoMessage;
      }

      @Override
      public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Parses into this builder; fields already set stay unless the input carries the same
        // field, which then replaces them.
        return mergeFromStream(input, extensionRegistry);
      }

      @Override
      public final Builder mergeFrom(Message message)
      {
        // A DeviceInfo takes the typed merge; any other message goes to the base class's
        // descriptor-based merge.
        return mergeFromMessage(message);
      }

      private DeviceInfo buildChecked()
      {
        // The message's isInitialized() never returns false, so the exception branch below is not
        // reached for DeviceInfo.
        DeviceInfo infoMessage = buildMessage();
        if (!infoMessage.isInitialized())
            throw new UninitializedMessageException(infoMessage);
        return infoMessage;
      }

      @Override
      public final DeviceInfo build()
      {
        return buildChecked();
      }

      /**
       * Copies only fields whose presence bits are set in profile, overwriting this builder's
       * value and setting its bit, while absent fields keep what the builder holds. For example, a
       * profile with only os "x" changes text10 and bit 0x200 and nothing else. An identity check
       * makes the default instance a no-op.
       */
      public final Builder mergeFromProfileInfo(DeviceInfo profile)
      {
        if (profile != DeviceInfo.getDefaultInstance())
        {
          if (profile.hasName())
          {
            // getName() hands back decoded text, so a merge always stores a String; the null check
            // matches the one in setName().
            String value = profile.getName();
            if (value == null)
                throw new NullPointerException();
            this.bitField = (0x1 | this.bitField);
            this.text1 = value;
            onChanged();
          }
          if (profile.hasType())
          {
            String value = profile.getType();
            if (value == null)
                throw new NullPointerException();
            this.bitField = (0x2 | this.bitField);
            this.text2 = value;
            onChanged();
          }
          if (profile.hasVersion())
          {
            String value = profile.getVersion();
            if (value == null)
                throw new NullPointerException();
            this.bitField = (0x4 | this.bitField);
            this.text3 = value;
            onChanged();
          }
          if (profile.hasModel())
          {
            String value = profile.getModel();
            if (value == null)
                throw new NullPointerException();
            this.bitField = (0x8 | this.bitField);
            this.text4 = value;
            onChanged();
          }
          if (profile.hasBrand())
          {
            String value = profile.getBrand();
            if (value == null)
                throw new NullPointerException();
            this.bitField = (0x10 | this.bitField);
            this.text5 = value;
            onChanged();
          }
          if (profile.hasImei())
          {
            String value = profile.getImei();
            if (value == null)
                throw new NullPointerException();
            this.bitField = (0x20 | this.bitField);
            this.text6 = value;
            onChanged();
          }
          if (profile.hasMac())
          {
            String value = profile.getMac();
            if (value == null)
                throw new NullPointerException();
            this.bitField = (0x40 | this.bitField);
            this.text7 = value;
            onChanged();
          }
          if (profile.hasSsid())
          {
            String value = profile.getSsid();
            if (value == null)
                throw new NullPointerException();
            this.bitField = (0x80 | this.bitField);
            this.text8 = value;
            onChanged();
          }
          if (profile.hasIp())
          {
            String value = profile.getIp();
            if (value == null)
                throw new NullPointerException();
            this.bitField = (0x100 | this.bitField);
            this.text9 = value;
            onChanged();
          }
          if (profile.hasOs())
          {
            String value = profile.getOs();
            if (value == null)
                throw new NullPointerException();
            this.bitField = (0x200 | this.bitField);
            this.text10 = value;
            onChanged();
          }
          if (profile.hasOsVersion())
          {
            String value = profile.getOsVersion();
            if (value == null)
                throw new NullPointerException();
            this.bitField = (0x400 | this.bitField);
            this.text11 = value;
            onChanged();
          }
          if (profile.hasLocale())
          {
            String value = profile.getLocale();
            if (value == null)
                throw new NullPointerException();
            this.bitField = (0x800 | this.bitField);
            this.text12 = value;
            onChanged();
          }
          // Merges the unknown fields into the builder's own set instead of swapping them in.
          mergeUnknownFields(profile.getUnknownFields());
        }
        return this;
      }

      private Builder mergeFromMessage(Message message)
      {
        Builder result = this;
        if ((message instanceof DeviceInfo))
          result = mergeFromProfileInfo((DeviceInfo)message);
        else
          super.mergeFrom(message);
        return result;
      }

      private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Starts from the builder's existing unknown fields. The collected set is stored only at
        // the two return points, so if readTag or readBytes throws, the known fields read so far
        // stay in the builder but unknown fields from this call are lost.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true)
        {
          // Tags are (field number << 3) | 2 for the length-delimited string fields.
          int i = input.readTag();
          switch (i)
          {
          // readTag() returns 0 at the end of the input, which ends a normal parse.
          case 0:
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          case 10:
              this.bitField = (0x1 | this.bitField);
              // Stores raw bytes without a UTF-8 check, and the builder's getName() decodes them
              // later. A second tag 10 replaces the first value.
              this.text1 = input.readBytes();
              break;
          case 18:
              this.bitField = (0x2 | this.bitField);
              this.text2 = input.readBytes();
              break;
          case 26:
              this.bitField = (0x4 | this.bitField);
              this.text3 = input.readBytes();
              break;
          case 34:
              this.bitField = (0x8 | this.bitField);
              this.text4 = input.readBytes();
              break;
          case 42:
              this.bitField = (0x10 | this.bitField);
              this.text5 = input.readBytes();
              break;
          case 50:
              this.bitField = (0x20 | this.bitField);
              this.text6 = input.readBytes();
              break;
          case 58:
              this.bitField = (0x40 | this.bitField);
              this.text7 = input.readBytes();
              break;
          case 66:
              this.bitField = (0x80 | this.bitField);
              this.text8 = input.readBytes();
              break;
          case 74:
              this.bitField = (0x100 | this.bitField);
              this.text9 = input.readBytes();
              break;
          case 82:
              this.bitField = (0x200 | this.bitField);
              this.text10 = input.readBytes();
              break;
          case 90:
              this.bitField = (0x400 | this.bitField);
              this.text11 = input.readBytes();
              break;
          case 98:
              this.bitField = (0x800 | this.bitField);
              this.text12 = input.readBytes();
              break;
          // Any other tag, such as 8 for field 1 sent as a varint or 106 for field 13, goes to
          // parseUnknownField and is kept. A false return, which happens on an end-group tag,
          // stops parsing.
          default:
            if (!parseUnknownField(input, unknownFields, extensionRegistry, i))
            {
              setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            }
            break;
          }
        }
      }

      @Override
      public final Builder clone()
      {
        // buildMessage() always gives a new instance, so the merge never takes the
        // default-instance shortcut. Values, presence bits and unknown fields carry over, and the
        // clone has no parent.
        return new Builder().mergeFromProfileInfo(buildMessage());
      }

      @Override
      public final DeviceInfo buildPartial()
      {
        // Unlike build(), this skips the isInitialized() check.
        return buildMessage();
      }

      /**
       * The field initializers have already set text1 to text12 to "", and the base builder gets
       * no parent.
       */
      Builder()
      {
        // Generated field-builder check; the value is not used.
        boolean useFieldBuilders = DeviceInfo.alwaysUseFieldBuilders;
      }

      /**
       * Same as the no-argument constructor, except that the parent passed to the base class
       * receives onChanged() notices.
       */
      private Builder(GeneratedMessage.BuilderParent parent)
      {
        super(parent);
        // Generated field-builder check; the value is not used.
        boolean useFieldBuilders = DeviceInfo.alwaysUseFieldBuilders;
      }

      Builder(GeneratedMessage.BuilderParent parent, byte unused)
      {
        this(parent);
      }

      public final boolean hasName()
      {
        return (this.bitField & 0x1) == 1;
      }

      /**
       * Swaps in the decoded text whatever the bytes were. After this, buildMessage() passes a
       * String, so DeviceInfo.getName() takes its first branch.
       */
      public final String getName()
      {
        Object value = this.text1;
        if (value instanceof String)
          return (String) value;
        String decoded = ((ByteString) value).toStringUtf8();
        this.text1 = decoded;
        return decoded;
      }

      public final Builder setName(String value)
      {
        // Null is rejected before anything changes, so a failed call leaves the bit and the value
        // as they were.
        if (value == null)
          throw new NullPointerException();
        this.bitField = (0x1 | this.bitField);
        this.text1 = value;
        onChanged();
        return this;
      }

      /**
       * Clears bit 0x1 and restores "" from the default instance, so the next build gives
       * hasName() false and getName() "".
       */
      public final Builder clearName()
      {
        this.bitField = (~0x1 & this.bitField);
        this.text1 = DeviceInfo.getDefaultInstance().getName();
        onChanged();
        return this;
      }

      public final boolean hasType()
      {
        return (this.bitField & 0x2) == 2;
      }

      /**
       * Reads text2, which buildMessage() copies to type.
       */
      public final String getType()
      {
        Object value = this.text2;
        if (value instanceof String)
          return (String) value;
        String decoded = ((ByteString) value).toStringUtf8();
        this.text2 = decoded;
        return decoded;
      }

      public final Builder setType(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField = (0x2 | this.bitField);
        this.text2 = value;
        onChanged();
        return this;
      }

      public final Builder clearType()
      {
        this.bitField = (~0x2 & this.bitField);
        this.text2 = DeviceInfo.getDefaultInstance().getType();
        onChanged();
        return this;
      }

      public final boolean hasVersion()
      {
        return (this.bitField & 0x4) == 4;
      }

      /**
       * Reads text3, which buildMessage() copies to version.
       */
      public final String getVersion()
      {
        Object value = this.text3;
        if (value instanceof String)
          return (String) value;
        String decoded = ((ByteString) value).toStringUtf8();
        this.text3 = decoded;
        return decoded;
      }

      public final Builder setVersion(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField = (0x4 | this.bitField);
        this.text3 = value;
        onChanged();
        return this;
      }

      public final Builder clearVersion()
      {
        this.bitField = (~0x4 & this.bitField);
        this.text3 = DeviceInfo.getDefaultInstance().getVersion();
        onChanged();
        return this;
      }

      public final boolean hasModel()
      {
        return (this.bitField & 0x8) == 8;
      }

      /**
       * Reads text4, which buildMessage() copies to model.
       */
      public final String getModel()
      {
        Object value = this.text4;
        if (value instanceof String)
          return (String) value;
        String decoded = ((ByteString) value).toStringUtf8();
        this.text4 = decoded;
        return decoded;
      }

      public final Builder setModel(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField = (0x8 | this.bitField);
        this.text4 = value;
        onChanged();
        return this;
      }

      public final Builder clearModel()
      {
        this.bitField = (~0x8 & this.bitField);
        this.text4 = DeviceInfo.getDefaultInstance().getModel();
        onChanged();
        return this;
      }

      public final boolean hasBrand()
      {
        return (this.bitField & 0x10) == 16;
      }

      /**
       * Reads text5, which buildMessage() copies to brand.
       */
      public final String getBrand()
      {
        Object value = this.text5;
        if (value instanceof String)
          return (String) value;
        String decoded = ((ByteString) value).toStringUtf8();
        this.text5 = decoded;
        return decoded;
      }

      public final Builder setBrand(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField = (0x10 | this.bitField);
        this.text5 = value;
        onChanged();
        return this;
      }

      public final Builder clearBrand()
      {
        this.bitField = (~0x10 & this.bitField);
        this.text5 = DeviceInfo.getDefaultInstance().getBrand();
        onChanged();
        return this;
      }

      public final boolean hasImei()
      {
        return (this.bitField & 0x20) == 32;
      }

      /**
       * Reads text6, which buildMessage() copies to imei.
       */
      public final String getImei()
      {
        Object value = this.text6;
        if (value instanceof String)
          return (String) value;
        String decoded = ((ByteString) value).toStringUtf8();
        this.text6 = decoded;
        return decoded;
      }

      public final Builder setImei(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField = (0x20 | this.bitField);
        this.text6 = value;
        onChanged();
        return this;
      }

      public final Builder clearImei()
      {
        this.bitField = (~0x20 & this.bitField);
        this.text6 = DeviceInfo.getDefaultInstance().getImei();
        onChanged();
        return this;
      }

      public final boolean hasMac()
      {
        return (this.bitField & 0x40) == 64;
      }

      /**
       * Reads text7, which buildMessage() copies to mac.
       */
      public final String getMac()
      {
        Object value = this.text7;
        if (value instanceof String)
          return (String) value;
        String decoded = ((ByteString) value).toStringUtf8();
        this.text7 = decoded;
        return decoded;
      }

      public final Builder setMac(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField = (0x40 | this.bitField);
        this.text7 = value;
        onChanged();
        return this;
      }

      public final Builder clearMac()
      {
        this.bitField = (~0x40 & this.bitField);
        this.text7 = DeviceInfo.getDefaultInstance().getMac();
        onChanged();
        return this;
      }

      public final boolean hasSsid()
      {
        return (this.bitField & 0x80) == 128;
      }

      /**
       * Reads text8, which buildMessage() copies to ssid.
       */
      public final String getSsid()
      {
        Object value = this.text8;
        if (value instanceof String)
          return (String) value;
        String decoded = ((ByteString) value).toStringUtf8();
        this.text8 = decoded;
        return decoded;
      }

      public final Builder setSsid(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField = (0x80 | this.bitField);
        this.text8 = value;
        onChanged();
        return this;
      }

      public final Builder clearSsid()
      {
        this.bitField = (~0x80 & this.bitField);
        this.text8 = DeviceInfo.getDefaultInstance().getSsid();
        onChanged();
        return this;
      }

      public final boolean hasIp()
      {
        return (this.bitField & 0x100) == 256;
      }

      /**
       * Reads text9, which buildMessage() copies to ip.
       */
      public final String getIp()
      {
        Object value = this.text9;
        if (value instanceof String)
          return (String) value;
        String decoded = ((ByteString) value).toStringUtf8();
        this.text9 = decoded;
        return decoded;
      }

      public final Builder setIp(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField = (0x100 | this.bitField);
        this.text9 = value;
        onChanged();
        return this;
      }

      public final Builder clearIp()
      {
        this.bitField = (~0x100 & this.bitField);
        this.text9 = DeviceInfo.getDefaultInstance().getIp();
        onChanged();
        return this;
      }

      public final boolean hasOs()
      {
        return (this.bitField & 0x200) == 512;
      }

      /**
       * Reads text10, which buildMessage() copies to os.
       */
      public final String getOs()
      {
        Object value = this.text10;
        if (value instanceof String)
          return (String) value;
        String decoded = ((ByteString) value).toStringUtf8();
        this.text10 = decoded;
        return decoded;
      }

      public final Builder setOs(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField = (0x200 | this.bitField);
        this.text10 = value;
        onChanged();
        return this;
      }

      public final Builder clearOs()
      {
        this.bitField = (~0x200 & this.bitField);
        this.text10 = DeviceInfo.getDefaultInstance().getOs();
        onChanged();
        return this;
      }

      public final boolean hasOsVersion()
      {
        return (this.bitField & 0x400) == 1024;
      }

      /**
       * Reads text11, which buildMessage() copies to osVersion.
       */
      public final String getOsVersion()
      {
        Object value = this.text11;
        if (value instanceof String)
          return (String) value;
        String decoded = ((ByteString) value).toStringUtf8();
        this.text11 = decoded;
        return decoded;
      }

      public final Builder setOsVersion(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField = (0x400 | this.bitField);
        this.text11 = value;
        onChanged();
        return this;
      }

      public final Builder clearOsVersion()
      {
        this.bitField = (~0x400 & this.bitField);
        this.text11 = DeviceInfo.getDefaultInstance().getOsVersion();
        onChanged();
        return this;
      }

      public final boolean hasLocale()
      {
        return (this.bitField & 0x800) == 2048;
      }

      /**
       * Reads text12, which buildMessage() copies to locale.
       */
      public final String getLocale()
      {
        Object value = this.text12;
        if (value instanceof String)
          return (String) value;
        String decoded = ((ByteString) value).toStringUtf8();
        this.text12 = decoded;
        return decoded;
      }

      public final Builder setLocale(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField = (0x800 | this.bitField);
        this.text12 = value;
        onChanged();
        return this;
      }

      public final Builder clearLocale()
      {
        // Clearing bit 0x800 drops locale from the next build, whose getLocale() then returns "".
        this.bitField = (~0x800 & this.bitField);
        this.text12 = DeviceInfo.getDefaultInstance().getLocale();
        onChanged();
        return this;
      }
    }
}
