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
 * Message with five string fields; each field holds either a String or its UTF-8 ByteString and
 * switches lazily between them. Bit n-1 of bitField2 marks field n as present.
 */
public final class TextEntry
        extends GeneratedMessage
        implements TextEntryOrBuilder {
    private static final TextEntry DEFAULT_INSTANCE;
    Object field1;
    Object field2;
    Object field3;
    Object field4;
    Object field5;
    int bitField2;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        // The instance is created first, then the next block sets its fields to "". Its presence
        // bits stay 0, so every hasFieldN() is false and every getter returns "".
        DEFAULT_INSTANCE = new TextEntry();
    }

    static {
        DEFAULT_INSTANCE.field1 = "";
        DEFAULT_INSTANCE.field2 = "";
        DEFAULT_INSTANCE.field3 = "";
        DEFAULT_INSTANCE.field4 = "";
        DEFAULT_INSTANCE.field5 = "";
    }

    private TextEntry() {
        // -1 in both memo fields means not yet computed.
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    private TextEntry(TextEntryBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Package-visible route to the private constructor for TextEntryBuilder.buildPartial; the byte
     * argument is ignored.
     */
    TextEntry(TextEntryBuilder builder, byte unused) {
        this(builder);
    }

    @Override
    public final Message p() {
        return DEFAULT_INSTANCE;
    }

    public static TextEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors3.fifthDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable a_() {
        return ProtoDescriptors3.fifthTable;
    }

    public static TextEntryBuilder newBuilder() {
        return new TextEntryBuilder();
    }

    public static TextEntryBuilder newBuilderFrom(TextEntry prototype) {
        return new TextEntryBuilder().mergeFromEntry(prototype);
    }

    public final boolean hasField1() {
        return (this.bitField2 & 0x1) == 1;
    }

    /**
     * Encodes a String value once and caches the ByteString in its place, so later size and write
     * calls reuse the bytes.
     */
    private ByteString getField1Bytes() {
        Object ref = this.field1;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.field1 = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Stored bytes are converted with bs.c() on each call; the result replaces them only when
     * Internal.isValidUtf8 passes, so invalid input keeps its original bytes. Fields 2 to 5 follow
     * the same pattern.
     */
    public final String getField1() {
        Object ref = this.field1;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (Internal.isValidUtf8(bs)) {
            this.field1 = s;
        }
        return s;
    }

    public final boolean hasField2() {
        return (this.bitField2 & 0x2) == 2;
    }

    private ByteString getField2Bytes() {
        Object ref = this.field2;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.field2 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public final String getField2() {
        Object ref = this.field2;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (Internal.isValidUtf8(bs)) {
            this.field2 = s;
        }
        return s;
    }

    public final boolean hasField3() {
        return (this.bitField2 & 0x4) == 4;
    }

    private ByteString getField3Bytes() {
        Object ref = this.field3;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.field3 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public final String getField3() {
        Object ref = this.field3;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (Internal.isValidUtf8(bs)) {
            this.field3 = s;
        }
        return s;
    }

    public final boolean hasField4() {
        return (this.bitField2 & 0x8) == 8;
    }

    private ByteString getField4Bytes() {
        Object ref = this.field4;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.field4 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public final String getField4() {
        Object ref = this.field4;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (Internal.isValidUtf8(bs)) {
            this.field4 = s;
        }
        return s;
    }

    public final boolean hasField5() {
        return (this.bitField2 & 0x10) == 16;
    }

    private ByteString getField5Bytes() {
        Object ref = this.field5;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.field5 = b;
            return b;
        }
        return (ByteString) ref;
    }

    public final String getField5() {
        Object ref = this.field5;
        if ((ref instanceof String)) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (Internal.isValidUtf8(bs)) {
            this.field5 = s;
        }
        return s;
    }

    @Override
    public final boolean k() {
        // Nothing is required, so the first call stores 1 and every call returns true; this class
        // never stores 0.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(CodedOutputStream output)
            throws IOException {
        // Fills the size cache before writing; the return value is discarded. This also turns
        // String fields into cached ByteStrings.
        l();
        // Only fields with their presence bit set are written, in field order 1 to 5; a present
        // empty string is still written.
        if ((this.bitField2 & 0x1) == 1) {
            output.a(1, getField1Bytes());
        }
        if ((this.bitField2 & 0x2) == 2) {
            output.a(2, getField2Bytes());
        }
        if ((this.bitField2 & 0x4) == 4) {
            output.a(3, getField3Bytes());
        }
        if ((this.bitField2 & 0x8) == 8) {
            output.a(4, getField4Bytes());
        }
        if ((this.bitField2 & 0x10) == 16) {
            output.a(5, getField5Bytes());
        }
        d_().a(output);
    }

    // Serialized size, computed once and cached.
    @Override
    public final int l() {
        // The cache is never reset, so fields must not change once a size has been computed.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField2 & 0x1) == 1) {
            size += CodedOutputStream.b(1, getField1Bytes());
        }
        if ((this.bitField2 & 0x2) == 2) {
            size += CodedOutputStream.b(2, getField2Bytes());
        }
        if ((this.bitField2 & 0x4) == 4) {
            size += CodedOutputStream.b(3, getField3Bytes());
        }
        if ((this.bitField2 & 0x8) == 8) {
            size += CodedOutputStream.b(4, getField4Bytes());
        }
        if ((this.bitField2 & 0x10) == 16) {
            size += CodedOutputStream.b(5, getField5Bytes());
        }
        size += d_().l();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Message.Builder a(GeneratedMessage.BuilderParent parent) {
        return new TextEntryBuilder(parent, (byte) 0);
    }

    /**
     * Returns an empty builder; o() below returns one already holding this message's set fields.
     */
    @Override
    public final Message.Builder n() {
        return new TextEntryBuilder();
    }

    @Override
    public final MessageLite.Builder o() {
        return new TextEntryBuilder().mergeFromEntry(this);
    }
}
