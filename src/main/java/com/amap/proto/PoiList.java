package com.amap.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Message with a list of SimpleInfo and no required fields of its own.
 */
public final class PoiList extends GeneratedMessage
	implements PoiListOrBuilder
{
	private static final PoiList defaultInstance;
	List items;
	private byte memoizedIsInitialized = -1;

	private int memoizedSize = -1;

	private PoiList(PoiListBuilder paramPoiListBuilder)
	{
		super(paramPoiListBuilder);
	}

	PoiList(PoiListBuilder paramPoiListBuilder, byte paramByte)
	{
		this(paramPoiListBuilder);
	}

	private PoiList() {
	}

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

	protected final Message.Builder a(GeneratedMessage.BuilderParent paramBuilderParent)
	{
		return new PoiListBuilder(paramBuilderParent, (byte)0);
	}

	public final void a(CodedOutputStream paramCodedOutputStream)
		throws IOException
	{
		l();
		// Each element is written as field 1 in list order, then unknown fields.
		int i = 0; while (true) { if (i >= this.items.size()) {
				d_().a(paramCodedOutputStream);
				return;
			}
			paramCodedOutputStream.b(1, (MessageLite)this.items.get(i));

			i++; }
	}

	protected final GeneratedMessage.FieldAccessorTable a_()
	{
		return MessageDescriptors.accessorThree;
	}

	/**
	 * An empty list counts as initialized. The result is cached in memoizedIsInitialized.
	 */
	public final boolean k()
	{
		byte b1 = this.memoizedIsInitialized;
		if (b1 != -1) {
			return b1 == 1;
		}

		int i = 0;
		while (true) { if (i >= this.items.size()) {
				this.memoizedIsInitialized = 1;

				return true; }
			if (!((SimpleInfo)this.items.get(i)).k()) {
				this.memoizedIsInitialized = 0;

				return false;
			}

			i++; }
	}

	/**
	 * Computed once and cached, on the assumption that items never changes after build.
	 */
	public final int l()
	{
		int i = this.memoizedSize;
		if (i != -1) return i;
		int j = 0;
		int k = 0;
		while (k < this.items.size())
		{
			j += CodedOutputStream.e(1, (MessageLite)this.items.get(k));

			k++; }

		int n = j + d_().l();
		this.memoizedSize = n;
		return n;
	}

	public final Message.Builder n() {
		return new PoiListBuilder();
	}

	public final MessageLite.Builder o() {
		return new PoiListBuilder().mergeFrom(this);
	}

	public final Message p() {
		return defaultInstance;
	}

	/**
	 * The default has an empty list. mergeFrom skips it by identity.
	 */
	static
	{
		defaultInstance = new PoiList();

		PoiList.defaultInstance.items = Collections.emptyList();
	}
}
