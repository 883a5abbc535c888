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
 * Message with five optional string fields, numbered 1 to 5. Field n uses presence bit 1 << (n -
 * 1) in bitField0, so brand (field 5) is 16.
 */
public final class AppInfo extends GeneratedMessage implements StepOrBuilder {
    /**
     * Created before the static block runs. Its fields stay null until that block sets them to "".
     */
    private static final AppInfo DEFAULT_INSTANCE = new AppInfo();
    Object version;
    /**
     * Presence bits decide what is written and counted. A set bit writes the field even when its
     * value is "".
     */
    int bitField0;
    Object brand;
    /**
     * -1 means not yet checked. k() only ever stores 1 here.
     */
    private byte memoizedIsInitialized = -1;
    Object type;
    Object model;
    /**
     * Holds either a String or a ByteString. The getters below can switch it between the two
     * forms.
     */
    Object name;
    /**
     * -1 means the size has not been computed yet. l() stores it here once.
     */
    private int memoizedSerializedSize = -1;

    private AppInfo(AppInfoBuilder appInfoBuilder) {
        super(appInfoBuilder);
    }

    AppInfo(AppInfoBuilder appInfoBuilder, byte b) {
        this(appInfoBuilder);
    }

    public static AppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return ProfileProto.eighthDescriptor;
    }

    public static AppInfoBuilder newBuilder() {
        return AppInfoBuilder.access$1300();
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable a_() {
        return ProfileProto.eighthFieldAccessorTable;
    }

    public final boolean hasName() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * Stored bytes are decoded on each call. The decoded String is kept only when the Internal.a
     * check on the bytes passes; otherwise the next call decodes again.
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
     * later getName() may turn it back into a String.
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
        return AppInfoBuilder.access$1300();
    }

    @Override
    public final MessageLite$Builder o() {
        return AppInfoBuilder.access$1300().mergeFromAppInfo(this);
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

    /**
     * l() runs first so the size is cached before writing. Present fields go out in ascending
     * field number, 1 to 5, followed by d_()'s part.
     */
    @Override
    public final void a(CodedOutputStream codedOutputStream) throws IOException {
        l();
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
        d_().a(codedOutputStream);
    }

    /**
     * Computed once and cached, with no refresh when a field changes form afterwards. Fields 1 to
     * 5 each take a one-byte tag, so type "abc" alone adds 1 + 1 + 3 = 5 bytes, to which d_().l()
     * is added.
     */
    @Override
    public final int l() {
        int total;
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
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
        // The last field assigns total rather than adding in place; the sum is unchanged.
        if ((this.bitField0 & 16) == 16) {
            total = CodedOutputStream.b(5, getBrandBytes()) + size;
        } else {
            total = size;
        }
        int serializedSize = d_().l() + total;
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Leaves every field null. The static block fills them in for DEFAULT_INSTANCE; builder-made
     * instances receive theirs from buildPartial().
     */
    private AppInfo() {
    }

    @Override
    protected final Message$Builder a(GeneratedMessage$BuilderParent builderParent) {
        return new AppInfoBuilder(builderParent, (byte) 0);
    }

    static {
        // Runs after DEFAULT_INSTANCE exists, so its getters return "" instead of null. bitField0
        // stays 0, so nothing is present.
        DEFAULT_INSTANCE.name = "";
        DEFAULT_INSTANCE.type = "";
        DEFAULT_INSTANCE.version = "";
        DEFAULT_INSTANCE.model = "";
        DEFAULT_INSTANCE.brand = "";
    }
}
