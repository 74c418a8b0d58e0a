/*
 * Wraps the chat DAO of one user's database, passing each call straight through, while diffSync
 * merges a server chat list into it.
 */
package com.im.yxt.repo.chat

import android.content.Context
import com.im.yxt.common.network.entity.ChatBean
import com.im.yxt.database.AppDatabaseProvider

class LocalChatRepository(private val context: Context, private var userId: String) {
    /**
     * The DAO is opened on first use, so the database is picked by whatever value userId holds at
     * that moment.
     */
    private val dao by lazy {
        AppDatabaseProvider.get(context, userId).chatDao()
    }

    suspend fun deleteByFriendId(friendId: String, chatType: Int) = dao.deleteByFriendId(friendId, chatType)

    suspend fun deleteByGroupId(groupId: Long) = dao.deleteByGroupId(groupId)

    suspend fun clearAll() = dao.clearAll()

    suspend fun updateChat(chat: ChatBean) = dao.updateChat(chat)

    suspend fun getByFriendId(friendId: String): ChatBean? = dao.getByFriendId(friendId)

    suspend fun upsert(chat: ChatBean) = dao.upsert(chat)

    fun getChats() = dao.getChats()

    /**
     * An empty server list returns before any database write, so local chats are left as they are.
     */
    suspend fun diffSync(serverItems: List<ChatBean>) {
        if (serverItems.isEmpty()) return
        dao.upsertAll(serverItems)
    }
}
