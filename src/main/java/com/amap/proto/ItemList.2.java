package com.amap.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message whose only field, number 1, repeats nested messages. Each entry is written
 * under field number 1, in list order.
 */
public final class ItemList extends GeneratedMessage implements ItemListOrBuilder {
    private static final ItemList defaultInstance;
    List items;
    /**
     * -1 means not yet checked; 0 and 1 cache the last result of k().
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; l() stores the total here on its first call and returns it
     * afterwards.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance = new ItemList();
        // The shared default instance holds an empty unmodifiable list, so it has no items.
        defaultInstance.items = Collections.emptyList();
    }

    private ItemList() {}

    private ItemList(ItemListBuilder builder) {
        super(builder);
    }

    ItemList(ItemListBuilder builder, byte unused) {
        this(builder);
    }

    public static ItemList getDefaultInstance() {
        return defaultInstance;
    }

    public static ItemList parseFrom(byte[] data) {
        return ItemListBuilder.access$1300((ItemListBuilder) ItemListBuilder.access$1400().a(data));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors3.secondDescriptor;
    }

    @Override
    protected final Message.Builder a(GeneratedMessage.BuilderParent parent) {
        return new ItemListBuilder(parent, (byte) 0);
    }

    @Override
    public final void a(CodedOutputStream output) throws IOException {
        // Called first so memoizedSerializedSize is filled before any entry is written.
        l();
        int i = 0;
        while (i < this.items.size()) {
            output.b(1, (MessageLite) this.items.get(i));
            i++;
        }
        d_().a(output);
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable a_() {
        return ProtoDescriptors3.secondTable;
    }

    public final List getItemsList() {
        return this.items;
    }

    @Override
    public final boolean k() {
        // Checked only once. An empty list counts as initialized, and the first failing entry
        // caches 0.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) -1) {
            int i = 0;
            while (i < this.items.size()) {
                if (((Bundle2) this.items.get(i)).k()) {
                    i++;
                } else {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        if (isInitialized == (byte) 1) {
            return true;
        }
        return false;
    }

    @Override
    public final int l() {
        int i;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // For example, entries sized 12 and 8 give 20 before the d_() part is added.
        for (i = 0; i < this.items.size(); i++) {
            size += CodedOutputStream.e(1, (MessageLite) this.items.get(i));
        }
        i = size + d_().l();
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final Message.Builder n() {
        return ItemListBuilder.access$1400();
    }

    @Override
    public final MessageLite.Builder o() {
        return ItemListBuilder.access$1400().mergeValue(this);
    }

    @Override
    public final Message p() {
        return defaultInstance;
    }
}
