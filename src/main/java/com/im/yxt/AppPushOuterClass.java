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

public final class AppPushOuterClass {
    private AppPushOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
    public static final class AppPush extends GeneratedMessageLite<AppPush, AppPush.Builder> implements AppPushOrBuilder {
        private static final AppPush DEFAULT_INSTANCE = new AppPush();
        public static final int ALERT_FIELD_NUMBER = 7;
        public static final int CONTENT_FIELD_NUMBER = 4;
        public static final int EXTRA_FIELD_NUMBER = 6;
        private static volatile Parser<AppPush> PARSER = null;
        public static final int PUSHID_FIELD_NUMBER = 2;
        public static final int SCENE_FIELD_NUMBER = 5;
        public static final int TITLE_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int alert_;
        private int scene_;
        private int type_;
        private String pushId_ = "";
        private String title_ = "";
        private String content_ = "";
        private String extra_ = "";

        private AppPush() {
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
        public String getPushId() {
            return this.pushId_;
        }

        @Override
        public ByteString getPushIdBytes() {
            return ByteString.copyFromUtf8(this.pushId_);
        }

        private void setPushId(String value) {
            value.getClass();
            this.pushId_ = value;
        }

        private void clearPushId() {
            this.pushId_ = getDefaultInstance().getPushId();
        }

        private void setPushIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.pushId_ = value.toStringUtf8();
        }

        @Override
        public String getTitle() {
            return this.title_;
        }

        @Override
        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        private void setTitle(String value) {
            value.getClass();
            this.title_ = value;
        }

        private void clearTitle() {
            this.title_ = getDefaultInstance().getTitle();
        }

        private void setTitleBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.title_ = value.toStringUtf8();
        }

        @Override
        public String getContent() {
            return this.content_;
        }

        @Override
        public ByteString getContentBytes() {
            return ByteString.copyFromUtf8(this.content_);
        }

        private void setContent(String value) {
            value.getClass();
            this.content_ = value;
        }

        private void clearContent() {
            this.content_ = getDefaultInstance().getContent();
        }

