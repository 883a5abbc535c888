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
 * Message with one repeated field, number 1, holding Item messages.
 */
public final class ItemList2 extends GeneratedMessage implements ItemListOrBuilder2 {
    private static final ItemList2 DEFAULT_INSTANCE = new ItemList2();
    List items;
    private byte memoizedIsInitialized = -1;
    private int memoizedSize = -1;

    private ItemList2() {
    }

    private ItemList2(ItemListBuilder builder) {
        super(builder);
    }

    ItemList2(ItemListBuilder builder, byte b) {
        this(builder);
    }

    static {
        // An empty list, not null, so the size and write loops work on the default instance.
        ItemList2.DEFAULT_INSTANCE.items = Collections.emptyList();
    }

    public static ItemList2 getDefaultInstance() {
        return ItemList2.DEFAULT_INSTANCE;
    }

    @Override
    public final Message p() {
        return ItemList2.DEFAULT_INSTANCE;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return RecordProto.valueDescriptor;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable a_() {
        return RecordProto.valueFieldAccessors;
    }

    @Override
    public final boolean k() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    /**
     * Each item counts as its own field 1 entry. An empty list costs zero bytes for the field.
     */
    @Override
    public final int l() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.items.size(); i++) {
            size2 += CodedOutputStream.e(1, (MessageLite) this.items.get(i));
        }
        size2 += d_().l();
        this.memoizedSize = size2;
        return size2;
    }

    @Override
    public final void a(CodedOutputStream output) throws IOException {
        l();
        // Items are written in list order, each as a separate field 1 entry. Parsing appends them
        // back in the same order.
        for (int i = 0; i < this.items.size(); i++) {
            output.b(1, (MessageLite) this.items.get(i));
        }
        d_().a(output);
    }

    @Override
    public final Message$Builder n() {
        return new ItemListBuilder();
    }

    @Override
    protected final Message$Builder a(GeneratedMessage$BuilderParent parent) {
        return new ItemListBuilder(parent, (byte) 0);
    }

    @Override
    public final MessageLite$Builder o() {
        return new ItemListBuilder().mergeFromItemList(this);
    }

    public static ItemListBuilder newBuilder() {
        return new ItemListBuilder();
    }

    public static ItemListBuilder newBuilderFrom(ItemList2 prototype) {
        return new ItemListBuilder().mergeFromItemList(prototype);
    }
}
