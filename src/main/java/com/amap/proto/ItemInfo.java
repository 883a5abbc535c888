/*
 * Holds a four-field string message, with title and url required and summary and imageUrl
 * optional, and converts it to and from the protocol buffer wire format. Each field is an Object
 * holding either a String or a ByteString. Parsing stores bytes, getters decode them to a String,
 * and the byte getters re-encode, caching whichever form they produce. A nested builder tracks
 * presence bits in an int mask and copies values and bits into a new message in buildPartial, and
 * build additionally rejects a message missing title or url. The message memoizes its size and
 * required-field check, which assumes it is not changed after building.
 */
package com.amap.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ItemInfo extends GeneratedMessage
  implements ItemInfoOrBuilder
{
  /**
   * Unrecognised fields from parsing, written back after the known ones; replaced by the builder's
   * set at construction.
   */
  private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  /**
   * Shared empty message; mergeItemInfo returns at once when handed this instance.
   */
  private static final ItemInfo defaultInstance = new ItemInfo();
  /**
   * Required-field cache: -1 unknown, 0 missing, 1 complete.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Serialized-size cache, -1 until first computed and never reset afterwards.
   */
  private int memoizedSerializedSize = -1;

  static {
    // Gives the default instance "" in every field so its getters never cast null; its mask stays
    // 0.
    defaultInstance.title = "";
    defaultInstance.url = "";
    defaultInstance.summary = "";
    defaultInstance.imageUrl = "";
  }

  private ItemInfo() {}

  /**
   * Used by buildPartial, which fills in values and bits after this takes the builder's unknown
   * fields.
   */
  private ItemInfo(ItemInfoBuilder builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoDescriptors.itemInfoDescriptor; }

  public static ItemInfo getDefaultInstance() { return defaultInstance; }

  @Override
  public final Message getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoDescriptors.internal_static_ItemInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ItemInfo.class, ItemInfoBuilder.class);
  }

  /**
   * Fresh builder with no bits set and every field reading "".
   */
  public static ItemInfoBuilder newBuilder() {
    return new ItemInfoBuilder();
  }
  @Override
  public final Message.Builder newBuilderForType() {
    return new ItemInfoBuilder(); } 
  @Override
  public final Message.Builder toBuilder() { return new ItemInfoBuilder().mergeItemInfo(this); } 
  /**
   * Copies only fields set in other, plus its unknown fields.
   */
  public static ItemInfoBuilder toBuilder(ItemInfo other) {
    return new ItemInfoBuilder().mergeItemInfo(other);
  }

  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new ItemInfoBuilder(parent);
  }
  /**
   * Presence mask: 0x1 title, 0x2 url, 0x4 summary, 0x8 imageUrl, matching field numbers 1 to 4.
   */
  int bitField;
  /**
   * Field 1, required; a String or a ByteString depending on which accessor ran last.
   */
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

    String str = bytes.toStringUtf8();
    // Bytes are replaced by the decoded String only if valid UTF-8; invalid bytes stay stored and
    // are re-decoded on each call.
    if (Internal.isValidUtf8(bytes)) {
      this.title = str;
    }
    return str;
  }

  /**
   * Encodes once and stores the ByteString, so sizing and writing share one encoding.
   */
  private ByteString getTitleBytes() {
    Object ref = this.title;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.title = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  /**
   * Field 2, bit 0x2, required; stored and converted like title.
   */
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

    String str = bytes.toStringUtf8();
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

  /**
   * Field 3, bit 0x4, optional.
   */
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

    String str = bytes.toStringUtf8();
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

  /**
   * Field 4, bit 0x8, optional.
   */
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

    String str = bytes.toStringUtf8();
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

  /**
   * Only title and url are checked; the cached result means later calls skip both checks.
   */
  @Override
  public final boolean isInitialized() {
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
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Sizing first caches each set field's ByteString and the total, so the writes below reuse
    // them.
    getSerializedSize();
    // Set fields are written in field order as tag, length and bytes; unset fields write nothing.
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
    // Unknown fields follow the known ones.
    getUnknownFields().writeTo(output);
  }

  @Override
  public final int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) return i;

    i = 0;
    // A set title of "Hi" adds 1 tag byte + 1 length byte + 2 = 4 bytes.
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

    // Unknown fields are included so the total matches what writeTo emits.
    i += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = i;
    return i;
  }

  /**
   * Mutable builder holding values that start as "" plus its own presence mask, frozen into a
   * message by buildPartial.
   */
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
    public final Descriptors.Descriptor getDescriptorForType() {
      return ItemInfo.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return ProtoDescriptors.internal_static_ItemInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ItemInfo.class, ItemInfoBuilder.class);
    }

    @Override
    public final Message getDefaultInstanceForType()
    {
      return ItemInfo.getDefaultInstance();
    }

    /**
     * Callable directly as well as through build; throws the library's uninitialized-message
     * exception when title or url is unset.
     */
    public final ItemInfo buildChecked() {
      ItemInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Builds without the required-field check.
     */
    public final ItemInfo buildPartial() {
      ItemInfo result = new ItemInfo(this);
      int i = this.bitField;
      int j = 0;
      // Bits map one to one, so a builder mask of 0x3 (title and url) becomes 0x3 on the message.
      if ((i & 0x1) == 1) {
        j |= 1;
      }
      // Copied regardless of the bit; an unset field carries "".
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
      // The message shares the builder's immutable String or ByteString objects, so later builder
      // changes, which reassign fields, do not affect it.
      result.bitField = j;
      onBuilt();
      return result;
    }

    /**
     * Copies through buildPartial and a merge into a fresh builder, so only set fields and unknown
     * fields carry over.
     */
    @Override
    public final ItemInfoBuilder clone()
    {
      return copyBuilder();
    }

    private ItemInfoBuilder copyBuilder() {
      return new ItemInfoBuilder().mergeItemInfo(buildPartial());
    }

    @Override
    public final ItemInfo build()
    {
      return buildChecked();
    }

    /**
     * Rechecked on every call because the builder is mutable.
     */
    @Override
    public final boolean isInitialized()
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
    public final ItemInfoBuilder mergeFrom(Message other)
    {
      return mergeFromMessage(other);
    }

    @Override
    public final ItemInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return mergeFromStream(input, extensionRegistry);
    }

    /**
     * An ItemInfo is merged by the typed method; other messages use the library's descriptor-based
     * merge.
     */
    private ItemInfoBuilder mergeFromMessage(Message other)
    {
      if ((other instanceof ItemInfo)) {
        return mergeItemInfo((ItemInfo)other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * Loops over tags; a repeated field keeps its last value, and the loop ends at end of input or
     * an end-group tag.
     */
    private ItemInfoBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      // Seeded with the existing unknown fields so they accumulate across merges.
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());

      while (true) {
        int i = input.readTag();
        switch (i) {
        // 0 marks end of input.
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // Returns false on an end-group tag, ending this message.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, i)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        // Tag 10 = (1 << 3) | 2, field 1 as length-delimited bytes stored without validation.
        case 10:
          this.bitField |= 1;
          this.title = input.readBytes();
          break;
        case 18:
          this.bitField |= 2;
          this.url = input.readBytes();
          break;
        case 26:
          this.bitField |= 4;
          this.summary = input.readBytes();
          break;
        // Tag 34 = (4 << 3) | 2; as the last case it needs no break.
        case 34:
          this.bitField |= 8;
          this.imageUrl = input.readBytes();
        }
      }
    }

    /**
     * Goes through the public setters, so each copied field gets their null check and onChanged
     * call; fields unset in other are left as they are.
     */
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
      // Unknown fields are combined, not replaced.
      mergeUnknownFields(other.getUnknownFields());
      return this;
    }
    private int bitField;
    /**
     * Fields default to "" so a fresh builder never holds null.
     */
    private Object title = "";

    private Object url = "";

    private Object summary = "";

    private Object imageUrl = "";

    public boolean hasTitle()
    {
      return (this.bitField & 0x1) == 1;
    }

    /**
     * Stores the decoded String even for invalid UTF-8, so a later build writes re-encoded text
     * rather than the original bytes.
     */
    public String getTitle() {
      Object ref = this.title;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.title = str;
      return str;
    }

    /**
     * Rejects null; sets bit 0x1.
     */
    public final ItemInfoBuilder setTitle(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 1;
      this.title = value;
      onChanged();
      return this;
    }

    /**
     * Clears bit 0x1 and restores "".
     */
    public final ItemInfoBuilder clearTitle()
    {
      this.bitField &= ~0x1;
      this.title = ItemInfo.getDefaultInstance().getTitle();
      onChanged();
      return this;
    }

    public boolean hasUrl()
    {
      return (this.bitField & 0x2) == 2;
    }

    public String getUrl() {
      Object ref = this.url;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.url = str;
      return str;
    }

    /**
     * Rejects null; sets bit 0x2.
     */
    public final ItemInfoBuilder setUrl(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 2;
      this.url = value;
      onChanged();
      return this;
    }

    public final ItemInfoBuilder clearUrl()
    {
      this.bitField &= ~0x2;
      this.url = ItemInfo.getDefaultInstance().getUrl();
      onChanged();
      return this;
    }

    public boolean hasSummary()
    {
      return (this.bitField & 0x4) == 4;
    }

    public String getSummary() {
      Object ref = this.summary;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.summary = str;
      return str;
    }

    /**
     * Rejects null; sets bit 0x4.
     */
    public final ItemInfoBuilder setSummary(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 4;
      this.summary = value;
      onChanged();
      return this;
    }

    public final ItemInfoBuilder clearSummary()
    {
      this.bitField &= ~0x4;
      this.summary = ItemInfo.getDefaultInstance().getSummary();
      onChanged();
      return this;
    }

    public boolean hasImageUrl()
    {
      return (this.bitField & 0x8) == 8;
    }

    public String getImageUrl() {
      Object ref = this.imageUrl;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.imageUrl = str;
      return str;
    }

    /**
     * Rejects null; sets bit 0x8.
     */
    public final ItemInfoBuilder setImageUrl(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 8;
      this.imageUrl = value;
      onChanged();
      return this;
    }

    public final ItemInfoBuilder clearImageUrl()
    {
      this.bitField &= ~0x8;
      this.imageUrl = ItemInfo.getDefaultInstance().getImageUrl();
      onChanged();
      return this;
    }
  }
}
