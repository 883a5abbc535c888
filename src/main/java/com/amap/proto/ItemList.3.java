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
 * Message with one repeated field 1 holding PlaceInfo entries. The list is never null, not even in
 * the default instance.
 */
public final class ItemList extends GeneratedMessage
        implements ItemListOrBuilder {
    private static final ItemList defaultInstance;

    static {
        defaultInstance = new ItemList();
        defaultInstance.items = Collections.emptyList();
    }

    List items;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    private ItemList(ItemListBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    ItemList(ItemListBuilder builder, byte unused) {
        this(builder);
    }

    private ItemList() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Returns a new builder pre-filled with prototype's entries, which it shares until its first
     * change.
     */
    public static ItemListBuilder newBuilderFrom(final ItemList prototype) {
        return ItemListBuilder.access$1300().mergeFromItemList(prototype);
    }

    public static ItemList getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor
    getDescriptor() {
        return ProfileProto.thirdDescriptor;
    }

    public static ItemListBuilder newBuilder() {
        return ItemListBuilder.access$1300();
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable
    a_() {
        return ProfileProto.thirdFieldAccessorTable;
    }

    /**
     * Cached after the first call. Returns false as soon as one entry fails its own k(), and true
     * for an empty list.
     */
    @Override
    public final boolean k() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        for (int i = 0; i < this.items.size(); ++i) {
            if (!((PlaceInfo) this.items.get(i)).k()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(final CodedOutputStream output)
            throws IOException {
        // The size is cached before writing. Entries go out in list order, each as its own field 1
        // record.
        this.l();
        for (int i = 0; i < this.items.size(); ++i) {
            output.b(1, (MessageLite) this.items.get(i));
        }
        this.d_().a(output);
    }

    /**
     * Three entries give three field 1 records, each counted with tag and length prefix. The sum
     * is cached and would go stale if the list changed afterwards.
     */
    @Override
    public final int l() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.items.size(); ++i) {
            size += CodedOutputStream.e(1, (MessageLite) this.items.get(i));
        }
        size += this.d_().l();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Message$Builder n() {
        return ItemListBuilder.access$1300();
    }

    @Override
    protected final Message$Builder a(final GeneratedMessage$BuilderParent parent) {
        return new ItemListBuilder(parent, (byte) 0);
    }

    @Override
    public final MessageLite$Builder o() {
        return ItemListBuilder.access$1300().mergeFromItemList(this);
    }

    @Override
    public final Message p() {
        return defaultInstance;
    }

}
