/*
 * Holds a repeated list of SimpleInfo messages as protobuf field 1 and sizes, writes and validates
 * it, while PoiListBuilder assembles instances. The builder keeps the items either in a plain list
 * or, once getItemsFieldBuilder runs, in a RepeatedFieldBuilder, and every builder accessor checks
 * which form is live. In plain form the list is copied on the first write after it was shared, so
 * a message and a builder can share one list without seeing each other's later changes.
 * buildPartial hands the builder's list to a new PoiList, and the message memoizes its size and
 * initialization result.
 */
package com.amap.proto;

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

public final class PoiList extends GeneratedMessage
	implements PoiListOrBuilder
{
	/**
	 * Wire fields other than field 1, taken from the builder in the constructor and written after
	 * the items so they survive a round trip.
	 */
	private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

	@Override
	public final UnknownFieldSet getUnknownFields()
	{
		return this.unknownFields;
	}

	private static final PoiList defaultInstance;
	/**
	 * Set by buildPartial (or the static block for the default instance); it is an empty list, a
	 * list shared with a builder, or the list built by RepeatedFieldBuilder.
	 */
	List items;
	/**
	 * -1 means not yet checked, 0 means false and 1 means true.
	 */
	private byte memoizedIsInitialized = -1;

	/**
	 * -1 means not yet computed.
	 */
	private int memoizedSize = -1;

	private PoiList(PoiListBuilder paramPoiListBuilder)
	{
		super(paramPoiListBuilder);
		this.unknownFields = paramPoiListBuilder.getUnknownFields();
	}

	/**
	 * The byte argument only selects this package-visible overload, which delegates to the private
	 * constructor.
	 */
	PoiList(PoiListBuilder paramPoiListBuilder, byte paramByte)
	{
		this(paramPoiListBuilder);
	}

	/**
	 * Called only by the static block to create the default instance, whose items are set there.
	 */
	private PoiList() {
	}

	/**
	 * Merging the default instance leaves the new builder empty, because mergeFrom returns early
	 * for it.
	 */
	public static PoiListBuilder newBuilder(PoiList paramPoiList) {
		return new PoiListBuilder().mergeFrom(paramPoiList);
	}

	public static PoiList getDefaultInstance() {
		return defaultInstance;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return MessageDescriptors.descriptorThree;
	}

	public static PoiListBuilder newBuilder() {
		return new PoiListBuilder();
	}

	protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
	{
		return new PoiListBuilder(paramBuilderParent, (byte)0);
	}

	/**
	 * The size pass runs first so each item's size is memoized before writeMessage needs it for
	 * the length prefix; items are then written as field 1 in list order, followed by unknown
	 * fields.
	 */
	public final void writeTo(CodedOutputStream paramCodedOutputStream)
		throws IOException
	{
		getSerializedSize();
		int i = 0; while (true) { if (i >= this.items.size()) {
				getUnknownFields().writeTo(paramCodedOutputStream);
				return;
			}
			paramCodedOutputStream.writeMessage(1, (MessageLite)this.items.get(i));

			i++; }
	}

	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
	{
		return MessageDescriptors.accessorThree.ensureFieldAccessorsInitialized(PoiList.class, PoiListBuilder.class);
	}

	public final List getItemsList()
	{
		return this.items;
	}

	public final int getItemsCount()
	{
		return this.items.size();
	}

	public final SimpleInfo getItems(int index)
	{
		return (SimpleInfo)this.items.get(index);
	}

	/**
	 * An empty list is memoized as 1; otherwise the first item that fails its own isInitialized
	 * memoizes 0.
	 */
	public final boolean isInitialized()
	{
		byte b1 = this.memoizedIsInitialized;
		if (b1 != -1) {
			return b1 == 1;
		}

		int i = 0;
		while (true) { if (i >= this.items.size()) {
				this.memoizedIsInitialized = 1;

				return true; }
			if (!((SimpleInfo)this.items.get(i)).isInitialized()) {
				this.memoizedIsInitialized = 0;

				return false;
			}

			i++; }
	}

	/**
	 * Each item costs a tag byte, a varint length and its own size; two items of size 3 give 2 ×
	 * (1 + 1 + 3) = 10 bytes plus unknown fields.
	 */
	public final int getSerializedSize()
	{
		int i = this.memoizedSize;
		if (i != -1) return i;
		int j = 0;
		int k = 0;
		while (k < this.items.size())
		{
			j += CodedOutputStream.computeMessageSize(1, (MessageLite)this.items.get(k));

			k++; }

		int n = j + getUnknownFields().getSerializedSize();
		this.memoizedSize = n;
		return n;
	}

	public final Message.Builder newBuilderForType() {
		return new PoiListBuilder();
	}

	public final Message.Builder toBuilder() {
		return new PoiListBuilder().mergeFrom(this);
	}

	public final Message getDefaultInstanceForType() {
		return defaultInstance;
	}

	static
	{
		// mergeFrom compares against this exact instance by identity to skip work.
		defaultInstance = new PoiList();

		PoiList.defaultInstance.items = Collections.emptyList();
	}

	public static final class PoiListBuilder extends GeneratedMessage.Builder
		implements PoiListOrBuilder
	{
		/**
		 * Bit 0x1 set means items is an ArrayList this builder created and may change; it is
		 * cleared whenever items is shared with a message or reset to the shared empty list.
		 */
		private int bits;
		private List items;
		/**
		 * Null until getItemsFieldBuilder runs; from then on items is null and the field builder
		 * holds the list.
		 */
		private RepeatedFieldBuilder itemsBuilder;

		PoiListBuilder()
		{
			this.items = Collections.emptyList();

			maybeForceBuilderInitialization();
		}

		private PoiListBuilder(GeneratedMessage.BuilderParent paramBuilderParent)
		{
			super(paramBuilderParent);
			this.items = Collections.emptyList();

			maybeForceBuilderInitialization();
		}

		PoiListBuilder(GeneratedMessage.BuilderParent paramBuilderParent, byte paramByte)
		{
			this(paramBuilderParent);
		}

		private PoiListBuilder mergeFromMessage(Message paramMessage)
		{
			if ((paramMessage instanceof PoiList)) {
				return mergeFrom((PoiList)paramMessage);
			}

			super.mergeFrom(paramMessage);

			return this;
		}

		/**
		 * Reads tags until 0, which marks end of input. Tag 10 is field 1 with the
		 * length-delimited wire type, and each occurrence appends one SimpleInfo. Other tags go
		 * into the unknown field set, which starts from the current unknown fields so earlier ones
		 * are kept; if parseUnknownField returns false, control falls into case 0 and parsing
		 * stops.
		 */
		private PoiListBuilder mergeFromStream(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
			UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder(getUnknownFields());
			while (true) {
				int i = paramCodedInputStream.readTag();
				switch (i) {
				default:
					if (parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, i)) {
						continue;
					}
				case 0:
					setUnknownFields(localBuilder.build());
					onChanged();

					return this;
				case 10:
					SimpleInfo.InfoBuilder localBuilder1 = SimpleInfo.newBuilder();
					paramCodedInputStream.readMessage(localBuilder1, paramExtensionRegistryLite);
					// buildPartial lets an item with missing required fields through here; the
					// check happens later in build().
					SimpleInfo localSimpleInfo = localBuilder1.buildPartial();
					if (this.itemsBuilder == null) {
						if (localSimpleInfo == null) {
							throw new NullPointerException();
						}
						ensureItemsIsMutable();
						this.items.add(localSimpleInfo);
						onChanged();
					} else {
						this.itemsBuilder.addMessage(localSimpleInfo);
					}
				}
			}
		}

		/**
		 * With alwaysUseFieldBuilders on, the builder switches to the RepeatedFieldBuilder form at
		 * construction and items becomes null.
		 */
		private void maybeForceBuilderInitialization()
		{
			if (PoiList.alwaysUseFieldBuilders)
				getItemsFieldBuilder();
		}

		/**
		 * The snapshot from buildPartial shares the frozen list, so the clone and this builder
		 * each copy it on their next write.
		 */
		private PoiListBuilder cloneBuilder()
		{
			return new PoiListBuilder().mergeFrom(buildPartial());
		}

		/**
		 * Fails with UninitializedMessageException when any item fails isInitialized.
		 */
		private PoiList buildChecked()
		{
			PoiList localPoiList = buildPartial();
			if (!localPoiList.isInitialized()) {
				throw new UninitializedMessageException(localPoiList);
			}

			return localPoiList;
		}

		private void ensureItemsIsMutable()
		{
			// Copy on first write: only a list the builder does not own (bit 0x1 clear) is copied,
			// and the bit keeps later writes from copying again.
			if ((this.bits & 0x1) != 1) {
				this.items = new ArrayList(this.items);
				this.bits |= 1;
			}
		}

		private RepeatedFieldBuilder getItemsFieldBuilder()
		{
			if (this.itemsBuilder == null) {
				// Tells the field builder whether the list is already owned, so it can decide
				// whether it must copy before changing it.
				boolean bool = (this.bits & 0x1) == 1;

				this.itemsBuilder = new RepeatedFieldBuilder(this.items, bool, getParentForChildren(), isClean());

				this.items = null;
			}

			return this.itemsBuilder;
		}

		/**
		 * Appends the other message's items to this builder's items. An empty builder adopts the
		 * other list without copying and clears bit 0x1, so its next write copies. Example: 2
		 * existing items plus 3 incoming gives ensureItemsIsMutable and then addAll, for 5 items.
		 */
		public final PoiListBuilder mergeFrom(PoiList paramPoiList)
		{
			if (paramPoiList == PoiList.getDefaultInstance()) {
				return this;
			}

			if (this.itemsBuilder == null) {
				if (!paramPoiList.items.isEmpty()) {
					if (this.items.isEmpty()) {
						this.items = paramPoiList.items;
						this.bits &= -2;
					} else {
						ensureItemsIsMutable();
						this.items.addAll(paramPoiList.items);
					}
					onChanged();
				}
			} else if (!paramPoiList.items.isEmpty())
				if (this.itemsBuilder.isEmpty()) {
					// An empty field builder is dropped so the incoming list can be shared; it is
					// recreated only when alwaysUseFieldBuilders is on.
					this.itemsBuilder.dispose();

					this.itemsBuilder = null;

					this.items = paramPoiList.items;

					this.bits &= -2;

					this.itemsBuilder = (PoiList.alwaysUseFieldBuilders ? getItemsFieldBuilder() : null);
				} else {
					this.itemsBuilder.addAllMessages(paramPoiList.items);
				}
			// Unknown fields merge in for every message except the default instance.
			mergeUnknownFields(paramPoiList.getUnknownFields());

			return this;
		}

		public final PoiListBuilder mergeFrom(Message paramMessage)
		{
			return mergeFromMessage(paramMessage);
		}

		public final PoiListBuilder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
			return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
		}

		protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
		{
			return MessageDescriptors.accessorThree.ensureFieldAccessorsInitialized(PoiList.class, PoiListBuilder.class);
		}

		public final Descriptors.Descriptor getDescriptorForType()
		{
			return PoiList.getDescriptor();
		}

		/**
		 * No initialization check is made here. An owned list is wrapped read-only and bit 0x1 is
		 * cleared, so the message and builder share it and the builder's next write copies it
		 * first.
		 */
		public final PoiList buildPartial()
		{
			PoiList localPoiList = new PoiList(this, (byte)0);
			int i = this.bits;
			if (this.itemsBuilder == null) {
				if ((this.bits & 0x1) == 1) {
					this.items = Collections.unmodifiableList(this.items);
					this.bits &= -2;
				}
				localPoiList.items = this.items;
			} else {
				localPoiList.items = this.itemsBuilder.build();
			}
			onBuilt();

			return localPoiList;
		}

		public final PoiListBuilder clone() {
			return cloneBuilder();
		}

		public final PoiList build() {
			return buildChecked();
		}

		/**
		 * An empty list passes; the first element whose isInitialized() fails returns false.
		 */
		public final boolean isInitialized()
		{
			int i = 0;

			while (i < (this.itemsBuilder == null ? this.items.size() : this.itemsBuilder.getCount())) {
				if (!(this.itemsBuilder == null ? (SimpleInfo)this.items.get(i) : (SimpleInfo)this.itemsBuilder.getMessage(i)).isInitialized()) {
					return false;
				}

				i++;
			}

			return true;
		}

		public final Message getDefaultInstanceForType()
		{
			return PoiList.getDefaultInstance();
		}

		public final List getItemsList()
		{
			if (this.itemsBuilder == null) {
				// Read-only view, so callers cannot bypass ensureItemsIsMutable.
				return Collections.unmodifiableList(this.items);
			}
			return this.itemsBuilder.getMessageList();
		}

		public final int getItemsCount()
		{
			if (this.itemsBuilder == null) {
				return this.items.size();
			}
			return this.itemsBuilder.getCount();
		}

		public final SimpleInfo getItems(int index)
		{
			if (this.itemsBuilder == null) {
				return (SimpleInfo)this.items.get(index);
			}
			return (SimpleInfo)this.itemsBuilder.getMessage(index);
		}

		/**
		 * The index must already exist; ArrayList.set throws IndexOutOfBoundsException otherwise.
		 * In plain form a null value is rejected before the list is copied.
		 */
		public final PoiListBuilder setItems(int index, SimpleInfo value)
		{
			if (this.itemsBuilder == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureItemsIsMutable();
				this.items.set(index, value);
				onChanged();
			} else {
				this.itemsBuilder.setMessage(index, value);
			}

			return this;
		}

		/**
		 * In plain form a null value throws before the list is copied or changed.
		 */
		public final PoiListBuilder addItems(SimpleInfo value)
		{
			if (this.itemsBuilder == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureItemsIsMutable();
				this.items.add(value);
				onChanged();
			} else {
				this.itemsBuilder.addMessage(value);
			}

			return this;
		}

		/**
		 * In plain form this returns to the shared empty list with bit 0x1 cleared, so nothing is
		 * copied until the next add.
		 */
		public final PoiListBuilder clearItems()
		{
			if (this.itemsBuilder == null) {
				this.items = Collections.emptyList();
				this.bits &= -2;
				onChanged();
			} else {
				this.itemsBuilder.clear();
			}

			return this;
		}
	}
}
