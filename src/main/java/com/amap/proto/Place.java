/*
 * Holds a place record made of a required nested ItemInfo location, a required name and eleven
 * optional text fields, and converts it to and from the protobuf wire format. PlaceBuilder
 * collects values in one of three ways: from setters, from another Place through mergeRecord, or
 * from a CodedInputStream through mergeFromStream. buildPartialPlace then copies them into a
 * Place. Presence of each field is one bit of bitField0, in field-number order, with the same
 * layout in the builder and the message. Descriptors and reflective accessors come from the static
 * fields of ProtoDescriptors2.
 */
package com.amap.proto;

import com.amap.proto.ItemInfo.ItemInfoBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Once buildPartialPlace has filled a Place, its public methods only read it. The only later
 * writes come from the getters and byte accessors, which swap a text field between its String and
 * ByteString forms, and from the two memo fields.
 */
public final class Place extends GeneratedMessage implements PlaceOrBuilder {
   /**
    * Holds fields read from the wire whose tags no case here handles. The constructor takes them
    * from the builder, and writeTo emits them after the known fields, so they survive a
    * parse-then-write round trip.
    */
   private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Shared instance with no presence bits set. The static block at the end gives it empty strings
    * and ItemInfo's default, so its getters never return null. mergeRecord compares against it by
    * identity.
    */
   private static final Place defaultInstance = new Place();
   /**
    * Presence bits, with bit value 2^(n-1) for field number n: 1 location, 2 name, 4 address, 8
    * phone, 16 city, 32 province, 64 district, 128 street, 256 postcode, 512 country, 1024 remark,
    * 2048 email, 4096 website.
    */
   int bitField0;
   ItemInfo location;
   /**
    * Like every other text field here, holds either a String (set through the builder or already
    * decoded) or a ByteString (as parsed). The getters convert lazily and store the converted form
    * back.
    */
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
   /**
    * -1 means not computed yet, 0 means a required field is missing, 1 means complete. Only
    * isInitialized writes it.
    */
   private byte memoizedIsInitialized;
   /**
    * -1 until getSerializedSize first runs, then the cached byte count. Caching relies on the
    * presence bits and values not changing after the builder hands the message over.
    */
   private int memoizedSerializedSize;

