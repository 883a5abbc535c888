/*
 * Maps a segment's three speed levels to their wire numbers 1, 2 and 3, and to entries in the
 * first enum type of the segment descriptor.
 */
package com.amap.mapapi.map;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed
  implements ProtocolMessageEnum
{
  /**
   * The first argument is the position in the descriptor's value list and the second is the wire
   * number, so SLOW is at index 0 with number 1.
   */
  SLOW(0, 1),
  MEDIUM(1, 2),
  FAST(2, 3);

  private static final TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed[] VALUES = { SLOW, MEDIUM, FAST };
  private static Internal.EnumLiteMap internalValueMap;
  private final int index;
  private final int value;

  private TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed(int paramInt1, int paramInt2)
  {
    this.index = paramInt1;
    this.value = paramInt2;
  }

  @Override
  public final int getNumber()
  {
    return this.value;
  }

  /**
   * Numbers outside 1 to 3, such as 0 or 4, return null. The segment parser relies on this null to
   * keep such values as unknown fields.
   */
  public static TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed forNumber(int paramInt)
  {
    switch (paramInt)
    {
    default:
      return null;
    case 1:
      return SLOW;
    case 2:
      return MEDIUM;
    case 3:
    }
    return FAST;
  }

  public static TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed valueOf(Descriptors.EnumValueDescriptor desc)
  {
    if (desc.getType() != getDescriptor())
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    // The descriptor's index selects the constant directly, so VALUES must list the constants in
    // descriptor order.
    return VALUES[desc.getIndex()];
  }

  @Override
  public final Descriptors.EnumValueDescriptor getValueDescriptor()
  {
    // Uses index rather than wire number, so FAST, which has number 3, finds entry 2.
    return getDescriptor().getValues().get(this.index);
  }

  @Override
  public final Descriptors.EnumDescriptor getDescriptorForType()
  {
    return getDescriptor();
  }

  public static Descriptors.EnumDescriptor getDescriptor()
  {
    return TrafficProtos$TrafficTile$TrafficSegment.getDescriptor().getEnumTypes().get(0);
  }

  static
  {
    internalValueMap = new TrafficSpeedValueMap();
  }

  /**
   * Looks speeds up by wire number, as protobuf's enum maps do.
   */
  static final class TrafficSpeedValueMap
    implements Internal.EnumLiteMap<TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed>
  {
    @Override
    public TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed findValueByNumber(int number)
    {
      return forNumber(number);
    }
  }
}
