package com.amap.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ProtoDescriptors3 {
    // Descriptors and accessor tables of the file's messages, filled in by the assigner
    static Descriptors.Descriptor firstMessageDescriptor;
    static GeneratedMessage.FieldAccessorTable firstMessageTable;
    static Descriptors.Descriptor secondMessageDescriptor;
    static GeneratedMessage.FieldAccessorTable secondMessageTable;
    static Descriptors.Descriptor thirdMessageDescriptor;
    static GeneratedMessage.FieldAccessorTable thirdMessageTable;
    static Descriptors.Descriptor fourthMessageDescriptor;
    static GeneratedMessage.FieldAccessorTable fourthMessageTable;
    static Descriptors.Descriptor requestDescriptor;
    static GeneratedMessage.FieldAccessorTable requestTable;
    static Descriptors.Descriptor sixthMessageDescriptor;
    static GeneratedMessage.FieldAccessorTable sixthMessageTable;
    static Descriptors.Descriptor seventhMessageDescriptor;
    static GeneratedMessage.FieldAccessorTable seventhMessageTable;
    static Descriptors.Descriptor eighthMessageDescriptor;
    static GeneratedMessage.FieldAccessorTable eighthMessageTable;
    static Descriptors.Descriptor ninthMessageDescriptor;
    static GeneratedMessage.FieldAccessorTable ninthMessageTable;
    static Descriptors.Descriptor responseDescriptor;
    static GeneratedMessage.FieldAccessorTable responseTable;
    static Descriptors.FileDescriptor fileDescriptor;

    public static Descriptors.FileDescriptor getFileDescriptor()
    {
        return fileDescriptor;
    }

    public interface RequestOrBuilder extends
            MessageOrBuilder {
    }

    public interface ResponseOrBuilder extends
            MessageOrBuilder {
    }

    public static final class Request extends
            GeneratedMessage implements RequestOrBuilder {
        private Request() {
        }

        private Request(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder(Request prototype) {
            return Builder.create().mergeFrom(prototype);
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean k() {
            byte b = memoizedIsInitialized;
            if (b == -1) {
                memoizedIsInitialized = 1;
                return true;
            }
            if (b == 1) return true;
            return false;
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable a_() {
            return requestTable;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return requestDescriptor;
        }

        public static final class Builder extends GeneratedMessage.Builder implements com.amap.proto.ProtoDescriptors3.RequestOrBuilder {

            Builder() {
                // The shared field-builder flag is read but not used
                boolean useFieldBuilders = Request.a_4;
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                boolean useFieldBuilders = Request.a_4;
            }

            static Builder create() {
                return new Builder();
            }

            private Builder cloneBuilder() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final Descriptors.Descriptor b_() {
                return ProtoDescriptors3.Request.getDescriptor();
            }

            private Request buildOrThrow() {
                ProtoDescriptors3.Request result = this.buildPartial();
                if (!result.k()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public final Request buildPartial() {
                Request result = new Request(this);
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
                n();
                return result;
            }

            private Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return mergeFrom((Request) other);
                }
                super.a(other);
                return this;
            }

            public final Builder mergeFrom(ProtoDescriptors3.Request other) {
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
                    s();
                }
                if (other.hasSecondText()) {
                    String value = other.getSecondText();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000002;
                    secondText = value;
                    s();
                }
                if (other.hasThirdText()) {
                    String value = other.getThirdText();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000004;
                    thirdText = value;
                    s();
                }
                this.d(other.d_());
                return this;
            }

            private Builder mergeFrom(CodedInputStream input,
                                      ExtensionRegistryLite extensionRegistry) {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(d_());
                while (true) {
                    int tag = input.a();
                    // Tags 10, 18 and 26 are fields 1, 2 and 3 as length-delimited values
                    switch (tag) {
                        case 0: {
                            c(unknownFields.a());
                            s();
                            return this;
                        }
                        case 10: {
                            bitField0_ |= 0x00000001;
                            firstText = input.j();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            secondText = input.j();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            thirdText = input.j();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                c(unknownFields.a());
                                s();
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public final AbstractMessage.Builder a(Message other) {
                return mergeFrom(other);
            }

            @Override
            public final AbstractMessage.Builder a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return mergeFrom(input, extensionRegistry);
            }

            @Override
            protected final GeneratedMessage.FieldAccessorTable a() {
                return requestTable;
            }

            @Override
            public final Message.Builder b(Message other) {
                return mergeFrom(other);
            }

            @Override
            public final MessageLite.Builder b(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return mergeFrom(input, extensionRegistry);
            }

            @Override
            public final AbstractMessageLite.Builder c(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return mergeFrom(input, extensionRegistry);
            }

            private Object firstText = "";

            private Object secondText = "";

            private Object thirdText = "";

            private int bitField0_;

            @Override
            public final Object clone() {
                return cloneBuilder();
            }

            @Override
            public final GeneratedMessage.Builder d() {
                return cloneBuilder();
            }

            @Override
            public final AbstractMessage.Builder e() {
                return cloneBuilder();
            }

            @Override
            public final Message f() {
                return buildPartial();
            }

            @Override
            public final Message g() {
                return buildOrThrow();
            }

            @Override
            public final MessageLite h() {
                return buildOrThrow();
            }

            @Override
            public final AbstractMessageLite.Builder i() {
                return cloneBuilder();
            }

            @Override
            public final boolean k() {
                return true;
            }

            @Override
            public final Message p() {
                return ProtoDescriptors3.Request.getDefaultInstance();
            }
        }

        Object firstText;

        public final boolean hasFirstText() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public final String getFirstText() {
            Object ref = firstText;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.c();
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
                String s = bs.c();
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
                String s = bs.c();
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

        @Override
        public final void a(CodedOutputStream output)
                throws IOException {
            l();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getFirstTextBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getSecondTextBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getThirdTextBytes());
            }
            d_().a(output);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public final int l() {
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
            size += d_().l();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Message.Builder a(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        private static final Request DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Request();
            DEFAULT_INSTANCE.firstText = "";
            DEFAULT_INSTANCE.secondText = "";
            DEFAULT_INSTANCE.thirdText = "";
        }

        @Override
        public final Message.Builder n() {
            return Builder.create();
        }

        @Override
        public final MessageLite.Builder o() {
            return Builder.create().mergeFrom(this);
        }

        @Override
        public final Message p() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class Response extends
            GeneratedMessage implements ResponseOrBuilder {
        private Response() {
        }

        private Response(Builder builder) {
            super(builder);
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

        public static final Descriptors.Descriptor getDescriptor() {
            return responseDescriptor;
        }

        @Override
        protected final GeneratedMessage.FieldAccessorTable a_() {
            return responseTable;
        }

        public static final class Builder extends GeneratedMessage.Builder implements com.amap.proto.ProtoDescriptors3.ResponseOrBuilder {

            Builder() {
                // The shared field-builder flag is read but not used
                boolean useFieldBuilders = Response.a_4;
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                boolean useFieldBuilders = Response.a_4;
            }

            static Builder create() {
                return new Builder();
            }

            private Builder cloneBuilder() {
                return new Builder().mergeFrom(buildPartial());
            }

            @Override
            public final Descriptors.Descriptor b_() {
                return ProtoDescriptors3.Response.getDescriptor();
            }

            private Response buildOrThrow() {
                ProtoDescriptors3.Response result = this.buildPartial();
                if (!result.k()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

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
                n();
                return result;
            }

            private Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                }
                super.a(other);
                return this;
            }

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
                    s();
                }
                if (other.hasSecondText()) {
                    String value = other.getSecondText();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000002;
                    secondText = value;
                    s();
                }
                if (other.hasThirdText()) {
                    String value = other.getThirdText();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000004;
                    thirdText = value;
                    s();
                }
                this.d(other.d_());
                return this;
            }

            private Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(d_());
                while (true) {
                    int tag = input.a();
                    // Tags 10, 18 and 26 are fields 1, 2 and 3 as length-delimited values
                    switch (tag) {
                        case 0: {
                            c(unknownFields.a());
                            s();
                            return this;
                        }
                        case 10: {
                            bitField0_ |= 0x00000001;
                            firstText = input.j();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            secondText = input.j();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            thirdText = input.j();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                c(unknownFields.a());
                                s();
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public final AbstractMessage.Builder a(Message other) {
                return mergeFrom(other);
            }

            @Override
            public final AbstractMessage.Builder a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return mergeFrom(input, extensionRegistry);
            }

            @Override
            protected final GeneratedMessage.FieldAccessorTable a() {
                return responseTable;
            }

            @Override
            public final Message.Builder b(Message other) {
                return mergeFrom(other);
            }

            @Override
            public final MessageLite.Builder b(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return mergeFrom(input, extensionRegistry);
            }

            @Override
            public final AbstractMessageLite.Builder c(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return mergeFrom(input, extensionRegistry);
            }

            private Object firstText = "";

            private Object secondText = "";

            private Object thirdText = "";

            private int bitField0_;

            // All three fields must be set
            @Override
            public final boolean k() {
                return (bitField0_ & 0x00000001) == 0x00000001
                        && (bitField0_ & 0x00000002) == 0x00000002
                        && (bitField0_ & 0x00000004) == 0x00000004;
            }

            @Override
            public final Object clone() {
                return cloneBuilder();
            }

            @Override
            public final GeneratedMessage.Builder d() {
                return cloneBuilder();
            }

            @Override
            public final AbstractMessage.Builder e() {
                return cloneBuilder();
            }

            @Override
            public final Message f() {
                return buildPartial();
            }

            @Override
            public final Message g() {
                return buildOrThrow();
            }

            @Override
            public final MessageLite h() {
                return buildOrThrow();
            }

            @Override
            public final AbstractMessageLite.Builder i() {
                return cloneBuilder();
            }

            @Override
            public final Message p() {
                return Response.getDefaultInstance();
            }
        }

        Object firstText;

        public final boolean hasFirstText() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public final String getFirstText() {
            Object ref = firstText;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.c();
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
                String s = bs.c();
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
                String s = bs.c();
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

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean k() {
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

        @Override
        public final void a(CodedOutputStream output)
                throws IOException {
            l();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeBytes(1, getFirstTextBytes());
            }
            if ((bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBytes(2, getSecondTextBytes());
            }
            if ((bitField0_ & 0x00000004) == 0x00000004) {
                output.writeBytes(3, getThirdTextBytes());
            }
            d_().a(output);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public final int l() {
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
            size += d_().l();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Message.Builder a(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        private static final Response DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Response();
            DEFAULT_INSTANCE.firstText = "";
            DEFAULT_INSTANCE.secondText = "";
            DEFAULT_INSTANCE.thirdText = "";
        }

        @Override
        public final Message.Builder n() {
            return Builder.create();
        }

        @Override
        public final MessageLite.Builder o() {
            return Builder.create().mergeFrom(this);
        }

        @Override
        public final Message p() {
            return DEFAULT_INSTANCE;
        }
    }

    static {
        String[] descriptorData = {"",
                ""};
        DescriptorAssigner5 assigner = new DescriptorAssigner5();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        ProtoDescriptors.getDescriptor(),
                }, assigner);
    }
}
