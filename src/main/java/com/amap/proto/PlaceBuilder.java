package com.amap.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

public final class PlaceBuilder extends GeneratedMessage.Builder implements PlaceOrBuilder {
   private int bitField0;
   private ItemInfo location;
   private SingleFieldBuilder locationBuilder;
   private Object name;
   private Object address;
   private Object phone;
   private Object city;
   private Object province;
   private Object district;
   private Object street;
   private Object postcode;
   private Object country;
   private Object remark;
   private Object email;
   private Object website;

   private PlaceBuilder(GeneratedMessage.BuilderParent parent) {
      super(parent);
      this.location = ItemInfo.getDefaultInstance();
      this.name = "";
      this.address = "";
      this.phone = "";
      this.city = "";
      this.province = "";
      this.district = "";
      this.street = "";
      this.postcode = "";
      this.country = "";
      this.remark = "";
      this.email = "";
      this.website = "";
      this.maybeForceBuilderInitialization();
   }

   PlaceBuilder() {
      this.location = ItemInfo.getDefaultInstance();
      this.name = "";
      this.address = "";
      this.phone = "";
      this.city = "";
      this.province = "";
      this.district = "";
      this.street = "";
      this.postcode = "";
      this.country = "";
      this.remark = "";
      this.email = "";
      this.website = "";
      this.maybeForceBuilderInitialization();
   }

