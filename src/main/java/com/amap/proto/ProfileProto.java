/*
 * Defines a protobuf schema and two message types built on it, ItemList and RouteList, each
 * holding one repeated message field numbered 1 plus any unknown fields. Class loading builds the
 * file descriptor from the embedded descriptor text and its one dependency, ProtoDescriptors, and
 * both message types read their descriptors and reflection accessor tables from the static fields
 * here. A built message never changes and caches its initialization result and serialized size.
 * Its builder keeps the repeated field either in a plain list, copied only on first write, or
 * inside a RepeatedFieldBuilder, and can switch between the two while merging.
 */
package com.amap.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the schema's file descriptor and the per-message descriptors and accessor tables that the
 * nested message classes read. It is not meant to be instantiated.
 */
public final class ProfileProto
{
  /**
   * Returns the file-level descriptor stored in the static field below, which is shared by every
   * message type in this schema.
   */
  public static Descriptors.FileDescriptor getFileDescriptor()
  {
    return fileDescriptor;
  }

  /**
   * Descriptors and accessor tables come in pairs, one pair per message type. ItemList reads the
   * third pair and RouteList reads the seventh. The fields are package-visible so the nested
   * classes can reach them directly.
   */
  static Descriptors.Descriptor profileInfoDescriptor;
  static GeneratedMessage.FieldAccessorTable profileInfoFieldAccessorTable;  
  static Descriptors.Descriptor secondDescriptor;
  static GeneratedMessage.FieldAccessorTable secondFieldAccessorTable;  
  static Descriptors.Descriptor thirdDescriptor;
  static GeneratedMessage.FieldAccessorTable thirdFieldAccessorTable;  
  static Descriptors.Descriptor fourthDescriptor;
  static GeneratedMessage.FieldAccessorTable fourthFieldAccessorTable;  
  static Descriptors.Descriptor fifthDescriptor;
  static GeneratedMessage.FieldAccessorTable fifthFieldAccessorTable;
  static Descriptors.Descriptor sixthDescriptor;
  static GeneratedMessage.FieldAccessorTable sixthFieldAccessorTable;
  static Descriptors.Descriptor seventhDescriptor;
  static GeneratedMessage.FieldAccessorTable seventhFieldAccessorTable;
  static Descriptors.Descriptor eighthDescriptor;
  static GeneratedMessage.FieldAccessorTable eighthFieldAccessorTable;
  static Descriptors.FileDescriptor fileDescriptor;

