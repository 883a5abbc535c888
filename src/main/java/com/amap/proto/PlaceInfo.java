/*
 * Holds a place record of five required text fields (name, address, phone, city, postcode) as an
 * immutable protobuf message, together with a mutable builder that produces it. Each text field is
 * stored as an Object that is either a String or a UTF-8 ByteString, and the getters and private
 * byte accessors convert it on demand and cache the converted form in place. A bit mask records
 * which fields were set, with the same bit per field in the message, the builder, serialization
 * and parsing. Apart from the shared default instance, messages come from the builder. Parsing or
 * setters fill the builder, then build() or buildPartial() copy its fields and bits into a new
 * PlaceInfo.
 */
package com.amap.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PlaceInfo extends GeneratedMessage implements PlaceInfoOrBuilder {
   /**
    * Fields read from the wire that this message does not recognize. They are taken from the
    * builder at construction and written out after the known fields.
    */
   private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Shared empty message whose string fields are filled by the static block below.
    * mergePlaceInfo() recognizes it by identity and merges nothing from it.
    */
   private static final PlaceInfo defaultInstance = new PlaceInfo();
   /**
    * Each text field holds either a String or a ByteString, and the getters and byte accessors
    * swap the stored form, so any code reading these fields directly must handle both types.
    */
   Object address;
   /**
    * Presence mask with 1 for name, 2 for address, 4 for phone, 8 for city and 16 for postcode.
    * For example, 19 (16 + 2 + 1) means postcode, address and name are set.
    */
   int bits;
   Object city;
   Object name;
   Object phone;
   Object postcode;
   /**
    * -1 means not yet computed, 0 means at least one required field is missing, and 1 means all
    * five are present.
    */
   private byte memoizedIsInitialized;
   /**
    * -1 means not yet computed. The stored field forms may later switch between String and
    * ByteString, but the content and therefore the size stay the same, so the cached value remains
    * valid.
    */
   private int memoizedSerializedSize;

   private PlaceInfo() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   /**
    * Takes only the builder's unknown fields here; the known fields and the mask are assigned
    * afterwards by buildPlaceInfo().
    */
   private PlaceInfo(PlaceInfoBuilder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   // Used by PlaceInfoBuilder when it builds a message.
   PlaceInfo(PlaceInfoBuilder builder, byte marker) {
      this(builder);
   }

   /**
    * Returns the field as UTF-8 bytes, encoding a String once and storing the ByteString so later
    * size and write calls reuse it. The four byte accessors below follow the same pattern for
    * their own fields.
    */
   private ByteString getAddressBytes() {
      Object value = this.address;
      if(value instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)value);
         this.address = bytes;
         return bytes;
      } else {
         return (ByteString)value;
      }
   }

   private ByteString getCityBytes() {
      Object value = this.city;
      if(value instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)value);
         this.city = bytes;
         return bytes;
      } else {
         return (ByteString)value;
      }
   }

   private ByteString getNameBytes() {
      Object value = this.name;
      if(value instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)value);
         this.name = bytes;
         return bytes;
      } else {
         return (ByteString)value;
      }
   }

   private ByteString getPhoneBytes() {
      Object value = this.phone;
      if(value instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)value);
         this.phone = bytes;
         return bytes;
      } else {
         return (ByteString)value;
      }
   }

   private ByteString getPostcodeBytes() {
      Object value = this.postcode;
      if(value instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)value);
         this.postcode = bytes;
         return bytes;
      } else {
         return (ByteString)value;
      }
   }

   public static PlaceInfo getDefaultInstance() {
      return defaultInstance;
   }

   /**
    * The descriptor and accessor table live in ProfileProto, and internalGetFieldAccessorTable()
    * binds the table to this class and its builder on first use.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return ProfileProto.fourthDescriptor;
   }

   @Override
   protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return ProfileProto.fourthFieldAccessorTable.ensureFieldAccessorsInitialized(PlaceInfo.class, PlaceInfoBuilder.class);
   }

   /**
    * The decoded text replaces the stored bytes only when Internal.isValidUtf8(bytes) holds; otherwise every
    * call decodes again. The stored value is returned even when hasAddress() is false.
    */
   public final String getAddress() {
      Object value = this.address;
      if(value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.toStringUtf8();
         if(Internal.isValidUtf8(bytes)) {
            this.address = text;
         }

         return text;
      }
   }

   /**
    * Same lazy decoding and conditional caching as getAddress(), applied to city; getName(),
    * getPhone() and getPostcode() below work the same way for their fields.
    */
   public final String getCity() {
      Object value = this.city;
      if(value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.toStringUtf8();
         if(Internal.isValidUtf8(bytes)) {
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
         String text = bytes.toStringUtf8();
         if(Internal.isValidUtf8(bytes)) {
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
         String text = bytes.toStringUtf8();
         if(Internal.isValidUtf8(bytes)) {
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
         String text = bytes.toStringUtf8();
         if(Internal.isValidUtf8(bytes)) {
            this.postcode = text;
         }

         return text;
      }
   }

   /**
    * Presence comes only from the mask, not from the text, so a field explicitly set to an empty
    * string still reports true. The other has methods below test bits 8, 1, 4 and 16 in the same
    * way.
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
   public final boolean isInitialized() {
      // Fields are checked in the order name, address, phone, city, postcode, and the first
      // missing one caches 0. For example, with only name and address set, hasPhone() fails, 0 is
      // stored, and later calls return false without re-checking.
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
   public final int getSerializedSize() {
      int cachedSize = this.memoizedSerializedSize;
      if(cachedSize != -1) {
         return cachedSize;
      } else {
         // Sums each set field in turn, and unset fields add nothing. With only name "ab" set,
         // computeBytesSize(1, ...) gives 1 tag byte + 1 length byte + 2 data bytes = 4.
         int size = 0;
         if((this.bits & 1) == 1) {
            // Name is field 1, sized as length-delimited bytes. Fields 2 to 5 follow in number
            // order, matching writeTo().
            size = 0 + CodedOutputStream.computeBytesSize(1, this.getNameBytes());
         }

         int withAddress = size;
         if((this.bits & 2) == 2) {
            withAddress = size + CodedOutputStream.computeBytesSize(2, this.getAddressBytes());
         }

         size = withAddress;
         if((this.bits & 4) == 4) {
            size = withAddress + CodedOutputStream.computeBytesSize(3, this.getPhoneBytes());
         }

         int withCity = size;
         if((this.bits & 8) == 8) {
            withCity = size + CodedOutputStream.computeBytesSize(4, this.getCityBytes());
         }

         size = withCity;
         if((this.bits & 16) == 16) {
            size = withCity + CodedOutputStream.computeBytesSize(5, this.getPostcodeBytes());
         }

         // Unknown fields are counted last because writeTo() emits them after the known fields.
         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * The new builder starts with every field "" and no bits set.
    */
   public static PlaceInfoBuilder newBuilder() {
      return new PlaceInfoBuilder();
   }

   @Override
   public final Message.Builder newBuilderForType() {
      return new PlaceInfoBuilder();
   }

   @Override
   public final Message.Builder toBuilder() {
      // Copies only the fields whose bits are set, plus the unknown fields, so a field unset in
      // this message stays unset in the returned builder.
      return (new PlaceInfoBuilder()).mergePlaceInfo(this);
   }

   @Override
   protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      // Creates a builder attached to a parent builder, passed in by the protobuf base classes
      // when this message is edited inside another builder.
      return new PlaceInfoBuilder(parent, (byte)0);
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return defaultInstance;
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Called first to fill the size cache; through its byte accessor calls, it also replaces any
      // String field with its encoded ByteString, so the writes below reuse those bytes.
      this.getSerializedSize();
      // Fields are written in number order 1 to 5, each only when its bit is set, so unset fields
      // take no bytes on the wire.
      if((this.bits & 1) == 1) {
         output.writeBytes(1, this.getNameBytes());
      }

      if((this.bits & 2) == 2) {
         output.writeBytes(2, this.getAddressBytes());
      }

      if((this.bits & 4) == 4) {
         output.writeBytes(3, this.getPhoneBytes());
      }

      if((this.bits & 8) == 8) {
         output.writeBytes(4, this.getCityBytes());
      }

      if((this.bits & 16) == 16) {
         output.writeBytes(5, this.getPostcodeBytes());
      }

      this.getUnknownFields().writeTo(output);
   }

   static {
      // The default instance has all fields empty and no bits set, so every hasX() is false and
      // isInitialized() returns false.
      defaultInstance.name = "";
      defaultInstance.address = "";
      defaultInstance.phone = "";
      defaultInstance.city = "";
      defaultInstance.postcode = "";
   }

   /**
    * Builds PlaceInfo messages. buildPlaceInfo() accepts missing fields, while build() reject
    * them.
    */
   public static final class PlaceInfoBuilder extends GeneratedMessage.Builder implements PlaceInfoOrBuilder {
      /**
       * The builder uses the same String-or-ByteString storage and the same bit values as the
       * message fields.
       */
      private Object address;
      private int bits;
      private Object city;
      private Object name;
      private Object phone;
      private Object postcode;

      /**
       * Starts every field at "" with no bits set, matching the default instance.
       */
      PlaceInfoBuilder() {
         this.name = "";
         this.address = "";
         this.phone = "";
         this.city = "";
         this.postcode = "";
         boolean forceFieldBuilders = PlaceInfo.alwaysUseFieldBuilders;
      }

      private PlaceInfoBuilder(GeneratedMessage.BuilderParent parent) {
         super(parent);
         this.name = "";
         this.address = "";
         this.phone = "";
         this.city = "";
         this.postcode = "";
         boolean forceFieldBuilders = PlaceInfo.alwaysUseFieldBuilders;
      }

      // Used by PlaceInfo to create a builder attached to a parent.
      PlaceInfoBuilder(GeneratedMessage.BuilderParent parent, byte marker) {
         this(parent);
      }

      /**
       * A PlaceInfo is merged field by field through mergePlaceInfo(). Any other message is passed
       * to the superclass's generic descriptor-based merge.
       */
      private PlaceInfoBuilder mergeFromMessage(Message other) {
         PlaceInfoBuilder result = this;
         if(other instanceof PlaceInfo) {
            result = this.mergePlaceInfo((PlaceInfo)other);
         } else {
            super.mergeFrom(other);
         }

         return result;
      }

      // Reads fields until the end of input or an end-group tag.
      private PlaceInfoBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
         // Starts from the builder's current unknown fields, so those already held are kept and
         // newly parsed ones are added.
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());

         while(true) {
            while(true) {
               // A tag is the field number shifted left by 3 combined with the wire type. All five
               // fields use wire type 2 (length-delimited), so field 1 gives (1<<3)|2 = 10 and
               // field 5 gives (5<<3)|2 = 42. readTag() returns 0 at end of input.
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  this.setUnknownFields(unknownFields.build());
                  this.onChanged();
                  return this;
               case 10:
                  // A repeated tag for the same field overwrites the earlier value. The raw bytes
                  // are stored and decoded only when a getter asks for them.
                  this.bits |= 1;
                  this.name = input.readBytes();
                  break;
               case 18:
                  this.bits |= 2;
                  this.address = input.readBytes();
                  break;
               case 26:
                  this.bits |= 4;
                  this.phone = input.readBytes();
                  break;
               case 34:
                  this.bits |= 8;
                  this.city = input.readBytes();
                  break;
               case 42:
                  this.bits |= 16;
                  this.postcode = input.readBytes();
                  break;
               default:
                  // parseUnknownField() stores unrecognized tags in unknownFields. It returns
                  // false on an end-group tag, which ends this message the same way end of input
                  // does.
                  if(!this.parseUnknownField(input, unknownFields, registry, tag)) {
                     this.setUnknownFields(unknownFields.build());
                     this.onChanged();
                     return this;
                  }
               }
            }
         }
      }

      @Override
      protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return ProfileProto.fourthFieldAccessorTable.ensureFieldAccessorsInitialized(PlaceInfo.class, PlaceInfoBuilder.class);
      }

      /**
       * Round-trips through an unchecked build. Only fields whose bits are set, plus the unknown
       * fields, reach the copy, and unset fields fall back to "".
       */
      private PlaceInfoBuilder cloneBuilder() {
         return (new PlaceInfoBuilder()).mergePlaceInfo(this.buildPlaceInfo());
      }

      @Override
      public final Message getDefaultInstanceForType() {
         return PlaceInfo.getDefaultInstance();
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
         return PlaceInfo.getDescriptor();
      }

      private PlaceInfo buildChecked() {
         // Throws unless all five fields are set, because PlaceInfo.isInitialized() requires each one.
         PlaceInfo result = this.buildPlaceInfo();
         if(result.isInitialized()) {
            return result;
         } else {
            throw new UninitializedMessageException(result);
         }
      }

      public final PlaceInfo buildPlaceInfo() {
         // The new message takes the builder's unknown fields in its constructor. The field
         // objects are then assigned by reference, not re-encoded.
         PlaceInfo result = new PlaceInfo(this, (byte)0);
         // Each of the five bits is copied individually into toBits. Every value is copied whether
         // or not its bit is set, so an unset field carries its current builder value, "" unless
         // it was set and the bit later cleared by parsing.
         int fromBits = this.bits;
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
         // Notifies the builder base class that a message was built. This builder keeps its own
         // fields and mask, so it can be changed and built again.
         this.onBuilt();
         return result;
      }

      // All five fields must be set.
      @Override
      public final boolean isInitialized() {
         // Not cached, because the mask changes with every setter, clear or parse. The nested
         // checks follow the order name, address, phone, city, postcode, and the first unset field
         // makes the result false.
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
         // Merging the shared default instance is skipped outright; it has no bits set and nothing
         // to contribute.
         if(other != PlaceInfo.getDefaultInstance()) {
            // Only fields set in other overwrite this builder, and fields that other leaves unset
            // keep their current values here. Values are copied as decoded Strings from other's
            // getters, which may also cache the decoded text inside other.
            if(other.hasName()) {
               String value = other.getName();
               if(value == null) {
                  throw new NullPointerException();
               }

               this.bits |= 1;
               this.name = value;
               this.onChanged();
            }

            if(other.hasAddress()) {
               String value = other.getAddress();
               if(value == null) {
                  throw new NullPointerException();
               }

               this.bits |= 2;
               this.address = value;
               this.onChanged();
            }

            if(other.hasPhone()) {
               String value = other.getPhone();
               if(value == null) {
                  throw new NullPointerException();
               }

               this.bits |= 4;
               this.phone = value;
               this.onChanged();
            }

            if(other.hasCity()) {
               String value = other.getCity();
               if(value == null) {
                  throw new NullPointerException();
               }

               this.bits |= 8;
               this.city = value;
               this.onChanged();
            }

            if(other.hasPostcode()) {
               String value = other.getPostcode();
               if(value == null) {
                  throw new NullPointerException();
               }

               this.bits |= 16;
               this.postcode = value;
               this.onChanged();
            }

            // Unknown fields are merged into the builder's existing set through the base class,
            // not replaced.
            this.mergeUnknownFields(other.getUnknownFields());
         }

         return this;
      }

      @Override
      public final PlaceInfoBuilder clone() {
         return this.cloneBuilder();
      }

      @Override
      public final PlaceInfoBuilder mergeFrom(Message other) {
         return this.mergeFromMessage(other);
      }

      @Override
      public final PlaceInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
         return this.mergeFromStream(input, registry);
      }

      @Override
      public final PlaceInfo buildPartial() {
         return this.buildPlaceInfo();
      }

      @Override
      public final PlaceInfo build() {
         // The checked path: unlike buildPartial(), it throws UninitializedMessageException when
         // any of the five fields is unset.
         return this.buildChecked();
      }

      public final boolean hasName() {
         return (this.bits & 1) == 1;
      }

      /**
       * Unlike PlaceInfo.getName(), this stores the decoded text unconditionally, so bytes that
       * are not valid UTF-8 are replaced by their decoded form with substitution characters.
       * getAddress(), getPhone(), getCity() and getPostcode() below do the same.
       */
      public final String getName() {
         Object value = this.name;
         if(value instanceof String) {
            return (String)value;
         } else {
            String text = ((ByteString)value).toStringUtf8();
            this.name = text;
            return text;
         }
      }

      /**
       * Null is rejected before any state changes, so a failed call leaves the bit and value
       * untouched. The other setters below follow the same pattern with their own bits.
       */
      public final PlaceInfoBuilder setName(String value) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.bits |= 1;
         this.name = value;
         this.onChanged();
         return this;
      }

      /**
       * Clears bit 1 and restores the default "" from the default instance. Afterwards hasName()
       * reports false, and build() fails until the name is set again. The other clear methods
       * below work the same way.
       */
      public final PlaceInfoBuilder clearName() {
         this.bits &= ~1;
         this.name = PlaceInfo.getDefaultInstance().getName();
         this.onChanged();
         return this;
      }

      public final boolean hasAddress() {
         return (this.bits & 2) == 2;
      }

      public final String getAddress() {
         Object value = this.address;
         if(value instanceof String) {
            return (String)value;
         } else {
            String text = ((ByteString)value).toStringUtf8();
            this.address = text;
            return text;
         }
      }

      public final PlaceInfoBuilder setAddress(String value) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.bits |= 2;
         this.address = value;
         this.onChanged();
         return this;
      }

      public final PlaceInfoBuilder clearAddress() {
         this.bits &= ~2;
         this.address = PlaceInfo.getDefaultInstance().getAddress();
         this.onChanged();
         return this;
      }

      public final boolean hasPhone() {
         return (this.bits & 4) == 4;
      }

      public final String getPhone() {
         Object value = this.phone;
         if(value instanceof String) {
            return (String)value;
         } else {
            String text = ((ByteString)value).toStringUtf8();
            this.phone = text;
            return text;
         }
      }

      public final PlaceInfoBuilder setPhone(String value) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.bits |= 4;
         this.phone = value;
         this.onChanged();
         return this;
      }

      public final PlaceInfoBuilder clearPhone() {
         this.bits &= ~4;
         this.phone = PlaceInfo.getDefaultInstance().getPhone();
         this.onChanged();
         return this;
      }

      public final boolean hasCity() {
         return (this.bits & 8) == 8;
      }

      public final String getCity() {
         Object value = this.city;
         if(value instanceof String) {
            return (String)value;
         } else {
            String text = ((ByteString)value).toStringUtf8();
            this.city = text;
            return text;
         }
      }

      public final PlaceInfoBuilder setCity(String value) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.bits |= 8;
         this.city = value;
         this.onChanged();
         return this;
      }

      public final PlaceInfoBuilder clearCity() {
         this.bits &= ~8;
         this.city = PlaceInfo.getDefaultInstance().getCity();
         this.onChanged();
         return this;
      }

      public final boolean hasPostcode() {
         return (this.bits & 16) == 16;
      }

      public final String getPostcode() {
         Object value = this.postcode;
         if(value instanceof String) {
            return (String)value;
         } else {
            String text = ((ByteString)value).toStringUtf8();
            this.postcode = text;
            return text;
         }
      }

      public final PlaceInfoBuilder setPostcode(String value) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.bits |= 16;
         this.postcode = value;
         this.onChanged();
         return this;
      }

      public final PlaceInfoBuilder clearPostcode() {
         this.bits &= ~16;
         this.postcode = PlaceInfo.getDefaultInstance().getPostcode();
         this.onChanged();
         return this;
      }

   }
}
