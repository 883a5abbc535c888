package com.amap.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;

/**
 * Builder for TextEntry with five string fields; bit n-1 of bitField (1, 2, 4, 8, 16) records that
 * field n was set.
 */
public final class TextEntryBuilder
        extends GeneratedMessage.Builder
        implements TextEntryOrBuilder {
    private int bitField;
    private Object field1;
    private Object field2;
    private Object field3;
    private Object field4;
    private Object field5;

    /**
     * Every field starts as the empty string with its presence bit clear, matching TextEntry's
     * default instance.
     */
    TextEntryBuilder() {
        this.field1 = "";
        this.field2 = "";
        this.field3 = "";
        this.field4 = "";
        this.field5 = "";
        boolean mTextEntrybuilder = TextEntry.alwaysUseFieldBuilders;
    }

    private TextEntryBuilder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        this.field1 = "";
        this.field2 = "";
        this.field3 = "";
        this.field4 = "";
        this.field5 = "";
        boolean mTextEntrybuilder = TextEntry.alwaysUseFieldBuilders;
    }

    /**
     * Package-visible route to the private constructor; the byte argument is ignored and only
     * selects this overload.
     */
    TextEntryBuilder(GeneratedMessage.BuilderParent parent, byte unused) {
        this(parent);
    }

    // Tags 10, 18, 26, 34 and 42 are the length-delimited fields 1 to 5.
    private TextEntryBuilder mergeFields(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) {
        // Each tag is the field number times 8 plus wire type 2, so field 3 gives 3 × 8 + 2 = 26.
        // A repeated tag overwrites the earlier value.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(d_());
        while (true) {
            int tag = codedInputStream.a();
            switch (tag) {
                // A tag of 0 ends the loop; both exits store the collected unknown fields before
                // returning.
                case 0:
                    c(unknownFields.a());
                    s();
                    return this;
                default:
                    // Unrecognized tags are kept as unknown fields; a false result also ends
                    // parsing.
                    if (!parseUnknownField(codedInputStream, unknownFields, extensionRegistry, tag)) {
                        c(unknownFields.a());
                        s();
                        return this;
                    }
                    continue;
                case 10:
                    this.bitField |= 1;
                    this.field1 = codedInputStream.j();
                    break;
                case 18:
                    this.bitField |= 2;
                    this.field2 = codedInputStream.j();
                    break;
                case 26:
                    this.bitField |= 4;
                    this.field3 = codedInputStream.j();
                    break;
                case 34:
                    this.bitField |= 8;
                    this.field4 = codedInputStream.j();
                    break;
                case 42:
                    this.bitField |= 16;
                    this.field5 = codedInputStream.j();
            }
        }
    }

    /**
     * A TextEntry is merged field by field; any other Message goes to the superclass merge.
     */
    private TextEntryBuilder mergeMessage(Message other) {
        if ((other instanceof TextEntry)) {
            return mergeFromEntry((TextEntry) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final Descriptors.Descriptor b_() {
        return TextEntry.getDescriptor();
    }

    @Override
    public final Message p() {
        return TextEntry.getDefaultInstance();
    }

    /**
     * Throws what c(result) returns when result.k() is false; TextEntry.k() never returns false,
     * so this check always passes.
     */
    private TextEntry build() {
        TextEntry result = buildPartial();
        if (!result.k()) {
            throw c(result);
        }
        return result;
    }

    /**
     * All five values are copied even when unset, but only the set presence bits carry over, so an
     * unset field reads as its value with hasFieldN() false. No initialization check is made here.
     */
    public final TextEntry buildPartial() {
        TextEntry result = new TextEntry(this, (byte) 0);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x1) == 1) {
            to_bitField = 0x0 | 0x1;
        }
        result.field1 = this.field1;
        if ((from_bitField & 0x2) == 2) {
            to_bitField |= 2;
        }
        result.field2 = this.field2;
        if ((from_bitField & 0x4) == 4) {
            to_bitField |= 4;
        }
        result.field3 = this.field3;
        if ((from_bitField & 0x8) == 8) {
            to_bitField |= 8;
        }
        result.field4 = this.field4;
        if ((from_bitField & 0x10) == 16) {
            to_bitField |= 16;
        }
        result.field5 = this.field5;
        result.bitField2 = to_bitField;
        n();
        return result;
    }

    /**
     * Snapshots through buildPartial and merges into a fresh builder, so the copy holds the same
     * set fields and presence bits.
     */
    private TextEntryBuilder copyBuilder() {
        return new TextEntryBuilder().mergeFromEntry(buildPartial());
    }

    public final TextEntryBuilder mergeFromEntry(TextEntry other) {
        // Merging the default instance changes nothing, since none of its presence bits are set.
        if (other == TextEntry.getDefaultInstance()) {
            return this;
        }
        // Only fields present in other overwrite this builder's values; absent ones keep what this
        // builder holds.
        if (other.hasField1()) {
            String value = other.getField1();
            // A null value throws NullPointerException before this field's value or bit changes.
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField |= 1;
            this.field1 = value;
            s();
        }
        if (other.hasField2()) {
            String value = other.getField2();
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField |= 2;
            this.field2 = value;
            s();
        }
        if (other.hasField3()) {
            String value = other.getField3();
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField |= 4;
            this.field3 = value;
            s();
        }
        if (other.hasField4()) {
            String value = other.getField4();
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField |= 8;
            this.field4 = value;
            s();
        }
        if (other.hasField5()) {
            String value = other.getField5();
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField |= 16;
            this.field5 = value;
            s();
        }
        d(other.d_());
        return this;
    }

    @Override
    public final boolean k() {
        return true;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable a() {
        return ProtoDescriptors3.fifthTable;
    }

    @Override
    public final AbstractMessage.Builder a(Message message) {
        return mergeMessage(message);
    }

    /**
     * All three stream overloads parse through mergeFields, and both Message overloads through
     * mergeMessage.
     */
    @Override
    public final AbstractMessage.Builder a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return mergeFields(input, extensionRegistry);
    }

    @Override
    public final Message.Builder b(Message message) {
        return mergeMessage(message);
    }

    @Override
    public final MessageLite.Builder b(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return mergeFields(input, extensionRegistry);
    }

    @Override
    public final AbstractMessageLite.Builder c(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return mergeFields(input, extensionRegistry);
    }

    /**
     * clone, d, e and i all return a separate builder via copyBuilder.
     */
    @Override
    public final Object clone() {
        return copyBuilder();
    }

    @Override
    public final GeneratedMessage.Builder d() {
        return copyBuilder();
    }

    @Override
    public final AbstractMessage.Builder e() {
        return copyBuilder();
    }

    @Override
    public final Message f() {
        return buildPartial();
    }

    @Override
    public final Message g() {
        return build();
    }

    @Override
    public final MessageLite h() {
        return build();
    }

    @Override
    public final AbstractMessageLite.Builder i() {
        return copyBuilder();
    }
}
