/*
 * Defines Protocol Buffers messages for one descriptor file and builds that file's descriptor when
 * the outer class initializes, depending on the descriptor from ProtoDescriptors. Request and
 * Response hold three text fields numbered 1 to 3, each stored as a String or a ByteString and
 * converted lazily in whichever direction a caller needs; Response requires all three, Request
 * requires none. ItemList and ItemList2 hold a repeated field 1 of Bundle2 or RecordInfo messages
 * and count as initialized only when every element is. Each nested builder parses a
 * CodedInputStream or merges another message, then builds an immutable message. All getDescriptor
 * and internalGetFieldAccessorTable methods read the shared static fields below.
 */
package com.amap.proto;

import com.amap.proto.RecordInfo.RecordInfoBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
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

public final class ProtoDescriptors3 {
    // Descriptors and accessor tables of the file's messages, filled in by the assigner
    static Descriptors.Descriptor firstDescriptor;
    static GeneratedMessage.FieldAccessorTable firstTable;
    static Descriptors.Descriptor secondDescriptor;
    static GeneratedMessage.FieldAccessorTable secondTable;
    static Descriptors.Descriptor thirdDescriptor;
    static GeneratedMessage.FieldAccessorTable thirdTable;
    static Descriptors.Descriptor fourthDescriptor;
    static GeneratedMessage.FieldAccessorTable fourthTable;
    /**
     * Request.getDescriptor and both Request accessor-table methods read this pair;
     * responseDescriptor and responseTable, secondDescriptor and secondTable, and sixthDescriptor
     * and sixthTable serve Response, ItemList and ItemList2 the same way.
     */
    static Descriptors.Descriptor requestDescriptor;
    static GeneratedMessage.FieldAccessorTable requestTable;
    static Descriptors.Descriptor sixthDescriptor;
    static GeneratedMessage.FieldAccessorTable sixthTable;
    static Descriptors.Descriptor seventhDescriptor;
    static GeneratedMessage.FieldAccessorTable seventhTable;
    static Descriptors.Descriptor eighthDescriptor;
    static GeneratedMessage.FieldAccessorTable eighthTable;
    static Descriptors.Descriptor fifthDescriptor;
    static GeneratedMessage.FieldAccessorTable fifthTable;
    static Descriptors.Descriptor responseDescriptor;
    static GeneratedMessage.FieldAccessorTable responseTable;
    /**
     * Returned as is by getFileDescriptor; the static initializer near the end hands the built
     * descriptor to the assigner rather than storing it here itself.
     */
    static Descriptors.FileDescriptor fileDescriptor;

    /**
     * Calling this static method initializes ProtoDescriptors3 first, so the descriptor-building
     * static block has already run by the time the field is read.
     */
    public static Descriptors.FileDescriptor getFileDescriptor()
    {
        return fileDescriptor;
    }

    /**
     * Marker interface for Request and its builder; it adds nothing to MessageOrBuilder, so the
     * typed getters are declared on the classes themselves.
     */
    public interface RequestOrBuilder extends
            MessageOrBuilder {
    }

    /**
     * Marker interface for Response and its builder, likewise adding nothing to MessageOrBuilder.
     */
    public interface ResponseOrBuilder extends
            MessageOrBuilder {
    }

