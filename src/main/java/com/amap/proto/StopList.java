/*
 * Holds a repeated list of DetailInfo stops, field 1 on the wire, with no required fields of its
 * own, and converts it to and from the protobuf wire format. StopListBuilder keeps the list either
 * as a plain List, copied into a private ArrayList just before it is first changed, or in a
 * RepeatedFieldBuilder once one is requested. buildPartialStopList hands the list to the message
 * wrapped unmodifiable and clears the builder's ownership bit, so the next edit copies rather than
 * changing the built message. Route uses newBuilderFrom and buildPartialStopList when merging its
 * stops field.
 */
package com.amap.proto;

import com.amap.proto.DetailInfo.DetailInfoBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Has no presence bits: an empty list simply writes nothing.
 */
public final class StopList extends GeneratedMessage implements StopListOrBuilder {
   private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   private static final StopList defaultInstance = new StopList();
   /**
    * Not null in instances produced here. It is the shared empty list, a builder's list handed
    * over by buildPartialStopList, or the list a field builder produced.
    */
   List<DetailInfo> stops;
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;

   private StopList(StopListBuilder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   private StopList() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return ProtoDescriptors2.stopListDescriptor;
   }

   @Override
   protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return ProtoDescriptors2.stopListFieldAccessorTable.ensureFieldAccessorsInitialized(StopList.class, StopListBuilder.class);
   }

   public static StopList getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return defaultInstance;
   }

   public final List<DetailInfo> getStopsList() {
      return this.stops;
   }

   public final int getStopsCount() {
      return this.stops.size();
   }

   /**
    * Index checks are left to the list, so an out-of-range index throws IndexOutOfBoundsException.
    */
   public final DetailInfo getStops(int index) {
      return this.stops.get(index);
   }

   @Override
   public final boolean isInitialized() {
      // True only if every stop is initialized; an empty list counts as initialized. The loop
      // stops at the first incomplete stop, and the answer is memoized.
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized != -1) {
         return isInitialized == 1;
      } else {
         for(int i = 0; i < this.getStopsCount(); ++i) {
            if (!this.stops.get(i).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Computes and caches sizes, including each stop's, before any bytes are written.
      this.getSerializedSize();

      for(int i = 0; i < this.stops.size(); ++i) {
         // Each stop is written as its own tag-10 record, in list order, so order survives a round
         // trip.
         output.writeMessage(1, this.stops.get(i));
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

         for(int i = 0; i < this.stops.size(); ++i) {
            // Each stop adds 1 tag byte, its length prefix and its size. For example, a 5-byte
            // stop adds 7.
            size += CodedOutputStream.computeMessageSize(1, this.stops.get(i));
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public static StopListBuilder newBuilder() {
      return new StopListBuilder();
   }

   @Override
   public final Message.Builder newBuilderForType() {
      return newBuilder();
   }

   @Override
   protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new StopListBuilder(parent, (byte)0);
   }

   @Override
   public final Message.Builder toBuilder() {
      return newBuilder().mergeStopList(this);
   }

   StopList(StopListBuilder builder, byte unused) {
      this(builder);
   }

   /**
    * Builder pre-filled with a copy of source's stops. Route.mergeRoute uses it to append the
    * incoming stops.
    */
   public static StopListBuilder newBuilderFrom(StopList source) {
      return newBuilder().mergeStopList(source);
   }

   static {
      // Uses the JDK's shared immutable empty list.
      defaultInstance.stops = Collections.emptyList();
   }

   /**
    * Mutable counterpart of StopList. The list lives in stops until getStopsFieldBuilder moves it
    * into stopsBuilder; from then on stops is null.
    */
   public static final class StopListBuilder extends GeneratedMessage.Builder implements StopListOrBuilder {
      /**
       * Bit 1 here means stops is a private ArrayList this builder may change, not field presence.
       * The value -2 used to clear it is ~1 in two's complement.
       */
      private int bitField0;
      private List<DetailInfo> stops;
      /**
       * Null until requested or forced. Once it exists, it owns the list for the rest of the
       * builder's life.
       */
      private RepeatedFieldBuilder stopsBuilder;

      private StopListBuilder(GeneratedMessage.BuilderParent parent) {
         super(parent);
         this.stops = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      StopListBuilder() {
         this.stops = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      @Override
      protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return ProtoDescriptors2.stopListFieldAccessorTable.ensureFieldAccessorsInitialized(StopList.class, StopListBuilder.class);
      }

      private void maybeForceBuilderInitialization() {
         // Creates the repeated field builder at construction when the library flag
         // alwaysUseFieldBuilders is on.
         if (StopList.alwaysUseFieldBuilders) {
            this.getStopsFieldBuilder();
         }

      }

      private StopListBuilder cloneBuilder() {
         return (new StopListBuilder()).mergeStopList(this.buildPartialStopList());
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
         return StopList.getDescriptor();
      }

      @Override
      public final Message getDefaultInstanceForType() {
         return StopList.getDefaultInstance();
      }

      public final StopList build() {
         StopList stopList = this.buildPartialStopList();
         if (stopList.isInitialized()) {
            return stopList;
         } else {
            throw new UninitializedMessageException(stopList);
         }
      }

      /**
       * After this call the message and the builder share one list object, now unmodifiable. With
       * bit 1 cleared, the builder copies before its next add or set, so the message never sees
       * later edits.
       */
      public final StopList buildPartialStopList() {
         StopList stopList = new StopList(this, (byte)0);
         int bits = this.bitField0;
         if (this.stopsBuilder == null) {
            if ((this.bitField0 & 1) == 1) {
               // Wraps only a list this builder owns. An already-shared list is passed on
               // unchanged.
               this.stops = Collections.unmodifiableList(this.stops);
               this.bitField0 &= -2;
            }

            stopList.stops = this.stops;
         } else {
            stopList.stops = this.stopsBuilder.build();
         }

         this.onBuilt();
         return stopList;
      }

      @Override
      public final boolean isInitialized() {
         // The bound is recomputed each pass from whichever holder is active. An empty list
         // returns true.
         for(int i = 0; i < (this.stopsBuilder == null ? this.stops.size() : this.stopsBuilder.getCount()); ++i) {
            DetailInfo stop = this.stopsBuilder == null ? this.stops.get(i) : (DetailInfo)this.stopsBuilder.getMessage(i);
            if (!stop.isInitialized()) {
               return false;
            }
         }

         return true;
      }

      /**
       * Each tag-10 record appends one DetailInfo, so stops arrive in wire order and add to
       * existing ones. Ending and unknown-field handling match the other messages' parsers.
       */
      private StopListBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());

         while(true) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               this.setUnknownFields(unknownFields.build());
               this.onChanged();
               return this;
            case 10:
               // Each element is built partially, so incomplete stops are accepted and caught
               // later by isInitialized.
               DetailInfoBuilder subBuilder = DetailInfo.newBuilder();
               input.readMessage(subBuilder, extensionRegistry);
               DetailInfo subValue = subBuilder.buildPartial();
               if (this.stopsBuilder == null) {
                  if (subValue == null) {
                     throw new NullPointerException();
                  }

                  this.ensureStopsIsMutable();
                  this.stops.add(subValue);
                  this.onChanged();
               } else {
                  this.stopsBuilder.addMessage(subValue);
               }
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

      private StopListBuilder mergeFromMessage(Message other) {
         if (other instanceof StopList) {
            return this.mergeStopList((StopList)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Copy-on-write step: the first change after sharing copies into a fresh ArrayList and sets
       * bit 1; later changes reuse that copy.
       */
      private void ensureStopsIsMutable() {
         if ((this.bitField0 & 1) != 1) {
            this.stops = new ArrayList<>(this.stops);
            this.bitField0 |= 1;
         }

      }

      public final StopListBuilder mergeStopList(StopList other) {
         // Appends other's stops after the existing ones; an empty other changes nothing.
         if (other == StopList.getDefaultInstance()) {
            return this;
         } else {
            if (this.stopsBuilder == null) {
               if (!other.stops.isEmpty()) {
                  // An empty list here is replaced by the other one instead of being copied into.
                  if (this.stops.isEmpty()) {
                     this.stops = other.stops;
                     this.bitField0 &= -2;
                  } else {
                     this.ensureStopsIsMutable();
                     this.stops.addAll(other.stops);
                  }

                  this.onChanged();
               }
            } else if (!other.stops.isEmpty()) {
               // An empty field builder is disposed and the other list adopted directly. A new
               // field builder is made only when builders are forced.
               if (this.stopsBuilder.isEmpty()) {
                  this.stopsBuilder.dispose();
                  this.stopsBuilder = null;
                  this.stops = other.stops;
                  this.bitField0 &= -2;
                  this.stopsBuilder = StopList.alwaysUseFieldBuilders ? this.getStopsFieldBuilder() : null;
               } else {
                  this.stopsBuilder.addAllMessages(other.stops);
               }
            }

            this.mergeUnknownFields(other.getUnknownFields());
            return this;
         }
      }

      private RepeatedFieldBuilder getStopsFieldBuilder() {
         if (this.stopsBuilder == null) {
            // Passes the ownership bit so the repeated builder knows whether the list it receives
            // is already a private mutable copy.
            this.stopsBuilder = new RepeatedFieldBuilder(this.stops, (this.bitField0 & 1) == 1, this.getParentForChildren(), this.isClean());
            this.stops = null;
         }

         return this.stopsBuilder;
      }

      @Override
      public final AbstractMessage.Builder mergeFrom(Message other) {
         return this.mergeFromMessage(other);
      }

      @Override
      public final StopListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return this.mergeFromStream(input, extensionRegistry);
      }

      @Override
      public final StopListBuilder clone() {
         return this.cloneBuilder();
      }

      @Override
      public final Message buildPartial() {
         return this.buildPartialStopList();
      }

      StopListBuilder(GeneratedMessage.BuilderParent parent, byte unused) {
         this(parent);
      }

      public final List<DetailInfo> getStopsList() {
         if (this.stopsBuilder == null) {
            // Returns a read-only view, so callers cannot change the list without going through
            // ensureStopsIsMutable.
            return Collections.unmodifiableList(this.stops);
         } else {
            return this.stopsBuilder.getMessageList();
         }
      }

      public final int getStopsCount() {
         if (this.stopsBuilder == null) {
            return this.stops.size();
         } else {
            return this.stopsBuilder.getCount();
         }
      }

      public final DetailInfo getStops(int index) {
         if (this.stopsBuilder == null) {
            return this.stops.get(index);
         } else {
            return (DetailInfo)this.stopsBuilder.getMessage(index);
         }
      }

      /**
       * Copies the list first if it is shared. An index outside the list throws
       * IndexOutOfBoundsException from List.set.
       */
      public final StopListBuilder setStops(int index, DetailInfo value) {
         if (this.stopsBuilder == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureStopsIsMutable();
            this.stops.set(index, value);
            this.onChanged();
         } else {
            this.stopsBuilder.setMessage(index, value);
         }

         return this;
      }

      public final StopListBuilder addStops(DetailInfo value) {
         if (this.stopsBuilder == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureStopsIsMutable();
            this.stops.add(value);
            this.onChanged();
         } else {
            this.stopsBuilder.addMessage(value);
         }

         return this;
      }

      public final StopListBuilder clearStops() {
         if (this.stopsBuilder == null) {
            // Goes back to the shared empty list and clears bit 1, so the next add copies.
            this.stops = Collections.emptyList();
            this.bitField0 &= -2;
            this.onChanged();
         } else {
            this.stopsBuilder.clear();
         }

         return this;
      }
   }
}
