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
 * Message with one repeated field, number 1. Elements are written in list order, and the default
 * instance holds an empty list.
 */
public final class ItemList extends GeneratedMessage implements ItemListOrBuilder {
    private static final ItemList defaultInstance;
    List items;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        defaultInstance = new ItemList();
        defaultInstance.items = Collections.emptyList();
    }

    private ItemList() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    private ItemList(ItemListBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    ItemList(ItemListBuilder builder, byte ignored) {
        this(builder);
    }

    public static ItemListBuilder newBuilder(ItemList prototype) {
        return ItemListBuilder.create().mergeItemList(prototype);
    }

    public static ItemList getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return RecordProto.tagDescriptor;
    }

    public static ItemListBuilder newBuilder() {
        return ItemListBuilder.create();
    }

    @Override
    protected final Message$Builder a(GeneratedMessage$BuilderParent parent) {
        return new ItemListBuilder(parent, (byte) 0);
    }

    @Override
    public final void a(CodedOutputStream output) throws IOException {
        // Size is computed and cached first. The items must not change after the first write or
        // size call, or the cached size goes stale.
        int i = 0;
        l();
        while (true) {
            int index = i;
            // An empty list writes nothing for field 1; only d_().a(output) runs.
            if (index >= this.items.size()) {
                d_().a(output);
                return;
            } else {
                output.b(1, (MessageLite) this.items.get(index));
                i = index + 1;
            }
        }
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable a_() {
        return RecordProto.tagFieldAccessors;
    }

    /**
     * Validity is cached in memoizedIsInitialized: -1 means not yet checked, 0 false, 1 true.
     * Every item is cast to ExtendedRecord and must pass its own k(). An empty list passes, and
     * the first failing item ends the scan.
     */
    @Override
    public final boolean k() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) -1) {
            int i = 0;
            while (i < this.items.size()) {
                if (((ExtendedRecord) this.items.get(i)).k()) {
                    i++;
                } else {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else if (isInitialized == (byte) 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A value of -1 means not yet computed. Any computed total, including 0, is stored and
     * returned on every later call.
     */
    @Override
    public final int l() {
        int i = 0;
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int size = 0;
        while (i < this.items.size()) {
            size += CodedOutputStream.e(1, (MessageLite) this.items.get(i));
            i++;
        }
        int total = d_().l() + size;
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final Message$Builder n() {
        return newBuilder();
    }

    @Override
    public final MessageLite$Builder o() {
        return newBuilder(this);
    }

    @Override
    public final Message p() {
        return defaultInstance;
    }
}
