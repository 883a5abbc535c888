/*
 * Holds a message of twenty-two string fields and converts it to and from the protocol buffer wire
 * format. A nested builder collects values and turns them into a message. Each field is stored as
 * an Object that is either a String or a ByteString, and one int mask records which fields were
 * explicitly set. Parsing goes through the builder's stream merge, which stores raw bytes. Getters
 * decode those bytes to a String on demand, and the private byte getters re-encode on demand, each
 * caching the form it produced. build() rejects a message missing any of the first six fields, and
 * the message memoizes its serialized size and required-field check, so both assume the fields are
 * not changed after building.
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

public final class DetailInfo extends GeneratedMessage
  implements DetailInfoOrBuilder
{
  /**
   * Fields read from the wire whose tags match none of the known cases, kept so writeTo emits them
   * again after the known fields; the builder's set is taken over at construction.
   */
  private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  /**
   * Shared empty message returned by getDefaultInstance; mergeDetailInfo returns at once when
   * handed this exact instance, so merging it changes nothing.
   */
  private static final DetailInfo defaultInstance = new DetailInfo();
  /**
   * Cache for isInitialized: -1 means not yet computed, 0 means a required field was missing, 1
   * means all required fields were present.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cache for getSerializedSize, with -1 meaning not yet computed; nothing resets it, so it stays
   * correct only while the message's fields are left alone after building.
   */
  private int memoizedSerializedSize = -1;

  static {
    // Every field of the default instance gets an empty string so its getters return "" instead of
    // failing on a cast of null; its mask stays 0, so every has method reports false.
    defaultInstance.name = "";
    defaultInstance.phone = "";
    defaultInstance.email = "";
    defaultInstance.website = "";
    defaultInstance.description = "";
    defaultInstance.category = "";
    defaultInstance.province = "";
    defaultInstance.city = "";
    defaultInstance.district = "";
    defaultInstance.street = "";
    defaultInstance.postalCode = "";
    defaultInstance.latitude = "";
    defaultInstance.longitude = "";
    defaultInstance.fax = "";
    defaultInstance.openTime = "";
    defaultInstance.rating = "";
    defaultInstance.price = "";
    defaultInstance.tag = "";
    defaultInstance.image = "";
    defaultInstance.extra = "";
    defaultInstance.remark = "";
    defaultInstance.author = "";
  }

  /**
   * Private, so within this class it serves only the default instance, whose values come from the
   * static block.
   */
  private DetailInfo() {}

  /**
   * Called from the builder's buildPartial, which copies field values and presence bits
   * afterwards; the constructor itself only takes over the builder's unknown fields.
   */
  private DetailInfo(DetailInfoBuilder builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Descriptor for this message type, read from the static field in ProtoDescriptors; the
   * library's reflective operations work from it.
   */
  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoDescriptors.detailInfoDescriptor; }

  public static DetailInfo getDefaultInstance() { return defaultInstance; }

  @Override
  public final Message getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Binds the shared accessor table to this class and its builder on first use, so reflective
    // field access reaches the generated has and get methods.
    return ProtoDescriptors.internal_static_DetailInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(DetailInfo.class, DetailInfoBuilder.class);
  }

  /**
   * Returns a fresh builder with no presence bits set and every field reading "".
   */
  public static DetailInfoBuilder newBuilder() {
    return new DetailInfoBuilder();
  }
  @Override
  public final Message.Builder newBuilderForType() {
    return new DetailInfoBuilder(); } 
  /**
   * Seeds a new builder with this message's set fields and unknown fields through mergeDetailInfo.
   */
  @Override
  public final Message.Builder toBuilder() { return new DetailInfoBuilder().mergeDetailInfo(this); } 
  /**
   * Static form of toBuilder; only fields set in other are copied, so the others keep the
   * builder's "" values.
   */
  public static DetailInfoBuilder toBuilder(DetailInfo other) {
    return new DetailInfoBuilder().mergeDetailInfo(other);
  }
  /**
   * Creates a builder attached to a parent builder so the library can report this builder's
   * changes upward.
   */
  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new DetailInfoBuilder(parent);
  }
  /**
   * Presence mask for all fields: value 1 << n marks field number n + 1 as set, for example 0x800
   * for field 12; a field whose bit is clear is skipped when writing and sizing.
   */
  int bitField;
  /**
   * Field 1, required; like every field here it holds a String or a ByteString depending on which
   * accessor ran last.
   */
  Object name;

  /**
   * A clear bit means the field was never read or set, even though getName still returns "" from
   * the default values.
   */
  public boolean hasName()
  {
    return (this.bitField & 0x1) == 1;
  }

  /**
   * Returns the stored String directly, or decodes stored bytes as UTF-8 on the first call after
   * parsing.
   */
  public String getName() {
    Object ref = this.name;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.toStringUtf8();
    // The decoded String replaces the bytes only when they are valid UTF-8; otherwise the original
    // bytes stay stored, so writeTo emits them unchanged and each later call decodes them again.
    if (Internal.isValidUtf8(bytes)) {
      this.name = str;
    }
    return str;
  }

  /**
   * Supplies the bytes for writeTo and getSerializedSize, storing the encoded ByteString in place
   * of the String so the size pass and the write pass encode only once.
   */
  private ByteString getNameBytes() {
    Object ref = this.name;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.name = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  /**
   * Field 2, bit 0x2, required; stored and converted exactly like name.
   */
  Object phone;
  public boolean hasPhone()
  {
    return (this.bitField & 0x2) == 2;
  }

  public String getPhone() {
    Object ref = this.phone;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.phone = str;
    }
    return str;
  }

  private ByteString getPhoneBytes() {
    Object ref = this.phone;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.phone = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  /**
   * Field 3, bit 0x4, required.
   */
  Object email;
  public boolean hasEmail()
  {
    return (this.bitField & 0x4) == 4;
  }

  public String getEmail() {
    Object ref = this.email;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.email = str;
    }
    return str;
  }

  private ByteString getEmailBytes() {
    Object ref = this.email;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.email = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  /**
   * Field 4, bit 0x8, required.
   */
  Object website;
  public boolean hasWebsite()
  {
    return (this.bitField & 0x8) == 8;
  }

  public String getWebsite() {
    Object ref = this.website;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.website = str;
    }
    return str;
  }

  private ByteString getWebsiteBytes() {
    Object ref = this.website;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.website = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  /**
   * Field 5, bit 0x10, required.
   */
  Object description;
  public boolean hasDescription()
  {
    return (this.bitField & 0x10) == 16;
  }

  public String getDescription() {
    Object ref = this.description;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.description = str;
    }
    return str;
  }

  private ByteString getDescriptionBytes() {
    Object ref = this.description;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.description = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  /**
   * Field 6, bit 0x20; the last of the six fields that isInitialized requires.
   */
  Object category;
  public boolean hasCategory()
  {
    return (this.bitField & 0x20) == 32;
  }

  public String getCategory() {
    Object ref = this.category;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.category = str;
    }
    return str;
  }

  private ByteString getCategoryBytes() {
    Object ref = this.category;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.category = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  /**
   * Field 7, bit 0x40; optional, like every field after it.
   */
  Object province;
  public boolean hasProvince()
  {
    return (this.bitField & 0x40) == 64;
  }

  public String getProvince() {
    Object ref = this.province;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.province = str;
    }
    return str;
  }

  private ByteString getProvinceBytes() {
    Object ref = this.province;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.province = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  /**
   * Field 8, bit 0x80, optional.
   */
  Object city;
  public boolean hasCity()
  {
    return (this.bitField & 0x80) == 128;
  }

  public String getCity() {
    Object ref = this.city;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.city = str;
    }
    return str;
  }

  private ByteString getCityBytes() {
    Object ref = this.city;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.city = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  /**
   * Field 9, bit 0x100, optional.
   */
  Object district;
  public boolean hasDistrict()
  {
    return (this.bitField & 0x100) == 256;
  }

  public String getDistrict() {
    Object ref = this.district;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.district = str;
    }
    return str;
  }

  private ByteString getDistrictBytes() {
    Object ref = this.district;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.district = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  /**
   * Field 10, bit 0x200, optional.
   */
  Object street;
  public boolean hasStreet()
  {
    return (this.bitField & 0x200) == 512;
  }

  public String getStreet() {
    Object ref = this.street;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.street = str;
    }
    return str;
  }

  private ByteString getStreetBytes() {
    Object ref = this.street;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.street = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  /**
   * Field 11, bit 0x400, optional.
   */
  Object postalCode;
  public boolean hasPostalCode()
  {
    return (this.bitField & 0x400) == 1024;
  }

  public String getPostalCode() {
    Object ref = this.postalCode;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.postalCode = str;
    }
    return str;
  }

  private ByteString getPostalCodeBytes() {
    Object ref = this.postalCode;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.postalCode = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  /**
   * Field 12, bit 0x800, optional; carried as text, not as a number.
   */
  Object latitude;
  public boolean hasLatitude()
  {
    return (this.bitField & 0x800) == 2048;
  }

  public String getLatitude() {
    Object ref = this.latitude;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.latitude = str;
    }
    return str;
  }

  private ByteString getLatitudeBytes() {
    Object ref = this.latitude;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.latitude = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  /**
   * Field 13, bit 0x1000, optional; carried as text like latitude.
   */
  Object longitude;
  public boolean hasLongitude()
  {
    return (this.bitField & 0x1000) == 4096;
  }

  public String getLongitude() {
    Object ref = this.longitude;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.longitude = str;
    }
    return str;
  }

  private ByteString getLongitudeBytes() {
    Object ref = this.longitude;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.longitude = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  /**
   * Field 14, bit 0x2000, optional.
   */
  Object fax;
  public boolean hasFax()
  {
    return (this.bitField & 0x2000) == 8192;
  }

  public String getFax() {
    Object ref = this.fax;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.fax = str;
    }
    return str;
  }

  private ByteString getFaxBytes() {
    Object ref = this.fax;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.fax = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  /**
   * Field 15, bit 0x4000, optional; the highest field number whose tag still fits in a single
   * byte.
   */
  Object openTime;
  public boolean hasOpenTime()
  {
    return (this.bitField & 0x4000) == 16384;
  }

  public String getOpenTime() {
    Object ref = this.openTime;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.openTime = str;
    }
    return str;
  }

  private ByteString getOpenTimeBytes() {
    Object ref = this.openTime;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.openTime = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  /**
   * Field 16, bit 0x8000, optional; from this field on, the tag (field << 3) | 2 is at least 128,
   * so it takes two bytes on the wire.
   */
  Object rating;
  public boolean hasRating()
  {
    return (this.bitField & 0x8000) == 32768;
  }

  public String getRating() {
    Object ref = this.rating;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.rating = str;
    }
    return str;
  }

  private ByteString getRatingBytes() {
    Object ref = this.rating;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.rating = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  /**
   * Field 17, bit 0x10000, optional.
   */
  Object price;
  public boolean hasPrice()
  {
    return (this.bitField & 0x10000) == 65536;
  }

  public String getPrice() {
    Object ref = this.price;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.price = str;
    }
    return str;
  }

  private ByteString getPriceBytes() {
    Object ref = this.price;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.price = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  /**
   * Field 18, bit 0x20000, optional.
   */
  Object tag;
  public boolean hasTag()
  {
    return (this.bitField & 0x20000) == 131072;
  }

  public String getTag() {
    Object ref = this.tag;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.tag = str;
    }
    return str;
  }

  private ByteString getTagBytes() {
    Object ref = this.tag;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.tag = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  /**
   * Field 19, bit 0x40000, optional.
   */
  Object image;
  public boolean hasImage()
  {
    return (this.bitField & 0x40000) == 262144;
  }

  public String getImage() {
    Object ref = this.image;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.image = str;
    }
    return str;
  }

  private ByteString getImageBytes() {
    Object ref = this.image;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.image = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  /**
   * Field 20, bit 0x80000, optional.
   */
  Object extra;
  public boolean hasExtra()
  {
    return (this.bitField & 0x80000) == 524288;
  }

  public String getExtra() {
    Object ref = this.extra;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.extra = str;
    }
    return str;
  }

  private ByteString getExtraBytes() {
    Object ref = this.extra;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.extra = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  /**
   * Field 21, bit 0x100000, optional.
   */
  Object remark;
  public boolean hasRemark()
  {
    return (this.bitField & 0x100000) == 1048576;
  }

  public String getRemark() {
    Object ref = this.remark;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.remark = str;
    }
    return str;
  }

  private ByteString getRemarkBytes() {
    Object ref = this.remark;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.remark = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  /**
   * Field 22, bit 0x200000, optional; the highest bit in use, so the mask needs 22 of the int's 32
   * bits.
   */
  Object author;
  public boolean hasAuthor()
  {
    return (this.bitField & 0x200000) == 2097152;
  }

  public String getAuthor() {
    Object ref = this.author;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;

    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.author = str;
    }
    return str;
  }

  private ByteString getAuthorBytes() {
    Object ref = this.author;
    if ((ref instanceof String)) {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.author = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  /**
   * Requires only name, phone, email, website, description and category. The answer is cached, so
   * the six presence checks run once per message.
   */
  @Override
  public final boolean isInitialized() {
    byte b = this.memoizedIsInitialized;
    if (b != -1) return b == 1;

    // An empty then-branch means the field is present; the else branch records 0 and stops at the
    // first missing field.
    if (hasName())
    {
    } else { this.memoizedIsInitialized = 0;
      return false; }

    if (hasPhone())
    {
    } else { this.memoizedIsInitialized = 0;
      return false; }

    if (hasEmail())
    {
    } else { this.memoizedIsInitialized = 0;
      return false; }

    if (hasWebsite())
    {
    } else { this.memoizedIsInitialized = 0;
      return false; }

    if (hasDescription())
    {
    } else { this.memoizedIsInitialized = 0;
      return false; }

    if (hasCategory())
    {
    } else { this.memoizedIsInitialized = 0;
      return false; }

    // Reached only when all six required bits are set.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Computing the size first converts every set field to its cached ByteString and stores the
    // total, so the write pass below reuses those bytes without encoding again.
    getSerializedSize();
    // Set fields are written in ascending field number, each as tag, length and UTF-8 bytes; an
    // unset field writes nothing, even though its getter returns "".
    if ((this.bitField & 0x1) == 1) {
      output.writeBytes(1, getNameBytes());
    }
    if ((this.bitField & 0x2) == 2) {
      output.writeBytes(2, getPhoneBytes());
    }
    if ((this.bitField & 0x4) == 4) {
      output.writeBytes(3, getEmailBytes());
    }
    if ((this.bitField & 0x8) == 8) {
      output.writeBytes(4, getWebsiteBytes());
    }
    if ((this.bitField & 0x10) == 16) {
      output.writeBytes(5, getDescriptionBytes());
    }
    if ((this.bitField & 0x20) == 32) {
      output.writeBytes(6, getCategoryBytes());
    }
    if ((this.bitField & 0x40) == 64) {
      output.writeBytes(7, getProvinceBytes());
    }
    if ((this.bitField & 0x80) == 128) {
      output.writeBytes(8, getCityBytes());
    }
    if ((this.bitField & 0x100) == 256) {
      output.writeBytes(9, getDistrictBytes());
    }
    if ((this.bitField & 0x200) == 512) {
      output.writeBytes(10, getStreetBytes());
    }
    if ((this.bitField & 0x400) == 1024) {
      output.writeBytes(11, getPostalCodeBytes());
    }
    if ((this.bitField & 0x800) == 2048) {
      output.writeBytes(12, getLatitudeBytes());
    }
    if ((this.bitField & 0x1000) == 4096) {
      output.writeBytes(13, getLongitudeBytes());
    }
    if ((this.bitField & 0x2000) == 8192) {
      output.writeBytes(14, getFaxBytes());
    }
    if ((this.bitField & 0x4000) == 16384) {
      output.writeBytes(15, getOpenTimeBytes());
    }
    if ((this.bitField & 0x8000) == 32768) {
      output.writeBytes(16, getRatingBytes());
    }
    if ((this.bitField & 0x10000) == 65536) {
      output.writeBytes(17, getPriceBytes());
    }
    if ((this.bitField & 0x20000) == 131072) {
      output.writeBytes(18, getTagBytes());
    }
    if ((this.bitField & 0x40000) == 262144) {
      output.writeBytes(19, getImageBytes());
    }
    if ((this.bitField & 0x80000) == 524288) {
      output.writeBytes(20, getExtraBytes());
    }
    if ((this.bitField & 0x100000) == 1048576) {
      output.writeBytes(21, getRemarkBytes());
    }
    if ((this.bitField & 0x200000) == 2097152) {
      output.writeBytes(22, getAuthorBytes());
    }
    // Unknown fields come last, so bytes under unrecognised tags are emitted again after the known
    // fields.
    getUnknownFields().writeTo(output);
  }

  @Override
  public final int getSerializedSize()
  {
    // Returns the cached total when present; otherwise sums each set field's encoded length and
    // caches the result.
    int i = this.memoizedSerializedSize;
    if (i != -1) return i;

    i = 0;
    // computeBytesSize counts tag, length varint and payload: a set name of "abc" adds 1 + 1 + 3 =
    // 5 bytes.
    if ((this.bitField & 0x1) == 1) {
      i += CodedOutputStream.computeBytesSize(1, getNameBytes());
    }

    if ((this.bitField & 0x2) == 2) {
      i += CodedOutputStream.computeBytesSize(2, getPhoneBytes());
    }

    if ((this.bitField & 0x4) == 4) {
      i += CodedOutputStream.computeBytesSize(3, getEmailBytes());
    }

    if ((this.bitField & 0x8) == 8) {
      i += CodedOutputStream.computeBytesSize(4, getWebsiteBytes());
    }

    if ((this.bitField & 0x10) == 16) {
      i += CodedOutputStream.computeBytesSize(5, getDescriptionBytes());
    }

    if ((this.bitField & 0x20) == 32) {
      i += CodedOutputStream.computeBytesSize(6, getCategoryBytes());
    }

    if ((this.bitField & 0x40) == 64) {
      i += CodedOutputStream.computeBytesSize(7, getProvinceBytes());
    }

    if ((this.bitField & 0x80) == 128) {
      i += CodedOutputStream.computeBytesSize(8, getCityBytes());
    }

    if ((this.bitField & 0x100) == 256) {
      i += CodedOutputStream.computeBytesSize(9, getDistrictBytes());
    }

    if ((this.bitField & 0x200) == 512) {
      i += CodedOutputStream.computeBytesSize(10, getStreetBytes());
    }

    if ((this.bitField & 0x400) == 1024) {
      i += CodedOutputStream.computeBytesSize(11, getPostalCodeBytes());
    }

    if ((this.bitField & 0x800) == 2048) {
      i += CodedOutputStream.computeBytesSize(12, getLatitudeBytes());
    }

    if ((this.bitField & 0x1000) == 4096) {
      i += CodedOutputStream.computeBytesSize(13, getLongitudeBytes());
    }

    if ((this.bitField & 0x2000) == 8192) {
      i += CodedOutputStream.computeBytesSize(14, getFaxBytes());
    }

    if ((this.bitField & 0x4000) == 16384) {
      i += CodedOutputStream.computeBytesSize(15, getOpenTimeBytes());
    }

    // Field 16 needs a two-byte tag, so a rating of "4.5" adds 2 + 1 + 3 = 6 bytes.
    if ((this.bitField & 0x8000) == 32768) {
      i += CodedOutputStream.computeBytesSize(16, getRatingBytes());
    }

    if ((this.bitField & 0x10000) == 65536) {
      i += CodedOutputStream.computeBytesSize(17, getPriceBytes());
    }

    if ((this.bitField & 0x20000) == 131072) {
      i += CodedOutputStream.computeBytesSize(18, getTagBytes());
    }

    if ((this.bitField & 0x40000) == 262144) {
      i += CodedOutputStream.computeBytesSize(19, getImageBytes());
    }

    if ((this.bitField & 0x80000) == 524288) {
      i += CodedOutputStream.computeBytesSize(20, getExtraBytes());
    }

    if ((this.bitField & 0x100000) == 1048576) {
      i += CodedOutputStream.computeBytesSize(21, getRemarkBytes());
    }

    if ((this.bitField & 0x200000) == 2097152) {
      i += CodedOutputStream.computeBytesSize(22, getAuthorBytes());
    }

    // Unknown fields count toward the total because writeTo emits them after the known fields.
    i += getUnknownFields().getSerializedSize();
    // Stored with no later invalidation; a field change after this call would leave the cached
    // size wrong for writeTo's callers.
    this.memoizedSerializedSize = i;
    return i;
  }

  /**
   * Mutable counterpart of the message. It holds its own values and presence mask, starts every
   * field at "", and hands both to a new DetailInfo in buildPartial.
   */
  public static final class DetailInfoBuilder extends GeneratedMessage.Builder
    implements DetailInfoOrBuilder
  {
    /**
     * Package-private constructor used by newBuilder, newBuilderForType and toBuilder.
     */
    DetailInfoBuilder()
    {
      boolean useFieldBuilders = DetailInfo.alwaysUseFieldBuilders;
    }

    private DetailInfoBuilder(GeneratedMessage.BuilderParent parent)
    {
      super(parent);
      boolean useFieldBuilders = DetailInfo.alwaysUseFieldBuilders;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
      return DetailInfo.getDescriptor();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return ProtoDescriptors.internal_static_DetailInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(DetailInfo.class, DetailInfoBuilder.class);
    }

    @Override
    public final Message getDefaultInstanceForType()
    {
      return DetailInfo.getDefaultInstance();
    }

    /**
     * Builds the message and then enforces the six required fields, throwing the library's
     * uninitialized-message exception when any is unset.
     */
    private DetailInfo buildChecked() {
      DetailInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Builds without checking required fields, so the result may fail isInitialized; build() is
     * the checked path.
     */
    public final DetailInfo buildPartial() {
      DetailInfo result = new DetailInfo(this);
      // Translates builder presence bits into the message's mask at the same positions, so a
      // builder mask of 0x21 (name and category set) yields 0x21 on the message.
      int i = this.bitField;
      int j = 0;
      if ((i & 0x1) == 1) {
        j |= 1;
      }
      // Values are copied whether or not the bit is set; an unset field carries the builder's
      // value, which is "" while unset.
      result.name = this.name;
      if ((i & 0x2) == 2) {
        j |= 2;
      }
      result.phone = this.phone;
      if ((i & 0x4) == 4) {
        j |= 4;
      }
      result.email = this.email;
      if ((i & 0x8) == 8) {
        j |= 8;
      }
      result.website = this.website;
      if ((i & 0x10) == 16) {
        j |= 16;
      }
      result.description = this.description;
      if ((i & 0x20) == 32) {
        j |= 32;
      }
      result.category = this.category;
      if ((i & 0x40) == 64) {
        j |= 64;
      }
      result.province = this.province;
      if ((i & 0x80) == 128) {
        j |= 128;
      }
      result.city = this.city;
      if ((i & 0x100) == 256) {
        j |= 256;
      }
      result.district = this.district;
      if ((i & 0x200) == 512) {
        j |= 512;
      }
      result.street = this.street;
      if ((i & 0x400) == 1024) {
        j |= 1024;
      }
      result.postalCode = this.postalCode;
      if ((i & 0x800) == 2048) {
        j |= 2048;
      }
      result.latitude = this.latitude;
      if ((i & 0x1000) == 4096) {
        j |= 4096;
      }
      result.longitude = this.longitude;
      if ((i & 0x2000) == 8192) {
        j |= 8192;
      }
      result.fax = this.fax;
      if ((i & 0x4000) == 16384) {
        j |= 16384;
      }
      result.openTime = this.openTime;
      if ((i & 0x8000) == 32768) {
        j |= 32768;
      }
      result.rating = this.rating;
      if ((i & 0x10000) == 65536) {
        j |= 65536;
      }
      result.price = this.price;
      if ((i & 0x20000) == 131072) {
        j |= 131072;
      }
      result.tag = this.tag;
      if ((i & 0x40000) == 262144) {
        j |= 262144;
      }
      result.image = this.image;
      if ((i & 0x80000) == 524288) {
        j |= 524288;
      }
      result.extra = this.extra;
      if ((i & 0x100000) == 1048576) {
        j |= 1048576;
      }
      result.remark = this.remark;
      if ((i & 0x200000) == 2097152) {
        j |= 2097152;
      }
      result.author = this.author;
      // The message shares the builder's String or ByteString objects; both types are immutable,
      // and later builder changes reassign fields rather than alter them, so the built message
      // does not change.
      result.bitField = j;
      // Notifies the library base class that a message was built from this builder.
      onBuilt();
      return result;
    }

    /**
     * Copies by building a partial message and merging it into a fresh builder, so only set fields
     * and unknown fields carry over and the copy has no parent.
     */
    @Override
    public final DetailInfoBuilder clone()
    {
      return copyBuilder();
    }

    private DetailInfoBuilder copyBuilder() {
      return new DetailInfoBuilder().mergeDetailInfo(buildPartial());
    }

    /**
     * Public build path; throws when any required field is missing.
     */
    @Override
    public final DetailInfo build()
    {
      return buildChecked();
    }

    /**
     * Same six required fields as the message's check, but recomputed on every call, because the
     * builder can still change.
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

      if ((this.bitField & 0x4) != 4) {
        return false;
      }

      if ((this.bitField & 0x8) != 8) {
        return false;
      }

      if ((this.bitField & 0x10) != 16) {
        return false;
      }

      if ((this.bitField & 0x20) != 32) {
        return false;
      }

      return true;
    }

    @Override
    public final DetailInfoBuilder mergeFrom(Message other)
    {
      return mergeFromMessage(other);
    }

    @Override
    public final DetailInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return mergeFromStream(input, extensionRegistry);
    }

    /**
     * A DetailInfo is merged through the typed method; any other message falls back to the
     * library's descriptor-based merge.
     */
    private DetailInfoBuilder mergeFromMessage(Message other)
    {
      if ((other instanceof DetailInfo)) {
        return mergeDetailInfo((DetailInfo)other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * Reads tags until the end of the input or an end-group tag. A field that appears more than
     * once keeps its last value, because each case overwrites the stored bytes.
     */
    private DetailInfoBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      // Starts from the unknown fields already held, so a merge adds to them instead of replacing
      // them.
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());

      while (true) {
        int i = input.readTag();
        switch (i) {
        // readTag returns 0 at the end of input; the collected unknown fields are stored before
        // returning.
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // parseUnknownField keeps an unrecognised field and returns false on an end-group tag,
          // which also ends this message.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, i)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10, and each
        // following field adds 8.
        case 10:
          this.bitField |= 1;
          // Raw bytes are stored without UTF-8 validation; decoding waits until getName runs.
          this.name = input.readBytes();
          break;
        // Tag 18 = (2 << 3) | 2, field 2.
        case 18:
          this.bitField |= 2;
          this.phone = input.readBytes();
          break;
        case 26:
          this.bitField |= 4;
          this.email = input.readBytes();
          break;
        case 34:
          this.bitField |= 8;
          this.website = input.readBytes();
          break;
        case 42:
          this.bitField |= 16;
          this.description = input.readBytes();
          break;
        // Tag 50 = (6 << 3) | 2, field 6, the last required field.
        case 50:
          this.bitField |= 32;
          this.category = input.readBytes();
          break;
        case 58:
          this.bitField |= 64;
          this.province = input.readBytes();
          break;
        case 66:
          this.bitField |= 128;
          this.city = input.readBytes();
          break;
        case 74:
          this.bitField |= 256;
          this.district = input.readBytes();
          break;
        case 82:
          this.bitField |= 512;
          this.street = input.readBytes();
          break;
        case 90:
          this.bitField |= 1024;
          this.postalCode = input.readBytes();
          break;
        case 98:
          this.bitField |= 2048;
          this.latitude = input.readBytes();
          break;
        case 106:
          this.bitField |= 4096;
          this.longitude = input.readBytes();
          break;
        case 114:
          this.bitField |= 8192;
          this.fax = input.readBytes();
          break;
        case 122:
          this.bitField |= 16384;
          this.openTime = input.readBytes();
          break;
        // Tag 130 = (16 << 3) | 2, field 16, the first tag that takes two bytes on the wire.
        case 130:
          this.bitField |= 32768;
          this.rating = input.readBytes();
          break;
        case 138:
          this.bitField |= 65536;
          this.price = input.readBytes();
          break;
        case 146:
          this.bitField |= 131072;
          this.tag = input.readBytes();
          break;
        case 154:
          this.bitField |= 262144;
          this.image = input.readBytes();
          break;
        case 162:
          this.bitField |= 524288;
          this.extra = input.readBytes();
          break;
        case 170:
          this.bitField |= 1048576;
          this.remark = input.readBytes();
          break;
        // Tag 178 = (22 << 3) | 2; as the last case it leaves the switch without a break, and the
        // loop reads the next tag.
        case 178:
          this.bitField |= 2097152;
          this.author = input.readBytes();
        }
      }
    }

    /**
     * Overwrites each field that is set in other and leaves fields unset in other unchanged.
     * Values arrive as Strings because other's getters decode any stored bytes, and each copied
     * field sets its bit and calls onChanged.
     */
    public final DetailInfoBuilder mergeDetailInfo(DetailInfo other)
    {
      // The default instance has no fields set, so returning early skips every check and the
      // unknown-field merge.
      if (other == DetailInfo.getDefaultInstance()) return this;
      String str;
      if (other.hasName())
      {
        str = other.getName();
        if (str == null) {
          throw new NullPointerException();
        }
        this.bitField |= 1;
        this.name = str;
        onChanged();
      }

      if (other.hasPhone())
      {
        str = other.getPhone();
        if (str == null) {
          throw new NullPointerException();
        }
        this.bitField |= 2;
        this.phone = str;
        onChanged();
      }

      if (other.hasEmail())
      {
        str = other.getEmail();
        if (str == null) {
          throw new NullPointerException();
        }
        this.bitField |= 4;
        this.email = str;
        onChanged();
      }

      if (other.hasWebsite())
      {
        str = other.getWebsite();
        if (str == null) {
          throw new NullPointerException();
        }
        this.bitField |= 8;
        this.website = str;
        onChanged();
      }

      if (other.hasDescription())
      {
        str = other.getDescription();
        if (str == null) {
          throw new NullPointerException();
        }
        this.bitField |= 16;
        this.description = str;
        onChanged();
      }

      if (other.hasCategory())
      {
        str = other.getCategory();
        if (str == null) {
          throw new NullPointerException();
        }
        this.bitField |= 32;
        this.category = str;
        onChanged();
      }

      if (other.hasProvince())
      {
        str = other.getProvince();
        if (str == null) {
          throw new NullPointerException();
        }
        this.bitField |= 64;
        this.province = str;
        onChanged();
      }

      if (other.hasCity())
      {
        str = other.getCity();
        if (str == null) {
          throw new NullPointerException();
        }
        this.bitField |= 128;
        this.city = str;
        onChanged();
      }

      if (other.hasDistrict())
      {
        str = other.getDistrict();
        if (str == null) {
          throw new NullPointerException();
        }
        this.bitField |= 256;
        this.district = str;
        onChanged();
      }

      if (other.hasStreet())
      {
        str = other.getStreet();
        if (str == null) {
          throw new NullPointerException();
        }
        this.bitField |= 512;
        this.street = str;
        onChanged();
      }

      if (other.hasPostalCode())
      {
        str = other.getPostalCode();
        if (str == null) {
          throw new NullPointerException();
        }
        this.bitField |= 1024;
        this.postalCode = str;
        onChanged();
      }

      if (other.hasLatitude())
      {
        str = other.getLatitude();
        if (str == null) {
          throw new NullPointerException();
        }
        this.bitField |= 2048;
        this.latitude = str;
        onChanged();
      }

      if (other.hasLongitude())
      {
        str = other.getLongitude();
        if (str == null) {
          throw new NullPointerException();
        }
        this.bitField |= 4096;
        this.longitude = str;
        onChanged();
      }

      if (other.hasFax())
      {
        str = other.getFax();
        if (str == null) {
          throw new NullPointerException();
        }
        this.bitField |= 8192;
        this.fax = str;
        onChanged();
      }

      if (other.hasOpenTime())
      {
        str = other.getOpenTime();
        if (str == null) {
          throw new NullPointerException();
        }
        this.bitField |= 16384;
        this.openTime = str;
        onChanged();
      }

      if (other.hasRating())
      {
        str = other.getRating();
        if (str == null) {
          throw new NullPointerException();
        }
        this.bitField |= 32768;
        this.rating = str;
        onChanged();
      }

      if (other.hasPrice())
      {
        str = other.getPrice();
        if (str == null) {
          throw new NullPointerException();
        }
        this.bitField |= 65536;
        this.price = str;
        onChanged();
      }

      if (other.hasTag())
      {
        str = other.getTag();
        if (str == null) {
          throw new NullPointerException();
        }
        this.bitField |= 131072;
        this.tag = str;
        onChanged();
      }

      if (other.hasImage())
      {
        str = other.getImage();
        if (str == null) {
          throw new NullPointerException();
        }
        this.bitField |= 262144;
        this.image = str;
        onChanged();
      }

      if (other.hasExtra())
      {
        str = other.getExtra();
        if (str == null) {
          throw new NullPointerException();
        }
        this.bitField |= 524288;
        this.extra = str;
        onChanged();
      }

      if (other.hasRemark())
      {
        str = other.getRemark();
        if (str == null) {
          throw new NullPointerException();
        }
        this.bitField |= 1048576;
        this.remark = str;
        onChanged();
      }

      if (other.hasAuthor())
      {
        str = other.getAuthor();
        if (str == null) {
          throw new NullPointerException();
        }
        this.bitField |= 2097152;
        this.author = str;
        onChanged();
      }

      // Unknown fields from other are combined with this builder's own rather than replacing them.
      mergeUnknownFields(other.getUnknownFields());
      return this;
    }
    /**
     * Presence mask with the same bit positions as the message's bitField; buildPartial copies it
     * over.
     */
    private int bitField;
    /**
     * Each builder field starts as "", so a fresh builder reads as empty strings and buildPartial
     * never copies null.
     */
    private Object name = "";

    private Object phone = "";

    private Object email = "";

    private Object website = "";

    private Object description = "";

    private Object category = "";

    private Object province = "";

    private Object city = "";

    private Object district = "";

    private Object street = "";

    private Object postalCode = "";

    private Object latitude = "";

    private Object longitude = "";

    private Object fax = "";

    private Object openTime = "";

    private Object rating = "";

    private Object price = "";

    private Object tag = "";

    private Object image = "";

    private Object extra = "";

    private Object remark = "";

    private Object author = "";

    public boolean hasName() {
      return (this.bitField & 0x1) == 1;
    }

    /**
     * Unlike the message getter, this stores the decoded String even when the bytes are not valid
     * UTF-8; a later build then writes the re-encoded text, not the original bytes.
     */
    public String getName() {
      Object ref = this.name;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.name = str;
      return str;
    }

    /**
     * Rejects null with NullPointerException; otherwise stores the value, sets bit 0x1 and reports
     * the change.
     */
    public DetailInfoBuilder setName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 1;
      this.name = value;
      onChanged();
      return this;
    }

    /**
     * Clears bit 0x1 while ~1 keeps every other bit, and resets the value to the default
     * instance's "".
     */
    public DetailInfoBuilder clearName() {
      this.bitField &= ~1;
      this.name = DetailInfo.getDefaultInstance().getName();
      onChanged();
      return this;
    }

    public boolean hasPhone() {
      return (this.bitField & 0x2) == 2;
    }

    public String getPhone() {
      Object ref = this.phone;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.phone = str;
      return str;
    }

    /**
     * Sets field 2 under bit 0x2; null is rejected.
     */
    public DetailInfoBuilder setPhone(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 2;
      this.phone = value;
      onChanged();
      return this;
    }

    /**
     * ~2 clears only the phone bit.
     */
    public DetailInfoBuilder clearPhone() {
      this.bitField &= ~2;
      this.phone = DetailInfo.getDefaultInstance().getPhone();
      onChanged();
      return this;
    }

    public boolean hasEmail() {
      return (this.bitField & 0x4) == 4;
    }

    public String getEmail() {
      Object ref = this.email;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.email = str;
      return str;
    }

    /**
     * Sets field 3 under bit 0x4; null is rejected.
     */
    public DetailInfoBuilder setEmail(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 4;
      this.email = value;
      onChanged();
      return this;
    }

    public DetailInfoBuilder clearEmail() {
      this.bitField &= ~4;
      this.email = DetailInfo.getDefaultInstance().getEmail();
      onChanged();
      return this;
    }

    public boolean hasWebsite() {
      return (this.bitField & 0x8) == 8;
    }

    public String getWebsite() {
      Object ref = this.website;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.website = str;
      return str;
    }

    /**
     * Sets field 4 under bit 0x8; null is rejected.
     */
    public DetailInfoBuilder setWebsite(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 8;
      this.website = value;
      onChanged();
      return this;
    }

    public DetailInfoBuilder clearWebsite() {
      this.bitField &= ~8;
      this.website = DetailInfo.getDefaultInstance().getWebsite();
      onChanged();
      return this;
    }

    public boolean hasDescription() {
      return (this.bitField & 0x10) == 16;
    }

    public String getDescription() {
      Object ref = this.description;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.description = str;
      return str;
    }

    /**
     * Sets field 5 under bit 0x10; null is rejected.
     */
    public DetailInfoBuilder setDescription(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 16;
      this.description = value;
      onChanged();
      return this;
    }

    public DetailInfoBuilder clearDescription() {
      this.bitField &= ~16;
      this.description = DetailInfo.getDefaultInstance().getDescription();
      onChanged();
      return this;
    }

    public boolean hasCategory() {
      return (this.bitField & 0x20) == 32;
    }

    public String getCategory() {
      Object ref = this.category;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.category = str;
      return str;
    }

    /**
     * Sets field 6 under bit 0x20, the last required field; null is rejected.
     */
    public DetailInfoBuilder setCategory(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 32;
      this.category = value;
      onChanged();
      return this;
    }

    /**
     * Clearing a required field such as this makes build() throw until it is set again.
     */
    public DetailInfoBuilder clearCategory() {
      this.bitField &= ~32;
      this.category = DetailInfo.getDefaultInstance().getCategory();
      onChanged();
      return this;
    }

    public boolean hasProvince() {
      return (this.bitField & 0x40) == 64;
    }

    public String getProvince() {
      Object ref = this.province;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.province = str;
      return str;
    }

    /**
     * Sets optional field 7 under bit 0x40; null is rejected.
     */
    public DetailInfoBuilder setProvince(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 64;
      this.province = value;
      onChanged();
      return this;
    }

    public DetailInfoBuilder clearProvince() {
      this.bitField &= ~64;
      this.province = DetailInfo.getDefaultInstance().getProvince();
      onChanged();
      return this;
    }

    public boolean hasCity() {
      return (this.bitField & 0x80) == 128;
    }

    public String getCity() {
      Object ref = this.city;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.city = str;
      return str;
    }

    /**
     * Sets field 8 under bit 0x80.
     */
    public DetailInfoBuilder setCity(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 128;
      this.city = value;
      onChanged();
      return this;
    }

    public DetailInfoBuilder clearCity() {
      this.bitField &= ~128;
      this.city = DetailInfo.getDefaultInstance().getCity();
      onChanged();
      return this;
    }

    public boolean hasDistrict() {
      return (this.bitField & 0x100) == 256;
    }

    public String getDistrict() {
      Object ref = this.district;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.district = str;
      return str;
    }

    /**
     * Sets field 9 under bit 0x100.
     */
    public DetailInfoBuilder setDistrict(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 256;
      this.district = value;
      onChanged();
      return this;
    }

    public DetailInfoBuilder clearDistrict() {
      this.bitField &= ~256;
      this.district = DetailInfo.getDefaultInstance().getDistrict();
      onChanged();
      return this;
    }

    public boolean hasStreet() {
      return (this.bitField & 0x200) == 512;
    }

    public String getStreet() {
      Object ref = this.street;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.street = str;
      return str;
    }

    /**
     * Sets field 10 under bit 0x200.
     */
    public DetailInfoBuilder setStreet(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 512;
      this.street = value;
      onChanged();
      return this;
    }

    public DetailInfoBuilder clearStreet() {
      this.bitField &= ~512;
      this.street = DetailInfo.getDefaultInstance().getStreet();
      onChanged();
      return this;
    }

    public boolean hasPostalCode() {
      return (this.bitField & 0x400) == 1024;
    }

    public String getPostalCode() {
      Object ref = this.postalCode;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.postalCode = str;
      return str;
    }

    /**
     * Sets field 11 under bit 0x400.
     */
    public DetailInfoBuilder setPostalCode(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 1024;
      this.postalCode = value;
      onChanged();
      return this;
    }

    public DetailInfoBuilder clearPostalCode() {
      this.bitField &= ~1024;
      this.postalCode = DetailInfo.getDefaultInstance().getPostalCode();
      onChanged();
      return this;
    }

    public boolean hasLatitude() {
      return (this.bitField & 0x800) == 2048;
    }

    public String getLatitude() {
      Object ref = this.latitude;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.latitude = str;
      return str;
    }

    /**
     * Sets field 12 under bit 0x800; the text is stored as given, with no numeric check.
     */
    public DetailInfoBuilder setLatitude(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 2048;
      this.latitude = value;
      onChanged();
      return this;
    }

    public DetailInfoBuilder clearLatitude() {
      this.bitField &= ~2048;
      this.latitude = DetailInfo.getDefaultInstance().getLatitude();
      onChanged();
      return this;
    }

    public boolean hasLongitude() {
      return (this.bitField & 0x1000) == 4096;
    }

    public String getLongitude() {
      Object ref = this.longitude;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.longitude = str;
      return str;
    }

    /**
     * Sets field 13 under bit 0x1000; the text is stored as given, with no numeric check.
     */
    public DetailInfoBuilder setLongitude(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 4096;
      this.longitude = value;
      onChanged();
      return this;
    }

    public DetailInfoBuilder clearLongitude() {
      this.bitField &= ~4096;
      this.longitude = DetailInfo.getDefaultInstance().getLongitude();
      onChanged();
      return this;
    }

    public boolean hasFax() {
      return (this.bitField & 0x2000) == 8192;
    }

    public String getFax() {
      Object ref = this.fax;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.fax = str;
      return str;
    }

    /**
     * Sets field 14 under bit 0x2000.
     */
    public DetailInfoBuilder setFax(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 8192;
      this.fax = value;
      onChanged();
      return this;
    }

    public DetailInfoBuilder clearFax() {
      this.bitField &= ~8192;
      this.fax = DetailInfo.getDefaultInstance().getFax();
      onChanged();
      return this;
    }

    public boolean hasOpenTime() {
      return (this.bitField & 0x4000) == 16384;
    }

    public String getOpenTime() {
      Object ref = this.openTime;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.openTime = str;
      return str;
    }

    /**
     * Sets field 15 under bit 0x4000.
     */
    public DetailInfoBuilder setOpenTime(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 16384;
      this.openTime = value;
      onChanged();
      return this;
    }

    public DetailInfoBuilder clearOpenTime() {
      this.bitField &= ~16384;
      this.openTime = DetailInfo.getDefaultInstance().getOpenTime();
      onChanged();
      return this;
    }

    public boolean hasRating() {
      return (this.bitField & 0x8000) == 32768;
    }

    public String getRating() {
      Object ref = this.rating;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.rating = str;
      return str;
    }

    /**
     * Sets field 16 under bit 0x8000; any string is accepted.
     */
    public DetailInfoBuilder setRating(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 32768;
      this.rating = value;
      onChanged();
      return this;
    }

    public DetailInfoBuilder clearRating() {
      this.bitField &= ~32768;
      this.rating = DetailInfo.getDefaultInstance().getRating();
      onChanged();
      return this;
    }

    public boolean hasPrice() {
      return (this.bitField & 0x10000) == 65536;
    }

    public String getPrice() {
      Object ref = this.price;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.price = str;
      return str;
    }

    /**
     * Sets field 17 under bit 0x10000; any string is accepted.
     */
    public DetailInfoBuilder setPrice(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 65536;
      this.price = value;
      onChanged();
      return this;
    }

    public DetailInfoBuilder clearPrice() {
      this.bitField &= ~65536;
      this.price = DetailInfo.getDefaultInstance().getPrice();
      onChanged();
      return this;
    }

    public boolean hasTag() {
      return (this.bitField & 0x20000) == 131072;
    }

    public String getTag() {
      Object ref = this.tag;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.tag = str;
      return str;
    }

    /**
     * Sets field 18 under bit 0x20000; a single string, not a list.
     */
    public DetailInfoBuilder setTag(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 131072;
      this.tag = value;
      onChanged();
      return this;
    }

    public DetailInfoBuilder clearTag() {
      this.bitField &= ~131072;
      this.tag = DetailInfo.getDefaultInstance().getTag();
      onChanged();
      return this;
    }

    public boolean hasImage() {
      return (this.bitField & 0x40000) == 262144;
    }

    public String getImage() {
      Object ref = this.image;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.image = str;
      return str;
    }

    /**
     * Sets field 19 under bit 0x40000.
     */
    public DetailInfoBuilder setImage(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 262144;
      this.image = value;
      onChanged();
      return this;
    }

    public DetailInfoBuilder clearImage() {
      this.bitField &= ~262144;
      this.image = DetailInfo.getDefaultInstance().getImage();
      onChanged();
      return this;
    }

    public boolean hasExtra() {
      return (this.bitField & 0x80000) == 524288;
    }

    public String getExtra() {
      Object ref = this.extra;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.extra = str;
      return str;
    }

    /**
     * Sets field 20 under bit 0x80000.
     */
    public DetailInfoBuilder setExtra(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 524288;
      this.extra = value;
      onChanged();
      return this;
    }

    public DetailInfoBuilder clearExtra() {
      this.bitField &= ~524288;
      this.extra = DetailInfo.getDefaultInstance().getExtra();
      onChanged();
      return this;
    }

    public boolean hasRemark() {
      return (this.bitField & 0x100000) == 1048576;
    }

    public String getRemark() {
      Object ref = this.remark;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.remark = str;
      return str;
    }

    /**
     * Sets field 21 under bit 0x100000.
     */
    public DetailInfoBuilder setRemark(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 1048576;
      this.remark = value;
      onChanged();
      return this;
    }

    public DetailInfoBuilder clearRemark() {
      this.bitField &= ~1048576;
      this.remark = DetailInfo.getDefaultInstance().getRemark();
      onChanged();
      return this;
    }

    public boolean hasAuthor() {
      return (this.bitField & 0x200000) == 2097152;
    }

    public String getAuthor() {
      Object ref = this.author;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      String str = ((ByteString)ref).toStringUtf8();
      this.author = str;
      return str;
    }

    /**
     * Sets field 22 under bit 0x200000.
     */
    public DetailInfoBuilder setAuthor(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField |= 2097152;
      this.author = value;
      onChanged();
      return this;
    }

    /**
     * ~2097152 clears only bit 0x200000, leaving the other twenty-one presence bits as they were.
     */
    public DetailInfoBuilder clearAuthor() {
      this.bitField &= ~2097152;
      this.author = DetailInfo.getDefaultInstance().getAuthor();
      onChanged();
      return this;
    }
  }
}
