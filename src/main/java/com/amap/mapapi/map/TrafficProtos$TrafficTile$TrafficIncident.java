package com.amap.mapapi.map;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.MessageLite$Builder;

import java.io.IOException;

/**
 * Immutable traffic incident message. Each optional field has a presence bit in bitField0: 0x1
 * timestamp, 0x2 description, 0x4 address, 0x8 source, 0x10 severity, 0x20 extra, 0x40 lng, 0x80
 * lat, 0x100 radius, 0x200 type. A getter on an unset field returns the default-instance value.
 */
public final class TrafficProtos$TrafficTile$TrafficIncident extends GeneratedMessage
  implements TrafficProtos$TrafficTile$TrafficIncidentOrBuilder
{
  private static final TrafficProtos$TrafficTile$TrafficIncident defaultInstance = new TrafficProtos$TrafficTile$TrafficIncident();
  int bitField0;
  int severity;
  long timestamp;
  /**
   * The three text fields hold either a String or a ByteString and switch between the two forms
   * lazily in their getters.
   */
  Object description;
  Object address;
  Object source;
  double lng;
  double lat;
  double radius;
  ByteString extra;
  TrafficProtos$TrafficTile$TrafficIncident$Type type;
  /**
   * -1 means the size has not been computed yet. No real size is negative, so the sentinel cannot
   * clash.
   */
  private int memoizedSerializedSize = -1;
  private byte memoizedIsInitialized = -1;

  private TrafficProtos$TrafficTile$TrafficIncident()
  {
  }

  private TrafficProtos$TrafficTile$TrafficIncident(TrafficProtos$TrafficTile$TrafficIncident$Builder paramBuilder)
  {
    super(paramBuilder);
  }

  /**
   * The unused byte only gives this package-visible constructor a signature distinct from the
   * private one.
   */
  TrafficProtos$TrafficTile$TrafficIncident(TrafficProtos$TrafficTile$TrafficIncident$Builder paramBuilder, byte dummy)
  {
    this(paramBuilder);
  }

  public final boolean hasTimestamp()
  {
    return (this.bitField0 & 0x1) == 1;
  }

  public final long getTimestamp()
  {
    return this.timestamp;
  }

  public final boolean hasDescription()
  {
    return (this.bitField0 & 0x2) == 2;
  }

  /**
   * The String is cached only when the stored bytes are valid UTF-8. Invalid bytes stay as they
   * are, so writing the message out later reproduces them exactly, and each call decodes them
   * again.
   */
  public final String getDescription()
  {
    Object localObject = this.description;
    if ((localObject instanceof String))
      return (String)localObject;
    localObject = (ByteString)localObject;
    String str = ((ByteString)localObject).c();
    if (Internal.isValidUtf8((ByteString)localObject))
      this.description = str;
    return str;
  }

  /**
   * Replaces a cached String with its UTF-8 bytes so that sizing and writing encode it only once.
   */
  private ByteString getDescriptionBytes()
  {
    Object localObject = this.description;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.description = localObject;
    }
    return (ByteString)localObject;
  }

  public final boolean hasAddress()
  {
    return (this.bitField0 & 0x4) == 4;
  }

  public final String getAddress()
  {
    Object localObject = this.address;
    if ((localObject instanceof String))
      return (String)localObject;
    localObject = (ByteString)localObject;
    String str = ((ByteString)localObject).c();
    if (Internal.isValidUtf8((ByteString)localObject))
      this.address = str;
    return str;
  }

  private ByteString getAddressBytes()
  {
    Object localObject = this.address;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.address = localObject;
    }
    return (ByteString)localObject;
  }

  public final boolean hasSource()
  {
    return (this.bitField0 & 0x8) == 8;
  }

  public final String getSource()
  {
    Object localObject = this.source;
    if ((localObject instanceof String))
      return (String)localObject;
    localObject = (ByteString)localObject;
    String str = ((ByteString)localObject).c();
    if (Internal.isValidUtf8((ByteString)localObject))
      this.source = str;
    return str;
  }

  private ByteString getSourceBytes()
  {
    Object localObject = this.source;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.source = localObject;
    }
    return (ByteString)localObject;
  }

  public final boolean hasSeverity()
  {
    return (this.bitField0 & 0x10) == 16;
  }

  public final int getSeverity()
  {
    return this.severity;
  }

  public final boolean hasExtra()
  {
    return (this.bitField0 & 0x20) == 32;
  }

  public final ByteString getExtra()
  {
    return this.extra;
  }

  public final boolean hasLng()
  {
    return (this.bitField0 & 0x40) == 64;
  }

  public final double getLng()
  {
    return this.lng;
  }

  public final boolean hasLat()
  {
    return (this.bitField0 & 0x80) == 128;
  }

  public final double getLat()
  {
    return this.lat;
  }

  public final boolean hasRadius()
  {
    return (this.bitField0 & 0x100) == 256;
  }

  public final double getRadius()
  {
    return this.radius;
  }

  public final boolean hasType()
  {
    return (this.bitField0 & 0x200) == 512;
  }

  public final TrafficProtos$TrafficTile$TrafficIncident$Type getType()
  {
    return this.type;
  }

  /**
   * No field is required, so this always returns true. The first call only records that result.
   */
  @Override
  public final boolean k()
  {
    boolean initialized = true;
    byte b = this.memoizedIsInitialized;
    if (b != -1)
    {
      if (b != 1)
        initialized = false;
    }
    else
      this.memoizedIsInitialized = 1;
    return initialized;
  }

  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // The return value is discarded. The call fills memoizedSerializedSize before any bytes are
    // written.
    l();
    // Fields go out in ascending field-number order, 8 to 17, and only when their presence bit is
    // set.
    if ((this.bitField0 & 0x1) == 1)
      paramCodedOutputStream.b(8, this.timestamp);
    if ((this.bitField0 & 0x2) == 2)
      paramCodedOutputStream.a(9, getDescriptionBytes());
    if ((this.bitField0 & 0x4) == 4)
      paramCodedOutputStream.a(10, getAddressBytes());
    if ((this.bitField0 & 0x8) == 8)
      paramCodedOutputStream.a(11, getSourceBytes());
    if ((this.bitField0 & 0x10) == 16)
      paramCodedOutputStream.a(12, this.severity);
    if ((this.bitField0 & 0x20) == 32)
      paramCodedOutputStream.a(13, this.extra);
    if ((this.bitField0 & 0x40) == 64)
      paramCodedOutputStream.writeDouble(14, this.lng);
    if ((this.bitField0 & 0x80) == 128)
      paramCodedOutputStream.writeDouble(15, this.lat);
    if ((this.bitField0 & 0x100) == 256)
      paramCodedOutputStream.writeDouble(16, this.radius);
    if ((this.bitField0 & 0x200) == 512)
      paramCodedOutputStream.b(17, this.type.getNumber());
    d_().a(paramCodedOutputStream);
  }

  /**
   * The size is cached after the first call. That is only valid because a built message never
   * changes its fields.
   */
  @Override
  public final int l()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    i = 0;
    if ((this.bitField0 & 0x1) == 1)
      i = 0 + CodedOutputStream.d(8, this.timestamp);
    if ((this.bitField0 & 0x2) == 2)
      i += CodedOutputStream.b(9, getDescriptionBytes());
    if ((this.bitField0 & 0x4) == 4)
      i += CodedOutputStream.b(10, getAddressBytes());
    if ((this.bitField0 & 0x8) == 8)
      i += CodedOutputStream.b(11, getSourceBytes());
    if ((this.bitField0 & 0x10) == 16)
      i += CodedOutputStream.c(12, this.severity);
    if ((this.bitField0 & 0x20) == 32)
      i += CodedOutputStream.b(13, this.extra);
    // A double always takes eight bytes after its tag, so the value itself does not change the
    // size. The local variable goes unread.
    if ((this.bitField0 & 0x40) == 64)
    {
      double d = this.lng;
      i += CodedOutputStream.f(14);
    }
    if ((this.bitField0 & 0x80) == 128)
    {
      double d = this.lat;
      i += CodedOutputStream.f(15);
    }
    if ((this.bitField0 & 0x100) == 256)
    {
      double d = this.radius;
      i += CodedOutputStream.f(16);
    }
    if ((this.bitField0 & 0x200) == 512)
      i += CodedOutputStream.d(17, this.type.getNumber());
    int k = d_().l() + i;
    this.memoizedSerializedSize = k;
    return k;
  }

  @Override
  public final Message$Builder n()
  {
    return newBuilder();
  }

  public static TrafficProtos$TrafficTile$TrafficIncident$Builder newBuilder()
  {
    return TrafficProtos$TrafficTile$TrafficIncident$Builder.create();
  }

  /**
   * Returns a builder already holding this message's fields.
   */
  @Override
  public final MessageLite$Builder o()
  {
    return TrafficProtos$TrafficTile$TrafficIncident$Builder.create().mergeIncident(this);
  }

  @Override
  protected final Message$Builder newBuilderForType(GeneratedMessage$BuilderParent paramBuilderParent)
  {
    return new TrafficProtos$TrafficTile$TrafficIncident$Builder(paramBuilderParent, (byte)0);
  }

  @Override
  public final Message p()
  {
    return defaultInstance;
  }

  public static TrafficProtos$TrafficTile$TrafficIncident getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor()
  {
    return TrafficProtos.trafficIncidentDescriptor;
  }

  @Override
  protected final GeneratedMessage$FieldAccessorTable a_()
  {
    return TrafficProtos.trafficIncidentAccessorTable;
  }

  /**
   * The text fields default to "" so getters never return null for them. bitField0 stays 0, so
   * every has method is false on this instance.
   */
  static
  {
    defaultInstance.timestamp = 0L;
    defaultInstance.description = "";
    defaultInstance.address = "";
    defaultInstance.source = "";
    defaultInstance.severity = 0;
    defaultInstance.extra = ByteString.EMPTY;
    defaultInstance.lng = 0.0;
    defaultInstance.lat = 0.0;
    defaultInstance.radius = 0.0;
    defaultInstance.type = TrafficProtos$TrafficTile$TrafficIncident$Type.CONSTRUCTION_LONG_TERM;
  }
}
