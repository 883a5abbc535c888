package com.amap.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;

public final class TagList extends GeneratedMessage
  implements TagListOrBuilder
{
  private static final TagList defaultInstance = new TagList();

  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static {
    defaultInstance.tags = LazyStringArrayList.EMPTY;
  }

  private TagList() {}

  private TagList(TagListBuilder builder) {
    super(builder);
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoDescriptors.tagListDescriptor; }

  public static TagList getDefaultInstance() { return defaultInstance; }

  @Override
  public final Message p()
  {
    return defaultInstance;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable a_()
  {
    return ProtoDescriptors.internal_static_TagList_fieldAccessorTable;
  }

  public static TagListBuilder newBuilder() {
    return new TagListBuilder();
  }
  @Override
  public final Message.Builder n() {
    return new TagListBuilder(); } 
  @Override
  public final MessageLite.Builder o() { return new TagListBuilder().mergeTagList(this); } 
  public static TagListBuilder toBuilder(TagList other) {
    return new TagListBuilder().mergeTagList(other);
  }
  @Override
  protected final Message.Builder a(GeneratedMessage.BuilderParent parent) {
    return new TagListBuilder(parent);
  }
  LazyStringList tags;
  @Override
  public final boolean k() {
    byte b = this.memoizedIsInitialized;
    if (b != -1) return b == 1;

    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void a(CodedOutputStream output)
    throws IOException
  {
    l();
    for (int i = 0; i < this.tags.size(); i++) {
      output.writeBytes(1, this.tags.getByteString(i));
    }
    d_().a(output);
  }

  @Override
  public final int l()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) return i;

    i = 0;
    int j = 0;
    for (int k = 0; k < this.tags.size(); k++)
    {
      j += CodedOutputStream.computeBytesSizeNoTag(this.tags.getByteString(k));
    }
    i += j;

    // one tag byte per element
    i += 1 * this.tags.size();
    i += d_().l();
    this.memoizedSerializedSize = i;
    return i;
  }

  public static final class TagListBuilder extends GeneratedMessage.Builder
    implements TagListOrBuilder
  {
    TagListBuilder()
    {
      boolean useFieldBuilders = TagList.alwaysUseFieldBuilders;
    }

    private TagListBuilder(GeneratedMessage.BuilderParent parent)
    {
      super(parent);
      boolean useFieldBuilders = TagList.alwaysUseFieldBuilders;
    }

    @Override
    public final Descriptors.Descriptor b_() {
      return TagList.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable a() {
      return ProtoDescriptors.internal_static_TagList_fieldAccessorTable;
    }

    @Override
    public final Message p()
    {
      return TagList.getDefaultInstance();
    }

    private TagList buildChecked() {
      TagList result = buildPartial();
      if (!result.k()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public final TagList buildPartial() {
      TagList result = new TagList(this);
      int i = this.bitField;
      if ((this.bitField & 0x1) == 1) {
        this.tags = new UnmodifiableLazyStringList(this.tags);
        this.bitField &= -2;
      }
      result.tags = this.tags;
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

    private TagListBuilder copyBuilder() {
      return new TagListBuilder().mergeTagList(buildPartial());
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

    private TagListBuilder mergeFromMessage(Message other)
    {
      if ((other instanceof TagList)) {
        return mergeTagList((TagList)other);
      }
      super.a(other);
      return this;
    }

    private TagListBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          ensureTagsIsMutable();
          this.tags.add(input.j());
        }
      }
    }

    public final TagListBuilder mergeTagList(TagList other)
    {
      if (other == TagList.getDefaultInstance()) return this;
      if (!other.tags.isEmpty()) {
        if (this.tags.isEmpty()) {
          this.tags = other.tags;
          this.bitField &= -2;
        }
        else {
          ensureTagsIsMutable();
          this.tags.addAll(other.tags);
        }
        s();
      }
      mergeUnknownFields(other.d_());
      return this;
    }
    private int bitField;
    private LazyStringList tags = LazyStringArrayList.EMPTY;

    private void ensureTagsIsMutable()
    {
      if ((this.bitField & 0x1) != 1) {
        this.tags = new LazyStringArrayList(this.tags);
        this.bitField |= 1;
      }
    }
  }
}
