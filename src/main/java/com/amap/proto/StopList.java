package com.amap.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class StopList extends GeneratedMessage implements StopListOrBuilder {
   private static final StopList defaultInstance = new StopList();
   List<DetailInfo> stops;
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;

   private StopList(StopListBuilder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   private StopList() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return ProtoDescriptors2.stopListDescriptor;
   }

   @Override
   protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return ProtoDescriptors2.stopListFieldAccessorTable;
   }

   public static StopList getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return defaultInstance;
   }

   public final List<DetailInfo> getStopsList() {
      return this.stops;
   }

   public final int getStopsCount() {
      return this.stops.size();
   }

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized != -1) {
         return isInitialized == 1;
      } else {
         for(int i = 0; i < this.getStopsCount(); ++i) {
            if (!this.stops.get(i).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      this.getSerializedSize();

      for(int i = 0; i < this.stops.size(); ++i) {
         output.writeMessage(1, this.stops.get(i));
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

         for(int i = 0; i < this.stops.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(1, this.stops.get(i));
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public static StopListBuilder newBuilder() {
      return new StopListBuilder();
   }

   @Override
   public final Message.Builder newBuilderForType() {
      return newBuilder();
   }

   @Override
   protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new StopListBuilder(parent, (byte)0);
   }

   @Override
   public final MessageLite.Builder toBuilder() {
      return newBuilder().mergeStopList(this);
   }

   StopList(StopListBuilder builder, byte unused) {
      this(builder);
   }

   public static StopListBuilder newBuilderFrom(StopList source) {
      return newBuilder().mergeStopList(source);
   }

   static {
      defaultInstance.stops = Collections.emptyList();
   }
}