  static
  {
	  // Pieces of the serialized file descriptor. internalBuildGeneratedFileFrom joins them and
	  // parses the result as one descriptor, so editing any piece by hand makes class loading
	  // fail.
	  String[] stringArrays = {
		"\n!com/amap/proto/ProfileProto.proto\022\014amap.profile\032%com" +
		"/amap/proto/ProtoDescriptors.proto\"\200\002\n\013DeviceInfo2" +
		"\022\"\n\006header\030\001 \002(\0132\022.amap.pd1.ItemInfo\022" +
		"\r\n\005title\030\002 \002(\t\022\020\n\010subtitle\030\003 \002" +
		"(\t\022\017\n\007address\030\004 \002(\t\022\014\n\004city\030" +
		"\005 \002(\t\022\017\n\007country\030\006 \001(\t\022\017\n\007z" +
		"ipcode\030\007 \001(\t\022\016\n\006region\030\010 \001(\t\022" +
		"\016\n\006mobile\030\t \001(\t\022\020\n\010postcode\030\n \001(" +
		"\t\022\r\n\005email\030\013 \001(\t\022\017\n\007website\030\014" +
		" \001(\t\022\013\n\003fax\030\r \001(\t\022\014\n\004note\030" +
		"\016 \001(\t\"\331\001\n\rCommonRequest\022\014\n\004code\030" +
		"\001 \002(\005\022\014\n\004name\030\002 \002(\t\022\017\n\007ad" +
		"dress\030\003 \002(\t\022\014\n\004city\030\004 \002(\t\022)\n\t" +
		"item_list\030\005 \001(\0132\026.amap.profile.ItemList\022+\n\ng" +
		"roup_list\030\006 \001(\0132\027.amap.profile.GroupList\022\r\n" +
		"\005token\030\007 \001(\t\022&\n\005extra\030\010 \001(\0132\027" +
		".amap.profile.RouteList\"2\n\010ItemList\022&\n\005items\030\001" +
		" \003(\0132\027.amap.profile.PlaceInfo\"Y\n\tPlaceInfo\022\014\n" +
		"\004name\030\001 \002(\t\022\017\n\007address\030\002 \002(\t" +
		"\022\r\n\005phone\030\003 \002(\t\022\014\n\004city\030\004 \002" +
		"(\t\022\020\n\010postcode\030\005 \002(\t\"4\n\tGroupList\022\'" +
		"\n\005group\030\001 \003(\0132\030.amap.profile.DeviceInfo\"\274" +
		"\001\n\nDeviceInfo\022\014\n\004name\030\001 \001(\t\022\014\n" +
		"\004type\030\002 \001(\t\022\017\n\007version\030\003 \001(\t" +
		"\022\r\n\005model\030\004 \001(\t\022\r\n\005brand\030\005 \001(" +
		"\t\022\014\n\004imei\030\006 \001(\t\022\013\n\003mac\030\007 " +
		"\001(\t\022\014\n\004ssid\030\010 \001(\t\022\n\n\002ip\030\t " +
		"\001(\t\022\n\n\002os\030\n \001(\t\022\022\n\nos_version\030" +
		"\013 \001(\t\022\016\n\006locale\030\014 \001(\t\"1\n\tRouteList" +
		"\022$\n\005steps\030\001 \003(\0132\025.amap.profile.AppInfo\"T" +
		"\n\007AppInfo\022\014\n\004name\030\001 \001(\t\022\014\n\004typ" +
		"e\030\002 \001(\t\022\017\n\007version\030\003 \001(\t\022\r\n" +
		"\005model\030\004 \001(\t\022\r\n\005brand\030\005 \001(\t", "", "" };
	    // The assigner is handed to internalBuildGeneratedFileFrom, which calls it back once the
	    // file descriptor has been built.
	    DescriptorAssigner4 assigner = new DescriptorAssigner4();
	    // The dependency array must hold the descriptor of every file this schema imports, so that
	    // cross-file type references can be resolved while the descriptor is built.
	    Descriptors.FileDescriptor[] arrayOfFileDescriptor = new Descriptors.FileDescriptor[1];
	    arrayOfFileDescriptor[0] = ProtoDescriptors.getDescriptor();
	    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(stringArrays, arrayOfFileDescriptor, assigner);
  }

  public interface ItemListOrBuilder
          extends MessageOrBuilder {
  }

  /**
   * An immutable message whose only field is a repeated list of PlaceInfo entries, written as
   * field 1. It caches its initialization check and serialized size after the first computation.
   */
  public static final class ItemList extends GeneratedMessage
          implements ItemListOrBuilder {
      /**
       * Holds tags that were read from the wire but are not part of the schema, so they are
       * written out again on serialization.
       */
      private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

      @Override
      public final UnknownFieldSet getUnknownFields() {
          return this.unknownFields;
      }

      /**
       * The shared empty message. mergeFromItemList compares against it by identity to skip work.
       */
      private static final ItemList defaultInstance;

      static {
          // The private no-argument constructor does not set items, so the next line gives the
          // default instance an empty list. Without it, size and write loops would hit null.
          defaultInstance = new ItemList();
          defaultInstance.items = Collections.emptyList();
      }

      /**
       * Package-visible so that ItemListBuilder.buildPartial can assign the finished list straight
       * onto a new message.
       */
      List items;
      /**
       * -1 means not yet checked, 0 means a check failed, and 1 means it passed.
       */
      private byte memoizedIsInitialized;
      /**
       * -1 means not yet computed. Any other value is the byte count that writeTo will produce.
       */
      private int memoizedSerializedSize;

      /**
       * Takes over the builder's unknown fields. The items list is assigned separately by
       * buildPartial after construction.
       */
      private ItemList(ItemListBuilder builder) {
          super(builder);
          this.unknownFields = builder.getUnknownFields();
          this.memoizedIsInitialized = -1;
          this.memoizedSerializedSize = -1;
      }

      /**
       * The constructor that builders call. The byte argument only tells it apart from the private
       * one.
       */
      ItemList(ItemListBuilder builder, byte unused) {
          this(builder);
      }

      /**
       * Used only for the default instance, which has no builder to copy from.
       */
      private ItemList() {
          this.memoizedIsInitialized = -1;
          this.memoizedSerializedSize = -1;
      }

      /**
       * The new builder starts empty, so mergeFromItemList shares the prototype's list instead of
       * copying it until the first write.
       */
      public static ItemListBuilder newBuilderFrom(final ItemList prototype) {
          return ItemListBuilder.access$1300().mergeFromItemList(prototype);
      }

      public static ItemList getDefaultInstance() {
          return defaultInstance;
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
          return ProfileProto.thirdDescriptor;
      }

      public static ItemListBuilder newBuilder() {
          return ItemListBuilder.access$1300();
      }

      @Override
      protected final GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
          // ensureFieldAccessorsInitialized binds the reflection accessors to these two classes on
          // first use. Later calls return the same table.
          return ProfileProto.thirdFieldAccessorTable.ensureFieldAccessorsInitialized(ItemList.class, ItemListBuilder.class);
      }

