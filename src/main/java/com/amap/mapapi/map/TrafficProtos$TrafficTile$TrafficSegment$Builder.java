package com.amap.mapapi.map;

import com.google.protobuf.AbstractMessage$Builder;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

/**
 * Mutable builder for a segment. Presence bits: 0x1 startNode, 0x2 endNode, 0x4 speed, 0x8 length.
 * Unset fields hold proto defaults, with speed starting at FAST.
 */
public final class TrafficProtos$TrafficTile$TrafficSegment$Builder extends GeneratedMessage$Builder
  implements TrafficProtos$TrafficTile$TrafficSegmentOrBuilder
{
  private int bitField0;
  private int startNode;
  private int endNode;
  private TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed speed = TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed.FAST;
  private int length;

  TrafficProtos$TrafficTile$TrafficSegment$Builder()
  {
    // The flag is read but not needed: this message has no nested field builders.
    boolean bool = TrafficProtos$TrafficTile$TrafficSegment.alwaysUseFieldBuilders;
  }

  private TrafficProtos$TrafficTile$TrafficSegment$Builder(GeneratedMessage$BuilderParent paramBuilderParent)
  {
    super(paramBuilderParent);
    boolean bool = TrafficProtos$TrafficTile$TrafficSegment.alwaysUseFieldBuilders;
  }

  TrafficProtos$TrafficTile$TrafficSegment$Builder(GeneratedMessage$BuilderParent paramBuilderParent, byte dummy)
  {
    this(paramBuilderParent);
  }

  static TrafficProtos$TrafficTile$TrafficSegment$Builder create()
  {
    return new TrafficProtos$TrafficTile$TrafficSegment$Builder();
  }

  /**
   * A segment merges field by field. Any other message type goes through the generic path.
   */
  private TrafficProtos$TrafficTile$TrafficSegment$Builder mergeFrom(Message paramMessage)
  {
    if ((paramMessage instanceof TrafficProtos$TrafficTile$TrafficSegment))
      return mergeSegment((TrafficProtos$TrafficTile$TrafficSegment)paramMessage);
    super.a(paramMessage);
    return this;
  }

  /**
   * Fields set in the argument overwrite the current ones; unset fields keep their values. Merging
   * the default instance returns at once because none of its bits is set.
   */
  public final TrafficProtos$TrafficTile$TrafficSegment$Builder mergeSegment(TrafficProtos$TrafficTile$TrafficSegment paramTrafficSegment)
  {
    if (paramTrafficSegment == TrafficProtos$TrafficTile$TrafficSegment.getDefaultInstance())
      return this;
    if (paramTrafficSegment.hasStartNode())
    {
      int value = paramTrafficSegment.getStartNode();
      this.bitField0 |= 1;
      this.startNode = value;
      s();
    }
    if (paramTrafficSegment.hasEndNode())
    {
      int value = paramTrafficSegment.getEndNode();
      this.bitField0 |= 2;
      this.endNode = value;
      s();
    }
    if (paramTrafficSegment.hasSpeed())
    {
      TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed trafficSpeed = paramTrafficSegment.getSpeed();
      // A null speed is rejected instead of being stored with its presence bit set.
      if (trafficSpeed == null)
        throw new NullPointerException();
      this.bitField0 |= 4;
      this.speed = trafficSpeed;
      s();
    }
    if (paramTrafficSegment.hasLength())
    {
      int value = paramTrafficSegment.getLength();
      this.bitField0 |= 8;
      this.length = value;
      s();
    }
    d(paramTrafficSegment.d_());
    return this;
  }

  /**
   * Reads tags until tag 0 or an end tag. A tag is field << 3 | wire type, so 24 = 3 << 3 | 0 is
   * field 3 as a varint, and 32, 40 and 48 are fields 4, 5 and 6. When a field repeats, the last
   * value wins.
   */
  private TrafficProtos$TrafficTile$TrafficSegment$Builder mergeFrom(CodedInputStream paramInput, ExtensionRegistryLite paramExtensionRegistryLite)
  {
    UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder(d_());
    while (true)
    {
      int i = paramInput.a();
      switch (i)
      {
      default:
        // Unrecognised fields are kept in unknownFields. A false result ends the message, and what
        // was gathered is stored first.
        if (!parseUnknownField(paramInput, unknownFields, paramExtensionRegistryLite, i))
        {
          c(unknownFields.a());
          s();
          return this;
        }
        break;
      case 0:
        c(unknownFields.a());
        s();
        return this;
      case 24:
        this.bitField0 |= 1;
        this.startNode = paramInput.e();
        break;
      case 32:
        this.bitField0 |= 2;
        this.endNode = paramInput.e();
        break;
      case 40:
        int number = paramInput.l();
        TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed trafficSpeed = TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed.forNumber(number);
        // An unknown speed number stays as an unknown varint under field 5, so it survives
        // re-serialisation. The speed presence bit is left clear.
        if (trafficSpeed == null)
          unknownFields.mergeVarintField(5, number);
        else
        {
          this.bitField0 |= 4;
          this.speed = trafficSpeed;
        }
        break;
      case 48:
        this.bitField0 |= 8;
        this.length = paramInput.e();
      }
    }
  }

  @Override
  public final AbstractMessage$Builder a(Message paramMessage)
  {
    return mergeFrom(paramMessage);
  }

  @Override
  public final AbstractMessage$Builder a(CodedInputStream paramInput, ExtensionRegistryLite paramExtensionRegistryLite)
  {
    return mergeFrom(paramInput, paramExtensionRegistryLite);
  }

  @Override
  protected final GeneratedMessage$FieldAccessorTable a()
  {
    return TrafficProtos.trafficSegmentAccessorTable;
  }

  @Override
  public final Message$Builder b(Message paramMessage)
  {
    return mergeFrom(paramMessage);
  }

  @Override
  public final MessageLite$Builder b(CodedInputStream paramInput, ExtensionRegistryLite paramExtensionRegistryLite)
  {
    return mergeFrom(paramInput, paramExtensionRegistryLite);
  }

  @Override
  public final Descriptors$Descriptor b_()
  {
    return TrafficProtos$TrafficTile$TrafficSegment.getDescriptor();
  }

  @Override
  public final AbstractMessageLite$Builder c(CodedInputStream paramInput, ExtensionRegistryLite paramExtensionRegistryLite)
  {
    return mergeFrom(paramInput, paramExtensionRegistryLite);
  }

  @Override
  public final Message p()
  {
    return TrafficProtos$TrafficTile$TrafficSegment.getDefaultInstance();
  }

  /**
   * Throws when startNode or endNode is missing; see k().
   */
  private TrafficProtos$TrafficTile$TrafficSegment build()
  {
    TrafficProtos$TrafficTile$TrafficSegment localTrafficSegment = buildPartial();
    if (!localTrafficSegment.k())
      throw c(localTrafficSegment);
    return localTrafficSegment;
  }

  /**
   * All four values are copied whatever the bits say. Only the builder's presence bits carry over,
   * e.g. builder bits 0b1010 give message bits 0b1010.
   */
  public final TrafficProtos$TrafficTile$TrafficSegment buildPartial()
  {
    int i = 1;
    TrafficProtos$TrafficTile$TrafficSegment localTrafficSegment = new TrafficProtos$TrafficTile$TrafficSegment(this, (byte)0);
    int k = this.bitField0;
    if ((k & 0x1) != 1)
      i = 0;
    localTrafficSegment.startNode = this.startNode;
    if ((k & 0x2) == 2)
      i |= 2;
    localTrafficSegment.endNode = this.endNode;
    if ((k & 0x4) == 4)
      i |= 4;
    localTrafficSegment.speed = this.speed;
    if ((k & 0x8) == 8)
      i |= 8;
    localTrafficSegment.length = this.length;
    localTrafficSegment.bitField0 = i;
    n();
    return localTrafficSegment;
  }

  /**
   * startNode and endNode are required; speed and length are optional.
   */
  @Override
  public final boolean k()
  {
    return (((this.bitField0 & 0x1) == 1) && ((this.bitField0 & 0x2) == 2));
  }

  /**
   * The copy goes through buildPartial, so values and presence bits carry over but the builder
   * parent does not.
   */
  private TrafficProtos$TrafficTile$TrafficSegment$Builder copy()
  {
    return new TrafficProtos$TrafficTile$TrafficSegment$Builder().mergeSegment(buildPartial());
  }

  @Override
  public final Object clone()
  {
    return copy();
  }

  @Override
  public final GeneratedMessage$Builder d()
  {
    return copy();
  }

  @Override
  public final AbstractMessage$Builder e()
  {
    return copy();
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
  public final AbstractMessageLite$Builder i()
  {
    return copy();
  }
}