   @Override
   protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return ProtoDescriptors2.placeFieldAccessorTable;
   }

   private void maybeForceBuilderInitialization() {
      if (Place.alwaysUseFieldBuilders) {
         if (this.locationBuilder == null) {
            this.locationBuilder = new SingleFieldBuilder(this.location, this.getParentForChildren(), this.isClean());
            this.location = null;
         }

         SingleFieldBuilder fieldBuilder = this.locationBuilder;
      }

   }

   private PlaceBuilder cloneBuilder() {
      return (new PlaceBuilder()).mergeRecord(this.buildPartialPlace());
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return Place.getDescriptor();
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return Place.getDefaultInstance();
   }

   public final Place build() {
      Place place = this.buildPartialPlace();
      if (place.isInitialized()) {
         return place;
      } else {
         throw newUninitializedMessageException(place);
      }
   }

   private Place buildPartialPlace() {
      Place place = new Place(this, (byte)0);
      int bits = this.bitField0;
      int bitsNew = 0;
      if ((bits & 1) == 1) {
         bitsNew |= 1;
      }

      if (this.locationBuilder == null) {
         place.location = this.location;
      } else {
         place.location = (ItemInfo)this.locationBuilder.build();
      }

      if ((bits & 2) == 2) {
         bitsNew |= 2;
      }

      place.name = this.name;
      if ((bits & 4) == 4) {
         bitsNew |= 4;
      }

      place.address = this.address;
      if ((bits & 8) == 8) {
         bitsNew |= 8;
      }

      place.phone = this.phone;
      if ((bits & 16) == 16) {
         bitsNew |= 16;
      }

      place.city = this.city;
      if ((bits & 32) == 32) {
         bitsNew |= 32;
      }

      place.province = this.province;
      if ((bits & 64) == 64) {
         bitsNew |= 64;
      }

      place.district = this.district;
      if ((bits & 128) == 128) {
         bitsNew |= 128;
      }

      place.street = this.street;
      if ((bits & 256) == 256) {
         bitsNew |= 256;
      }

      place.postcode = this.postcode;
      if ((bits & 512) == 512) {
         bitsNew |= 512;
      }

      place.country = this.country;
      if ((bits & 1024) == 1024) {
         bitsNew |= 1024;
      }

      place.remark = this.remark;
      if ((bits & 2048) == 2048) {
         bitsNew |= 2048;
      }

      place.email = this.email;
      if ((bits & 4096) == 4096) {
         bitsNew |= 4096;
      }

      place.website = this.website;
      place.bitField0 = bitsNew;
      this.onBuilt();
      return place;
   }

   @Override
   public final boolean isInitialized() {
      return this.isLocationSet() && (this.bitField0 & 2) == 2 && this.getLocation().isInitialized();
   }

   private PlaceBuilder mergeFromMessage(Message other) {
      if (other instanceof Place) {
         return this.mergeRecord((Place)other);
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   private PlaceBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());

      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            this.setUnknownFields(unknownFields.build());
            this.onChanged();
            return this;
         case 10:
            ItemInfoBuilder subBuilder = ItemInfo.newBuilder();
            if (this.isLocationSet()) {
               subBuilder.mergeItemInfo(this.getLocation());
            }

            input.readMessage(subBuilder, extensionRegistry);
            ItemInfo subValue = subBuilder.buildPartialItemInfo();
            if (this.locationBuilder == null) {
               if (subValue == null) {
                  throw new NullPointerException();
               }

               this.location = subValue;
               this.onChanged();
            } else {
               this.locationBuilder.setMessage(subValue);
            }

            this.bitField0 |= 1;
            break;
         case 18:
            this.bitField0 |= 2;
            this.name = input.readBytes();
            break;
         case 26:
            this.bitField0 |= 4;
            this.address = input.readBytes();
            break;
         case 34:
            this.bitField0 |= 8;
            this.phone = input.readBytes();
            break;
         case 42:
            this.bitField0 |= 16;
            this.city = input.readBytes();
            break;
         case 50:
            this.bitField0 |= 32;
            this.province = input.readBytes();
            break;
         case 58:
            this.bitField0 |= 64;
            this.district = input.readBytes();
            break;
         case 66:
            this.bitField0 |= 128;
            this.street = input.readBytes();
            break;
         case 74:
            this.bitField0 |= 256;
            this.postcode = input.readBytes();
            break;
         case 82:
            this.bitField0 |= 512;
            this.country = input.readBytes();
            break;
         case 90:
            this.bitField0 |= 1024;
            this.remark = input.readBytes();
            break;
         case 98:
            this.bitField0 |= 2048;
            this.email = input.readBytes();
            break;
         case 106:
            this.bitField0 |= 4096;
            this.website = input.readBytes();
            break;
         default:
            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
               this.setUnknownFields(unknownFields.build());
               this.onChanged();
               return this;
            }
         }
      }
   }

   public final PlaceBuilder mergeRecord(Place other) {
      if (other == Place.getDefaultInstance()) {
         return this;
      } else {
         if (other.hasLocation()) {
            ItemInfo value = other.getLocation();
            if (this.locationBuilder == null) {
               if ((this.bitField0 & 1) == 1 && this.location != ItemInfo.getDefaultInstance()) {
                  this.location = ItemInfo.toBuilder(this.location).mergeItemInfo(value).buildPartialItemInfo();
               } else {
                  this.location = value;
               }

               this.onChanged();
            } else {
               this.locationBuilder.mergeFrom(value);
            }

            this.bitField0 |= 1;
         }

         if (other.hasName()) {
            this.setName(other.getName());
         }

         if (other.hasAddress()) {
            this.setAddress(other.getAddress());
         }

         if (other.hasPhone()) {
            this.setPhone(other.getPhone());
         }

         if (other.hasCity()) {
            this.setCity(other.getCity());
         }

         if (other.hasProvince()) {
            this.setProvince(other.getProvince());
         }

         if (other.hasDistrict()) {
            this.setDistrict(other.getDistrict());
         }

         if (other.hasStreet()) {
            this.setStreet(other.getStreet());
         }

         if (other.hasPostcode()) {
            this.setPostcode(other.getPostcode());
         }

         if (other.hasCountry()) {
            this.setCountry(other.getCountry());
         }

         if (other.hasRemark()) {
            this.setRemark(other.getRemark());
         }

         if (other.hasEmail()) {
            this.setEmail(other.getEmail());
         }

         if (other.hasWebsite()) {
            this.setWebsite(other.getWebsite());
         }

         this.mergeUnknownFields(other.getUnknownFields());
         return this;
      }
   }

   private boolean isLocationSet() {
      return (this.bitField0 & 1) == 1;
   }

   private ItemInfo getLocation() {
      return this.locationBuilder == null ? this.location : (ItemInfo)this.locationBuilder.getMessage();
   }

   public final PlaceBuilder setLocation(ItemInfoBuilder builderForValue) {
      if (this.locationBuilder == null) {
         this.location = builderForValue.buildChecked();
         this.onChanged();
      } else {
         this.locationBuilder.setMessage(builderForValue.buildChecked());
      }

      this.bitField0 |= 1;
      return this;
   }

   public final PlaceBuilder setName(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0 |= 2;
         this.name = value;
         this.onChanged();
         return this;
      }
   }

   public final PlaceBuilder setAddress(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0 |= 4;
         this.address = value;
         this.onChanged();
         return this;
      }
   }

   public final PlaceBuilder setPhone(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0 |= 8;
         this.phone = value;
         this.onChanged();
         return this;
      }
   }

   public final PlaceBuilder setCity(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0 |= 16;
         this.city = value;
         this.onChanged();
         return this;
      }
   }

   public final PlaceBuilder setProvince(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0 |= 32;
         this.province = value;
         this.onChanged();
         return this;
      }
   }

   public final PlaceBuilder setDistrict(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0 |= 64;
         this.district = value;
         this.onChanged();
         return this;
      }
   }

   public final PlaceBuilder setStreet(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0 |= 128;
         this.street = value;
         this.onChanged();
         return this;
      }
   }

   public final PlaceBuilder setPostcode(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0 |= 256;
         this.postcode = value;
         this.onChanged();
         return this;
      }
   }

   public final PlaceBuilder setCountry(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0 |= 512;
         this.country = value;
         this.onChanged();
         return this;
      }
   }

   public final PlaceBuilder setRemark(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0 |= 1024;
         this.remark = value;
         this.onChanged();
         return this;
      }
   }

   public final PlaceBuilder setEmail(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0 |= 2048;
         this.email = value;
         this.onChanged();
         return this;
      }
   }

   public final PlaceBuilder setWebsite(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0 |= 4096;
         this.website = value;
         this.onChanged();
         return this;
      }
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      return this.mergeFromMessage(other);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      return this.mergeFromStream(input, extensionRegistry);
   }

   @Override
   public final Message.Builder b(Message other) {
      return this.mergeFromMessage(other);
   }

   @Override
   public final MessageLite.Builder b(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      return this.mergeFromStream(input, extensionRegistry);
   }

   @Override
   public final AbstractMessageLite.Builder c(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      return this.mergeFromStream(input, extensionRegistry);
   }

   @Override
   public final Object clone() {
      return this.cloneBuilder();
   }

   @Override
   public final GeneratedMessage.Builder d() {
      return this.cloneBuilder();
   }

   @Override
   public final AbstractMessage.Builder e() {
      return this.cloneBuilder();
   }

   @Override
   public final Message buildPartial() {
      return this.buildPartialPlace();
   }

   @Override
   public final Message g() {
      return this.build();
   }

   @Override
   public final MessageLite h() {
      return this.build();
   }

   @Override
   public final AbstractMessageLite.Builder i() {
      return this.cloneBuilder();
   }

   PlaceBuilder(GeneratedMessage.BuilderParent parent, byte unused) {
      this(parent);
   }
}
