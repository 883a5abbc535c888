package com.amap.mapapi.map;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.MessageLite$Builder;

import java.io.IOException;

/**
 * Immutable road segment. Fields 3 (startNode) and 4 (endNode) are required. Fields 5 (speed) and
 * 6 (length) are optional.
 */
public final class TrafficProtos$TrafficTile$TrafficSegment extends GeneratedMessage
  implements TrafficProtos$TrafficTile$TrafficSegmentOrBuilder
{
  private static final TrafficProtos$TrafficTile$TrafficSegment defaultInstance = new TrafficProtos$TrafficTile$TrafficSegment();
  int bitField0;
  int startNode;
  int endNode;
  TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed speed;
  int length;
  private int memoizedSerializedSize = -1;
  private byte memoizedIsInitialized = -1;

  private TrafficProtos$TrafficTile$TrafficSegment()
  {
  }

  private TrafficProtos$TrafficTile$TrafficSegment(TrafficProtos$TrafficTile$TrafficSegment$Builder paramBuilder)
  {
    super(paramBuilder);
  }

  TrafficProtos$TrafficTile$TrafficSegment(TrafficProtos$TrafficTile$TrafficSegment$Builder paramBuilder, byte dummy)
  {
    this(paramBuilder);
  }

  public final boolean hasStartNode()
  {
    return (this.bitField0 & 0x1) == 1;
  }

  public final int getStartNode()
  {
    return this.startNode;
  }

  public final boolean hasEndNode()
  {
    return (this.bitField0 & 0x2) == 2;
  }

  public final int getEndNode()
  {
    return this.endNode;
  }

  public final boolean hasSpeed()
  {
    return (this.bitField0 & 0x4) == 4;
  }

  public final TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed getSpeed()
  {
    return this.speed;
  }

  public final boolean hasLength()
  {
    return (this.bitField0 & 0x8) == 8;
  }

  public final int getLength()
  {
    return this.length;
  }

  /**
   * The result is cached: -1 unchecked, 0 incomplete, 1 complete. It is false unless both
   * startNode and endNode are set.
   */
  @Override
  public final boolean k()
  {
    byte b = this.memoizedIsInitialized;
    if (b != -1)
    {
      if (b == 1)
        return true;
    }
    else if (!hasStartNode())
      this.memoizedIsInitialized = 0;
    else if (!hasEndNode())
      this.memoizedIsInitialized = 0;
    else
    {
      this.memoizedIsInitialized = 1;
      return true;
    }
    return false;
  }

  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // The return value is discarded. The call caches the size before any bytes are written.
    l();
    if ((this.bitField0 & 0x1) == 1)
      paramCodedOutputStream.a(3, this.startNode);
    if ((this.bitField0 & 0x2) == 2)
      paramCodedOutputStream.a(4, this.endNode);
    if ((this.bitField0 & 0x4) == 4)
      paramCodedOutputStream.b(5, this.speed.getNumber());
    if ((this.bitField0 & 0x8) == 8)
      paramCodedOutputStream.a(6, this.length);
    d_().a(paramCodedOutputStream);
  }

  /**
   * The size is cached on the first call, which relies on built messages never changing.
   */
  @Override
  public final int l()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    i = 0;
    if ((this.bitField0 & 0x1) == 1)
      i = 0 + CodedOutputStream.c(3, this.startNode);
    if ((this.bitField0 & 0x2) == 2)
      i += CodedOutputStream.c(4, this.endNode);
    if ((this.bitField0 & 0x4) == 4)
      i += CodedOutputStream.d(5, this.speed.getNumber());
    if ((this.bitField0 & 0x8) == 8)
      i += CodedOutputStream.c(6, this.length);
    int n = d_().l() + i;
    this.memoizedSerializedSize = n;
    return n;
  }

  @Override
  public final Message$Builder n()
  {
    return TrafficProtos$TrafficTile$TrafficSegment$Builder.create();
  }

  public static TrafficProtos$TrafficTile$TrafficSegment$Builder newBuilder()
  {
    return TrafficProtos$TrafficTile$TrafficSegment$Builder.create();
  }

  @Override
  public final MessageLite$Builder o()
  {
    return TrafficProtos$TrafficTile$TrafficSegment$Builder.create().mergeSegment(this);
  }

  @Override
  protected final Message$Builder newBuilderForType(GeneratedMessage$BuilderParent paramBuilderParent)
  {
    return new TrafficProtos$TrafficTile$TrafficSegment$Builder(paramBuilderParent, (byte)0);
  }

  @Override
  public final Message p()
  {
    return defaultInstance;
  }

  public static TrafficProtos$TrafficTile$TrafficSegment getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor()
  {
    return TrafficProtos.trafficSegmentDescriptor;
  }

  @Override
  protected final GeneratedMessage$FieldAccessorTable a_()
  {
    return TrafficProtos.trafficSegmentAccessorTable;
  }

  /**
   * speed defaults to FAST. With no bits set, this instance fails k() because both required fields
   * are missing.
   */
  static
  {
    defaultInstance.startNode = 0;
    defaultInstance.endNode = 0;
    defaultInstance.speed = TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed.FAST;
    defaultInstance.length = 0;
  }
}
