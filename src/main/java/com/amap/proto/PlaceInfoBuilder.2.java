package com.amap.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

/**
 * Builds a CommonRequest. The builder's field names differ from the message's: kind→code,
 * title→name, subtitle→address, address→city, header→items, detail→groups, note→token, info→extra.
 * The presence bits match one to one, from 1 to 128.
 */
public final class PlaceInfoBuilder extends GeneratedMessage.Builder
implements CommonRequestOrBuilder {
    private int bitField0;
    private int kind;
    /**
     * Each message field lives either in its plain field or in a SingleFieldBuilder. Once a
     * builder exists, the plain field is null, so reads must check the builder first, as getHeader
     * does.
     */
    private SingleFieldBuilder headerBuilder;
    private SingleFieldBuilder detailBuilder;
    private SingleFieldBuilder infoBuilder;
    private java.lang.Object title = "";
    private java.lang.Object subtitle = "";
    private java.lang.Object address = "";
    private ItemList header = ItemList.getDefaultInstance();
    private GroupList detail = GroupList.getDefaultInstance();
    private java.lang.Object note = "";
    private RouteList info = RouteList.getDefaultInstance();

    PlaceInfoBuilder() {
        this.maybeForceBuilderInitialization();
    }

    private PlaceInfoBuilder(GeneratedMessage.BuilderParent builderParent) {
        super(builderParent);
        this.maybeForceBuilderInitialization();
    }

    PlaceInfoBuilder(GeneratedMessage.BuilderParent builderParent, byte b2) {
        this(builderParent);
    }

    /**
     * For parsed input, a missing required field is reported as InvalidProtocolBufferException
     * rather than as an unchecked exception.
     */
    static CommonRequest buildParsed(PlaceInfoBuilder placeInfoBuilder) throws InvalidProtocolBufferException {
        CommonRequest commonRequest = placeInfoBuilder.buildPartial2();
        if (!commonRequest.isInitialized()) {
            throw newUninitializedMessageException(commonRequest).asInvalidProtocolBufferException();
        }
        return commonRequest;
    }

    static PlaceInfoBuilder createBuilder() {
        return new PlaceInfoBuilder();
    }

    private PlaceInfoBuilder mergeFromMessage(Message message) {
        PlaceInfoBuilder placeInfoBuilder = this;
        if (message instanceof CommonRequest) {
            placeInfoBuilder = this.mergeFrom((CommonRequest)message);
        } else {
            super.a(message);
        }
        return placeInfoBuilder;
    }

    /**
     * Each tag is (field number << 3) | wire type. For example, 8 is field 1 as a varint and 18 is
     * field 2 as length-delimited. Tag 0 ends the input. Unrecognized tags are kept in the
     * unknown-field set.
     */
    private PlaceInfoBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            int tag = codedInputStream.readTag();
            switch (tag) {
                case 0:
                    this.setUnknownFields(builder.build());
                    this.onChanged();
                    return this;
                case 8:
                    this.bitField0 |= 1;
                    this.kind = codedInputStream.e();
                    break;
                case 18:
                    this.bitField0 |= 2;
                    this.title = codedInputStream.j();
                    break;
                case 26:
                    this.bitField0 |= 4;
                    this.subtitle = codedInputStream.j();
                    break;
                case 34:
                    this.bitField0 |= 8;
                    this.address = codedInputStream.j();
                    break;
                case 42: {
                    // A repeated occurrence of a message field merges into the value already held
                    // instead of replacing it. That is why the current value is loaded before the
                    // new bytes are read.
                    ItemListBuilder itemListBuilder = ItemList.newBuilder();
                    if (this.hasHeader()) {
                        itemListBuilder.mergeFromItemList(this.getHeader());
                    }
                    codedInputStream.readMessage(itemListBuilder, extensionRegistryLite);
                    ItemList itemList = itemListBuilder.buildPartial();
                    if (this.headerBuilder == null) {
                        if (itemList == null) {
                            // Keeps the plain field non-null, since buildPartial2 copies it
                            // directly.
                            throw new NullPointerException();
                        }
                        this.header = itemList;
                        this.onChanged();
                    } else {
                        this.headerBuilder.setMessage(itemList);
                    }
                    this.bitField0 |= 16;
                    break;
                }
                case 50: {
                    GroupListBuilder groupListBuilder = GroupList.newBuilder();
                    // Reads from whichever holder is active, the same way getHeader does for field
                    // 5.
                    boolean bl5 = (this.bitField0 & 32) == 32;
                    if (bl5) {
                        GroupList groupList = this.detailBuilder == null ? this.detail : (GroupList)this.detailBuilder.getMessage();
                        groupListBuilder.mergeFromGroupList(groupList);
                    }
                    codedInputStream.readMessage(groupListBuilder, extensionRegistryLite);
                    GroupList groupList = groupListBuilder.buildPartial();
                    if (this.detailBuilder == null) {
                        if (groupList == null) {
                            throw new NullPointerException();
                        }
                        this.detail = groupList;
                        this.onChanged();
                    } else {
                        this.detailBuilder.setMessage(groupList);
                    }
                    this.bitField0 |= 32;
                    break;
                }
                case 58:
                    this.bitField0 |= 64;
                    this.note = codedInputStream.j();
                    break;
                case 66: {
                    RouteListBuilder routeListBuilder = RouteList.newBuilder();
                    boolean bl6 = (this.bitField0 & 128) == 128;
                    if (bl6) {
                        RouteList routeList = this.infoBuilder == null ? this.info : (RouteList)this.infoBuilder.getMessage();
                        routeListBuilder.mergeRouteList(routeList);
                    }
                    codedInputStream.readMessage(routeListBuilder, extensionRegistryLite);
                    RouteList routeList = routeListBuilder.buildRouteList();
                    if (this.infoBuilder == null) {
                        if (routeList == null) {
                            throw new NullPointerException();
                        }
                        this.info = routeList;
                        this.onChanged();
                    } else {
                        this.infoBuilder.setMessage(routeList);
                    }
                    this.bitField0 |= 128;
                    break;
                }
                default:
                    // A false return also ends the merge, and the unknown fields gathered so far
                    // are kept.
                    if (!this.parseUnknownField(codedInputStream, builder, extensionRegistryLite, tag)) {
                        this.setUnknownFields(builder.build());
                        this.onChanged();
                        return this;
                    }
                    break;
            }
        }
    }

    // When field builders are forced, the plain message fields are handed over to their builders.
    private void maybeForceBuilderInitialization() {
        if (!CommonRequest.alwaysUseFieldBuilders) return;
        if (this.headerBuilder == null) {
            this.headerBuilder = new SingleFieldBuilder(this.header, this.getParentForChildren(), this.isClean());
            this.header = null;
        }
        if (this.detailBuilder == null) {
            this.detailBuilder = new SingleFieldBuilder(this.detail, this.getParentForChildren(), this.isClean());
            this.detail = null;
        }
        if (this.infoBuilder != null) return;
        this.infoBuilder = new SingleFieldBuilder(this.info, this.getParentForChildren(), this.isClean());
        this.info = null;
    }

    private PlaceInfoBuilder cloneBuilder() {
        // Copies through a built message, so cloning works even when required fields are missing.
        return new PlaceInfoBuilder().mergeFrom(this.buildPartial2());
    }

    private CommonRequest buildChecked() {
        CommonRequest commonRequest = this.buildPartial2();
        if (commonRequest.isInitialized()) return commonRequest;
        throw newUninitializedMessageException(commonRequest);
    }

    /**
     * Values are always copied, but presence bits are copied only where set. An unset field
     * carries its default ("" or a default instance), and the message reports has* as false for
     * it.
     */
    final CommonRequest buildPartial2() {
        CommonRequest commonRequest = new CommonRequest(this, (byte)0);
        int n2 = 0;
        int n3 = this.bitField0;
        if ((n3 & 1) == 1) {
            n2 = 0 | 1;
        }
        commonRequest.code = this.kind;
        if ((n3 & 2) == 2) {
            n2 |= 2;
        }
        commonRequest.name = this.title;
        if ((n3 & 4) == 4) {
            n2 |= 4;
        }
        commonRequest.address = this.subtitle;
        if ((n3 & 8) == 8) {
            n2 |= 8;
        }
        commonRequest.city = this.address;
        if ((n3 & 16) == 16) {
            n2 |= 16;
        }
        if (this.headerBuilder == null) {
            commonRequest.items = this.header;
        } else {
            commonRequest.items = (ItemList)this.headerBuilder.build();
        }
        if ((n3 & 32) == 32) {
            n2 |= 32;
        }
        if (this.detailBuilder == null) {
            commonRequest.groups = this.detail;
        } else {
            commonRequest.groups = (GroupList)this.detailBuilder.build();
        }
        if ((n3 & 64) == 64) {
            n2 |= 64;
        }
        commonRequest.token = this.note;
        if ((n3 & 128) == 128) {
            n2 |= 128;
        }
        if (this.infoBuilder == null) {
            commonRequest.extra = this.info;
        } else {
            commonRequest.extra = (RouteList)this.infoBuilder.build();
        }
        commonRequest.bitField = n2;
        // Notifies the base builder that a build has happened.
        this.onBuilt();
        return commonRequest;
    }

    private boolean hasHeader() {
        if ((this.bitField0 & 16) == 16) return true;
        return false;
    }

    private ItemList getHeader() {
        if (this.headerBuilder != null) return (ItemList)this.headerBuilder.getMessage();
        return this.header;
    }

    public final PlaceInfoBuilder mergeFrom(CommonRequest object) {
        // Merging the default instance changes nothing.
        if (object == CommonRequest.getDefaultInstance()) return this;
        // Scalar and string fields are overwritten only when the source has them.
        if (object.hasCode()) {
            int n2 = object.getCode();
            this.bitField0 |= 1;
            this.kind = n2;
            this.onChanged();
        }
        if (object.hasName()) {
            String string = object.getName();
            if (string == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 2;
            this.title = string;
            this.onChanged();
        }
        if (object.hasAddress()) {
            String string = object.getAddress();
            if (string == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 4;
            this.subtitle = string;
            this.onChanged();
        }
        if (object.hasCity()) {
            String string = object.getCity();
            if (string == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 8;
            this.address = string;
            this.onChanged();
        }
        if (object.hasItemList()) {
            ItemList itemList = object.getItemList();
            if (this.headerBuilder == null) {
                boolean bl5 = (this.bitField0 & 16) == 16;
                // The existing value is merged with the incoming one only when it is present and
                // not the default instance. Otherwise the incoming message is taken as it is.
                if (bl5 && this.header != ItemList.getDefaultInstance()) {
                    this.header = ItemList.newBuilderFrom(this.header).mergeFromItemList(itemList).buildPartial();
                } else {
                    this.header = itemList;
                }
                this.onChanged();
            } else {
                this.headerBuilder.mergeFrom(itemList);
            }
            this.bitField0 |= 16;
        }
        if (object.hasGroupList()) {
            GroupList groupList = object.getGroupList();
            if (this.detailBuilder == null) {
                boolean bl6 = (this.bitField0 & 32) == 32;
                if (bl6 && this.detail != GroupList.getDefaultInstance()) {
                    this.detail = GroupList.newBuilderFrom(this.detail).mergeFromGroupList(groupList).buildPartial();
                } else {
                    this.detail = groupList;
                }
                this.onChanged();
            } else {
                this.detailBuilder.mergeFrom(groupList);
            }
            this.bitField0 |= 32;
        }
        if (object.hasToken()) {
            String string = object.getToken();
            if (string == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 64;
            this.note = string;
            this.onChanged();
        }
        if (object.hasExtra()) {
            RouteList routeList = object.getExtra();
            if (this.infoBuilder == null) {
                boolean bl7 = (this.bitField0 & 128) == 128;
                if (bl7 && this.info != RouteList.getDefaultInstance()) {
                    this.info = RouteList.newBuilderFrom(this.info).mergeRouteList(routeList).buildRouteList();
                } else {
                    this.info = routeList;
                }
                this.onChanged();
            } else {
                this.infoBuilder.mergeFrom(routeList);
            }
            this.bitField0 |= 128;
        }
        // Unknown fields are merged into the existing set, not replacing it.
        this.mergeUnknownFields(object.getUnknownFields());
        return this;
    }

    /**
     * This and the other short overrides below only route to mergeFromMessage, mergeFromStream,
     * cloneBuilder, buildPartial2 or buildChecked.
     */
    @Override
    public final AbstractMessage.Builder a(Message message) {
        return this.mergeFromMessage(message);
    }

    @Override
    public final AbstractMessage.Builder a(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProfileProto.secondFieldAccessorTable;
    }

    @Override
    public final Message.Builder b(Message message) {
        return this.mergeFromMessage(message);
    }

    @Override
    public final MessageLite.Builder b(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final Descriptor getDescriptorForType() {
        return CommonRequest.getDescriptor();
    }

    @Override
    public final AbstractMessageLite.Builder c(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final Object clone() {
        return this.cloneBuilder();
    }

    @Override
    public final GeneratedMessage.Builder d() {
        return this.cloneBuilder();
    }

    @Override
    public final AbstractMessage.Builder e() {
        return this.cloneBuilder();
    }

    @Override
    public final Message buildPartial() {
        return this.buildPartial2();
    }

    /**
     * Builds with the required-field check and throws if a field is missing.
     */
    @Override
    public final Message g() {
        return this.buildChecked();
    }

    @Override
    public final MessageLite h() {
        return this.buildChecked();
    }

    @Override
    public final AbstractMessageLite.Builder i() {
        return this.cloneBuilder();
    }

    @Override
    public final boolean isInitialized() {
        boolean bl3;
        // Bits 1 to 8 (code, name, address and city) are required, and the chain stops at the
        // first missing one. Field 5 is optional, but when present it must itself be initialized.
        boolean bl2 = (this.bitField0 & 1) == 1;
        if (bl2 && (bl2 = (this.bitField0 & 2) == 2) && (bl2 = (this.bitField0 & 4) == 4) && (bl2 = (this.bitField0 & 8) == 8)) {
            if (this.hasHeader()) {
                bl2 = bl3 = this.getHeader().isInitialized() ? true : false;
                if (!bl2) return bl2;
            }
            bl2 = true;
            return bl2;
        }
        bl2 = false;
        return bl2;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return CommonRequest.getDefaultInstance();
    }
}
