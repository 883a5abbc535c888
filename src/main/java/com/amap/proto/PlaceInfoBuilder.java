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

/**
 * Builds PlaceInfo messages. buildPlaceInfo() accepts missing fields, while g() and h() reject
 * them.
 */
public final class PlaceInfoBuilder extends GeneratedMessage$Builder implements PlaceInfoOrBuilder {
   /**
    * Uses the same String-or-ByteString storage as PlaceInfo, and bits follow the same
    * field-number mapping.
    */
   private Object address;
   private int bits;
   private Object city;
   private Object name;
   private Object phone;
   private Object postcode;


   PlaceInfoBuilder() {
      // Unset fields start empty, matching the default instance.
      this.name = "";
      this.address = "";
      this.phone = "";
      this.city = "";
      this.postcode = "";
      boolean forceFieldBuilders = PlaceInfo.a_4;
   }

   private PlaceInfoBuilder(GeneratedMessage$BuilderParent parent) {
      super(parent);
      this.name = "";
      this.address = "";
      this.phone = "";
      this.city = "";
      this.postcode = "";
      boolean forceFieldBuilders = PlaceInfo.a_4;
   }

   // Used by PlaceInfo to create a builder attached to a parent.
   PlaceInfoBuilder(GeneratedMessage$BuilderParent parent, byte marker) {
      this(parent);
   }

   private PlaceInfoBuilder mergeFromMessage(Message other) {
      PlaceInfoBuilder result = this;
      if(other instanceof PlaceInfo) {
         result = this.mergePlaceInfo((PlaceInfo)other);
      } else {
         super.a(other);
      }

      return result;
   }