      /**
       * Cached after the first call. Returns false as soon as one entry fails its own isInitialized(), and true
       * for an empty list.
       */
      @Override
      public final boolean isInitialized() {
          final byte isInitialized = this.memoizedIsInitialized;
          if (isInitialized != -1) {
              return isInitialized == 1;
          }
          for (int i = 0; i < this.items.size(); ++i) {
              // items is a raw list, and every entry is expected to be a PlaceInfo.
              if (!((PlaceInfo) this.items.get(i)).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  return false;
              }
          }
          this.memoizedIsInitialized = 1;
          return true;
      }

      @Override
      public final void writeTo(final CodedOutputStream output)
              throws IOException {
          // Computing the size first caches the size of every nested entry, so writeMessage can
          // emit length prefixes without recomputing them.
          this.getSerializedSize();
          for (int i = 0; i < this.items.size(); ++i) {
              // Each entry goes out as its own field 1 record, in list order. An empty list writes
              // nothing here, leaving only the unknown fields.
              output.writeMessage(1, (MessageLite) this.items.get(i));
          }
          this.getUnknownFields().writeTo(output);
      }

      @Override
      public final int getSerializedSize() {
          int size = this.memoizedSerializedSize;
          if (size != -1) {
              return size;
          }
          size = 0;
          for (int i = 0; i < this.items.size(); ++i) {
              // computeMessageSize counts the tag, the length varint and the entry's own size. For
              // example, an entry of 20 bytes costs 1 + 1 + 20 = 22, so two such entries add 44.
              size += CodedOutputStream.computeMessageSize(1, (MessageLite) this.items.get(i));
          }
          // Unknown fields are counted after the items, matching the order in which writeTo emits
          // them.
          size += this.getUnknownFields().getSerializedSize();
          // Caching is valid because a built message does not change afterwards.
          this.memoizedSerializedSize = size;
          return size;
      }

      @Override
      public final Message.Builder newBuilderForType() {
          // Returns a stand-alone builder with no parent to notify.
          return ItemListBuilder.access$1300();
      }

