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

public final class LastMessageReqOuterClass {

    public static final class LastMessageReq extends
            GeneratedMessageLite<LastMessageReq, LastMessageReq.Builder> implements
            LastMessageReqOrBuilder {
        public static final int CHATTYPE_FIELD_NUMBER = 1;
        private static final LastMessageReq DEFAULT_INSTANCE;
        public static final int NEEDFIRSTOFFLINE_FIELD_NUMBER = 4;
        private static volatile Parser<LastMessageReq> PARSER = null;
        public static final int RECEIVERID_FIELD_NUMBER = 2;
        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        private int chatType_;
        private int needFirstOffline_;
        private long receiverId_;
        private long timestamp_;

        private LastMessageReq() {
        }

        private void clearChatType() {
            this.chatType_ = 0;
        }

        private void clearNeedFirstOffline() {
            this.needFirstOffline_ = 0;
        }

        private void clearReceiverId() {
            this.receiverId_ = 0;
        }

        private void clearTimestamp() {
            this.timestamp_ = 0;
        }

        public static LastMessageReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LastMessageReq lastMessageReq) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(lastMessageReq);
        }

        public static LastMessageReq parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (LastMessageReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static LastMessageReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (LastMessageReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static LastMessageReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (LastMessageReq) parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static LastMessageReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (LastMessageReq) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static LastMessageReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (LastMessageReq) parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static LastMessageReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (LastMessageReq) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static LastMessageReq parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (LastMessageReq) parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static LastMessageReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (LastMessageReq) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static LastMessageReq parseFrom(InputStream inputStream) throws IOException {
            return (LastMessageReq) parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static LastMessageReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (LastMessageReq) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static LastMessageReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (LastMessageReq) parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static LastMessageReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (LastMessageReq) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Parser<LastMessageReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setChatType(int i) {
            this.chatType_ = i;
        }

        private void setNeedFirstOffline(int i) {
            this.needFirstOffline_ = i;
        }

        private void setReceiverId(long j) {
            this.receiverId_ = j;
        }

        private void setTimestamp(long j) {
            this.timestamp_ = j;
        }

        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            String[] strArr = new String[]{"chatType_", "receiverId_", "timestamp_", "needFirstOffline_"};
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new LastMessageReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u0003\u0004\u000b", strArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LastMessageReq> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (LastMessageReq.class) {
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

        public int getChatType() {
            return this.chatType_;
        }

        public int getNeedFirstOffline() {
            return this.needFirstOffline_;
        }

        public long getReceiverId() {
            return this.receiverId_;
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        static {
            LastMessageReq lastMessageReq = new LastMessageReq();
            DEFAULT_INSTANCE = lastMessageReq;
            GeneratedMessageLite.registerDefaultInstance(LastMessageReq.class, lastMessageReq);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<LastMessageReq, Builder> implements
                LastMessageReqOrBuilder {
            private Builder() {
                super(LastMessageReq.DEFAULT_INSTANCE);
            }

            public Builder clearChatType() {
                copyOnWrite();
                ((LastMessageReq) this.instance).clearChatType();
                return this;
            }

            public Builder clearNeedFirstOffline() {
                copyOnWrite();
                ((LastMessageReq) this.instance).clearNeedFirstOffline();
                return this;
            }

            public Builder clearReceiverId() {
                copyOnWrite();
                ((LastMessageReq) this.instance).clearReceiverId();
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                ((LastMessageReq) this.instance).clearTimestamp();
                return this;
            }

            public int getChatType() {
                return ((LastMessageReq) this.instance).getChatType();
            }

            public int getNeedFirstOffline() {
                return ((LastMessageReq) this.instance).getNeedFirstOffline();
            }

            public long getReceiverId() {
                return ((LastMessageReq) this.instance).getReceiverId();
            }

            public long getTimestamp() {
                return ((LastMessageReq) this.instance).getTimestamp();
            }

            public Builder setChatType(int i) {
                copyOnWrite();
                ((LastMessageReq) this.instance).setChatType(i);
                return this;
            }

            public Builder setNeedFirstOffline(int i) {
                copyOnWrite();
                ((LastMessageReq) this.instance).setNeedFirstOffline(i);
                return this;
            }

            public Builder setReceiverId(long j) {
                copyOnWrite();
                ((LastMessageReq) this.instance).setReceiverId(j);
                return this;
            }

            public Builder setTimestamp(long j) {
                copyOnWrite();
                ((LastMessageReq) this.instance).setTimestamp(j);
                return this;
            }
        }
    }

    public interface LastMessageReqOrBuilder extends MessageLiteOrBuilder {
        int getChatType();

        int getNeedFirstOffline();

        long getReceiverId();

        long getTimestamp();
    }

    private LastMessageReqOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
