/*
 * Holds a route record with a required name and alias, three optional int32 values, an optional
 * tag string and three optional nested messages (DetailInfo, StopList, TagList), and converts it
 * to and from the protobuf wire format. RouteBuilder gathers values from setters, mergeRoute or
 * mergeFromStream, and buildPartialRoute copies them into a Route. Presence lives in bitField0,
 * one bit per field in field-number order. parseFrom chains a fresh builder, the byte-array merge
 * and buildParsed, so a record without name or alias fails to parse.
 */
package com.amap.proto;

import com.amap.proto.DetailInfo.DetailInfoBuilder;
import com.amap.proto.StopList.StopListBuilder;
import com.amap.proto.TagList.TagListBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Once built, a Route is only changed by the text getters and byte accessors, which swap a field
 * between String and ByteString, and by the two memo fields.
 */
public final class Route extends GeneratedMessage implements RouteOrBuilder {
   private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Shared empty instance. The static block gives it empty strings, zeros and the nested types'
    * default instances, and mergeRoute compares against it by identity.
    */
   private static final Route defaultInstance = new Route();
   /**
    * Presence bits: 1 name, 2 alias, 4 typeCode, 8 level, 16 tag, 32 flags, 64 detail, 128 stops,
    * 256 extra. Each value is 2^(n-1) for field number n.
    */
   int bitField0;
   Object name;
   Object alias;
   /**
    * The int fields default to 0. hasTypeCode, not the value, tells a stored 0 apart from an
    * absent field.
    */
   int typeCode;
   int level;
   Object tag;
   int flags;
   /**
    * Nested messages are never null in a built Route. Unset ones carry their type's default
    * instance from the builder.
    */
   DetailInfo detail;
   StopList stops;
   TagList extra;
   /**
    * -1 means not computed yet, 0 false, 1 true.
    */
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;

   private Route(RouteBuilder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   private Route() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return ProtoDescriptors2.routeDescriptor;
   }

