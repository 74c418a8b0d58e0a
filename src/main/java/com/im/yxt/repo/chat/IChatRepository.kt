/*
 * Declares the chat operations the repository offers: deleting, hiding and listing chats, plus
 * bulk message actions. Each is a suspend function that returns a Flow of the server's result.
 */
package com.im.yxt.repo.chat

import com.im.yxt.common.network.entity.ChatBean
import kotlinx.coroutines.flow.Flow

interface IChatRepository {
    suspend fun delGroupChat(groupId: Long, cancelTop: Boolean): Flow<Any>
    suspend fun delPrivateChat(friendId: Long, cancelTop: Boolean): Flow<Any>
    suspend fun deleteAllMsg(): Flow<Any>
    suspend fun getChatsFlow(userId: String): Flow<List<ChatBean>>
    suspend fun hideGroupChat(groupId: Long): Flow<Any>
    suspend fun hidePrivateChat(friendId: Long): Flow<Any>
    suspend fun oneKeyRead(): Flow<Any>
}
