package com.im.yxt;

public final class OnlineDataOuterClass {

    private OnlineDataOuterClass() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code OnlineData}
     */
    public static final class OnlineData extends
            com.google.protobuf.GeneratedMessageLite<
                    OnlineData, OnlineData.Builder> implements
            // @@protoc_insertion_point(message_implements:OnlineData)
            OnlineDataOrBuilder {
        private OnlineData() {
            token_ = "";
            md5_ = "";
        }

        public static final int TOKEN_FIELD_NUMBER = 1;
        private String token_;

        /**
         * <code>string token = 1;</code>
         *
         * @return The token.
         */
        @Override
        public String getToken() {
            return token_;
        }

        /**
         * <code>string token = 1;</code>
         *
         * @return The bytes for token.
         */
        @Override
        public com.google.protobuf.ByteString
        getTokenBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(token_);
        }

        /**
         * <code>string token = 1;</code>
         *
         * @param value The token to set.
         */
        private void setToken(
                String value) {
            value.getClass();

            token_ = value;
        }

        /**
         * <code>string token = 1;</code>
         */
        private void clearToken() {

            token_ = getDefaultInstance().getToken();
        }

        /**
         * <code>string token = 1;</code>
         *
         * @param value The bytes for token to set.
         */
        private void setTokenBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            token_ = value.toStringUtf8();

        }

        public static final int MD5_FIELD_NUMBER = 2;
        private String md5_;

        /**
         * <code>string md5 = 2;</code>
         *
         * @return The md5.
         */
        @Override
        public String getMd5() {
            return md5_;
        }

        /**
         * <code>string md5 = 2;</code>
         *
         * @return The bytes for md5.
         */
        @Override
        public com.google.protobuf.ByteString
        getMd5Bytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(md5_);
        }

        /**
         * <code>string md5 = 2;</code>
         *
         * @param value The md5 to set.
         */
        private void setMd5(
                String value) {
            value.getClass();

            md5_ = value;
        }

        /**
         * <code>string md5 = 2;</code>
         */
        private void clearMd5() {

            md5_ = getDefaultInstance().getMd5();
        }

        /**
         * <code>string md5 = 2;</code>
         *
         * @param value The bytes for md5 to set.
         */
        private void setMd5Bytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            md5_ = value.toStringUtf8();

        }

        public static final int VERSION_FIELD_NUMBER = 3;
        private int version_;

        /**
         * <code>uint32 version = 3;</code>
         *
         * @return The version.
         */
        @Override
        public int getVersion() {
            return version_;
        }

        /**
         * <code>uint32 version = 3;</code>
         *
         * @param value The version to set.
         */
        private void setVersion(int value) {

            version_ = value;
        }

        /**
         * <code>uint32 version = 3;</code>
         */
        private void clearVersion() {

            version_ = 0;
        }

        public static OnlineData parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static OnlineData parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static OnlineData parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static OnlineData parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static OnlineData parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static OnlineData parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static OnlineData parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static OnlineData parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static OnlineData parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static OnlineData parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static OnlineData parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static OnlineData parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OnlineData prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code OnlineData}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        OnlineData, Builder> implements
                // @@protoc_insertion_point(builder_implements:OnlineData)
                OnlineDataOrBuilder {
            // Construct using OnlineData.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string token = 1;</code>
             *
             * @return The token.
             */
            @Override
            public String getToken() {
                return instance.getToken();
            }

            /**
             * <code>string token = 1;</code>
             *
             * @return The bytes for token.
             */
            @Override
            public com.google.protobuf.ByteString
            getTokenBytes() {
                return instance.getTokenBytes();
            }

            /**
             * <code>string token = 1;</code>
             *
             * @param value The token to set.
             * @return This builder for chaining.
             */
            public Builder setToken(
                    String value) {
                copyOnWrite();
                instance.setToken(value);
                return this;
            }

            /**
             * <code>string token = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearToken() {
                copyOnWrite();
                instance.clearToken();
                return this;
            }

            /**
             * <code>string token = 1;</code>
             *
             * @param value The bytes for token to set.
             * @return This builder for chaining.
             */
            public Builder setTokenBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTokenBytes(value);
                return this;
            }

            /**
             * <code>string md5 = 2;</code>
             *
             * @return The md5.
             */
            @Override
            public String getMd5() {
                return instance.getMd5();
            }

            /**
             * <code>string md5 = 2;</code>
             *
             * @return The bytes for md5.
             */
            @Override
            public com.google.protobuf.ByteString
            getMd5Bytes() {
                return instance.getMd5Bytes();
            }

            /**
             * <code>string md5 = 2;</code>
             *
             * @param value The md5 to set.
             * @return This builder for chaining.
             */
            public Builder setMd5(
                    String value) {
                copyOnWrite();
                instance.setMd5(value);
                return this;
            }

            /**
             * <code>string md5 = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearMd5() {
                copyOnWrite();
                instance.clearMd5();
                return this;
            }

            /**
             * <code>string md5 = 2;</code>
             *
             * @param value The bytes for md5 to set.
             * @return This builder for chaining.
             */
            public Builder setMd5Bytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMd5Bytes(value);
                return this;
            }

            /**
             * <code>uint32 version = 3;</code>
             *
             * @return The version.
             */
            @Override
            public int getVersion() {
                return instance.getVersion();
            }

            /**
             * <code>uint32 version = 3;</code>
             *
             * @param value The version to set.
             * @return This builder for chaining.
             */
            public Builder setVersion(int value) {
                copyOnWrite();
                instance.setVersion(value);
                return this;
            }

            /**
             * <code>uint32 version = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearVersion() {
                copyOnWrite();
                instance.clearVersion();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:OnlineData)
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new OnlineData();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "token_",
                            "md5_",
                            "version_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000" +
                                    "\u0001\u0208\u0002\u0208\u0003\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<OnlineData> parser = PARSER;
                    if (parser == null) {
                        synchronized (OnlineData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<OnlineData>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:OnlineData)
        private static final OnlineData DEFAULT_INSTANCE;

        static {
            OnlineData defaultInstance = new OnlineData();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    OnlineData.class, defaultInstance);
        }

        public static OnlineData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<OnlineData> PARSER;

        public static com.google.protobuf.Parser<OnlineData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface OnlineDataOrBuilder extends
            // @@protoc_insertion_point(interface_extends:OnlineData)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string token = 1;</code>
         *
         * @return The token.
         */
        String getToken();

        /**
         * <code>string token = 1;</code>
         *
         * @return The bytes for token.
         */
        com.google.protobuf.ByteString
        getTokenBytes();

        /**
         * <code>string md5 = 2;</code>
         *
         * @return The md5.
         */
        String getMd5();

        /**
         * <code>string md5 = 2;</code>
         *
         * @return The bytes for md5.
         */
        com.google.protobuf.ByteString
        getMd5Bytes();

        /**
         * <code>uint32 version = 3;</code>
         *
         * @return The version.
         */
        int getVersion();
    }
}
