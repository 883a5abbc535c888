package com.amap.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.BuilderParent;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for ItemList, a repeated list of Bundle2. Items live in exactly one of items or
 * itemsBuilder. Bit 1 of bits means items is a private ArrayList this builder may modify. When the
 * bit is clear, the list may be shared and is copied before any change.
 */
public final class RecordListBuilder extends GeneratedMessage.Builder implements ItemListOrBuilder {
  private int bits;
  private RepeatedFieldBuilder itemsBuilder;
  private List items = Collections.emptyList();
  RecordListBuilder() {
    this.maybeInitItems();
  }

  private RecordListBuilder(BuilderParent parent) {
    super(parent);
    this.maybeInitItems();
  }

  RecordListBuilder(BuilderParent parent, byte b) {
    this(parent);
  }

  /**
   * Builds from parsed input. A missing required field becomes an InvalidProtocolBufferException.
   * It is rethrown without being declared, so callers can receive a checked exception from an
   * unchecked signature.
   */
  static ItemList buildParsed(RecordListBuilder builder) {
    try {
      ItemList result = builder.buildValue();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  static RecordListBuilder create() {
    return new RecordListBuilder();
  }

  private RecordListBuilder mergeFromMessage(Message message) {
    if (message instanceof ItemList) {
      return this.mergeValue((ItemList) message);
    }
    super.mergeFrom(message);
    return this;
  }

  private RecordListBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite lite)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());

    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        // Each occurrence of tag 10 appends one Bundle2, so duplicates are kept as separate items.
        // buildPartial leaves required-field checks to isInitialized.
        case 10: {
          Bundle2Builder subBuilder = Bundle2.newBuilder();
          input.readMessage(subBuilder, lite);
          Bundle2 item = subBuilder.buildPartial();
          if (this.itemsBuilder == null) {
            if (item == null) {
              throw new NullPointerException();
            }

            this.ensureItemsMutable();
            this.items.add(item);
            this.onChanged();
            continue;
          }
          this.itemsBuilder.addMessage(item);
          continue;
        }
        default:
          if (this.parseUnknownField(input, unknownFields, lite, tag)) {
            continue;
          }

          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
      }
    }
  }

  private void maybeInitItems() {
    if(ItemList.useFieldBuilders()) {
      this.getItemsFieldBuilder();
    }

  }

  private RecordListBuilder copy() {
    return (new RecordListBuilder()).mergeValue(this.buildValue());
  }

  private ItemList buildChecked() {
    ItemList result = this.buildValue();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    } else {
      return result;
    }
  }

  final ItemList buildValue() {
    ItemList result = new ItemList(this, (byte) 0);
    int fromBits = this.bits;
    if(this.itemsBuilder == null) {
      if((this.bits & 1) == 1) {
        // Freezes the list and hands it to the message. Clearing bit 1 makes the next change copy
        // the list first, which leaves the built message unchanged.
        this.items = Collections.unmodifiableList(this.items);
        this.bits &= -2;
      }

      result.items = this.items;
    } else {
      result.items = this.itemsBuilder.build();
    }

    this.onBuilt();
    return result;
  }

  /**
   * Copy-on-write: the first change after the list is shared copies it and takes ownership.
   */
  private void ensureItemsMutable() {
    if ((this.bits & 1) != 1) {
      this.items = new ArrayList(this.items);
      this.bits |= 1;
    }
  }

  private RepeatedFieldBuilder getItemsFieldBuilder() {
    if (this.itemsBuilder == null) {
      // Passes whether the list is owned, so the field builder copies a shared list before
      // modifying it.
      this.itemsBuilder = new RepeatedFieldBuilder(this.items, (this.bits & 1) == 1, this.getParentForChildren(), this.isClean());
      this.items = null;
    }
    return this.itemsBuilder;
  }

  public final RecordListBuilder mergeValue(ItemList other) {
    if(other != ItemList.getDefaultInstance()) {
      if(this.itemsBuilder == null) {
        if(!other.items.isEmpty()) {
          // When our list is empty, other's list is shared rather than copied. Clearing bit 1
          // forces a copy on the next change.
          if(this.items.isEmpty()) {
            this.items = other.items;
            this.bits &= -2;
          } else {
            this.ensureItemsMutable();
            this.items.addAll(other.items);
          }

          this.onChanged();
        }
      } else if(!other.items.isEmpty()) {
        // An empty field builder is dropped and replaced by other's list. It is rebuilt as a field
        // builder only if field builders are forced.
        if(this.itemsBuilder.isEmpty()) {
          this.itemsBuilder.dispose();
          this.itemsBuilder = null;
          this.items = other.items;
          this.bits &= -2;
          this.itemsBuilder = ItemList.useFieldBuilders() ? this.getItemsFieldBuilder() : null;
        } else {
          this.itemsBuilder.addAllMessages(other.items);
        }
      }

      this.mergeUnknownFields(other.getUnknownFields());
    }

    return this;
  }

  @Override
  public final RecordListBuilder mergeFrom(Message message) {
    return this.mergeFromMessage(message);
  }

  @Override
  public final RecordListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite lite)
      throws IOException {
    return this.mergeFromStream(input, lite);
  }

  @Override
  protected final FieldAccessorTable internalGetFieldAccessorTable() {
    return ProtoDescriptors3.secondTable;
  }

  @Override
  public final Descriptor getDescriptorForType() {
    return ItemList.getDescriptor();
  }

  @Override
  public final RecordListBuilder clone() {
    return this.copy();
  }

  @Override
  public final Message buildPartial() {
    return this.buildValue();
  }

  @Override
  public final ItemList build() {
    return this.buildChecked();
  }

  @Override
  public final boolean isInitialized() {
    // Every item must be initialized, and an empty list passes.
    for(int index = 0; index < (this.itemsBuilder == null ? this.items.size() : this.itemsBuilder.getCount()); ++index) {
      Bundle2 item = this.itemsBuilder == null ? (Bundle2) this.items.get(index) : (Bundle2) this.itemsBuilder.getMessage(index);
      if(!item.isInitialized()) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return ItemList.getDefaultInstance();
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
    throw (T) t;
  }

}
