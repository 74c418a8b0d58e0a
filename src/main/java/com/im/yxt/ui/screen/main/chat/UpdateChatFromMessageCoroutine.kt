package com.im.yxt.ui.screen.main.chat

import com.im.yxt.bus.ActiveChatState
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.datacenter.DataCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.orZero

internal class UpdateChatFromMessageCoroutine(
    private val viewModel: ChatsViewModel,
    private val message: MessageBean,
    private val peerId: Long,
    private val countsUnread: Boolean
) {
    suspend fun run() {
        viewModel.chatListMutex.withLock {
            val currentList = viewModel.viewState.value.chatList
            val existingIndex = currentList.indexOfFirst {
                it.peerIdLong == peerId && it.chatType == message.chatType
            }

            if (existingIndex >= 0) {
                val existingChat = currentList[existingIndex]
                val previewContent = viewModel.previewContentForMessage(message)
                val hasMyAtMessage = message.atUserIdsForLong.contains(DataCenter.myUserId) ||
                        message.atUserIdsForLong.contains(-1L)
                val shouldGroupAt = existingChat.hasAtUserIds || hasMyAtMessage
                val atUserIds = if (shouldGroupAt) {
                    message.atUserIdsForLong
                        .union(existingChat.atUserIds ?: emptyList())
                        .toList()
                } else {
                    emptyList()
                }
                val senderName = message.senderName.takeIf { it.isNotEmpty() } ?: withContext(Dispatchers.IO) {
                    SenderNameLookup(viewModel, message).lookup()
                }
                val isCurrentChatOpen = ActiveChatState.isViewing(message.chatType, peerId)
                val isSpecial = message.messageType == 110

                val messageAdjustedNum = when {
                    !countsUnread || message.senderId == DataCenter.myUserId || isCurrentChatOpen -> existingChat.num.orZero()
                    else -> existingChat.num.orZero() + 1
                }

                val updatedChat = existingChat.copy(
                    sendId = message.senderId.toString(),
                    sendNickname = senderName,
                    content = previewContent,
                    type = message.messageType,
                    sendTime = message.timestamp,
                    nonce = if (isSpecial) existingChat.nonce else message.nonce.toString(),
                    messageId = if (isSpecial) existingChat.messageId else message.messageId.toString(),
                    atUserIds = atUserIds,
                    hasAtUserIds = shouldGroupAt,
                    num = messageAdjustedNum,
                    seq = if (!isSpecial && message.seq > 0L) message.seq else existingChat.seq
                )

                withContext(Dispatchers.IO) {
                    ChatUpdateRunner(viewModel, updatedChat).run()
                }

                if (existingIndex in currentList.indices) {
                    currentList.removeAt(existingIndex)
                } else {
                    val replacedIndex = currentList.indexOfFirst { it.chatKey == existingChat.chatKey }
                    if (replacedIndex >= 0) {
                        currentList.removeAt(replacedIndex)
                    }
                }

                val updatedChatList = (currentList + updatedChat)
                    .let(viewModel::sortChatsByPinAndTime)
                currentList.clear()
                currentList.addAll(updatedChatList)
                viewModel.calculateChatUnRead(currentList)
                return@withLock
            }

            val chatBean = viewModel.upsertLocalChatFromMessage(message, countsUnread)
                ?: run {
                    viewModel.fetchChats()
                    return
                }

            val updatedChatList = (currentList + chatBean)
                .let(viewModel::sortChatsByPinAndTime)
            currentList.clear()
            currentList.addAll(updatedChatList)
            viewModel.calculateChatUnRead(currentList)
        }
    }
}