   /**
    * Called through the package-private constructor by buildPartialPlace, which fills every field
    * value and bitField0 after this returns. Only the unknown fields come over here.
    */
   private Place(PlaceBuilder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   /**
    * Only used to create defaultInstance, whose fields the static block fills.
    */
   private Place() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   /**
    * The new builder starts with empty strings, ItemInfo's default location and no presence bits,
    * so build() fails until location and name are set.
    */
   public static PlaceBuilder newBuilder() {
      return new PlaceBuilder();
   }

   /**
    * Reading this static field of ProtoDescriptors2 triggers that class's static initializer,
    * which builds the file descriptor, if it has not run yet.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return ProtoDescriptors2.placeDescriptor;
   }

   @Override
   protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return ProtoDescriptors2.placeFieldAccessorTable.ensureFieldAccessorsInitialized(Place.class, PlaceBuilder.class);
   }

   public static Place getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return defaultInstance;
   }

   /**
    * Reports presence, not value: getLocation still returns a non-null ItemInfo when this is
    * false, because builders start from ItemInfo's default instance.
    */
   public final boolean hasLocation() {
      return (this.bitField0 & 1) == 1;
   }

   public final ItemInfo getLocation() {
      return this.location;
   }

   public final boolean hasName() {
      return (this.bitField0 & 2) == 2;
   }

   /**
    * For parsed bytes, decodes them as UTF-8 and stores the String only if the bytes are valid
    * UTF-8. Invalid bytes are therefore decoded again on every call, and the field keeps the
    * original bytes that writeTo will send.
    */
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

   /**
    * Inverse of getName: encodes a String once and stores the ByteString, which getSerializedSize
    * and writeTo then share. A later getName decodes it again and stores the String back.
    */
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

   /**
    * Bit 4 marks field 3. The parser sets it on tag 26 (3×8 + wire type 2), and the builder on
    * setAddress.
    */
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

   /**
    * Bit 8 marks field 4, read from tag 34 (4×8 + 2).
    */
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

   /**
    * Bit 16 marks field 5, read from tag 42 (5×8 + 2).
    */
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

   /**
    * Bit 32 marks field 6, read from tag 50.
    */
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

   /**
    * Bit 64 marks field 7, read from tag 58.
    */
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

   /**
    * Bit 128 marks field 8, read from tag 66.
    */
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

   /**
    * Bit 256 marks field 9, read from tag 74.
    */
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

   /**
    * Bit 512 marks field 10, read from tag 82.
    */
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

   /**
    * Bit 1024 marks field 11, read from tag 90.
    */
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

   /**
    * Bit 2048 marks field 12, read from tag 98.
    */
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

   /**
    * Bit 4096 marks field 13, read from tag 106 (13×8 + 2). That value is still below 128, so like
    * every tag here it takes one byte on the wire.
    */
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

   /**
    * Required fields are location and name, and optional text fields never affect the result. The
    * first call stores the answer in memoizedIsInitialized, and later calls return it without
    * checking again.
    */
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
      // Computes and caches this message's size, and through computeMessageSize the nested
      // location's, before any bytes go out. The returned value is not needed here.
      this.getSerializedSize();
      if ((this.bitField0 & 1) == 1) {
         // Writes tag 10, then the nested message's length, then its bytes.
         output.writeMessage(1, this.location);
      }

      if ((this.bitField0 & 2) == 2) {
         // Text fields go out through their byte accessors, so the UTF-8 encoding already done
         // during getSerializedSize is reused.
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

      // Unknown fields are written after every known field.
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
            // Includes the nested location's own length prefix and size.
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

         // Counts the unknown fields as well, matching what writeTo emits.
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
   public final Message.Builder toBuilder() {
      return (new PlaceBuilder()).mergeRecord(this);
   }

   /**
    * Package-private route to the private constructor, called by buildPartialPlace with a zero
    * byte.
    */
   Place(PlaceBuilder builder, byte unused) {
      this(builder);
   }

   static {
      // Fills the default instance after it is constructed. The clear methods of the builder read
      // these same empty strings back.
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

   /**
    * Mutable counterpart of Place. After getLocationFieldBuilder runs, the location lives in
    * locationBuilder and the location field is null, so code must check locationBuilder before
    * reading location.
    */
   public static final class PlaceBuilder extends GeneratedMessage.Builder implements PlaceOrBuilder {
      /**
       * Same bit layout as Place.bitField0, copied bit for bit by buildPartialPlace.
       */
      private int bitField0;
      private ItemInfo location;
      /**
       * Null until getLocationFieldBuilder or maybeForceBuilderInitialization creates it. From
       * then on it owns the location value for the rest of the builder's life.
       */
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

      /**
       * Used when this builder is nested inside a parent builder. Defaults match the parentless
       * constructor.
       */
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
         return ProtoDescriptors2.placeFieldAccessorTable.ensureFieldAccessorsInitialized(Place.class, PlaceBuilder.class);
      }

      private void maybeForceBuilderInitialization() {
         // When the library flag alwaysUseFieldBuilders is on, moves location into a
         // SingleFieldBuilder at construction, so all later access takes the locationBuilder path.
         if (Place.alwaysUseFieldBuilders) {
            if (this.locationBuilder == null) {
               this.locationBuilder = new SingleFieldBuilder(this.location, this.getParentForChildren(), this.isClean());
               this.location = null;
            }

            SingleFieldBuilder fieldBuilder = this.locationBuilder;
         }

      }

      /**
       * Clones by building a partial Place from the current state and merging it into a new
       * builder. As a side effect, buildPartialPlace calls onBuilt on this builder.
       */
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

      /**
       * Throws the library's uninitialized-message exception when location or name is missing or
       * the location is incomplete. buildPartial skips this check.
       */
      public final Place build() {
         Place place = this.buildPartialPlace();
         if (place.isInitialized()) {
            return place;
         } else {
            throw newUninitializedMessageException(place);
         }
      }

      /**
       * Copies each value whether or not its bit is set, so an unset field carries the builder's
       * default into the message. The new bits equal the old ones: bits 3 (location and name) give
       * bitsNew 3. The builder stays usable afterwards and shares its String and message
       * references with the result.
       */
      private Place buildPartialPlace() {
         Place place = new Place(this, (byte)0);
         int bits = this.bitField0;
         int bitsNew = 0;
         if ((bits & 1) == 1) {
            bitsNew |= 1;
         }

         // Takes the location from whichever holder currently owns it.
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
         // Presence bits are written after all values are in place.
         place.bitField0 = bitsNew;
         this.onBuilt();
         return place;
      }

      @Override
      public final boolean isInitialized() {
         return this.isLocationSet() && (this.bitField0 & 2) == 2 && this.getLocation().isInitialized();
      }

      /**
       * Takes the field-by-field path for another Place. Any other message type goes to the
       * superclass merge, which matches fields by descriptor.
       */
      private PlaceBuilder mergeFromMessage(Message other) {
         if (other instanceof Place) {
            return this.mergeRecord((Place)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Reads tags until readTag returns 0 at end of input, or the unknown-field parser stops at
       * an end-group tag. A tag is field number × 8 + wire type, so name (field 2,
       * length-delimited type 2) arrives as 18. A repeated text field overwrites the earlier
       * value, while repeated location records merge. Unknown fields collect on a copy of the
       * existing set, and that copy is stored only on one of the two exits.
       */
      private PlaceBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());

         while(true) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               this.setUnknownFields(unknownFields.build());
               this.onChanged();
               return this;
            case 10:
               // Seeds the sub-builder with the current location when present, so the incoming
               // bytes merge into it instead of replacing it.
               ItemInfoBuilder subBuilder = ItemInfo.newBuilder();
               if (this.isLocationSet()) {
                  subBuilder.mergeItemInfo(this.getLocation());
               }

               input.readMessage(subBuilder, extensionRegistry);
               // buildPartial skips required-field checks. An incomplete nested location is
               // accepted here and only reported later by build or isInitialized.
               ItemInfo subValue = subBuilder.buildPartial();
               if (this.locationBuilder == null) {
                  if (subValue == null) {
                     throw new NullPointerException();
                  }

                  this.location = subValue;
                  this.onChanged();
               } else {
                  this.locationBuilder.setMessage(subValue);
               }

               // The presence bit is set after the value is stored, on both holder paths.
               this.bitField0 |= 1;
               break;
            case 18:
               this.bitField0 |= 2;
               // Kept as raw bytes. Conversion to String waits for the first getter call.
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
            // parseUnknownField adds the field to unknownFields and returns true. It returns false
            // for an end-group tag, which ends this message.
            default:
               if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  this.setUnknownFields(unknownFields.build());
                  this.onChanged();
                  return this;
               }
            }
         }
      }

      /**
       * Copies each field that other marks present: text fields overwrite, and location merges
       * into a non-default existing value. The identity check against the default instance skips
       * all work, since that instance has no bits set.
       */
      public final PlaceBuilder mergeRecord(Place other) {
         if (other == Place.getDefaultInstance()) {
            return this;
         } else {
            if (other.hasLocation()) {
               ItemInfo value = other.getLocation();
               if (this.locationBuilder == null) {
                  // Merges only when a location is already present and is not the shared default.
                  // Otherwise the incoming value is stored as is.
                  if ((this.bitField0 & 1) == 1 && this.location != ItemInfo.getDefaultInstance()) {
                     this.location = ItemInfo.toBuilder(this.location).mergeItemInfo(value).buildPartial();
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
               // Goes through the public setters, so each copy sets its bit and calls onChanged
               // exactly as a direct call would.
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

            // Unknown fields are merged into the existing set, not replaced.
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
         }
      }

      private boolean isLocationSet() {
         return (this.bitField0 & 1) == 1;
      }

      /**
       * Reads from whichever holder is active. With locationBuilder, getMessage returns its
       * current value.
       */
      public final ItemInfo getLocation() {
         return this.locationBuilder == null ? this.location : (ItemInfo)this.locationBuilder.getMessage();
      }

      /**
       * Stores the ItemInfo produced by the given builder's buildChecked. Bit 1 is set on both
       * holder paths.
       */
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

      /**
       * Null is rejected before any state changes, so bit 2 is never set without a value.
       */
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
      public final PlaceBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return this.mergeFromStream(input, extensionRegistry);
      }

      @Override
      public final PlaceBuilder clone() {
         return this.cloneBuilder();
      }

      @Override
      public final Message buildPartial() {
         return this.buildPartialPlace();
      }

      /**
       * Package-private route to the private parent constructor, used by Place.newBuilderForType.
       */
      PlaceBuilder(GeneratedMessage.BuilderParent parent, byte unused) {
         this(parent);
      }

      public final boolean hasLocation() {
         return (this.bitField0 & 1) == 1;
      }

      /**
       * With a field builder active, setMessage receives the value and performs its own null
       * check. Otherwise null throws here before bit 1 is set.
       */
      public final PlaceBuilder setLocation(ItemInfo value) {
         if (this.locationBuilder == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.location = value;
            this.onChanged();
         } else {
            this.locationBuilder.setMessage(value);
         }

         this.bitField0 |= 1;
         return this;
      }

      /**
       * Resets the location and drops bit 1. Because location is required, build() then fails
       * until a new one is set.
       */
      public final PlaceBuilder clearLocation() {
         if (this.locationBuilder == null) {
            this.location = ItemInfo.getDefaultInstance();
            this.onChanged();
         } else {
            this.locationBuilder.clear();
         }

         this.bitField0 &= ~1;
         return this;
      }

      /**
       * Marks location present before handing out a mutable builder, so edits made through it are
       * part of the next build. This also moves the value into locationBuilder for good.
       */
      public final ItemInfoBuilder getLocationBuilder() {
         this.bitField0 |= 1;
         this.onChanged();
         return (ItemInfoBuilder)this.getLocationFieldBuilder().getBuilder();
      }

      /**
       * Passes isClean so the field builder knows whether the parent already has unbuilt changes.
       * location is nulled so only one holder stays live.
       */
      private SingleFieldBuilder getLocationFieldBuilder() {
         if (this.locationBuilder == null) {
            this.locationBuilder = new SingleFieldBuilder(this.location, this.getParentForChildren(), this.isClean());
            this.location = null;
         }

         return this.locationBuilder;
      }

      public final boolean hasName() {
         return (this.bitField0 & 2) == 2;
      }

      /**
       * Unlike Place.getName, stores the decoded String without checking UTF-8 validity. After the
       * first call, the builder no longer holds the parsed bytes.
       */
      public final String getName() {
         Object ref = this.name;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            String s = ((ByteString)ref).toStringUtf8();
            this.name = s;
            return s;
         }
      }

      /**
       * Restores the empty default from the default instance and clears bit 2. Name is required,
       * so build() fails until it is set again.
       */
      public final PlaceBuilder clearName() {
         this.bitField0 &= ~2;
         this.name = Place.getDefaultInstance().getName();
         this.onChanged();
         return this;
      }

      public final boolean hasAddress() {
         return (this.bitField0 & 4) == 4;
      }

      public final String getAddress() {
         Object ref = this.address;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            String s = ((ByteString)ref).toStringUtf8();
            this.address = s;
            return s;
         }
      }

      /**
       * Clearing an optional field only drops its bit and restores the empty default. Completeness
       * is unaffected.
       */
      public final PlaceBuilder clearAddress() {
         this.bitField0 &= ~4;
         this.address = Place.getDefaultInstance().getAddress();
         this.onChanged();
         return this;
      }

      public final boolean hasPhone() {
         return (this.bitField0 & 8) == 8;
      }

      public final String getPhone() {
         Object ref = this.phone;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            String s = ((ByteString)ref).toStringUtf8();
            this.phone = s;
            return s;
         }
      }

