package com.amap.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite$Builder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Batch extends GeneratedMessage implements InfoOrBuilder {
   int bitField;
   List items;
   Object textOne;
   Object textTwo;
   Object textThree;
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;
   private static final Batch defaultInstance = new Batch();

   static {
      defaultInstance.items = Collections.emptyList();
      defaultInstance.textOne = "";
      defaultInstance.textTwo = "";
      defaultInstance.textThree = "";
   }

   private Batch() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   private Batch(BatchBuilder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   Batch(BatchBuilder builder, byte unused) {
      this(builder);
   }

   public static Batch getDefaultInstance() {
      return defaultInstance;
   }

   public static final Descriptors$Descriptor getDescriptor() {
      return MessageDescriptors.batchDescriptor;
   }

   public static BatchBuilder newBuilder() {
      return new BatchBuilder();
   }

   private ByteString getTextOneBytes() {
      Object value = this.textOne;
      if(value instanceof String) {
         value = ByteString.a((String)value);
         this.textOne = value;
      } else {
         value = (ByteString)value;
      }

      return (ByteString)value;
   }

   private ByteString getTextTwoBytes() {
      Object value = this.textTwo;
      if(value instanceof String) {
         value = ByteString.a((String)value);
         this.textTwo = value;
      } else {
         value = (ByteString)value;
      }

      return (ByteString)value;
   }

   private ByteString getTextThreeBytes() {
      Object value = this.textThree;
      if(value instanceof String) {
         value = ByteString.a((String)value);
         this.textThree = value;
      } else {
         value = (ByteString)value;
      }

      return (ByteString)value;
   }

   @Override
   protected final Message$Builder a(GeneratedMessage$BuilderParent parent) {
      return new BatchBuilder(parent, (byte)0);
   }

   @Override
   public final void a(CodedOutputStream output) throws IOException {
      this.l();
      int index = 0;

      while(true) {
         if(index < this.items.size()) {
            output.b(1, (MessageLite)this.items.get(index));
            ++index;
            continue;
         }

         if((this.bitField & 1) == 1) {
            output.a(2, this.getTextOneBytes());
         }

         if((this.bitField & 2) == 2) {
            output.a(3, this.getTextTwoBytes());
         }

         if((this.bitField & 4) == 4) {
            output.a(4, this.getTextThreeBytes());
         }

         this.d_().a(output);
         return;
      }
   }

   @Override
   protected final GeneratedMessage$FieldAccessorTable a_() {
      return MessageDescriptors.batchAccessorTable;
   }

   public final List getItemsList() {
      return this.items;
   }

   public final boolean hasTextOne() {
      boolean has;
      if((this.bitField & 1) == 1) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   public final String getTextOne() {
      Object value = this.textOne;
      if(value instanceof String) {
         value = (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.c();
         value = text;
         if(Internal.a(bytes)) {
            this.textOne = text;
            value = text;
         }
      }

      return (String)value;
   }

   public final boolean hasTextTwo() {
      boolean has;
      if((this.bitField & 2) == 2) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   public final String getTextTwo() {
      Object value = this.textTwo;
      if(value instanceof String) {
         value = (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.c();
         value = text;
         if(Internal.a(bytes)) {
            this.textTwo = text;
            value = text;
         }
      }

      return (String)value;
   }

   public final boolean hasTextThree() {
      boolean has;
      if((this.bitField & 4) == 4) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   public final String getTextThree() {
      Object value = this.textThree;
      if(value instanceof String) {
         value = (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.c();
         value = text;
         if(Internal.a(bytes)) {
            this.textThree = text;
            value = text;
         }
      }

      return (String)value;
   }

   @Override
   public final boolean k() {
      // memoized state: -1 not yet checked, 0 not initialized, 1 initialized
      byte memoized = this.memoizedIsInitialized;
      boolean initialized;
      if(memoized != -1) {
         if(memoized == 1) {
            initialized = true;
         } else {
            initialized = false;
         }
      } else if(this.hasTextTwo()) {
         int index = 0;

         while(true) {
            if(index >= this.items.size()) {
               this.memoizedIsInitialized = 1;
               initialized = true;
               break;
            }

            if(!((RecordMessage)this.items.get(index)).k()) {
               this.memoizedIsInitialized = 0;
               initialized = false;
               break;
            }

            ++index;
         }
      } else {
         this.memoizedIsInitialized = 0;
         initialized = false;
      }

      return initialized;
   }

   @Override
   public final int l() {
      int size = this.memoizedSerializedSize;
      if(size == -1) {
         int fieldsSize = 0;

         for(int index = 0; index < this.items.size(); ++index) {
            fieldsSize += CodedOutputStream.e(1, (MessageLite)this.items.get(index));
         }

         if((this.bitField & 1) == 1) {
            fieldsSize += CodedOutputStream.b(2, this.getTextOneBytes());
         }

         if((this.bitField & 2) == 2) {
            fieldsSize += CodedOutputStream.b(3, this.getTextTwoBytes());
         }

         if((this.bitField & 4) == 4) {
            fieldsSize += CodedOutputStream.b(4, this.getTextThreeBytes());
         }

         size = this.d_().l() + fieldsSize;
         this.memoizedSerializedSize = size;
      }

      return size;
   }

   @Override
   public final Message$Builder n() {
      return new BatchBuilder();
   }

   @Override
   public final MessageLite$Builder o() {
      return (new BatchBuilder()).mergeFromBatch(this);
   }

   @Override
   public final Message p() {
      return defaultInstance;
   }
}
