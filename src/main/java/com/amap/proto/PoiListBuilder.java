package com.amap.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for PoiList, whose only field is repeated field 1 of SimpleInfo. Bit 1 of bits means
 * items is an ArrayList owned by this builder.
 */
public final class PoiListBuilder extends GeneratedMessage.Builder
	implements PoiListOrBuilder
{
	private int bits;
	/**
	 * With bit 1 clear, the list may be shared with a built PoiList or be the empty list, so it is
	 * copied before any add.
	 */
	private List items;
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

		super.a(paramMessage);

		return this;
	}

	private PoiListBuilder mergeFromStream(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) {
		UnknownFieldSet.Builder localBuilder = UnknownFieldSet.a(d_());
		while (true) {
			int i = paramCodedInputStream.a();
			switch (i) {
			default:
				if (a(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, i)) {
					continue;
				}
			case 0:
				c(localBuilder.a());
				s();

				return this;
			// Tag 10 is field 1, length-delimited. Each occurrence appends one element.
			case 10:
				SimpleInfoBuilder localBuilder1 = SimpleInfo.newBuilder();
				paramCodedInputStream.a(localBuilder1, paramExtensionRegistryLite);
				SimpleInfo localSimpleInfo = localBuilder1.buildPartial();
				if (this.itemsBuilder == null) {
					if (localSimpleInfo == null) {
						throw new NullPointerException();
					}
					ensureItemsIsMutable();
					this.items.add(localSimpleInfo);
					s();
				} else {
					this.itemsBuilder.a(localSimpleInfo);
				}
			}
		}
	}

	private void maybeForceBuilderInitialization()
	{
		if (PoiList.a_4)
			getItemsFieldBuilder();
	}

	private PoiListBuilder cloneBuilder()
	{
		return new PoiListBuilder().mergeFrom(buildPartial());
	}

	private PoiList buildChecked()
	{
		PoiList localPoiList = buildPartial();
		if (!localPoiList.k()) {
			throw c(localPoiList);
		}

		return localPoiList;
	}

	/**
	 * Copy-on-write: only the first change copies the list and takes ownership.
	 */
	private void ensureItemsIsMutable()
	{
		if ((this.bits & 0x1) != 1) {
			this.items = new ArrayList(this.items);
			this.bits |= 1;
		}
	}

	/**
	 * The list and its ownership flag pass to the RepeatedFieldBuilder, and all later access goes
	 * through itemsBuilder.
	 */
	private RepeatedFieldBuilder getItemsFieldBuilder()
	{
		if (this.itemsBuilder == null) {
			boolean bool = (this.bits & 0x1) == 1;

			this.itemsBuilder = new RepeatedFieldBuilder(this.items, bool, r(), q());

			this.items = null;
		}

		return this.itemsBuilder;
	}

	public final PoiListBuilder mergeFrom(PoiList paramPoiList)
	{
		if (paramPoiList == PoiList.getDefaultInstance()) {
			return this;
		}

		if (this.itemsBuilder == null) {
			if (!paramPoiList.items.isEmpty()) {
				// An empty local list adopts the source list without copying. Bit 1 is cleared so
				// the next add copies it first.
				if (this.items.isEmpty()) {
					this.items = paramPoiList.items;
					this.bits &= -2;
				} else {
					ensureItemsIsMutable();
					this.items.addAll(paramPoiList.items);
				}
				s();
			}
		} else if (!paramPoiList.items.isEmpty())
			if (this.itemsBuilder.d()) {
				this.itemsBuilder.b();

				this.itemsBuilder = null;

				this.items = paramPoiList.items;

				this.bits &= -2;

				this.itemsBuilder = (PoiList.a_4 ? getItemsFieldBuilder() : null);
			} else {
				this.itemsBuilder.a(paramPoiList.items);
			}
		d(paramPoiList.d_());

		return this;
	}

	public final AbstractMessage.Builder a(Message paramMessage)
	{
		return mergeFromMessage(paramMessage);
	}

	public final AbstractMessage.Builder a(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
	{
		return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
	}

	protected final GeneratedMessage.FieldAccessorTable a()
	{
		return MessageDescriptors.accessorThree;
	}

	public final Message.Builder b(Message paramMessage)
	{
		return mergeFromMessage(paramMessage);
	}

	public final MessageLite.Builder b(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
	{
		return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
	}

	public final Descriptors.Descriptor b_()
	{
		return PoiList.getDescriptor();
	}

	/**
	 * The list is frozen and bit 1 cleared, so the message and builder share it and the next add
	 * here copies.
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
			localPoiList.items = this.itemsBuilder.e();
		}
		n();

		return localPoiList;
	}

	public final AbstractMessageLite.Builder c(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
	{
		return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
	}

	public final Object clone() {
		return cloneBuilder();
	}

	public final GeneratedMessage.Builder d() {
		return cloneBuilder();
	}

	public final AbstractMessage.Builder e() {
		return cloneBuilder();
	}

	public final Message f() {
		return buildPartial();
	}

	public final Message g() {
		return buildChecked();
	}

	public final MessageLite h() {
		return buildChecked();
	}

	public final AbstractMessageLite.Builder i() {
		return cloneBuilder();
	}

	/**
	 * An empty list passes; the first element whose k() fails returns false.
	 */
	public final boolean k()
	{
		int i = 0;

		while (i < (this.itemsBuilder == null ? this.items.size() : this.itemsBuilder.c())) {
			if (!(this.itemsBuilder == null ? (SimpleInfo)this.items.get(i) : (SimpleInfo)this.itemsBuilder.a(i)).k()) {
				return false;
			}

			i++;
		}

		return true;
	}

	public final Message p()
	{
		return PoiList.getDefaultInstance();
	}
}
