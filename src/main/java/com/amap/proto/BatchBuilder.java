package com.amap.proto;

import com.google.protobuf.AbstractMessage$Builder;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BatchBuilder extends GeneratedMessage$Builder implements InfoOrBuilder {
   private int bitField;
   private List items;
   private RepeatedFieldBuilder itemsBuilder;
   private Object textOne;
   private Object textTwo;
   private Object textThree;

   static BatchBuilder access$1300() {
      return new BatchBuilder();
   }

   BatchBuilder() {
      this.items = Collections.emptyList();
      this.textOne = "";
      this.textTwo = "";
      this.textThree = "";
      this.maybeForceBuilderInitialization();
   }

   private BatchBuilder(GeneratedMessage$BuilderParent parent) {
      super(parent);
      this.items = Collections.emptyList();
      this.textOne = "";
      this.textTwo = "";
      this.textThree = "";
      this.maybeForceBuilderInitialization();
   }

   BatchBuilder(GeneratedMessage$BuilderParent parent, byte unused) {
      this(parent);
   }

   private BatchBuilder mergeFromMessage(Message message) {
      BatchBuilder result;
      if(message instanceof Batch) {
         result = this.mergeFromBatch((Batch)message);
      } else {
         super.a(message);
         result = this;
      }

      return result;
   }

   private BatchBuilder mergeFromStream(com.google.protobuf.a input, ExtensionRegistryLite registry) {
      UnknownFieldSet$Builder unknownFields = UnknownFieldSet.a(this.d_());

      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            this.c(unknownFields.a());
            this.s();
            return this;
         case 10:
            RecordMessage.AddressInfoBuilder itemBuilder = RecordMessage.newBuilder();
            input.a(itemBuilder, registry);
            RecordMessage item = itemBuilder.buildPartial();
            if(this.itemsBuilder == null) {
               if(item == null) {
                  throw new NullPointerException();
               }

               this.ensureItemsIsMutable();
               this.items.add(item);
               this.s();
            } else {
               this.itemsBuilder.a(item);
            }
            break;
         case 18:
            this.bitField |= 2;
            this.textOne = input.j();
            break;
         case 26:
            this.bitField |= 4;
            this.textTwo = input.j();
            break;
         case 34:
            this.bitField |= 8;
            this.textThree = input.j();
            break;
         default:
            boolean done;
            if(!this.a(input, unknownFields, registry, tag)) {
               this.c(unknownFields.a());
               this.s();
               done = true;
            } else {
               done = false;
            }

            if(done) {
               return this;
            }
         }
      }
   }

   private void maybeForceBuilderInitialization() {
      if(Batch.a_4) {
         this.getItemsFieldBuilder();
      }

   }

   private BatchBuilder cloneBuilder() {
      return (new BatchBuilder()).mergeFromBatch(this.buildPartial());
   }

   private Batch buildChecked() {
      Batch result = this.buildPartial();
      if(result.k()) {
         return result;
      } else {
         throw c(result);
      }
   }

   private void ensureItemsIsMutable() {
      if((this.bitField & 1) != 1) {
         this.items = new ArrayList(this.items);
         this.bitField |= 1;
      }

   }

   private RepeatedFieldBuilder getItemsFieldBuilder() {
      boolean isMutable = true;
      if(this.itemsBuilder == null) {
         List currentItems = this.items;
         if((this.bitField & 1) != 1) {
            isMutable = false;
         }

         GeneratedMessage$BuilderParent parent = this.r();
         boolean clean = this.q();
         this.itemsBuilder = new RepeatedFieldBuilder(currentItems, isMutable, parent, clean);
         this.items = null;
      }

      return this.itemsBuilder;
   }

   public final BatchBuilder mergeFromBatch(Batch other) {
      RepeatedFieldBuilder fieldBuilder = null;
      if(other != Batch.getDefaultInstance()) {
         if(this.itemsBuilder == null) {
            if(!other.items.isEmpty()) {
               if(this.items.isEmpty()) {
                  this.items = other.items;
                  this.bitField &= -2;
               } else {
                  this.ensureItemsIsMutable();
                  this.items.addAll(other.items);
               }

               this.s();
            }
         } else if(!other.items.isEmpty()) {
            if(this.itemsBuilder.d()) {
               this.itemsBuilder.b();
               this.itemsBuilder = fieldBuilder;
               this.items = other.items;
               this.bitField &= -2;
               if(Batch.a_4) {
                  fieldBuilder = this.getItemsFieldBuilder();
               }

               this.itemsBuilder = fieldBuilder;
            } else {
               this.itemsBuilder.a(other.items);
            }
         }

         if(other.hasTextOne()) {
            String text = other.getTextOne();
            if(text == null) {
               throw new NullPointerException();
            }

            this.bitField |= 2;
            this.textOne = text;
            this.s();
         }

         if(other.hasTextTwo()) {
            String text = other.getTextTwo();
            if(text == null) {
               throw new NullPointerException();
            }

            this.bitField |= 4;
            this.textTwo = text;
            this.s();
         }

         if(other.hasTextThree()) {
            String text = other.getTextThree();
            if(text == null) {
               throw new NullPointerException();
            }

            this.bitField |= 8;
            this.textThree = text;
            this.s();
         }

         this.mergeFromMessage(other.d_());
      }

      return this;
   }

   @Override
   public final AbstractMessage$Builder a(Message message) {
      return this.mergeFromMessage(message);
   }

   @Override
   public final AbstractMessage$Builder a(com.google.protobuf.a input, ExtensionRegistryLite registry) {
      return this.mergeFromStream(input, registry);
   }

   @Override
   protected final GeneratedMessage$FieldAccessorTable a() {
      return MessageDescriptors.batchAccessorTable;
   }

   @Override
   public final Message$Builder b(Message message) {
      return this.mergeFromMessage(message);
   }

   @Override
   public final MessageLite$Builder b(com.google.protobuf.a input, ExtensionRegistryLite registry) {
      return this.mergeFromStream(input, registry);
   }

   @Override
   public final Descriptors$Descriptor b_() {
      return Batch.getDescriptor();
   }

   public final Batch buildPartial() {
      Batch result = new Batch(this, (byte)0);
      int fromBits = this.bitField;
      if(this.itemsBuilder == null) {
         if((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
         }

         result.items = this.items;
      } else {
         result.items = this.itemsBuilder.e();
      }

      // the builder keeps bit 0 for the item list, so the text bits move down by one
      int toBits;
      if((fromBits & 2) == 2) {
         toBits = 1;
      } else {
         toBits = 0;
      }

      result.textOne = this.textOne;
      int bitsWithTwo = toBits;
      if((fromBits & 4) == 4) {
         bitsWithTwo = toBits | 2;
      }

      result.textTwo = this.textTwo;
      toBits = bitsWithTwo;
      if((fromBits & 8) == 8) {
         toBits = bitsWithTwo | 4;
      }

      result.textThree = this.textThree;
      result.bitField = toBits;
      this.n();
      return result;
   }

   @Override
   public final AbstractMessageLite$Builder c(com.google.protobuf.a input, ExtensionRegistryLite registry) {
      return this.mergeFromStream(input, registry);
   }

   @Override
   public final Object clone() {
      return this.cloneBuilder();
   }

   @Override
   public final GeneratedMessage$Builder d() {
      return this.cloneBuilder();
   }

   @Override
   public final AbstractMessage$Builder e() {
      return this.cloneBuilder();
   }

   @Override
   public final Message f() {
      return this.buildPartial();
   }

   @Override
   public final Message g() {
      return this.buildChecked();
   }

   @Override
   public final MessageLite h() {
      return this.buildChecked();
   }

   @Override
   public final AbstractMessageLite$Builder i() {
      return this.cloneBuilder();
   }

   @Override
   public final boolean k() {
      boolean hasTextTwo = false;
      if((this.bitField & 4) == 4) {
         hasTextTwo = true;
      }

      boolean initialized;
      if(!hasTextTwo) {
         initialized = false;
      } else {
         for(int index = 0; index < (this.itemsBuilder == null?this.items.size():this.itemsBuilder.c()); ++index) {
            RecordMessage item;
            if(this.itemsBuilder == null) {
               item = (RecordMessage)this.items.get(index);
            } else {
               item = (RecordMessage)this.itemsBuilder.a(index);
            }

            if(!item.k()) {
               initialized = false;
               return initialized;
            }
         }

         initialized = true;
      }

      return initialized;
   }

   @Override
   public final Message p() {
      return Batch.getDefaultInstance();
   }
}
