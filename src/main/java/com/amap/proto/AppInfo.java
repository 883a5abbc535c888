/*
 * Holds a message with five optional string fields (name, type, version, model and brand) and the
 * AppInfoBuilder that sets, clears, merges and parses them. Each field has one presence bit. The
 * builder collects values through setters, mergeFromAppInfo or mergeFromStream, which reads
 * protobuf wire tags. buildPartial then copies the field references and presence bits into a new
 * AppInfo. Each string field holds either a String or a ByteString: the message's getters turn
 * valid UTF-8 bytes into text, and the private *Bytes methods turn text into bytes for
 * getSerializedSize() and writeTo(). writeTo() sizes the message itself before writing, and it
 * writes unrecognised parsed fields back after the known ones.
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
 * The class has no setters. After buildPartial() fills an instance, its own code changes only the
 * String/ByteString form of a field and the two memo fields.
 */
public final class AppInfo extends GeneratedMessage implements StepOrBuilder {
    /**
     * The constructor replaces this with the builder's unknown fields, while DEFAULT_INSTANCE
     * keeps the empty set. writeTo() emits these fields last and getSerializedSize() adds their
     * size.
     */
    private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Created through the private constructor, which leaves the five string fields null. The
     * static block further down runs after this line in textual order and sets each of them to "".
     */
    private static final AppInfo DEFAULT_INSTANCE = new AppInfo();
    /**
     * Holds either a String or a ByteString, and so do brand, type, model and name. getVersion()
     * may store the String form and getVersionBytes() the ByteString form, so code that reads the
     * field directly must handle both.
     */
    Object version;
    /**
     * Presence bits are 1 name, 2 type, 4 version, 8 model and 16 brand, and only buildPartial()
     * sets them. writeTo() and getSerializedSize() skip a field whose bit is clear, whatever its
     * value. For example, 5 = 1 + 4 means name and version are present.
     */
    int bitField0;
    Object brand;
    /**
     * -1 means not yet checked. isInitialized() only ever stores 1 here.
     */
    private byte memoizedIsInitialized = -1;
    Object type;
    Object model;
    Object name;
    /**
     * -1 means the size has not been computed yet. getSerializedSize() stores it here once.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Only the unknown fields come from the builder here; buildPartial() assigns the string fields
     * and bitField0 after this returns.
     */
    private AppInfo(AppInfoBuilder appInfoBuilder) {
        super(appInfoBuilder);
        this.unknownFields = appInfoBuilder.getUnknownFields();
    }

    /**
     * The byte parameter only gives this constructor a separate signature and is ignored.
     */
    AppInfo(AppInfoBuilder appInfoBuilder, byte b) {
        this(appInfoBuilder);
    }

