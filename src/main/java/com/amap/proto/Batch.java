/*
 * Implements an immutable protocol buffer message that holds a repeated list of RecordMessage
 * items and three text fields with presence bits, along with its mutable BatchBuilder. The builder
 * is filled by setters, by merging another Batch, or by parsing wire data in mergeFromStream.
 * buildPartial then hands its list and text values to a new Batch and remaps the presence bits,
 * because the builder reserves bit 0 for list ownership. Each text field holds either a String or
 * a ByteString, and each conversion is cached back into the same field. Descriptors and accessor
 * tables are read from MessageDescriptors.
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
import com.google.protobuf.MessageLite;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances are only created by the private constructors: the shared default instance, or
 * buildPartial through the package-visible two-argument constructor. Fields are assigned once at
 * build time and then only re-cached in another representation.
 */
public final class Batch extends GeneratedMessage implements InfoOrBuilder {
   /**
    * Replaced by the builder's unknown fields at construction, so tags the parser did not
    * recognise are written back out by writeTo.
    */
   private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Presence mask: 1 means textOne is set, 2 means textTwo is set, 4 means textThree is set. The
    * item list has no bit here.
    */
   int bitField;
   /**
    * Holds the RecordMessage elements. buildPartial sets it to an unmodifiable list or to the
    * field builder's built list, and the default instance uses an empty list.
    */
   List items;
   /**
    * Holds a String or a ByteString. The getters swap one form for the other and store the
    * converted form back.
    */
   Object textOne;
   Object textTwo;
   Object textThree;
   /**
    * Cache for isInitialized: -1 means not computed yet. This is valid only because a built Batch
    * is not mutated afterwards.
    */
   private byte memoizedIsInitialized;
   /**
    * Cached byte count from getSerializedSize, with -1 meaning not computed yet. writeTo relies on
    * it being filled before nested lengths are written.
    */
   private int memoizedSerializedSize;
   /**
    * Shared empty message. mergeFromBatch compares against it by identity to skip merging, and the
    * clear methods read their reset values from it.
    */
   private static final Batch defaultInstance = new Batch();

   static {
      // bitField stays 0, so the default instance reports no text field present and serializes to
      // no field bytes.
      defaultInstance.items = Collections.emptyList();
      defaultInstance.textOne = "";
      defaultInstance.textTwo = "";
      defaultInstance.textThree = "";
   }

   /**
    * Used only for the default instance. Both memo fields start at -1 so that they are computed on
    * first use.
    */
   private Batch() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   /**
    * Copies the builder's unknown fields. buildPartial fills the other fields after this
    * constructor returns.
    */
   private Batch(BatchBuilder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   /**
    * Package-visible route that lets BatchBuilder.buildPartial reach the private constructor. The
    * byte argument is ignored.
    */
   Batch(BatchBuilder builder, byte unused) {
      this(builder);
   }

   public static Batch getDefaultInstance() {
      return defaultInstance;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return MessageDescriptors.batchDescriptor;
   }

   public static BatchBuilder newBuilder() {
      return new BatchBuilder();
   }

   /**
    * Returns the UTF-8 bytes of textOne, converting a String once and storing the ByteString so
    * later size and write passes reuse it.
    */
   private ByteString getTextOneBytes() {
      Object value = this.textOne;
      if(value instanceof String) {
         value = ByteString.copyFromUtf8((String)value);
         this.textOne = value;
      } else {
         value = (ByteString)value;
      }

      return (ByteString)value;
   }

   private ByteString getTextTwoBytes() {
      Object value = this.textTwo;
      if(value instanceof String) {
         value = ByteString.copyFromUtf8((String)value);
         this.textTwo = value;
      } else {
         value = (ByteString)value;
      }

      return (ByteString)value;
   }

   private ByteString getTextThreeBytes() {
      Object value = this.textThree;
      if(value instanceof String) {
         value = ByteString.copyFromUtf8((String)value);
         this.textThree = value;
      } else {
         value = (ByteString)value;
      }

      return (ByteString)value;
   }

   /**
    * Creates a builder attached to a parent builder, so changes in the child notify the parent
    * through onChanged.
    */
   @Override
   protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new BatchBuilder(parent, (byte)0);
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Computes and memoizes sizes first, since the nested messages written below need their
      // lengths before their bodies.
      this.getSerializedSize();
      int index = 0;

      // Writes every item as field 1 in list order. The loop then falls through to the text fields
      // and unknown fields and returns once.
      while(true) {
         if(index < this.items.size()) {
            output.writeMessage(1, (MessageLite)this.items.get(index));
            ++index;
            continue;
         }

         // Each text field is written only when its presence bit is set. A cleared field is
         // omitted even though it holds "".
         if((this.bitField & 1) == 1) {
            output.writeBytes(2, this.getTextOneBytes());
         }

         if((this.bitField & 2) == 2) {
            output.writeBytes(3, this.getTextTwoBytes());
         }

         if((this.bitField & 4) == 4) {
            output.writeBytes(4, this.getTextThreeBytes());
         }

         // Unknown fields are written last, after all known fields.
         this.getUnknownFields().writeTo(output);
         return;
      }
   }

