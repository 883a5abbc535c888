/*
 * Holds one road segment of a traffic tile as a protobuf message: two required node numbers, plus
 * an optional speed level and length. The Builder gathers values through setters, mergeSegment, or
 * mergeFrom on a CodedInputStream, and build copies them into a message, throwing when either node
 * is missing. Presence is tracked in bitField0 as 0x1 startNode, 0x2 endNode, 0x4 speed and 0x8
 * length, and these same bits guard serialization, merging and the required-field check. Each
 * message computes its serialized size and its initialization state once and caches them.
 */
package com.amap.mapapi.map;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TrafficProtos$TrafficTile$TrafficSegment extends GeneratedMessage
  implements TrafficProtos$TrafficTile$TrafficSegmentOrBuilder
{
  /**
   * Fields read from the wire that this class does not recognise; writeTo appends them after the
   * known fields.
   */
  private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  /**
   * Shared empty instance; mergeSegment compares against it by identity to skip merges that would
   * change nothing.
   */
  private static final TrafficProtos$TrafficTile$TrafficSegment defaultInstance = new TrafficProtos$TrafficTile$TrafficSegment();
  /**
   * Set by buildPartial from the builder's bits; serialization writes only those fields whose bit
   * is set.
   */
  int bitField0;
  int startNode;
  int endNode;
  TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed speed;
  int length;
  /**
   * -1 until the first getSerializedSize call, and never cleared after that.
   */
  private int memoizedSerializedSize = -1;
  /**
   * -1 means unknown, 0 means a node is missing and 1 means complete.
   */
  private byte memoizedIsInitialized = -1;

  private TrafficProtos$TrafficTile$TrafficSegment()
  {
  }

  private TrafficProtos$TrafficTile$TrafficSegment(Builder paramBuilder)
  {
    super(paramBuilder);
    this.unknownFields = paramBuilder.getUnknownFields();
  }

  /**
   * Package entry point for Builder.buildPartial; the byte argument is ignored.
   */
  TrafficProtos$TrafficTile$TrafficSegment(Builder paramBuilder, byte dummy)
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

  @Override
  public final boolean isInitialized()
  {
    // Caches 0 or 1 on the first call. For example, a message built with only startNode set stores
    // 0 and returns false; later calls read 0, skip the checks and return false again.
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
    // Fills the size cache before anything is written.
    getSerializedSize();
    // Fields go out in order 3, 4, 5, 6, and each one carries a one-byte tag.
    if ((this.bitField0 & 0x1) == 1)
      paramCodedOutputStream.writeInt32(3, this.startNode);
    if ((this.bitField0 & 0x2) == 2)
      paramCodedOutputStream.writeInt32(4, this.endNode);
    // Speed is written as its wire number, so MEDIUM becomes 2.
    if ((this.bitField0 & 0x4) == 4)
      paramCodedOutputStream.writeEnum(5, this.speed.getNumber());
    if ((this.bitField0 & 0x8) == 8)
      paramCodedOutputStream.writeInt32(6, this.length);
    getUnknownFields().writeTo(paramCodedOutputStream);
  }

  @Override
  public final int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    i = 0;
    // Worked size: startNode 5 and endNode 300 cost 2 + 3 = 5 bytes, because each tag takes one
    // byte, 5 fits in one varint byte and 300 needs two.
    if ((this.bitField0 & 0x1) == 1)
      i = 0 + CodedOutputStream.computeInt32Size(3, this.startNode);
    if ((this.bitField0 & 0x2) == 2)
      i += CodedOutputStream.computeInt32Size(4, this.endNode);
    // An enum costs one tag byte plus one varint byte for the numbers 1 to 3.
    if ((this.bitField0 & 0x4) == 4)
      i += CodedOutputStream.computeEnumSize(5, this.speed.getNumber());
    if ((this.bitField0 & 0x8) == 8)
      i += CodedOutputStream.computeInt32Size(6, this.length);
    // Unknown fields are counted last, matching the order that writeTo uses.
    int n = getUnknownFields().getSerializedSize() + i;
    this.memoizedSerializedSize = n;
    return n;
  }

  @Override
  public final Message.Builder newBuilderForType()
  {
    return Builder.create();
  }

  public static Builder newBuilder()
  {
    return Builder.create();
  }

  @Override
  public final Message.Builder toBuilder()
  {
    // Returns a fresh builder seeded with this message's set fields and unknown fields; edits to
    // it do not touch this message.
    return Builder.create().mergeSegment(this);
  }

  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
  {
    // Creates a builder attached to an enclosing builder; the byte argument is ignored.
    return new Builder(paramBuilderParent, (byte)0);
  }

  @Override
  public final Message getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static TrafficProtos$TrafficTile$TrafficSegment getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return TrafficProtos.trafficSegmentDescriptor;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Binds the accessor table held by TrafficProtos to this class and its Builder on first use.
    return TrafficProtos.trafficSegmentAccessorTable.ensureFieldAccessorsInitialized(TrafficProtos$TrafficTile$TrafficSegment.class, Builder.class);
  }

  /**
   * speed defaults to FAST. With no bits set, this instance fails isInitialized() because both required fields
   * are missing.
   */
  static
  {
    defaultInstance.startNode = 0;
    defaultInstance.endNode = 0;
    defaultInstance.speed = TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed.FAST;
    defaultInstance.length = 0;
  }

  /**
   * Mutable counterpart of the segment. Its bits follow the message's layout, and build() refuses
   * to produce a message unless both node bits are set.
   */
  public static final class Builder extends GeneratedMessage.Builder
    implements TrafficProtos$TrafficTile$TrafficSegmentOrBuilder
  {
    private int bitField0;
    private int startNode;
    private int endNode;
    /**
     * Starts at FAST, the same default that the static block gives the message.
     */
    private TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed speed = TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed.FAST;
    private int length;

    Builder()
    {
      // The flag is read but not needed: this message has no nested field builders.
      boolean bool = TrafficProtos$TrafficTile$TrafficSegment.alwaysUseFieldBuilders;
    }

    private Builder(GeneratedMessage.BuilderParent paramBuilderParent)
    {
      super(paramBuilderParent);
      boolean bool = TrafficProtos$TrafficTile$TrafficSegment.alwaysUseFieldBuilders;
    }

    Builder(GeneratedMessage.BuilderParent paramBuilderParent, byte dummy)
    {
      this(paramBuilderParent);
    }

    static Builder create()
    {
      return new Builder();
    }

    public final Builder mergeFrom(Message paramMessage)
    {
      // Another segment takes the typed path; any other message goes to the generic merge in the
      // superclass.
      if ((paramMessage instanceof TrafficProtos$TrafficTile$TrafficSegment))
        return mergeSegment((TrafficProtos$TrafficTile$TrafficSegment)paramMessage);
      super.mergeFrom(paramMessage);
      return this;
    }

    public final Builder mergeSegment(TrafficProtos$TrafficTile$TrafficSegment paramTrafficSegment)
    {
      // Copies only the fields whose bit is set in the argument, overwriting the builder's value
      // and setting its own bit. onChanged() runs once for each copied field, and merging the
      // default instance returns at once.
      if (paramTrafficSegment == TrafficProtos$TrafficTile$TrafficSegment.getDefaultInstance())
        return this;
      if (paramTrafficSegment.hasStartNode())
      {
        int value = paramTrafficSegment.getStartNode();
        this.bitField0 |= 1;
        this.startNode = value;
        onChanged();
      }
      if (paramTrafficSegment.hasEndNode())
      {
        int value = paramTrafficSegment.getEndNode();
        this.bitField0 |= 2;
        this.endNode = value;
        onChanged();
      }
      if (paramTrafficSegment.hasSpeed())
      {
        TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed trafficSpeed = paramTrafficSegment.getSpeed();
        if (trafficSpeed == null)
          throw new NullPointerException();
        this.bitField0 |= 4;
        this.speed = trafficSpeed;
        onChanged();
      }
      if (paramTrafficSegment.hasLength())
      {
        int value = paramTrafficSegment.getLength();
        this.bitField0 |= 8;
        this.length = value;
        onChanged();
      }
      // Unknown fields from both sides are combined.
      mergeUnknownFields(paramTrafficSegment.getUnknownFields());
      return this;
    }

    public final Builder mergeFrom(CodedInputStream paramInput, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
      // Starts from the builder's current unknown fields, so those kept by an earlier merge are
      // preserved.
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
      while (true)
      {
        int i = paramInput.readTag();
        switch (i)
        {
        // Tags that match no case go into the unknown set, for example field 3 sent with a wire
        // type other than varint. A false result from parseUnknownField ends this message's parse.
        default:
          if (!parseUnknownField(paramInput, unknownFields, paramExtensionRegistryLite, i))
          {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        // Tag 0 means the input is exhausted. The gathered unknown fields are stored only on this
        // path and on the one above, so an IOException thrown midway loses the unknown fields read
        // so far.
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        // 24 = (3 << 3) | 0, which is startNode as a varint; 32, 40 and 48 are fields 4, 5 and 6
        // in the same varint form.
        case 24:
          this.bitField0 |= 1;
          this.startNode = paramInput.readInt32();
          break;
        case 32:
          this.bitField0 |= 2;
          this.endNode = paramInput.readInt32();
          break;
        case 40:
          int number = paramInput.readEnum();
          TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed trafficSpeed = TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed.forNumber(number);
          // Numbers outside 1 to 3 are kept as varint field 5 in the unknown set, and speed and
          // bit 0x4 keep their previous values.
          if (trafficSpeed == null)
            unknownFields.mergeVarintField(5, number);
          else
          {
            this.bitField0 |= 4;
            this.speed = trafficSpeed;
          }
          break;
        // This is the last case, so control leaves the switch and the loop reads the next tag.
        case 48:
          this.bitField0 |= 8;
          this.length = paramInput.readInt32();
        }
      }
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return TrafficProtos.trafficSegmentAccessorTable.ensureFieldAccessorsInitialized(TrafficProtos$TrafficTile$TrafficSegment.class, Builder.class);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType()
    {
      return TrafficProtos$TrafficTile$TrafficSegment.getDescriptor();
    }

    @Override
    public final Message getDefaultInstanceForType()
    {
      return TrafficProtos$TrafficTile$TrafficSegment.getDefaultInstance();
    }

    /**
     * Throws when startNode or endNode is missing; see isInitialized().
     */
    public final TrafficProtos$TrafficTile$TrafficSegment build()
    {
      TrafficProtos$TrafficTile$TrafficSegment localTrafficSegment = buildPartial();
      if (!localTrafficSegment.isInitialized())
        throw new UninitializedMessageException(localTrafficSegment);
      return localTrafficSegment;
    }

    public final TrafficProtos$TrafficTile$TrafficSegment buildPartial()
    {
      // Rebuilds the mask bit by bit from the builder's bits while copying every value, set or
      // not. For example, builder bits 0b0101 give i = 1, then 1 | 4 = 5, so the message has
      // startNode and speed set, while endNode and length are unset but hold the builder's values.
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
      onBuilt();
      return localTrafficSegment;
    }

    @Override
    public final boolean isInitialized()
    {
      // Reads the bits directly, and gives the same answer the built message's isInitialized
      // would.
      return (((this.bitField0 & 0x1) == 1) && ((this.bitField0 & 0x2) == 2));
    }

    private Builder copy()
    {
      // The snapshot comes from buildPartial, which does not check the required fields, so a
      // builder that is missing a node can still be copied.
      return new Builder().mergeSegment(buildPartial());
    }

    @Override
    public final Builder clone()
    {
      return copy();
    }

    public final boolean hasStartNode()
    {
      return (this.bitField0 & 0x1) == 1;
    }

    public final int getStartNode()
    {
      return this.startNode;
    }

    public final Builder setStartNode(int value)
    {
      this.bitField0 |= 0x1;
      this.startNode = value;
      onChanged();
      return this;
    }

    public final Builder clearStartNode()
    {
      // With this bit cleared, build() throws until startNode is set again.
      this.bitField0 &= ~0x1;
      this.startNode = 0;
      onChanged();
      return this;
    }

    public final boolean hasEndNode()
    {
      return (this.bitField0 & 0x2) == 2;
    }

    public final int getEndNode()
    {
      return this.endNode;
    }

    public final Builder setEndNode(int value)
    {
      this.bitField0 |= 0x2;
      this.endNode = value;
      onChanged();
      return this;
    }

    public final Builder clearEndNode()
    {
      // With this bit cleared, build() throws until endNode is set again.
      this.bitField0 &= ~0x2;
      this.endNode = 0;
      onChanged();
      return this;
    }

    public final boolean hasSpeed()
    {
      return (this.bitField0 & 0x4) == 4;
    }

    public final TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed getSpeed()
    {
      return this.speed;
    }

    public final Builder setSpeed(TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed value)
    {
      // Null is rejected before the bit is touched, so a failed call leaves the builder unchanged.
      if (value == null)
        throw new NullPointerException();
      this.bitField0 |= 0x4;
      this.speed = value;
      onChanged();
      return this;
    }

    public final Builder clearSpeed()
    {
      this.bitField0 &= ~0x4;
      // Resets to FAST, the default.
      this.speed = TrafficProtos$TrafficTile$TrafficSegment$TrafficSpeed.FAST;
      onChanged();
      return this;
    }

    public final boolean hasLength()
    {
      return (this.bitField0 & 0x8) == 8;
    }

    public final int getLength()
    {
      return this.length;
    }

    public final Builder setLength(int value)
    {
      this.bitField0 |= 0x8;
      this.length = value;
      onChanged();
      return this;
    }

    public final Builder clearLength()
    {
      this.bitField0 &= ~0x8;
      this.length = 0;
      onChanged();
      return this;
    }
  }
}
