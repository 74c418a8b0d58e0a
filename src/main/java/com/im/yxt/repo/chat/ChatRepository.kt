/*
 * Wraps the chat endpoints of ApiService as Flows built by apiFlow. getChatsFlow also gives each
 * ChatBean a chatKey, and an id when it has none, before emitting the list. It logs the raw and
 * mapped lists as JSON through logChatList, which passes the text to logChatText to be split into
 * pieces of up to 3000 characters under one tag. The other overrides pass their arguments straight
 * to the matching api call.
 */
package com.im.yxt.repo.chat

import com.im.yxt.common.network.apiFlow
import com.im.yxt.common.network.base.retrofit.ApiService
import com.im.yxt.common.network.entity.ChatBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.GsonProvider
import unnamed.Logger2
import kotlin.math.min

private const val CHAT_LIST_DEBUG_TAG = "ChatListDebug"

private const val CHAT_LIST_DEBUG_CHUNK_SIZE = 3000

class ChatRepository(
    private val api: ApiService,
    myUserId: String
) : IChatRepository {

    /**
     * Serializes only the listed fields of each chat, so the log shows a fixed subset; the label
     * gains " size=N", for example "apiRawChats size=4".
     */
    private fun logChatList(label: String, chats: List<ChatBean>) {
        val summary = buildString {
            append(label).append(" size=").append(chats.size)
        }
        val json = GsonProvider.gson().toJson(
            chats.map { chat ->
                mapOf(
                    "chatKey" to chat.chatKey,
                    "chatType" to chat.chatType,
                    "friendId" to chat.friendId,
                    "groupId" to chat.groupId,
                    "peerIdLong" to chat.peerIdLong,
                    "displayName" to chat.displayName,
                    "type" to chat.type,
                    "content" to chat.content,
                    "sendTime" to chat.sendTime,
                    "sendId" to chat.sendId,
                    "sendNickname" to chat.sendNickname,
                    "messageId" to chat.messageId,
                    "nonce" to chat.nonce,
                    "seq" to chat.seq,
                    "num" to chat.num
                )
            }
        )
        logChatText(summary, json)
    }

    // Splits long text into chunks so the log output is not truncated
    private fun logChatText(label: String, text: String) {
        // An empty string would skip the loop and log nothing, so this branch writes the label
        // with "empty" instead.
        if (text.isEmpty()) {
            Logger2.tag(CHAT_LIST_DEBUG_TAG)
            Logger2.log("%s empty", label)
            return
        }
        // For 7000 characters the loop logs [0,3000), [3000,6000) and [6000,7000) as chunk=0,
        // chunk=1 and chunk=2.
        var start = 0
        var chunkIndex = 0
        while (start < text.length) {
            val end = min(start + CHAT_LIST_DEBUG_CHUNK_SIZE, text.length)
            // The test is strictly greater, so text of exactly 3000 characters logs once with the
            // bare label and no chunk index.
            val chunkLabel = if (text.length > CHAT_LIST_DEBUG_CHUNK_SIZE) {
                "$label chunk=${chunkIndex++}"
            } else {
                label
            }
            Logger2.tag(CHAT_LIST_DEBUG_TAG)
            Logger2.log("%s %s", chunkLabel, text.substring(start, end))
            start = end
        }
    }

    override suspend fun delGroupChat(groupId: Long, cancelTop: Boolean): Flow<Any> {
        return apiFlow { api.delGroupChat(groupId, cancelTop) }
    }

    override suspend fun delPrivateChat(friendId: Long, cancelTop: Boolean): Flow<Any> {
        return apiFlow { api.delPrivateChat(friendId, cancelTop) }
    }

    override suspend fun deleteAllMsg(): Flow<Any> {
        return apiFlow { api.deleteAllMsg() }
    }

    override suspend fun getChatsFlow(userId: String): Flow<List<ChatBean>> {
        // The mapping runs on every list that apiFlow emits, so both logs are written once per
        // emission.
        return apiFlow { api.getChats(userId) }.map { rawChats ->
            logChatList("[ChatRepository] apiRawChats", rawChats)
            val mappedChats = rawChats.map { chat ->
                val chatId = chat.id
                // Branch order matters: a non-empty id always wins, so chatType 1 with id "88"
                // gets "1_88" whatever its friendId is.
                when {
                    !chatId.isNullOrEmpty() -> chat.copy(chatKey = "${chat.chatType}_${chat.id}")
                    // For chatType 1 with a missing id and friendId 5, chatKey becomes "1_5" and
                    // id becomes "5".
                    chat.chatType == 1 -> chat.copy(
                        chatKey = "${chat.chatType}_${chat.friendId}",
                        id = chat.friendId.toString()
                    )
                    chat.chatType == 2 -> chat.copy(
                        chatKey = "${chat.chatType}_${chat.groupId}",
                        id = chat.groupId.toString()
                    )
                    else -> chat.copy(
                        chatKey = "${chat.chatType}_${chat.hashCode()}",
                        id = chat.chatType.toString()
                    )
                }
            }
            logChatList("[ChatRepository] mappedChats", mappedChats)
            mappedChats
        }
    }

    override suspend fun hideGroupChat(groupId: Long): Flow<Any> {
        return apiFlow { api.hideGroupChat(groupId) }
    }

    override suspend fun hidePrivateChat(friendId: Long): Flow<Any> {
        return apiFlow { api.hidePrivateChat(friendId) }
    }

    override suspend fun oneKeyRead(): Flow<Any> {
        return apiFlow { api.oneKeyRead() }
    }
}
