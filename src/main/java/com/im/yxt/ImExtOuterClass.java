package com.im.yxt;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ImExtOuterClass {

    public static final class ImExt extends
            GeneratedMessageLite<ImExt, ImExt.Builder> implements
            ImExtOrBuilder {
        public static final int C2GREADACKUSERIDS_FIELD_NUMBER = 3;
        public static final int ONLYACK_FIELD_NUMBER = 2;
        public static final int USERID_FIELD_NUMBER = 1;
        private static final com.im.yxt.ImExtOuterClass.ImExt DEFAULT_INSTANCE;
        private static volatile Parser<com.im.yxt.ImExtOuterClass.ImExt> PARSER;
        private int c2GReadAckUserIdsMemoizedSerializedSize;
        private Internal.LongList c2GReadAckUserIds_;
        private boolean onlyAck_;
        private long userId_;

        private ImExt() {
            this.c2GReadAckUserIdsMemoizedSerializedSize = -1;
            this.c2GReadAckUserIds_ = GeneratedMessageLite.emptyLongList();
        }

        private void addAllC2GReadAckUserIds(Iterable<? extends Long> iterable) {
            ensureC2GReadAckUserIdsIsMutable();
            AbstractMessageLite.addAll(iterable, this.c2GReadAckUserIds_);
        }

        private void addC2GReadAckUserIds(long v) {
            ensureC2GReadAckUserIdsIsMutable();
            this.c2GReadAckUserIds_.addLong(v);
        }

        private void clearC2GReadAckUserIds() {
            this.c2GReadAckUserIds_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearOnlyAck() {
            this.onlyAck_ = false;
        }

        private void clearUserId() {
            this.userId_ = 0;
        }

        private void ensureC2GReadAckUserIdsIsMutable() {
            if (!this.c2GReadAckUserIds_.isModifiable()) {
                this.c2GReadAckUserIds_ = GeneratedMessageLite.mutableCopy(this.c2GReadAckUserIds_);
            }
        }

        public static com.im.yxt.ImExtOuterClass.ImExt getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(com.im.yxt.ImExtOuterClass.ImExt imExt) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(imExt);
        }

        public static com.im.yxt.ImExtOuterClass.ImExt parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (com.im.yxt.ImExtOuterClass.ImExt) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static com.im.yxt.ImExtOuterClass.ImExt parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (com.im.yxt.ImExtOuterClass.ImExt) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static com.im.yxt.ImExtOuterClass.ImExt parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (com.im.yxt.ImExtOuterClass.ImExt) parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static com.im.yxt.ImExtOuterClass.ImExt parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (com.im.yxt.ImExtOuterClass.ImExt) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static com.im.yxt.ImExtOuterClass.ImExt parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (com.im.yxt.ImExtOuterClass.ImExt) parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static com.im.yxt.ImExtOuterClass.ImExt parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (com.im.yxt.ImExtOuterClass.ImExt) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static com.im.yxt.ImExtOuterClass.ImExt parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (com.im.yxt.ImExtOuterClass.ImExt) parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static com.im.yxt.ImExtOuterClass.ImExt parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (com.im.yxt.ImExtOuterClass.ImExt) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static com.im.yxt.ImExtOuterClass.ImExt parseFrom(InputStream inputStream) throws IOException {
            return (com.im.yxt.ImExtOuterClass.ImExt) parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static com.im.yxt.ImExtOuterClass.ImExt parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (com.im.yxt.ImExtOuterClass.ImExt) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static com.im.yxt.ImExtOuterClass.ImExt parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (com.im.yxt.ImExtOuterClass.ImExt) parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static com.im.yxt.ImExtOuterClass.ImExt parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (com.im.yxt.ImExtOuterClass.ImExt) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Parser<com.im.yxt.ImExtOuterClass.ImExt> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setC2GReadAckUserIds(int i, long j) {
            ensureC2GReadAckUserIdsIsMutable();
            this.c2GReadAckUserIds_.setLong(i, j);
        }

        private void setOnlyAck(boolean z) {
            this.onlyAck_ = z;
        }

        private void setUserId(long j) {
            this.userId_ = j;
        }

        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            String[] strArr = new String[]{"userId_", "onlyAck_", "c2GReadAckUserIds_"};
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new com.im.yxt.ImExtOuterClass.ImExt();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0003\u0002\u0007\u0003&", strArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<com.im.yxt.ImExtOuterClass.ImExt> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (com.im.yxt.ImExtOuterClass.ImExt.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public long getC2GReadAckUserIds(int i) {
            return this.c2GReadAckUserIds_.getLong(i);
        }

        public int getC2GReadAckUserIdsCount() {
            return this.c2GReadAckUserIds_.size();
        }

        public List<Long> getC2GReadAckUserIdsList() {
            return this.c2GReadAckUserIds_;
        }

        public boolean getOnlyAck() {
            return this.onlyAck_;
        }

        public long getUserId() {
            return this.userId_;
        }

        static {
            com.im.yxt.ImExtOuterClass.ImExt imExt = new com.im.yxt.ImExtOuterClass.ImExt();
            DEFAULT_INSTANCE = imExt;
            GeneratedMessageLite.registerDefaultInstance(com.im.yxt.ImExtOuterClass.ImExt.class, imExt);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<com.im.yxt.ImExtOuterClass.ImExt, Builder> implements
                ImExtOuterClass.ImExtOrBuilder {
            private Builder() {
                super(com.im.yxt.ImExtOuterClass.ImExt.DEFAULT_INSTANCE);
            }

            public Builder addAllC2GReadAckUserIds(Iterable<? extends Long> iterable) {
                copyOnWrite();
                ((com.im.yxt.ImExtOuterClass.ImExt) this.instance).addAllC2GReadAckUserIds(iterable);
                return this;
            }

            public Builder addC2GReadAckUserIds(long j) {
                copyOnWrite();
                ((com.im.yxt.ImExtOuterClass.ImExt) this.instance).addC2GReadAckUserIds(j);
                return this;
            }

            public Builder clearC2GReadAckUserIds() {
                copyOnWrite();
                ((com.im.yxt.ImExtOuterClass.ImExt) this.instance).clearC2GReadAckUserIds();
                return this;
            }

            public Builder clearOnlyAck() {
                copyOnWrite();
                ((com.im.yxt.ImExtOuterClass.ImExt) this.instance).clearOnlyAck();
                return this;
            }

            public Builder clearUserId() {
                copyOnWrite();
                ((com.im.yxt.ImExtOuterClass.ImExt) this.instance).clearUserId();
                return this;
            }

            public long getC2GReadAckUserIds(int i) {
                return ((com.im.yxt.ImExtOuterClass.ImExt) this.instance).getC2GReadAckUserIds(i);
            }

            public int getC2GReadAckUserIdsCount() {
                return ((com.im.yxt.ImExtOuterClass.ImExt) this.instance).getC2GReadAckUserIdsCount();
            }

            public List<Long> getC2GReadAckUserIdsList() {
                return Collections.unmodifiableList(((com.im.yxt.ImExtOuterClass.ImExt) this.instance).getC2GReadAckUserIdsList());
            }

            public boolean getOnlyAck() {
                return ((com.im.yxt.ImExtOuterClass.ImExt) this.instance).getOnlyAck();
            }

            public long getUserId() {
                return ((com.im.yxt.ImExtOuterClass.ImExt) this.instance).getUserId();
            }

            public Builder setC2GReadAckUserIds(int i, long j) {
                copyOnWrite();
                ((com.im.yxt.ImExtOuterClass.ImExt) this.instance).setC2GReadAckUserIds(i, j);
                return this;
            }

            public Builder setOnlyAck(boolean z) {
                copyOnWrite();
                ((com.im.yxt.ImExtOuterClass.ImExt) this.instance).setOnlyAck(z);
                return this;
            }

            public Builder setUserId(long j) {
                copyOnWrite();
                ((com.im.yxt.ImExtOuterClass.ImExt) this.instance).setUserId(j);
                return this;
            }
        }
    }

    public interface ImExtOrBuilder extends MessageLiteOrBuilder {
        long getC2GReadAckUserIds(int i);

        int getC2GReadAckUserIdsCount();

        List<Long> getC2GReadAckUserIdsList();

        boolean getOnlyAck();

        long getUserId();
    }

    private ImExtOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
