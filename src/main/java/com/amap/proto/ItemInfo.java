package com.amap.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ItemInfo extends GeneratedMessage
  implements ItemInfoOrBuilder
{
  private static final ItemInfo defaultInstance = new ItemInfo();
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static {
    defaultInstance.title = "";
    defaultInstance.url = "";
    defaultInstance.summary = "";
    defaultInstance.imageUrl = "";
  }

  private ItemInfo() {}

  private ItemInfo(ItemInfoBuilder builder) {
    super(builder);
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoDescriptors.itemInfoDescriptor; }

  public static ItemInfo getDefaultInstance() { return defaultInstance; }

  @Override
  public final Message p()
  {
    return defaultInstance;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable a_()
  {
    return ProtoDescriptors.internal_static_ItemInfo_fieldAccessorTable;
  }

  public static ItemInfoBuilder newBuilder() {
    return new ItemInfoBuilder();
  }
  @Override
  public final Message.Builder n() {
    return new ItemInfoBuilder(); } 
  @Override
  public final MessageLite.Builder o() { return new ItemInfoBuilder().mergeItemInfo(this); } 
  public static ItemInfoBuilder toBuilder(ItemInfo other) {
    return new ItemInfoBuilder().mergeItemInfo(other);
  }

  @Override
  protected final Message.Builder a(GeneratedMessage.BuilderParent parent) {
    return new ItemInfoBuilder(parent);
  }
  int bitField;
  Object title;

  public boolean hasTitle()
  {
    return (this.bitField & 0x1) == 1;
  }

  public String getTitle() {
    Object ref = this.title;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.c();
    if (Internal.isValidUtf8(bytes)) {
      this.title = str;
    }
    return str;
  }

  private ByteString getTitleBytes() {
    Object ref = this.title;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.title = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  Object url;
  public boolean hasUrl()
  {
    return (this.bitField & 0x2) == 2;
  }

  public String getUrl() {
    Object ref = this.url;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.c();
    if (Internal.isValidUtf8(bytes)) {
      this.url = str;
    }
    return str;
  }

  private ByteString getUrlBytes() {
    Object ref = this.url;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.url = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  Object summary;
  public boolean hasSummary()
  {
    return (this.bitField & 0x4) == 4;
  }

  public String getSummary() {
    Object ref = this.summary;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.c();
    if (Internal.isValidUtf8(bytes)) {
      this.summary = str;
    }
    return str;
  }

  private ByteString getSummaryBytes() {
    Object ref = this.summary;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.summary = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  Object imageUrl;
  public boolean hasImageUrl()
  {
    return (this.bitField & 0x8) == 8;
  }

  public String getImageUrl() {
    Object ref = this.imageUrl;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.c();
    if (Internal.isValidUtf8(bytes)) {
      this.imageUrl = str;
    }
    return str;
  }

  private ByteString getImageUrlBytes() {
    Object ref = this.imageUrl;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.imageUrl = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  @Override
  public final boolean k() {
    byte b = this.memoizedIsInitialized;
    if (b != -1) return b == 1;

    if (hasTitle())
    {
    } else { this.memoizedIsInitialized = 0;
      return false; }

    if (hasUrl())
    {
    } else { this.memoizedIsInitialized = 0;
      return false; }

    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void a(CodedOutputStream output)
    throws IOException
  {
    l();
    if ((this.bitField & 0x1) == 1) {
      output.writeBytes(1, getTitleBytes());
    }
    if ((this.bitField & 0x2) == 2) {
      output.writeBytes(2, getUrlBytes());
    }
    if ((this.bitField & 0x4) == 4) {
      output.writeBytes(3, getSummaryBytes());
    }
    if ((this.bitField & 0x8) == 8) {
      output.writeBytes(4, getImageUrlBytes());
    }
    d_().a(output);
  }

  @Override
  public final int l()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) return i;

    i = 0;
    if ((this.bitField & 0x1) == 1) {
      i += CodedOutputStream.computeBytesSize(1, getTitleBytes());
    }

    if ((this.bitField & 0x2) == 2) {
      i += CodedOutputStream.computeBytesSize(2, getUrlBytes());
    }

    if ((this.bitField & 0x4) == 4) {
      i += CodedOutputStream.computeBytesSize(3, getSummaryBytes());
    }

    if ((this.bitField & 0x8) == 8) {
      i += CodedOutputStream.computeBytesSize(4, getImageUrlBytes());
    }

    i += d_().l();
    this.memoizedSerializedSize = i;
    return i;
  }

  public static final class ItemInfoBuilder extends GeneratedMessage.Builder
    implements ItemInfoOrBuilder
  {
    ItemInfoBuilder()
    {
      boolean useFieldBuilders = ItemInfo.alwaysUseFieldBuilders;
    }

    private ItemInfoBuilder(GeneratedMessage.BuilderParent parent)
    {
      super(parent);
      boolean useFieldBuilders = ItemInfo.alwaysUseFieldBuilders;
    }

    @Override
    public final Descriptors.Descriptor b_() {
      return ItemInfo.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable a() {
      return ProtoDescriptors.internal_static_ItemInfo_fieldAccessorTable;
    }

    @Override
    public final Message p()
    {
      return ItemInfo.getDefaultInstance();
    }

    public final ItemInfo buildChecked() {
      ItemInfo result = buildPartial();
      if (!result.k()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public final ItemInfo buildPartial() {
      ItemInfo result = new ItemInfo(this);
      int i = this.bitField;
      int j = 0;
      if ((i & 0x1) == 1) {
        j |= 1;
      }
      result.title = this.title;
      if ((i & 0x2) == 2) {
        j |= 2;
      }
      result.url = this.url;
      if ((i & 0x4) == 4) {
        j |= 4;
      }
      result.summary = this.summary;
      if ((i & 0x8) == 8) {
        j |= 8;
      }
      result.imageUrl = this.imageUrl;
      result.bitField = j;
      n();
      return result;
    }

    @Override
    public final GeneratedMessage.Builder d()
    {
      return copyBuilder();
    }

    @Override
    public final AbstractMessage.Builder e()
    {
      return copyBuilder();
    }

    @Override
    public final AbstractMessageLite.Builder i()
    {
      return copyBuilder();
    }

    @Override
    public final Object clone()
    {
      return copyBuilder();
    }

    private ItemInfoBuilder copyBuilder() {
      return new ItemInfoBuilder().mergeItemInfo(buildPartial());
    }

    @Override
    public final Message f()
    {
      return buildPartial();
    }

    @Override
    public final Message g()
    {
      return buildChecked();
    }

    @Override
    public final MessageLite h()
    {
      return buildChecked();
    }

    @Override
    public final boolean k()
    {
      if ((this.bitField & 0x1) != 1) {
        return false;
      }

      if ((this.bitField & 0x2) != 2) {
        return false;
      }

      return true;
    }

    @Override
    public final AbstractMessage.Builder a(Message other)
    {
      return mergeFromMessage(other);
    }

    @Override
    public final Message.Builder b(Message other)
    {
      return mergeFromMessage(other);
    }

    @Override
    public final AbstractMessage.Builder a(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final MessageLite.Builder b(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final AbstractMessageLite.Builder c(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return mergeFromStream(input, extensionRegistry);
    }

    private ItemInfoBuilder mergeFromMessage(Message other)
    {
      if ((other instanceof ItemInfo)) {
        return mergeItemInfo((ItemInfo)other);
      }
      super.a(other);
      return this;
    }

    private ItemInfoBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(d_());

      while (true) {
        int i = input.a();
        switch (i) {
        case 0:
          setUnknownFields(unknownFields.a());
          s();
          return this;
        default:
          if (!parseUnknownField(input, unknownFields, extensionRegistry, i)) {
            setUnknownFields(unknownFields.a());
            s();
            return this;
          }
          break;
        case 10:
          this.bitField |= 1;
          this.title = input.j();
          break;
        case 18:
          this.bitField |= 2;
          this.url = input.j();
          break;
        case 26:
          this.bitField |= 4;
          this.summary = input.j();
          break;
        case 34:
          this.bitField |= 8;
          this.imageUrl = input.j();
        }
      }
    }

    public final ItemInfoBuilder mergeItemInfo(ItemInfo other)
    {
      if (other == ItemInfo.getDefaultInstance()) return this;
      if (other.hasTitle()) {
        setTitle(other.getTitle());
      }
      if (other.hasUrl()) {
        setUrl(other.getUrl());
      }
      if (other.hasSummary()) {
        setSummary(other.getSummary());
      }
      if (other.hasImageUrl()) {
        setImageUrl(other.getImageUrl());
      }
      mergeUnknownFields(other.d_());
      return this;
    }
    private int bitField;
    private Object title = "";

    private Object url = "";

    private Object summary = "";

    private Object imageUrl = "";

    public final ItemInfoBuilder setTitle(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 1;
      this.title = value;
      s();
      return this;
    }

    public final ItemInfoBuilder setUrl(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 2;
      this.url = value;
      s();
      return this;
    }

    public final ItemInfoBuilder setSummary(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 4;
      this.summary = value;
      s();
      return this;
    }

    public final ItemInfoBuilder setImageUrl(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 8;
      this.imageUrl = value;
      s();
      return this;
    }
  }
}
