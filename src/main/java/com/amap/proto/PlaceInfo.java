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
import com.google.protobuf.MessageLite$Builder;

import java.io.IOException;

public final class PlaceInfo extends GeneratedMessage implements PlaceInfoOrBuilder {
   private static final PlaceInfo defaultInstance = new PlaceInfo();
   /**
    * Each string field holds either a String or a ByteString. The getters convert the value in
    * place and keep the converted form.
    */
   Object address;
   /**
    * Presence bits follow field numbers: 1 name, 2 address, 4 phone, 8 city, 16 postcode.
    */
   int bits;
   Object city;
   Object name;
   Object phone;
   Object postcode;
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;


   private PlaceInfo() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   private PlaceInfo(PlaceInfoBuilder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   // Used by PlaceInfoBuilder when it builds a message.
   PlaceInfo(PlaceInfoBuilder builder, byte marker) {
      this(builder);
   }

   /**
    * Stores the ByteString in place of the String, so later calls during sizing and writing reuse
    * it without encoding again.
    */
   private ByteString getAddressBytes() {
      Object value = this.address;
      if(value instanceof String) {
         ByteString bytes = ByteString.a((String)value);
         this.address = bytes;
         return bytes;
      } else {
         return (ByteString)value;
      }
   }

   private ByteString getCityBytes() {
      Object value = this.city;
      if(value instanceof String) {
         ByteString bytes = ByteString.a((String)value);
         this.city = bytes;
         return bytes;
      } else {
         return (ByteString)value;
      }
   }

   private ByteString getNameBytes() {
      Object value = this.name;
      if(value instanceof String) {
         ByteString bytes = ByteString.a((String)value);
         this.name = bytes;
         return bytes;
      } else {
         return (ByteString)value;
      }
   }

   private ByteString getPhoneBytes() {
      Object value = this.phone;
      if(value instanceof String) {
         ByteString bytes = ByteString.a((String)value);
         this.phone = bytes;
         return bytes;
      } else {
         return (ByteString)value;
      }
   }

   private ByteString getPostcodeBytes() {
      Object value = this.postcode;
      if(value instanceof String) {
         ByteString bytes = ByteString.a((String)value);
         this.postcode = bytes;
         return bytes;
      } else {
         return (ByteString)value;
      }
   }

   public static PlaceInfo getDefaultInstance() {
      return defaultInstance;
   }

   public static final Descriptors$Descriptor getDescriptor() {
      return ProfileProto.fourthDescriptor;
   }

   @Override
   protected final GeneratedMessage$FieldAccessorTable a_() {
      return ProfileProto.fourthFieldAccessorTable;
   }

   /**
    * The decoded text replaces the stored bytes only when Internal.a(bytes) holds; otherwise every
    * call decodes again. The stored value is returned even when hasAddress() is false.
    */
   public final String getAddress() {
      Object value = this.address;
      if(value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.c();
         if(Internal.a(bytes)) {
            this.address = text;
         }

         return text;
      }
   }

   public final String getCity() {
      Object value = this.city;
      if(value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.c();
         if(Internal.a(bytes)) {
            this.city = text;
         }

         return text;
      }
   }

   public final String getName() {
      Object value = this.name;
      if(value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.c();
         if(Internal.a(bytes)) {
            this.name = text;
         }

         return text;
      }
   }

   public final String getPhone() {
      Object value = this.phone;
      if(value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.c();
         if(Internal.a(bytes)) {
            this.phone = text;
         }

         return text;
      }
   }

   public final String getPostcode() {
      Object value = this.postcode;
      if(value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.c();
         if(Internal.a(bytes)) {
            this.postcode = text;
         }

         return text;
      }
   }

   /**
    * Tests bit 2, not bit 1, because address is field 2.
    */
   public final boolean hasAddress() {
      boolean present;
      if((this.bits & 2) == 2) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   /**
    * City is field 4, so its presence bit is 8.
    */
   public final boolean hasCity() {
      boolean present;
      if((this.bits & 8) == 8) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public final boolean hasName() {
      boolean present;
      if((this.bits & 1) == 1) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public final boolean hasPhone() {
      boolean present;
      if((this.bits & 4) == 4) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public final boolean hasPostcode() {
      boolean present;
      if((this.bits & 16) == 16) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   // All five fields are required; the result is cached in memoizedIsInitialized.
   @Override
   public final boolean k() {
      // 1 means complete and 0 means incomplete. Checks stop at the first unset field, in
      // field-number order.
      byte state = this.memoizedIsInitialized;
      boolean initialized = false;
      if(state != -1) {
         if(state == 1) {
            initialized = true;
         }

         return initialized;
      } else if(!this.hasName()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasAddress()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasPhone()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasCity()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasPostcode()) {
         this.memoizedIsInitialized = 0;
         return false;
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
         // Only set fields count. Each getXBytes call here leaves that field stored as a
         // ByteString.
         int size = 0;
         if((this.bits & 1) == 1) {
            // Name is field 1, sized as length-delimited bytes. Fields 2 to 5 follow in number
            // order, matching a().
            size = 0 + CodedOutputStream.b(1, this.getNameBytes());
         }

         int withAddress = size;
         if((this.bits & 2) == 2) {
            withAddress = size + CodedOutputStream.b(2, this.getAddressBytes());
         }

         size = withAddress;
         if((this.bits & 4) == 4) {
            size = withAddress + CodedOutputStream.b(3, this.getPhoneBytes());
         }

         int withCity = size;
         if((this.bits & 8) == 8) {
            withCity = size + CodedOutputStream.b(4, this.getCityBytes());
         }

         size = withCity;
         if((this.bits & 16) == 16) {
            size = withCity + CodedOutputStream.b(5, this.getPostcodeBytes());
         }

         size += this.d_().l();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public static PlaceInfoBuilder newBuilder() {
      return new PlaceInfoBuilder();
   }

   @Override
   public final Message$Builder n() {
      return new PlaceInfoBuilder();
   }

   @Override
   public final MessageLite$Builder o() {
      return (new PlaceInfoBuilder()).mergePlaceInfo(this);
   }

   @Override
   protected final Message$Builder a(GeneratedMessage$BuilderParent parent) {
      return new PlaceInfoBuilder(parent, (byte)0);
   }

   @Override
   public final Message p() {
      return defaultInstance;
   }

   @Override
   public final void a(CodedOutputStream output) throws IOException {
      // Called only to fill the size cache before writing. Unset fields are skipped, so their
      // empty defaults are never written.
      this.l();
      if((this.bits & 1) == 1) {
         output.a(1, this.getNameBytes());
      }

      if((this.bits & 2) == 2) {
         output.a(2, this.getAddressBytes());
      }

      if((this.bits & 4) == 4) {
         output.a(3, this.getPhoneBytes());
      }

      if((this.bits & 8) == 8) {
         output.a(4, this.getCityBytes());
      }

      if((this.bits & 16) == 16) {
         output.a(5, this.getPostcodeBytes());
      }

      this.d_().a(output);
   }

   static {
      // The default instance has all fields empty and no bits set, so every hasX() is false and
      // k() returns false.
      defaultInstance.name = "";
      defaultInstance.address = "";
      defaultInstance.phone = "";
      defaultInstance.city = "";
      defaultInstance.postcode = "";
   }
}
