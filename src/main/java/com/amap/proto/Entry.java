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
 * Message with header (field 1, bit 1), title (field 2, bit 2), summary (field 3, bit 4) and url
 * (field 4, bit 8). bitField0 records which of them were set.
 */
public final class Entry extends GeneratedMessage implements EntryOrBuilder {
    private static final Entry defaultInstance;
    int bitField0;
    ItemInfo header;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * Each string field holds either a String or a ByteString, and the getters below switch
     * between the two forms. Both forms must always carry the same text.
     */
    Object summary;
    Object title;
    Object url;

    static {
        // The default instance leaves bitField0 at 0. Its getters return a default header and
        // empty strings, while every has-method reports false.
        defaultInstance = new Entry();
        defaultInstance.header = ItemInfo.getDefaultInstance();
        defaultInstance.title = "";
        defaultInstance.summary = "";
        defaultInstance.url = "";
    }

    private Entry() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    private Entry(EntryBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    Entry(EntryBuilder builder, byte ignored) {
        this(builder);
    }

    public static Entry getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return RecordProto.recordDescriptor;
    }

    // The string fields cache their UTF-8 form once it has been computed.
    private ByteString getTitleBytes() {
        Object ref = this.title;
        if (ref instanceof String) {
            ByteString b = ByteString.a((String) ref);
            this.title = b;
            return b;
        }
        return (ByteString) ref;
    }

    private ByteString getSummaryBytes() {
        Object ref = this.summary;
        if (ref instanceof String) {
            ByteString b = ByteString.a((String) ref);
            this.summary = b;
            return b;
        }
        return (ByteString) ref;
    }

    private ByteString getUrlBytes() {
        Object ref = this.url;
        if (ref instanceof String) {
            ByteString b = ByteString.a((String) ref);
            this.url = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    protected final Message$Builder a(GeneratedMessage$BuilderParent parent) {
        return new EntryBuilder(parent, (byte) 0);
    }

    @Override
    public final void a(CodedOutputStream output) throws IOException {
        // Size is computed first. That also turns each set string field into a ByteString through
        // the ...Bytes helpers, so the writes below reuse the cached bytes.
        l();
        // Fields go out in ascending field number, and only when their bit is set. An empty string
        // with its bit set is still written.
        if ((this.bitField0 & 1) == 1) {
            output.b(1, this.header);
        }
        if ((this.bitField0 & 2) == 2) {
            output.a(2, getTitleBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            output.a(3, getSummaryBytes());
        }
        if ((this.bitField0 & 8) == 8) {
            output.a(4, getUrlBytes());
        }
        d_().a(output);
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable a_() {
        return RecordProto.recordFieldAccessors;
    }

    public final boolean hasHeader() {
        return (this.bitField0 & 1) == 1;
    }

    public final ItemInfo getHeader() {
        return this.header;
    }

    public final boolean hasTitle() {
        return (this.bitField0 & 2) == 2;
    }

    /**
     * When the field holds bytes, they are decoded on every call. Only when Internal.a(bs) is true
     * does the decoded String replace them.
     */
    public final String getTitle() {
        Object ref = this.title;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (Internal.a(bs)) {
            this.title = s;
        }
        return s;
    }

    public final boolean hasSummary() {
        return (this.bitField0 & 4) == 4;
    }

    public final String getSummary() {
        Object ref = this.summary;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (Internal.a(bs)) {
            this.summary = s;
        }
        return s;
    }

    /**
     * Needs header and title both set and header.k() true; summary and url are optional. The
     * result is cached as -1 unchecked, 0 false, 1 true.
     */
    @Override
    public final boolean k() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            if (isInitialized == (byte) 1) {
                return true;
            }
            return false;
        } else if (!hasHeader()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasTitle()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (this.header.k()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    /**
     * Cached after the first call, with -1 marking not computed. Changing a field afterwards
     * leaves a stale size.
     */
    @Override
    public final int l() {
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int size;
        if ((this.bitField0 & 1) == 1) {
            size = CodedOutputStream.e(1, this.header) + 0;
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.b(2, getTitleBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.b(3, getSummaryBytes());
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.b(4, getUrlBytes());
        }
        size += d_().l();
        this.memoizedSerializedSize = size;
        return size;
    }

    public final boolean hasUrl() {
        return (this.bitField0 & 8) == 8;
    }

    @Override
    public final Message$Builder n() {
        return EntryBuilder.create();
    }

    @Override
    public final MessageLite$Builder o() {
        return EntryBuilder.create().mergeEntry(this);
    }

    @Override
    public final Message p() {
        return defaultInstance;
    }

    public final String getUrl() {
        Object ref = this.url;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (Internal.a(bs)) {
            this.url = s;
        }
        return s;
    }
}