   // Reads fields until the end of input or an end-group tag.
   private PlaceInfoBuilder mergeFromStream(com.google.protobuf.a input, ExtensionRegistryLite registry) {
      UnknownFieldSet$Builder unknownFields = UnknownFieldSet.a(this.d_());

      while(true) {
         while(true) {
            int tag = input.a();
            switch(tag) {
            case 0:
               this.c(unknownFields.a());
               this.s();
               return this;
            // Tags are (field << 3) | 2 for length-delimited fields: name 10, address 18, phone
            // 26, city 34, postcode 42. A repeated tag overwrites the earlier value, so the last
            // one wins.
            case 10:
               this.bits |= 1;
               this.name = input.j();
               break;
            case 18:
               this.bits |= 2;
               this.address = input.j();
               break;
            case 26:
               this.bits |= 4;
               this.phone = input.j();
               break;
            case 34:
               this.bits |= 8;
               this.city = input.j();
               break;
            case 42:
               this.bits |= 16;
               this.postcode = input.j();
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
   }

   @Override
   protected final GeneratedMessage$FieldAccessorTable a() {
      return ProfileProto.fourthFieldAccessorTable;
   }

   private PlaceInfoBuilder cloneBuilder() {
      // Goes through a build, so only fields that are set carry over with their bits. Unset fields
      // come back empty in the clone.
      return (new PlaceInfoBuilder()).mergePlaceInfo(this.buildPlaceInfo());
   }

   @Override
   public final Message p() {
      return PlaceInfo.getDefaultInstance();
   }

   @Override
   public final Descriptors$Descriptor b_() {
      return PlaceInfo.getDescriptor();
   }

   private PlaceInfo buildChecked() {
      // Throws unless all five fields are set, because PlaceInfo.k() requires each one.
      PlaceInfo result = this.buildPlaceInfo();
      if(result.k()) {
         return result;
      } else {
         throw c(result);
      }
   }

   public final PlaceInfo buildPlaceInfo() {
      PlaceInfo result = new PlaceInfo(this, (byte)0);
      // Values are copied whether or not their bit is set; only the bits decide presence.
      int fromBits = this.bits;
      // toBits keeps the low five bits of fromBits. For example, bits 21 (0b10101) gives 21,
      // meaning name, phone and postcode are set.
      int toBits = 0;
      if((fromBits & 1) == 1) {
         toBits |= 1;
      }

      result.name = this.name;
      if((fromBits & 2) == 2) {
         toBits |= 2;
      }

      result.address = this.address;
      if((fromBits & 4) == 4) {
         toBits |= 4;
      }

      result.phone = this.phone;
      if((fromBits & 8) == 8) {
         toBits |= 8;
      }

      result.city = this.city;
      if((fromBits & 16) == 16) {
         toBits |= 16;
      }

      result.postcode = this.postcode;
      result.bits = toBits;
      this.n();
      return result;
   }

   // All five fields must be set.
   @Override
   public final boolean k() {
      // Equivalent to (bits & 31) == 31. For example, bits 15, with postcode unset, gives false.
      boolean initialized = true;
      byte present;
      if((this.bits & 1) == 1) {
         present = 1;
      } else {
         present = 0;
      }

      if(present != 0) {
         if((this.bits & 2) == 2) {
            present = 1;
         } else {
            present = 0;
         }

         if(present != 0) {
            if((this.bits & 4) == 4) {
               present = 1;
            } else {
               present = 0;
            }

            if(present != 0) {
               if((this.bits & 8) == 8) {
                  present = 1;
               } else {
                  present = 0;
               }

               if(present != 0) {
                  if((this.bits & 16) == 16) {
                     present = 1;
                  } else {
                     present = 0;
                  }

                  if(present != 0) {
                     initialized = true;
                  } else {
                     initialized = false;
                  }
               } else {
                  initialized = false;
               }
            } else {
               initialized = false;
            }
         } else {
            initialized = false;
         }
      } else {
         initialized = false;
      }

      return initialized;
   }

   public final PlaceInfoBuilder mergePlaceInfo(PlaceInfo other) {
      // Merging the default instance does nothing; the check is by identity.
      if(other != PlaceInfo.getDefaultInstance()) {
         // Only fields set on other are copied, and they overwrite this builder's values. Fields
         // unset on other keep this builder's value and bit.
         if(other.hasName()) {
            // Copied as a String through getName(), which may decode the value and cache it on
            // other.
            String value = other.getName();
            if(value == null) {
               throw new NullPointerException();
            }

            this.bits |= 1;
            this.name = value;
            this.s();
         }

         if(other.hasAddress()) {
            String value = other.getAddress();
            if(value == null) {
               throw new NullPointerException();
            }

            this.bits |= 2;
            this.address = value;
            this.s();
         }

         if(other.hasPhone()) {
            String value = other.getPhone();
            if(value == null) {
               throw new NullPointerException();
            }

            this.bits |= 4;
            this.phone = value;
            this.s();
         }

         if(other.hasCity()) {
            String value = other.getCity();
            if(value == null) {
               throw new NullPointerException();
            }

            this.bits |= 8;
            this.city = value;
            this.s();
         }

         if(other.hasPostcode()) {
            String value = other.getPostcode();
            if(value == null) {
               throw new NullPointerException();
            }

            this.bits |= 16;
            this.postcode = value;
            this.s();
         }

         this.d(other.d_());
      }

      return this;
   }

   @Override
   public final Object clone() {
      return this.cloneBuilder();
   }

   @Override
   public final AbstractMessage$Builder a(Message other) {
      return this.mergeFromMessage(other);
   }

   @Override
   public final AbstractMessage$Builder a(com.google.protobuf.a input, ExtensionRegistryLite registry) {
      return this.mergeFromStream(input, registry);
   }

   @Override
   public final Message$Builder b(Message other) {
      return this.mergeFromMessage(other);
   }

   @Override
   public final MessageLite$Builder b(com.google.protobuf.a input, ExtensionRegistryLite registry) {
      return this.mergeFromStream(input, registry);
   }

   @Override
   public final AbstractMessageLite$Builder c(com.google.protobuf.a input, ExtensionRegistryLite registry) {
      return this.mergeFromStream(input, registry);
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
      return this.buildPlaceInfo();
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
}