    /**
     * Immutable message with three optional text fields; instances come from Builder.buildPartial
     * or the shared default instance, and the presence of each field is tracked in bitField0_
     * rather than by null checks.
     */
    public static final class Request extends
            GeneratedMessage implements RequestOrBuilder {
        /**
         * Unknown fields captured while parsing; a built message takes the builder's set, so
         * unrecognized tags survive a parse followed by writeTo.
         */
        private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Used only for DEFAULT_INSTANCE, whose text fields the static block then sets to empty
         * strings.
         */
        private Request() {
        }

        /**
         * Copies only the unknown fields here; buildPartial assigns the text fields and presence
         * bits right after construction.
         */
        private Request(Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * The overload taking Request is chosen, so only fields whose presence bits are set in
         * prototype are copied; passing the default instance yields an empty builder.
         */
        public static Builder newBuilder(Request prototype) {
            return Builder.create().mergeFrom(prototype);
        }

        /**
         * Shared empty message, also used by the builder's mergeFrom as an identity shortcut and
         * by the clear methods as the source of default values.
         */
        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * -1 means not yet checked and 1 means initialized; Request has no required fields, so no
         * other value is ever stored.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * The first call records 1 and returns true, and every later call finds 1, so this message
         * always reports itself initialized.
         */
        @Override
        public final boolean isInitialized() {
            byte b = memoizedIsInitialized;
            if (b == -1) {
                memoizedIsInitialized = 1;
                return true;
            }
            if (b == 1) return true;
            return false;
        }

        /**
         * Binds the shared requestTable to this class and its Builder on first use, which the
         * reflective field access in GeneratedMessage relies on; later calls return the already
         * bound table.
         */
        @Override
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return requestTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

        /**
         * Reading the outer static field initializes ProtoDescriptors3 first, so the file's
         * descriptor has been built before this one is returned.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return requestDescriptor;
        }

        /**
         * Mutable counterpart of Request; it keeps its own copy of the three fields and presence
         * bits, and buildPartial snapshots them into a new message.
         */
        public static final class Builder extends GeneratedMessage.Builder implements com.amap.proto.ProtoDescriptors3.RequestOrBuilder {

            Builder() {
                // The shared field-builder flag is read but not used
                boolean useFieldBuilders = Request.alwaysUseFieldBuilders;
            }

            /**
             * Used by newBuilderForType(parent), so that changes reported through onChanged reach
             * the enclosing builder.
             */
            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                boolean useFieldBuilders = Request.alwaysUseFieldBuilders;
            }

            static Builder create() {
                return new Builder();
            }

            /**
             * Builds a partial snapshot of this builder and merges it into a fresh one, so the
             * clone and this builder change independently afterwards; fields not marked present
             * keep the clone's empty default.
             */
            private Builder cloneBuilder() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return ProtoDescriptors3.Request.getDescriptor();
            }

            /**
             * build goes through here; because Request has no required fields the check always
             * passes, so it returns the same message buildPartial would.
             */
            private Request buildOrThrow() {
                ProtoDescriptors3.Request result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the presence bits one by one and the field objects as they are; for example
             * builder bits 0b101 give result bits 0b101.
             */
            public final Request buildPartial() {
                Request result = new Request(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                // Each field object is assigned regardless of its bit; for an unset field that is
                // the builder's empty-string default, and the result's has-method still returns
                // false.
                result.firstText = this.firstText;
                if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.secondText = this.secondText;
                if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.thirdText = this.thirdText;
                // Only bits 0x1, 0x2 and 0x4 can reach the result; any other bit in the builder's
                // field is dropped.
                result.bitField0_ = to_bitField0_;
                // Tells the base builder that a message was built from the current state, so its
                // next change is reported to a parent again.
                onBuilt();
                return result;
            }

            /**
             * Generic merge: another Request goes through the typed field-by-field merge, any
             * other message falls back to the base class's descriptor-driven merge.
             */
            public final Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return mergeFrom((Request) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Only fields present in other overwrite this builder's values, each setting its
             * presence bit; absent ones leave this builder unchanged. Example: this has first "a",
             * other has only second "b", so the builder ends with first "a" and second "b".
             */
            public final Builder mergeFrom(ProtoDescriptors3.Request other) {
                // Identity test against the shared default, which has no presence bits set and no
                // unknown fields, so skipping it changes nothing.
                if (other == ProtoDescriptors3.Request.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFirstText()) {
                    String value = other.getFirstText();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    firstText = value;
                    onChanged();
                }
                if (other.hasSecondText()) {
                    String value = other.getSecondText();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000002;
                    secondText = value;
                    onChanged();
                }
                if (other.hasThirdText()) {
                    String value = other.getThirdText();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000004;
                    thirdText = value;
                    onChanged();
                }
                // Unknown fields of other are merged too, even though no typed getter reads them,
                // so they survive being rewritten.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Reads tags until the end of input or until parseUnknownField refuses an end-group
             * tag; a repeated tag simply overwrites the earlier value, so its last occurrence
             * wins.
             */
            public final Builder mergeFrom(CodedInputStream input,
                                      ExtensionRegistryLite extensionRegistry) throws IOException {
                // Starts from the builder's existing unknown fields so that successive parses
                // accumulate them.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    // Tags 10, 18 and 26 are fields 1, 2 and 3 as length-delimited values
                    switch (tag) {
                        // Tag 0 means the input is exhausted; the collected unknown fields are
                        // stored before returning.
                        case 0: {
                            setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        }
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // The raw ByteString is stored and only decoded when a getter asks for
                            // a String, so parsing does no UTF-8 conversion for these fields.
                            firstText = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            secondText = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            thirdText = input.readBytes();
                            break;
                        }
                        default: {
                            // parseUnknownField stores the field in unknownFields and returns
                            // true, or returns false at an end-group tag, which ends this message.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return requestTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }

            /**
             * Holds either a String set by a caller or a ByteString read from input; the
             * empty-string default is what getFirstText returns when the field was never set.
             */
            private Object firstText = "";

            private Object secondText = "";

            private Object thirdText = "";

            /**
             * Presence bits: 0x1 for firstText, 0x2 for secondText, 0x4 for thirdText.
             */
            private int bitField0_;

            @Override
            public final Builder clone() {
                return cloneBuilder();
            }

            @Override
            public final Request build() {
                return buildOrThrow();
            }

            /**
             * The builder has no required fields to check, matching Request.isInitialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ProtoDescriptors3.Request.getDefaultInstance();
            }

            public final boolean hasFirstText() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Decodes a stored ByteString once and keeps the decoded String in place of the bytes;
             * unlike the message getter it does not test the bytes for valid UTF-8 first.
             */
            public final String getFirstText() {
                Object ref = firstText;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    firstText = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Rejects null so that the stored Object is always a String or ByteString, which the
             * getters and buildPartial rely on.
             */
            public final Builder setFirstText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                firstText = value;
                onChanged();
                return this;
            }

            /**
             * Clears the bit and restores the default instance's empty string, so a later build
             * reports the field absent and getFirstText returns "".
             */
            public final Builder clearFirstText() {
                bitField0_ = (bitField0_ & ~0x00000001);
                firstText = Request.getDefaultInstance().getFirstText();
                onChanged();
                return this;
            }

            public final boolean hasSecondText() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Same lazy decoding as getFirstText, applied to the bytes read under field 2.
             */
            public final String getSecondText() {
                Object ref = secondText;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    secondText = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public final Builder setSecondText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                secondText = value;
                onChanged();
                return this;
            }

            public final Builder clearSecondText() {
                bitField0_ = (bitField0_ & ~0x00000002);
                secondText = Request.getDefaultInstance().getSecondText();
                onChanged();
                return this;
            }

            public final boolean hasThirdText() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public final String getThirdText() {
                Object ref = thirdText;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    thirdText = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public final Builder setThirdText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                thirdText = value;
                onChanged();
                return this;
            }

            public final Builder clearThirdText() {
                bitField0_ = (bitField0_ & ~0x00000004);
                thirdText = Request.getDefaultInstance().getThirdText();
                onChanged();
                return this;
            }
        }

        /**
         * Package-private so the builder's buildPartial can assign it; holds a String or a
         * ByteString, and the getters below swap between the two forms.
         */
        Object firstText;

        public final boolean hasFirstText() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns a stored String directly; otherwise decodes the bytes and caches the String only
         * when they are valid UTF-8, so a message parsed from invalid bytes keeps and rewrites the
         * original bytes rather than the decoded text.
         */
        public final String getFirstText() {
            Object ref = firstText;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    firstText = s;
                }
                return s;
            }
        }

        /**
         * Encodes a String once as UTF-8 and caches the bytes, so getSerializedSize and writeTo
         * reuse the same ByteString; for "abc" the cached value holds three bytes.
         */
        private ByteString getFirstTextBytes() {
            Object ref = firstText;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                firstText = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        Object secondText;

        public final boolean hasSecondText() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public final String getSecondText() {
            Object ref = secondText;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    secondText = s;
                }
                return s;
            }
        }

        private ByteString getSecondTextBytes() {
            Object ref = secondText;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                secondText = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        Object thirdText;

        public final boolean hasThirdText() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public final String getThirdText() {
            Object ref = thirdText;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    thirdText = s;
                }
                return s;
            }
        }

        private ByteString getThirdTextBytes() {
            Object ref = thirdText;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                thirdText = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Presence bits assigned by buildPartial, with the same 0x1, 0x2 and 0x4 layout as the
         * builder.
         */
        int bitField0_;

        /**
         * Writes only fields whose presence bit is set, in field-number order 1, 2, 3, then the
         * unknown fields.
         */
        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // Computing the size first converts every present field to its cached ByteString, so
            // the writes below reuse those bytes, and it caches the total.
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getFirstTextBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getSecondTextBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getThirdTextBytes());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed; the lazy conversions never change a field's encoded content,
         * so the cached total stays valid.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums the encoded size of each present field: for firstText "abc" that is 1 tag byte, 1
         * length byte and 3 data bytes, giving 5; a present empty string still costs 2.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream
                        .computeBytesSize(1, getFirstTextBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream
                        .computeBytesSize(2, getSecondTextBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream
                        .computeBytesSize(3, getThirdTextBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Returns a builder attached to parent, used by the base class when this message is edited
         * inside an enclosing builder.
         */
        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Assigned in the static block below, before any caller can reach it through
         * getDefaultInstance.
         */
        private static final Request DEFAULT_INSTANCE;

        static {
            // Sets each field to an empty String so the default instance's getters return "" and
            // the clear methods can copy those values; its presence bits stay 0.
            DEFAULT_INSTANCE = new Request();
            DEFAULT_INSTANCE.firstText = "";
            DEFAULT_INSTANCE.secondText = "";
            DEFAULT_INSTANCE.thirdText = "";
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return Builder.create();
        }

        /**
         * Creates a builder holding this message's present fields and unknown fields, leaving this
         * message unchanged.
         */
        @Override
        public final Message.Builder toBuilder() {
            return Builder.create().mergeFrom(this);
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Message with three required text fields, stored, parsed and written exactly like Request;
     * only the initialization checks differ, requiring every presence bit.
     */
    public static final class Response extends
            GeneratedMessage implements ResponseOrBuilder {
        private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Response() {
        }

        private Response(Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        public static Builder newBuilder(Response prototype) {
            return Builder.create().mergeFrom(prototype);
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Reading responseDescriptor initializes the outer class first, so the file's descriptor
         * has been built before this is returned.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return responseDescriptor;
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return responseTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        /**
         * Mutable counterpart of Response; buildPartial accepts missing fields, build does not.
         */
        public static final class Builder extends GeneratedMessage.Builder implements com.amap.proto.ProtoDescriptors3.ResponseOrBuilder {

            Builder() {
                // The shared field-builder flag is read but not used
                boolean useFieldBuilders = Response.alwaysUseFieldBuilders;
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                boolean useFieldBuilders = Response.alwaysUseFieldBuilders;
            }

            static Builder create() {
                return new Builder();
            }

            private Builder cloneBuilder() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return ProtoDescriptors3.Response.getDescriptor();
            }

            /**
             * Example: with only first and second set the bits are 0b011, hasThirdText is false,
             * and this throws the exception from newUninitializedMessageException, whereas
             * buildPartial would return the incomplete message.
             */
            private Response buildOrThrow() {
                ProtoDescriptors3.Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Same bit-by-bit copy as Request's buildPartial, with no required-field check, so it
             * can produce a message that fails isInitialized.
             */
            public final com.amap.proto.ProtoDescriptors3.Response buildPartial() {
                com.amap.proto.ProtoDescriptors3.Response result = new com.amap.proto.ProtoDescriptors3.Response(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.firstText = this.firstText;
                if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.secondText = this.secondText;
                if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.thirdText = this.thirdText;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public final Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Copies each field present in other and merges unknown fields; merging a complete
             * Response into any builder therefore makes that builder initialized.
             */
            public final Builder mergeFrom(com.amap.proto.ProtoDescriptors3.Response other) {
                if (other == ProtoDescriptors3.Response.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFirstText()) {
                    String value = other.getFirstText();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    firstText = value;
                    onChanged();
                }
                if (other.hasSecondText()) {
                    String value = other.getSecondText();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000002;
                    secondText = value;
                    onChanged();
                }
                if (other.hasThirdText()) {
                    String value = other.getThirdText();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000004;
                    thirdText = value;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same parsing loop as Request's; input lacking any of tags 10, 18 or 26 still parses,
             * and the gap only shows when build or isInitialized is called.
             */
            public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    // Tags 10, 18 and 26 are fields 1, 2 and 3 as length-delimited values
                    switch (tag) {
                        case 0: {
                            setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        }
                        case 10: {
                            bitField0_ |= 0x00000001;
                            firstText = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            secondText = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            thirdText = input.readBytes();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return responseTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }

            /**
             * Required field 1; it starts as an empty String, but hasFirstText stays false until
             * it is set, merged or parsed.
             */
            private Object firstText = "";

            private Object secondText = "";

            private Object thirdText = "";

            /**
             * Presence bits 0x1, 0x2 and 0x4 for the three required fields; isInitialized needs
             * all of them.
             */
            private int bitField0_;

            // All three fields must be set
            @Override
            public final boolean isInitialized() {
                // Evaluated from the bits on every call without caching, since the builder can
                // still change; bits 0b111 give true and 0b110 give false.
                return (bitField0_ & 0x00000001) == 0x00000001
                        && (bitField0_ & 0x00000002) == 0x00000002
                        && (bitField0_ & 0x00000004) == 0x00000004;
            }

            @Override
            public final Builder clone() {
                return cloneBuilder();
            }

            @Override
            public final com.amap.proto.ProtoDescriptors3.Response build() {
                return buildOrThrow();
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            public final boolean hasFirstText() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public final String getFirstText() {
                Object ref = firstText;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    firstText = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public final Builder setFirstText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                firstText = value;
                onChanged();
                return this;
            }

            /**
             * Clearing a required field clears its bit, so build throws until the field is set
             * again.
             */
            public final Builder clearFirstText() {
                bitField0_ = (bitField0_ & ~0x00000001);
                firstText = Response.getDefaultInstance().getFirstText();
                onChanged();
                return this;
            }

            public final boolean hasSecondText() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public final String getSecondText() {
                Object ref = secondText;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    secondText = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public final Builder setSecondText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                secondText = value;
                onChanged();
                return this;
            }

            public final Builder clearSecondText() {
                bitField0_ = (bitField0_ & ~0x00000002);
                secondText = Response.getDefaultInstance().getSecondText();
                onChanged();
                return this;
            }

            public final boolean hasThirdText() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public final String getThirdText() {
                Object ref = thirdText;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    thirdText = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public final Builder setThirdText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                thirdText = value;
                onChanged();
                return this;
            }

            public final Builder clearThirdText() {
                bitField0_ = (bitField0_ & ~0x00000004);
                thirdText = Response.getDefaultInstance().getThirdText();
                onChanged();
                return this;
            }
        }

        Object firstText;

        public final boolean hasFirstText() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Same conversion as Request.getFirstText: a decoded String replaces the bytes only when
         * they are valid UTF-8.
         */
        public final String getFirstText() {
            Object ref = firstText;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    firstText = s;
                }
                return s;
            }
        }

        private ByteString getFirstTextBytes() {
            Object ref = firstText;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                firstText = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        Object secondText;

        public final boolean hasSecondText() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public final String getSecondText() {
            Object ref = secondText;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    secondText = s;
                }
                return s;
            }
        }

        private ByteString getSecondTextBytes() {
            Object ref = secondText;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                secondText = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        Object thirdText;

        public final boolean hasThirdText() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public final String getThirdText() {
            Object ref = thirdText;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    thirdText = s;
                }
                return s;
            }
        }

        private ByteString getThirdTextBytes() {
            Object ref = thirdText;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                thirdText = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        int bitField0_;

        /**
         * Cached result of isInitialized: -1 unchecked, 0 missing a field, 1 complete.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Checks the three presence bits in order and caches the answer; for example bits 0b101
         * stop at hasSecondText, store 0 and return false, and later calls return false at once.
         */
        @Override
        public final boolean isInitialized() {
            byte b = memoizedIsInitialized;
            if (b == -1) {
                if (!hasFirstText()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (!hasSecondText()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (!hasThirdText()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                memoizedIsInitialized = 1;
                return true;
            }
            if (b == 1) return true;
            return false;
        }

        /**
         * Writes fields only when present, even though all are required, so a message from
         * buildPartial serializes whatever it has.
         */
        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getFirstTextBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getSecondTextBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getThirdTextBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Same sizing as Request; for example "ab", "c" and "" give 4 + 3 + 2 = 9 bytes before the
         * unknown fields are added.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream
                        .computeBytesSize(1, getFirstTextBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream
                        .computeBytesSize(2, getSecondTextBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream
                        .computeBytesSize(3, getThirdTextBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Its presence bits are all 0, so the default Response itself reports isInitialized false.
         */
        private static final Response DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Response();
            DEFAULT_INSTANCE.firstText = "";
            DEFAULT_INSTANCE.secondText = "";
            DEFAULT_INSTANCE.thirdText = "";
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return Builder.create();
        }

        @Override
        public final Message.Builder toBuilder() {
            return Builder.create().mergeFrom(this);
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    static {
        // Serialized descriptor of this file, split into string pieces; the runtime parses it and
        // links it against the dependency array below.
        String[] descriptorData = {
          "\n&com/amap/proto/ProtoDescriptors3.proto\022\010amap.pd3\032%co" +
          "m/amap/proto/ProtoDescriptors.proto\"A\n\014TaggedRecord\022$\n" +
          "\010location\030\001 \002(\0132\022.amap.pd1.ItemInfo\022\013\n" +
          "\003tag\030\002 \002(\t\",\n\010ItemList\022 \n\005items\030\001" +
          " \003(\0132\021.amap.pd3.Bundle2\"\347\001\n\007Bundle2\022#\n" +
          "\006header\030\001 \002(\0132\023.amap.pd3.NameValue\022\037\n" +
          "\004auth\030\002 \002(\0132\021.amap.pd3.Request\022%\n\010locat" +
          "ion\030\003 \002(\0132\023.amap.pd3.TextEntry\022&\n\titem_list" +
          "\030\004 \001(\0132\023.amap.pd3.ItemList2\022$\n\007options\030" +
          "\005 \001(\0132\023.amap.pd3.EntryList\022!\n\005extra\030\006 " +
          "\001(\0132\022.amap.pd3.Response\"(\n\tNameValue\022\014\n\004na" +
          "me\030\001 \001(\t\022\r\n\005value\030\002 \001(\t\"[\n\tTextEn" +
          "try\022\016\n\006field1\030\001 \001(\t\022\016\n\006field2\030" +
          "\002 \001(\t\022\016\n\006field3\030\003 \001(\t\022\016\n\006fi" +
          "eld4\030\004 \001(\t\022\016\n\006field5\030\005 \001(\t\"/\n\tI" +
          "temList2\022\"\n\004item\030\001 \003(\0132\024.amap.pd3.RecordI" +
          "nfo\"|\n\nRecordInfo\022\r\n\005title\030\001 \002(\t\022\017\n" +
          "\007address\030\002 \002(\t\022\r\n\005phone\030\003 \002(\t\022" +
          "\014\n\004city\030\004 \002(\t\022\016\n\006region\030\005 \002(" +
          "\t\022\017\n\007country\030\006 \002(\t\022\020\n\010postcode" +
          "\030\007 \002(\t\"2\n\tEntryList\022%\n\007entries\030\001 \003(" +
          "\0132\024.amap.pd1.DetailInfo\"F\n\007Request\022\022\n\nfirst_t" +
          "ext\030\001 \001(\t\022\023\n\013second_text\030\002 \001(\t\022" +
          "\022\n\nthird_text\030\003 \001(\t\"G\n\010Response\022\022\n\nf" +
          "irst_text\030\001 \002(\t\022\023\n\013second_text\030\002 \002(" +
          "\t\022\022\n\nthird_text\030\003 \002(\t",
                ""};
        // Created before the call so the runtime can hand it the finished FileDescriptor once
        // linking succeeds.
        DescriptorAssigner5 assigner = new DescriptorAssigner5();
        // ProtoDescriptors.getDescriptor() is evaluated first, so that class initializes and its
        // descriptor exists before this file's descriptor is linked to it.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        ProtoDescriptors.getDescriptor(),
                }, assigner);
    }

    /**
     * Implemented by ItemList; declares nothing beyond com.google.protobuf.MessageOrBuilder.
     */
    public interface ItemListOrBuilder extends com.google.protobuf.MessageOrBuilder {
    }

    /**
     * Immutable message with one repeated message field, field 1, whose elements are Bundle2;
     * built by the nested RecordListBuilder and parsed through parseFrom.
     */
    public static final class ItemList extends GeneratedMessage implements ItemListOrBuilder {
        private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Shared empty instance, given an empty items list in the static block below; mergeValue
         * treats it as a no-op by identity.
         */
        private static final ItemList defaultInstance;
        /**
         * Element list for field 1; buildValue assigns it either a read-only list or one the
         * builder will copy before changing, so it may be shared with that builder.
         */
        List items;
        /**
         * -1 means not yet checked; 0 and 1 cache the last result of isInitialized().
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed; getSerializedSize() stores the total here on its first call and returns it
         * afterwards.
         */
        private int memoizedSerializedSize = -1;

        static {
            // The empty list makes getItemsCount return 0 and writeTo emit only unknown fields for
            // the default instance.
            defaultInstance = new ItemList();
            defaultInstance.items = Collections.emptyList();
        }

        private ItemList() {}

        // Lets the builder read GeneratedMessage's protected flag.
        static boolean useFieldBuilders() {
            return alwaysUseFieldBuilders;
        }

        /**
         * Takes only the unknown fields; buildValue sets items right after construction.
         */
        private ItemList(RecordListBuilder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * The byte argument only selects this package-private constructor for the builder; its
         * value is ignored.
         */
        ItemList(RecordListBuilder builder, byte unused) {
            this(builder);
        }

        public static ItemList getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Parses data with the builder's inherited byte-array mergeFrom, then buildParsed rejects
         * a result holding an uninitialized Bundle2 element by throwing
         * InvalidProtocolBufferException.
         */
        public static ItemList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return RecordListBuilder.buildParsed((RecordListBuilder) RecordListBuilder.create().mergeFrom(data));
        }

        /**
         * Reads secondDescriptor, the descriptor paired with secondTable in
         * internalGetFieldAccessorTable.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return ProtoDescriptors3.secondDescriptor;
        }

        /**
         * The byte argument picks the package-private builder constructor; the new builder reports
         * its changes to parent.
         */
        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new RecordListBuilder(parent, (byte) 0);
        }

        /**
         * Writes each element as a length-delimited field 1 in list order; the size call first
         * caches this message's total.
         */
        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            int i = 0;
            while (i < this.items.size()) {
                output.writeMessage(1, (MessageLite) this.items.get(i));
                i++;
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds secondTable to ItemList and its RecordListBuilder on first reflective use;
            // later calls return the bound table.
            return ProtoDescriptors3.secondTable.ensureFieldAccessorsInitialized(ItemList.class, RecordListBuilder.class);
        }

        /**
         * Returns the stored list without copying; buildValue only hands over read-only lists or
         * lists the builder copies before its next change.
         */
        public final List getItemsList() {
            return this.items;
        }

        /**
         * index must lie between 0 and getItemsCount() - 1; otherwise the list throws
         * IndexOutOfBoundsException.
         */
        public final Bundle2 getItems(int index) {
            return (Bundle2) this.items.get(index);
        }

        public final int getItemsCount() {
            return this.items.size();
        }

        /**
         * Checks elements in order and stops at the first uninitialized one; with three items
         * where the second fails, it stores 0 after looking at two, and later calls return false
         * without checking again.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) -1) {
                int i = 0;
                while (i < this.items.size()) {
                    if (((Bundle2) this.items.get(i)).isInitialized()) {
                        i++;
                    } else {
                        this.memoizedIsInitialized = (byte) 0;
                        return false;
                    }
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
            if (isInitialized == (byte) 1) {
                return true;
            }
            return false;
        }

        @Override
        public final int getSerializedSize() {
            int i;
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // For example, entries sized 12 and 8 give 20 before the getUnknownFields() part is added.
            for (i = 0; i < this.items.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, (MessageLite) this.items.get(i));
            }
            i = size + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = i;
            return i;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return RecordListBuilder.create();
        }

        @Override
        public final Message.Builder toBuilder() {
            // A fresh builder with no field builder shares this message's items list in mergeValue
            // and copies it only if it is later changed.
            return RecordListBuilder.create().mergeValue(this);
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Builder for ItemList. Items live in one of two stores: the plain list items while
         * itemsBuilder is null, or itemsBuilder once created, after which items is null; every
         * accessor tests itemsBuilder first.
         */
        public static final class RecordListBuilder extends GeneratedMessage.Builder implements ItemListOrBuilder {
          /**
           * Bit 0 set means items is a private ArrayList this builder may change in place; clear
           * means the list may be shared and must be copied before a change.
           */
          private int bits;
          private RepeatedFieldBuilder itemsBuilder;
          private List items = Collections.emptyList();
          /**
           * Creates the field builder right away only when ItemList.useFieldBuilders() is true;
           * otherwise the plain list is used.
           */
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
           * Builds without a required check, then turns an uninitialized result into
           * InvalidProtocolBufferException; the catch passes that and any other throwable through
           * rethrowUnchecked unchanged, so parseFrom sees the checked exception even though this
           * method declares none.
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

          /**
           * An ItemList goes through mergeValue; any other message uses the base class's
           * descriptor-driven merge.
           */
          private RecordListBuilder mergeFromMessage(Message message) {
            if (message instanceof ItemList) {
              return this.mergeValue((ItemList) message);
            }
            super.mergeFrom(message);
            return this;
          }

          /**
           * Reads until tag 0 or until parseUnknownField refuses an end-group tag, appending one
           * element for each occurrence of field 1.
           */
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
                // Tag 10 is field 1 with wire type 2, since 1 << 3 | 2 = 10; each occurrence is
                // one embedded Bundle2 message.
                case 10: {
                  Bundle2.Builder subBuilder = Bundle2.newBuilder();
                  input.readMessage(subBuilder, lite);
                  // buildPartial skips the required-field check, so incomplete elements are kept
                  // here and only caught later by isInitialized or build.
                  Bundle2 item = subBuilder.buildPartial();
                  if (this.itemsBuilder == null) {
                    if (item == null) {
                      throw new NullPointerException();
                    }

                    // Copies a shared list before adding, so a list already handed to a built
                    // message is not altered by parsing.
                    this.ensureItemsMutable();
                    this.items.add(item);
                    this.onChanged();
                    continue;
                  }
                  // With a field builder in use, the element goes there instead of the plain list.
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

          /**
           * Creates the field builder when the GeneratedMessage flag asks for it, so both
           * constructors start in the same storage mode.
           */
          private void maybeInitItems() {
            if(ItemList.useFieldBuilders()) {
              this.getItemsFieldBuilder();
            }

          }

          /**
           * Builds a message and merges it into a new builder; buildValue marks this builder's
           * list as shared first, so both builders copy before their next change.
           */
          private RecordListBuilder copy() {
            return (new RecordListBuilder()).mergeValue(this.buildValue());
          }

          /**
           * Throws UninitializedMessageException when any element is uninitialized; buildValue has
           * already run, so this builder's list is marked shared even when it throws.
           */
          private ItemList buildChecked() {
            ItemList result = this.buildValue();
            if(!result.isInitialized()) {
              throw new UninitializedMessageException(result);
            } else {
              return result;
            }
          }

          /**
           * Hands the current items to a new message: a private list is wrapped read-only and bit
           * 0 cleared so later edits copy it, a shared list is passed as is, and with a field
           * builder its build result is used.
           */
          final ItemList buildValue() {
            ItemList result = new ItemList(this, (byte) 0);
            int fromBits = this.bits;
            if(this.itemsBuilder == null) {
              if((this.bits & 1) == 1) {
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
           * Example: after mergeValue shared another message's list of 2 elements, the first add
           * copies them into a new ArrayList, sets bit 0, and the copy alone grows to 3.
           */
          private void ensureItemsMutable() {
            if ((this.bits & 1) != 1) {
              this.items = new ArrayList(this.items);
              this.bits |= 1;
            }
          }

          /**
           * Moves the plain list into a RepeatedFieldBuilder, telling it whether the list is
           * privately owned, and nulls items so nothing uses the old list afterwards.
           */
          private RepeatedFieldBuilder getItemsFieldBuilder() {
            if (this.itemsBuilder == null) {
              this.itemsBuilder = new RepeatedFieldBuilder(this.items, (this.bits & 1) == 1, this.getParentForChildren(), this.isClean());
              this.items = null;
            }
            return this.itemsBuilder;
          }

          /**
           * Appends other's items after this builder's, then merges unknown fields; the default
           * instance is skipped by identity. Example: this has [a], other has [b, c], and the
           * result is a new list [a, b, c] with bit 0 set.
           */
          public final RecordListBuilder mergeValue(ItemList other) {
            if(other != ItemList.getDefaultInstance()) {
              if(this.itemsBuilder == null) {
                if(!other.items.isEmpty()) {
                  // An empty builder list can simply share other's list, with bit 0 cleared so the
                  // first change copies it.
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
                // An empty field builder is discarded so other's list can be shared the same way,
                // and a field builder is rebuilt around it only when the flag requires one.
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
            return ProtoDescriptors3.secondTable.ensureFieldAccessorsInitialized(ItemList.class, RecordListBuilder.class);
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

          /**
           * Reads each element from whichever store is active; returns false at the first
           * uninitialized element and true for an empty list.
           */
          @Override
          public final boolean isInitialized() {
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

          /**
           * The plain list is wrapped read-only so callers cannot change it without going through
           * ensureItemsMutable.
           */
          public final List getItemsList() {
            if (this.itemsBuilder == null) {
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

          public final Bundle2 getItems(int index) {
            if (this.itemsBuilder == null) {
              return (Bundle2) this.items.get(index);
            }
            return (Bundle2) this.itemsBuilder.getMessage(index);
          }

          /**
           * Replaces an existing element; index must already exist, since setting past the end
           * makes the list throw IndexOutOfBoundsException.
           */
          public final RecordListBuilder setItems(int index, Bundle2 value) {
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
           * Appends at the end; on the plain-list path null is rejected before the list is copied.
           */
          public final RecordListBuilder addItems(Bundle2 value) {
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
           * Drops all elements; the plain path swaps in the shared empty list and clears bit 0, so
           * the next add copies it into a new ArrayList.
           */
          public final RecordListBuilder clearItems() {
            if (this.itemsBuilder == null) {
              this.items = Collections.emptyList();
              this.bits &= ~1;
              this.onChanged();
            } else {
              this.itemsBuilder.clear();
            }
            return this;
          }

          // Rethrows a checked exception without declaring it.
          @SuppressWarnings("unchecked")
          private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
            // The cast to T is unchecked and erased, so no cast happens at run time and the
            // original throwable is thrown; the RuntimeException return type only lets callers
            // write throw before the call.
            throw (T) t;
          }

        }
    }

    /**
     * Marker interface for ItemList2 and its builder, adding nothing to MessageOrBuilder.
     */
    public interface ItemListOrBuilder2 extends com.google.protobuf.MessageOrBuilder {
    }

    /**
     * Immutable message with one repeated field 1 of RecordInfo elements; it follows the same list
     * ownership and caching rules as ItemList, with its own builder and the sixth descriptor and
     * table.
     */
    public static final class ItemList2 extends GeneratedMessage implements ItemListOrBuilder2 {
        private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Created by the field initializer, which runs before the static block below gives it an
         * empty items list.
         */
        private static final ItemList2 defaultInstance = new ItemList2();
        List items;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.items = Collections.emptyList();
        }

        private ItemList2() {
        }

        private ItemList2(RecordListBuilder builder0) {
            super(builder0);
            this.unknownFields = builder0.getUnknownFields();
        }

        ItemList2(RecordListBuilder builder0, byte b) {
            this(builder0);
        }

        /**
         * Resolves to mergeFrom(Message), which routes an ItemList2 to mergeItemList2, so
         * prototype's items are shared until the builder changes them.
         */
        public static RecordListBuilder newBuilder(ItemList2 prototype) {
            return RecordListBuilder.access$1300().mergeFrom(prototype);
        }

        public static ItemList2 getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ProtoDescriptors3.sixthDescriptor;
        }

        public static RecordListBuilder newBuilder() {
            return RecordListBuilder.access$1300();
        }

        /**
         * Casts the stored element to RecordInfo; index must be below getItemCount().
         */
        public final RecordInfo getItem(int i) {
            return (RecordInfo) this.items.get(i);
        }

        @Override
        protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new RecordListBuilder(builderParent, (byte) 0);
        }

        /**
         * Same layout as ItemList.writeTo: each element as a length-delimited field 1, then the
         * unknown fields.
         */
        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            for (int i = 0; i < this.items.size(); i++) {
                codedOutputStream.writeMessage(1, (MessageLite) this.items.get(i));
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDescriptors3.sixthTable.ensureFieldAccessorsInitialized(ItemList2.class, RecordListBuilder.class);
        }

        public final int getItemCount() {
            return this.items.size();
        }

        public final List getItemList() {
            return this.items;
        }

        /**
         * Returns the cached answer when it is 0 or 1; otherwise checks each RecordInfo in order
         * and caches 0 at the first failure or 1 when all pass, so an empty list gives true.
         */
        @Override
        public final boolean isInitialized() {
            boolean initialized = false;
            byte state = this.memoizedIsInitialized;
            if (state != (byte) -1) {
                if (state == (byte) 1) {
                    initialized = true;
                }
                return initialized;
            }
            for (int i = 0; i < getItemCount(); i++) {
                if (!getItem(i).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * For two elements of encoded size 5 and 130, each adds 1 tag byte and a length varint of
         * 1 and 2 bytes, giving 7 + 133 = 140 before the unknown fields.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < this.items.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, (MessageLite) this.items.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return RecordListBuilder.access$1300();
        }

        @Override
        public final Message.Builder toBuilder() {
            return RecordListBuilder.access$1300().mergeFrom(this);
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Builder for ItemList2 with the same two-store scheme as ItemList's builder: the plain
         * items list while itemsBuilder is null, itemsBuilder afterwards.
         */
        public static final class RecordListBuilder extends GeneratedMessage.Builder implements ItemListOrBuilder2 {
            /**
             * Bit 0 set means items is a private ArrayList; clear means it may be shared and is
             * copied before a change.
             */
            private int bitField0;
            private List items;
            private RepeatedFieldBuilder itemsBuilder;

            RecordListBuilder() {
                this.items = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private RecordListBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.items = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            RecordListBuilder(GeneratedMessage.BuilderParent parent, byte unused) {
                this(parent);
            }

            /**
             * The factory for a builder without a parent; newBuilder, newBuilderForType and
             * toBuilder all call it.
             */
            static RecordListBuilder access$1300() {
                return new RecordListBuilder();
            }

            private RecordListBuilder mergeFromMessage(Message other) {
                if (other instanceof ItemList2) {
                    return mergeItemList2((ItemList2) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Parses until tag 0 or a refused end-group tag; break here leaves only the switch, so
             * the loop keeps reading after each element or stored unknown field.
             */
            private RecordListBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        // Each field-1 record is read into a new RecordInfo builder and kept via
                        // buildPartial, so RecordInfo's required fields are not checked here.
                        case 10:
                            RecordInfoBuilder subBuilder = RecordInfo.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            RecordInfo result = subBuilder.buildPartial();
                            if (this.itemsBuilder == null) {
                                if (result == null) {
                                    throw new NullPointerException();
                                }
                                ensureItemsIsMutable();
                                this.items.add(result);
                                onChanged();
                                break;
                            }
                            this.itemsBuilder.addMessage(result);
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                    }
                }
            }

            /**
             * Same role as ItemList's maybeInitItems, reading alwaysUseFieldBuilders directly.
             */
            private void maybeForceBuilderInitialization() {
                if (ItemList2.alwaysUseFieldBuilders) {
                    getItemsFieldBuilder();
                }
            }

            /**
             * buildPartial marks this builder's list as shared before the new builder takes it, so
             * the two copy on their next change.
             */
            private RecordListBuilder cloneBuilder() {
                return new RecordListBuilder().mergeItemList2(buildPartial());
            }

            /**
             * Throws UninitializedMessageException when any RecordInfo element is incomplete;
             * buildPartial has already run either way.
             */
            private ItemList2 buildChecked() {
                ItemList2 result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw new UninitializedMessageException(result);
            }

            // Copies a shared list before the first change
            private void ensureItemsIsMutable() {
                if ((this.bitField0 & 1) != 1) {
                    // The copy holds the same element references; only the list object is new.
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 1;
                }
            }

            /**
             * isMutable false tells the field builder the list is shared so it must not change it
             * in place; items is nulled because the field builder owns the elements from then on.
             */
            private RepeatedFieldBuilder getItemsFieldBuilder() {
                boolean isMutable = true;
                if (this.itemsBuilder == null) {
                    List list = this.items;
                    if ((this.bitField0 & 1) != 1) {
                        isMutable = false;
                    }
                    this.itemsBuilder = new RepeatedFieldBuilder(list, isMutable, getParentForChildren(), isClean());
                    this.items = null;
                }
                return this.itemsBuilder;
            }

            /**
             * Same merge rules as ItemList's mergeValue: share other's list when this one is
             * empty, otherwise copy and append, then merge unknown fields.
             */
            public final RecordListBuilder mergeItemList2(ItemList2 other) {
                if (other == ItemList2.getDefaultInstance()) {
                    return this;
                }
                if (this.itemsBuilder == null) {
                    if (!other.items.isEmpty()) {
                        if (this.items.isEmpty()) {
                            this.items = other.items;
                            this.bitField0 &= -2;
                        } else {
                            ensureItemsIsMutable();
                            this.items.addAll(other.items);
                        }
                        onChanged();
                    }
                } else if (!other.items.isEmpty()) {
                    if (this.itemsBuilder.isEmpty()) {
                        this.itemsBuilder.dispose();
                        this.itemsBuilder = null;
                        this.items = other.items;
                        this.bitField0 &= -2;
                        this.itemsBuilder = ItemList2.alwaysUseFieldBuilders ? getItemsFieldBuilder() : null;
                    } else {
                        this.itemsBuilder.addAllMessages(other.items);
                    }
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final RecordListBuilder mergeFrom(Message other) {
                return mergeFromMessage(other);
            }

            @Override
            public final RecordListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ProtoDescriptors3.sixthTable.ensureFieldAccessorsInitialized(ItemList2.class, RecordListBuilder.class);
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return ItemList2.getDescriptor();
            }

            /**
             * A private list is wrapped read-only and bit 0 cleared before it goes to the result,
             * so later builder edits copy it instead of changing the built message.
             */
            public final ItemList2 buildPartial() {
                ItemList2 result = new ItemList2(this, (byte) 0);
                int fromBitField0 = this.bitField0;
                if (this.itemsBuilder == null) {
                    if ((this.bitField0 & 1) == 1) {
                        this.items = Collections.unmodifiableList(this.items);
                        this.bitField0 &= -2;
                    }
                    result.items = this.items;
                } else {
                    result.items = this.itemsBuilder.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public final RecordListBuilder clone() {
                return cloneBuilder();
            }

            @Override
            public final ItemList2 build() {
                return buildChecked();
            }

            /**
             * Walks whichever store is active and returns false at the first RecordInfo that is
             * not initialized; nothing is cached because the builder can still change.
             */
            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < (this.itemsBuilder == null ? this.items.size() : this.itemsBuilder.getCount()); i++) {
                    if (!(this.itemsBuilder == null ? (RecordInfo) this.items.get(i) : (RecordInfo) this.itemsBuilder.getMessage(i)).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return ItemList2.getDefaultInstance();
            }

            public final List getItemList() {
                if (this.itemsBuilder == null) {
                    return Collections.unmodifiableList(this.items);
                }
                return this.itemsBuilder.getMessageList();
            }

            public final int getItemCount() {
                if (this.itemsBuilder == null) {
                    return this.items.size();
                }
                return this.itemsBuilder.getCount();
            }

            public final RecordInfo getItem(int index) {
                if (this.itemsBuilder == null) {
                    return (RecordInfo) this.items.get(index);
                }
                return (RecordInfo) this.itemsBuilder.getMessage(index);
            }

            /**
             * Replaces the element at index, which must be below the current count; the plain path
             * copies a shared list first.
             */
            public final RecordListBuilder setItem(int index, RecordInfo value) {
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
             * Appends value; on the plain path null is rejected before any copy is made.
             */
            public final RecordListBuilder addItem(RecordInfo value) {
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
             * Removes every element; on the plain path the shared empty list comes back and bit 0
             * is cleared.
             */
            public final RecordListBuilder clearItem() {
                if (this.itemsBuilder == null) {
                    this.items = Collections.emptyList();
                    this.bitField0 &= ~1;
                    onChanged();
                } else {
                    this.itemsBuilder.clear();
                }
                return this;
            }
        }
    }
}
