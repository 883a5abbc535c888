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
 * Message with three string fields, name, label and detail, numbered 1 to 3 and tracked by
 * presence bits 1, 2 and 4 in bitField0_. k() requires all three.
 */
public final class SimpleInfo extends GeneratedMessage implements SimpleInfoOrBuilder {
    /**
     * Shared empty message. The static block below fills its fields, so this declaration must stay
     * above that block.
     */
    private static final SimpleInfo DEFAULT_INSTANCE = new SimpleInfo();
    int bitField0_;
    /**
     * Each string field holds either a String or a ByteString. Getters and byte accessors switch
     * the stored form to the one they produce.
     */
    Object detail;
    Object label;
    /**
     * -1 means not yet checked, 0 means a required field is missing, 1 means all are present.
     */
    private byte memoizedIsInitialized;
    /**
     * Stays -1 until l() first runs; after that the cached value is returned and never recomputed.
     */
    private int memoizedSerializedSize;
    Object name;

    private SimpleInfo() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Package-visible entry for builders; the byte argument only selects this overload.
     */
    SimpleInfo(InfoBuilder builder, byte dummy) {
        this(builder);
    }

    private SimpleInfo(InfoBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static SimpleInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return MessageDescriptors.descriptorFour;
    }

    public static InfoBuilder newBuilder() {
        return InfoBuilder.create();
    }

    static {
        // Empty strings make getters on the default instance return "" rather than null.
        DEFAULT_INSTANCE.name = "";
        DEFAULT_INSTANCE.label = "";
        DEFAULT_INSTANCE.detail = "";
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable a_() {
        return MessageDescriptors.infoAccessorTable;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * When the field is stored as bytes, the decoded text replaces them only if Internal.a returns
     * true for them. Otherwise every call decodes again.
     */
    public final String getName() {
        Object ref = this.name;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (Internal.a(bs)) {
            this.name = s;
        }
        return s;
    }

    // Replaces the stored string with its encoded bytes so later writes reuse them
    private ByteString getNameBytes() {
        Object ref = this.name;
        if (ref instanceof String) {
            ByteString bytes = ByteString.a((String) ref);
            this.name = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasLabel() {
        return (this.bitField0_ & 2) == 2;
    }

    public final String getLabel() {
        Object ref = this.label;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (Internal.a(bs)) {
            this.label = s;
        }
        return s;
    }

    private ByteString getLabelBytes() {
        Object ref = this.label;
        if (ref instanceof String) {
            ByteString bytes = ByteString.a((String) ref);
            this.label = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasDetail() {
        return (this.bitField0_ & 4) == 4;
    }

    public final String getDetail() {
        Object ref = this.detail;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (Internal.a(bs)) {
            this.detail = s;
        }
        return s;
    }

    private ByteString getDetailBytes() {
        Object ref = this.detail;
        if (ref instanceof String) {
            ByteString bytes = ByteString.a((String) ref);
            this.detail = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    protected final Message$Builder a(GeneratedMessage$BuilderParent parent) {
        return new InfoBuilder(parent, (byte) 0);
    }

    @Override
    public final boolean k() {
        // The result is cached after the first check, so presence bits must not change afterwards.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else if (!hasName()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasLabel()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasDetail()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public final void a(CodedOutputStream output) throws IOException {
        // Runs the size pass first. It caches the size and turns set string fields into bytes that
        // the writes below reuse.
        l();
        if ((this.bitField0_ & 1) == 1) {
            output.a(1, getNameBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.a(2, getLabelBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.a(3, getDetailBytes());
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
        // Only fields whose presence bit is set are counted; an unset field adds nothing even if
        // its value is non-empty.
        if ((this.bitField0_ & 1) == 1) {
            size2 = 0 + CodedOutputStream.b(1, getNameBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size2 += CodedOutputStream.b(2, getLabelBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size2 += CodedOutputStream.b(3, getDetailBytes());
        }
        int size3 = size2 + d_().l();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    public final Message$Builder n() {
        return InfoBuilder.create();
    }

    @Override
    public final MessageLite$Builder o() {
        // Returns a builder that already holds this message's set fields.
        return InfoBuilder.create().mergeFromInfo(this);
    }

    @Override
    public final Message p() {
        return DEFAULT_INSTANCE;
    }
}
