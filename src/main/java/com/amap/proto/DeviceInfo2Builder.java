package com.amap.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

public final class DeviceInfo2Builder extends GeneratedMessage.Builder
  implements DeviceInfoOrBuilder
{
  /**
   * One presence bit per field, in field order: 0x1 header, 0x2 title, 0x4 subtitle and so on up
   * to 0x2000 note. For example, 0x3 means only header and title were set.
   */
  private int bitField0;
  private ItemInfo header = ItemInfo.getDefaultInstance();
  private SingleFieldBuilder headerBuilder;
  private Object title = "";

  private Object subtitle = "";

  private Object address = "";

  private Object city = "";

  private Object country = "";

  private Object zipcode = "";

  private Object region = "";

  private Object mobile = "";

  private Object postcode = "";

  private Object email = "";

  private Object website = "";

  private Object fax = "";

  private Object note = "";

  DeviceInfo2Builder()
  {
    maybeForceBuilderInitialization();
  }

  private DeviceInfo2Builder(GeneratedMessage.BuilderParent parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }

  DeviceInfo2Builder(GeneratedMessage.BuilderParent parent, byte unused) {
    this(parent);
  }

  static DeviceInfo2Builder create() {
    return new DeviceInfo2Builder();
  }

  /**
   * Presence bits are copied bit for bit, but every field value is copied whether its bit is set
   * or not. With bitField0 = 0x3, the result reports only header and title as present, and the
   * rest hold their empty-string defaults. No completeness check is made here.
   */
  private DeviceInfo2 buildPartial() { DeviceInfo2 result = new DeviceInfo2(this, (byte)0);
    int fromBitField = this.bitField0;
    int toBitField = 0;
    if ((fromBitField & 0x1) == 1)
      toBitField |= 1;
    // The header lives either in the plain field or in headerBuilder. Once headerBuilder exists,
    // the plain field is null and must not be read.
    if (this.headerBuilder == null)
      result.header = this.header;
    else {
      result.header = ((ItemInfo)this.headerBuilder.c());
    }if ((fromBitField & 0x2) == 2) {
      toBitField |= 2;
    }
    result.title = this.title;
    if ((fromBitField & 0x4) == 4) {
      toBitField |= 4;
    }
    result.subtitle = this.subtitle;
    if ((fromBitField & 0x8) == 8) {
      toBitField |= 8;
    }
    result.address = this.address;
    if ((fromBitField & 0x10) == 16) {
      toBitField |= 16;
    }
    result.city = this.city;
    if ((fromBitField & 0x20) == 32) {
      toBitField |= 32;
    }
    result.country = this.country;
    if ((fromBitField & 0x40) == 64) {
      toBitField |= 64;
    }
    result.zipcode = this.zipcode;
    if ((fromBitField & 0x80) == 128) {
      toBitField |= 128;
    }
    result.region = this.region;
    if ((fromBitField & 0x100) == 256) {
      toBitField |= 256;
    }
    result.mobile = this.mobile;
    if ((fromBitField & 0x200) == 512) {
      toBitField |= 512;
    }
    result.postcode = this.postcode;
    if ((fromBitField & 0x400) == 1024) {
      toBitField |= 1024;
    }
    result.email = this.email;
    if ((fromBitField & 0x800) == 2048) {
      toBitField |= 2048;
    }
    result.website = this.website;
    if ((fromBitField & 0x1000) == 4096) {
      toBitField |= 4096;
    }
    result.fax = this.fax;
    if ((fromBitField & 0x2000) == 8192) {
      toBitField |= 8192;
    }
    result.note = this.note;
    result.bitField0 = toBitField;
    n();
    return result;
  }

  /**
   * The copy is taken through buildPartial, so an incomplete builder can still be copied without
   * error.
   */
  private DeviceInfo2Builder copyBuilder() {
    DeviceInfo2Builder builder = create();
    builder.mergeDeviceInfo2(buildPartial());
    return builder;
  }

  private void maybeForceBuilderInitialization() {
    if (DeviceInfo2.alwaysUseFieldBuilders)
      if (this.headerBuilder == null) {
        this.headerBuilder = new SingleFieldBuilder(this.header, r(), q());
        // After this, headerBuilder owns the header value, so every read goes through getHeader().
        this.header = null;
      }
  }

  private DeviceInfo2Builder mergeFromMessage(Message message)
  {
    // Messages of any other type take the generic merge path in the superclass.
    if ((message instanceof DeviceInfo2))
      return mergeDeviceInfo2((DeviceInfo2)message);
    super.a(message);
    return this;
  }

  // Reads fields by tag until the end of input or a field that cannot be parsed.
  private DeviceInfo2Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.a(d_());
    while (true) {
      // A tag is the field number shifted left by three, ORed with the wire type. For example, 10
      // is field 1 with wire type 2 (length-delimited), and 114 is field 14.
      int tag = input.a();
      switch (tag)
      {
      // Tag 0 marks the end of input. Unknown fields collected so far are stored before returning.
      case 0:
        c(unknownFields.a());
        s();
        return this;
      case 10:
        ItemInfo.ItemInfoBuilder subBuilder = ItemInfo.newBuilder();
        // A header that appears again in the stream is merged into the existing one rather than
        // replacing it.
        if (hasHeader())
          subBuilder.mergeItemInfo(getHeader());
        input.a(subBuilder, extensionRegistry);
        ItemInfo parsedHeader = subBuilder.buildPartial();
        if (this.headerBuilder == null) {
          // A null parsed header is rejected, because the plain field must never hold null while
          // headerBuilder is absent.
          if (parsedHeader == null)
            throw new NullPointerException();
          this.header = parsedHeader;
          s();
        } else {
          this.headerBuilder.a(parsedHeader);
        }
        this.bitField0 |= 1;
        break;
      case 18:
        this.bitField0 |= 2;
        this.title = input.j();
        break;
      case 26:
        this.bitField0 |= 4;
        this.subtitle = input.j();
        break;
      case 34:
        this.bitField0 |= 8;
        this.address = input.j();
        break;
      case 42:
        this.bitField0 |= 16;
        this.city = input.j();
        break;
      case 50:
        this.bitField0 |= 32;
        this.country = input.j();
        break;
      case 58:
        this.bitField0 |= 64;
        this.zipcode = input.j();
        break;
      case 66:
        this.bitField0 |= 128;
        this.region = input.j();
        break;
      case 74:
        this.bitField0 |= 256;
        this.mobile = input.j();
        break;
      case 82:
        this.bitField0 |= 512;
        this.postcode = input.j();
        break;
      case 90:
        this.bitField0 |= 1024;
        this.email = input.j();
        break;
      case 98:
        this.bitField0 |= 2048;
        this.website = input.j();
        break;
      case 106:
        this.bitField0 |= 4096;
        this.fax = input.j();
        break;
      case 114:
        this.bitField0 |= 8192;
        this.note = input.j();
        break;
      // Unrecognised tags are kept as unknown fields. When a(...) returns false, parsing stops
      // here and the collected unknown fields are still stored.
      default:
        if (a(input, unknownFields, extensionRegistry, tag))
          break;
        c(unknownFields.a());
        s();
        return this;
      }
    }
  }

  private boolean hasHeader()
  {
    return (this.bitField0 & 0x1) == 1;
  }

  private ItemInfo getHeader()
  {
    return this.headerBuilder == null ? this.header : (ItemInfo)this.headerBuilder.b();
  }

  public final DeviceInfo2Builder mergeDeviceInfo2(DeviceInfo2 other)
  {
    // This is an identity check. Merging the default instance changes nothing, including unknown
    // fields.
    if (other != DeviceInfo2.defaultInstance()) {
      if (other.hasHeader()) {
        ItemInfo otherHeader = other.getHeader();
        if (this.headerBuilder == null) {
          // An existing, non-default header is merged field by field with the incoming one.
          // Otherwise the incoming header is taken as it is.
          if ((this.bitField0 & 0x1) == 1 && this.header != ItemInfo.getDefaultInstance())
            this.header = ItemInfo.newBuilder(this.header).mergeItemInfo(otherHeader).buildPartial();
          else
            this.header = otherHeader;
          s();
        } else {
          // When headerBuilder owns the header, the merge is delegated to it, and the presence bit
          // is still set below.
          this.headerBuilder.b(otherHeader);
        }
        this.bitField0 |= 1;
      }
      if (other.hasTitle())
        setTitle(other.getTitle());
      if (other.hasSubtitle())
        setSubtitle(other.getSubtitle());
      if (other.hasAddress())
        setAddress(other.getAddress());
      if (other.hasCity())
        setCity(other.getCity());
      if (other.hasCountry())
        setCountry(other.getCountry());
      if (other.hasZipcode()) {
        // This applies the same null check, presence bit and s() call as the setters, done inline.
        String value = other.getZipcode();
        if (value == null)
          throw new NullPointerException();
        this.bitField0 |= 64;
        this.zipcode = value;
        s();
      }
      if (other.hasRegion()) {
        String value = other.getRegion();
        if (value == null)
          throw new NullPointerException();
        this.bitField0 |= 128;
        this.region = value;
        s();
      }
      if (other.hasMobile())
        setMobile(other.getMobile());
      if (other.hasPostcode()) {
        String value = other.getPostcode();
        if (value == null)
          throw new NullPointerException();
        this.bitField0 |= 512;
        this.postcode = value;
        s();
      }
      if (other.hasEmail()) {
        String value = other.getEmail();
        if (value == null)
          throw new NullPointerException();
        this.bitField0 |= 1024;
        this.email = value;
        s();
      }
      if (other.hasWebsite()) {
        String value = other.getWebsite();
        if (value == null)
          throw new NullPointerException();
        this.bitField0 |= 2048;
        this.website = value;
        s();
      }
      if (other.hasFax()) {
        String value = other.getFax();
        if (value == null)
          throw new NullPointerException();
        this.bitField0 |= 4096;
        this.fax = value;
        s();
      }
      if (other.hasNote())
        setNote(other.getNote());
      // The other message's unknown fields are merged last, after all known fields.
      d(other.d_());
    }
    return this;
  }

  @Override
  public final AbstractMessage.Builder a(Message message)
  {
    return mergeFromMessage(message);
  }

  @Override
  public final AbstractMessage.Builder a(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable a() {
    return ProfileProto.deviceInfo2FieldAccessorTable;
  }

  @Override
  public final Message.Builder b(Message message)
  {
    return mergeFromMessage(message);
  }

  @Override
  public final MessageLite.Builder b(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final Descriptors.Descriptor b_() {
    return DeviceInfo2.getDescriptor();
  }

  @Override
  public final AbstractMessageLite.Builder c(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    return mergeFromStream(input, extensionRegistry);
  }

  /**
   * This throws through c(result) when any required field is missing. Use buildPartial to get an
   * incomplete message instead.
   */
  public final DeviceInfo2 build()
  {
    DeviceInfo2 result = buildPartial();
    if (!result.k())
      throw c(result);
    return result;
  }

  @Override
  public final Object clone()
  {
    return copyBuilder();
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
  public final Message f()
  {
    return buildPartial();
  }

  @Override
  public final Message g()
  {
    return build();
  }

  @Override
  public final MessageLite h()
  {
    return build();
  }

  @Override
  public final AbstractMessageLite.Builder i()
  {
    return copyBuilder();
  }

  @Override
  public final boolean k()
  {
    // Completeness rule: header, title, subtitle, address and city must all be present, and the
    // header must itself pass its own k() check. All other fields are optional.
    return (hasHeader()) && ((this.bitField0 & 0x2) == 2) && ((this.bitField0 & 0x4) == 4) && ((this.bitField0 & 0x8) == 8) && ((this.bitField0 & 0x10) == 16) && (getHeader().k());
  }

  @Override
  public final Message p()
  {
    return DeviceInfo2.defaultInstance();
  }

  /**
   * Null is rejected. An empty string is accepted and counts as set, because the presence bit is
   * still raised.
   */
  public final DeviceInfo2Builder setAddress(String value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 |= 8;
    this.address = value;
    s();
    return this;
  }

  public final DeviceInfo2Builder setCity(String value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 |= 16;
    this.city = value;
    s();
    return this;
  }

  public final DeviceInfo2Builder setCountry(String value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 |= 32;
    this.country = value;
    s();
    return this;
  }

  /**
   * The given builder is built at call time. Later changes to it do not reach this header.
   */
  public final DeviceInfo2Builder setHeader(ItemInfo.ItemInfoBuilder builderForValue)
  {
    if (this.headerBuilder == null) {
      this.header = builderForValue.build();
      s();
    } else {
      this.headerBuilder.a(builderForValue.build());
    }
    this.bitField0 |= 1;
    return this;
  }

  public final DeviceInfo2Builder setNote(String value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 |= 8192;
    this.note = value;
    s();
    return this;
  }

  public final DeviceInfo2Builder setMobile(String value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 |= 256;
    this.mobile = value;
    s();
    return this;
  }

  public final DeviceInfo2Builder setSubtitle(String value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 |= 4;
    this.subtitle = value;
    s();
    return this;
  }

  public final DeviceInfo2Builder setTitle(String value)
  {
    if (value == null)
      throw new NullPointerException();
    this.bitField0 |= 2;
    this.title = value;
    s();
    return this;
  }
}
