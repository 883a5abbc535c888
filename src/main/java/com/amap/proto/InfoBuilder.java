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
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

public final class InfoBuilder extends GeneratedMessage$Builder implements SimpleInfoOrBuilder {
   private int bitField;
   private Object detail;
   private Object label;
   private Object name;

   static InfoBuilder access$1300() {
      return new InfoBuilder();
   }

   InfoBuilder() {
      this.name = "";
      this.label = "";
      this.detail = "";
      boolean useFieldBuilders = SimpleInfo.a_4;
   }

   private InfoBuilder(GeneratedMessage$BuilderParent parent) {
      super(parent);
      this.name = "";
      this.label = "";
      this.detail = "";
      boolean useFieldBuilders = SimpleInfo.a_4;
   }

   InfoBuilder(GeneratedMessage$BuilderParent parent, byte unused) {
      this(parent);
   }

   private InfoBuilder mergeFromMessage(Message message) {
      InfoBuilder result;
      if(message instanceof SimpleInfo) {
         result = this.mergeFromInfo((SimpleInfo)message);
      } else {
         super.a(message);
         result = this;
      }

      return result;
   }

   private InfoBuilder mergeFromStream(com.google.protobuf.a input, ExtensionRegistryLite registry) {
      UnknownFieldSet$Builder unknownFields = UnknownFieldSet.a(this.d_());

      while(true) {
         int tag = input.a();
         switch(tag) {
         case 0:
            this.c(unknownFields.a());
            this.s();
            return this;
         case 10:
            this.bitField |= 1;
            this.name = input.j();
            break;
         case 18:
            this.bitField |= 2;
            this.label = input.j();
            break;
         case 26:
            this.bitField |= 4;
            this.detail = input.j();
            break;
         default:
            if(!this.a(input, unknownFields, registry, tag)) {
               this.c(unknownFields.a());
               this.s();
               return this;
            }
         }
      }
   }

   private InfoBuilder cloneBuilder() {
      return (new InfoBuilder()).mergeFromInfo(this.buildPartial());
   }

   private SimpleInfo buildChecked() {
      SimpleInfo result = this.buildPartial();
      if(result.k()) {
         return result;
      } else {
         throw c(result);
      }
   }

   public final InfoBuilder mergeFromInfo(SimpleInfo other) {
      if(other != SimpleInfo.getDefaultInstance()) {
         if(other.hasName()) {
            String text = other.getName();
            if(text == null) {
               throw new NullPointerException();
            }

            this.bitField |= 1;
            this.name = text;
            this.s();
         }

         if(other.hasLabel()) {
            String text = other.getLabel();
            if(text == null) {
               throw new NullPointerException();
            }

            this.bitField |= 2;
            this.label = text;
            this.s();
         }

         if(other.hasDetail()) {
            String text = other.getDetail();
            if(text == null) {
               throw new NullPointerException();
            }

            this.bitField |= 4;
            this.detail = text;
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
      return MessageDescriptors.infoAccessorTable;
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
      return SimpleInfo.getDescriptor();
   }

   public final SimpleInfo buildPartial() {
      SimpleInfo result = new SimpleInfo(this, (byte)0);
      int fromBits = this.bitField;
      int toBits;
      if((fromBits & 1) == 1) {
         toBits = 1;
      } else {
         toBits = 0;
      }

      result.name = this.name;
      int bitsWithLabel = toBits;
      if((fromBits & 2) == 2) {
         bitsWithLabel = toBits | 2;
      }

      result.label = this.label;
      toBits = bitsWithLabel;
      if((fromBits & 4) == 4) {
         toBits = bitsWithLabel | 4;
      }

      result.detail = this.detail;
      result.bitField0_ = toBits;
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
      // all three fields are required
      boolean hasField;
      if((this.bitField & 1) == 1) {
         hasField = true;
      } else {
         hasField = false;
      }

      boolean initialized;
      if(!hasField) {
         initialized = false;
      } else {
         hasField = false;
         if((this.bitField & 2) == 2) {
            hasField = true;
         }

         if(!hasField) {
            initialized = false;
         } else {
            hasField = false;
            if((this.bitField & 4) == 4) {
               hasField = true;
            }

            if(!hasField) {
               initialized = false;
            } else {
               initialized = true;
            }
         }
      }

      return initialized;
   }

   @Override
   public final Message p() {
      return SimpleInfo.getDefaultInstance();
   }
}