      @Override
      protected final Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
          // The builder reports its changes to the given parent, so an enclosing builder sees
          // edits made to this nested one.
          return new ItemListBuilder(parent, (byte) 0);
      }

      @Override
      public final Message.Builder toBuilder() {
          // The returned builder shares this message's list and copies it only when it is first
          // modified.
          return ItemListBuilder.access$1300().mergeFromItemList(this);
      }

      @Override
      public final Message getDefaultInstanceForType() {
          return defaultInstance;
      }

      public final List<PlaceInfo> getItemsList() {
          // Returns the stored list itself. It comes from buildPartial, from a
          // RepeatedFieldBuilder, or is the default empty list.
          return this.items;
      }

      public final int getItemsCount() {
          return this.items.size();
      }

      public final PlaceInfo getItems(final int index) {
          // An index outside 0 to getItemsCount() - 1 throws IndexOutOfBoundsException from the
          // list.
          return (PlaceInfo) this.items.get(index);
      }

    public static final class ItemListBuilder extends
            GeneratedMessage.Builder
            implements ItemListOrBuilder {
        /**
         * Bit 0x1 set means items is this builder's own ArrayList and can be changed in place.
         * When clear, items may be shared with a built message or be the immutable empty list, so
         * it must be copied before any change.
         */
        private int bitField;
        /**
         * Once created, this owns the entries and items is set to null. Each accessor checks which
         * of the two storages is active.
         */
        private RepeatedFieldBuilder itemsBuilder;
        private List items;

        // Construct using com.amap.proto.ItemList.newBuilder()
        ItemListBuilder() {
            // Starts with the shared immutable empty list. The first write copies it into an
            // ArrayList via ensureItemsMutable.
            this.items = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        private ItemListBuilder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.items = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        ItemListBuilder(GeneratedMessage.BuilderParent parent, byte unused) {
            this(parent);
        }

        /**
         * Another ItemList goes through the typed merge. Any other message is merged field by
         * field by the superclass.
         */
        public final ItemListBuilder mergeFrom(final Message other) {
            ItemListBuilder result = this;
            if (other instanceof ItemList) {
                result = mergeFromItemList((ItemList) other);
            } else {
                super.mergeFrom(other);
            }
            return result;
        }

        public final ItemListBuilder mergeFrom(final CodedInputStream input,
                                          final ExtensionRegistryLite extensionRegistry) throws IOException {
            // Starts from the existing unknown fields, so repeated merges add to them instead of
            // replacing them.
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    // tag 0 marks the end of the input
                    case 0: {
                        this.setUnknownFields(unknownFields.build());
                        this.onChanged();
                        return this;
                    }
                    // field 1, length-delimited: one PlaceInfo entry
                    case 10: {
                        // Each entry is parsed into its own builder and finished with
                        // buildPartial, so an entry that is missing required fields does not stop
                        // the parse. build() checks it later.
                        final PlaceInfo.PlaceInfoBuilder subBuilder = PlaceInfo.newBuilder();
                        input.readMessage(subBuilder, extensionRegistry);
                        final PlaceInfo item = subBuilder.buildPartial();
                        if (this.itemsBuilder == null) {
                            if (item == null) {
                                throw new NullPointerException();
                            }
                            this.ensureItemsMutable();
                            // A repeated field appends rather than replaces. For example, a stream
                            // with three field 1 records added to a builder holding two entries
                            // leaves five.
                            this.items.add(item);
                            this.onChanged();
                            continue;
                        }
                        // With the field builder active, entries go there instead, and it handles
                        // change notification itself.
                        this.itemsBuilder.addMessage(item);
                        continue;
                    }
                    default: {
                        // When this.parseUnknownField(...) returns false, reading stops with the same finishing steps
                        // as tag 0.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            // Unknown fields collected so far are kept before returning.
                            this.setUnknownFields(unknownFields.build());
                            this.onChanged();
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Returns a new stand-alone builder. newBuilder, newBuilderForType and toBuilder all
         * obtain their builders through it.
         */
        static ItemListBuilder access$1300() {
            return new ItemListBuilder();
        }

        private void maybeForceBuilderInitialization() {
            // With ItemList.alwaysUseFieldBuilders set, the field builder is created at once, so items is null from
            // construction on.
            if (ItemList.alwaysUseFieldBuilders) {
                getItemsFieldBuilder();
            }
        }

        /**
         * buildPartial freezes the current list, and the copy shares it. Each builder then copies
         * the list again only on its own first write.
         */
        private ItemListBuilder toBuilderCopy() {
            return new ItemListBuilder().mergeFromItemList(buildPartial());
        }

        /**
         * Throws UninitializedMessageException if any entry reports that it is not initialized.
         * buildPartial skips this check.
         */
        public final ItemList build() {
            final ItemList result = buildPartial();
            if (!result.isInitialized()) {
                throw new UninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copy-on-write. For example, with two entries shared with a built message and the bit
         * clear, the list is copied into a new ArrayList and the bit is set, so later adds never
         * touch the message's list.
         */
        private void ensureItemsMutable() {
            if ((this.bitField & 0x00000001) != 0x00000001) {
                this.items = new ArrayList<>(this.items);
                this.bitField |= 0x00000001;
            }
        }

        /**
         * Gives the RepeatedFieldBuilder the current list, whether this builder owns it, the
         * parent that receives child change notices, and whether the builder is currently clean.
         */
        private RepeatedFieldBuilder getItemsFieldBuilder() {
            if (this.itemsBuilder == null) {
                this.itemsBuilder = new RepeatedFieldBuilder(
                        this.items,
                        (bitField & 0x00000001) == 0x00000001,
                        getParentForChildren(),
                        isClean());
                // From here on, items stays null for as long as the field builder exists.
                this.items = null;
            }
            return this.itemsBuilder;
        }

        /**
         * Appends the other message's items and merges its unknown fields. Merging a message with
         * no items changes only the unknown fields.
         */
        public final ItemListBuilder mergeFromItemList(final ItemList other) {
            // The default instance has no items and no unknown fields, so there is nothing to
            // merge.
            if (other == ItemList.getDefaultInstance()) {
                return this;
            }
            if (this.itemsBuilder == null) {
                if (!other.items.isEmpty()) {
                    // Empty builder: the other list is shared rather than copied, and the bit is
                    // cleared. For example, merging three items into an empty builder stores a
                    // reference to that list, and the first addItems then copies it.
                    if (this.items.isEmpty()) {
                        this.items = other.items;
                        this.bitField &= 0xFFFFFFFE;
                    } else {
                        // Non-empty builder: the list is made private first, then the other
                        // entries are appended. Two entries plus three gives five.
                        this.ensureItemsMutable();
                        this.items.addAll(other.items);
                    }
                    this.onChanged();
                }
            } else if (!other.items.isEmpty()) {
                // When itemsBuilder.isEmpty() holds, the field builder is dropped and the other list is
                // shared as in the plain branch. It is recreated only if ItemList.alwaysUseFieldBuilders is set.
                if (this.itemsBuilder.isEmpty()) {
                    this.itemsBuilder.dispose();
                    this.itemsBuilder = null;
                    this.items = other.items;
                    this.bitField &= 0xFFFFFFFE;
                    this.itemsBuilder = (ItemList.alwaysUseFieldBuilders ? this.getItemsFieldBuilder() : null);
                } else {
                    // The field builder appends the other message's entries after its own.
                    this.itemsBuilder.addAllMessages(other.items);
                }
            }
            // Unknown fields are merged even when the item list is empty.
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProfileProto.thirdFieldAccessorTable.ensureFieldAccessorsInitialized(ItemList.class, ItemListBuilder.class);
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return ItemList.getDescriptor();
        }

        /**
         * Produces a message without checking that entries are initialized. ItemList.isInitialized
         * or build() performs that check.
         */
        public final ItemList buildPartial() {
            final ItemList result = new ItemList(this, (byte) 0);
            final int from_bitField = this.bitField;
            if (this.itemsBuilder == null) {
                // An owned list is wrapped as unmodifiable and the bit is cleared. The message and
                // the builder then share that list safely, and the builder's next write copies it.
                if ((this.bitField & 0x00000001) == 0x00000001) {
                    this.items = Collections.unmodifiableList(this.items);
                    this.bitField &= 0xFFFFFFFE;
                }
                result.items = this.items;
            } else {
                // The field builder produces the final list of built entries.
                result.items = this.itemsBuilder.build();
            }
            // Marks the builder clean, so a later change notifies the parent again.
            this.onBuilt();
            return result;
        }

        @Override
        public final ItemListBuilder clone() {
            return this.toBuilderCopy();
        }

        @Override
        public final boolean isInitialized() {
            // The count is taken from whichever storage is active, and entries are checked one by
            // one. The first entry that is not initialized makes the result false.
            for (int i = 0; i < (this.itemsBuilder == null ? this.items.size() : this.itemsBuilder.getCount()); ++i) {
                final PlaceInfo item = this.itemsBuilder == null
                        ? (PlaceInfo) this.items.get(i)
                        : (PlaceInfo) this.itemsBuilder.getMessage(i);
                if (!item.isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return ItemList.getDefaultInstance();
        }

        public final List<PlaceInfo> getItemsList() {
            if (this.itemsBuilder == null) {
                // A read-only view, so callers cannot change the builder's list through it.
                return Collections.unmodifiableList(this.items);
            }
            return this.itemsBuilder.getMessageList();
        }

        public final int getItemsCount() {
            if (this.itemsBuilder == null) {
                return this.items.size();
            }
            return this.itemsBuilder.getCount();
        }

        public final PlaceInfo getItems(final int index) {
            if (this.itemsBuilder == null) {
                return (PlaceInfo) this.items.get(index);
            }
            return (PlaceInfo) this.itemsBuilder.getMessage(index);
        }

        /**
         * Null is rejected only on the plain-list path, because the field builder does its own
         * checks. An index outside the current size throws IndexOutOfBoundsException.
         */
        public final ItemListBuilder setItems(final int index, final PlaceInfo value) {
            if (this.itemsBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureItemsMutable();
                this.items.set(index, value);
                this.onChanged();
            } else {
                this.itemsBuilder.setMessage(index, value);
            }
            return this;
        }

        /**
         * Adds the value at the end of the list. On the plain-list path the list is first made
         * private, so a list shared with a built message is never changed.
         */
        public final ItemListBuilder addItems(final PlaceInfo value) {
            if (this.itemsBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureItemsMutable();
                this.items.add(value);
                this.onChanged();
            } else {
                this.itemsBuilder.addMessage(value);
            }
            return this;
        }

        /**
         * Resets to the shared empty list and clears the ownership bit, so the next add copies it
         * again.
         */
        public final ItemListBuilder clearItems() {
            if (this.itemsBuilder == null) {
                this.items = Collections.emptyList();
                this.bitField &= 0xFFFFFFFE;
                this.onChanged();
            } else {
                this.itemsBuilder.clear();
            }
            return this;
        }
    }
  }

  public interface RouteListOrBuilder extends com.google.protobuf.MessageOrBuilder {
  }

  /**
   * Same structure as ItemList, but the repeated field 1 holds AppInfo entries, and it reads the
   * seventh descriptor and accessor-table pair.
   */
  public static final class RouteList extends GeneratedMessage implements RouteListOrBuilder {
     private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

     @Override
     public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
     }

     /**
      * Created by this initializer before the static block near the end of the class runs, so that
      * block finds it non-null when it sets steps.
      */
     private static final RouteList defaultInstance = new RouteList();
     /**
      * Package-visible so that buildRouteList can assign the finished list onto a new message.
      */
     List steps;
     private byte memoizedIsInitialized;
     private int memoizedSerializedSize;

     private RouteList() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
     }

     private RouteList(RouteListBuilder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
     }

     // Used by RouteListBuilder when it builds a message.
     RouteList(RouteListBuilder builder, byte marker) {
        this(builder);
     }

     public static RouteList getDefaultInstance() {
        return defaultInstance;
     }

     public static final Descriptors.Descriptor getDescriptor() {
        return ProfileProto.seventhDescriptor;
     }

     @Override
     protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProfileProto.seventhFieldAccessorTable.ensureFieldAccessorsInitialized(RouteList.class, RouteListBuilder.class);
     }

     // The result is cached in memoizedIsInitialized.
     @Override
     public final boolean isInitialized() {
        // -1 means not yet checked. The steps themselves are not inspected, and the first call
        // stores 1 and returns true.
        byte state = this.memoizedIsInitialized;
        boolean initialized = true;
        if(state != -1) {
           if(state != 1) {
              initialized = false;
           }

           return initialized;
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
           int size = 0;

           // Each step counts as field 1 with its own length prefix. writeTo() writes the steps in this
           // same order.
           for(int index = 0; index < this.steps.size(); ++index) {
              // A step of 200 bytes costs 1 tag byte + 2 length bytes (200 needs two varint bytes)
              // + 200 = 203.
              size += CodedOutputStream.computeMessageSize(1, (MessageLite)this.steps.get(index));
           }

           size += this.getUnknownFields().getSerializedSize();
           this.memoizedSerializedSize = size;
           return size;
        }
     }

     public static RouteListBuilder newBuilder() {
        return new RouteListBuilder();
     }

     @Override
     public final Message.Builder newBuilderForType() {
        return new RouteListBuilder();
     }

     /**
      * The fresh builder shares the prototype's list until its first write.
      */
     public static RouteListBuilder newBuilderFrom(RouteList prototype) {
        return (new RouteListBuilder()).mergeRouteList(prototype);
     }

     @Override
     public final Message.Builder toBuilder() {
        return (new RouteListBuilder()).mergeRouteList(this);
     }

     @Override
     protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The builder notifies the given parent when it changes.
        return new RouteListBuilder(parent, (byte)0);
     }

     @Override
     public final Message getDefaultInstanceForType() {
        return defaultInstance;
     }

     public final List<AppInfo> getStepsList() {
        // Returns the stored list directly, which buildRouteList froze, which a field builder
        // produced, or the default empty list.
        return this.steps;
     }

     public final int getStepsCount() {
        return this.steps.size();
     }

     public final AppInfo getSteps(int index) {
        return (AppInfo)this.steps.get(index);
     }

     @Override
     public final void writeTo(CodedOutputStream output) throws IOException {
        // Caches all nested sizes before writeMessage needs the length prefixes.
        this.getSerializedSize();

        for(int index = 0; index < this.steps.size(); ++index) {
           output.writeMessage(1, (MessageLite)this.steps.get(index));
        }

        this.getUnknownFields().writeTo(output);
     }

     static {
        // Gives the default instance an empty list, so getSerializedSize() and writeTo() can loop over it without a null
        // check.
        defaultInstance.steps = Collections.emptyList();
     }

    /**
     * Keeps steps either as a plain list guarded by ownership bit 1 or in stepsBuilder, never both
     * at the same time.
     */
    public static final class RouteListBuilder extends GeneratedMessage.Builder implements RouteListOrBuilder {
       /**
        * Bit 1 set means steps is this builder's own ArrayList. When clear, steps may be shared
        * and must be copied before any change.
        */
       private int bits;
       private List steps;
       private RepeatedFieldBuilder stepsBuilder;

       RouteListBuilder() {
          this.steps = Collections.emptyList();
          this.maybeForceBuilderInitialization();
       }

       private RouteListBuilder(GeneratedMessage.BuilderParent parent) {
          super(parent);
          this.steps = Collections.emptyList();
          this.maybeForceBuilderInitialization();
       }

       // Used by RouteList to create a builder attached to a parent.
       RouteListBuilder(GeneratedMessage.BuilderParent parent, byte marker) {
          this(parent);
       }

       /**
        * Copies a shared or empty list into a private ArrayList once, then records ownership in
        * bit 1.
        */
       private void ensureStepsIsMutable() {
          if((this.bits & 1) != 1) {
             this.steps = new ArrayList(this.steps);
             this.bits |= 1;
          }

       }

       /**
        * Another RouteList uses the typed merge. Any other message falls back to the superclass's
        * field-by-field merge.
        */
       private RouteListBuilder mergeFromMessage(Message other) {
          RouteListBuilder result = this;
          if(other instanceof RouteList) {
             result = this.mergeRouteList((RouteList)other);
          } else {
             super.mergeFrom(other);
          }

          return result;
       }

       // Reads fields until the end of input or an end-group tag.
       private RouteListBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
          // The existing unknown fields are the starting point, so repeated parses add to them.
          UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());

          while(true) {
             int tag = input.readTag();
             switch(tag) {
             case 0:
                this.setUnknownFields(unknownFields.build());
                this.onChanged();
                return this;
             // Tag 10 is field 1 with wire type 2, because (1 << 3) | 2 = 10. Each such record
             // becomes one appended AppInfo step.
             case 10:
                AppInfo.AppInfoBuilder stepBuilder = AppInfo.newBuilder();
                input.readMessage(stepBuilder, registry);
                // buildPartial keeps a step that is missing fields instead of failing the whole
                // parse.
                AppInfo step = stepBuilder.buildPartial();
                if(this.stepsBuilder == null) {
                   if(step == null) {
                      throw new NullPointerException();
                   }

                   this.ensureStepsIsMutable();
                   this.steps.add(step);
                   this.onChanged();
                } else {
                   this.stepsBuilder.addMessage(step);
                }
                // Leaves the switch, and the loop reads the next tag.
                break;
             default:
                // A true result from parseUnknownField means the field was stored, and the loop
                // continues.
                if(!this.parseUnknownField(input, unknownFields, registry, tag)) {
                   this.setUnknownFields(unknownFields.build());
                   this.onChanged();
                   return this;
                }
             }
          }
       }

       @Override
       protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
          return ProfileProto.seventhFieldAccessorTable.ensureFieldAccessorsInitialized(RouteList.class, RouteListBuilder.class);
       }

       private void maybeForceBuilderInitialization() {
          if(RouteList.alwaysUseFieldBuilders) {
             this.getStepsFieldBuilder();
          }

       }

       /**
        * Builds a frozen message, then merges it into a fresh builder. Both builders share the
        * list until one of them writes.
        */
       private RouteListBuilder cloneBuilder() {
          return (new RouteListBuilder()).mergeRouteList(this.buildRouteList());
       }

       @Override
       public final Message getDefaultInstanceForType() {
          return RouteList.getDefaultInstance();
       }

       @Override
       public final Descriptors.Descriptor getDescriptorForType() {
          return RouteList.getDescriptor();
       }

       private RouteList buildChecked() {
          RouteList result = this.buildRouteList();
          // RouteList.isInitialized() always returns true, so this never throws for this type.
          if(result.isInitialized()) {
             return result;
          } else {
             throw new UninitializedMessageException(result);
          }
       }

       /**
        * A set ownership bit means the list is wrapped as unmodifiable and the bit is cleared (-2
        * clears bit 1), so the message and the builder can share the list.
        */
       public final RouteList buildRouteList() {
          RouteList result = new RouteList(this, (byte)0);
          int fromBits = this.bits;
          if(this.stepsBuilder == null) {
             if((this.bits & 1) == 1) {
                this.steps = Collections.unmodifiableList(this.steps);
                this.bits &= -2;
             }

             result.steps = this.steps;
          } else {
             result.steps = this.stepsBuilder.build();
          }

          // Marks the builder clean, so the next change notifies the parent again.
          this.onBuilt();
          return result;
       }

       /**
        * Hands the list and its ownership state to a RepeatedFieldBuilder, along with the parent
        * for change notices and the clean state.
        */
       private RepeatedFieldBuilder getStepsFieldBuilder() {
          if(this.stepsBuilder == null) {
             boolean isMutable;
             if((this.bits & 1) == 1) {
                isMutable = true;
             } else {
                isMutable = false;
             }

             this.stepsBuilder = new RepeatedFieldBuilder(this.steps, isMutable, this.getParentForChildren(), this.isClean());
             // steps stays null while the field builder exists.
             this.steps = null;
          }

          return this.stepsBuilder;
       }

       @Override
       public final boolean isInitialized() {
          // Returns true without looking at the steps, which matches RouteList.isInitialized.
          return true;
       }

       /**
        * Appends the other message's steps and merges its unknown fields. The default instance is
        * skipped entirely.
        */
       public final RouteListBuilder mergeRouteList(RouteList other) {
          RepeatedFieldBuilder newStepsBuilder = null;
          if(other != RouteList.getDefaultInstance()) {
             if(this.stepsBuilder == null) {
                if(!other.steps.isEmpty()) {
                   // An empty builder shares the other list without copying and clears the
                   // ownership bit. A non-empty builder copies its list first and then appends, so
                   // two steps plus three gives five.
                   if(this.steps.isEmpty()) {
                      this.steps = other.steps;
                      this.bits &= -2;
                   } else {
                      this.ensureStepsIsMutable();
                      this.steps.addAll(other.steps);
                   }

                   this.onChanged();
                }
             } else if(!other.steps.isEmpty()) {
                // In this branch the field builder is dropped and other's list becomes shared storage.
                // A new field builder is made only when RouteList.alwaysUseFieldBuilders is set.
                if(this.stepsBuilder.isEmpty()) {
                   this.stepsBuilder.dispose();
                   this.stepsBuilder = null;
                   this.steps = other.steps;
                   this.bits &= -2;
                   if(RouteList.alwaysUseFieldBuilders) {
                      newStepsBuilder = this.getStepsFieldBuilder();
                   }

                   this.stepsBuilder = newStepsBuilder;
                } else {
                   // The field builder appends the other message's steps after its own.
                   this.stepsBuilder.addAllMessages(other.steps);
                }
             }

             // Merged even when the other message has no steps.
             this.mergeUnknownFields(other.getUnknownFields());
          }

          return this;
       }

       @Override
       public final RouteListBuilder clone() {
          return this.cloneBuilder();
       }

       @Override
       public final RouteListBuilder mergeFrom(Message other) {
          return this.mergeFromMessage(other);
       }

       @Override
       public final RouteListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
          return this.mergeFromStream(input, registry);
       }

       @Override
       public final RouteList buildPartial() {
          return this.buildRouteList();
       }

       @Override
       public final RouteList build() {
          return this.buildChecked();
       }

       public final List<AppInfo> getStepsList() {
          if(this.stepsBuilder == null) {
             // A read-only view, so callers cannot change the builder's list through it.
             return Collections.unmodifiableList(this.steps);
          } else {
             return this.stepsBuilder.getMessageList();
          }
       }

       public final int getStepsCount() {
          if(this.stepsBuilder == null) {
             return this.steps.size();
          } else {
             return this.stepsBuilder.getCount();
          }
       }

       public final AppInfo getSteps(int index) {
          if(this.stepsBuilder == null) {
             return (AppInfo)this.steps.get(index);
          } else {
             return (AppInfo)this.stepsBuilder.getMessage(index);
          }
       }

       /**
        * Null is rejected on the plain-list path. An index outside the current size throws
        * IndexOutOfBoundsException.
        */
       public final RouteListBuilder setSteps(int index, AppInfo value) {
          if(this.stepsBuilder == null) {
             if(value == null) {
                throw new NullPointerException();
             }

             this.ensureStepsIsMutable();
             this.steps.set(index, value);
             this.onChanged();
          } else {
             this.stepsBuilder.setMessage(index, value);
          }

          return this;
       }

       /**
        * Adds the value at the end. On the plain-list path the list is made private first, so a
        * built message's list is never changed.
        */
       public final RouteListBuilder addSteps(AppInfo value) {
          if(this.stepsBuilder == null) {
             if(value == null) {
                throw new NullPointerException();
             }

             this.ensureStepsIsMutable();
             this.steps.add(value);
             this.onChanged();
          } else {
             this.stepsBuilder.addMessage(value);
          }

          return this;
       }

       /**
        * Returns to the shared empty list with the ownership bit cleared, so the next add copies
        * it.
        */
       public final RouteListBuilder clearSteps() {
          if(this.stepsBuilder == null) {
             this.steps = Collections.emptyList();
             this.bits &= -2;
             this.onChanged();
          } else {
             this.stepsBuilder.clear();
          }

          return this;
       }

    }
  }
}
