/*
 * Holds a message with one repeated string field and a builder that appends values and freezes
 * them into a message. The builder shares a LazyStringList with messages and other builders where
 * it can. Bit 0x1 of its mask marks that it owns a private mutable copy, and every mutation first
 * calls ensureTagsIsMutable to copy a shared list. buildPartial wraps an owned list as
 * unmodifiable and gives up ownership, so a built message never sees later builder edits. No field
 * is required, so every build succeeds.
 */
package com.amap.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class TagList extends GeneratedMessage
  implements TagListOrBuilder
{
  private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  /**
   * Shared empty message; mergeTagList returns at once when handed it.
   */
  private static final TagList defaultInstance = new TagList();

  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static {
    // The default instance starts with the library's shared empty list.
    defaultInstance.tags = LazyStringArrayList.EMPTY;
  }

  private TagList() {}

  private TagList(TagListBuilder builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoDescriptors.tagListDescriptor; }

  public static TagList getDefaultInstance() { return defaultInstance; }

  @Override
  public final Message getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoDescriptors.internal_static_TagList_fieldAccessorTable.ensureFieldAccessorsInitialized(TagList.class, TagListBuilder.class);
  }

  public static TagListBuilder newBuilder() {
    return new TagListBuilder();
  }
  @Override
  public final Message.Builder newBuilderForType() {
    return new TagListBuilder(); } 
  @Override
  public final Message.Builder toBuilder() { return new TagListBuilder().mergeTagList(this); } 
  public static TagListBuilder toBuilder(TagList other) {
    return new TagListBuilder().mergeTagList(other);
  }
  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new TagListBuilder(parent);
  }
  /**
   * Elements in insertion order; duplicates are kept.
   */
  LazyStringList tags;

  /**
   * Returns the stored list itself rather than a copy.
   */
  public final List<String> getTagsList() {
    return this.tags;
  }

  public final int getTagsCount() {
    return this.tags.size();
  }

  public final String getTags(int index) {
    return this.tags.get(index);
  }

  /**
   * No required fields, so the check passes every time; the cache only skips the branch.
   */
  @Override
  public final boolean isInitialized() {
    byte b = this.memoizedIsInitialized;
    if (b != -1) return b == 1;

    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    getSerializedSize();
    // Each element is written as its own field-1 record in list order, using its UTF-8 bytes.
    for (int i = 0; i < this.tags.size(); i++) {
      output.writeBytes(1, this.tags.getByteString(i));
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public final int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) return i;

    i = 0;
    int j = 0;
    for (int k = 0; k < this.tags.size(); k++)
    {
      // Payload per element is the length varint plus the bytes, without the tag.
      j += CodedOutputStream.computeBytesSizeNoTag(this.tags.getByteString(k));
    }
    // With one tag byte per element added next, tags "a" and "bc" give (1 + 1) + (1 + 2) = 5
    // payload bytes plus 2 tag bytes, 7 in all.
    i += j;

    // one tag byte per element
    i += 1 * this.tags.size();
    i += getUnknownFields().getSerializedSize();
    // Cached without reset, so the list must stay unchanged after building.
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
    public final Descriptors.Descriptor getDescriptorForType() {
      return TagList.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return ProtoDescriptors.internal_static_TagList_fieldAccessorTable.ensureFieldAccessorsInitialized(TagList.class, TagListBuilder.class);
    }

    @Override
    public final Message getDefaultInstanceForType()
    {
      return TagList.getDefaultInstance();
    }

    /**
     * Throws the library's uninitialized-message exception if the result fails isInitialized,
     * which TagList's check never does.
     */
    private TagList buildChecked() {
      TagList result = buildPartial();
      if (!result.isInitialized()) {
        throw new UninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Hands the current list to the new message, sharing it rather than copying it.
     */
    public final TagList buildPartial() {
      TagList result = new TagList(this);
      int i = this.bitField;
      // When the builder owns a mutable list, it is wrapped read-only before being shared.
      if ((this.bitField & 0x1) == 1) {
        this.tags = new UnmodifiableLazyStringList(this.tags);
        // -2 is ~1; clearing ownership makes the next mutation copy the list, so the built message
        // is never changed through the builder.
        this.bitField &= -2;
      }
      result.tags = this.tags;
      onBuilt();
      return result;
    }

    @Override
    public final TagListBuilder clone()
    {
      return copyBuilder();
    }

    /**
     * Copy via buildPartial; afterwards the original and the copy share the list until either one
     * mutates it.
     */
    private TagListBuilder copyBuilder() {
      return new TagListBuilder().mergeTagList(buildPartial());
    }

    @Override
    public final TagList build()
    {
      return buildChecked();
    }

    /**
     * No required fields.
     */
    @Override
    public final boolean isInitialized()
    {
      return true;
    }

    @Override
    public final TagListBuilder mergeFrom(Message other)
    {
      return mergeFromMessage(other);
    }

    @Override
    public final TagListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return mergeFromStream(input, extensionRegistry);
    }

    private TagListBuilder mergeFromMessage(Message other)
    {
      if ((other instanceof TagList)) {
        return mergeTagList((TagList)other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * Appends each field-1 record; the loop ends at end of input or an end-group tag.
     */
    private TagListBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());

      while (true) {
        int i = input.readTag();
        switch (i) {
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          if (!parseUnknownField(input, unknownFields, extensionRegistry, i)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        // Tag 10 = (1 << 3) | 2; each occurrence adds one element.
        case 10:
          // Copies a shared list before the append.
          ensureTagsIsMutable();
          this.tags.add(input.readBytes());
        }
      }
    }

    /**
     * Appends other's tags after this builder's own; an empty other changes only the unknown
     * fields.
     */
    public final TagListBuilder mergeTagList(TagList other)
    {
      if (other == TagList.getDefaultInstance()) return this;
      if (!other.tags.isEmpty()) {
        // With nothing of its own, the builder adopts other's list without copying and clears
        // ownership, so a later add copies first.
        if (this.tags.isEmpty()) {
          this.tags = other.tags;
          this.bitField &= -2;
        }
        else {
          // Owns a mutable copy before appending, so other's list is left untouched.
          ensureTagsIsMutable();
          this.tags.addAll(other.tags);
        }
        onChanged();
      }
      mergeUnknownFields(other.getUnknownFields());
      return this;
    }
    /**
     * Bit 0x1 set means tags is a private mutable list this builder may change in place.
     */
    private int bitField;
    /**
     * Starts on the library's shared empty list, not owned.
     */
    private LazyStringList tags = LazyStringArrayList.EMPTY;

    /**
     * Copy-on-write guard: copies the current elements into a new list once and marks it owned;
     * later calls do nothing until ownership is cleared.
     */
    private void ensureTagsIsMutable()
    {
      if ((this.bitField & 0x1) != 1) {
        this.tags = new LazyStringArrayList(this.tags);
        this.bitField |= 1;
      }
    }

    /**
     * Read-only view, so callers cannot bypass the ownership check.
     */
    public final List<String> getTagsList() {
      return Collections.unmodifiableList(this.tags);
    }

    public final int getTagsCount() {
      return this.tags.size();
    }

    public final String getTags(int index) {
      return this.tags.get(index);
    }

    /**
     * Replaces the element at index after taking ownership; null is rejected.
     */
    public final TagListBuilder setTags(int index, String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTagsIsMutable();
      this.tags.set(index, value);
      onChanged();
      return this;
    }

    /**
     * Appends after taking ownership; null is rejected.
     */
    public final TagListBuilder addTags(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTagsIsMutable();
      this.tags.add(value);
      onChanged();
      return this;
    }

    /**
     * Drops the list for the shared empty one instead of clearing it in place, since the old list
     * may be shared with a built message.
     */
    public final TagListBuilder clearTags() {
      this.tags = LazyStringArrayList.EMPTY;
      this.bitField &= -2;
      onChanged();
      return this;
    }
  }
}
