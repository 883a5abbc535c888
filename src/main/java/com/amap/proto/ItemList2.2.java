package com.amap.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite$Builder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Message holding a list of RecordInfo entries. The cached validity and size below assume items is
 * not changed after they are first computed.
 */
public final class ItemList2 extends GeneratedMessage implements ItemListOrBuilder2 {
    private static final ItemList2 defaultInstance = new ItemList2();
    List items;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        // The shared default instance gets an empty list, so its count is 0 and it writes nothing
        // for items.
        defaultInstance.items = Collections.emptyList();
    }

    private ItemList2() {
    }

    private ItemList2(RecordListBuilder builder0) {
        super(builder0);
    }

    ItemList2(RecordListBuilder builder0, byte b) {
        this(builder0);
    }

    public static RecordListBuilder newBuilder(ItemList2 prototype) {
        return RecordListBuilder.access$1300().mergeFrom(prototype);
    }

    public static ItemList2 getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return ProtoDescriptors3.sixthDescriptor;
    }

    public static RecordListBuilder newBuilder() {
        return RecordListBuilder.access$1300();
    }

    /**
     * Throws IndexOutOfBoundsException when i is outside 0 to getItemCount() - 1.
     */
    public final RecordInfo getItem(int i) {
        return (RecordInfo) this.items.get(i);
    }

    @Override
    protected final Message$Builder a(GeneratedMessage$BuilderParent builderParent) {
        return new RecordListBuilder(builderParent, (byte) 0);
    }

    @Override
    public final void a(CodedOutputStream codedOutputStream) throws IOException {
        // The size is computed and cached before any bytes are written.
        l();
        // Items are written in list order, all with field number 1.
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.b(1, (MessageLite) this.items.get(i));
        }
        d_().a(codedOutputStream);
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable a_() {
        return ProtoDescriptors3.sixthTable;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final boolean k() {
        boolean initialized = false;
        // Cached result: -1 means not yet checked, 0 invalid, 1 valid. An empty list counts as
        // valid.
        byte state = this.memoizedIsInitialized;
        if (state != (byte) -1) {
            if (state == (byte) 1) {
                initialized = true;
            }
            return initialized;
        }
        // Stops at the first item that fails its own check and caches 0.
        for (int i = 0; i < getItemCount(); i++) {
            if (!getItem(i).k()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int l() {
        // -1 means the size has not been computed yet; any other value is reused as is.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.items.size(); i++) {
            size += CodedOutputStream.e(1, (MessageLite) this.items.get(i));
        }
        size += d_().l();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Message$Builder n() {
        return RecordListBuilder.access$1300();
    }

    @Override
    public final MessageLite$Builder o() {
        return RecordListBuilder.access$1300().mergeFrom(this);
    }

    @Override
    public final Message p() {
        return defaultInstance;
    }
}
