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
 * Message holding a repeated DetailInfo list as field 1; the list comes from the builder and is
 * not modified here.
 */
public final class EntryList
        extends GeneratedMessage
        implements EntryListOrBuilder {
    private static final EntryList DEFAULT_INSTANCE;
    List entries;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        DEFAULT_INSTANCE = new EntryList();
    }

    static {
        // The default list is empty, so the default instance has zero entries.
        DEFAULT_INSTANCE.entries = Collections.emptyList();
    }

    private EntryList() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    private EntryList(EntryListBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    EntryList(EntryListBuilder builder, byte unused) {
        this(builder);
    }

    @Override
    public final Message p() {
        return DEFAULT_INSTANCE;
    }

    public static EntryList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors3.eighthDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable a_() {
        return ProtoDescriptors3.eighthTable;
    }

    public static EntryListBuilder newBuilder() {
        return new EntryListBuilder();
    }

    public static EntryListBuilder newBuilderFrom(EntryList prototype) {
        return new EntryListBuilder().mergeFromEntryList(prototype);
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }

    /**
     * The index must be from 0 to getEntriesCount() - 1; otherwise List.get throws
     * IndexOutOfBoundsException.
     */
    public final DetailInfo getEntry(int index) {
        return (DetailInfo) this.entries.get(index);
    }

    @Override
    public final boolean k() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Stops at the first entry whose k() fails and caches 0; an empty list caches 1.
        for (int i = 0; i < getEntriesCount(); i++) {
            if (!getEntry(i).k()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(CodedOutputStream output)
            throws IOException {
        l();
        // Entries are written as field 1 in list order, one record per entry.
        for (int i = 0; i < this.entries.size(); i++) {
            output.b(1, (MessageLite) this.entries.get(i));
        }
        d_().a(output);
    }

    // Serialized size, computed once and cached.
    @Override
    public final int l() {
        // -1 means not yet computed; the cached size is never reset.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.entries.size(); i++) {
            size += CodedOutputStream.e(1, (MessageLite) this.entries.get(i));
        }
        size += d_().l();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Message.Builder a(GeneratedMessage.BuilderParent parent) {
        return new EntryListBuilder(parent, (byte) 0);
    }

    @Override
    public final Message.Builder n() {
        return new EntryListBuilder();
    }

    @Override
    public final MessageLite.Builder o() {
        return new EntryListBuilder().mergeFromEntryList(this);
    }
}