   @Override
   protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return ProtoDescriptors2.routeFieldAccessorTable.ensureFieldAccessorsInitialized(Route.class, RouteBuilder.class);
   }

   public static Route getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return defaultInstance;
   }

   public final boolean hasName() {
      return (this.bitField0 & 1) == 1;
   }

   /**
    * Caches the decoded String only for valid UTF-8 bytes, as do getAlias and getTag. Otherwise
    * the bytes stay in place for writeTo.
    */
   public final String getName() {
      Object ref = this.name;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if (Internal.isValidUtf8(bs)) {
            this.name = s;
         }

         return s;
      }
   }

   private ByteString getNameBytes() {
      Object ref = this.name;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.name = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public final boolean hasAlias() {
      return (this.bitField0 & 2) == 2;
   }

   public final String getAlias() {
      Object ref = this.alias;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if (Internal.isValidUtf8(bs)) {
            this.alias = s;
         }

         return s;
      }
   }

   private ByteString getAliasBytes() {
      Object ref = this.alias;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.alias = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Bit 4 is set by setTypeCode or by wire tag 24, which is field 3 × 8 + varint type 0.
    */
   public final boolean hasTypeCode() {
      return (this.bitField0 & 4) == 4;
   }

   public final int getTypeCode() {
      return this.typeCode;
   }

   /**
    * Bit 8, wire tag 32 (4×8 + 0).
    */
   public final boolean hasLevel() {
      return (this.bitField0 & 8) == 8;
   }

   public final int getLevel() {
      return this.level;
   }

   /**
    * Bit 16, wire tag 42 (5×8 + 2).
    */
   public final boolean hasTag() {
      return (this.bitField0 & 16) == 16;
   }

   public final String getTag() {
      Object ref = this.tag;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if (Internal.isValidUtf8(bs)) {
            this.tag = s;
         }

         return s;
      }
   }

   private ByteString getTagBytes() {
      Object ref = this.tag;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.tag = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Bit 32, wire tag 48 (6×8 + 0).
    */
   public final boolean hasFlags() {
      return (this.bitField0 & 32) == 32;
   }

   public final int getFlags() {
      return this.flags;
   }

   /**
    * Bit 64, wire tag 58. When absent, getDetail still returns a non-null default.
    */
   public final boolean hasDetail() {
      return (this.bitField0 & 64) == 64;
   }

   public final DetailInfo getDetail() {
      return this.detail;
   }

   /**
    * Bit 128, wire tag 66.
    */
   public final boolean hasStops() {
      return (this.bitField0 & 128) == 128;
   }

   public final StopList getStops() {
      return this.stops;
   }

   /**
    * Bit 256, wire tag 74.
    */
   public final boolean hasExtra() {
      return (this.bitField0 & 256) == 256;
   }

   public final TagList getExtra() {
      return this.extra;
   }

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized != -1) {
         return isInitialized == 1;
      } else if (!this.hasName()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasAlias()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasDetail() && !this.detail.isInitialized()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasStops() && !this.stops.isInitialized()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Computes and caches this message's size and the nested sizes before writing; the returned
      // value is not needed here.
      this.getSerializedSize();
      if ((this.bitField0 & 1) == 1) {
         output.writeBytes(1, this.getNameBytes());
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeBytes(2, this.getAliasBytes());
      }

      if ((this.bitField0 & 4) == 4) {
         // writeInt32 writes a varint. A negative value is sign-extended to 64 bits and so takes
         // 10 bytes, for example -1 gives 1 tag byte plus 10 bytes.
         output.writeInt32(3, this.typeCode);
      }

      if ((this.bitField0 & 8) == 8) {
         output.writeInt32(4, this.level);
      }

      if ((this.bitField0 & 16) == 16) {
         output.writeBytes(5, this.getTagBytes());
      }

      if ((this.bitField0 & 32) == 32) {
         output.writeInt32(6, this.flags);
      }

      if ((this.bitField0 & 64) == 64) {
         // Each nested message is written as tag, length, then its bytes.
         output.writeMessage(7, this.detail);
      }

      if ((this.bitField0 & 128) == 128) {
         output.writeMessage(8, this.stops);
      }

      if ((this.bitField0 & 256) == 256) {
         output.writeMessage(9, this.extra);
      }

      this.getUnknownFields().writeTo(output);
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0 & 1) == 1) {
            size += CodedOutputStream.computeBytesSize(1, this.getNameBytes());
         }

         if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, this.getAliasBytes());
         }

         if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeInt32Size(3, this.typeCode);
         }

         if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(4, this.level);
         }

         if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, this.getTagBytes());
         }

         if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.computeInt32Size(6, this.flags);
         }

         if ((this.bitField0 & 64) == 64) {
            size += CodedOutputStream.computeMessageSize(7, this.detail);
         }

         if ((this.bitField0 & 128) == 128) {
            size += CodedOutputStream.computeMessageSize(8, this.stops);
         }

         if ((this.bitField0 & 256) == 256) {
            size += CodedOutputStream.computeMessageSize(9, this.extra);
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public final Message.Builder newBuilderForType() {
      return new RouteBuilder();
   }

   @Override
   protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new RouteBuilder(parent, (byte)0);
   }

   @Override
   public final Message.Builder toBuilder() {
      // Copies every present field into a fresh builder via mergeRoute. The default instance
      // yields an empty builder.
      return (new RouteBuilder()).mergeRoute(this);
   }

   Route(RouteBuilder builder, byte unused) {
      this(builder);
   }

   /**
    * The byte-array merge inherited from the library reaches mergeFromStream. buildParsed then
    * applies the required-field check.
    */
   public static Route parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return RouteBuilder.buildParsed((RouteBuilder)(new RouteBuilder()).mergeFrom(data));
   }

   static {
      // Fills the default instance; the clear methods read its empty strings back.
      defaultInstance.name = "";
      defaultInstance.alias = "";
      defaultInstance.typeCode = 0;
      defaultInstance.level = 0;
      defaultInstance.tag = "";
      defaultInstance.flags = 0;
      defaultInstance.detail = DetailInfo.getDefaultInstance();
      defaultInstance.stops = StopList.getDefaultInstance();
      defaultInstance.extra = TagList.getDefaultInstance();
   }

   /**
    * Mutable counterpart of Route. Each nested field lives either in its plain field or, once its
    * field builder exists, in that builder with the plain field null, so reads must check the
    * builder first.
    */
   public static final class RouteBuilder extends GeneratedMessage.Builder implements RouteOrBuilder {
      private int bitField0;
      private Object name;
      private Object alias;
      private int typeCode;
      private int level;
      private Object tag;
      private int flags;
      private DetailInfo detail;
      /**
       * Null until getDetailFieldBuilder or maybeForceBuilderInitialization creates it. The same
       * holds for stopsBuilder and extraBuilder.
       */
      private SingleFieldBuilder detailBuilder;
      private StopList stops;
      private SingleFieldBuilder stopsBuilder;
      private TagList extra;
      private SingleFieldBuilder extraBuilder;

      private RouteBuilder(GeneratedMessage.BuilderParent parent) {
         super(parent);
         this.name = "";
         this.alias = "";
         this.tag = "";
         this.detail = DetailInfo.getDefaultInstance();
         this.stops = StopList.getDefaultInstance();
         this.extra = TagList.getDefaultInstance();
         this.maybeForceBuilderInitialization();
      }

      RouteBuilder() {
         this.name = "";
         this.alias = "";
         this.tag = "";
         this.detail = DetailInfo.getDefaultInstance();
         this.stops = StopList.getDefaultInstance();
         this.extra = TagList.getDefaultInstance();
         this.maybeForceBuilderInitialization();
      }

      @Override
      protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return ProtoDescriptors2.routeFieldAccessorTable.ensureFieldAccessorsInitialized(Route.class, RouteBuilder.class);
      }

      private void maybeForceBuilderInitialization() {
         // When the library flag alwaysUseFieldBuilders is on, moves all three nested values into
         // field builders at construction.
         if (Route.alwaysUseFieldBuilders) {
            if (this.detailBuilder == null) {
               this.detailBuilder = new SingleFieldBuilder(this.detail, this.getParentForChildren(), this.isClean());
               this.detail = null;
            }

            SingleFieldBuilder fieldBuilder = this.detailBuilder;
            if (this.stopsBuilder == null) {
               this.stopsBuilder = new SingleFieldBuilder(this.stops, this.getParentForChildren(), this.isClean());
               this.stops = null;
            }

            fieldBuilder = this.stopsBuilder;
            if (this.extraBuilder == null) {
               this.extraBuilder = new SingleFieldBuilder(this.extra, this.getParentForChildren(), this.isClean());
               this.extra = null;
            }

            fieldBuilder = this.extraBuilder;
         }

      }

      // Missing required fields are reported as a parse error rather than an unchecked exception.
      static Route buildParsed(RouteBuilder builder) throws InvalidProtocolBufferException {
         // Builds without the check first, so the partial message can be carried by the exception.
         Route route = builder.buildPartialRoute();
         if (!route.isInitialized()) {
            throw new UninitializedMessageException(route).asInvalidProtocolBufferException();
         }

         return route;
      }

      /**
       * Clones through a partial build, which also calls onBuilt on this builder.
       */
      private RouteBuilder cloneBuilder() {
         return (new RouteBuilder()).mergeRoute(this.buildPartialRoute());
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
         return Route.getDescriptor();
      }

      @Override
      public final Message getDefaultInstanceForType() {
         return Route.getDefaultInstance();
      }

      /**
       * Throws UninitializedMessageException when name or alias is missing or a present detail or
       * stops is incomplete.
       */
      public final Route build() {
         Route route = this.buildPartialRoute();
         if (route.isInitialized()) {
            return route;
         } else {
            throw new UninitializedMessageException(route);
         }
      }

      /**
       * Copies every value regardless of its bit, so unset fields carry the builder's defaults
       * into the message. bitsNew ends equal to the builder's bits; for example bits 3 (name and
       * alias) stay 3. The builder remains usable afterwards.
       */
      final Route buildPartialRoute() {
         Route route = new Route(this, (byte)0);
         int bits = this.bitField0;
         int bitsNew = 0;
         if ((bits & 1) == 1) {
            bitsNew |= 1;
         }

         route.name = this.name;
         if ((bits & 2) == 2) {
            bitsNew |= 2;
         }

         route.alias = this.alias;
         if ((bits & 4) == 4) {
            bitsNew |= 4;
         }

         route.typeCode = this.typeCode;
         if ((bits & 8) == 8) {
            bitsNew |= 8;
         }

         route.level = this.level;
         if ((bits & 16) == 16) {
            bitsNew |= 16;
         }

         route.tag = this.tag;
         if ((bits & 32) == 32) {
            bitsNew |= 32;
         }

         route.flags = this.flags;
         if ((bits & 64) == 64) {
            bitsNew |= 64;
         }

         // Nested values come from whichever holder is active.
         if (this.detailBuilder == null) {
            route.detail = this.detail;
         } else {
            route.detail = (DetailInfo)this.detailBuilder.build();
         }

         if ((bits & 128) == 128) {
            bitsNew |= 128;
         }

         if (this.stopsBuilder == null) {
            route.stops = this.stops;
         } else {
            route.stops = (StopList)this.stopsBuilder.build();
         }

         if ((bits & 256) == 256) {
            bitsNew |= 256;
         }

         if (this.extraBuilder == null) {
            route.extra = this.extra;
         } else {
            route.extra = (TagList)this.extraBuilder.build();
         }

         route.bitField0 = bitsNew;
         this.onBuilt();
         return route;
      }

      @Override
      public final boolean isInitialized() {
         // Same rule as Route.isInitialized, computed fresh, with nested values read through their
         // getters.
         return (this.bitField0 & 1) == 1 && (this.bitField0 & 2) == 2 && (!this.isDetailSet() || this.getDetail().isInitialized()) && (!this.isStopsSet() || this.getStops().isInitialized());
      }

      /**
       * Reads tags until readTag returns 0 or the unknown-field parser stops at an end-group tag.
       * Repeated scalar or text fields overwrite earlier ones, while repeated nested messages
       * merge into what is already present. Unknown fields collect on a copy and are stored when
       * the loop ends.
       */
      private RouteBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());

         while(true) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               this.setUnknownFields(unknownFields.build());
               this.onChanged();
               return this;
            // Tag 10 is field 1 with wire type 2.
            case 10:
               this.bitField0 |= 1;
               this.name = input.readBytes();
               break;
            case 18:
               this.bitField0 |= 2;
               this.alias = input.readBytes();
               break;
            // readInt32 reads a varint and keeps its low 32 bits, so the 10-byte form of -1 comes
            // back as -1.
            case 24:
               this.bitField0 |= 4;
               this.typeCode = input.readInt32();
               break;
            case 32:
               this.bitField0 |= 8;
               this.level = input.readInt32();
               break;
            case 42:
               this.bitField0 |= 16;
               this.tag = input.readBytes();
               break;
            case 48:
               this.bitField0 |= 32;
               this.flags = input.readInt32();
               break;
            case 58:
               // Seeds the sub-builder with the current detail when present, so the new bytes
               // merge into it.
               DetailInfoBuilder subBuilder = DetailInfo.newBuilder();
               if (this.isDetailSet()) {
                  subBuilder.mergeDetailInfo(this.getDetail());
               }

               input.readMessage(subBuilder, extensionRegistry);
               DetailInfo subValue = subBuilder.buildPartial();
               if (this.detailBuilder == null) {
                  if (subValue == null) {
                     throw new NullPointerException();
                  }

                  this.detail = subValue;
                  this.onChanged();
               } else {
                  this.detailBuilder.setMessage(subValue);
               }

               this.bitField0 |= 64;
               break;
            case 66:
               StopListBuilder subBuilder1 = StopList.newBuilder();
               if (this.isStopsSet()) {
                  subBuilder1.mergeStopList(this.getStops());
               }

               input.readMessage(subBuilder1, extensionRegistry);
               // StopList's partial build skips its own completeness check. Incomplete stops
               // surface only in isInitialized or build.
               StopList subValue1 = subBuilder1.buildPartialStopList();
               if (this.stopsBuilder == null) {
                  if (subValue1 == null) {
                     throw new NullPointerException();
                  }

                  this.stops = subValue1;
                  this.onChanged();
               } else {
                  this.stopsBuilder.setMessage(subValue1);
               }

               this.bitField0 |= 128;
               break;
            case 74:
               TagListBuilder subBuilder2 = TagList.newBuilder();
               // Reads the current extra from whichever holder is active before merging.
               if ((this.bitField0 & 256) == 256) {
                  subBuilder2.mergeTagList(this.extraBuilder == null ? this.extra : (TagList)this.extraBuilder.getMessage());
               }

               input.readMessage(subBuilder2, extensionRegistry);
               TagList subValue2 = subBuilder2.buildPartial();
               if (this.extraBuilder == null) {
                  if (subValue2 == null) {
                     throw new NullPointerException();
                  }

                  this.extra = subValue2;
                  this.onChanged();
               } else {
                  this.extraBuilder.setMessage(subValue2);
               }

               this.bitField0 |= 256;
               break;
            // parseUnknownField stores the field and returns true, or returns false at an
            // end-group tag.
            default:
               if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  this.setUnknownFields(unknownFields.build());
                  this.onChanged();
                  return this;
               }
            }
         }
      }

      private RouteBuilder mergeFromMessage(Message other) {
         if (other instanceof Route) {
            return this.mergeRoute((Route)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Copies each field present in other. Strings and ints overwrite; detail, stops and extra
       * merge into a non-default existing value. The default instance is skipped by identity.
       */
      public final RouteBuilder mergeRoute(Route other) {
         if (other == Route.getDefaultInstance()) {
            return this;
         } else {
            if (other.hasName()) {
               // getName returns the decoded String, so the builder receives a String even when
               // other holds bytes.
               String value = other.getName();
               if (value == null) {
                  throw new NullPointerException();
               }

               this.bitField0 |= 1;
               this.name = value;
               this.onChanged();
            }

            if (other.hasAlias()) {
               String value = other.getAlias();
               if (value == null) {
                  throw new NullPointerException();
               }

               this.bitField0 |= 2;
               this.alias = value;
               this.onChanged();
            }

            // int fields are copied with their bit, so a present 0 stays present.
            if (other.hasTypeCode()) {
               int value = other.getTypeCode();
               this.bitField0 |= 4;
               this.typeCode = value;
               this.onChanged();
            }

            if (other.hasLevel()) {
               int value = other.getLevel();
               this.bitField0 |= 8;
               this.level = value;
               this.onChanged();
            }

            if (other.hasTag()) {
               String value = other.getTag();
               if (value == null) {
                  throw new NullPointerException();
               }

               this.bitField0 |= 16;
               this.tag = value;
               this.onChanged();
            }

            if (other.hasFlags()) {
               int value = other.getFlags();
               this.bitField0 |= 32;
               this.flags = value;
               this.onChanged();
            }

            if (other.hasDetail()) {
               DetailInfo value = other.getDetail();
               if (this.detailBuilder == null) {
                  // Merges only into a present, non-default detail. Otherwise the incoming value
                  // is stored directly.
                  if ((this.bitField0 & 64) == 64 && this.detail != DetailInfo.getDefaultInstance()) {
                     this.detail = DetailInfo.toBuilder(this.detail).mergeDetailInfo(value).buildPartial();
                  } else {
                     this.detail = value;
                  }

                  this.onChanged();
               } else {
                  this.detailBuilder.mergeFrom(value);
               }

               this.bitField0 |= 64;
            }

            if (other.hasStops()) {
               StopList value = other.getStops();
               if (this.stopsBuilder == null) {
                  if ((this.bitField0 & 128) == 128 && this.stops != StopList.getDefaultInstance()) {
                     // Uses StopList.newBuilderFrom and buildPartialStopList, so the lists of both
                     // stop sets are concatenated.
                     this.stops = StopList.newBuilderFrom(this.stops).mergeStopList(value).buildPartialStopList();
                  } else {
                     this.stops = value;
                  }

                  this.onChanged();
               } else {
                  this.stopsBuilder.mergeFrom(value);
               }

               this.bitField0 |= 128;
            }

            if (other.hasExtra()) {
               TagList value = other.getExtra();
               if (this.extraBuilder == null) {
                  if ((this.bitField0 & 256) == 256 && this.extra != TagList.getDefaultInstance()) {
                     this.extra = TagList.toBuilder(this.extra).mergeTagList(value).buildPartial();
                  } else {
                     this.extra = value;
                  }

                  this.onChanged();
               } else {
                  this.extraBuilder.mergeFrom(value);
               }

               this.bitField0 |= 256;
            }

            // Unknown fields are merged, not replaced.
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
         }
      }

      private boolean isDetailSet() {
         return (this.bitField0 & 64) == 64;
      }

      public final DetailInfo getDetail() {
         // Returns the field builder's current message once one exists.
         return this.detailBuilder == null ? this.detail : (DetailInfo)this.detailBuilder.getMessage();
      }

      private boolean isStopsSet() {
         return (this.bitField0 & 128) == 128;
      }

      public final StopList getStops() {
         return this.stopsBuilder == null ? this.stops : (StopList)this.stopsBuilder.getMessage();
      }

      @Override
      public final AbstractMessage.Builder mergeFrom(Message other) {
         return this.mergeFromMessage(other);
      }

      @Override
      public final RouteBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return this.mergeFromStream(input, extensionRegistry);
      }

      @Override
      public final RouteBuilder clone() {
         return this.cloneBuilder();
      }

      @Override
      public final Message buildPartial() {
         return this.buildPartialRoute();
      }

      RouteBuilder(GeneratedMessage.BuilderParent parent, byte unused) {
         this(parent);
      }

      public final boolean hasName() {
         return (this.bitField0 & 1) == 1;
      }

      public final String getName() {
         Object ref = this.name;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            String s = ((ByteString)ref).toStringUtf8();
            this.name = s;
            return s;
         }
      }

      /**
       * Null is rejected before bit 1 is set or the value changes.
       */
      public final RouteBuilder setName(String value) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.bitField0 |= 1;
         this.name = value;
         this.onChanged();
         return this;
      }

      public final RouteBuilder clearName() {
         this.bitField0 &= ~1;
         // Restores the empty default and clears bit 1. build() then fails until a name is set.
         this.name = Route.getDefaultInstance().getName();
         this.onChanged();
         return this;
      }

      public final boolean hasAlias() {
         return (this.bitField0 & 2) == 2;
      }

      public final String getAlias() {
         Object ref = this.alias;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            String s = ((ByteString)ref).toStringUtf8();
            this.alias = s;
            return s;
         }
      }

      public final RouteBuilder setAlias(String value) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.bitField0 |= 2;
         this.alias = value;
         this.onChanged();
         return this;
      }

      public final RouteBuilder clearAlias() {
         this.bitField0 &= ~2;
         this.alias = Route.getDefaultInstance().getAlias();
         this.onChanged();
         return this;
      }

      public final boolean hasTypeCode() {
         return (this.bitField0 & 4) == 4;
      }

      public final int getTypeCode() {
         return this.typeCode;
      }

      public final RouteBuilder setTypeCode(int value) {
         this.bitField0 |= 4;
         this.typeCode = value;
         this.onChanged();
         return this;
      }

      /**
       * Resets to 0 and clears bit 4, so the field is no longer written.
       */
      public final RouteBuilder clearTypeCode() {
         this.bitField0 &= ~4;
         this.typeCode = 0;
         this.onChanged();
         return this;
      }

      public final boolean hasLevel() {
         return (this.bitField0 & 8) == 8;
      }

      public final int getLevel() {
         return this.level;
      }

      public final RouteBuilder setLevel(int value) {
         this.bitField0 |= 8;
         this.level = value;
         this.onChanged();
         return this;
      }

      public final RouteBuilder clearLevel() {
         this.bitField0 &= ~8;
         this.level = 0;
         this.onChanged();
         return this;
      }

      public final boolean hasTag() {
         return (this.bitField0 & 16) == 16;
      }

      public final String getTag() {
         Object ref = this.tag;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            String s = ((ByteString)ref).toStringUtf8();
            this.tag = s;
            return s;
         }
      }

      public final RouteBuilder setTag(String value) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.bitField0 |= 16;
         this.tag = value;
         this.onChanged();
         return this;
      }

      public final RouteBuilder clearTag() {
         this.bitField0 &= ~16;
         this.tag = Route.getDefaultInstance().getTag();
         this.onChanged();
         return this;
      }

      public final boolean hasFlags() {
         return (this.bitField0 & 32) == 32;
      }

      public final int getFlags() {
         return this.flags;
      }

      public final RouteBuilder setFlags(int value) {
         this.bitField0 |= 32;
         this.flags = value;
         this.onChanged();
         return this;
      }

      public final RouteBuilder clearFlags() {
         this.bitField0 &= ~32;
         this.flags = 0;
         this.onChanged();
         return this;
      }

      public final boolean hasDetail() {
         return (this.bitField0 & 64) == 64;
      }

      /**
       * With a field builder active, setMessage performs its own null check. Bit 64 is set on both
       * paths.
       */
      public final RouteBuilder setDetail(DetailInfo value) {
         if (this.detailBuilder == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.detail = value;
            this.onChanged();
         } else {
            this.detailBuilder.setMessage(value);
         }

         this.bitField0 |= 64;
         return this;
      }

      /**
       * Resets detail to its default, or clears the field builder, and drops bit 64.
       */
      public final RouteBuilder clearDetail() {
         if (this.detailBuilder == null) {
            this.detail = DetailInfo.getDefaultInstance();
            this.onChanged();
         } else {
            this.detailBuilder.clear();
         }

         this.bitField0 &= ~64;
         return this;
      }

      /**
       * Marks detail present before returning a mutable builder, so its edits appear in the next
       * build. The value moves into detailBuilder for good.
       */
      public final DetailInfoBuilder getDetailBuilder() {
         this.bitField0 |= 64;
         this.onChanged();
         return (DetailInfoBuilder)this.getDetailFieldBuilder().getBuilder();
      }

      /**
       * Passes isClean so the field builder knows the parent's state. detail is nulled so only one
       * holder stays live.
       */
      private SingleFieldBuilder getDetailFieldBuilder() {
         if (this.detailBuilder == null) {
            this.detailBuilder = new SingleFieldBuilder(this.detail, this.getParentForChildren(), this.isClean());
            this.detail = null;
         }

         return this.detailBuilder;
      }

      public final boolean hasStops() {
         return (this.bitField0 & 128) == 128;
      }

      public final RouteBuilder setStops(StopList value) {
         if (this.stopsBuilder == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.stops = value;
            this.onChanged();
         } else {
            this.stopsBuilder.setMessage(value);
         }

         this.bitField0 |= 128;
         return this;
      }

      public final RouteBuilder clearStops() {
         if (this.stopsBuilder == null) {
            this.stops = StopList.getDefaultInstance();
            this.onChanged();
         } else {
            this.stopsBuilder.clear();
         }

         this.bitField0 &= ~128;
         return this;
      }

      public final StopListBuilder getStopsBuilder() {
         this.bitField0 |= 128;
         this.onChanged();
         return (StopListBuilder)this.getStopsFieldBuilder().getBuilder();
      }

      private SingleFieldBuilder getStopsFieldBuilder() {
         if (this.stopsBuilder == null) {
            this.stopsBuilder = new SingleFieldBuilder(this.stops, this.getParentForChildren(), this.isClean());
            this.stops = null;
         }

         return this.stopsBuilder;
      }

      public final boolean hasExtra() {
         return (this.bitField0 & 256) == 256;
      }

      /**
       * Reads from extraBuilder once it exists, otherwise from the plain field.
       */
      public final TagList getExtra() {
         return this.extraBuilder == null ? this.extra : (TagList)this.extraBuilder.getMessage();
      }

      public final RouteBuilder setExtra(TagList value) {
         if (this.extraBuilder == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.extra = value;
            this.onChanged();
         } else {
            this.extraBuilder.setMessage(value);
         }

         this.bitField0 |= 256;
         return this;
      }

      public final RouteBuilder clearExtra() {
         if (this.extraBuilder == null) {
            this.extra = TagList.getDefaultInstance();
            this.onChanged();
         } else {
            this.extraBuilder.clear();
         }

         this.bitField0 &= ~256;
         return this;
      }

      /**
       * Marks extra present and moves it into extraBuilder before handing out a mutable builder.
       */
      public final TagListBuilder getExtraBuilder() {
         this.bitField0 |= 256;
         this.onChanged();
         return (TagListBuilder)this.getExtraFieldBuilder().getBuilder();
      }

      private SingleFieldBuilder getExtraFieldBuilder() {
         if (this.extraBuilder == null) {
            this.extraBuilder = new SingleFieldBuilder(this.extra, this.getParentForChildren(), this.isClean());
            this.extra = null;
         }

         return this.extraBuilder;
      }
   }
}
