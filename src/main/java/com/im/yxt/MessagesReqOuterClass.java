/*
 * Defines a lite protocol buffer message, MessagesReq, that carries three int values and four long
 * values under field numbers 1 to 7, together with its Builder and a read-only interface that both
 * of them implement. Callers either start from newBuilder(), set values on the Builder and build,
 * or obtain a message from one of the static parse methods. Every parse method hands the shared
 * DEFAULT_INSTANCE to GeneratedMessageLite. The protobuf runtime reaches the class through
 * dynamicMethod, which supplies fresh instances, builders, the field layout and a lazily created
 * parser. Message setters are private, so values change only through a Builder.
 */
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

/**
 * Holder class only: the private constructor keeps it from being instantiated, and all use goes
 * through its nested types.
 */
public final class MessagesReqOuterClass {
    private MessagesReqOuterClass() {
    }

    /**
     * There are no extensions to add, so calling this leaves the registry unchanged and is
     * harmless.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Immutable to outside code once built, because every mutator is private and only the nested
     * Builder calls them. An unset field reads as 0, so a fresh message returns 0 from all seven
     * getters.
     */
    public static final class MessagesReq extends GeneratedMessageLite<MessagesReq, MessagesReq.Builder> implements MessagesReqOuterClass.MessagesReqOrBuilder {
        public static final int BEGINMESSAGEID_FIELD_NUMBER = 4;
        public static final int CHATTYPE_FIELD_NUMBER = 2;
        public static final int COUNT_FIELD_NUMBER = 6;
        public static final int ENDMESSAGEID_FIELD_NUMBER = 5;
        /**
         * Volatile so the unsynchronized first read in the GET_PARSER branch sees a fully
         * constructed parser published by another thread.
         */
        private static volatile Parser<MessagesReq> PARSER;
        public static final int RECEIVERID_FIELD_NUMBER = 3;
        public static final int TASKID_FIELD_NUMBER = 1;
        public static final int TIMESTAMP_FIELD_NUMBER = 7;
        /**
         * Shared empty prototype that the builders, the parsers and the default-instance
         * registration all start from; its fields stay 0 because nothing outside this class can
         * reach its setters.
         */
        private static final MessagesReq DEFAULT_INSTANCE = new MessagesReq();
        private long beginMessageId_;
        private int chatType_;
        private int count_;
        private long endMessageId_;
        private long receiverId_;
        private int taskId_;
        private long timestamp_;

