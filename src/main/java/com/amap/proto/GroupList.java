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
 * Message with one repeated field 1 of DeviceInfo entries. The list is empty, never null, in the
 * default instance.
 */
public final class GroupList extends GeneratedMessage
        implements GroupListOrBuilder {
    private static final GroupList defaultInstance;

    static {
        (defaultInstance = new GroupList()).groups = Collections.emptyList();
    }

    List groups;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    private GroupList(final GroupListBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    GroupList(final GroupListBuilder builder, final byte unused) {
        this(builder);
    }

    private GroupList() {

        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;

    }

    /**
     * Returns a new builder that shares prototype's entries until its first change.
     */
    public static GroupListBuilder newBuilderFrom(final GroupList prototype) {
        return GroupListBuilder.access$1300().mergeFromGroupList(prototype);
    }

    public static GroupList getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor
    getDescriptor() {
        return ProfileProto.fifthDescriptor;
    }

    public static GroupListBuilder newBuilder() {
        return GroupListBuilder.access$1300();
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable
    a_() {
        return ProfileProto.fifthFieldAccessorTable;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List getGroupList() {
        return this.groups;
    }

    /**
     * No entries are checked, so the result is always true; the first call just caches 1.
     */
    @Override
    public final boolean k() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;

        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void a(final CodedOutputStream output) throws IOException {
        // The size is cached before writing. Each entry is written as its own field 1 record, in
        // list order.
        this.l();
        for (int i = 0; i < this.groups.size(); ++i) {
            output.b(1, (MessageLite) this.groups.get(i));
        }
        this.d_().a(output);
    }

    /**
     * Two entries add two field 1 records, each with tag and length prefix. The total is cached
     * and not recomputed if the list changes.
     */
    @Override
    public final int l() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.groups.size(); ++i) {
            size += CodedOutputStream.e(1, (MessageLite) this.groups.get(i));
        }
        size += this.d_().l();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Message$Builder n() {
        return GroupListBuilder.access$1300();
    }

    @Override
    protected final Message$Builder a(final GeneratedMessage$BuilderParent parent) {
        return new GroupListBuilder(parent, (byte) 0);
    }

    @Override
    public final MessageLite$Builder o() {
        return GroupListBuilder.access$1300().mergeFromGroupList(this);
    }

    @Override
    public final Message p() {
        return defaultInstance;
    }
}
