package com.amap.proto;

import com.google.protobuf.AbstractMessage$Builder;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for GroupList. The entries live either in groups while groupsBuilder is null, or inside
 * groupsBuilder, with groups then null, never in both.
 */
public final class GroupListBuilder extends
        GeneratedMessage$Builder
        implements GroupListOrBuilder {
    /**
     * Bit 0x01 set means groups is a private ArrayList this builder may change in place. Clear
     * means it may be shared and must be copied first.
     */
    private int bitField;
    private RepeatedFieldBuilder groupsBuilder;
    private List groups;

    // Construct using com.amap.proto.GroupList.newBuilder()
    GroupListBuilder() {
        this.groups = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    private GroupListBuilder(GeneratedMessage$BuilderParent parent) {
        super(parent);
        this.groups = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    GroupListBuilder(GeneratedMessage$BuilderParent parent, byte unused) {
        this(parent);
    }

    private GroupListBuilder mergeFrom(final Message other) {
        GroupListBuilder result = this;
        if (other instanceof GroupList) {
            result = mergeFromGroupList((GroupList) other);
        } else {
            super.a(other);
        }
        return result;
    }

    private GroupListBuilder mergeFrom(final CodedInputStream input,
                                       final ExtensionRegistryLite extensionRegistry) {
        final UnknownFieldSet$Builder unknownFields = UnknownFieldSet.a(this.d_());
        while (true) {
            final int tag = input.a();
            switch (tag) {
                // tag 0 marks the end of the input
                case 0: {
                    this.c(unknownFields.a());
                    this.s();
                    return this;
                }
                // field 1, length-delimited: one DeviceInfo entry
                case 10: {
                    // Tag 10 is field 1 with wire type 2, as (1 << 3) | 2 = 10. Each such record
                    // adds one DeviceInfo in arrival order.
                    final com.amap.proto.DeviceInfo.Builder subBuilder = DeviceInfo.newBuilder();
                    input.a(subBuilder, extensionRegistry);
                    final DeviceInfo group = subBuilder.buildMessage();
                    if (this.groupsBuilder == null) {
                        // A null entry is refused before it reaches the plain list; the
                        // groupsBuilder path has no such check here.
                        if (group == null) {
                            throw new NullPointerException();
                        }
                        this.ensureGroupsMutable();
                        this.groups.add(group);
                        this.s();
                        continue;
                    }
                    this.groupsBuilder.a(group);
                    continue;
                }
                default: {
                    // A false result ends reading with the same finishing steps as tag 0.
                    if (!this.a(input, unknownFields, extensionRegistry, tag)) {
                        this.c(unknownFields.a());
                        this.s();
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    static GroupListBuilder access$1300() {
        return new GroupListBuilder();
    }

    private void maybeForceBuilderInitialization() {
        // With GroupList.a_4 set, the field builder exists from construction on, so groups stays
        // null.
        if (GroupList.a_4) {
            getGroupsFieldBuilder();
        }
    }

    /**
     * The copy shares the frozen list and copies it only on its first change.
     */
    private GroupListBuilder toBuilderCopy() {
        return new GroupListBuilder().mergeFromGroupList(buildPartial());
    }

    private GroupList build() {
        final GroupList result = buildPartial();
        if (!result.k()) {
            throw c(result);
        }
        return result;
    }

    /**
     * Copy-on-write: the first change after sharing copies the list once.
     */
    private void ensureGroupsMutable() {
        if ((this.bitField & 0x00000001) != 0x00000001) {
            this.groups = new ArrayList<>(this.groups);
            this.bitField |= 0x00000001;
        }
    }

    /**
     * Passes the list and its ownership flag to the field builder and nulls groups. Later access
     * must use groupsBuilder.
     */
    private RepeatedFieldBuilder getGroupsFieldBuilder() {
        if (this.groupsBuilder == null) {
            this.groupsBuilder = new RepeatedFieldBuilder(
                    this.groups,
                    (bitField & 0x00000001) == 0x00000001,
                    r(),
                    q());
            this.groups = null;
        }
        return this.groupsBuilder;
    }

    public final GroupListBuilder mergeFromGroupList(final GroupList other) {
        // Identity test: only the default instance itself is skipped. An equal but distinct empty
        // GroupList adds nothing anyway.
        if (other == GroupList.getDefaultInstance()) {
            return this;
        }
        if (this.groupsBuilder == null) {
            if (!other.groups.isEmpty()) {
                // An empty builder adopts the other list without copying. The cleared bit forces a
                // copy before the next add, so the source list stays intact.
                if (this.groups.isEmpty()) {
                    this.groups = other.groups;
                    this.bitField &= 0xFFFFFFFE;
                } else {
                    this.ensureGroupsMutable();
                    this.groups.addAll(other.groups);
                }
                this.s();
            }
        } else if (!other.groups.isEmpty()) {
            // When groupsBuilder.d() holds, the field builder is dropped and the list shared as in
            // the plain branch. It is rebuilt only if GroupList.a_4 is set.
            if (this.groupsBuilder.d()) {
                this.groupsBuilder.b();
                this.groupsBuilder = null;
                this.groups = other.groups;
                this.bitField &= 0xFFFFFFFE;
                this.groupsBuilder = (GroupList.a_4 ? this.getGroupsFieldBuilder() : null);
            } else {
                this.groupsBuilder.a(other.groups);
            }
        }
        this.d(other.d_());
        return this;
    }

    @Override
    public final AbstractMessage$Builder a(final Message other) {
        return this.mergeFrom(other);
    }

    @Override
    public final AbstractMessage$Builder a(final CodedInputStream input,
                                           final ExtensionRegistryLite extensionRegistry) {
        return this.mergeFrom(input, extensionRegistry);
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable a() {
        return ProfileProto.fifthFieldAccessorTable;
    }

    @Override
    public final Message$Builder b(final Message other) {
        return this.mergeFrom(other);
    }

    @Override
    public final MessageLite$Builder b(final CodedInputStream input,
                                       final ExtensionRegistryLite extensionRegistry) {
        return this.mergeFrom(input, extensionRegistry);
    }

    @Override
    public final Descriptors$Descriptor b_() {
        return GroupList.getDescriptor();
    }

    /**
     * Freezes the list and clears the ownership bit, so the built message's list cannot be changed
     * through this builder.
     */
    public final GroupList buildPartial() {
        final GroupList result = new GroupList(this, (byte) 0);
        final int from_bitField = this.bitField;
        if (this.groupsBuilder == null) {
            if ((this.bitField & 0x00000001) == 0x00000001) {
                this.groups = Collections.unmodifiableList(this.groups);
                this.bitField &= 0xFFFFFFFE;
            }
            result.groups = this.groups;
        } else {
            result.groups = this.groupsBuilder.e();
        }
        this.n();
        return result;
    }

    @Override
    public final AbstractMessageLite$Builder c(final CodedInputStream input,
                                               final ExtensionRegistryLite extensionRegistry) {
        return this.mergeFrom(input, extensionRegistry);
    }

    @Override
    public final Object clone() {
        return this.toBuilderCopy();
    }

    @Override
    public final GeneratedMessage$Builder d() {
        return this.toBuilderCopy();
    }

    @Override
    public final AbstractMessage$Builder e() {
        return this.toBuilderCopy();
    }

    @Override
    public final Message f() {
        return this.buildPartial();
    }

    @Override
    public final Message g() {
        return this.build();
    }

    @Override
    public final MessageLite h() {
        return this.build();
    }

    @Override
    public final AbstractMessageLite$Builder i() {
        return this.toBuilderCopy();
    }

    /**
     * Always true: no entry is checked, so build() never throws for missing data here.
     */
    @Override
    public final boolean k() {
        return true;
    }

    @Override
    public final Message p() {
        return GroupList.getDefaultInstance();
    }
}
