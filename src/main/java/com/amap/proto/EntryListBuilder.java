package com.amap.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for EntryList's repeated DetailInfo entries. They live either in the plain list or in
 * entriesBuilder, never both: once the field builder exists, entries is null.
 */
public final class EntryListBuilder
        extends GeneratedMessage.Builder
        implements EntryListOrBuilder {
    /**
     * Bit 1 set means entries is an ArrayList this builder owns and may mutate; clear means the
     * list may be shared or unmodifiable and must be copied before writing.
     */
    private int bitField;
    private List entries;
    private RepeatedFieldBuilder entriesBuilder;

    EntryListBuilder() {
        this.entries = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    private EntryListBuilder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        this.entries = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    EntryListBuilder(GeneratedMessage.BuilderParent parent, byte unused) {
        this(parent);
    }

    // Tag 10 is the repeated DetailInfo message, field 1.
    private EntryListBuilder mergeFields(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(d_());
        while (true) {
            int tag = codedInputStream.a();
            switch (tag) {
                case 0:
                    c(unknownFields.a());
                    s();
                    return this;
                default:
                    if (!parseUnknownField(codedInputStream, unknownFields, extensionRegistry, tag)) {
                        c(unknownFields.a());
                        s();
                        return this;
                    }
                    continue;
                // Each tag-10 occurrence appends one parsed entry; earlier entries are never
                // replaced.
                case 10:
                    DetailInfo.Builder subBuilder = DetailInfo.newBuilder();
                    codedInputStream.readMessage(subBuilder, extensionRegistry);
                    DetailInfo entry = subBuilder.buildPartial();
                    // Without a field builder the entry is added to the list, which is copied
                    // first if shared; otherwise the entry is handed to entriesBuilder.
                    if (this.entriesBuilder == null) {
                        if (entry == null) {
                            throw new NullPointerException();
                        }
                        ensureEntriesIsMutable();
                        this.entries.add(entry);
                        s();
                    } else {
                        this.entriesBuilder.a(entry);
                    }
            }
        }
    }

    /**
     * When EntryList.alwaysUseFieldBuilders is set, the field builder is created at construction,
     * so entries is null from the start.
     */
    private void maybeForceBuilderInitialization() {
        if (EntryList.alwaysUseFieldBuilders) {
            getEntriesFieldBuilder();
        }
    }

    private EntryListBuilder mergeMessage(Message other) {
        if ((other instanceof EntryList)) {
            return mergeFromEntryList((EntryList) other);
        }
        super.a(other);
        return this;
    }

    /**
     * buildPartial freezes this builder's list, so the copy starts by sharing it and copies it on
     * its first write.
     */
    private EntryListBuilder copyBuilder() {
        return new EntryListBuilder().mergeFromEntryList(buildPartial());
    }

    @Override
    public final Descriptors.Descriptor b_() {
        return EntryList.getDescriptor();
    }

    @Override
    public final Message p() {
        return EntryList.getDefaultInstance();
    }

    private EntryList build() {
        EntryList result = buildPartial();
        if (!result.k()) {
            throw c(result);
        }
        return result;
    }

    /**
     * Freezing the list and clearing bit 1 lets the message and this builder share it; the
     * builder's next write copies it first.
     */
    public final EntryList buildPartial() {
        EntryList result = new EntryList(this, (byte) 0);
        int from_bitField = this.bitField;
        if (this.entriesBuilder == null) {
            if ((this.bitField & 0x1) == 1) {
                this.entries = Collections.unmodifiableList(this.entries);
                this.bitField &= -2;
            }
            result.entries = this.entries;
        } else {
            result.entries = this.entriesBuilder.e();
        }
        n();
        return result;
    }

    @Override
    public final boolean k() {
        // Checks every entry in whichever store is active; an empty list passes.
        for (int i = 0; i < (this.entriesBuilder == null ? this.entries.size() : this.entriesBuilder.c()); i++) {
            DetailInfo entry = this.entriesBuilder == null
                    ? (DetailInfo) this.entries.get(i)
                    : (DetailInfo) this.entriesBuilder.a(i);
            if (!entry.k()) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable a() {
        return ProtoDescriptors3.eighthTable;
    }

    /**
     * Copy-on-write: a shared list is copied once into an ArrayList, after which bit 1 lets later
     * adds go straight in.
     */
    private void ensureEntriesIsMutable() {
        if ((this.bitField & 0x1) != 1) {
            this.entries = new ArrayList(this.entries);
            this.bitField |= 1;
        }
    }

    private RepeatedFieldBuilder getEntriesFieldBuilder() {
        if (this.entriesBuilder == null) {
            // Passes the list together with its ownership bit and drops the local reference, so
            // the two stores never diverge.
            this.entriesBuilder = new RepeatedFieldBuilder(this.entries, (this.bitField & 0x1) == 1, r(), q());
            this.entries = null;
        }
        return this.entriesBuilder;
    }

    public final EntryListBuilder mergeFromEntryList(EntryList other) {
        if (other == EntryList.getDefaultInstance()) {
            return this;
        }
        if (this.entriesBuilder == null) {
            if (!other.entries.isEmpty()) {
                // An empty builder adopts other's list without copying, clearing bit 1 so the
                // first later write copies it and other's list stays unchanged.
                if (this.entries.isEmpty()) {
                    this.entries = other.entries;
                    this.bitField &= -2;
                } else {
                    ensureEntriesIsMutable();
                    this.entries.addAll(other.entries);
                }
                s();
            }
        } else if (!other.entries.isEmpty()) {
            // Depending on entriesBuilder.d(), either the field builder is discarded and other's
            // list adopted as above, or other's entries are passed to it. The builder is recreated
            // only when alwaysUseFieldBuilders is set.
            if (this.entriesBuilder.d()) {
                this.entriesBuilder.b();
                this.entriesBuilder = null;
                this.entries = other.entries;
                this.bitField &= -2;
                this.entriesBuilder =
                        (EntryList.alwaysUseFieldBuilders ? getEntriesFieldBuilder() : null);
            } else {
                this.entriesBuilder.a(other.entries);
            }
        }
        d(other.d_());
        return this;
    }

    @Override
    public final AbstractMessage.Builder a(Message message) {
        return mergeMessage(message);
    }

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