        private void setContentBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.content_ = value.toStringUtf8();
        }

        @Override
        public int getScene() {
            return this.scene_;
        }

        private void setScene(int value) {
            this.scene_ = value;
        }

        private void clearScene() {
            this.scene_ = 0;
        }

        @Override
        public String getExtra() {
            return this.extra_;
        }

        @Override
        public ByteString getExtraBytes() {
            return ByteString.copyFromUtf8(this.extra_);
        }

        private void setExtra(String value) {
            value.getClass();
            this.extra_ = value;
        }

        private void clearExtra() {
            this.extra_ = getDefaultInstance().getExtra();
        }

        private void setExtraBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.extra_ = value.toStringUtf8();
        }

        @Override
        public int getAlert() {
            return this.alert_;
        }

        private void setAlert(int value) {
            this.alert_ = value;
        }

        private void clearAlert() {
            this.alert_ = 0;
        }

        public static AppPush parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (AppPush) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppPush parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AppPush) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppPush parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (AppPush) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppPush parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AppPush) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppPush parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (AppPush) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppPush parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AppPush) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppPush parseFrom(InputStream input) throws IOException {
            return (AppPush) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppPush parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AppPush) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppPush parseDelimitedFrom(InputStream input) throws IOException {
            return (AppPush) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AppPush parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AppPush) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppPush parseFrom(CodedInputStream input) throws IOException {
            return (AppPush) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppPush parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AppPush) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppPush.Builder newBuilder() {
            return (AppPush.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static AppPush.Builder newBuilder(AppPush prototype) {
            return (AppPush.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AppPush, AppPush.Builder> implements AppPushOrBuilder {
            private Builder() {
                super(AppPush.DEFAULT_INSTANCE);
            }

            @Override // com.im.yxt.AppPushOuterClass.AppPushOrBuilder
            public int getType() {
                return ((AppPush) this.instance).getType();
            }

            public Builder setType(int value) {
                copyOnWrite();
                ((AppPush) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((AppPush) this.instance).clearType();
                return this;
            }

            @Override // com.im.yxt.AppPushOuterClass.AppPushOrBuilder
            public String getPushId() {
                return ((AppPush) this.instance).getPushId();
            }

            @Override // com.im.yxt.AppPushOuterClass.AppPushOrBuilder
            public ByteString getPushIdBytes() {
                return ((AppPush) this.instance).getPushIdBytes();
            }

            public Builder setPushId(String value) {
                copyOnWrite();
                ((AppPush) this.instance).setPushId(value);
                return this;
            }

            public Builder clearPushId() {
                copyOnWrite();
                ((AppPush) this.instance).clearPushId();
                return this;
            }

            public Builder setPushIdBytes(ByteString value) {
                copyOnWrite();
                ((AppPush) this.instance).setPushIdBytes(value);
                return this;
            }

            @Override // com.im.yxt.AppPushOuterClass.AppPushOrBuilder
            public String getTitle() {
                return ((AppPush) this.instance).getTitle();
            }

            @Override // com.im.yxt.AppPushOuterClass.AppPushOrBuilder
            public ByteString getTitleBytes() {
                return ((AppPush) this.instance).getTitleBytes();
            }

            public Builder setTitle(String value) {
                copyOnWrite();
                ((AppPush) this.instance).setTitle(value);
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                ((AppPush) this.instance).clearTitle();
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                copyOnWrite();
                ((AppPush) this.instance).setTitleBytes(value);
                return this;
            }

            @Override // com.im.yxt.AppPushOuterClass.AppPushOrBuilder
            public String getContent() {
                return ((AppPush) this.instance).getContent();
            }

            @Override // com.im.yxt.AppPushOuterClass.AppPushOrBuilder
            public ByteString getContentBytes() {
                return ((AppPush) this.instance).getContentBytes();
            }

            public Builder setContent(String value) {
                copyOnWrite();
                ((AppPush) this.instance).setContent(value);
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                ((AppPush) this.instance).clearContent();
                return this;
            }

            public Builder setContentBytes(ByteString value) {
                copyOnWrite();
                ((AppPush) this.instance).setContentBytes(value);
                return this;
            }

            @Override // com.im.yxt.AppPushOuterClass.AppPushOrBuilder
            public int getScene() {
                return ((AppPush) this.instance).getScene();
            }

            public Builder setScene(int value) {
                copyOnWrite();
                ((AppPush) this.instance).setScene(value);
                return this;
            }

            public Builder clearScene() {
                copyOnWrite();
                ((AppPush) this.instance).clearScene();
                return this;
            }

            @Override // com.im.yxt.AppPushOuterClass.AppPushOrBuilder
            public String getExtra() {
                return ((AppPush) this.instance).getExtra();
            }

            @Override // com.im.yxt.AppPushOuterClass.AppPushOrBuilder
            public ByteString getExtraBytes() {
                return ((AppPush) this.instance).getExtraBytes();
            }

            public Builder setExtra(String value) {
                copyOnWrite();
                ((AppPush) this.instance).setExtra(value);
                return this;
            }

            public Builder clearExtra() {
                copyOnWrite();
                ((AppPush) this.instance).clearExtra();
                return this;
            }

            public Builder setExtraBytes(ByteString value) {
                copyOnWrite();
                ((AppPush) this.instance).setExtraBytes(value);
                return this;
            }

            @Override // com.im.yxt.AppPushOuterClass.AppPushOrBuilder
            public int getAlert() {
                return ((AppPush) this.instance).getAlert();
            }

            public Builder setAlert(int value) {
                copyOnWrite();
                ((AppPush) this.instance).setAlert(value);
                return this;
            }

            public Builder clearAlert() {
                copyOnWrite();
                ((AppPush) this.instance).clearAlert();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AppPush();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"type_", "pushId_", "title_", "content_", "scene_", "extra_", "alert_"};
                    String info = "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u000b\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u000b\u0006Ȉ\u0007\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AppPush> parser = PARSER;
                    if (parser == null) {
                        synchronized (AppPush.class) {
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
            GeneratedMessageLite.registerDefaultInstance(AppPush.class, DEFAULT_INSTANCE);
        }

        public static AppPush getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AppPush> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface AppPushOrBuilder extends MessageLiteOrBuilder {
        int getAlert();

        String getContent();

        ByteString getContentBytes();

        String getExtra();

        ByteString getExtraBytes();

        String getPushId();

        ByteString getPushIdBytes();

        int getScene();

        String getTitle();

        ByteString getTitleBytes();

        int getType();
    }
}
