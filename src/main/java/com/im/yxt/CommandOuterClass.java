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

public final class CommandOuterClass {
    private CommandOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
    public static final class Command extends GeneratedMessageLite<Command, Command.Builder> implements CommandOrBuilder {
        private static final Command DEFAULT_INSTANCE = new Command();
        public static final int BODY_FIELD_NUMBER = 4;
        public static final int CLIENT_FIELD_NUMBER = 3;
        private static volatile Parser<Command> PARSER = null;
        public static final int TENANTID_FIELD_NUMBER = 5;
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int USERID_FIELD_NUMBER = 2;
        private int client_;
        private int tenantId_;
        private int type_;
        private long userId_;
        private Internal.ProtobufList<ByteString> body_ = GeneratedMessageLite.emptyProtobufList();

        private Command() {
        }

        @Override
        public int getType() {
            return this.type_;
        }

        private void setType(int value) {
            this.type_ = value;
        }

        private void clearType() {
            this.type_ = 0;
        }

        @Override
        public long getUserId() {
            return this.userId_;
        }

        private void setUserId(long value) {
            this.userId_ = value;
        }

        private void clearUserId() {
            this.userId_ = 0;
        }

        @Override
        public int getClient() {
            return this.client_;
        }

        private void setClient(int value) {
            this.client_ = value;
        }

        private void clearClient() {
            this.client_ = 0;
        }

        @Override
        public List<ByteString> getBodyList() {
            return this.body_;
        }

        @Override
        public int getBodyCount() {
            return this.body_.size();
        }

        @Override
        public ByteString getBody(int index) {
            return this.body_.get(index);
        }

        private void ensureBodyIsMutable() {
            Internal.ProtobufList<ByteString> tmp = this.body_;
            if (!tmp.isModifiable()) {
                this.body_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setBody(int index, ByteString value) {
            value.getClass();
            ensureBodyIsMutable();
            this.body_.set(index, value);
        }

        private void addBody(ByteString value) {
            value.getClass();
            ensureBodyIsMutable();
            this.body_.add(value);
        }

        private void addAllBody(Iterable<? extends ByteString> values) {
            ensureBodyIsMutable();
            AbstractMessageLite.addAll(values, this.body_);
        }

        private void clearBody() {
            this.body_ = GeneratedMessageLite.emptyProtobufList();
        }

        @Override
        public int getTenantId() {
            return this.tenantId_;
        }

        private void setTenantId(int value) {
            this.tenantId_ = value;
        }

        private void clearTenantId() {
            this.tenantId_ = 0;
        }

        public static Command parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Command) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Command parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Command) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Command parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Command) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Command parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Command) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Command parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Command) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Command parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Command) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Command parseFrom(InputStream input) throws IOException {
            return (Command) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Command parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Command) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Command parseDelimitedFrom(InputStream input) throws IOException {
            return (Command) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Command parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Command) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Command parseFrom(CodedInputStream input) throws IOException {
            return (Command) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Command parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Command) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Command prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Command, Builder> implements CommandOrBuilder {
            private Builder() {
                super(Command.DEFAULT_INSTANCE);
            }

            @Override // com.im.yxt.CommandOuterClass.CommandOrBuilder
            public int getType() {
                return ((Command) this.instance).getType();
            }

            public Builder setType(int value) {
                copyOnWrite();
                ((Command) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((Command) this.instance).clearType();
                return this;
            }

            @Override // com.im.yxt.CommandOuterClass.CommandOrBuilder
            public long getUserId() {
                return ((Command) this.instance).getUserId();
            }

            public Builder setUserId(long value) {
                copyOnWrite();
                ((Command) this.instance).setUserId(value);
                return this;
            }

            public Builder clearUserId() {
                copyOnWrite();
                ((Command) this.instance).clearUserId();
                return this;
            }

            @Override // com.im.yxt.CommandOuterClass.CommandOrBuilder
            public int getClient() {
                return ((Command) this.instance).getClient();
            }

            public Builder setClient(int value) {
                copyOnWrite();
                ((Command) this.instance).setClient(value);
                return this;
            }

            public Builder clearClient() {
                copyOnWrite();
                ((Command) this.instance).clearClient();
                return this;
            }

            @Override // com.im.yxt.CommandOuterClass.CommandOrBuilder
            public List<ByteString> getBodyList() {
                return Collections.unmodifiableList(((Command) this.instance).getBodyList());
            }

            @Override // com.im.yxt.CommandOuterClass.CommandOrBuilder
            public int getBodyCount() {
                return ((Command) this.instance).getBodyCount();
            }

            @Override // com.im.yxt.CommandOuterClass.CommandOrBuilder
            public ByteString getBody(int index) {
                return ((Command) this.instance).getBody(index);
            }

            public Builder setBody(int index, ByteString value) {
                copyOnWrite();
                ((Command) this.instance).setBody(index, value);
                return this;
            }

            public Builder addBody(ByteString value) {
                copyOnWrite();
                ((Command) this.instance).addBody(value);
                return this;
            }

            public Builder addAllBody(Iterable<? extends ByteString> values) {
                copyOnWrite();
                ((Command) this.instance).addAllBody(values);
                return this;
            }

            public Builder clearBody() {
                copyOnWrite();
                ((Command) this.instance).clearBody();
                return this;
            }

            @Override // com.im.yxt.CommandOuterClass.CommandOrBuilder
            public int getTenantId() {
                return ((Command) this.instance).getTenantId();
            }

            public Builder setTenantId(int value) {
                copyOnWrite();
                ((Command) this.instance).setTenantId(value);
                return this;
            }

            public Builder clearTenantId() {
                copyOnWrite();
                ((Command) this.instance).clearTenantId();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Command();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"type_", "userId_", "client_", "body_", "tenantId_"};
                    String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u000b\u0002\u0003\u0003\u000b\u0004\u001c\u0005\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Command> parser = PARSER;
                    if (parser == null) {
                        synchronized (Command.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Command.class, DEFAULT_INSTANCE);
        }

        public static Command getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Command> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface CommandOrBuilder extends MessageLiteOrBuilder {
        ByteString getBody(int i);

        int getBodyCount();

        List<ByteString> getBodyList();

        int getClient();

        int getTenantId();

        int getType();

        long getUserId();
    }
}
