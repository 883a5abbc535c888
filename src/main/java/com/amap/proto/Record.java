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
 * Message with count (field 1, int, bit 1), itemList (field 2, bit 2) and detail (field 3, bit 4).
 */
public final class Record extends GeneratedMessage implements RequestOrBuilder {
    private static final Record defaultInstance;
    int bitField0;
    int count;
    TagList detail;
    ItemList itemList;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        // count is 0 and the nested fields hold default instances, so the getters of the default
        // instance never return null.
        defaultInstance = new Record();
        defaultInstance.count = 0;
        defaultInstance.itemList = ItemList.getDefaultInstance();
        defaultInstance.detail = TagList.getDefaultInstance();
    }

    private Record() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    private Record(RecordBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    Record(RecordBuilder builder, byte ignored) {
        this(builder);
    }

    public static Record getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return RecordProto.locationDescriptor;
    }

    @Override
    protected final Message$Builder a(GeneratedMessage$BuilderParent parent) {
        return new RecordBuilder(parent, (byte) 0);
    }

    @Override
    public final void a(CodedOutputStream output) throws IOException {
        // Size is cached first. Fields are then written in field order, only when their bit is
        // set; a count of 0 with bit 1 set is still written.
        l();
        if ((this.bitField0 & 1) == 1) {
            output.a(1, this.count);
        }
        if ((this.bitField0 & 2) == 2) {
            output.b(2, this.itemList);
        }
        if ((this.bitField0 & 4) == 4) {
            output.b(3, this.detail);
        }
        d_().a(output);
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable a_() {
        return RecordProto.locationFieldAccessors;
    }

    public final boolean hasCount() {
        return (this.bitField0 & 1) == 1;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean hasItemList() {
        return (this.bitField0 & 2) == 2;
    }

    public final ItemList getItemList() {
        return this.itemList;
    }

    public final boolean hasDetail() {
        return (this.bitField0 & 4) == 4;
    }

    public final TagList getDetail() {
        return this.detail;
    }

    /**
     * Only itemList is checked: the record is valid when itemList is absent or its k() is true.
     * count and detail never affect the result. Cached as -1, 0 or 1.
     */
    @Override
    public final boolean k() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            if (isInitialized == (byte) 1) {
                return true;
            }
            return false;
        } else if (!hasItemList() || this.itemList.k()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    /**
     * Cached after the first computation, with -1 meaning not computed. Fields must not change
     * afterwards.
     */
    @Override
    public final int l() {
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int size;
        if ((this.bitField0 & 1) == 1) {
            size = CodedOutputStream.c(1, this.count) + 0;
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.e(2, this.itemList);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.e(3, this.detail);
        }
        size += d_().l();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Message$Builder n() {
        return RecordBuilder.create();
    }

    @Override
    public final MessageLite$Builder o() {
        return RecordBuilder.create().mergeRecord(this);
    }

    @Override
    public final Message p() {
        return defaultInstance;
    }
}
