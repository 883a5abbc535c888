/*
 * Protobuf message with an int32 kind, strings title and summary, a nested PoiList detail and a
 * nested RouteList extra as fields 1 to 5; kind, title and summary must all be present for
 * isInitialized to pass. Presence of each field is one bit in bits, set by the builder's setters,
 * its stream parser and merges, and copied into the message by buildPartial. Strings are stored as
 * either String or ByteString and converted lazily in whichever direction a caller needs, caching
 * the result. PoiRequestBuilder holds each nested message either directly or through a
 * SingleFieldBuilder, and its accessors check which form is live.
 */
package com.amap.proto;

import com.amap.proto.PoiList.PoiListBuilder;
import com.amap.proto.RouteList.RouteListBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PoiRequest extends GeneratedMessage
	implements PoiRequestOrBuilder
{
	private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

	@Override
	public final UnknownFieldSet getUnknownFields()
	{
		return this.unknownFields;
	}

	private static final PoiRequest defaultInstance;
	/**
	 * Presence bits: 0x1 kind, 0x2 title, 0x4 summary, 0x8 detail, 0x10 extra; the bit, not the
	 * value, decides has* and what writeTo emits.
	 */
	int bits;
	int kind;
	/**
	 * Holds a String or a ByteString; getTitle and getTitleBytes may each swap it to the form they
	 * return.
	 */
	Object title;
	Object summary;
	PoiList detail;
	RouteList extra;
	/**
	 * -1 means not yet checked, 0 means false and 1 means true.
	 */
	private byte memoizedIsInitialized = -1;

	/**
	 * -1 means not yet computed; otherwise this is the size from the first getSerializedSize().
	 */
	private int memoizedSize = -1;

	private PoiRequest(PoiRequestBuilder paramPoiRequestBuilder)
	{
		super(paramPoiRequestBuilder);
		this.unknownFields = paramPoiRequestBuilder.getUnknownFields();
	}

	PoiRequest(PoiRequestBuilder paramPoiRequestBuilder, byte paramByte)
	{
		this(paramPoiRequestBuilder);
	}

	private PoiRequest() {}

	public static PoiRequest getDefaultInstance() {
		return defaultInstance;
	}

	/**
	 * Malformed bytes and missing required fields both surface as InvalidProtocolBufferException.
	 */
	public static PoiRequest parseFrom(byte[] paramArrayOfByte) throws InvalidProtocolBufferException {
		return ((PoiRequestBuilder)new PoiRequestBuilder().mergeFrom(paramArrayOfByte)).buildParsed();
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return MessageDescriptors.descriptorTwo;
	}

	/**
	 * Encodes once and caches the ByteString, so the size pass and the write pass do not each
	 * re-encode the String.
	 */
	private ByteString getTitleBytes()
	{
		Object localObject = this.title;
		if ((localObject instanceof String)) {
			ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
			this.title = localByteString;
			return localByteString;
		}
		return (ByteString)localObject;
	}

	private ByteString getSummaryBytes()
	{
		Object localObject = this.summary;
		if ((localObject instanceof String)) {
			ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
			this.summary = localByteString;
			return localByteString;
		}
		return (ByteString)localObject;
	}

	protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
	{
		return new PoiRequestBuilder(paramBuilderParent, (byte)0);
	}

	/**
	 * Sizing first memoizes the nested messages' sizes for their length prefixes; each field is
	 * then written only when its bit is set, in field-number order, followed by unknown fields.
	 */
	public final void writeTo(CodedOutputStream paramCodedOutputStream)
		throws IOException
	{
		getSerializedSize();
		if ((this.bits & 0x1) == 1) {
			paramCodedOutputStream.writeInt32(1, this.kind);
		}
		if ((this.bits & 0x2) == 2) {
			paramCodedOutputStream.writeBytes(2, getTitleBytes());
		}
		if ((this.bits & 0x4) == 4) {
			paramCodedOutputStream.writeBytes(3, getSummaryBytes());
		}
		if ((this.bits & 0x8) == 8) {
			paramCodedOutputStream.writeMessage(4, this.detail);
		}
		if ((this.bits & 0x10) == 16) {
			paramCodedOutputStream.writeMessage(5, this.extra);
		}
		getUnknownFields().writeTo(paramCodedOutputStream);
	}

	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return MessageDescriptors.accessorTwo.ensureFieldAccessorsInitialized(PoiRequest.class, PoiRequestBuilder.class);
	}

	public final boolean hasKind() {
		return (this.bits & 0x1) == 1;
	}

	public final int getKind() {
		return this.kind;
	}

	public final boolean hasTitle() {
		return (this.bits & 0x2) == 2;
	}

	/**
	 * Bytes read from the wire are decoded with toStringUtf8 on first access.
	 */
	public final String getTitle()
	{
		Object localObject = this.title;
		if ((localObject instanceof String)) {
			return (String)localObject;
		}
		ByteString localByteString = (ByteString)localObject;
		String str = localByteString.toStringUtf8();
		// The decoded String replaces the bytes only when Internal.isValidUtf8 accepts them; otherwise each
		// call decodes again.
		if (Internal.isValidUtf8(localByteString))
			this.title = str;
		return str;
	}

	public final boolean hasSummary()
	{
		return (this.bits & 0x4) == 4;
	}

	public final String getSummary()
	{
		Object localObject = this.summary;
		if ((localObject instanceof String)) {
			return (String)localObject;
		}
		ByteString localByteString = (ByteString)localObject;
		String str = localByteString.toStringUtf8();
		if (Internal.isValidUtf8(localByteString))
			this.summary = str;
		return str;
	}

	/**
	 * Checks kind, title and summary in that order, then a present detail and a present extra; the
	 * first failure memoizes 0.
	 */
	public final boolean isInitialized()
	{
		byte b1 = this.memoizedIsInitialized;
		if (b1 != -1) {
			return b1 == 1;
		}
		if (!hasKind())
			b1 = 0;
		else
			if (!hasTitle())
				b1 = 0;
			else
				if (!hasSummary())
					b1 = 0;
				else if ((hasDetail()) && (!this.detail.isInitialized()))
					b1 = 0;
				else if ((hasExtra()) && (!this.extra.isInitialized()))
					b1 = 0;
				else {
					b1 = 1;
				}
		this.memoizedIsInitialized = b1;
		return b1 == 1;
	}

	/**
	 * Example: kind 5 and title "ab" only gives computeInt32Size(1, 5) = 1 tag + 1 varint = 2 and
	 * computeBytesSize(2, 2 bytes) = 1 + 1 + 2 = 4, total 6. A negative kind such as -1 is encoded
	 * as a 10-byte varint, so it alone costs 11.
	 */
	public final int getSerializedSize() {
		int i = this.memoizedSize;
		if (i != -1) return i;
		int j = 0;
		if ((this.bits & 0x1) == 1) {
			j = CodedOutputStream.computeInt32Size(1, this.kind) + 0;
		}
		if ((this.bits & 0x2) == 2) {
			j += CodedOutputStream.computeBytesSize(2, getTitleBytes());
		}
		if ((this.bits & 0x4) == 4) {
			j += CodedOutputStream.computeBytesSize(3, getSummaryBytes());
		}
		if ((this.bits & 0x8) == 8) {
			j += CodedOutputStream.computeMessageSize(4, this.detail);
		}
		if ((this.bits & 0x10) == 16) {
			j += CodedOutputStream.computeMessageSize(5, this.extra);
		}
		int k = j + getUnknownFields().getSerializedSize();
		this.memoizedSize = k;
		return k;
	}

	public final boolean hasDetail() {
		return (this.bits & 0x8) == 8;
	}

	public final Message.Builder newBuilderForType() {
		return new PoiRequestBuilder();
	}

	public final Message.Builder toBuilder() {
		return new PoiRequestBuilder().mergeFrom(this);
	}

	public final Message getDefaultInstanceForType() {
		return defaultInstance;
	}

	public final PoiList getDetail() {
		return this.detail;
	}

	public final boolean hasExtra() {
		return (this.bits & 0x10) == 16;
	}

	public final RouteList getExtra()
	{
		return this.extra;
	}

	static
	{
		// Every bit stays 0, so all has* methods return false and this instance serializes to only
		// its unknown fields.
		defaultInstance = new PoiRequest();

		PoiRequest.defaultInstance.kind = 0;
		PoiRequest.defaultInstance.title = "";
		PoiRequest.defaultInstance.summary = "";
		PoiRequest.defaultInstance.detail = PoiList.getDefaultInstance();
		PoiRequest.defaultInstance.extra = RouteList.getDefaultInstance();
	}

	public static final class PoiRequestBuilder extends GeneratedMessage.Builder implements PoiRequestOrBuilder
	{
		/**
		 * Same bit layout as the message's bits; buildPartial copies these bits over.
		 */
		private int bits;
		private int kind;
		private Object title;
		private Object summary;
		/**
		 * Live only while detailBuilder is null; getDetailFieldBuilder moves the value into
		 * detailBuilder and sets this to null.
		 */
		private PoiList detail;
		private SingleFieldBuilder detailBuilder;
		/**
		 * Live only while extraBuilder is null, with the same hand-off as detail.
		 */
		private RouteList extra;
		private SingleFieldBuilder extraBuilder;

		PoiRequestBuilder()
		{
			this.title = "";
			this.summary = "";
			this.detail = PoiList.getDefaultInstance();

			this.extra = RouteList.getDefaultInstance();

			maybeForceBuilderInitialization();
		}

		private PoiRequestBuilder(GeneratedMessage.BuilderParent paramBuilderParent)
		{
			super(paramBuilderParent);
			this.title = "";
			this.summary = "";
			this.detail = PoiList.getDefaultInstance();

			this.extra = RouteList.getDefaultInstance();

			maybeForceBuilderInitialization();
		}

		PoiRequestBuilder(GeneratedMessage.BuilderParent paramBuilderParent, byte paramByte)
		{
			this(paramBuilderParent);
		}

		// Builds a parsed message, reporting missing required fields as a parse error.
		PoiRequest buildParsed() throws InvalidProtocolBufferException
		{
			PoiRequest localPoiRequest = buildPartial();
			if (!localPoiRequest.isInitialized()) {
				throw new UninitializedMessageException(localPoiRequest).asInvalidProtocolBufferException();
			}

			return localPoiRequest;
		}

		private PoiRequestBuilder mergeFromMessage(Message paramMessage)
		{
			if ((paramMessage instanceof PoiRequest)) {
				return mergeFrom((PoiRequest)paramMessage);
			}

			super.mergeFrom(paramMessage);

			return this;
		}

		/**
		 * Tag 8 is field 1 as a varint, tags 18 and 26 are fields 2 and 3, and tags 34 and 42 are
		 * the nested fields 4 and 5, all length-delimited. Strings are stored as raw ByteString
		 * and decoded only when read. Unknown tags go into the unknown field set; if
		 * parseUnknownField returns false, control falls into case 0 and parsing stops.
		 */
		private PoiRequestBuilder mergeFromStream(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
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
				case 8:
					this.bits |= 1;
					this.kind = paramCodedInputStream.readInt32();
					break;
				case 18:
					this.bits |= 2;
					this.title = paramCodedInputStream.readBytes();
					break;
				case 26:
					this.bits |= 4;
					this.summary = paramCodedInputStream.readBytes();
					break;
				case 34:
					PoiListBuilder localBuilder1 = PoiList.newBuilder();
					// An existing detail is merged in first, so a second field-4 occurrence adds
					// to the first: one with 2 items followed by one with 1 item yields 3 items.
					if (hasDetail()) {
						localBuilder1.mergeFrom(getDetail());
					}
					paramCodedInputStream.readMessage(localBuilder1, paramExtensionRegistryLite);
					// Partial build, so nested required-field checks wait for build().
					PoiList localPoiList = localBuilder1.buildPartial();
					if (this.detailBuilder == null) {
						if (localPoiList == null) {
							throw new NullPointerException();
						}
						this.detail = localPoiList;
						onChanged();
					} else {
						this.detailBuilder.setMessage(localPoiList);
					}
					this.bits |= 8;
					break;
				case 42:
					RouteListBuilder localBuilder2 = RouteList.newBuilder();
					// Same merge-before-read rule as field 4.
					if (hasExtra()) {
						localBuilder2.mergeRouteList(getExtra());
					}
					paramCodedInputStream.readMessage(localBuilder2, paramExtensionRegistryLite);
					RouteList localRouteList = localBuilder2.buildPartial();
					if (this.extraBuilder == null) {
						if (localRouteList == null) {
							throw new NullPointerException();
						}
						this.extra = localRouteList;
						onChanged();
					} else {
						this.extraBuilder.setMessage(localRouteList);
					}
					this.bits |= 16;
				}
			}
		}

		/**
		 * When PoiRequest.alwaysUseFieldBuilders is true, both message fields move into SingleFieldBuilders at once, and
		 * detail and extra stay null afterwards.
		 */
		private void maybeForceBuilderInitialization()
		{
			if (PoiRequest.alwaysUseFieldBuilders) {
				if (this.detailBuilder == null) {
					this.detailBuilder = new SingleFieldBuilder(this.detail, getParentForChildren(), isClean());
					this.detail = null;
				}
				if (this.extraBuilder == null) {
					this.extraBuilder = new SingleFieldBuilder(this.extra, getParentForChildren(), isClean());
					this.extra = null;
				}
			}
		}

		/**
		 * The clone merges a partial snapshot, so it copies values and presence bits but not the
		 * field-builder form.
		 */
		private PoiRequestBuilder cloneBuilder()
		{
			return new PoiRequestBuilder().mergeFrom(buildPartial());
		}

		/**
		 * Unlike buildPartial, this rejects a message whose isInitialized() is false.
		 */
		private PoiRequest buildChecked()
		{
			PoiRequest localPoiRequest = buildPartial();
			if (!localPoiRequest.isInitialized()) {
				throw new UninitializedMessageException(localPoiRequest);
			}

			return localPoiRequest;
		}

		/**
		 * Values are copied whether or not their bits are set; the clear methods reset values to
		 * defaults, so an absent field carries its default. Only the five known bits go into the
		 * message, and nested field builders are built here. No required-field check is made.
		 */
		public final PoiRequest buildPartial()
		{
			PoiRequest localPoiRequest = new PoiRequest(this, (byte)0);
			int i = this.bits;
			int k = 0;
			if ((i & 0x1) == 1) {
				k = 1;
			}
			localPoiRequest.kind = this.kind;
			if ((i & 0x2) == 2) {
				k |= 2;
			}
			localPoiRequest.title = this.title;
			if ((i & 0x4) == 4) {
				k |= 4;
			}
			localPoiRequest.summary = this.summary;
			if ((i & 0x8) == 8) {
				k |= 8;
			}
			if (this.detailBuilder == null) {
				localPoiRequest.detail = this.detail;
			} else {
				localPoiRequest.detail = ((PoiList)this.detailBuilder.build());
			}
			if ((i & 0x10) == 16) {
				k |= 16;
			}
			if (this.extraBuilder == null) {
				localPoiRequest.extra = this.extra;
			} else {
				localPoiRequest.extra = ((RouteList)this.extraBuilder.build());
			}
			localPoiRequest.bits = k;
			onBuilt();

			return localPoiRequest;
		}

		public final boolean hasDetail()
		{
			return (this.bits & 0x8) == 8;
		}

		public final PoiList getDetail() {
			return this.detailBuilder == null ? this.detail : (PoiList)this.detailBuilder.getMessage();
		}

		public final boolean hasExtra()
		{
			return (this.bits & 0x10) == 16;
		}

		public final RouteList getExtra() {
			return this.extraBuilder == null ? this.extra : (RouteList)this.extraBuilder.getMessage();
		}

		/**
		 * Scalars and strings present in the other message overwrite this builder's values. A
		 * present nested message is merged into an existing non-default one, or adopted as is when
		 * absent or default. Only the default instance itself returns early, matched by identity.
		 */
		public final PoiRequestBuilder mergeFrom(PoiRequest paramPoiRequest)
		{
			if (paramPoiRequest == PoiRequest.getDefaultInstance()) {
				return this;
			}

			if (paramPoiRequest.hasKind()) {
				int n = paramPoiRequest.getKind();
				this.bits |= 1;
				this.kind = n;
				onChanged();
			}
			if (paramPoiRequest.hasTitle()) {
				String str1 = paramPoiRequest.getTitle();
				if (str1 == null) {
					throw new NullPointerException();
				}
				this.bits |= 2;
				this.title = str1;
				onChanged();
			}
			if (paramPoiRequest.hasSummary()) {
				String str2 = paramPoiRequest.getSummary();
				if (str2 == null) {
					throw new NullPointerException();
				}
				this.bits |= 4;
				this.summary = str2;
				onChanged();
			}
			PoiList localPoiList;
			if (paramPoiRequest.hasDetail()) {
				localPoiList = paramPoiRequest.getDetail();
				if (this.detailBuilder == null) {
					// Merging keeps both sides' content: a detail of 2 items merged with one of 1
					// item gives 3 items.
					if (((this.bits & 0x8) == 8) && (this.detail != PoiList.getDefaultInstance()))

						this.detail = PoiList.newBuilder(this.detail).mergeFrom(localPoiList).buildPartial();
					else
						this.detail = localPoiList;
					onChanged();
				}
				else {
					this.detailBuilder.mergeFrom(localPoiList);
				}this.bits |= 8;
			}
			if (paramPoiRequest.hasExtra()) {
				RouteList localRouteList = paramPoiRequest.getExtra();
				if (this.extraBuilder == null) {
					if (((this.bits & 0x10) == 16) && (this.extra != RouteList.getDefaultInstance()))

						this.extra = RouteList.newBuilderFrom(this.extra).mergeRouteList(localRouteList).buildPartial();
					else
						this.extra = localRouteList;
					onChanged();
				}
				else {
					this.extraBuilder.mergeFrom(localRouteList);
				}this.bits |= 16;
			}
			mergeUnknownFields(paramPoiRequest.getUnknownFields());

			return this;
		}

		public final PoiRequestBuilder mergeFrom(Message paramMessage)
		{
			return mergeFromMessage(paramMessage);
		}

		public final PoiRequestBuilder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
			return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
		}

		protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
		{
			return MessageDescriptors.accessorTwo.ensureFieldAccessorsInitialized(PoiRequest.class, PoiRequestBuilder.class);
		}

		public final Descriptors.Descriptor getDescriptorForType()
		{
			return PoiRequest.getDescriptor();
		}

		public final PoiRequestBuilder clone() {
			return cloneBuilder();
		}

		public final PoiRequest build() {
			return buildChecked();
		}

		/**
		 * Kind, title and summary are required. Detail and extra are optional, but when present they
		 * must pass their own isInitialized().
		 */
		public final boolean isInitialized()
		{
			return ((this.bits & 0x1) == 1) && ((this.bits & 0x2) == 2) && ((this.bits & 0x4) == 4) && ((!hasDetail()) || (getDetail().isInitialized())) && ((!hasExtra()) || (getExtra().isInitialized()));
		}

		public final Message getDefaultInstanceForType()
		{
			return PoiRequest.getDefaultInstance();
		}

		public final boolean hasKind() {
			return (this.bits & 0x1) == 1;
		}

		public final int getKind() {
			return this.kind;
		}

		/**
		 * Setting 0 still marks kind present, so it is written and counts toward isInitialized.
		 */
		public final PoiRequestBuilder setKind(int value) {
			this.bits |= 1;
			this.kind = value;
			onChanged();
			return this;
		}

		/**
		 * Clearing both drops the presence bit and resets the value to 0, so a later buildPartial
		 * copies 0.
		 */
		public final PoiRequestBuilder clearKind() {
			this.bits &= ~1;
			this.kind = 0;
			onChanged();
			return this;
		}

		public final boolean hasTitle() {
			return (this.bits & 0x2) == 2;
		}

		/**
		 * Unlike the message getter, this caches the decoded String without checking UTF-8
		 * validity.
		 */
		public final String getTitle() {
			Object localObject = this.title;
			if ((localObject instanceof String)) {
				return (String)localObject;
			}
			String str = ((ByteString)localObject).toStringUtf8();
			this.title = str;
			return str;
		}

		public final PoiRequestBuilder setTitle(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.bits |= 2;
			this.title = value;
			onChanged();
			return this;
		}

		/**
		 * The value becomes the default instance's title, which the static block sets to the empty
		 * string.
		 */
		public final PoiRequestBuilder clearTitle() {
			this.bits &= ~2;
			this.title = PoiRequest.getDefaultInstance().getTitle();
			onChanged();
			return this;
		}

		public final boolean hasSummary() {
			return (this.bits & 0x4) == 4;
		}

		public final String getSummary() {
			Object localObject = this.summary;
			if ((localObject instanceof String)) {
				return (String)localObject;
			}
			String str = ((ByteString)localObject).toStringUtf8();
			this.summary = str;
			return str;
		}

		public final PoiRequestBuilder setSummary(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.bits |= 4;
			this.summary = value;
			onChanged();
			return this;
		}

		public final PoiRequestBuilder clearSummary() {
			this.bits &= ~4;
			this.summary = PoiRequest.getDefaultInstance().getSummary();
			onChanged();
			return this;
		}

		/**
		 * Replaces rather than merges; use mergeFrom to combine.
		 */
		public final PoiRequestBuilder setDetail(PoiList value) {
			if (this.detailBuilder == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.detail = value;
				onChanged();
			} else {
				this.detailBuilder.setMessage(value);
			}
			this.bits |= 8;
			return this;
		}

		/**
		 * The presence bit is cleared in both forms, so buildPartial copies the default or cleared
		 * value with has false.
		 */
		public final PoiRequestBuilder clearDetail() {
			if (this.detailBuilder == null) {
				this.detail = PoiList.getDefaultInstance();
				onChanged();
			} else {
				this.detailBuilder.clear();
			}
			this.bits &= ~8;
			return this;
		}

		/**
		 * Marks detail present even if the caller never edits the returned builder, and switches
		 * this builder to the field-builder form for detail from then on.
		 */
		public final PoiListBuilder getDetailBuilder() {
			this.bits |= 8;
			onChanged();
			return (PoiListBuilder)getDetailFieldBuilder().getBuilder();
		}

		/**
		 * Moves the current value into a SingleFieldBuilder linked to this builder as parent;
		 * detail is null afterwards.
		 */
		private SingleFieldBuilder getDetailFieldBuilder() {
			if (this.detailBuilder == null) {
				this.detailBuilder = new SingleFieldBuilder(this.detail, getParentForChildren(), isClean());
				this.detail = null;
			}
			return this.detailBuilder;
		}

		public final PoiRequestBuilder setExtra(RouteList value) {
			if (this.extraBuilder == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.extra = value;
				onChanged();
			} else {
				this.extraBuilder.setMessage(value);
			}
			this.bits |= 16;
			return this;
		}

		/**
		 * The presence bit is cleared in both forms, leaving extra absent.
		 */
		public final PoiRequestBuilder clearExtra() {
			if (this.extraBuilder == null) {
				this.extra = RouteList.getDefaultInstance();
				onChanged();
			} else {
				this.extraBuilder.clear();
			}
			this.bits &= ~16;
			return this;
		}

		/**
		 * Marks extra present and switches this builder to the field-builder form for extra from
		 * then on.
		 */
		public final RouteListBuilder getExtraBuilder() {
			this.bits |= 16;
			onChanged();
			return (RouteListBuilder)getExtraFieldBuilder().getBuilder();
		}

		private SingleFieldBuilder getExtraFieldBuilder() {
			if (this.extraBuilder == null) {
				this.extraBuilder = new SingleFieldBuilder(this.extra, getParentForChildren(), isClean());
				this.extra = null;
			}
			return this.extraBuilder;
		}
	}
}
