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

public final class RouteList extends GeneratedMessage implements RouteListOrBuilder {
    private static final RouteList DEFAULT_INSTANCE = new RouteList();
    /**
     * -1 means not yet checked; 0 and 1 cache false and true.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 means not yet computed. Once set it is returned as is, so items_ and d_() must not change
     * afterwards.
     */
    private int memoizedSerializedSize = -1;
    List items_;

    static {
        // Only the default instance gets the empty list here; other instances receive items_ from
        // RouteListBuilder.buildPartial.
        DEFAULT_INSTANCE.items_ = Collections.emptyList();
    }

    private RouteList(RouteListBuilder builder) {
        super(builder);
    }

    // Entry point for RouteListBuilder to build a message.
    RouteList(RouteListBuilder builder, byte unused) {
        this(builder);
    }

    private RouteList() {
    }

    public static RouteListBuilder newBuilderFrom(RouteList prototype) {
        return RouteListBuilder.create().mergeRouteList(prototype);
    }

    public static RouteListBuilder newBuilder() {
        return RouteListBuilder.create();
    }

    public static RouteList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Message$Builder a(GeneratedMessage$BuilderParent parent) {
        return new RouteListBuilder(parent, (byte) 0);
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return MessageDescriptors.descriptorFive;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable a_() {
        return MessageDescriptors.accessorFive;
    }

    @Override
    public final Message p() {
        return DEFAULT_INSTANCE;
    }

    /**
     * An empty list counts as initialized, and the answer is cached after the first full check.
     */
    @Override
    public final boolean k() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        for (int i = 0; i < this.items_.size(); i++) {
            if (!((Batch) this.items_.get(i)).k()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void a(CodedOutputStream output) throws IOException {
        // Called first so the size is cached before writing. Every item is written as field 1,
        // then d_() last.
        l();
        for (int i = 0; i < this.items_.size(); i++) {
            output.b(1, (MessageLite) this.items_.get(i));
        }
        d_().a(output);
    }

    @Override
    public final int l() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int i = 0; i < this.items_.size(); i++) {
            total += CodedOutputStream.e(1, (MessageLite) this.items_.get(i));
        }
        size = total + d_().l();
        this.memoizedSerializedSize = size;
        return size;
    }

    public final List getItemsList() {
        return this.items_;
    }

    @Override
    public final Message$Builder n() {
        return newBuilder();
    }

    @Override
    public final MessageLite$Builder o() {
        // Seeds a fresh builder with this message; on the plain list path the list is shared, not
        // copied, until the builder writes.
        return newBuilder().mergeRouteList(this);
    }
}
