package com.amap.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Place extends GeneratedMessage implements PlaceOrBuilder {
   private static final Place defaultInstance = new Place();
   int bitField0;
   ItemInfo location;
   Object name;
   Object address;
   Object phone;
   Object city;
   Object province;
   Object district;
   Object street;
   Object postcode;
   Object country;
   Object remark;
   Object email;
   Object website;
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;

   private Place(PlaceBuilder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   private Place() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   public static PlaceBuilder newBuilder() {
      return new PlaceBuilder();
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return ProtoDescriptors2.placeDescriptor;
   }

   @Override
   protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return ProtoDescriptors2.placeFieldAccessorTable;
   }

   public static Place getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return defaultInstance;
   }

   public final boolean hasLocation() {
      return (this.bitField0 & 1) == 1;
   }

   public final ItemInfo getLocation() {
      return this.location;
   }

   public final boolean hasName() {
      return (this.bitField0 & 2) == 2;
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

   public final boolean hasAddress() {
      return (this.bitField0 & 4) == 4;
   }

   public final String getAddress() {
      Object ref = this.address;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if (Internal.isValidUtf8(bs)) {
            this.address = s;
         }

         return s;
      }
   }

   private ByteString getAddressBytes() {
      Object ref = this.address;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.address = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public final boolean hasPhone() {
      return (this.bitField0 & 8) == 8;
   }

   public final String getPhone() {
      Object ref = this.phone;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if (Internal.isValidUtf8(bs)) {
            this.phone = s;
         }

         return s;
      }
   }

   private ByteString getPhoneBytes() {
      Object ref = this.phone;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.phone = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public final boolean hasCity() {
      return (this.bitField0 & 16) == 16;
   }

   public final String getCity() {
      Object ref = this.city;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if (Internal.isValidUtf8(bs)) {
            this.city = s;
         }

         return s;
      }
   }

   private ByteString getCityBytes() {
      Object ref = this.city;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.city = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public final boolean hasProvince() {
      return (this.bitField0 & 32) == 32;
   }

   public final String getProvince() {
      Object ref = this.province;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if (Internal.isValidUtf8(bs)) {
            this.province = s;
         }

         return s;
      }
   }

   private ByteString getProvinceBytes() {
      Object ref = this.province;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.province = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public final boolean hasDistrict() {
      return (this.bitField0 & 64) == 64;
   }

   public final String getDistrict() {
      Object ref = this.district;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if (Internal.isValidUtf8(bs)) {
            this.district = s;
         }

         return s;
      }
   }

   private ByteString getDistrictBytes() {
      Object ref = this.district;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.district = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public final boolean hasStreet() {
      return (this.bitField0 & 128) == 128;
   }

   public final String getStreet() {
      Object ref = this.street;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if (Internal.isValidUtf8(bs)) {
            this.street = s;
         }

         return s;
      }
   }

   private ByteString getStreetBytes() {
      Object ref = this.street;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.street = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public final boolean hasPostcode() {
      return (this.bitField0 & 256) == 256;
   }

   public final String getPostcode() {
      Object ref = this.postcode;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if (Internal.isValidUtf8(bs)) {
            this.postcode = s;
         }

         return s;
      }
   }

   private ByteString getPostcodeBytes() {
      Object ref = this.postcode;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.postcode = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public final boolean hasCountry() {
      return (this.bitField0 & 512) == 512;
   }

   public final String getCountry() {
      Object ref = this.country;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if (Internal.isValidUtf8(bs)) {
            this.country = s;
         }

         return s;
      }
   }

   private ByteString getCountryBytes() {
      Object ref = this.country;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.country = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public final boolean hasRemark() {
      return (this.bitField0 & 1024) == 1024;
   }

   public final String getRemark() {
      Object ref = this.remark;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if (Internal.isValidUtf8(bs)) {
            this.remark = s;
         }

         return s;
      }
   }

   private ByteString getRemarkBytes() {
      Object ref = this.remark;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.remark = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public final boolean hasEmail() {
      return (this.bitField0 & 2048) == 2048;
   }

   public final String getEmail() {
      Object ref = this.email;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if (Internal.isValidUtf8(bs)) {
            this.email = s;
         }

         return s;
      }
   }

   private ByteString getEmailBytes() {
      Object ref = this.email;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.email = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public final boolean hasWebsite() {
      return (this.bitField0 & 4096) == 4096;
   }

   public final String getWebsite() {
      Object ref = this.website;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if (Internal.isValidUtf8(bs)) {
            this.website = s;
         }

         return s;
      }
   }

   private ByteString getWebsiteBytes() {
      Object ref = this.website;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.website = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized != -1) {
         return isInitialized == 1;
      } else if (!this.hasLocation()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasName()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.location.isInitialized()) {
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
         output.writeMessage(1, this.location);
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeBytes(2, this.getNameBytes());
      }

      if ((this.bitField0 & 4) == 4) {
         output.writeBytes(3, this.getAddressBytes());
      }

      if ((this.bitField0 & 8) == 8) {
         output.writeBytes(4, this.getPhoneBytes());
      }

      if ((this.bitField0 & 16) == 16) {
         output.writeBytes(5, this.getCityBytes());
      }

      if ((this.bitField0 & 32) == 32) {
         output.writeBytes(6, this.getProvinceBytes());
      }

      if ((this.bitField0 & 64) == 64) {
         output.writeBytes(7, this.getDistrictBytes());
      }

      if ((this.bitField0 & 128) == 128) {
         output.writeBytes(8, this.getStreetBytes());
      }

      if ((this.bitField0 & 256) == 256) {
         output.writeBytes(9, this.getPostcodeBytes());
      }

      if ((this.bitField0 & 512) == 512) {
         output.writeBytes(10, this.getCountryBytes());
      }

      if ((this.bitField0 & 1024) == 1024) {
         output.writeBytes(11, this.getRemarkBytes());
      }

      if ((this.bitField0 & 2048) == 2048) {
         output.writeBytes(12, this.getEmailBytes());
      }

      if ((this.bitField0 & 4096) == 4096) {
         output.writeBytes(13, this.getWebsiteBytes());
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
            size += CodedOutputStream.computeMessageSize(1, this.location);
         }

         if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, this.getNameBytes());
         }

         if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, this.getAddressBytes());
         }

         if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, this.getPhoneBytes());
         }

         if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, this.getCityBytes());
         }

         if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(6, this.getProvinceBytes());
         }

         if ((this.bitField0 & 64) == 64) {
            size += CodedOutputStream.computeBytesSize(7, this.getDistrictBytes());
         }

         if ((this.bitField0 & 128) == 128) {
            size += CodedOutputStream.computeBytesSize(8, this.getStreetBytes());
         }

         if ((this.bitField0 & 256) == 256) {
            size += CodedOutputStream.computeBytesSize(9, this.getPostcodeBytes());
         }

         if ((this.bitField0 & 512) == 512) {
            size += CodedOutputStream.computeBytesSize(10, this.getCountryBytes());
         }

         if ((this.bitField0 & 1024) == 1024) {
            size += CodedOutputStream.computeBytesSize(11, this.getRemarkBytes());
         }

         if ((this.bitField0 & 2048) == 2048) {
            size += CodedOutputStream.computeBytesSize(12, this.getEmailBytes());
         }

         if ((this.bitField0 & 4096) == 4096) {
            size += CodedOutputStream.computeBytesSize(13, this.getWebsiteBytes());
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public final Message.Builder newBuilderForType() {
      return new PlaceBuilder();
   }

   @Override
   protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new PlaceBuilder(parent, (byte)0);
   }

   @Override
   public final MessageLite.Builder toBuilder() {
      return (new PlaceBuilder()).mergeRecord(this);
   }

   Place(PlaceBuilder builder, byte unused) {
      this(builder);
   }

   static {
      defaultInstance.location = ItemInfo.getDefaultInstance();
      defaultInstance.name = "";
      defaultInstance.address = "";
      defaultInstance.phone = "";
      defaultInstance.city = "";
      defaultInstance.province = "";
      defaultInstance.district = "";
      defaultInstance.street = "";
      defaultInstance.postcode = "";
      defaultInstance.country = "";
      defaultInstance.remark = "";
      defaultInstance.email = "";
      defaultInstance.website = "";
   }
}
