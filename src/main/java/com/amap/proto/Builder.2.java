package com.amap.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;

public final class Builder extends GeneratedMessage.Builder
  implements SegmentOrBuilder
{
  private int bitField;
  private Object text1 = "";

  private Object text2 = "";

  private Object text3 = "";

  private Object text4 = "";

  private Object text5 = "";

  private Object text6 = "";

  private Object text7 = "";

  private Object text8 = "";

  private Object text9 = "";

  private Object text10 = "";

  private Object text11 = "";

  private Object text12 = "";

  @Override
  public final Descriptors.Descriptor b_()
  {
    return DeviceInfo.getDescriptor();
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable a()
  {
    return ProfileProto.sixthFieldAccessorTable;
  }

  @Override
  public final Message p()
  {
    return DeviceInfo.getDefaultInstance();
  }

  @Override
  public final boolean k()
  {
    return true;
  }

  public final DeviceInfo buildMessage()
  {
    int i = 1;
    DeviceInfo infoMessage = new DeviceInfo(this, (byte) 0);
    int fromBitField = this.bitField;
    if ((fromBitField & 0x1) != 1)
        i = 0;
    infoMessage.name = this.text1;
    if ((fromBitField & 0x2) == 2)
        i |= 2;
    infoMessage.type = this.text2;
    if ((fromBitField & 0x4) == 4)
        i |= 4;
    infoMessage.version = this.text3;
    if ((fromBitField & 0x8) == 8)
        i |= 8;
    infoMessage.model = this.text4;
    if ((fromBitField & 0x10) == 16)
        i |= 16;
    infoMessage.brand = this.text5;
    if ((fromBitField & 0x20) == 32)
        i |= 32;
    infoMessage.imei = this.text6;
    if ((fromBitField & 0x40) == 64)
        i |= 64;
    infoMessage.mac = this.text7;
    if ((fromBitField & 0x80) == 128)
        i |= 128;
    infoMessage.ssid = this.text8;
    if ((fromBitField & 0x100) == 256)
        i |= 256;
    infoMessage.ip = this.text9;
    if ((fromBitField & 0x200) == 512)
        i |= 512;
    infoMessage.os = this.text10;
    if ((fromBitField & 0x400) == 1024)
        i |= 1024;
    infoMessage.osVersion = this.text11;
    if ((fromBitField & 0x800) == 2048)
        i |= 2048;
    infoMessage.locale = this.text12;
    infoMessage.bitField0 = i;
    n();
    return infoMessage;
  }

  @Override
  public final AbstractMessageLite.Builder c(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final AbstractMessage.Builder a(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final MessageLite.Builder b(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final AbstractMessage.Builder a(Message message)
  {
    return mergeFromMessage(message);
  }

  @Override
  public final Message.Builder b(Message message)
  {
    return mergeFromMessage(message);
  }

  private DeviceInfo buildChecked()
  {
    DeviceInfo infoMessage = buildMessage();
    if (!infoMessage.k())
        throw c(infoMessage);
    return infoMessage;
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

  public final Builder mergeFromProfileInfo(DeviceInfo profile)
  {
    if (profile != DeviceInfo.getDefaultInstance())
    {
      if (profile.hasName())
      {
        String value = profile.getName();
        if (value == null)
            throw new NullPointerException();
        this.bitField = (0x1 | this.bitField);
        this.text1 = value;
        s();
      }
      if (profile.hasType())
      {
        String value = profile.getType();
        if (value == null)
            throw new NullPointerException();
        this.bitField = (0x2 | this.bitField);
        this.text2 = value;
        s();
      }
      if (profile.hasVersion())
      {
        String value = profile.getVersion();
        if (value == null)
            throw new NullPointerException();
        this.bitField = (0x4 | this.bitField);
        this.text3 = value;
        s();
      }
      if (profile.hasModel())
      {
        String value = profile.getModel();
        if (value == null)
            throw new NullPointerException();
        this.bitField = (0x8 | this.bitField);
        this.text4 = value;
        s();
      }
      if (profile.hasBrand())
      {
        String value = profile.getBrand();
        if (value == null)
            throw new NullPointerException();
        this.bitField = (0x10 | this.bitField);
        this.text5 = value;
        s();
      }
      if (profile.hasImei())
      {
        String value = profile.getImei();
        if (value == null)
            throw new NullPointerException();
        this.bitField = (0x20 | this.bitField);
        this.text6 = value;
        s();
      }
      if (profile.hasMac())
      {
        String value = profile.getMac();
        if (value == null)
            throw new NullPointerException();
        this.bitField = (0x40 | this.bitField);
        this.text7 = value;
        s();
      }
      if (profile.hasSsid())
      {
        String value = profile.getSsid();
        if (value == null)
            throw new NullPointerException();
        this.bitField = (0x80 | this.bitField);
        this.text8 = value;
        s();
      }
      if (profile.hasIp())
      {
        String value = profile.getIp();
        if (value == null)
            throw new NullPointerException();
        this.bitField = (0x100 | this.bitField);
        this.text9 = value;
        s();
      }
      if (profile.hasOs())
      {
        String value = profile.getOs();
        if (value == null)
            throw new NullPointerException();
        this.bitField = (0x200 | this.bitField);
        this.text10 = value;
        s();
      }
      if (profile.hasOsVersion())
      {
        String value = profile.getOsVersion();
        if (value == null)
            throw new NullPointerException();
        this.bitField = (0x400 | this.bitField);
        this.text11 = value;
        s();
      }
      if (profile.hasLocale())
      {
        String value = profile.getLocale();
        if (value == null)
            throw new NullPointerException();
        this.bitField = (0x800 | this.bitField);
        this.text12 = value;
        s();
      }
      d(profile.d_());
    }
    return this;
  }

  private Builder mergeFromMessage(Message message)
  {
    Builder result = this;
    if ((message instanceof DeviceInfo))
      result = mergeFromProfileInfo((DeviceInfo)message);
    else
      super.a(message);
    return result;
  }

  private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.a(d_());
    while (true)
    {
      // Tags are (field number << 3) | 2 for the length-delimited string fields.
      int i = input.a();
      switch (i)
      {
      case 0:
        c(unknownFields.a());
        s();
        return this;
      case 10:
          this.bitField = (0x1 | this.bitField);
          this.text1 = input.j();
          break;
      case 18:
          this.bitField = (0x2 | this.bitField);
          this.text2 = input.j();
          break;
      case 26:
          this.bitField = (0x4 | this.bitField);
          this.text3 = input.j();
          break;
      case 34:
          this.bitField = (0x8 | this.bitField);
          this.text4 = input.j();
          break;
      case 42:
          this.bitField = (0x10 | this.bitField);
          this.text5 = input.j();
          break;
      case 50:
          this.bitField = (0x20 | this.bitField);
          this.text6 = input.j();
          break;
      case 58:
          this.bitField = (0x40 | this.bitField);
          this.text7 = input.j();
          break;
      case 66:
          this.bitField = (0x80 | this.bitField);
          this.text8 = input.j();
          break;
      case 74:
          this.bitField = (0x100 | this.bitField);
          this.text9 = input.j();
          break;
      case 82:
          this.bitField = (0x200 | this.bitField);
          this.text10 = input.j();
          break;
      case 90:
          this.bitField = (0x400 | this.bitField);
          this.text11 = input.j();
          break;
      case 98:
          this.bitField = (0x800 | this.bitField);
          this.text12 = input.j();
          break;
      default:
        if (!a(input, unknownFields, extensionRegistry, i))
        {
          c(unknownFields.a());
          s();
          return this;
        }
        break;
      }
    }
  }

  @Override
  public final Object clone()
  {
    return new Builder().mergeFromProfileInfo(buildMessage());
  }

  @Override
  public final AbstractMessage.Builder e()
  {
    return new Builder().mergeFromProfileInfo(buildMessage());
  }

  @Override
  public final GeneratedMessage.Builder d()
  {
    return new Builder().mergeFromProfileInfo(buildMessage());
  }

  @Override
  public final Message f()
  {
    return buildMessage();
  }

  @Override
  public final AbstractMessageLite.Builder i()
  {
    return new Builder().mergeFromProfileInfo(buildMessage());
  }

  Builder()
  {
    // Generated field-builder check; the value is not used.
    boolean useFieldBuilders = DeviceInfo.alwaysUseFieldBuilders;
  }

  private Builder(GeneratedMessage.BuilderParent parent)
  {
    super(parent);
    // Generated field-builder check; the value is not used.
    boolean useFieldBuilders = DeviceInfo.alwaysUseFieldBuilders;
  }

  Builder(GeneratedMessage.BuilderParent parent, byte unused)
  {
    this(parent);
  }
}
