package com.amap.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.MessageLite$Builder;

import java.io.IOException;

/**
 * Message with six sub-message fields numbered 1 to 6. Header, auth and location must be present
 * for k() to return true.
 */
public final class Bundle2 extends GeneratedMessage implements BundleOrBuilder {
    private static final Bundle2 defaultInstance = new Bundle2();
    // Bit n set means the field with number n + 1 is present.
    int bitField0;
    NameValue header;
    Request auth;
    TextEntry location;
    ItemList2 itemList;
    EntryList options;
    Response extra;
    private byte memoizedIsInitialized = (byte) -1;
    private int memoizedSerializedSize = -1;

    static {
        // Every field points at its type's default instance, so the default instance's getters
        // return defaults rather than null.
        defaultInstance.header = NameValue.getDefaultInstance();
        defaultInstance.auth = Request.getDefaultInstance();
        defaultInstance.location = TextEntry.getDefaultInstance();
        defaultInstance.itemList = ItemList2.getDefaultInstance();
        defaultInstance.options = EntryList.getDefaultInstance();
        defaultInstance.extra = Response.getDefaultInstance();
    }

    private Bundle2() {
    }

    private Bundle2(Builder builder0) {
        super(builder0);
    }

    Bundle2(Builder builder0, byte b) {
        this(builder0);
    }

    public static Bundle2 getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return ProtoDescriptors3.thirdDescriptor;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    protected final Message$Builder a(GeneratedMessage$BuilderParent builderParent) {
        return new Builder(builderParent, (byte) 0);
    }

    @Override
    public final void a(CodedOutputStream codedOutputStream) throws IOException {
        // The size is computed and cached before any bytes are written.
        l();
        // Fields are written in ascending field number, each only when its has-bit is set. A value
        // whose bit is clear is never written, even if a getter returns it.
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.b(1, this.header);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.b(2, this.auth);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.b(3, this.location);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.b(4, this.itemList);
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutputStream.b(5, this.options);
        }
        if ((this.bitField0 & 32) == 32) {
            codedOutputStream.b(6, this.extra);
        }
        d_().a(codedOutputStream);
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable a_() {
        return ProtoDescriptors3.thirdTable;
    }

    public final boolean hasHeader() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * Returns the stored value even when hasHeader() is false, so use hasHeader() to tell a set
     * field from an unset one.
     */
    public final NameValue getHeader() {
        return this.header;
    }

    public final boolean hasAuth() {
        return (this.bitField0 & 2) == 2;
    }

    public final Request getAuth() {
        return this.auth;
    }

    public final boolean hasLocation() {
        return (this.bitField0 & 4) == 4;
    }

    public final TextEntry getLocation() {
        return this.location;
    }

    @Override
    public final boolean k() {
        boolean initialized = true;
        // Cached result: -1 means not yet checked, 0 invalid, 1 valid.
        byte state = this.memoizedIsInitialized;
        if (state != (byte) -1) {
            if (state != (byte) 1) {
                initialized = false;
            }
        } else if (!hasHeader()) {
            this.memoizedIsInitialized = (byte) 0;
            initialized = false;
        } else if (!hasAuth()) {
            this.memoizedIsInitialized = (byte) 0;
            initialized = false;
        } else if (!hasLocation()) {
            this.memoizedIsInitialized = (byte) 0;
            initialized = false;
        } else if (hasItemList() && !this.itemList.k()) {
            this.memoizedIsInitialized = (byte) 0;
            initialized = false;
        } else if (hasOptions() && !this.options.k()) {
            this.memoizedIsInitialized = (byte) 0;
            initialized = false;
        } else if (hasExtra() && !this.extra.k()) {
            this.memoizedIsInitialized = (byte) 0;
            initialized = false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
        }
        return initialized;
    }

    @Override
    public final int l() {
        // -1 means not yet computed. The total counts only fields whose bit is set, plus d_().l().
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int withExtra;
        if ((this.bitField0 & 1) == 1) {
            size = CodedOutputStream.e(1, this.header) + 0;
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.e(2, this.auth);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.e(3, this.location);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.e(4, this.itemList);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.e(5, this.options);
        }
        if ((this.bitField0 & 32) == 32) {
            withExtra = CodedOutputStream.e(6, this.extra) + size;
        } else {
            withExtra = size;
        }
        int total = withExtra + d_().l();
        this.memoizedSerializedSize = total;
        return total;
    }

    public final boolean hasItemList() {
        return (this.bitField0 & 8) == 8;
    }

    @Override
    public final Message$Builder n() {
        return new Builder();
    }

    @Override
    public final MessageLite$Builder o() {
        return new Builder().mergeFrom(this);
    }

    @Override
    public final Message p() {
        return defaultInstance;
    }

    public final ItemList2 getItemList() {
        return this.itemList;
    }

    public final boolean hasOptions() {
        return (this.bitField0 & 16) == 16;
    }

    public final EntryList getOptions() {
        return this.options;
    }

    public final boolean hasExtra() {
        return (this.bitField0 & 32) == 32;
    }

    public final Response getExtra() {
        return this.extra;
    }
}
