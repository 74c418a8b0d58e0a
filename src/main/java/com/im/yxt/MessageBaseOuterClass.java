package com.im.yxt;

public final class MessageBaseOuterClass {
  private MessageBaseOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Protobuf type {@code MessageBase}
   */
  public static final class MessageBase extends
      com.google.protobuf.GeneratedMessageLite<
          MessageBase, MessageBase.Builder> implements
      MessageBaseOrBuilder {
    private MessageBase() {
      recvIds_ = emptyLongList();
      senderName_ = "";
      senderEncryptMd5_ = "";
      receiverName_ = "";
      receiverEncryptMd5_ = "";
      content_ = "";
      exJson_ = "";
      atUserIds_ = "";
    }
    private int recvIdsMemoizedSerializedSize = -1;
    public static final int NONCE_FIELD_NUMBER = 1;
    private long nonce_;
    /**
     * @return The nonce.
     */
    @java.lang.Override
    public long getNonce() {
      return nonce_;
    }
    /**
     * @param value The nonce to set.
     */
    private void setNonce(long value) {

      nonce_ = value;
    }
    private void clearNonce() {

      nonce_ = 0L;
    }

    public static final int MESSAGEID_FIELD_NUMBER = 2;
    private long messageId_;
    /**
     * @return The messageId.
     */
    @java.lang.Override
    public long getMessageId() {
      return messageId_;
    }
    /**
     * @param value The messageId to set.
     */
    private void setMessageId(long value) {

      messageId_ = value;
    }
    private void clearMessageId() {

      messageId_ = 0L;
    }

    public static final int MESSAGETYPE_FIELD_NUMBER = 3;
    private int messageType_;
    /**
     * @return The messageType.
     */
    @java.lang.Override
    public int getMessageType() {
      return messageType_;
    }
    /**
     * @param value The messageType to set.
     */
    private void setMessageType(int value) {

      messageType_ = value;
    }
    private void clearMessageType() {

      messageType_ = 0;
    }

    public static final int CHATTYPE_FIELD_NUMBER = 4;
    private int chatType_;
    /**
     * @return The chatType.
     */
    @java.lang.Override
    public int getChatType() {
      return chatType_;
    }
    /**
     * @param value The chatType to set.
     */
    private void setChatType(int value) {

      chatType_ = value;
    }
    private void clearChatType() {

      chatType_ = 0;
    }

    public static final int SENDERID_FIELD_NUMBER = 5;
    private long senderId_;
    /**
     * @return The senderId.
     */
    @java.lang.Override
    public long getSenderId() {
      return senderId_;
    }
    /**
     * @param value The senderId to set.
     */
    private void setSenderId(long value) {

      senderId_ = value;
    }
    private void clearSenderId() {

      senderId_ = 0L;
    }

    public static final int SENDERNAME_FIELD_NUMBER = 6;
    private java.lang.String senderName_;
    /**
     * <code>string senderName = 6;</code>
     * @return The senderName.
     */
    @java.lang.Override
    public java.lang.String getSenderName() {
      return senderName_;
    }
    /**
     * <code>string senderName = 6;</code>
     * @return The bytes for senderName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSenderNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(senderName_);
    }
    /**
     * <code>string senderName = 6;</code>
     * @param value The senderName to set.
     */
    private void setSenderName(
        java.lang.String value) {
      value.getClass();
  
      senderName_ = value;
    }
    /**
     * <code>string senderName = 6;</code>
     */
    private void clearSenderName() {

      senderName_ = getDefaultInstance().getSenderName();
    }
    /**
     * <code>string senderName = 6;</code>
     * @param value The bytes for senderName to set.
     */
    private void setSenderNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      senderName_ = value.toStringUtf8();

    }

