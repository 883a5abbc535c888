package com.amap.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

/**
 * Mutable builder for PoiRequest. Presence bits in bits are 1 kind, 2 title, 4 summary, 8 detail
 * and 16 extra, and they match the bits of PoiRequest.
 */
public final class PoiRequestBuilder extends GeneratedMessage.Builder implements PoiRequestOrBuilder
{
	private int bits;
	private int kind;
	private Object title;
	private Object summary;
	private PoiList detail;
	/**
	 * While detailBuilder is non-null, detail is null and the value lives in the builder.
	 * getDetail and buildPartial read whichever one is live. The same holds for extra and
	 * extraBuilder.
	 */
	private SingleFieldBuilder detailBuilder;
	private RouteList extra;
	private SingleFieldBuilder extraBuilder;

	PoiRequestBuilder()
	{
		this.title = "";
		this.summary = "";
		this.detail = PoiList.getDefaultInstance();

		this.extra = RouteList.getDefaultInstance();

		// This must come after detail and extra are set, because it may wrap their current values
		// and null the plain fields.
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

	/**
	 * The byte parameter only selects this package-visible constructor and is ignored.
	 */
	PoiRequestBuilder(GeneratedMessage.BuilderParent paramBuilderParent, byte paramByte)
	{
		this(paramBuilderParent);
	}

	// Builds a parsed message, reporting missing required fields as a parse error.
	PoiRequest buildParsed() throws InvalidProtocolBufferException
	{
		PoiRequest localPoiRequest = buildPartial();
		if (!localPoiRequest.k()) {
			throw c(localPoiRequest).a();
		}

		return localPoiRequest;
	}

	/**
	 * A PoiRequest takes the typed merge. Any other Message is merged field by field by the
	 * superclass.
	 */
	private PoiRequestBuilder mergeFromMessage(Message paramMessage)
	{
		if ((paramMessage instanceof PoiRequest)) {
			return mergeFrom((PoiRequest)paramMessage);
		}

		super.a(paramMessage);

		return this;
	}

	/**
	 * Protobuf tags are field number shifted left by 3, combined with the wire type. For example,
	 * 8 is field 1 varint, and 18, 26, 34 and 42 are fields 2 to 5, length-delimited.
	 */
	private PoiRequestBuilder mergeFromStream(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
	{
		UnknownFieldSet.Builder localBuilder = UnknownFieldSet.a(d_());
		while (true) {
			int i = paramCodedInputStream.a();
			switch (i) {
			default:
				// A false result falls through to case 0, ending the loop with what was read so
				// far.
				if (a(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, i)) {
					continue;
				}
			case 0:
				c(localBuilder.a());
				s();

				return this;
			case 8:
				this.bits |= 1;
				this.kind = paramCodedInputStream.e();
				break;
			case 18:
				this.bits |= 2;
				this.title = paramCodedInputStream.j();
				break;
			case 26:
				this.bits |= 4;
				this.summary = paramCodedInputStream.j();
				break;
			case 34:
				// A repeated occurrence of field 4 merges into the existing detail instead of
				// replacing it.
				PoiListBuilder localBuilder1 = PoiList.newBuilder();
				if (hasDetail()) {
					localBuilder1.mergeFrom(getDetail());
				}
				paramCodedInputStream.a(localBuilder1, paramExtensionRegistryLite);
				PoiList localPoiList = localBuilder1.buildPartial();
				if (this.detailBuilder == null) {
					if (localPoiList == null) {
						throw new NullPointerException();
					}
					this.detail = localPoiList;
					s();
				} else {
					this.detailBuilder.a(localPoiList);
				}
				this.bits |= 8;
				break;
			case 42:
				RouteListBuilder localBuilder2 = RouteList.newBuilder();
				if (hasExtra()) {
					localBuilder2.mergeRouteList(getExtra());
				}
				paramCodedInputStream.a(localBuilder2, paramExtensionRegistryLite);
				RouteList localRouteList = localBuilder2.buildPartial();
				if (this.extraBuilder == null) {
					if (localRouteList == null) {
						throw new NullPointerException();
					}
					this.extra = localRouteList;
					s();
				} else {
					this.extraBuilder.a(localRouteList);
				}
				// This is the last case, so the missing break just returns to the loop.
				this.bits |= 16;
			}
		}
	}

	/**
	 * When PoiRequest.a_4 is true, both message fields move into SingleFieldBuilders at once, and
	 * detail and extra stay null afterwards.
	 */
	private void maybeForceBuilderInitialization()
	{
		if (PoiRequest.a_4) {
			if (this.detailBuilder == null) {
				this.detailBuilder = new SingleFieldBuilder(this.detail, r(), q());
				this.detail = null;
			}
			if (this.extraBuilder == null) {
				this.extraBuilder = new SingleFieldBuilder(this.extra, r(), q());
				this.extra = null;
			}
		}
	}

	/**
	 * The copy goes through buildPartial, so it works even while required fields are unset.
	 */
	private PoiRequestBuilder cloneBuilder()
	{
		return new PoiRequestBuilder().mergeFrom(buildPartial());
	}

	/**
	 * Unlike buildPartial, this rejects a message whose k() is false.
	 */
	private PoiRequest buildChecked()
	{
		PoiRequest localPoiRequest = buildPartial();
		if (!localPoiRequest.k()) {
			throw c(localPoiRequest);
		}

		return localPoiRequest;
	}

	/**
	 * Presence bits are copied one by one. Values are copied whether set or not, so unset fields
	 * carry their defaults. For example, bits 0b01011 (kind, title, detail) gives the message bits
	 * 11.
	 */
	final PoiRequest buildPartial()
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
			localPoiRequest.detail = ((PoiList)this.detailBuilder.c());
		}
		if ((i & 0x10) == 16) {
			k |= 16;
		}
		if (this.extraBuilder == null) {
			localPoiRequest.extra = this.extra;
		} else {
			localPoiRequest.extra = ((RouteList)this.extraBuilder.c());
		}
		localPoiRequest.bits = k;
		n();

		return localPoiRequest;
	}