    public static AppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProfileProto.eighthDescriptor;
    }

    /**
     * Each call returns a new builder with every field set to "" and no presence bits set.
     */
    public static AppInfoBuilder newBuilder() {
        return AppInfoBuilder.access$1300();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the shared table to AppInfo and AppInfoBuilder on
        // first use and then returns it. The library's descriptor-based access, such as getField,
        // goes through this table.
        return ProfileProto.eighthFieldAccessorTable.ensureFieldAccessorsInitialized(AppInfo.class, AppInfoBuilder.class);
    }

    /**
     * When this is false, getName() returns "" on every path shown here, because the builder
     * stores other text only after setting bit 1.
     */
    public final boolean hasName() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * Stored bytes are decoded on each call. The decoded String is kept only when the Internal.isValidUtf8
     * check on the bytes passes; otherwise the next call decodes again.
     */
    public final String getName() {
        String result;
        Object string = this.name;
        if (string instanceof String) {
            result = (String) string;
        } else {
            ByteString byteString = (ByteString) string;
            String decoded = byteString.toStringUtf8();
            // Leaving invalid bytes in place means getNameBytes() later hands back exactly the
            // bytes that were read, not a re-encoding of the decoded text.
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
     * Same decode-and-keep pattern as getName(), applied to field 2, which arrives under tag 18.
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
     * Same pattern for field 3; a successful decode replaces the ByteString, so later calls take
     * the first branch.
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
     * later getName() may turn it back into a String.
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
     * Like getNameBytes() but for type. If getType() runs afterwards, it decodes these bytes and
     * stores a String again.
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
            // No field is checked, so the first call records 1 and every later call returns true
            // from the cached branch.
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public final boolean hasModel() {
        return (this.bitField0 & 8) == 8;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        // Returns an empty, unattached builder and copies none of this message's values;
        // toBuilder() is the method that copies them.
        return AppInfoBuilder.access$1300();
    }

    @Override
    public final Message.Builder toBuilder() {
        // Merges this message into an empty builder, so only fields with presence bits set, plus
        // the unknown fields, carry over. On the default instance the merge is skipped and the
        // builder stays empty.
        return AppInfoBuilder.access$1300().mergeFromAppInfo(this);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Field 4, with presence bit 8, decoded the same way as getName().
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
     * Field 5, with presence bit 16; its tag byte is (5 << 3) | 2 = 42.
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
     * getSerializedSize() runs first so the size is cached before writing. Present fields go out in ascending
     * field number, 1 to 5, followed by getUnknownFields()'s part.
     */
    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            // writeBytes emits the tag (1 << 3) | 2 = 10, then the byte length as a varint, then
            // the bytes. An empty name whose bit is set still costs 2 bytes.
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
        // Unknown fields go out after field 5, in the order the set holds them.
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Computed once and cached, with no refresh when a field changes form afterwards. Fields 1 to
     * 5 each take a one-byte tag, so type "abc" alone adds 1 + 1 + 3 = 5 bytes, to which getUnknownFields().getSerializedSize()
     * is added.
     */
    @Override
    public final int getSerializedSize() {
        int total;
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // computeBytesSize counts the tag, the varint length and the data. A 200-byte name gives 1
        // + 2 + 200 = 203, because the length 200 needs two varint bytes.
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
            // The last known field is folded into total rather than size; the sum is the same
            // either way.
            total = CodedOutputStream.computeBytesSize(5, getBrandBytes()) + size;
        } else {
            total = size;
        }
        // The size is stored before returning, so the getSerializedSize() call at the top of
        // writeTo() reuses it instead of recomputing.
        int serializedSize = getUnknownFields().getSerializedSize() + total;
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    /**
     * DEFAULT_INSTANCE is the only caller. The constructor assigns nothing, so the string fields
     * stay null until the static block runs.
     */
    private AppInfo() {
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        // The builder is attached to builderParent, so its onChanged() calls are reported to that
        // parent.
        return new AppInfoBuilder(builderParent, (byte) 0);
    }

    static {
        // Gives the default instance "" for all five fields, so its getters take the String branch
        // and the builder's clear methods reset to "".
        DEFAULT_INSTANCE.name = "";
        DEFAULT_INSTANCE.type = "";
        DEFAULT_INSTANCE.version = "";
        DEFAULT_INSTANCE.model = "";
        DEFAULT_INSTANCE.brand = "";
    }

    /**
     * Mutable side of AppInfo, holding the same five String-or-ByteString fields and its own
     * presence bits, which buildPartial() copies into a new message. Setters reject null, clear
     * methods restore the default instance's "", and every change calls onChanged().
     */
    public static final class AppInfoBuilder extends GeneratedMessage.Builder implements StepOrBuilder {
        private Object type;
        private Object name;
        /**
         * Uses the same bit layout as AppInfo.bitField0, from 1 for name up to 16 for brand.
         */
        private int bitField0;
        private Object brand;
        private Object model;
        private Object version;

        /**
         * Copies each field whose presence bit is set in appInfo, overwriting this builder's value
         * and setting the bit here, while absent fields keep their current values. For example,
         * merging a message with only type "x" into a builder holding name "n" leaves name "n" and
         * sets type to "x". An identity check makes merging the default instance a no-op.
         */
        public final AppInfoBuilder mergeFromAppInfo(AppInfo appInfo) {
            if (appInfo != AppInfo.getDefaultInstance()) {
                if (appInfo.hasName()) {
                    String name1 = appInfo.getName();
                    // getName() decodes any bytes, so the builder receives a String from a merge;
                    // the null check matches the one in setName().
                    if (name1 == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0 |= 1;
                    this.name = name1;
                    onChanged();
                }
                if (appInfo.hasType()) {
                    String type1 = appInfo.getType();
                    if (type1 == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0 |= 2;
                    this.type = type1;
                    onChanged();
                }
                if (appInfo.hasVersion()) {
                    String version1 = appInfo.getVersion();
                    if (version1 == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0 |= 4;
                    this.version = version1;
                    onChanged();
                }
                if (appInfo.hasModel()) {
                    String model1 = appInfo.getModel();
                    if (model1 == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0 |= 8;
                    this.model = model1;
                    onChanged();
                }
                if (appInfo.hasBrand()) {
                    String brand1 = appInfo.getBrand();
                    if (brand1 == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0 |= 16;
                    this.brand = brand1;
                    onChanged();
                }
                // Merges the unknown fields into those already in the builder instead of replacing
                // them.
                mergeUnknownFields(appInfo.getUnknownFields());
            }
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field has to be set, so a builder in any state can be built.
            return true;
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProfileProto.eighthFieldAccessorTable.ensureFieldAccessorsInitialized(AppInfo.class, AppInfoBuilder.class);
        }

        /**
         * Copies every value, set or not, and translates the bits one at a time. i starts at 1 and
         * is cleared if bit 1 is absent, then bits 2 to 16 are ORed in. With bitField0 = 22, i
         * goes 0, 2, 6, 6, 22. The message shares the builder's immutable String or ByteString
         * references, so later builder changes do not reach it.
         */
        public final AppInfo buildPartial() {
            int i = 1;
            AppInfo appInfo = new AppInfo(this, (byte) 0);
            int i2 = this.bitField0;
            if ((i2 & 1) != 1) {
                i = 0;
            }
            appInfo.name = this.name;
            if ((i2 & 2) == 2) {
                i |= 2;
            }
            appInfo.type = this.type;
            if ((i2 & 4) == 4) {
                i |= 4;
            }
            appInfo.version = this.version;
            if ((i2 & 8) == 8) {
                i |= 8;
            }
            appInfo.model = this.model;
            if ((i2 & 16) == 16) {
                i |= 16;
            }
            appInfo.brand = this.brand;
            appInfo.bitField0 = i;
            // The base builder's hook after a build; this builder keeps its values and can build
            // again.
            onBuilt();
            return appInfo;
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return AppInfo.getDescriptor();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return AppInfo.getDefaultInstance();
        }

        @Override
        public final AppInfoBuilder clone() {
            return cloneBuilder();
        }

        /**
         * Used by access$1300() and cloneBuilder(); the base builder is created without a parent.
         */
        AppInfoBuilder() {
            this.name = "";
            this.type = "";
            this.version = "";
            this.model = "";
            this.brand = "";
            // Static flag of the message class; read but not used
            boolean useFieldBuilders = AppInfo.alwaysUseFieldBuilders;
        }

        /**
         * The only difference from the no-argument constructor is the parent passed to the base
         * class.
         */
        private AppInfoBuilder(GeneratedMessage.BuilderParent builderParent) {
            super(builderParent);
            this.name = "";
            this.type = "";
            this.version = "";
            this.model = "";
            this.brand = "";
            boolean useFieldBuilders = AppInfo.alwaysUseFieldBuilders;
        }

        AppInfoBuilder(GeneratedMessage.BuilderParent builderParent, byte b) {
            this(builderParent);
        }

        /**
         * newBuilder(), newBuilderForType() and toBuilder() all obtain their unattached builders
         * from this method.
         */
        static AppInfoBuilder access$1300() {
            return new AppInfoBuilder();
        }

        /**
         * buildPartial() followed by isInitialized(). AppInfo.isInitialized() always returns true, so this path never throws
         * for AppInfo.
         */
        private AppInfo validatedBuild() {
            AppInfo buildPartial = buildPartial();
            if (!buildPartial.isInitialized()) {
                throw new UninitializedMessageException(buildPartial);
            }
            return buildPartial;
        }

        // Reads tagged fields until tag 0 or an unknown field that ends the input
        private AppInfoBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Starts from the builder's current unknown fields so earlier ones are kept. The set
            // is written back only on return, so if an IOException is thrown partway, the known
            // fields read so far remain but unknown fields gathered in this call are dropped.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        setUnknownFields(unknownFields.build());
                        onChanged();
                        return this;
                    // Tags are (field number << 3) | 2: 10, 18, 26, 34 and 42 for fields 1 to 5.
                    // Raw bytes are stored without a UTF-8 check, and a field that occurs twice
                    // keeps its later value.
                    case 10:
                        this.bitField0 |= 1;
                        this.name = input.readBytes();
                        break;
                    case 18:
                        this.bitField0 |= 2;
                        this.type = input.readBytes();
                        break;
                    case 26:
                        this.bitField0 |= 4;
                        this.version = input.readBytes();
                        break;
                    case 34:
                        this.bitField0 |= 8;
                        this.model = input.readBytes();
                        break;
                    case 42:
                        this.bitField0 |= 16;
                        this.brand = input.readBytes();
                        break;
                    // Any other tag, such as 8 for field 1 sent as a varint, goes to
                    // parseUnknownField and is kept in unknownFields. A false return, which
                    // happens on an end-group tag, stops the loop.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistryLite, tag)) {
                            setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public final AppInfoBuilder mergeFrom(Message message) {
            // An AppInfo takes the typed merge; any other message goes to the base class's
            // descriptor-based merge.
            return mergeFromMessage(message);
        }

        @Override
        public final AppInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return mergeFromStream(input, extensionRegistryLite);
        }

        private AppInfoBuilder mergeFromMessage(Message message) {
            if (message instanceof AppInfo) {
                return mergeFromAppInfo((AppInfo) message);
            }
            super.mergeFrom(message);
            return this;
        }

        private AppInfoBuilder cloneBuilder() {
            // buildPartial() always makes a new instance, so the default-instance check in the
            // merge never skips it. Values, presence bits and unknown fields carry over, and the
            // clone has no parent.
            return new AppInfoBuilder().mergeFromAppInfo(buildPartial());
        }

        @Override
        public final AppInfo build() {
            // Adds the message's isInitialized() check to buildPartial().
            return validatedBuild();
        }

        public final boolean hasName() {
            return (this.bitField0 & 1) == 1;
        }

        /**
         * Bytes read from the wire are decoded and kept as a String from then on.
         */
        public final String getName() {
            Object value = this.name;
            if (value instanceof String) {
                return (String) value;
            }
            String decoded = ((ByteString) value).toStringUtf8();
            // After this swap, buildPartial() passes a String to the message, so the message's
            // getName() takes its first branch.
            this.name = decoded;
            return decoded;
        }

        /**
         * Null is rejected before anything changes, so a failed call leaves the bit and the value
         * as they were.
         */
        public final AppInfoBuilder setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 1;
            this.name = value;
            onChanged();
            return this;
        }

        /**
         * Clears bit 1 and restores the default instance's "", so the next buildPartial() gives
         * hasName() false and getName() "".
         */
        public final AppInfoBuilder clearName() {
            this.bitField0 &= ~1;
            this.name = AppInfo.getDefaultInstance().getName();
            onChanged();
            return this;
        }

        public final boolean hasType() {
            return (this.bitField0 & 2) == 2;
        }

        /**
         * Bytes read from the wire are decoded and kept as a String from then on.
         */
        public final String getType() {
            Object value = this.type;
            if (value instanceof String) {
                return (String) value;
            }
            String decoded = ((ByteString) value).toStringUtf8();
            this.type = decoded;
            return decoded;
        }

        public final AppInfoBuilder setType(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 2;
            this.type = value;
            onChanged();
            return this;
        }

        /**
         * Same as clearName() for type: bit 2 is cleared and the value goes back to "".
         */
        public final AppInfoBuilder clearType() {
            this.bitField0 &= ~2;
            this.type = AppInfo.getDefaultInstance().getType();
            onChanged();
            return this;
        }

        public final boolean hasVersion() {
            return (this.bitField0 & 4) == 4;
        }

        /**
         * Bytes read from the wire are decoded and kept as a String from then on.
         */
        public final String getVersion() {
            Object value = this.version;
            if (value instanceof String) {
                return (String) value;
            }
            String decoded = ((ByteString) value).toStringUtf8();
            this.version = decoded;
            return decoded;
        }

        public final AppInfoBuilder setVersion(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 4;
            this.version = value;
            onChanged();
            return this;
        }

        public final AppInfoBuilder clearVersion() {
            this.bitField0 &= ~4;
            this.version = AppInfo.getDefaultInstance().getVersion();
            onChanged();
            return this;
        }

        public final boolean hasModel() {
            return (this.bitField0 & 8) == 8;
        }

        /**
         * Bytes read from the wire are decoded and kept as a String from then on.
         */
        public final String getModel() {
            Object value = this.model;
            if (value instanceof String) {
                return (String) value;
            }
            String decoded = ((ByteString) value).toStringUtf8();
            this.model = decoded;
            return decoded;
        }

        public final AppInfoBuilder setModel(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 8;
            this.model = value;
            onChanged();
            return this;
        }

        public final AppInfoBuilder clearModel() {
            this.bitField0 &= ~8;
            this.model = AppInfo.getDefaultInstance().getModel();
            onChanged();
            return this;
        }

        public final boolean hasBrand() {
            return (this.bitField0 & 16) == 16;
        }

        /**
         * Bytes read from the wire are decoded and kept as a String from then on.
         */
        public final String getBrand() {
            Object value = this.brand;
            if (value instanceof String) {
                return (String) value;
            }
            String decoded = ((ByteString) value).toStringUtf8();
            this.brand = decoded;
            return decoded;
        }

        public final AppInfoBuilder setBrand(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 16;
            this.brand = value;
            onChanged();
            return this;
        }

        public final AppInfoBuilder clearBrand() {
            this.bitField0 &= ~16;
            this.brand = AppInfo.getDefaultInstance().getBrand();
            onChanged();
            return this;
        }

    }
}
