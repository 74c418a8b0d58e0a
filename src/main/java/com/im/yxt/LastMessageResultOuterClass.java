package com.im.yxt;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LastMessageResultOuterClass {

    public static final class LastMessageResult extends
            GeneratedMessageLite<LastMessageResult, LastMessageResult.Builder> implements
            LastMessageResultOrBuilder {
        private static final LastMessageResult DEFAULT_INSTANCE;
        public static final int MESSAGEID_FIELD_NUMBER = 2;
        private static volatile Parser<LastMessageResult> PARSER = null;
        public static final int RECEIVERID_FIELD_NUMBER = 1;
        private long messageId_;
        private long receiverId_;

        private LastMessageResult() {
        }

        private void clearMessageId() {
            this.messageId_ = 0;
        }

        private void clearReceiverId() {
            this.receiverId_ = 0;
        }

        public static LastMessageResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LastMessageResult lastMessageResult) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(lastMessageResult);
        }

        public static LastMessageResult parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (LastMessageResult) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static LastMessageResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (LastMessageResult) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static LastMessageResult parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (LastMessageResult) parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static LastMessageResult parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (LastMessageResult) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static LastMessageResult parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (LastMessageResult) parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static LastMessageResult parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (LastMessageResult) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static LastMessageResult parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (LastMessageResult) parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static LastMessageResult parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (LastMessageResult) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static LastMessageResult parseFrom(InputStream inputStream) throws IOException {
            return (LastMessageResult) parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static LastMessageResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (LastMessageResult) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static LastMessageResult parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (LastMessageResult) parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static LastMessageResult parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (LastMessageResult) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Parser<LastMessageResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setMessageId(long j) {
            this.messageId_ = j;
        }

        private void setReceiverId(long j) {
            this.receiverId_ = j;
        }

        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            String[] strArr = new String[]{"receiverId_", "messageId_"};
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new LastMessageResult();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0003", strArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LastMessageResult> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (LastMessageResult.class) {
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

        public long getMessageId() {
            return this.messageId_;
        }

        public long getReceiverId() {
            return this.receiverId_;
        }

        static {
            LastMessageResult lastMessageResult = new LastMessageResult();
            DEFAULT_INSTANCE = lastMessageResult;
            GeneratedMessageLite.registerDefaultInstance(LastMessageResult.class, lastMessageResult);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<LastMessageResult, Builder> implements
                LastMessageResultOrBuilder {
            private Builder() {
                super(LastMessageResult.DEFAULT_INSTANCE);
            }

            public Builder clearMessageId() {
                copyOnWrite();
                ((LastMessageResult) this.instance).clearMessageId();
                return this;
            }

            public Builder clearReceiverId() {
                copyOnWrite();
                ((LastMessageResult) this.instance).clearReceiverId();
                return this;
            }

            public long getMessageId() {
                return ((LastMessageResult) this.instance).getMessageId();
            }

            public long getReceiverId() {
                return ((LastMessageResult) this.instance).getReceiverId();
            }

            public Builder setMessageId(long j) {
                copyOnWrite();
                ((LastMessageResult) this.instance).setMessageId(j);
                return this;
            }

            public Builder setReceiverId(long j) {
                copyOnWrite();
                ((LastMessageResult) this.instance).setReceiverId(j);
                return this;
            }
        }
    }

    public interface LastMessageResultOrBuilder extends MessageLiteOrBuilder {
        long getMessageId();

        long getReceiverId();
    }

    private LastMessageResultOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