	private boolean hasDetail()
	{
		return (this.bits & 0x8) == 8;
	}

	private PoiList getDetail() {
		return this.detailBuilder == null ? this.detail : (PoiList)this.detailBuilder.b();
	}

	private boolean hasExtra()
	{
		return (this.bits & 0x10) == 16;
	}

	private RouteList getExtra() {
		return this.extraBuilder == null ? this.extra : (RouteList)this.extraBuilder.b();
	}

	/**
	 * Set scalar and string fields overwrite. Message fields merge into an existing non-default
	 * value and replace it otherwise. The shared default instance is skipped by identity.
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
			s();
		}
		if (paramPoiRequest.hasTitle()) {
			String str1 = paramPoiRequest.getTitle();
			if (str1 == null) {
				throw new NullPointerException();
			}
			this.bits |= 2;
			this.title = str1;
			s();
		}
		if (paramPoiRequest.hasSummary()) {
			String str2 = paramPoiRequest.getSummary();
			if (str2 == null) {
				throw new NullPointerException();
			}
			this.bits |= 4;
			this.summary = str2;
			s();
		}
		PoiList localPoiList;
		if (paramPoiRequest.hasDetail()) {
			localPoiList = paramPoiRequest.getDetail();
			if (this.detailBuilder == null) {
				// The default instance is never merged into; the incoming value is taken as is.
				if (((this.bits & 0x8) == 8) && (this.detail != PoiList.getDefaultInstance()))

					this.detail = PoiList.newBuilder(this.detail).mergeFrom(localPoiList).buildPartial();
				else
					this.detail = localPoiList;
				s();
			}
			else {
				this.detailBuilder.b(localPoiList);
			}this.bits |= 8;
		}
		if (paramPoiRequest.hasExtra()) {
			RouteList localRouteList = paramPoiRequest.getExtra();
			if (this.extraBuilder == null) {
				if (((this.bits & 0x10) == 16) && (this.extra != RouteList.getDefaultInstance()))

					this.extra = RouteList.newBuilderFrom(this.extra).mergeRouteList(localRouteList).buildPartial();
				else
					this.extra = localRouteList;
				s();
			}
			else {
				this.extraBuilder.b(localRouteList);
			}this.bits |= 16;
		}
		d(paramPoiRequest.d_());

		return this;
	}

	/**
	 * These single-letter overrides only forward to mergeFromMessage, mergeFromStream,
	 * cloneBuilder, buildPartial or buildChecked.
	 */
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
		return MessageDescriptors.accessorTwo;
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
		return PoiRequest.getDescriptor();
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

	/**
	 * f() returns the unchecked build; g() and h() go through buildChecked.
	 */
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
	 * Kind, title and summary are required. Detail and extra are optional, but when present they
	 * must pass their own k().
	 */
	public final boolean k()
	{
		return ((this.bits & 0x1) == 1) && ((this.bits & 0x2) == 2) && ((this.bits & 0x4) == 4) && ((!hasDetail()) || (getDetail().k())) && ((!hasExtra()) || (getExtra().k()));
	}

	public final Message p()
	{
		return PoiRequest.getDefaultInstance();
	}
}
