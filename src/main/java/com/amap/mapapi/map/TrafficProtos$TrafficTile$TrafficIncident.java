/*
 * Holds one traffic incident as an immutable protobuf message with ten fields, none of them
 * required, and a mutable Builder that produces it. Presence of each field is one bit in
 * bitField0, from 0x1 for timestamp to 0x200 for type. The has-methods, writeTo,
 * getSerializedSize, buildPartial and both merge paths all test or copy these same bits. Data
 * enters the Builder through setters, through mergeFrom reading wire tags from a CodedInputStream,
 * or by merging another incident, and buildPartial then copies values and bits into a new message.
 * The three text fields are stored as Object, either a String or a UTF-8 ByteString, and switch
 * form lazily when read or serialized.
 */
package com.amap.mapapi.map;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TrafficProtos$TrafficTile$TrafficIncident extends GeneratedMessage
  implements TrafficProtos$TrafficTile$TrafficIncidentOrBuilder
{
  /**
   * Fields read from the wire that this class does not recognise; writeTo appends them after the
   * known fields so they survive a round trip. It starts as the shared empty set and is replaced
   * by the builder's set when a message is built.
   */
  private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  /**
   * Shared instance with no presence bits set; the static block below fills its values so getters
   * on it return the proto defaults. mergeIncident compares against it by identity to skip merges
   * that would change nothing.
   */
  private static final TrafficProtos$TrafficTile$TrafficIncident defaultInstance = new TrafficProtos$TrafficTile$TrafficIncident();
  /**
   * Set by buildPartial from the builder's bits. writeTo and getSerializedSize emit a field only
   * when its bit is set, while getters return the stored value either way.
   */
  int bitField0;
  int severity;
  long timestamp;
  /**
   * Holds either a String or a ByteString of UTF-8. getDescription and getDescriptionBytes convert
   * between the two forms and store the result back here; address and source work the same way.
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
   * -1 means not yet computed; the first getSerializedSize call stores the result and later calls
   * return it unchanged.
   */
  private int memoizedSerializedSize = -1;
  /**
   * -1 means unknown and 1 means initialized; isInitialized caches its answer here.
   */
  private byte memoizedIsInitialized = -1;

  private TrafficProtos$TrafficTile$TrafficIncident()
  {
  }

  /**
   * Takes only the builder's unknown fields; the caller, buildPartial, assigns every other field
   * and the bits itself afterwards.
   */
  private TrafficProtos$TrafficTile$TrafficIncident(Builder paramBuilder)
  {
    super(paramBuilder);
    this.unknownFields = paramBuilder.getUnknownFields();
  }

  /**
   * Package entry point for Builder.buildPartial; the byte argument is ignored and only gives this
   * constructor its own signature.
   */
  TrafficProtos$TrafficTile$TrafficIncident(Builder paramBuilder, byte dummy)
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
   * A ByteString read from the wire is decoded here on each call until it is replaced. The String
   * replaces the bytes only when they are valid UTF-8, so malformed bytes stay stored and writeTo
   * sends them back exactly as received, while this getter returns a decoding with replacement
   * characters.
   */
  public final String getDescription()
  {
    Object localObject = this.description;
    if ((localObject instanceof String))
      return (String)localObject;
    localObject = (ByteString)localObject;
    String str = ((ByteString)localObject).toStringUtf8();
    if (Internal.isValidUtf8((ByteString)localObject))
      this.description = str;
    return str;
  }

  /**
   * Encodes a stored String to UTF-8 once and keeps the ByteString in its place for writeTo and
   * getSerializedSize. A later getDescription decodes those bytes and stores the String again, so
   * the field can switch form more than once.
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

  /**
   * Same decoding and caching as getDescription, applied to address.
   */
  public final String getAddress()
  {
    Object localObject = this.address;
    if ((localObject instanceof String))
      return (String)localObject;
    localObject = (ByteString)localObject;
    String str = ((ByteString)localObject).toStringUtf8();
    if (Internal.isValidUtf8((ByteString)localObject))
      this.address = str;
    return str;
  }

  /**
   * Same encoding and caching as getDescriptionBytes, applied to address.
   */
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

  /**
   * Same decoding and caching as getDescription, applied to source.
   */
  public final String getSource()
  {
    Object localObject = this.source;
    if ((localObject instanceof String))
      return (String)localObject;
    localObject = (ByteString)localObject;
    String str = ((ByteString)localObject).toStringUtf8();
    if (Internal.isValidUtf8((ByteString)localObject))
      this.source = str;
    return str;
  }

  /**
   * Same encoding and caching as getDescriptionBytes, applied to source.
   */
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
   * No field is required, so this always returns true. The first call stores 1 in the cache and
   * later calls read it back; this class never stores 0 there.
   */
  @Override
  public final boolean isInitialized()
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
    // Computes and caches the size first. As a side effect, the three string fields are converted
    // to ByteString and stored, so the writes below reuse those bytes.
    getSerializedSize();
    // Fields go out in ascending field number, from 8 to 17, and an unset field produces no bytes
    // at all.
    if ((this.bitField0 & 0x1) == 1)
      paramCodedOutputStream.writeInt64(8, this.timestamp);
    if ((this.bitField0 & 0x2) == 2)
      paramCodedOutputStream.writeBytes(9, getDescriptionBytes());
    if ((this.bitField0 & 0x4) == 4)
      paramCodedOutputStream.writeBytes(10, getAddressBytes());
    if ((this.bitField0 & 0x8) == 8)
      paramCodedOutputStream.writeBytes(11, getSourceBytes());
    if ((this.bitField0 & 0x10) == 16)
      paramCodedOutputStream.writeInt32(12, this.severity);
    if ((this.bitField0 & 0x20) == 32)
      paramCodedOutputStream.writeBytes(13, this.extra);
    if ((this.bitField0 & 0x40) == 64)
      paramCodedOutputStream.writeDouble(14, this.lng);
    if ((this.bitField0 & 0x80) == 128)
      paramCodedOutputStream.writeDouble(15, this.lat);
    if ((this.bitField0 & 0x100) == 256)
      paramCodedOutputStream.writeDouble(16, this.radius);
    // The enum is written as its wire number. type is never null here, because every path that
    // sets bit 0x200 also stores a constant.
    if ((this.bitField0 & 0x200) == 512)
      paramCodedOutputStream.writeEnum(17, this.type.getNumber());
    // Unknown fields are written last. These include a type number that forNumber did not
    // recognise, so a value that was read in is written out again.
    getUnknownFields().writeTo(paramCodedOutputStream);
  }

  @Override
  public final int getSerializedSize()
  {
    // The cache is never cleared, so fields must not change after the first call; buildPartial
    // assigns all of them before the message is returned.
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    i = 0;
    if ((this.bitField0 & 0x1) == 1)
      i = 0 + CodedOutputStream.computeInt64Size(8, this.timestamp);
    // Length-delimited form is a tag byte, a varint length, then the bytes, so a 5-byte
    // description costs 1 + 1 + 5 = 7 bytes.
    if ((this.bitField0 & 0x2) == 2)
      i += CodedOutputStream.computeBytesSize(9, getDescriptionBytes());
    if ((this.bitField0 & 0x4) == 4)
      i += CodedOutputStream.computeBytesSize(10, getAddressBytes());
    if ((this.bitField0 & 0x8) == 8)
      i += CodedOutputStream.computeBytesSize(11, getSourceBytes());
    // A negative severity is sign-extended to a 10-byte varint and costs 11 bytes, while a
    // severity of 3 costs 2.
    if ((this.bitField0 & 0x10) == 16)
      i += CodedOutputStream.computeInt32Size(12, this.severity);
    if ((this.bitField0 & 0x20) == 32)
      i += CodedOutputStream.computeBytesSize(13, this.extra);
    // A double always takes eight bytes after its tag, so the value itself does not change the
    // size.
    if ((this.bitField0 & 0x40) == 64)
    {
      double d = this.lng;
      i += CodedOutputStream.computeDoubleSize(14, d);
    }
    if ((this.bitField0 & 0x80) == 128)
    {
      double d = this.lat;
      i += CodedOutputStream.computeDoubleSize(15, d);
    }
    // Field numbers 16 and 17 need a two-byte tag, so radius costs 10 bytes, while lng and lat
    // cost 9 bytes each.
    if ((this.bitField0 & 0x100) == 256)
    {
      double d = this.radius;
      i += CodedOutputStream.computeDoubleSize(16, d);
    }
    if ((this.bitField0 & 0x200) == 512)
      i += CodedOutputStream.computeEnumSize(17, this.type.getNumber());
    // Unknown fields are counted last, in the same order that writeTo uses.
    int k = getUnknownFields().getSerializedSize() + i;
    this.memoizedSerializedSize = k;
    return k;
  }

  @Override
  public final Message.Builder newBuilderForType()
  {
    return newBuilder();
  }

  public static Builder newBuilder()
  {
    return Builder.create();
  }

  @Override
  public final Message.Builder toBuilder()
  {
    // Returns a fresh builder seeded with this message's set fields and unknown fields. Later
    // edits to that builder do not touch this message.
    return Builder.create().mergeIncident(this);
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

  public static TrafficProtos$TrafficTile$TrafficIncident getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return TrafficProtos.trafficIncidentDescriptor;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Binds the accessor table held by TrafficProtos to this class and its Builder on first use;
    // GeneratedMessage's reflective field access goes through this table.
    return TrafficProtos.trafficIncidentAccessorTable.ensureFieldAccessorsInitialized(TrafficProtos$TrafficTile$TrafficIncident.class, Builder.class);
  }

  static
  {
    // bitField0 of the default instance stays 0, so each has-method on it returns false, while
    // getters return zero, empty strings, ByteString.EMPTY and CONSTRUCTION_LONG_TERM.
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

  /**
   * Mutable builder for an incident. Its presence bits are the message's: 0x1 timestamp up to 0x200
   * type. Unset fields hold the proto defaults.
   */
  public static final class Builder extends GeneratedMessage.Builder
    implements TrafficProtos$TrafficTile$TrafficIncidentOrBuilder
  {
    /**
     * Uses the same bit layout as the message's bitField0; buildPartial copies it across
     * unchanged.
     */
    private int bitField0;
    private long timestamp;
    /**
     * Holds a String after a setter or a merge from a message, and raw ByteString after mergeFrom
     * reads the wire; the getters below decode the bytes.
     */
    private Object description = "";
    private Object address = "";
    private Object source = "";
    private int severity;
    private ByteString extra = ByteString.EMPTY;
    private double lng;
    private double lat;
    private double radius;
    private TrafficProtos$TrafficTile$TrafficIncident$Type type = TrafficProtos$TrafficTile$TrafficIncident$Type.CONSTRUCTION_LONG_TERM;

    private Builder()
    {
    }

    private Builder(GeneratedMessage.BuilderParent parent)
    {
      super(parent);
    }

    /**
     * Package entry point for newBuilderForType(BuilderParent); the byte argument is ignored.
     */
    Builder(GeneratedMessage.BuilderParent parent, byte dummy)
    {
      this(parent);
    }

    static Builder create()
    {
      return new Builder();
    }

    /**
     * Fields set in the argument overwrite the current ones; unset fields keep their values.
     */
    public final Builder mergeIncident(TrafficProtos$TrafficTile$TrafficIncident other)
    {
      // The default instance has no bits set, so merging it would change nothing. The identity
      // check skips both the work and the onChanged() call.
      if (other == TrafficProtos$TrafficTile$TrafficIncident.getDefaultInstance())
        return this;
      if (other.hasTimestamp())
      {
        this.bitField0 |= 0x1;
        this.timestamp = other.getTimestamp();
      }
      if (other.hasDescription())
      {
        this.bitField0 |= 0x2;
        // getDescription decodes the other message's value, so the builder ends up holding a
        // String even when the other message held bytes.
        this.description = other.getDescription();
      }
      if (other.hasAddress())
      {
        this.bitField0 |= 0x4;
        this.address = other.getAddress();
      }
      if (other.hasSource())
      {
        this.bitField0 |= 0x8;
        this.source = other.getSource();
      }
      if (other.hasSeverity())
      {
        this.bitField0 |= 0x10;
        this.severity = other.getSeverity();
      }
      if (other.hasExtra())
      {
        this.bitField0 |= 0x20;
        this.extra = other.getExtra();
      }
      if (other.hasLng())
      {
        this.bitField0 |= 0x40;
        this.lng = other.getLng();
      }
      if (other.hasLat())
      {
        this.bitField0 |= 0x80;
        this.lat = other.getLat();
      }
      if (other.hasRadius())
      {
        this.bitField0 |= 0x100;
        this.radius = other.getRadius();
      }
      if (other.hasType())
      {
        this.bitField0 |= 0x200;
        this.type = other.getType();
      }
      // Unknown fields from both sides are combined, and onChanged() runs once for the whole
      // merge.
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final Builder mergeFrom(Message other)
    {
      // Another incident takes the typed path above. Any other message goes to the generic merge
      // in the superclass.
      if (other instanceof TrafficProtos$TrafficTile$TrafficIncident)
        return mergeIncident((TrafficProtos$TrafficTile$TrafficIncident)other);
      super.mergeFrom(other);
      return this;
    }

    /**
     * Reads tags until tag 0 or an end tag. Tag 64 is field 8 as a varint, 113 is field 14 as a
     * fixed 64-bit double and 136 is field 17. An unknown type number stays an unknown field.
     */
    @Override
    public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
    {
      // Starts from the builder's current unknown fields, so those kept by an earlier merge are
      // preserved.
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
      while (true)
      {
        int tag = input.readTag();
        switch (tag)
        {
        // The collected unknown fields are stored only here and when parseUnknownField stops the
        // parse. If a read throws IOException midway, the known fields already read stay in the
        // builder, but the unknown fields gathered during this call are lost.
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        case 64:
          this.bitField0 |= 0x1;
          this.timestamp = input.readInt64();
          break;
        // 74 = (9 << 3) | 2, which is field 9 as length-delimited. The raw bytes are stored and
        // only decoded when getDescription is called.
        case 74:
          this.bitField0 |= 0x2;
          this.description = input.readBytes();
          break;
        // 82 and 90 are fields 10 and 11, both length-delimited, and are handled the same way as
        // the description.
        case 82:
          this.bitField0 |= 0x4;
          this.address = input.readBytes();
          break;
        case 90:
          this.bitField0 |= 0x8;
          this.source = input.readBytes();
          break;
        // 96 = (12 << 3) | 0, which is severity as a varint.
        case 96:
          this.bitField0 |= 0x10;
          this.severity = input.readInt32();
          break;
        // 106 = (13 << 3) | 2; extra is kept as the bytes that were read, with no decoding.
        case 106:
          this.bitField0 |= 0x20;
          this.extra = input.readBytes();
          break;
        case 113:
          this.bitField0 |= 0x40;
          this.lng = input.readDouble();
          break;
        // 121 and 129 are fields 15 and 16 with wire type 1, and each is followed by eight bytes.
        case 121:
          this.bitField0 |= 0x80;
          this.lat = input.readDouble();
          break;
        case 129:
          this.bitField0 |= 0x100;
          this.radius = input.readDouble();
          break;
        case 136:
          int number = input.readEnum();
          TrafficProtos$TrafficTile$TrafficIncident$Type value = TrafficProtos$TrafficTile$TrafficIncident$Type.forNumber(number);
          // For a number with no matching constant, type and bit 0x200 keep their previous values,
          // and writeTo later emits the number after the known fields.
          if (value == null)
            unknownFields.mergeVarintField(17, number);
          else
          {
            this.bitField0 |= 0x200;
            this.type = value;
          }
          break;
        default:
          // Tags that match no case go into the unknown set. For example, field 8 sent as
          // length-delimited arrives as tag 66 rather than 64.
          if (!parseUnknownField(input, unknownFields, registry, tag))
          {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
        }
      }
    }

    public final TrafficProtos$TrafficTile$TrafficIncident buildPartial()
    {
      // Every field is copied whether or not it is set, and the bits travel with it, so an unset
      // field simply holds the builder's default. The builder stays usable afterwards, and later
      // edits to it do not reach this result.
      TrafficProtos$TrafficTile$TrafficIncident result = new TrafficProtos$TrafficTile$TrafficIncident(this, (byte)0);
      result.bitField0 = this.bitField0;
      result.timestamp = this.timestamp;
      result.description = this.description;
      result.address = this.address;
      result.source = this.source;
      result.severity = this.severity;
      result.extra = this.extra;
      result.lng = this.lng;
      result.lat = this.lat;
      result.radius = this.radius;
      result.type = this.type;
      onBuilt();
      return result;
    }

    /**
     * This cannot throw for an incident, because the message's isInitialized always returns true.
     */
    public final TrafficProtos$TrafficTile$TrafficIncident build()
    {
      TrafficProtos$TrafficTile$TrafficIncident result = buildPartial();
      if (!result.isInitialized())
        throw new UninitializedMessageException(result);
      return result;
    }

    @Override
    public final boolean isInitialized()
    {
      // No field is required, so a builder is always complete.
      return true;
    }

    @Override
    public final Builder clone()
    {
      // Copies through a built snapshot into a fresh builder, so the clone and this builder change
      // independently.
      return create().mergeIncident(buildPartial());
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return TrafficProtos.trafficIncidentAccessorTable.ensureFieldAccessorsInitialized(TrafficProtos$TrafficTile$TrafficIncident.class, Builder.class);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType()
    {
      return TrafficProtos$TrafficTile$TrafficIncident.getDescriptor();
    }

    @Override
    public final Message getDefaultInstanceForType()
    {
      return TrafficProtos$TrafficTile$TrafficIncident.getDefaultInstance();
    }

    public final boolean hasTimestamp()
    {
      return (this.bitField0 & 0x1) == 1;
    }

    public final long getTimestamp()
    {
      return this.timestamp;
    }

    public final Builder setTimestamp(long value)
    {
      this.bitField0 |= 0x1;
      this.timestamp = value;
      onChanged();
      return this;
    }

    public final Builder clearTimestamp()
    {
      this.bitField0 &= ~0x1;
      this.timestamp = 0L;
      onChanged();
      return this;
    }

    public final boolean hasDescription()
    {
      return (this.bitField0 & 0x2) == 2;
    }

    /**
     * Decodes bytes stored by mergeFrom and keeps the String in their place, so later reads skip
     * the decoding.
     */
    public final String getDescription()
    {
      Object localObject = this.description;
      if ((localObject instanceof String))
        return (String)localObject;
      String str = ((ByteString)localObject).toStringUtf8();
      this.description = str;
      return str;
    }

    /**
     * Null is rejected before the bit is touched, so a failed call leaves the builder unchanged.
     */
    public final Builder setDescription(String value)
    {
      if (value == null)
        throw new NullPointerException();
      this.bitField0 |= 0x2;
      this.description = value;
      onChanged();
      return this;
    }

    public final Builder clearDescription()
    {
      this.bitField0 &= ~0x2;
      // The default instance's value is the empty string set by its static block.
      this.description = TrafficProtos$TrafficTile$TrafficIncident.getDefaultInstance().getDescription();
      onChanged();
      return this;
    }

    public final boolean hasAddress()
    {
      return (this.bitField0 & 0x4) == 4;
    }

    /**
     * Same decoding and caching as the builder's getDescription, applied to address.
     */
    public final String getAddress()
    {
      Object localObject = this.address;
      if ((localObject instanceof String))
        return (String)localObject;
      String str = ((ByteString)localObject).toStringUtf8();
      this.address = str;
      return str;
    }

    public final Builder setAddress(String value)
    {
      if (value == null)
        throw new NullPointerException();
      this.bitField0 |= 0x4;
      this.address = value;
      onChanged();
      return this;
    }

    public final Builder clearAddress()
    {
      this.bitField0 &= ~0x4;
      this.address = TrafficProtos$TrafficTile$TrafficIncident.getDefaultInstance().getAddress();
      onChanged();
      return this;
    }

    public final boolean hasSource()
    {
      return (this.bitField0 & 0x8) == 8;
    }

    /**
     * Same decoding and caching as the builder's getDescription, applied to source.
     */
    public final String getSource()
    {
      Object localObject = this.source;
      if ((localObject instanceof String))
        return (String)localObject;
      String str = ((ByteString)localObject).toStringUtf8();
      this.source = str;
      return str;
    }

    public final Builder setSource(String value)
    {
      if (value == null)
        throw new NullPointerException();
      this.bitField0 |= 0x8;
      this.source = value;
      onChanged();
      return this;
    }

    public final Builder clearSource()
    {
      this.bitField0 &= ~0x8;
      this.source = TrafficProtos$TrafficTile$TrafficIncident.getDefaultInstance().getSource();
      onChanged();
      return this;
    }

    public final boolean hasSeverity()
    {
      return (this.bitField0 & 0x10) == 16;
    }

    public final int getSeverity()
    {
      return this.severity;
    }

    public final Builder setSeverity(int value)
    {
      this.bitField0 |= 0x10;
      this.severity = value;
      onChanged();
      return this;
    }

    public final Builder clearSeverity()
    {
      this.bitField0 &= ~0x10;
      this.severity = 0;
      onChanged();
      return this;
    }

    public final boolean hasExtra()
    {
      return (this.bitField0 & 0x20) == 32;
    }

    public final ByteString getExtra()
    {
      return this.extra;
    }

    public final Builder setExtra(ByteString value)
    {
      // Null is rejected here, as it is in the string and enum setters; an empty ByteString is
      // accepted and sets the bit.
      if (value == null)
        throw new NullPointerException();
      this.bitField0 |= 0x20;
      this.extra = value;
      onChanged();
      return this;
    }

    public final Builder clearExtra()
    {
      this.bitField0 &= ~0x20;
      // Resets to ByteString.EMPTY, taken from the default instance.
      this.extra = TrafficProtos$TrafficTile$TrafficIncident.getDefaultInstance().getExtra();
      onChanged();
      return this;
    }

    public final boolean hasLng()
    {
      return (this.bitField0 & 0x40) == 64;
    }

    public final double getLng()
    {
      return this.lng;
    }

    public final Builder setLng(double value)
    {
      this.bitField0 |= 0x40;
      this.lng = value;
      onChanged();
      return this;
    }

    public final Builder clearLng()
    {
      this.bitField0 &= ~0x40;
      this.lng = 0.0;
      onChanged();
      return this;
    }

    public final boolean hasLat()
    {
      return (this.bitField0 & 0x80) == 128;
    }

    public final double getLat()
    {
      return this.lat;
    }

    public final Builder setLat(double value)
    {
      this.bitField0 |= 0x80;
      this.lat = value;
      onChanged();
      return this;
    }

    public final Builder clearLat()
    {
      this.bitField0 &= ~0x80;
      this.lat = 0.0;
      onChanged();
      return this;
    }

    public final boolean hasRadius()
    {
      return (this.bitField0 & 0x100) == 256;
    }

    public final double getRadius()
    {
      return this.radius;
    }

    public final Builder setRadius(double value)
    {
      this.bitField0 |= 0x100;
      this.radius = value;
      onChanged();
      return this;
    }

    public final Builder clearRadius()
    {
      this.bitField0 &= ~0x100;
      this.radius = 0.0;
      onChanged();
      return this;
    }

    public final boolean hasType()
    {
      return (this.bitField0 & 0x200) == 512;
    }

    public final TrafficProtos$TrafficTile$TrafficIncident$Type getType()
    {
      return this.type;
    }

    public final Builder setType(TrafficProtos$TrafficTile$TrafficIncident$Type value)
    {
      if (value == null)
        throw new NullPointerException();
      this.bitField0 |= 0x200;
      this.type = value;
      onChanged();
      return this;
    }

    public final Builder clearType()
    {
      this.bitField0 &= ~0x200;
      // Resets to the same constant that the static block gives the default instance.
      this.type = TrafficProtos$TrafficTile$TrafficIncident$Type.CONSTRUCTION_LONG_TERM;
      onChanged();
      return this;
    }
  }
}