    public static final int SENDERENCRYPTMD5_FIELD_NUMBER = 7;
    private java.lang.String senderEncryptMd5_;
    /**
     * <code>string senderEncryptMd5 = 7;</code>
     * @return The senderEncryptMd5.
     */
    @java.lang.Override
    public java.lang.String getSenderEncryptMd5() {
      return senderEncryptMd5_;
    }
    /**
     * <code>string senderEncryptMd5 = 7;</code>
     * @return The bytes for senderEncryptMd5.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSenderEncryptMd5Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(senderEncryptMd5_);
    }
    /**
     * <code>string senderEncryptMd5 = 7;</code>
     * @param value The senderEncryptMd5 to set.
     */
    private void setSenderEncryptMd5(
        java.lang.String value) {
      value.getClass();
  
      senderEncryptMd5_ = value;
    }
    /**
     * <code>string senderEncryptMd5 = 7;</code>
     */
    private void clearSenderEncryptMd5() {

      senderEncryptMd5_ = getDefaultInstance().getSenderEncryptMd5();
    }
    /**
     * <code>string senderEncryptMd5 = 7;</code>
     * @param value The bytes for senderEncryptMd5 to set.
     */
    private void setSenderEncryptMd5Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      senderEncryptMd5_ = value.toStringUtf8();

    }

    public static final int RECEIVERID_FIELD_NUMBER = 8;
    private long receiverId_;
    /**
     * @return The receiverId.
     */
    @java.lang.Override
    public long getReceiverId() {
      return receiverId_;
    }
    /**
     * @param value The receiverId to set.
     */
    private void setReceiverId(long value) {

      receiverId_ = value;
    }
    private void clearReceiverId() {

      receiverId_ = 0L;
    }

    public static final int RECEIVERNAME_FIELD_NUMBER = 9;
    private java.lang.String receiverName_;
    /**
     * <code>string receiverName = 9;</code>
     * @return The receiverName.
     */
    @java.lang.Override
    public java.lang.String getReceiverName() {
      return receiverName_;
    }
    /**
     * <code>string receiverName = 9;</code>
     * @return The bytes for receiverName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReceiverNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(receiverName_);
    }
    /**
     * <code>string receiverName = 9;</code>
     * @param value The receiverName to set.
     */
    private void setReceiverName(
        java.lang.String value) {
      value.getClass();
  
      receiverName_ = value;
    }
    /**
     * <code>string receiverName = 9;</code>
     */
    private void clearReceiverName() {

      receiverName_ = getDefaultInstance().getReceiverName();
    }
    /**
     * <code>string receiverName = 9;</code>
     * @param value The bytes for receiverName to set.
     */
    private void setReceiverNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      receiverName_ = value.toStringUtf8();

    }

    public static final int RECEIVERENCRYPTMD5_FIELD_NUMBER = 10;
    private java.lang.String receiverEncryptMd5_;
    /**
     * <code>string receiverEncryptMd5 = 10;</code>
     * @return The receiverEncryptMd5.
     */
    @java.lang.Override
    public java.lang.String getReceiverEncryptMd5() {
      return receiverEncryptMd5_;
    }
    /**
     * <code>string receiverEncryptMd5 = 10;</code>
     * @return The bytes for receiverEncryptMd5.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReceiverEncryptMd5Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(receiverEncryptMd5_);
    }
    /**
     * <code>string receiverEncryptMd5 = 10;</code>
     * @param value The receiverEncryptMd5 to set.
     */
    private void setReceiverEncryptMd5(
        java.lang.String value) {
      value.getClass();
  
      receiverEncryptMd5_ = value;
    }
    /**
     * <code>string receiverEncryptMd5 = 10;</code>
     */
    private void clearReceiverEncryptMd5() {

      receiverEncryptMd5_ = getDefaultInstance().getReceiverEncryptMd5();
    }
    /**
     * <code>string receiverEncryptMd5 = 10;</code>
     * @param value The bytes for receiverEncryptMd5 to set.
     */
    private void setReceiverEncryptMd5Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      receiverEncryptMd5_ = value.toStringUtf8();

    }

    public static final int CONTENT_FIELD_NUMBER = 11;
    private java.lang.String content_;
    /**
     * <code>string content = 11;</code>
     * @return The content.
     */
    @java.lang.Override
    public java.lang.String getContent() {
      return content_;
    }
    /**
     * <code>string content = 11;</code>
     * @return The bytes for content.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContentBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    /**
     * <code>string content = 11;</code>
     * @param value The content to set.
     */
    private void setContent(
        java.lang.String value) {
      value.getClass();
  
      content_ = value;
    }
    /**
     * <code>string content = 11;</code>
     */
    private void clearContent() {

      content_ = getDefaultInstance().getContent();
    }
    /**
     * <code>string content = 11;</code>
     * @param value The bytes for content to set.
     */
    private void setContentBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      content_ = value.toStringUtf8();

    }

    public static final int TIMESTAMP_FIELD_NUMBER = 12;
    private long timestamp_;
    /**
     * @return The timestamp.
     */
    @java.lang.Override
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * @param value The timestamp to set.
     */
    private void setTimestamp(long value) {

      timestamp_ = value;
    }
    private void clearTimestamp() {

      timestamp_ = 0L;
    }

    public static final int EXJSON_FIELD_NUMBER = 13;
    private java.lang.String exJson_;
    /**
     * <code>string exJson = 13;</code>
     * @return The exJson.
     */
    @java.lang.Override
    public java.lang.String getExJson() {
      return exJson_;
    }
    /**
     * <code>string exJson = 13;</code>
     * @return The bytes for exJson.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExJsonBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(exJson_);
    }
    /**
     * <code>string exJson = 13;</code>
     * @param value The exJson to set.
     */
    private void setExJson(
        java.lang.String value) {
      value.getClass();
  
      exJson_ = value;
    }
    /**
     * <code>string exJson = 13;</code>
     */
    private void clearExJson() {

      exJson_ = getDefaultInstance().getExJson();
    }
    /**
     * <code>string exJson = 13;</code>
     * @param value The bytes for exJson to set.
     */
    private void setExJsonBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      exJson_ = value.toStringUtf8();

    }

    public static final int EXPIRETIMESTAMP_FIELD_NUMBER = 14;
    private long expireTimestamp_;
    /**
     * @return The expireTimestamp.
     */
    @java.lang.Override
    public long getExpireTimestamp() {
      return expireTimestamp_;
    }
    /**
     * @param value The expireTimestamp to set.
     */
    private void setExpireTimestamp(long value) {

      expireTimestamp_ = value;
    }
    private void clearExpireTimestamp() {

      expireTimestamp_ = 0L;
    }

    public static final int SENDERTYPE_FIELD_NUMBER = 15;
    private int senderType_;
    /**
     * @return The senderType.
     */
    @java.lang.Override
    public int getSenderType() {
      return senderType_;
    }
    /**
     * @param value The senderType to set.
     */
    private void setSenderType(int value) {

      senderType_ = value;
    }
    private void clearSenderType() {

      senderType_ = 0;
    }

    public static final int ATUSERIDS_FIELD_NUMBER = 16;
    private java.lang.String atUserIds_;
    /**
     * <code>string atUserIds = 16;</code>
     * @return The atUserIds.
     */
    @java.lang.Override
    public java.lang.String getAtUserIds() {
      return atUserIds_;
    }
    /**
     * <code>string atUserIds = 16;</code>
     * @return The bytes for atUserIds.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAtUserIdsBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(atUserIds_);
    }
    /**
     * <code>string atUserIds = 16;</code>
     * @param value The atUserIds to set.
     */
    private void setAtUserIds(
        java.lang.String value) {
      value.getClass();
  
      atUserIds_ = value;
    }
    /**
     * <code>string atUserIds = 16;</code>
     */
    private void clearAtUserIds() {

      atUserIds_ = getDefaultInstance().getAtUserIds();
    }
    /**
     * <code>string atUserIds = 16;</code>
     * @param value The bytes for atUserIds to set.
     */
    private void setAtUserIdsBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      atUserIds_ = value.toStringUtf8();

    }

    public static final int RECVIDS_FIELD_NUMBER = 17;
    private com.google.protobuf.Internal.LongList recvIds_;
    /**
     * @return A list containing the recvIds.
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
        getRecvIdsList() {
      return recvIds_;
    }
    /**
     * @return The count of recvIds.
     */
    @java.lang.Override
    public int getRecvIdsCount() {
      return recvIds_.size();
    }
    /**
     * @param index The index of the element to return.
     * @return The recvIds at the given index.
     */
    @java.lang.Override
    public long getRecvIds(int index) {
      return recvIds_.getLong(index);
    }
    private void ensureRecvIdsIsMutable() {
      com.google.protobuf.Internal.LongList tmp = recvIds_;
      if (!tmp.isModifiable()) {
        recvIds_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * @param index The index to set the value at.
     * @param value The recvIds to set.
     */
    private void setRecvIds(
        int index, long value) {
      ensureRecvIdsIsMutable();
      recvIds_.setLong(index, value);
    }
    /**
     * @param value The recvIds to add.
     */
    private void addRecvIds(long value) {
      ensureRecvIdsIsMutable();
      recvIds_.addLong(value);
    }
    /**
     * @param values The recvIds to add.
     */
    private void addAllRecvIds(
        java.lang.Iterable<? extends java.lang.Long> values) {
      ensureRecvIdsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, recvIds_);
    }
    private void clearRecvIds() {
      recvIds_ = emptyLongList();
    }

    public static final int SEQ_FIELD_NUMBER = 18;
    private long seq_;
    /**
     * @return The seq.
     */
    @java.lang.Override
    public long getSeq() {
      return seq_;
    }
    /**
     * @param value The seq to set.
     */
    private void setSeq(long value) {

      seq_ = value;
    }
    private void clearSeq() {

      seq_ = 0L;
    }

    public static final int CITEMESSAGEID_FIELD_NUMBER = 19;
    private long citeMessageId_;
    /**
     * @return The citeMessageId.
     */
    @java.lang.Override
    public long getCiteMessageId() {
      return citeMessageId_;
    }
    /**
     * @param value The citeMessageId to set.
     */
    private void setCiteMessageId(long value) {

      citeMessageId_ = value;
    }
    private void clearCiteMessageId() {

      citeMessageId_ = 0L;
    }

    public static com.im.yxt.MessageBaseOuterClass.MessageBase parseFrom(
            java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.im.yxt.MessageBaseOuterClass.MessageBase parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.im.yxt.MessageBaseOuterClass.MessageBase parseFrom(
            com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.im.yxt.MessageBaseOuterClass.MessageBase parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.im.yxt.MessageBaseOuterClass.MessageBase parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.im.yxt.MessageBaseOuterClass.MessageBase parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.im.yxt.MessageBaseOuterClass.MessageBase parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.im.yxt.MessageBaseOuterClass.MessageBase parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.im.yxt.MessageBaseOuterClass.MessageBase parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.im.yxt.MessageBaseOuterClass.MessageBase parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.im.yxt.MessageBaseOuterClass.MessageBase parseFrom(
            com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.im.yxt.MessageBaseOuterClass.MessageBase parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.im.yxt.MessageBaseOuterClass.MessageBase prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code MessageBase}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.im.yxt.MessageBaseOuterClass.MessageBase, Builder>
        implements
        com.im.yxt.MessageBaseOuterClass.MessageBaseOrBuilder {
      // Construct using com.im.yxt.MessageBaseOuterClass.MessageBase.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The nonce.
       */
      @java.lang.Override
      public long getNonce() {
        return instance.getNonce();
      }
      /**
       * @param value The nonce to set.
       * @return This builder for chaining.
       */
      public Builder setNonce(long value) {
        copyOnWrite();
        instance.setNonce(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearNonce() {
        copyOnWrite();
        instance.clearNonce();
        return this;
      }

      /**
       * @return The messageId.
       */
      @java.lang.Override
      public long getMessageId() {
        return instance.getMessageId();
      }
      /**
       * @param value The messageId to set.
       * @return This builder for chaining.
       */
      public Builder setMessageId(long value) {
        copyOnWrite();
        instance.setMessageId(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearMessageId() {
        copyOnWrite();
        instance.clearMessageId();
        return this;
      }

      /**
       * @return The messageType.
       */
      @java.lang.Override
      public int getMessageType() {
        return instance.getMessageType();
      }
      /**
       * @param value The messageType to set.
       * @return This builder for chaining.
       */
      public Builder setMessageType(int value) {
        copyOnWrite();
        instance.setMessageType(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearMessageType() {
        copyOnWrite();
        instance.clearMessageType();
        return this;
      }

      /**
       * @return The chatType.
       */
      @java.lang.Override
      public int getChatType() {
        return instance.getChatType();
      }
      /**
       * @param value The chatType to set.
       * @return This builder for chaining.
       */
      public Builder setChatType(int value) {
        copyOnWrite();
        instance.setChatType(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearChatType() {
        copyOnWrite();
        instance.clearChatType();
        return this;
      }

      /**
       * @return The senderId.
       */
      @java.lang.Override
      public long getSenderId() {
        return instance.getSenderId();
      }

      /**
       * @param value The senderId to set.
       * @return This builder for chaining.
       */
      public Builder setSenderId(long value) {

        copyOnWrite();
        instance.setSenderId(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSenderId() {
        copyOnWrite();
        instance.clearSenderId();
        return this;
      }

      /**
       * <code>string senderName = 6;</code>
       * @return The senderName.
       */
      @java.lang.Override
      public java.lang.String getSenderName() {
        return instance.getSenderName();
      }
      /**
       * <code>string senderName = 6;</code>
       * @return The bytes for senderName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSenderNameBytes() {
        return instance.getSenderNameBytes();
      }
      /**
       * <code>string senderName = 6;</code>
       * @param value The senderName to set.
       * @return This builder for chaining.
       */
      public Builder setSenderName(
          java.lang.String value) {
        copyOnWrite();
        instance.setSenderName(value);
        return this;
      }
      /**
       * <code>string senderName = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearSenderName() {
        copyOnWrite();
        instance.clearSenderName();
        return this;
      }
      /**
       * <code>string senderName = 6;</code>
       * @param value The bytes for senderName to set.
       * @return This builder for chaining.
       */
      public Builder setSenderNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSenderNameBytes(value);
        return this;
      }

      /**
       * <code>string senderEncryptMd5 = 7;</code>
       * @return The senderEncryptMd5.
       */
      @java.lang.Override
      public java.lang.String getSenderEncryptMd5() {
        return instance.getSenderEncryptMd5();
      }
      /**
       * <code>string senderEncryptMd5 = 7;</code>
       * @return The bytes for senderEncryptMd5.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSenderEncryptMd5Bytes() {
        return instance.getSenderEncryptMd5Bytes();
      }
      /**
       * <code>string senderEncryptMd5 = 7;</code>
       * @param value The senderEncryptMd5 to set.
       * @return This builder for chaining.
       */
      public Builder setSenderEncryptMd5(
          java.lang.String value) {
        copyOnWrite();
        instance.setSenderEncryptMd5(value);
        return this;
      }
      /**
       * <code>string senderEncryptMd5 = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearSenderEncryptMd5() {
        copyOnWrite();
        instance.clearSenderEncryptMd5();
        return this;
      }
      /**
       * <code>string senderEncryptMd5 = 7;</code>
       * @param value The bytes for senderEncryptMd5 to set.
       * @return This builder for chaining.
       */
      public Builder setSenderEncryptMd5Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSenderEncryptMd5Bytes(value);
        return this;
      }

      /**
       * @return The receiverId.
       */
      @java.lang.Override
      public long getReceiverId() {
        return instance.getReceiverId();
      }

      /**
       * @param value The receiverId to set.
       * @return This builder for chaining.
       */
      public Builder setReceiverId(long value) {

        copyOnWrite();
        instance.setReceiverId(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearReceiverId() {
        copyOnWrite();
        instance.clearReceiverId();
        return this;
      }

      /**
       * <code>string receiverName = 9;</code>
       * @return The receiverName.
       */
      @java.lang.Override
      public java.lang.String getReceiverName() {
        return instance.getReceiverName();
      }
      /**
       * <code>string receiverName = 9;</code>
       * @return The bytes for receiverName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getReceiverNameBytes() {
        return instance.getReceiverNameBytes();
      }
      /**
       * <code>string receiverName = 9;</code>
       * @param value The receiverName to set.
       * @return This builder for chaining.
       */
      public Builder setReceiverName(
          java.lang.String value) {
        copyOnWrite();
        instance.setReceiverName(value);
        return this;
      }
      /**
       * <code>string receiverName = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearReceiverName() {
        copyOnWrite();
        instance.clearReceiverName();
        return this;
      }
      /**
       * <code>string receiverName = 9;</code>
       * @param value The bytes for receiverName to set.
       * @return This builder for chaining.
       */
      public Builder setReceiverNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReceiverNameBytes(value);
        return this;
      }

      /**
       * <code>string receiverEncryptMd5 = 10;</code>
       * @return The receiverEncryptMd5.
       */
      @java.lang.Override
      public java.lang.String getReceiverEncryptMd5() {
        return instance.getReceiverEncryptMd5();
      }
      /**
       * <code>string receiverEncryptMd5 = 10;</code>
       * @return The bytes for receiverEncryptMd5.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getReceiverEncryptMd5Bytes() {
        return instance.getReceiverEncryptMd5Bytes();
      }
      /**
       * <code>string receiverEncryptMd5 = 10;</code>
       * @param value The receiverEncryptMd5 to set.
       * @return This builder for chaining.
       */
      public Builder setReceiverEncryptMd5(
          java.lang.String value) {
        copyOnWrite();
        instance.setReceiverEncryptMd5(value);
        return this;
      }
      /**
       * <code>string receiverEncryptMd5 = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearReceiverEncryptMd5() {
        copyOnWrite();
        instance.clearReceiverEncryptMd5();
        return this;
      }
      /**
       * <code>string receiverEncryptMd5 = 10;</code>
       * @param value The bytes for receiverEncryptMd5 to set.
       * @return This builder for chaining.
       */
      public Builder setReceiverEncryptMd5Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReceiverEncryptMd5Bytes(value);
        return this;
      }

      /**
       * <code>string content = 11;</code>
       * @return The content.
       */
      @java.lang.Override
      public java.lang.String getContent() {
        return instance.getContent();
      }
      /**
       * <code>string content = 11;</code>
       * @return The bytes for content.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getContentBytes() {
        return instance.getContentBytes();
      }
      /**
       * <code>string content = 11;</code>
       * @param value The content to set.
       * @return This builder for chaining.
       */
      public Builder setContent(
          java.lang.String value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      /**
       * <code>string content = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
      /**
       * <code>string content = 11;</code>
       * @param value The bytes for content to set.
       * @return This builder for chaining.
       */
      public Builder setContentBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContentBytes(value);
        return this;
      }

      /**
       * @return The timestamp.
       */
      @java.lang.Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      /**
       * <code>string exJson = 13;</code>
       * @return The exJson.
       */
      @java.lang.Override
      public java.lang.String getExJson() {
        return instance.getExJson();
      }
      /**
       * <code>string exJson = 13;</code>
       * @return The bytes for exJson.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getExJsonBytes() {
        return instance.getExJsonBytes();
      }
      /**
       * <code>string exJson = 13;</code>
       * @param value The exJson to set.
       * @return This builder for chaining.
       */
      public Builder setExJson(
          java.lang.String value) {
        copyOnWrite();
        instance.setExJson(value);
        return this;
      }
      /**
       * <code>string exJson = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearExJson() {
        copyOnWrite();
        instance.clearExJson();
        return this;
      }
      /**
       * <code>string exJson = 13;</code>
       * @param value The bytes for exJson to set.
       * @return This builder for chaining.
       */
      public Builder setExJsonBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setExJsonBytes(value);
        return this;
      }

      /**
       * @return The expireTimestamp.
       */
      @java.lang.Override
      public long getExpireTimestamp() {
        return instance.getExpireTimestamp();
      }
      /**
       * @param value The expireTimestamp to set.
       * @return This builder for chaining.
       */
      public Builder setExpireTimestamp(long value) {
        copyOnWrite();
        instance.setExpireTimestamp(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearExpireTimestamp() {
        copyOnWrite();
        instance.clearExpireTimestamp();
        return this;
      }

      /**
       * @return The senderType.
       */
      @java.lang.Override
      public int getSenderType() {
        return instance.getSenderType();
      }
      /**
       * @param value The senderType to set.
       * @return This builder for chaining.
       */
      public Builder setSenderType(int value) {
        copyOnWrite();
        instance.setSenderType(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSenderType() {
        copyOnWrite();
        instance.clearSenderType();
        return this;
      }

      /**
       * <code>string atUserIds = 16;</code>
       * @return The atUserIds.
       */
      @java.lang.Override
      public java.lang.String getAtUserIds() {
        return instance.getAtUserIds();
      }
      /**
       * <code>string atUserIds = 16;</code>
       * @return The bytes for atUserIds.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAtUserIdsBytes() {
        return instance.getAtUserIdsBytes();
      }
      /**
       * <code>string atUserIds = 16;</code>
       * @param value The atUserIds to set.
       * @return This builder for chaining.
       */
      public Builder setAtUserIds(
          java.lang.String value) {
        copyOnWrite();
        instance.setAtUserIds(value);
        return this;
      }
      /**
       * <code>string atUserIds = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearAtUserIds() {
        copyOnWrite();
        instance.clearAtUserIds();
        return this;
      }
      /**
       * <code>string atUserIds = 16;</code>
       * @param value The bytes for atUserIds to set.
       * @return This builder for chaining.
       */
      public Builder setAtUserIdsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAtUserIdsBytes(value);
        return this;
      }

      /**
       * @return A list containing the recvIds.
       */
      @java.lang.Override
      public java.util.List<java.lang.Long>
          getRecvIdsList() {
        return java.util.Collections.unmodifiableList(
            instance.getRecvIdsList());
      }
      /**
       * @return The count of recvIds.
       */
      @java.lang.Override
      public int getRecvIdsCount() {
        return instance.getRecvIdsCount();
      }
      /**
       * @param index The index of the element to return.
       * @return The recvIds at the given index.
       */
      @java.lang.Override
      public long getRecvIds(int index) {
        return instance.getRecvIds(index);
      }
      /**
       * @param index The index to set the value at.
       * @param value The recvIds to set.
       * @return This builder for chaining.
       */
      public Builder setRecvIds(
          int index, long value) {
        copyOnWrite();
        instance.setRecvIds(index, value);
        return this;
      }
      /**
       * @param value The recvIds to add.
       * @return This builder for chaining.
       */
      public Builder addRecvIds(long value) {
        copyOnWrite();
        instance.addRecvIds(value);
        return this;
      }
      /**
       * @param values The recvIds to add.
       * @return This builder for chaining.
       */
      public Builder addAllRecvIds(
          java.lang.Iterable<? extends java.lang.Long> values) {
        copyOnWrite();
        instance.addAllRecvIds(values);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearRecvIds() {
        copyOnWrite();
        instance.clearRecvIds();
        return this;
      }

      /**
       * @return The seq.
       */
      @java.lang.Override
      public long getSeq() {
        return instance.getSeq();
      }
      /**
       * @param value The seq to set.
       * @return This builder for chaining.
       */
      public Builder setSeq(long value) {
        copyOnWrite();
        instance.setSeq(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSeq() {
        copyOnWrite();
        instance.clearSeq();
        return this;
      }

      /**
       * @return The citeMessageId.
       */
      @java.lang.Override
      public long getCiteMessageId() {
        return instance.getCiteMessageId();
      }
      /**
       * @param value The citeMessageId to set.
       * @return This builder for chaining.
       */
      public Builder setCiteMessageId(long value) {
        copyOnWrite();
        instance.setCiteMessageId(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearCiteMessageId() {
        copyOnWrite();
        instance.clearCiteMessageId();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.im.yxt.MessageBaseOuterClass.MessageBase();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "nonce_",
              "messageId_",
              "messageType_",
              "chatType_",
              "senderId_",
              "senderName_",
              "senderEncryptMd5_",
              "receiverId_",
              "receiverName_",
              "receiverEncryptMd5_",
              "content_",
              "timestamp_",
              "exJson_",
              "expireTimestamp_",
              "senderType_",
              "atUserIds_",
              "recvIds_",
              "seq_",
              "citeMessageId_",
            };
            // Field layout descriptor read by the protobuf runtime.
            java.lang.String info =
                "\u0000\u0013\u0000\u0000\u0001\u0013\u0013\u0000\u0001\u0000\u0001\u0003\u0002\u0003" +
                "\u0003\u000b\u0004\u000b\u0005\u0003\u0006\u0208\u0007\u0208\b\u0003\t\u0208\n" +
                "\u0208\u000b\u0208\f\u0003\r\u0208\u000e\u0003\u000f\u000b\u0010\u0208\u0011&" +
                "\u0012\u0003\u0013\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.im.yxt.MessageBaseOuterClass.MessageBase> parser = PARSER;
          if (parser == null) {
            synchronized (com.im.yxt.MessageBaseOuterClass.MessageBase.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.im.yxt.MessageBaseOuterClass.MessageBase>(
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


    private static final com.im.yxt.MessageBaseOuterClass.MessageBase DEFAULT_INSTANCE;
    static {
      MessageBase defaultInstance = new MessageBase();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MessageBase.class, defaultInstance);
    }

    public static com.im.yxt.MessageBaseOuterClass.MessageBase getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MessageBase> PARSER;

    public static com.google.protobuf.Parser<MessageBase> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MessageBaseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The nonce.
     */
    long getNonce();

    /**
     * @return The messageId.
     */
    long getMessageId();

    /**
     * @return The messageType.
     */
    int getMessageType();

    /**
     * @return The chatType.
     */
    int getChatType();

    /**
     * @return The senderId.
     */
    long getSenderId();

    /**
     * <code>string senderName = 6;</code>
     * @return The senderName.
     */
    java.lang.String getSenderName();
    /**
     * <code>string senderName = 6;</code>
     * @return The bytes for senderName.
     */
    com.google.protobuf.ByteString
        getSenderNameBytes();

    /**
     * <code>string senderEncryptMd5 = 7;</code>
     * @return The senderEncryptMd5.
     */
    java.lang.String getSenderEncryptMd5();
    /**
     * <code>string senderEncryptMd5 = 7;</code>
     * @return The bytes for senderEncryptMd5.
     */
    com.google.protobuf.ByteString
        getSenderEncryptMd5Bytes();

    /**
     * @return The receiverId.
     */
    long getReceiverId();

    /**
     * <code>string receiverName = 9;</code>
     * @return The receiverName.
     */
    java.lang.String getReceiverName();
    /**
     * <code>string receiverName = 9;</code>
     * @return The bytes for receiverName.
     */
    com.google.protobuf.ByteString
        getReceiverNameBytes();

    /**
     * <code>string receiverEncryptMd5 = 10;</code>
     * @return The receiverEncryptMd5.
     */
    java.lang.String getReceiverEncryptMd5();
    /**
     * <code>string receiverEncryptMd5 = 10;</code>
     * @return The bytes for receiverEncryptMd5.
     */
    com.google.protobuf.ByteString
        getReceiverEncryptMd5Bytes();

    /**
     * <code>string content = 11;</code>
     * @return The content.
     */
    java.lang.String getContent();
    /**
     * <code>string content = 11;</code>
     * @return The bytes for content.
     */
    com.google.protobuf.ByteString
        getContentBytes();

    /**
     * @return The timestamp.
     */
    long getTimestamp();

    /**
     * <code>string exJson = 13;</code>
     * @return The exJson.
     */
    java.lang.String getExJson();
    /**
     * <code>string exJson = 13;</code>
     * @return The bytes for exJson.
     */
    com.google.protobuf.ByteString
        getExJsonBytes();

    /**
     * @return The expireTimestamp.
     */
    long getExpireTimestamp();

    /**
     * @return The senderType.
     */
    int getSenderType();

    /**
     * <code>string atUserIds = 16;</code>
     * @return The atUserIds.
     */
    java.lang.String getAtUserIds();
    /**
     * <code>string atUserIds = 16;</code>
     * @return The bytes for atUserIds.
     */
    com.google.protobuf.ByteString
        getAtUserIdsBytes();

    /**
     * @return A list containing the recvIds.
     */
    java.util.List<java.lang.Long> getRecvIdsList();
    /**
     * @return The count of recvIds.
     */
    int getRecvIdsCount();
    /**
     * @param index The index of the element to return.
     * @return The recvIds at the given index.
     */
    long getRecvIds(int index);

    /**
     * @return The seq.
     */
    long getSeq();

    /**
     * @return The citeMessageId.
     */
    long getCiteMessageId();
  }
}
