package com.amap.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Route extends GeneratedMessage implements RouteOrBuilder {
   private static final Route defaultInstance = new Route();
   int bitField0;
   Object name;
   Object alias;
   int typeCode;
   int level;
   Object tag;
   int flags;
   DetailInfo detail;
   StopList stops;
   TagList extra;
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;

   private Route(RouteBuilder builder) {
      super(builder);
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
      return ProtoDescriptors2.routeFieldAccessorTable;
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

   public final boolean hasTypeCode() {
      return (this.bitField0 & 4) == 4;
   }

   public final int getTypeCode() {
      return this.typeCode;
   }

   public final boolean hasLevel() {
      return (this.bitField0 & 8) == 8;
   }

   public final int getLevel() {
      return this.level;
   }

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

   public final boolean hasFlags() {
      return (this.bitField0 & 32) == 32;
   }

   public final int getFlags() {
      return this.flags;
   }

   public final boolean hasDetail() {
      return (this.bitField0 & 64) == 64;
   }

   public final DetailInfo getDetail() {
      return this.detail;
   }

   public final boolean hasStops() {
      return (this.bitField0 & 128) == 128;
   }

   public final StopList getStops() {
      return this.stops;
   }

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
      this.getSerializedSize();
      if ((this.bitField0 & 1) == 1) {
         output.writeBytes(1, this.getNameBytes());
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeBytes(2, this.getAliasBytes());
      }

      if ((this.bitField0 & 4) == 4) {
         output.a(3, this.typeCode);
      }

      if ((this.bitField0 & 8) == 8) {
         output.a(4, this.level);
      }

      if ((this.bitField0 & 16) == 16) {
         output.writeBytes(5, this.getTagBytes());
      }

      if ((this.bitField0 & 32) == 32) {
         output.a(6, this.flags);
      }

      if ((this.bitField0 & 64) == 64) {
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
            size += CodedOutputStream.c(3, this.typeCode);
         }

         if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.c(4, this.level);
         }

         if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, this.getTagBytes());
         }

         if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.c(6, this.flags);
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
   public final MessageLite.Builder toBuilder() {
      return (new RouteBuilder()).mergeRoute(this);
   }

   Route(RouteBuilder builder, byte unused) {
      this(builder);
   }

   public static Route parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return RouteBuilder.buildParsed((RouteBuilder)(new RouteBuilder()).mergeFrom(data));
   }

   static {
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
}
