package com.amap.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

import java.io.IOException;

/**
 * The built message, read-only after construction. Bit layout: 1 kind, 2 title, 4 summary, 8
 * detail, 16 extra.
 */
public final class PoiRequest extends GeneratedMessage
	implements PoiRequestOrBuilder
{
	private static final PoiRequest defaultInstance;
	int bits;
	int kind;
	/**
	 * Each string field holds either a String or a ByteString. Each form is converted on demand
	 * and cached back in the field.
	 */
	Object title;
	Object summary;
	PoiList detail;
	RouteList extra;
	/**
	 * -1 means not yet computed, 0 means false and 1 means true.
	 */
	private byte memoizedIsInitialized = -1;

	/**
	 * -1 means not yet computed; otherwise this is the size from the first l().
	 */
	private int memoizedSize = -1;

	private PoiRequest(PoiRequestBuilder paramPoiRequestBuilder)
	{
		super(paramPoiRequestBuilder);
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
	 * buildParsed turns missing required fields into InvalidProtocolBufferException.
	 */
	public static PoiRequest parseFrom(byte[] paramArrayOfByte) throws InvalidProtocolBufferException {
		return ((PoiRequestBuilder)new PoiRequestBuilder().a(paramArrayOfByte)).buildParsed();
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return MessageDescriptors.descriptorTwo;
	}

	/**
	 * Caching the ByteString means size and write encode the string only once.
	 */
	private ByteString getTitleBytes()
	{
		Object localObject = this.title;
		if ((localObject instanceof String)) {
			ByteString localByteString = ByteString.a((String)localObject);
			this.title = localByteString;
			return localByteString;
		}
		return (ByteString)localObject;
	}

	private ByteString getSummaryBytes()
	{
		Object localObject = this.summary;
		if ((localObject instanceof String)) {
			ByteString localByteString = ByteString.a((String)localObject);
			this.summary = localByteString;
			return localByteString;
		}
		return (ByteString)localObject;
	}

	protected final Message.Builder a(GeneratedMessage.BuilderParent paramBuilderParent)
	{
		return new PoiRequestBuilder(paramBuilderParent, (byte)0);
	}

	public final void a(CodedOutputStream paramCodedOutputStream)
		throws IOException
	{
		// This fills memoizedSize before any field is written.
		l();
		// Fields are written in field-number order and only when present; unknown fields go last.
		if ((this.bits & 0x1) == 1) {
			paramCodedOutputStream.a(1, this.kind);
		}
		if ((this.bits & 0x2) == 2) {
			paramCodedOutputStream.a(2, getTitleBytes());
		}
		if ((this.bits & 0x4) == 4) {
			paramCodedOutputStream.a(3, getSummaryBytes());
		}
		if ((this.bits & 0x8) == 8) {
			paramCodedOutputStream.b(4, this.detail);
		}
		if ((this.bits & 0x10) == 16) {
			paramCodedOutputStream.b(5, this.extra);
		}
		d_().a(paramCodedOutputStream);
	}

	protected final GeneratedMessage.FieldAccessorTable a_() {
		return MessageDescriptors.accessorTwo;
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

	public final String getTitle()
	{
		Object localObject = this.title;
		if ((localObject instanceof String)) {
			return (String)localObject;
		}
		ByteString localByteString = (ByteString)localObject;
		String str = localByteString.c();
		// The decoded String replaces the bytes only when Internal.a accepts them; otherwise each
		// call decodes again.
		if (Internal.a(localByteString))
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
		String str = localByteString.c();
		if (Internal.a(localByteString))
			this.summary = str;
		return str;
	}

	/**
	 * The result is cached after the first call, which relies on the message not changing once
	 * built.
	 */
	public final boolean k()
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
				else if ((hasDetail()) && (!this.detail.k()))
					b1 = 0;
				else if ((hasExtra()) && (!this.extra.k()))
					b1 = 0;
				else {
					b1 = 1;
				}
		this.memoizedIsInitialized = b1;
		return b1 == 1;
	}

	public final int l() {
		int i = this.memoizedSize;
		if (i != -1) return i;
		int j = 0;
		if ((this.bits & 0x1) == 1) {
			j = CodedOutputStream.c(1, this.kind) + 0;
		}
		if ((this.bits & 0x2) == 2) {
			j += CodedOutputStream.b(2, getTitleBytes());
		}
		if ((this.bits & 0x4) == 4) {
			j += CodedOutputStream.b(3, getSummaryBytes());
		}
		if ((this.bits & 0x8) == 8) {
			j += CodedOutputStream.e(4, this.detail);
		}
		if ((this.bits & 0x10) == 16) {
			j += CodedOutputStream.e(5, this.extra);
		}
		int k = j + d_().l();
		this.memoizedSize = k;
		return k;
	}

	public final boolean hasDetail() {
		return (this.bits & 0x8) == 8;
	}

	public final Message.Builder n() {
		return new PoiRequestBuilder();
	}

	public final MessageLite.Builder o() {
		return new PoiRequestBuilder().mergeFrom(this);
	}

	public final Message p() {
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

	/**
	 * The shared default keeps bits at 0, so no field counts as present even though values are
	 * filled.
	 */
	static
	{
		defaultInstance = new PoiRequest();

		PoiRequest.defaultInstance.kind = 0;
		PoiRequest.defaultInstance.title = "";
		PoiRequest.defaultInstance.summary = "";
		PoiRequest.defaultInstance.detail = PoiList.getDefaultInstance();
		PoiRequest.defaultInstance.extra = RouteList.getDefaultInstance();
	}
}
