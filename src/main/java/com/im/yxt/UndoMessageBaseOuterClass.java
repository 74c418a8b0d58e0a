package com.im.yxt;

import com.google.protobuf.AbstractMessageLite;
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

public final class UndoMessageBaseOuterClass {

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code UndoMessageBase}
     */
    public static final class UndoMessageBase extends GeneratedMessageLite<UndoMessageBase, UndoMessageBase.Builder> implements
            UndoMessageBaseOrBuilder {
        public static final int BASE_FIELD_NUMBER = 1;
        private static final UndoMessageBase DEFAULT_INSTANCE;
        private static volatile Parser<UndoMessageBase> PARSER = null;
        public static final int UNDOCODE_FIELD_NUMBER = 2;
        public static final int UNDODESC_FIELD_NUMBER = 3;
        private MessageBaseOuterClass.MessageBase base_;
        private int bitField0_;
        private int undoCode_;
        private String undoDesc_ = "";

        private UndoMessageBase() {
        }

        static {
            UndoMessageBase undoMessageBase = new UndoMessageBase();
            DEFAULT_INSTANCE = undoMessageBase;
            GeneratedMessageLite.registerDefaultInstance(UndoMessageBase.class, undoMessageBase);
        }

        public static UndoMessageBase getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public boolean hasBase() {
            return (this.bitField0_ & 1) != 0;
        }

        public MessageBaseOuterClass.MessageBase getBase() {
            MessageBaseOuterClass.MessageBase base = this.base_;
            return base == null ? MessageBaseOuterClass.MessageBase.getDefaultInstance() : base;
        }

        private void setBase(MessageBaseOuterClass.MessageBase value) {
            value.getClass();
            this.base_ = value;
            this.bitField0_ |= 1;
        }

        private void clearBase() {
            this.base_ = null;
            this.bitField0_ &= -2;
        }

        private void mergeBase(MessageBaseOuterClass.MessageBase value) {
            value.getClass();
            MessageBaseOuterClass.MessageBase messageBase = this.base_;
            if (messageBase == null || messageBase == MessageBaseOuterClass.MessageBase.getDefaultInstance()) {
                this.base_ = value;
            } else {
                this.base_ = MessageBaseOuterClass.MessageBase.newBuilder(this.base_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public int getUndoCode() {
            return this.undoCode_;
        }

        private void setUndoCode(int value) {
            this.undoCode_ = value;
        }

        private void clearUndoCode() {
            this.undoCode_ = 0;
        }

        public String getUndoDesc() {
            return this.undoDesc_;
        }

        public ByteString getUndoDescBytes() {
            return ByteString.copyFromUtf8(this.undoDesc_);
        }

        private void setUndoDesc(String value) {
            value.getClass();
            this.undoDesc_ = value;
        }

        private void clearUndoDesc() {
            this.undoDesc_ = getDefaultInstance().getUndoDesc();
        }

        private void setUndoDescBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.undoDesc_ = value.toStringUtf8();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UndoMessageBase();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001ဉ\u0000\u0002\u000b\u0003Ȉ", new Object[]{"bitField0_", "base_", "undoCode_", "undoDesc_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UndoMessageBase> parser = PARSER;
                    if (parser == null) {
                        synchronized (UndoMessageBase.class) {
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

        public static UndoMessageBase parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UndoMessageBase parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static UndoMessageBase parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UndoMessageBase parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static UndoMessageBase parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UndoMessageBase parseFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
        }

        public static UndoMessageBase parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UndoMessageBase parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
        }

        public static UndoMessageBase parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UndoMessageBase parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static UndoMessageBase parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UndoMessageBase parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
        }

        public static Builder newBuilder(UndoMessageBase prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UndoMessageBase, Builder> implements UndoMessageBaseOrBuilder {
            private Builder() {
                super(UndoMessageBase.DEFAULT_INSTANCE);
            }

            @Override // com.im.yxt.UndoMessageBaseOuterClass.UndoMessageBaseOrBuilder
            public boolean hasBase() {
                return ((UndoMessageBase) this.instance).hasBase();
            }

            @Override // com.im.yxt.UndoMessageBaseOuterClass.UndoMessageBaseOrBuilder
            public MessageBaseOuterClass.MessageBase getBase() {
                return ((UndoMessageBase) this.instance).getBase();
            }

            public Builder setBase(MessageBaseOuterClass.MessageBase value) {
                copyOnWrite();
                ((UndoMessageBase) this.instance).setBase(value);
                return this;
            }

            public Builder setBase(MessageBaseOuterClass.MessageBase.Builder builderForValue) {
                copyOnWrite();
                ((UndoMessageBase) this.instance).setBase(builderForValue.build());
                return this;
            }

            public Builder clearBase() {
                copyOnWrite();
                ((UndoMessageBase) this.instance).clearBase();
                return this;
            }

            public Builder mergeBase(MessageBaseOuterClass.MessageBase value) {
                copyOnWrite();
                ((UndoMessageBase) this.instance).mergeBase(value);
                return this;
            }

            @Override // com.im.yxt.UndoMessageBaseOuterClass.UndoMessageBaseOrBuilder
            public int getUndoCode() {
                return ((UndoMessageBase) this.instance).getUndoCode();
            }

            public Builder setUndoCode(int value) {
                copyOnWrite();
                ((UndoMessageBase) this.instance).setUndoCode(value);
                return this;
            }

            public Builder clearUndoCode() {
                copyOnWrite();
                ((UndoMessageBase) this.instance).clearUndoCode();
                return this;
            }

            @Override // com.im.yxt.UndoMessageBaseOuterClass.UndoMessageBaseOrBuilder
            public String getUndoDesc() {
                return ((UndoMessageBase) this.instance).getUndoDesc();
            }

            @Override // com.im.yxt.UndoMessageBaseOuterClass.UndoMessageBaseOrBuilder
            public ByteString getUndoDescBytes() {
                return ((UndoMessageBase) this.instance).getUndoDescBytes();
            }

            public Builder setUndoDesc(String value) {
                copyOnWrite();
                ((UndoMessageBase) this.instance).setUndoDesc(value);
                return this;
            }

            public Builder clearUndoDesc() {
                copyOnWrite();
                ((UndoMessageBase) this.instance).clearUndoDesc();
                return this;
            }

            public Builder setUndoDescBytes(ByteString value) {
                copyOnWrite();
                ((UndoMessageBase) this.instance).setUndoDescBytes(value);
                return this;
            }
        }

        public static Parser<UndoMessageBase> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UndoMessageBaseOrBuilder extends MessageLiteOrBuilder {
        MessageBaseOuterClass.MessageBase getBase();

        int getUndoCode();

        String getUndoDesc();

        ByteString getUndoDescBytes();

        boolean hasBase();
    }

    private UndoMessageBaseOuterClass() {
    }
}
