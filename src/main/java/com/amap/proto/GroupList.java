/*
 * Defines a protobuf message holding one repeated field, field 1, of DeviceInfo entries, together
 * with its builder. The builder collects entries either in a plain list or, once created, in a
 * RepeatedFieldBuilder, and buildPartial freezes the plain list into an unmodifiable view that the
 * message then shares. Bit 0x01 of the builder's bitField records whether the plain list is its
 * own ArrayList or one borrowed from a built message, so ensureGroupsMutable copies before the
 * first write. The message has no required fields, so isInitialized is always true and build never
 * throws for missing fields.
 */
package com.amap.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the list it received from buildPartial, or the empty list for the default instance.
 */
public final class GroupList extends GeneratedMessage
        implements GroupListOrBuilder {
    private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Shared empty instance; mergeFromGroupList, and through it newBuilderFrom, compare against it
     * by identity.
     */
    private static final GroupList defaultInstance;

    static {
        (defaultInstance = new GroupList()).groups = Collections.emptyList();
    }

    /**
     * Either Collections.emptyList, an unmodifiable view of a builder's list, or the list produced
     * by groupsBuilder.build.
     */
    List groups;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    private GroupList(final GroupListBuilder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    GroupList(final GroupListBuilder builder, final byte unused) {
        this(builder);
    }

    /**
     * Used only for the default instance, which keeps the initial empty unknown-field set.
     */
    private GroupList() {

        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;

    }

    /**
     * Returns a new builder already holding prototype's entries and unknown fields.
     */
    public static GroupListBuilder newBuilderFrom(final GroupList prototype) {
        return GroupListBuilder.access$1300().mergeFromGroupList(prototype);
    }

    public static GroupList getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return ProfileProto.fifthDescriptor;
    }

    public static GroupListBuilder newBuilder() {
        return GroupListBuilder.access$1300();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ProfileProto.fifthFieldAccessorTable.ensureFieldAccessorsInitialized(GroupList.class, GroupListBuilder.class);
    }

    public final List getGroupList() {
        return this.groups;
    }

    public final int getGroupCount() {
        return this.groups.size();
    }

    public final DeviceInfo getGroup(int index) {
        return (DeviceInfo) this.groups.get(index);
    }

    /**
     * No field is required and entries are not checked, so the answer is always true; the byte is
     * still cached as in other messages.
     */
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;

        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        this.getSerializedSize();
        // Each entry is written as its own field-1 record, so an empty list writes only the
        // unknown fields.
        for (int i = 0; i < this.groups.size(); ++i) {
            output.writeMessage(1, (MessageLite) this.groups.get(i));
        }
        this.getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each entry costs its tag, a length prefix and its own size; for example three entries of
        // 10 bytes each cost 3 × (1 + 1 + 10) = 36 bytes.
        for (int i = 0; i < this.groups.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(1, (MessageLite) this.groups.get(i));
        }
        size += this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return GroupListBuilder.access$1300();
    }

    @Override
    protected final Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
        // Creates a builder attached to parent for editing this list as a nested field; the byte
        // only selects the package-visible constructor.
        return new GroupListBuilder(parent, (byte) 0);
    }

    @Override
    public final Message.Builder toBuilder() {
        return GroupListBuilder.access$1300().mergeFromGroupList(this);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Mutable counterpart of GroupList; bit 0x01 of bitField means groups is this builder's own
     * ArrayList and may be changed in place.
     */
    public static final class GroupListBuilder extends
            GeneratedMessage.Builder
            implements GroupListOrBuilder {
        private int bitField;
        private RepeatedFieldBuilder groupsBuilder;
        /**
         * Null once groupsBuilder exists; otherwise possibly shared with a built GroupList until
         * ensureGroupsMutable copies it.
         */
        private List groups;

        // Construct using com.amap.proto.GroupList.newBuilder()
        GroupListBuilder() {
            this.groups = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        private GroupListBuilder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.groups = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        GroupListBuilder(GeneratedMessage.BuilderParent parent, byte unused) {
            this(parent);
        }

        /**
         * Uses the list merge for a GroupList and falls back to the reflection-based merge for any
         * other message type.
         */
        public final GroupListBuilder mergeFrom(final Message other) {
            GroupListBuilder result = this;
            if (other instanceof GroupList) {
                result = mergeFromGroupList((GroupList) other);
            } else {
                super.mergeFrom(other);
            }
            return result;
        }

        public final GroupListBuilder mergeFrom(final CodedInputStream input,
                                           final ExtensionRegistryLite extensionRegistry) throws IOException {
            // Begins from the unknown fields already held, so fields the parser does not know are
            // appended rather than replacing earlier ones.
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    // tag 0 marks the end of the input
                    case 0: {
                        this.setUnknownFields(unknownFields.build());
                        this.onChanged();
                        return this;
                    }
                    // field 1, length-delimited: one DeviceInfo entry
                    case 10: {
                        final com.amap.proto.DeviceInfo.Builder subBuilder = DeviceInfo.newBuilder();
                        input.readMessage(subBuilder, extensionRegistry);
                        // Each record becomes one appended entry, so repeated records accumulate
                        // in arrival order.
                        final DeviceInfo group = subBuilder.buildMessage();
                        if (this.groupsBuilder == null) {
                            if (group == null) {
                                throw new NullPointerException();
                            }
                            this.ensureGroupsMutable();
                            this.groups.add(group);
                            this.onChanged();
                            continue;
                        }
                        this.groupsBuilder.addMessage(group);
                        continue;
                    }
                    default: {
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            this.setUnknownFields(unknownFields.build());
                            this.onChanged();
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Static factory behind newBuilder, newBuilderFrom, toBuilder and newBuilderForType().
         */
        static GroupListBuilder access$1300() {
            return new GroupListBuilder();
        }

        private void maybeForceBuilderInitialization() {
            // With GroupList.alwaysUseFieldBuilders set, the field builder exists from construction on, so groups stays
            // null.
            if (GroupList.alwaysUseFieldBuilders) {
                getGroupsFieldBuilder();
            }
        }

        /**
         * buildPartial freezes the current list and the fresh builder borrows it, so both builders
         * copy before their next write.
         */
        private GroupListBuilder toBuilderCopy() {
            return new GroupListBuilder().mergeFromGroupList(buildPartial());
        }

        /**
         * GroupList.isInitialized is always true, so this returns buildPartial's result.
         */
        public final GroupList build() {
            final GroupList result = buildPartial();
            if (!result.isInitialized()) {
                throw new UninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies once and sets bit 0x01 so later writes go straight to the private ArrayList; for
         * example after buildPartial clears the bit, the next addGroup copies the frozen list
         * first and the built message keeps its entries.
         */
        private void ensureGroupsMutable() {
            if ((this.bitField & 0x00000001) != 0x00000001) {
                this.groups = new ArrayList<>(this.groups);
                this.bitField |= 0x00000001;
            }
        }

        /**
         * Hands the current list to the RepeatedFieldBuilder together with whether it is privately
         * owned, and nulls groups so only one holder is live at a time.
         */
        private RepeatedFieldBuilder getGroupsFieldBuilder() {
            if (this.groupsBuilder == null) {
                this.groupsBuilder = new RepeatedFieldBuilder(
                        this.groups,
                        (bitField & 0x00000001) == 0x00000001,
                        getParentForChildren(),
                        isClean());
                this.groups = null;
            }
            return this.groupsBuilder;
        }

        /**
         * When this builder's plain list is empty it borrows other's list without copying;
         * otherwise other's entries are appended after its own.
         */
        public final GroupListBuilder mergeFromGroupList(final GroupList other) {
            if (other == GroupList.getDefaultInstance()) {
                return this;
            }
            if (this.groupsBuilder == null) {
                if (!other.groups.isEmpty()) {
                    if (this.groups.isEmpty()) {
                        this.groups = other.groups;
                        // Clearing bit 0x01 marks the borrowed list, so the first later write
                        // copies it.
                        this.bitField &= 0xFFFFFFFE;
                    } else {
                        this.ensureGroupsMutable();
                        this.groups.addAll(other.groups);
                    }
                    this.onChanged();
                }
            } else if (!other.groups.isEmpty()) {
                // When groupsBuilder.isEmpty() holds, the field builder is dropped and the list shared as in
                // the plain branch. It is rebuilt only if GroupList.alwaysUseFieldBuilders is set.
                if (this.groupsBuilder.isEmpty()) {
                    this.groupsBuilder.dispose();
                    this.groupsBuilder = null;
                    this.groups = other.groups;
                    this.bitField &= 0xFFFFFFFE;
                    this.groupsBuilder = (GroupList.alwaysUseFieldBuilders ? this.getGroupsFieldBuilder() : null);
                } else {
                    this.groupsBuilder.addAllMessages(other.groups);
                }
            }
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProfileProto.fifthFieldAccessorTable.ensureFieldAccessorsInitialized(GroupList.class, GroupListBuilder.class);
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return GroupList.getDescriptor();
        }

        /**
         * Wrapping the private list as unmodifiable and clearing bit 0x01 lets the message and the
         * builder share one list, while the builder copies before any further write.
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
                result.groups = this.groupsBuilder.build();
            }
            this.onBuilt();
            return result;
        }

        @Override
        public final GroupListBuilder clone() {
            return this.toBuilderCopy();
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return GroupList.getDefaultInstance();
        }

        /**
         * Returns a read-only view; edits go through setGroup, addGroup and clearGroup.
         */
        public final List getGroupList() {
            if (this.groupsBuilder == null) {
                return Collections.unmodifiableList(this.groups);
            }
            return this.groupsBuilder.getMessageList();
        }

        public final int getGroupCount() {
            if (this.groupsBuilder == null) {
                return this.groups.size();
            }
            return this.groupsBuilder.getCount();
        }

        /**
         * On the plain path an index outside 0 to getGroupCount minus 1 throws
         * IndexOutOfBoundsException, as List.get does.
         */
        public final DeviceInfo getGroup(int index) {
            if (this.groupsBuilder == null) {
                return (DeviceInfo) this.groups.get(index);
            }
            return (DeviceInfo) this.groupsBuilder.getMessage(index);
        }

        /**
         * The plain path copies a borrowed list first, so a built GroupList keeps its entries.
         */
        public final GroupListBuilder setGroup(int index, DeviceInfo value) {
            if (this.groupsBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureGroupsMutable();
                this.groups.set(index, value);
                this.onChanged();
            } else {
                this.groupsBuilder.setMessage(index, value);
            }
            return this;
        }

        /**
         * Appends at the end; null is rejected before the list is touched on the plain path.
         */
        public final GroupListBuilder addGroup(DeviceInfo value) {
            if (this.groupsBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureGroupsMutable();
                this.groups.add(value);
                this.onChanged();
            } else {
                this.groupsBuilder.addMessage(value);
            }
            return this;
        }

        /**
         * Returns to the shared empty list and clears bit 0x01, since Collections.emptyList cannot
         * be modified and must be copied before the next add.
         */
        public final GroupListBuilder clearGroup() {
            if (this.groupsBuilder == null) {
                this.groups = Collections.emptyList();
                this.bitField &= 0xFFFFFFFE;
                this.onChanged();
            } else {
                this.groupsBuilder.clear();
            }
            return this;
        }
    }
}