      public final PlaceBuilder clearPhone() {
         this.bitField0 &= ~8;
         this.phone = Place.getDefaultInstance().getPhone();
         this.onChanged();
         return this;
      }

      public final boolean hasCity() {
         return (this.bitField0 & 16) == 16;
      }

      public final String getCity() {
         Object ref = this.city;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            String s = ((ByteString)ref).toStringUtf8();
            this.city = s;
            return s;
         }
      }

      public final PlaceBuilder clearCity() {
         this.bitField0 &= ~16;
         this.city = Place.getDefaultInstance().getCity();
         this.onChanged();
         return this;
      }

      public final boolean hasProvince() {
         return (this.bitField0 & 32) == 32;
      }

      public final String getProvince() {
         Object ref = this.province;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            String s = ((ByteString)ref).toStringUtf8();
            this.province = s;
            return s;
         }
      }

      public final PlaceBuilder clearProvince() {
         this.bitField0 &= ~32;
         this.province = Place.getDefaultInstance().getProvince();
         this.onChanged();
         return this;
      }

      public final boolean hasDistrict() {
         return (this.bitField0 & 64) == 64;
      }

      public final String getDistrict() {
         Object ref = this.district;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            String s = ((ByteString)ref).toStringUtf8();
            this.district = s;
            return s;
         }
      }

      public final PlaceBuilder clearDistrict() {
         this.bitField0 &= ~64;
         this.district = Place.getDefaultInstance().getDistrict();
         this.onChanged();
         return this;
      }

      public final boolean hasStreet() {
         return (this.bitField0 & 128) == 128;
      }

      public final String getStreet() {
         Object ref = this.street;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            String s = ((ByteString)ref).toStringUtf8();
            this.street = s;
            return s;
         }
      }

      public final PlaceBuilder clearStreet() {
         this.bitField0 &= ~128;
         this.street = Place.getDefaultInstance().getStreet();
         this.onChanged();
         return this;
      }

      public final boolean hasPostcode() {
         return (this.bitField0 & 256) == 256;
      }

      public final String getPostcode() {
         Object ref = this.postcode;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            String s = ((ByteString)ref).toStringUtf8();
            this.postcode = s;
            return s;
         }
      }

      public final PlaceBuilder clearPostcode() {
         this.bitField0 &= ~256;
         this.postcode = Place.getDefaultInstance().getPostcode();
         this.onChanged();
         return this;
      }

      public final boolean hasCountry() {
         return (this.bitField0 & 512) == 512;
      }

      public final String getCountry() {
         Object ref = this.country;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            String s = ((ByteString)ref).toStringUtf8();
            this.country = s;
            return s;
         }
      }

      public final PlaceBuilder clearCountry() {
         this.bitField0 &= ~512;
         this.country = Place.getDefaultInstance().getCountry();
         this.onChanged();
         return this;
      }

      public final boolean hasRemark() {
         return (this.bitField0 & 1024) == 1024;
      }

      public final String getRemark() {
         Object ref = this.remark;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            String s = ((ByteString)ref).toStringUtf8();
            this.remark = s;
            return s;
         }
      }

      public final PlaceBuilder clearRemark() {
         this.bitField0 &= ~1024;
         this.remark = Place.getDefaultInstance().getRemark();
         this.onChanged();
         return this;
      }

      public final boolean hasEmail() {
         return (this.bitField0 & 2048) == 2048;
      }

      public final String getEmail() {
         Object ref = this.email;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            String s = ((ByteString)ref).toStringUtf8();
            this.email = s;
            return s;
         }
      }

      public final PlaceBuilder clearEmail() {
         this.bitField0 &= ~2048;
         this.email = Place.getDefaultInstance().getEmail();
         this.onChanged();
         return this;
      }

      public final boolean hasWebsite() {
         return (this.bitField0 & 4096) == 4096;
      }

      public final String getWebsite() {
         Object ref = this.website;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            String s = ((ByteString)ref).toStringUtf8();
            this.website = s;
            return s;
         }
      }

      /**
       * Clears bit 4096, the highest bit used here, and restores the empty default.
       */
      public final PlaceBuilder clearWebsite() {
         this.bitField0 &= ~4096;
         this.website = Place.getDefaultInstance().getWebsite();
         this.onChanged();
         return this;
      }
   }
}
