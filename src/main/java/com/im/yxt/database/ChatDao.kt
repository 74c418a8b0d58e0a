/*
 * Room access to the chats table: single and bulk replace-on-conflict inserts, deletes by key,
 * friend or group, and two whole-list sync operations. replaceAll wipes the table and reinserts,
 * while diffSync deletes only local rows whose chatKey the server no longer reports and then
 * upserts the server list. Both run inside one transaction, so a failure part way leaves the table
 * as it was.
 */
package com.im.yxt.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.im.yxt.common.network.entity.ChatBean

@Dao
interface ChatDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(item: ChatBean)

    @Query("DELETE FROM chats")
    suspend fun clearAll()

    /**
     * Pinned chats come first by pinnedAt, then by recent activity; it is not suspend, so Room
     * rejects it on the main thread by default.
     */
    @Query("SELECT * FROM chats ORDER BY pinnedAt DESC, lastActiveAt DESC")
    fun getChats(): List<ChatBean>

    @Transaction
    suspend fun replaceAll(list: List<ChatBean>) {
        clearAll()
        upsertAll(list)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(list: List<ChatBean>)

    @Transaction
    suspend fun diffSync(serverItems: List<ChatBean>) {
        // 1. 获取本地会话列表
        val localItems = getChats()
        
        // 2. 计算需要删除的会话
        val serverKeys = serverItems.map { it.chatKey }.toSet()
        val localKeys = localItems.map { it.chatKey }.toSet()
        // Example: local keys {a,b,c} and server keys {b,c,d} give {a} to delete, then upsertAll
        // adds d and replaces b and c.
        val needDeleteKeys = localKeys - serverKeys
        if (needDeleteKeys.isNotEmpty()) {
            deleteByChatKey(needDeleteKeys.toList())
        }
        // An empty server list therefore still clears every local chat through the delete above.
        if (serverItems.isEmpty()) return
        // 3. 插入或更新服务端会话
        upsertAll(serverItems)
    }

    /**
     * 更新会话信息
     */
    @Update
    suspend fun updateChat(chat: ChatBean)

    /**
     * 按会话ID删除会话
     */
    @Query("DELETE FROM chats WHERE chatKey IN (:chatKeys)")
    suspend fun deleteByChatKey(chatKeys: List<String>)

    /**
     * 根据 friendId 和 chatType 删除会话
     */
    @Query("DELETE FROM chats WHERE friendId = :friendId AND chatType = :chatType")
    suspend fun deleteByFriendId(friendId: String, chatType: Int)

    /**
     * 根据 groupId 删除群聊会话
     */
    @Query("DELETE FROM chats WHERE groupId = :groupId AND chatType = 1")
    suspend fun deleteByGroupId(groupId: Long)

    /**
     * 根据 friendId 查询会话
     */
    @Query("SELECT * FROM chats WHERE friendId = :friendId LIMIT 1")
    suspend fun getByFriendId(friendId: String): ChatBean?
}
