package com.amap.proto;

import com.google.protobuf.AbstractMessage$Builder;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for ItemList with a repeated list of ExtendedRecord. Records live either in records or
 * in recordsBuilder. Only one is in use at a time, and records is null while recordsBuilder
 * exists.
 */
public final class RecordListBuilder extends GeneratedMessage$Builder
  implements ItemListOrBuilder
{
  /**
   * Bit 0 set means records is a private ArrayList this builder may change. Clear means the list
   * may be shared with a built ItemList or be the empty list, so it is copied before any change.
   */
  private int bitField0;
  private List records = Collections.emptyList();
  private RepeatedFieldBuilder recordsBuilder;

  RecordListBuilder() { maybeForceBuilderInitialization(); } 

  private RecordListBuilder(GeneratedMessage$BuilderParent paramBuilderParent) {
    super(paramBuilderParent);
    maybeForceBuilderInitialization(); } 

  RecordListBuilder(GeneratedMessage$BuilderParent paramBuilderParent, byte paramByte) {
    this(paramBuilderParent);
  }

  private RecordListBuilder mergeFromMessage(Message paramMessage) {
    // Other message types are passed to the superclass.
    if ((paramMessage instanceof ItemList))
      return mergeFrom((ItemList)paramMessage);
    super.a(paramMessage);
    return this;
  }

  private RecordListBuilder mergeFromStream(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
  {
    // Starts from the unknown fields already held, so parsing adds to them rather than replacing
    // them.
    UnknownFieldSet$Builder localBuilder = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int i = paramCodedInputStream.a();
      ExtendedRecord localRecord;
      switch (i) {
      case 0:
        c(localBuilder.a());
        s();
        return this;
      default:
        if (parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, i)) continue;
        c(localBuilder.a());
        s();
        return this;
      // 10 is field 1 shifted left by 3, OR wire type 2 (length-delimited), the form a nested
      // message takes.
      case 10:
      }
      // Tag 10 carries one record of the list.
      RecordBuilder localRecordBuilder = ExtendedRecord.newBuilder();
      paramCodedInputStream.readMessage(localRecordBuilder, paramExtensionRegistryLite);
      localRecord = localRecordBuilder.buildRecord();
      if (this.recordsBuilder == null) {
        // A null record is refused before it reaches the list.
        if (localRecord == null) {
          throw new NullPointerException();
        }
        ensureListMutable();
        this.records.add(localRecord);
        s();
      }
      else {
        this.recordsBuilder.a(localRecord);
      }
    }
  }

  private void maybeForceBuilderInitialization() {
    if (ItemList.alwaysUseFieldBuilders)
      getListFieldBuilder();
  }

  private RecordListBuilder cloneBuilder()
  {
    return new RecordListBuilder().mergeFrom(buildPartial());
  }

  private ItemList buildChecked() {
    ItemList localItemList = buildPartial();
    if (!localItemList.isInitialized()) {
      // Fails when any record lacks a required part; buildPartial does not check.
      throw c(localItemList);
    }
    return localItemList;
  }

  // Copies a shared list before the first change.
  private void ensureListMutable() {
    if ((this.bitField0 & 0x1) != 1) {
      this.records = new ArrayList(this.records);
      this.bitField0 |= 1;
    }
  }

  private RepeatedFieldBuilder getListFieldBuilder() {
    if (this.recordsBuilder == null) {
      // Passes the ownership bit along with the list. After this, records is null and all access
      // goes through recordsBuilder.
      this.recordsBuilder = new RepeatedFieldBuilder(this.records, (this.bitField0 & 0x1) == 1, r(), q());
      this.records = null;
    }
    return this.recordsBuilder;
  }

  public final RecordListBuilder mergeFrom(ItemList paramItemList)
  {
    // Merging the default instance changes nothing.
    if (paramItemList != ItemList.getDefaultInstance()) {
      if (this.recordsBuilder == null) {
        if (!paramItemList.items.isEmpty()) {
          // With no records of its own, the builder adopts the incoming list without copying. It
          // clears bit 0 so a later add copies the list first.
          if (this.records.isEmpty()) {
            this.records = paramItemList.items;
            this.bitField0 &= -2;
          }
          else {
            ensureListMutable();
            this.records.addAll(paramItemList.items);
          }
          s();
        }
      }
      else if (!paramItemList.items.isEmpty()) {
        // In this branch the field builder is dropped and the incoming list is adopted, as in the
        // plain-list path.
        if (this.recordsBuilder.d()) {
          this.recordsBuilder.b();
          this.recordsBuilder = null;
          this.records = paramItemList.items;
          this.bitField0 &= -2;
          this.recordsBuilder = (ItemList.alwaysUseFieldBuilders ? getListFieldBuilder() : null);
        }
        else {
          this.recordsBuilder.a(paramItemList.items);
        }
      }
      d(paramItemList.getUnknownFields());
    }
    return this;
  }

  @Override
  public final AbstractMessage$Builder a(Message paramMessage) {
    return mergeFromMessage(paramMessage);
  }

  @Override
  public final AbstractMessage$Builder a(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) {
    return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
  }

  @Override
  protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
    return RecordProto.tagFieldAccessors;
  }

  @Override
  public final Message$Builder b(Message paramMessage) {
    return mergeFromMessage(paramMessage);
  }

  @Override
  public final MessageLite$Builder b(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) {
    return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
  }

  @Override
  public final Descriptors$Descriptor getDescriptorForType() {
    return ItemList.getDescriptor();
  }

  public final ItemList buildPartial() {
    ItemList localItemList = new ItemList(this, (byte)0);
    int i = this.bitField0;
    if (this.recordsBuilder == null) {
      if ((this.bitField0 & 0x1) == 1) {
        // The built ItemList and this builder now share one unmodifiable list. Clearing bit 0
        // makes the next change copy it, so the built message never sees later edits.
        this.records = Collections.unmodifiableList(this.records);
        this.bitField0 &= -2;
      }
      localItemList.items = this.records;
    }
    else {
      localItemList.items = this.recordsBuilder.e();
    }
    n();
    return localItemList;
  }

  @Override
  public final AbstractMessageLite$Builder c(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) {
    return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
  }

  @Override
  public final Object clone() {
    return cloneBuilder();
  }

  @Override
  public final GeneratedMessage$Builder d() {
    return cloneBuilder();
  }

  @Override
  public final AbstractMessage$Builder e() {
    return cloneBuilder();
  }

  @Override
  public final Message f() {
    return buildPartial();
  }

  @Override
  public final Message g() {
    return buildChecked();
  }

  @Override
  public final MessageLite h() {
    return buildChecked();
  }

  @Override
  public final AbstractMessageLite$Builder i() {
    return cloneBuilder();
  }

  @Override
  public final boolean isInitialized() {
    // Each record must pass its own check (parts 1 to 4 present). An empty list passes.
    for (int i = 0; i < (this.recordsBuilder == null ? this.records.size() : this.recordsBuilder.c()); i++) {
      if ((this.recordsBuilder == null ? (ExtendedRecord)this.records.get(i) : (ExtendedRecord)this.recordsBuilder.a(i)).isInitialized()) continue;
      return false;
    }
    return true;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return ItemList.getDefaultInstance();
  }
}