   @Override
   protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return MessageDescriptors.batchAccessorTable.ensureFieldAccessorsInitialized(Batch.class, BatchBuilder.class);
   }

   /**
    * Returns the stored list itself. After a build it is unmodifiable or comes from the field
    * builder, so callers cannot change the message through it.
    */
   public final List getItemsList() {
      return this.items;
   }

   public final int getItemsCount() {
      return this.items.size();
   }

   public final RecordMessage getItems(int index) {
      return (RecordMessage)this.items.get(index);
   }

   /**
    * True only when bit 1 is set. A textOne equal to "" still counts as present if it was
    * explicitly set or parsed.
    */
   public final boolean hasTextOne() {
      boolean has;
      if((this.bitField & 1) == 1) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   /**
    * Decodes a ByteString to a String on each call. The String is cached only when the bytes are
    * valid UTF-8, so invalid input keeps its raw bytes and still re-serializes exactly.
    */
   public final String getTextOne() {
      Object value = this.textOne;
      if(value instanceof String) {
         value = (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.toStringUtf8();
         value = text;
         if(Internal.isValidUtf8(bytes)) {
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
         String text = bytes.toStringUtf8();
         value = text;
         if(Internal.isValidUtf8(bytes)) {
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
         String text = bytes.toStringUtf8();
         value = text;
         if(Internal.isValidUtf8(bytes)) {
            this.textThree = text;
            value = text;
         }
      }

      return (String)value;
   }

   /**
    * A Batch is initialized only when textTwo is present and every item reports isInitialized. An
    * empty item list with textTwo set passes.
    */
   @Override
   public final boolean isInitialized() {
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
         // Checks items in order and stops at the first uninitialized one, caching 0. Reaching the
         // end caches 1.
         int index = 0;

         while(true) {
            if(index >= this.items.size()) {
               this.memoizedIsInitialized = 1;
               initialized = true;
               break;
            }

            if(!((RecordMessage)this.items.get(index)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               initialized = false;
               break;
            }

            ++index;
         }
      } else {
         // Without textTwo, the items are not checked at all and the message is cached as
         // uninitialized.
         this.memoizedIsInitialized = 0;
         initialized = false;
      }

      return initialized;
   }

   @Override
   public final int getSerializedSize() {
      // Memoized because writeTo and any enclosing message both ask for the size. A Batch with
      // only textTwo = "ab" gives 1 tag byte + 1 length byte + 2 data bytes = 4.
      int size = this.memoizedSerializedSize;
      if(size == -1) {
         int fieldsSize = 0;

         for(int index = 0; index < this.items.size(); ++index) {
            // computeMessageSize covers the tag, the length prefix and the item's own size, so
            // each item's size gets computed here too.
            fieldsSize += CodedOutputStream.computeMessageSize(1, (MessageLite)this.items.get(index));
         }

         if((this.bitField & 1) == 1) {
            fieldsSize += CodedOutputStream.computeBytesSize(2, this.getTextOneBytes());
         }

         if((this.bitField & 2) == 2) {
            fieldsSize += CodedOutputStream.computeBytesSize(3, this.getTextTwoBytes());
         }

         if((this.bitField & 4) == 4) {
            fieldsSize += CodedOutputStream.computeBytesSize(4, this.getTextThreeBytes());
         }

         // The total includes unknown fields, matching what writeTo emits.
         size = this.getUnknownFields().getSerializedSize() + fieldsSize;
         this.memoizedSerializedSize = size;
      }

      return size;
   }

   @Override
   public final Message.Builder newBuilderForType() {
      return new BatchBuilder();
   }

   @Override
   public final Message.Builder toBuilder() {
      // Copies this message into a fresh builder through the same merge path used for any other
      // Batch.
      return (new BatchBuilder()).mergeFromBatch(this);
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return defaultInstance;
   }

   /**
    * Mutable counterpart of Batch. Items live either in the plain list or, once created, in
    * itemsBuilder, and every list accessor checks itemsBuilder first.
    */
   public static final class BatchBuilder extends GeneratedMessage.Builder implements InfoOrBuilder {
      /**
       * Builder presence mask: 1 means items is a private mutable copy, 2 means textOne is set, 4
       * means textTwo is set, 8 means textThree is set.
       */
      private int bitField;
      /**
       * Set to null once itemsBuilder takes over. Until then it may be shared with a built Batch
       * or another message, which is why writes go through ensureItemsIsMutable.
       */
      private List items;
      /**
       * Created lazily by getItemsFieldBuilder, or eagerly when alwaysUseFieldBuilders is set.
       */
      private RepeatedFieldBuilder itemsBuilder;
      private Object textOne;
      private Object textTwo;
      private Object textThree;

      /**
       * Returns a new builder with no parent.
       */
      static BatchBuilder access$1300() {
         return new BatchBuilder();
      }

      BatchBuilder() {
         this.items = Collections.emptyList();
         this.textOne = "";
         this.textTwo = "";
         this.textThree = "";
         // With alwaysUseFieldBuilders set, the items field builder is created immediately instead
         // of on first request.
         this.maybeForceBuilderInitialization();
      }

      private BatchBuilder(GeneratedMessage.BuilderParent parent) {
         super(parent);
         this.items = Collections.emptyList();
         this.textOne = "";
         this.textTwo = "";
         this.textThree = "";
         this.maybeForceBuilderInitialization();
      }

      BatchBuilder(GeneratedMessage.BuilderParent parent, byte unused) {
         this(parent);
      }

      /**
       * Merges another Batch field by field. Any other message type falls back to the library's
       * descriptor-based merge.
       */
      private BatchBuilder mergeFromMessage(Message message) {
         BatchBuilder result;
         if(message instanceof Batch) {
            result = this.mergeFromBatch((Batch)message);
         } else {
            super.mergeFrom(message);
            result = this;
         }

         return result;
      }

      /**
       * Reads tags until the end of input or a group end. Repeated items are appended, and each
       * text field overwrites an earlier value. Unknown tags are collected into a copy of the
       * current unknown fields, which is stored back when parsing stops.
       */
      private BatchBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());

         while(true) {
            // A tag is the field number times 8 plus the wire type. For example, 10 is field 1 and
            // 34 is field 4, both length-delimited.
            int tag = input.readTag();
            switch(tag) {
            // Tag 0 means the input is exhausted, so the collected unknown fields are committed
            // and parsing ends.
            case 0:
               this.setUnknownFields(unknownFields.build());
               this.onChanged();
               return this;
            case 10:
               RecordMessage.AddressInfoBuilder itemBuilder = RecordMessage.newBuilder();
               input.readMessage(itemBuilder, registry);
               // buildPartial is used so that an item missing required fields is still kept.
               // Initialization is only enforced later by build.
               RecordMessage item = itemBuilder.buildPartial();
               if(this.itemsBuilder == null) {
                  if(item == null) {
                     throw new NullPointerException();
                  }

                  this.ensureItemsIsMutable();
                  this.items.add(item);
                  this.onChanged();
               } else {
                  this.itemsBuilder.addMessage(item);
               }
               break;
            // Stores the raw bytes without a UTF-8 check. Decoding happens in the getters.
            case 18:
               this.bitField |= 2;
               this.textOne = input.readBytes();
               break;
            case 26:
               this.bitField |= 4;
               this.textTwo = input.readBytes();
               break;
            case 34:
               this.bitField |= 8;
               this.textThree = input.readBytes();
               break;
            default:
               boolean done;
               // parseUnknownField returns false on an end-group tag, which ends this message just
               // like tag 0.
               if(!this.parseUnknownField(input, unknownFields, registry, tag)) {
                  this.setUnknownFields(unknownFields.build());
                  this.onChanged();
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
         if(Batch.alwaysUseFieldBuilders) {
            this.getItemsFieldBuilder();
         }

      }

      /**
       * Builds a partial message and merges it into a new builder. After this, both builders share
       * the now-unmodifiable list until one of them writes to it.
       */
      private BatchBuilder cloneBuilder() {
         return (new BatchBuilder()).mergeFromBatch(this.buildPartial());
      }

      /**
       * Throws UninitializedMessageException when textTwo is missing or an item is uninitialized.
       * buildPartial skips this check.
       */
      private Batch buildChecked() {
         Batch result = this.buildPartial();
         if(result.isInitialized()) {
            return result;
         } else {
            throw new UninitializedMessageException(result);
         }
      }

      /**
       * Copy-on-write: the first change after the list was shared or emptied copies it into a new
       * ArrayList and sets bit 1, so later writes skip the copy.
       */
      private void ensureItemsIsMutable() {
         if((this.bitField & 1) != 1) {
            this.items = new ArrayList(this.items);
            this.bitField |= 1;
         }

      }

      /**
       * Moves the items into a RepeatedFieldBuilder. The field builder is told whether it owns the
       * list, and after the move the plain list is null.
       */
      private RepeatedFieldBuilder getItemsFieldBuilder() {
         boolean isMutable = true;
         if(this.itemsBuilder == null) {
            List currentItems = this.items;
            // Without bit 1 the list may belong to another message, so the field builder must copy
            // it before any change.
            if((this.bitField & 1) != 1) {
               isMutable = false;
            }

            GeneratedMessage.BuilderParent parent = this.getParentForChildren();
            boolean clean = this.isClean();
            this.itemsBuilder = new RepeatedFieldBuilder(currentItems, isMutable, parent, clean);
            this.items = null;
         }

         return this.itemsBuilder;
      }

      /**
       * Does nothing when other is the default instance. Items are appended, text fields present
       * in other overwrite this builder's values, and unknown fields are merged.
       */
      public final BatchBuilder mergeFromBatch(Batch other) {
         RepeatedFieldBuilder fieldBuilder = null;
         if(other != Batch.getDefaultInstance()) {
            if(this.itemsBuilder == null) {
               if(!other.items.isEmpty()) {
                  if(this.items.isEmpty()) {
                     // When this builder is empty, other's list is adopted as is and bit 1 is
                     // cleared, so the next change here copies it instead of changing other.
                     this.items = other.items;
                     this.bitField &= -2;
                  } else {
                     this.ensureItemsIsMutable();
                     this.items.addAll(other.items);
                  }

                  this.onChanged();
               }
            } else if(!other.items.isEmpty()) {
               if(this.itemsBuilder.isEmpty()) {
                  // An empty field builder is discarded and replaced by other's list. It is
                  // recreated only when alwaysUseFieldBuilders is set, and otherwise stays null.
                  this.itemsBuilder.dispose();
                  this.itemsBuilder = fieldBuilder;
                  this.items = other.items;
                  this.bitField &= -2;
                  if(Batch.alwaysUseFieldBuilders) {
                     fieldBuilder = this.getItemsFieldBuilder();
                  }

                  this.itemsBuilder = fieldBuilder;
               } else {
                  this.itemsBuilder.addAllMessages(other.items);
               }
            }

            // Presence in other (message bit 1) maps to builder bit 2. The String form is copied,
            // which also caches the decoded text in other.
            if(other.hasTextOne()) {
               String text = other.getTextOne();
               if(text == null) {
                  throw new NullPointerException();
               }

               this.bitField |= 2;
               this.textOne = text;
               this.onChanged();
            }

            if(other.hasTextTwo()) {
               String text = other.getTextTwo();
               if(text == null) {
                  throw new NullPointerException();
               }

               this.bitField |= 4;
               this.textTwo = text;
               this.onChanged();
            }

            if(other.hasTextThree()) {
               String text = other.getTextThree();
               if(text == null) {
                  throw new NullPointerException();
               }

               this.bitField |= 8;
               this.textThree = text;
               this.onChanged();
            }

            // Unknown fields from other are combined with this builder's own.
            this.mergeUnknownFields(other.getUnknownFields());
         }

         return this;
      }

      @Override
      public final BatchBuilder mergeFrom(Message message) {
         return this.mergeFromMessage(message);
      }

      @Override
      public final BatchBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
         return this.mergeFromStream(input, registry);
      }

      @Override
      protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return MessageDescriptors.batchAccessorTable.ensureFieldAccessorsInitialized(Batch.class, BatchBuilder.class);
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
         return Batch.getDescriptor();
      }

      /**
       * Transfers state without copying. A privately owned list is wrapped unmodifiable and bit 1
       * is cleared, so further changes through this builder copy it first and never affect the
       * built message.
       */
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
            // The field builder produces its own immutable list of built items.
            result.items = this.itemsBuilder.build();
         }

         // the builder keeps bit 0 for the item list, so the text bits move down by one
         int toBits;
         if((fromBits & 2) == 2) {
            toBits = 1;
         } else {
            toBits = 0;
         }

         // Shifts each builder bit right by one. For example, builder bits 10 (textOne 2,
         // textThree 8) become message bits 1 | 4 = 5.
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
         // Marks the builder clean so that later edits notify the parent again.
         this.onBuilt();
         return result;
      }

      @Override
      public final BatchBuilder clone() {
         return this.cloneBuilder();
      }

      @Override
      public final Batch build() {
         return this.buildChecked();
      }

      /**
       * Same rule as Batch.isInitialized: textTwo (builder bit 4) is required and every item must
       * be initialized. The result is not cached, because the builder keeps changing.
       */
      @Override
      public final boolean isInitialized() {
         boolean hasTextTwo = false;
         if((this.bitField & 4) == 4) {
            hasTextTwo = true;
         }

         boolean initialized;
         if(!hasTextTwo) {
            initialized = false;
         } else {
            // The item count comes from whichever storage is active on each pass.
            for(int index = 0; index < (this.itemsBuilder == null?this.items.size():this.itemsBuilder.getCount()); ++index) {
               RecordMessage item;
               if(this.itemsBuilder == null) {
                  item = (RecordMessage)this.items.get(index);
               } else {
                  item = (RecordMessage)this.itemsBuilder.getMessage(index);
               }

               if(!item.isInitialized()) {
                  initialized = false;
                  return initialized;
               }
            }

            initialized = true;
         }

         return initialized;
      }

      @Override
      public final Message getDefaultInstanceForType() {
         return Batch.getDefaultInstance();
      }

      /**
       * Returns a read-only view of the plain list, or the field builder's message list.
       */
      public final List getItemsList() {
         if(this.itemsBuilder == null) {
            return Collections.unmodifiableList(this.items);
         } else {
            return this.itemsBuilder.getMessageList();
         }
      }

      public final int getItemsCount() {
         if(this.itemsBuilder == null) {
            return this.items.size();
         } else {
            return this.itemsBuilder.getCount();
         }
      }

      public final RecordMessage getItems(int index) {
         if(this.itemsBuilder == null) {
            return (RecordMessage)this.items.get(index);
         } else {
            return (RecordMessage)this.itemsBuilder.getMessage(index);
         }
      }

      /**
       * Replaces the item at index. A null value is rejected before the list is copied, and an
       * out-of-range index throws from the list.
       */
      public final BatchBuilder setItems(int index, RecordMessage value) {
         if(this.itemsBuilder == null) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.ensureItemsIsMutable();
            this.items.set(index, value);
            this.onChanged();
         } else {
            this.itemsBuilder.setMessage(index, value);
         }

         return this;
      }

      public final BatchBuilder addItems(RecordMessage value) {
         if(this.itemsBuilder == null) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.ensureItemsIsMutable();
            this.items.add(value);
            this.onChanged();
         } else {
            this.itemsBuilder.addMessage(value);
         }

         return this;
      }

      /**
       * Resets to the shared empty list and clears the ownership bit, so the next add allocates a
       * fresh ArrayList.
       */
      public final BatchBuilder clearItems() {
         if(this.itemsBuilder == null) {
            this.items = Collections.emptyList();
            this.bitField &= -2;
            this.onChanged();
         } else {
            this.itemsBuilder.clear();
         }

         return this;
      }

      public final boolean hasTextOne() {
         return (this.bitField & 2) == 2;
      }

      /**
       * Unlike Batch.getTextOne, this caches the decoded String without checking UTF-8 validity.
       */
      public final String getTextOne() {
         Object value = this.textOne;
         if(value instanceof String) {
            return (String)value;
         } else {
            String text = ((ByteString)value).toStringUtf8();
            this.textOne = text;
            return text;
         }
      }

      public final BatchBuilder setTextOne(String value) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.bitField |= 2;
         this.textOne = value;
         this.onChanged();
         return this;
      }

      public final BatchBuilder clearTextOne() {
         this.bitField &= ~2;
         // Resets to the default instance's value, which the static block sets to "".
         this.textOne = Batch.getDefaultInstance().getTextOne();
         this.onChanged();
         return this;
      }

      public final boolean hasTextTwo() {
         return (this.bitField & 4) == 4;
      }

      public final String getTextTwo() {
         Object value = this.textTwo;
         if(value instanceof String) {
            return (String)value;
         } else {
            String text = ((ByteString)value).toStringUtf8();
            this.textTwo = text;
            return text;
         }
      }

      public final BatchBuilder setTextTwo(String value) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.bitField |= 4;
         this.textTwo = value;
         this.onChanged();
         return this;
      }

      public final BatchBuilder clearTextTwo() {
         this.bitField &= ~4;
         this.textTwo = Batch.getDefaultInstance().getTextTwo();
         this.onChanged();
         return this;
      }

      public final boolean hasTextThree() {
         return (this.bitField & 8) == 8;
      }

      public final String getTextThree() {
         Object value = this.textThree;
         if(value instanceof String) {
            return (String)value;
         } else {
            String text = ((ByteString)value).toStringUtf8();
            this.textThree = text;
            return text;
         }
      }

      public final BatchBuilder setTextThree(String value) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.bitField |= 8;
         this.textThree = value;
         this.onChanged();
         return this;
      }

      public final BatchBuilder clearTextThree() {
         this.bitField &= ~8;
         this.textThree = Batch.getDefaultInstance().getTextThree();
         this.onChanged();
         return this;
      }
   }
}
