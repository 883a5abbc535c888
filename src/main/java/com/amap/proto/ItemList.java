/*
 * Holds an ordered list of ExtendedRecord messages as repeated field 1 and converts it to and from
 * the Protocol Buffers wire format. RecordListBuilder collects records by adding, setting, merging
 * or parsing, and buildPartial hands its list to a new ItemList. The builder avoids copies by
 * sharing list objects: bit 1 of its bitField0 says whether it owns a private mutable ArrayList,
 * and ensureListMutable copies a shared list before the first change. The built ItemList caches
 * its encoded size and validity, and writeTo emits each record in list order.
 */
package com.amap.proto;

import com.amap.proto.ExtendedRecord.RecordBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList extends GeneratedMessage implements ItemListOrBuilder {
    private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private static final ItemList defaultInstance;
    /**
     * May be the very list object a builder also holds; builders copy before changing a shared
     * list, so this one is not altered after build.
     */
    List items;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        defaultInstance = new ItemList();
        // The default list is the shared immutable empty list.
        defaultInstance.items = Collections.emptyList();
    }

    private ItemList() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    private ItemList(RecordListBuilder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * The byte argument is not read; RecordListBuilder.buildPartial uses this form to reach the
     * private constructor.
     */
    ItemList(RecordListBuilder builder, byte ignored) {
        this(builder);
    }

    /**
     * Starts a builder holding the prototype's records; the default instance gives an empty
     * builder, since mergeFrom skips it.
     */
    public static RecordListBuilder newBuilder(ItemList prototype) {
        return RecordListBuilder.create().mergeFrom(prototype);
    }

    public static ItemList getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RecordProto.tagDescriptor;
    }

    public static RecordListBuilder newBuilder() {
        return RecordListBuilder.create();
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RecordListBuilder(parent, (byte) 0);
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        int i = 0;
        // Sizing first caches this list's length and each record's, which writeMessage then uses
        // for the length prefixes.
        getSerializedSize();
        while (true) {
            int index = i;
            // An empty list writes nothing for field 1; only getUnknownFields().writeTo(output) runs.
            if (index >= this.items.size()) {
                getUnknownFields().writeTo(output);
                return;
            } else {
                // Every record is written under field number 1 in list order, so a reader rebuilds
                // the same order.
                output.writeMessage(1, (MessageLite) this.items.get(index));
                i = index + 1;
            }
        }
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.tagFieldAccessors.ensureFieldAccessorsInitialized(ItemList.class, RecordListBuilder.class);
    }

    public List getItemsList() {
        return this.items;
    }

    public int getItemsCount() {
        return this.items.size();
    }

    /**
     * An index outside the list makes the list's get throw.
     */
    public ExtendedRecord getItems(int index) {
        return (ExtendedRecord) this.items.get(index);
    }

    /**
     * Validity is cached in memoizedIsInitialized: -1 means not yet checked, 0 false, 1 true.
     * Every item is cast to ExtendedRecord and must pass its own isInitialized(). An empty list passes, and
     * the first failing item ends the scan.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) -1) {
            int i = 0;
            while (i < this.items.size()) {
                if (((ExtendedRecord) this.items.get(i)).isInitialized()) {
                    i++;
                } else {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else if (isInitialized == (byte) 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int getSerializedSize() {
        // Example: two records each of encoded size 3 cost 1 tag + 1 length + 3 = 5 apiece, so
        // size is 10 before unknown fields are added.
        int i = 0;
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int size = 0;
        while (i < this.items.size()) {
            size += CodedOutputStream.computeMessageSize(1, (MessageLite) this.items.get(i));
            i++;
        }
        int total = getUnknownFields().getSerializedSize() + size;
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final Message.Builder toBuilder() {
        // The new builder adopts this message's list without copying until it first changes it.
        return newBuilder(this);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Keeps the records either in the records list or in recordsBuilder, never both: once
     * recordsBuilder exists, records is null.
     */
    public static final class RecordListBuilder extends GeneratedMessage.Builder
      implements ItemListOrBuilder
    {
      /**
       * Bit 1 is on only while records is a private ArrayList this builder may change; when off,
       * records may be shared with a built ItemList or another message.
       */
      private int bitField0;
      /**
       * Starts as the shared immutable empty list, so the first add must go through
       * ensureListMutable.
       */
      private List records = Collections.emptyList();
      private RepeatedFieldBuilder recordsBuilder;

      RecordListBuilder() { maybeForceBuilderInitialization(); } 

      static RecordListBuilder create() {
        return new RecordListBuilder();
      }

      private RecordListBuilder(GeneratedMessage.BuilderParent paramBuilderParent) {
        super(paramBuilderParent);
        maybeForceBuilderInitialization(); } 

      RecordListBuilder(GeneratedMessage.BuilderParent paramBuilderParent, byte paramByte) {
        this(paramBuilderParent);
      }

      private RecordListBuilder mergeFromMessage(Message paramMessage) {
        if ((paramMessage instanceof ItemList))
          return mergeFrom((ItemList)paramMessage);
        super.mergeFrom(paramMessage);
        return this;
      }

      private RecordListBuilder mergeFromStream(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
        UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
          int i = paramCodedInputStream.readTag();
          ExtendedRecord localRecord;
          // Only tag 10 (field 1, length-delimited) falls out of the switch to the record code
          // below; tag 0 returns and the default branch either continues the loop or returns.
          switch (i) {
          case 0:
            setUnknownFields(localBuilder.build());
            onChanged();
            return this;
          default:
            if (parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, i)) continue;
            setUnknownFields(localBuilder.build());
            onChanged();
            return this;
          case 10:
          }
          // Tag 10 carries one record of the list.
          RecordBuilder localRecordBuilder = ExtendedRecord.newBuilder();
          paramCodedInputStream.readMessage(localRecordBuilder, paramExtensionRegistryLite);
          localRecord = localRecordBuilder.buildRecord();
          // Each parsed record is appended, so repeated field 1 entries keep their input order and
          // add to any records already held.
          if (this.recordsBuilder == null) {
            if (localRecord == null) {
              throw new NullPointerException();
            }
            ensureListMutable();
            this.records.add(localRecord);
            onChanged();
          }
          else {
            this.recordsBuilder.addMessage(localRecord);
          }
        }
      }

      /**
       * With alwaysUseFieldBuilders on, the list moves into a RepeatedFieldBuilder right away.
       */
      private void maybeForceBuilderInitialization() {
        if (ItemList.alwaysUseFieldBuilders)
          getListFieldBuilder();
      }

      private RecordListBuilder cloneBuilder()
      {
        // The snapshot's list ends up shared by both builders, and each copies it before its next
        // change because buildPartial cleared bit 1 here.
        return new RecordListBuilder().mergeFrom(buildPartial());
      }

      /**
       * Throws UninitializedMessageException when any record fails its own isInitialized check; an
       * empty list passes.
       */
      private ItemList buildChecked() {
        ItemList localItemList = buildPartial();
        if (!localItemList.isInitialized()) {
          throw new UninitializedMessageException(localItemList);
        }
        return localItemList;
      }

      // Copies a shared list before the first change.
      private void ensureListMutable() {
        // Example: after buildPartial clears bit 1, the next addItems copies the list into a new
        // ArrayList and sets the bit, so the built ItemList keeps its old contents.
        if ((this.bitField0 & 0x1) != 1) {
          this.records = new ArrayList(this.records);
          this.bitField0 |= 1;
        }
      }

      private RepeatedFieldBuilder getListFieldBuilder() {
        if (this.recordsBuilder == null) {
          // Bit 1 is passed on as whether the list may be changed in place; records is then set to
          // null so only the list builder holds the entries.
          this.recordsBuilder = new RepeatedFieldBuilder(this.records, (this.bitField0 & 0x1) == 1, getParentForChildren(), isClean());
          this.records = null;
        }
        return this.recordsBuilder;
      }

      public final RecordListBuilder mergeFrom(ItemList paramItemList)
      {
        // Records of paramItemList are appended after the current ones; merging the default
        // instance does nothing.
        if (paramItemList != ItemList.getDefaultInstance()) {
          if (this.recordsBuilder == null) {
            if (!paramItemList.items.isEmpty()) {
              // An empty builder adopts the other message's list as is and clears bit 1, so no
              // copy is made until the next change.
              if (this.records.isEmpty()) {
                this.records = paramItemList.items;
                this.bitField0 &= -2;
              }
              else {
                ensureListMutable();
                this.records.addAll(paramItemList.items);
              }
              onChanged();
            }
          }
          else if (!paramItemList.items.isEmpty()) {
            // An empty list builder is dropped in favour of the adopted list and is rebuilt only
            // when alwaysUseFieldBuilders requires it.
            if (this.recordsBuilder.isEmpty()) {
              this.recordsBuilder.dispose();
              this.recordsBuilder = null;
              this.records = paramItemList.items;
              this.bitField0 &= -2;
              this.recordsBuilder = (ItemList.alwaysUseFieldBuilders ? getListFieldBuilder() : null);
            }
            else {
              this.recordsBuilder.addAllMessages(paramItemList.items);
            }
          }
          mergeUnknownFields(paramItemList.getUnknownFields());
        }
        return this;
      }

      @Override
      public final RecordListBuilder mergeFrom(Message paramMessage) {
        return mergeFromMessage(paramMessage);
      }

      @Override
      public final RecordListBuilder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
        return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
      }

      @Override
      protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.tagFieldAccessors.ensureFieldAccessorsInitialized(ItemList.class, RecordListBuilder.class);
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        return ItemList.getDescriptor();
      }

      /**
       * An owned list is wrapped as unmodifiable and bit 1 cleared, so message and builder share
       * one read-only list and any later builder change copies it first; no validity check is
       * made.
       */
      public final ItemList buildPartial() {
        ItemList localItemList = new ItemList(this, (byte)0);
        int i = this.bitField0;
        if (this.recordsBuilder == null) {
          if ((this.bitField0 & 0x1) == 1) {
            this.records = Collections.unmodifiableList(this.records);
            this.bitField0 &= -2;
          }
          localItemList.items = this.records;
        }
        else {
          localItemList.items = this.recordsBuilder.build();
        }
        onBuilt();
        return localItemList;
      }

      @Override
      public final RecordListBuilder clone() {
        return cloneBuilder();
      }

      @Override
      public final ItemList build() {
        return buildChecked();
      }

      @Override
      public final boolean isInitialized() {
        // Checks each record in whichever storage is active; unlike the message form, the answer
        // is not cached.
        for (int i = 0; i < (this.recordsBuilder == null ? this.records.size() : this.recordsBuilder.getCount()); i++) {
          if ((this.recordsBuilder == null ? (ExtendedRecord)this.records.get(i) : (ExtendedRecord)this.recordsBuilder.getMessage(i)).isInitialized()) continue;
          return false;
        }
        return true;
      }

      @Override
      public final Message getDefaultInstanceForType() {
        return ItemList.getDefaultInstance();
      }

      /**
       * In direct mode this is a read-only view, so callers cannot change the builder's list
       * through it.
       */
      public List getItemsList() {
        if (this.recordsBuilder == null) {
          return Collections.unmodifiableList(this.records);
        }
        return this.recordsBuilder.getMessageList();
      }

      public int getItemsCount() {
        if (this.recordsBuilder == null) {
          return this.records.size();
        }
        return this.recordsBuilder.getCount();
      }

      public ExtendedRecord getItems(int index) {
        if (this.recordsBuilder == null) {
          return (ExtendedRecord)this.records.get(index);
        }
        return (ExtendedRecord)this.recordsBuilder.getMessage(index);
      }

      /**
       * The index must already exist; in direct mode the list's set throws for an index equal to
       * or past the size.
       */
      public RecordListBuilder setItems(int index, ExtendedRecord value) {
        if (this.recordsBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureListMutable();
          this.records.set(index, value);
          onChanged();
        }
        else {
          this.recordsBuilder.setMessage(index, value);
        }
        return this;
      }

      public RecordListBuilder addItems(ExtendedRecord value) {
        if (this.recordsBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureListMutable();
          this.records.add(value);
          onChanged();
        }
        else {
          this.recordsBuilder.addMessage(value);
        }
        return this;
      }

      /**
       * Goes back to the shared empty list and clears bit 1 instead of emptying the old list,
       * which a built ItemList may still hold.
       */
      public RecordListBuilder clearItems() {
        if (this.recordsBuilder == null) {
          this.records = Collections.emptyList();
          this.bitField0 &= -2;
          onChanged();
        }
        else {
          this.recordsBuilder.clear();
        }
        return this;
      }
    }
}