        /**
         * Holds a working MessagesReq in the inherited instance field. Each setter and clearer
         * returns this so calls chain, for example newBuilder().setTaskId(5).setCount(20).build(),
         * which yields a message whose getCount() is 20 and whose other getters return 0.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MessagesReq, Builder> implements MessagesReqOuterClass.MessagesReqOrBuilder {
            private Builder() {
                // Starting from the empty default means an unset field is 0 until a setter runs.
                super(MessagesReq.DEFAULT_INSTANCE);
            }

            public MessagesReqOuterClass.MessagesReq.Builder clearBeginMessageId() {
                // copyOnWrite gives the builder its own copy before the change, so a message
                // already returned by build() is left untouched by this and later edits.
                copyOnWrite();
                ((MessagesReq) this.instance).clearBeginMessageId();
                return this;
            }

            public MessagesReqOuterClass.MessagesReq.Builder clearChatType() {
                copyOnWrite();
                ((MessagesReq) this.instance).clearChatType();
                return this;
            }

            public MessagesReqOuterClass.MessagesReq.Builder clearCount() {
                copyOnWrite();
                ((MessagesReq) this.instance).clearCount();
                return this;
            }

            public MessagesReqOuterClass.MessagesReq.Builder clearEndMessageId() {
                copyOnWrite();
                ((MessagesReq) this.instance).clearEndMessageId();
                return this;
            }

            public MessagesReqOuterClass.MessagesReq.Builder clearReceiverId() {
                copyOnWrite();
                ((MessagesReq) this.instance).clearReceiverId();
                return this;
            }

            public MessagesReqOuterClass.MessagesReq.Builder clearTaskId() {
                copyOnWrite();
                ((MessagesReq) this.instance).clearTaskId();
                return this;
            }

            public MessagesReqOuterClass.MessagesReq.Builder clearTimestamp() {
                copyOnWrite();
                ((MessagesReq) this.instance).clearTimestamp();
                return this;
            }

            @Override
            public long getBeginMessageId() {
                // Getters read the current working instance directly and make no copy, so they
                // reflect every setter called so far.
                return instance.getBeginMessageId();
            }

            @Override
            public int getChatType() {
                return instance.getChatType();
            }

            @Override
            public int getCount() {
                return instance.getCount();
            }

            @Override
            public long getEndMessageId() {
                return instance.getEndMessageId();
            }

            @Override
            public long getReceiverId() {
                return instance.getReceiverId();
            }

            @Override
            public int getTaskId() {
                return instance.getTaskId();
            }

            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }

            public MessagesReqOuterClass.MessagesReq.Builder setBeginMessageId(long value) {
                // Arguments are stored as given, with no range check, so a negative or zero id is
                // accepted the same as any other long.
                copyOnWrite();
                ((MessagesReq) this.instance).setBeginMessageId(value);
                return this;
            }

            public MessagesReqOuterClass.MessagesReq.Builder setChatType(int value) {
                copyOnWrite();
                ((MessagesReq) this.instance).setChatType(value);
                return this;
            }

            public MessagesReqOuterClass.MessagesReq.Builder setCount(int value) {
                copyOnWrite();
                ((MessagesReq) this.instance).setCount(value);
                return this;
            }

            public MessagesReqOuterClass.MessagesReq.Builder setEndMessageId(long value) {
                copyOnWrite();
                ((MessagesReq) this.instance).setEndMessageId(value);
                return this;
            }

            public MessagesReqOuterClass.MessagesReq.Builder setReceiverId(long value) {
                copyOnWrite();
                ((MessagesReq) this.instance).setReceiverId(value);
                return this;
            }

            public MessagesReqOuterClass.MessagesReq.Builder setTaskId(int value) {
                copyOnWrite();
                ((MessagesReq) this.instance).setTaskId(value);
                return this;
            }

            public MessagesReqOuterClass.MessagesReq.Builder setTimestamp(long value) {
                copyOnWrite();
                ((MessagesReq) this.instance).setTimestamp(value);
                return this;
            }
        }

        static {
            // Registering the default instance lets the runtime look up this prototype by class
            // when it parses or builds MessagesReq values.
            GeneratedMessageLite.registerDefaultInstance(MessagesReq.class, DEFAULT_INSTANCE);
        }

        public static MessagesReqOuterClass.MessagesReq.Builder newBuilder() {
            // createBuilder goes through dynamicMethod with NEW_BUILDER, which ends in the private
            // Builder constructor.
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static MessagesReqOuterClass.MessagesReq.Builder newBuilder(MessagesReq prototype) {
            // The new builder starts with the prototype's values copied in, so changes made
            // through it do not alter prototype.
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static MessagesReq parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, so several messages
            // can be read one after another from the same stream; it returns null if the stream is
            // already at its end.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MessagesReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static MessagesReq parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static MessagesReq parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
        }

        public static MessagesReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MessagesReq parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static MessagesReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MessagesReq parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static MessagesReq parseFrom(InputStream inputStream) throws IOException {
            // Unlike the delimited form, this consumes the stream to its end and treats every byte
            // as part of one message.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MessagesReq parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static MessagesReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MessagesReq parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static Parser<MessagesReq> parser() {
            // Returns the same lazily created parser that the GET_PARSER branch of dynamicMethod
            // caches.
            return DEFAULT_INSTANCE.getParserForType();
        }

        private MessagesReq() {
        }

        private void clearBeginMessageId() {
            // Resetting to 0 makes the field read the same as one that was never set.
            this.beginMessageId_ = 0L;
        }

        private void clearChatType() {
            this.chatType_ = 0;
        }

        private void clearCount() {
            this.count_ = 0;
        }

        private void clearEndMessageId() {
            this.endMessageId_ = 0L;
        }

        private void clearReceiverId() {
            this.receiverId_ = 0L;
        }

        private void clearTaskId() {
            this.taskId_ = 0;
        }

        private void clearTimestamp() {
            this.timestamp_ = 0L;
        }

        public static MessagesReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void setBeginMessageId(long value) {
            this.beginMessageId_ = value;
        }

        private void setChatType(int value) {
            this.chatType_ = value;
        }

        private void setCount(int value) {
            this.count_ = value;
        }

        private void setEndMessageId(long value) {
            this.endMessageId_ = value;
        }

        private void setReceiverId(long value) {
            this.receiverId_ = value;
        }

        private void setTaskId(int value) {
            this.taskId_ = value;
        }

        private void setTimestamp(long value) {
            this.timestamp_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Produces a fresh, all-zero message for the runtime to fill, for example
                    // while parsing or when a builder copies before writing.
                    return new MessagesReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    // The runtime pairs these names with the encoded layout string by position.
                    // They appear in field-number order, from taskId (1) through timestamp (7), so
                    // reordering or renaming them would break the mapping to the Java fields.
                    Object[] fields = new Object[7];
                    fields[0] = "taskId_";
                    fields[1] = "chatType_";
                    fields[2] = "receiverId_";
                    fields[3] = "beginMessageId_";
                    fields[4] = "endMessageId_";
                    fields[5] = "count_";
                    fields[6] = "timestamp_";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\007\000\000\001\007\007\000\000\000\001\013\002\013\003\003\004\003\005\003\006\013\007\003", fields);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // lazily create the parser with double-checked locking
                    Parser<MessagesReq> parser = PARSER;
                    if (parser == null)
                        synchronized (MessagesReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    // Always reports the message as initialized, so building or parsing never
                    // fails an initialization check on this type.
                    return (byte)1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    // Nothing is cached, because the answer above never changes.
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        @Override
        public long getBeginMessageId() {
            // Returns 0 when the value was never set, was cleared, or was absent from parsed
            // input.
            return this.beginMessageId_;
        }

        @Override
        public int getChatType() {
            return this.chatType_;
        }

        @Override
        public int getCount() {
            return this.count_;
        }

        @Override
        public long getEndMessageId() {
            return this.endMessageId_;
        }

        @Override
        public long getReceiverId() {
            return this.receiverId_;
        }

        @Override
        public int getTaskId() {
            return this.taskId_;
        }

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }
    }

    /**
     * Implemented by both the message and its Builder, so code that only reads values can accept
     * either one without building first.
     */
    public interface MessagesReqOrBuilder extends MessageLiteOrBuilder {
        long getBeginMessageId();

        int getChatType();

        int getCount();

        long getEndMessageId();

        long getReceiverId();

        int getTaskId();

        long getTimestamp();
    }
}
