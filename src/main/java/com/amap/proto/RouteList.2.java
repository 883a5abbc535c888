package com.amap.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite$Builder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Each message keeps its own size and initialization caches. A value of -1 in either cache means
 * it has not been computed yet.
 */
public final class RouteList extends GeneratedMessage implements RouteListOrBuilder {
   private static final RouteList defaultInstance = new RouteList();
   /**
    * Package-private so RouteListBuilder can assign it directly. It is never null on a built
    * message or on the default instance.
    */
   List steps;
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;


   private RouteList() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   private RouteList(RouteListBuilder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   // Used by RouteListBuilder when it builds a message.
   RouteList(RouteListBuilder builder, byte marker) {
      this(builder);
   }

   public static RouteList getDefaultInstance() {
      return defaultInstance;
   }

   public static final Descriptors$Descriptor getDescriptor() {
      return ProfileProto.seventhDescriptor;
   }

   @Override
   protected final GeneratedMessage$FieldAccessorTable a_() {
      return ProfileProto.seventhFieldAccessorTable;
   }

   // The result is cached in memoizedIsInitialized.
   @Override
   public final boolean k() {
      // 1 means true and 0 means false. RouteList has no required fields, so this only ever stores
      // and returns true.
      byte state = this.memoizedIsInitialized;
      boolean initialized = true;
      if(state != -1) {
         if(state != 1) {
            initialized = false;
         }

         return initialized;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   // Serialized size, cached in memoizedSerializedSize.
   @Override
   public final int l() {
      int cachedSize = this.memoizedSerializedSize;
      if(cachedSize != -1) {
         return cachedSize;
      } else {
         int size = 0;

         // Each step counts as field 1 with its own length prefix. a() writes the steps in this
         // same order.
         for(int index = 0; index < this.steps.size(); ++index) {
            size += CodedOutputStream.e(1, (MessageLite)this.steps.get(index));
         }

         size += this.d_().l();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public static RouteListBuilder newBuilder() {
      return new RouteListBuilder();
   }

   @Override
   public final Message$Builder n() {
      return new RouteListBuilder();
   }

   public static RouteListBuilder newBuilderFrom(RouteList prototype) {
      return (new RouteListBuilder()).mergeRouteList(prototype);
   }

   @Override
   public final MessageLite$Builder o() {
      return (new RouteListBuilder()).mergeRouteList(this);
   }

   @Override
   protected final Message$Builder a(GeneratedMessage$BuilderParent parent) {
      return new RouteListBuilder(parent, (byte)0);
   }

   @Override
   public final Message p() {
      return defaultInstance;
   }

   @Override
   public final void a(CodedOutputStream output) throws IOException {
      // Called only to fill the size caches before any bytes are written.
      this.l();

      for(int index = 0; index < this.steps.size(); ++index) {
         output.b(1, (MessageLite)this.steps.get(index));
      }

      this.d_().a(output);
   }

   static {
      // Gives the default instance an empty list, so l() and a() can loop over it without a null
      // check.
      defaultInstance.steps = Collections.emptyList();
   }
}
