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

public final class MessageReadOuterClass {

    public static final class MessageRead extends
            GeneratedMessageLite<MessageRead, MessageRead.Builder> implements
            MessageReadOrBuilder {
        public static final int CHATTYPE_FIELD_NUMBER = 1;
        private static final MessageRead DEFAULT_INSTANCE;
        public static final int MESSAGEID_FIELD_NUMBER = 4;
        private static volatile Parser<MessageRead> PARSER = null;
        public static final int RECEIVERID_FIELD_NUMBER = 3;
        public static final int SENDERID_FIELD_NUMBER = 2;
        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        private int chatType_;
        private long messageId_;
        private long receiverId_;
        private long senderId_;
        private long timestamp_;

        private MessageRead() {
        }

        private void clearChatType() {
            this.chatType_ = 0;
        }

        private void clearMessageId() {
            this.messageId_ = 0;
        }

        private void clearReceiverId() {
            this.receiverId_ = 0;
        }

        private void clearSenderId() {
            this.senderId_ = 0;
        }

        private void clearTimestamp() {
            this.timestamp_ = 0;
        }

        public static MessageRead getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MessageRead messageRead) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(messageRead);
        }

        public static MessageRead parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (MessageRead) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MessageRead parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (MessageRead) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static MessageRead parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (MessageRead) parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static MessageRead parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (MessageRead) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static MessageRead parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (MessageRead) parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static MessageRead parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (MessageRead) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static MessageRead parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (MessageRead) parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static MessageRead parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (MessageRead) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static MessageRead parseFrom(InputStream inputStream) throws IOException {
            return (MessageRead) parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MessageRead parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (MessageRead) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static MessageRead parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (MessageRead) parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static MessageRead parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (MessageRead) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Parser<MessageRead> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setChatType(int i) {
            this.chatType_ = i;
        }

        private void setMessageId(long j) {
            this.messageId_ = j;
        }

        private void setReceiverId(long j) {
            this.receiverId_ = j;
        }

        private void setSenderId(long j) {
            this.senderId_ = j;
        }

        private void setTimestamp(long j) {
            this.timestamp_ = j;
        }

        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            String[] strArr = new String[]{"chatType_", "senderId_", "receiverId_", "messageId_", "timestamp_"};
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new MessageRead();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u0003\u0004\u0003\u0005\u0003", strArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MessageRead> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (MessageRead.class) {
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

        public long getMessageId() {
            return this.messageId_;
        }

        public long getReceiverId() {
            return this.receiverId_;
        }

        public long getSenderId() {
            return this.senderId_;
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        static {
            MessageRead messageRead = new MessageRead();
            DEFAULT_INSTANCE = messageRead;
            GeneratedMessageLite.registerDefaultInstance(MessageRead.class, messageRead);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<MessageRead, Builder> implements
                MessageReadOrBuilder {
            private Builder() {
                super(MessageRead.DEFAULT_INSTANCE);
            }

            public Builder clearChatType() {
                copyOnWrite();
                ((MessageRead) this.instance).clearChatType();
                return this;
            }

            public Builder clearMessageId() {
                copyOnWrite();
                ((MessageRead) this.instance).clearMessageId();
                return this;
            }

            public Builder clearReceiverId() {
                copyOnWrite();
                ((MessageRead) this.instance).clearReceiverId();
                return this;
            }

            public Builder clearSenderId() {
                copyOnWrite();
                ((MessageRead) this.instance).clearSenderId();
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                ((MessageRead) this.instance).clearTimestamp();
                return this;
            }

            public int getChatType() {
                return ((MessageRead) this.instance).getChatType();
            }

            public long getMessageId() {
                return ((MessageRead) this.instance).getMessageId();
            }

            public long getReceiverId() {
                return ((MessageRead) this.instance).getReceiverId();
            }

            public long getSenderId() {
                return ((MessageRead) this.instance).getSenderId();
            }

            public long getTimestamp() {
                return ((MessageRead) this.instance).getTimestamp();
            }

            public Builder setChatType(int i) {
                copyOnWrite();
                ((MessageRead) this.instance).setChatType(i);
                return this;
            }

            public Builder setMessageId(long j) {
                copyOnWrite();
                ((MessageRead) this.instance).setMessageId(j);
                return this;
            }

            public Builder setReceiverId(long j) {
                copyOnWrite();
                ((MessageRead) this.instance).setReceiverId(j);
                return this;
            }

            public Builder setSenderId(long j) {
                copyOnWrite();
                ((MessageRead) this.instance).setSenderId(j);
                return this;
            }

            public Builder setTimestamp(long j) {
                copyOnWrite();
                ((MessageRead) this.instance).setTimestamp(j);
                return this;
            }
        }
    }

    public interface MessageReadOrBuilder extends MessageLiteOrBuilder {
        int getChatType();

        long getMessageId();

        long getReceiverId();

        long getSenderId();

        long getTimestamp();
    }

    private MessageReadOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
