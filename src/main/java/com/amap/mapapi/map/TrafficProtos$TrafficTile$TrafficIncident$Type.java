/*
 * Lets protobuf reflection map between the enum constants, their wire numbers and the value
 * descriptors of the incident message's first nested enum type.
 */
package com.amap.mapapi.map;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Kind of a traffic incident, field 17 of the incident message. Wire number 1 is the one kind the
 * incident defaults to; forNumber returns null for any other number.
 */
public enum TrafficProtos$TrafficTile$TrafficIncident$Type
  implements ProtocolMessageEnum
{
  /**
   * The first argument is the position among the descriptor's values, used by getValueDescriptor;
   * the second is the wire number returned by getNumber.
   */
  CONSTRUCTION_LONG_TERM(0, 1);

  private final int index;
  private final int value;

  private TrafficProtos$TrafficTile$TrafficIncident$Type(int index, int value)
  {
    this.index = index;
    this.value = value;
  }

  @Override
  public final int getNumber()
  {
    return this.value;
  }

  public static TrafficProtos$TrafficTile$TrafficIncident$Type forNumber(int number)
  {
    return number == 1 ? CONSTRUCTION_LONG_TERM : null;
  }

  public static TrafficProtos$TrafficTile$TrafficIncident$Type valueOf(Descriptors.EnumValueDescriptor desc)
  {
    // A descriptor from another enum type is refused, since its index would not name a constant
    // here.
    if (desc.getType() != getDescriptor())
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    return values()[desc.getIndex()];
  }

  @Override
  public final Descriptors.EnumValueDescriptor getValueDescriptor()
  {
    return getDescriptor().getValues().get(this.index);
  }

  @Override
  public final Descriptors.EnumDescriptor getDescriptorForType()
  {
    return getDescriptor();
  }

  public static Descriptors.EnumDescriptor getDescriptor()
  {
    // Index 0 assumes Type is the first enum declared inside the incident message.
    return TrafficProtos$TrafficTile$TrafficIncident.getDescriptor().getEnumTypes().get(0);
  }
}
