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
 * Message of four optional string fields, numbered 1 to 4 on the wire. Bits 1, 2, 4 and 8 of bits
 * mark fields 1 to 4 as set.
 */
public final class Item extends GeneratedMessage implements ItemOrBuilder {
    private static final Item DEFAULT_INSTANCE = new Item();
    int bits;
    /**
     * Each value field holds either a String or a ByteString. The getters below swap between the
     * two forms in place.
     */
    Object firstValue;
    Object fourthValue;
    /**
     * -1 means not yet computed. Both caches are filled on first call and never reset.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSize = -1;
    Object secondValue;
    Object thirdValue;

    private Item() {
    }

    private Item(ItemBuilder builder) {
        super(builder);
    }

    /**
     * The byte argument is ignored; builders call this overload.
     */
    Item(ItemBuilder builder, byte b) {
        this(builder);
    }

    static {
        // Without these, getters on the default instance would cast null to ByteString and fail on
        // bs.c().
        Item.DEFAULT_INSTANCE.firstValue = "";
        Item.DEFAULT_INSTANCE.secondValue = "";
        Item.DEFAULT_INSTANCE.thirdValue = "";
        Item.DEFAULT_INSTANCE.fourthValue = "";
    }

    public static Item getDefaultInstance() {
        return Item.DEFAULT_INSTANCE;
    }

    @Override
    public final Message p() {
        return Item.DEFAULT_INSTANCE;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return RecordProto.infoDescriptor;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable a_() {
        return RecordProto.infoFieldAccessors;
    }

    public final boolean hasFirstValue() {
        return (this.bits & 1) == 1;
    }

    /**
     * Returns the String form. A ByteString is converted on each call, and the String replaces it
     * only when Internal.a(bs) is true.
     */
    public final String getFirstValue() {
        Object ref = this.firstValue;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (!Internal.a(bs)) {
            return s;
        }
        this.firstValue = s;
        return s;
    }

    /**
     * Converts a stored String once and keeps the ByteString, so later size and write calls reuse
     * it.
     */
    private ByteString getFirstValueBytes() {
        Object ref = this.firstValue;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.a((String) ref);
        this.firstValue = b;
        return b;
    }

    /**
     * Fields 2 to 4 follow the same pattern as field 1, each with its own bit.
     */
    public final boolean hasSecondValue() {
        return (this.bits & 2) == 2;
    }

    public final String getSecondValue() {
        Object ref = this.secondValue;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (!Internal.a(bs)) {
            return s;
        }
        this.secondValue = s;
        return s;
    }

    private ByteString getSecondValueBytes() {
        Object ref = this.secondValue;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.a((String) ref);
        this.secondValue = b;
        return b;
    }

    public final boolean hasThirdValue() {
        return (this.bits & 4) == 4;
    }

    public final String getThirdValue() {
        Object ref = this.thirdValue;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (!Internal.a(bs)) {
            return s;
        }
        this.thirdValue = s;
        return s;
    }

    private ByteString getThirdValueBytes() {
        Object ref = this.thirdValue;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.a((String) ref);
        this.thirdValue = b;
        return b;
    }

    public final boolean hasFourthValue() {
        return (this.bits & 8) == 8;
    }

    public final String getFourthValue() {
        Object ref = this.fourthValue;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.c();
        if (!Internal.a(bs)) {
            return s;
        }
        this.fourthValue = s;
        return s;
    }

    private ByteString getFourthValueBytes() {
        Object ref = this.fourthValue;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.a((String) ref);
        this.fourthValue = b;
        return b;
    }

    /**
     * Always ends up true: the cache only ever moves from -1 to 1.
     */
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
     * Only fields whose bit is set count toward the size. An unset field costs zero bytes even if
     * it holds a string.
     */
    @Override
    public final int l() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bits & 1) == 1) {
            size = 0 + CodedOutputStream.b(1, getFirstValueBytes());
        }
        if ((this.bits & 2) == 2) {
            size += CodedOutputStream.b(2, getSecondValueBytes());
        }
        if ((this.bits & 4) == 4) {
            size += CodedOutputStream.b(3, getThirdValueBytes());
        }
        if ((this.bits & 8) == 8) {
            size += CodedOutputStream.b(4, getFourthValueBytes());
        }
        size += d_().l();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final void a(CodedOutputStream output) throws IOException {
        // The size is computed first so it is cached before any bytes are written.
        l();
        // Fields go out in number order, 1 to 4, before d_() is written.
        if ((this.bits & 1) == 1) {
            output.a(1, getFirstValueBytes());
        }
        if ((this.bits & 2) == 2) {
            output.a(2, getSecondValueBytes());
        }
        if ((this.bits & 4) == 4) {
            output.a(3, getThirdValueBytes());
        }
        if ((this.bits & 8) == 8) {
            output.a(4, getFourthValueBytes());
        }
        d_().a(output);
    }

    @Override
    public final Message$Builder n() {
        return new ItemBuilder();
    }

    @Override
    protected final Message$Builder a(GeneratedMessage$BuilderParent parent) {
        return new ItemBuilder(parent, (byte) 0);
    }

    @Override
    public final MessageLite$Builder o() {
        // A builder seeded from this message copies only the fields whose bit is set.
        return new ItemBuilder().mergeFromItem(this);
    }

    public static ItemBuilder newBuilder() {
        return new ItemBuilder();
    }
}
