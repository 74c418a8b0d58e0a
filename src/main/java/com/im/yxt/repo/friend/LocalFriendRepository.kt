/*
 * Keeps the current user's friends in that user's local database. It merges single records,
 * soft-deletes, searches and observes them, and syncs a full friend list fetched from the network
 * so that friends missing from that list are removed locally.
 */
package com.im.yxt.repo.friend

import android.content.Context

import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.database.AppDatabaseProvider
import com.im.yxt.database.FriendDao

import kotlinx.coroutines.flow.Flow

import androidx.paging.PagingSource

/**
 * 本地好友数据仓库。
 */
class LocalFriendRepository(
    private val context: Context,
    private var userId: String
) {
    /**
     * Looks the database up on every call by context and userId, so each method works on the
     * database of this repository's user.
     */
    private fun dao(): FriendDao {
        return AppDatabaseProvider.get(context, userId).friendDao()
    }

    /**
     * upsert（合并）单个好友
     */
    suspend fun upsert(item: FriendBean) {
        // Writes only this item; other local friends are left as they are.
        dao().upsertAll(listOf(item))
    }

    /**
     * 软删除好友
     */
    suspend fun softDelete(friendId: String) {
        dao().softDelete(friendId.trim())
    }

    /**
     * 清理当前用户的所有好友数据
     */
    suspend fun clearForUser() {
        dao().clearForUser()
    }

    /**
     * 保存网络数据：写入列表中的好友，并删除本地存在但不在列表中的好友；
     * 任一步骤失败时改用覆盖写入
     */
    suspend fun saveFromNet(page: List<FriendBean>) {
        try {
            val localIds = dao().getAllFriendIds()
            val netIds = page.map { it.friendId.trim() }.filter { it.isNotEmpty() }.toSet()
            dao().upsertAll(page)
            // These are the ids stored locally but absent from the fetched list. For example,
            // local {a,b,c} and fetched {b,c,d} give {a}, while an empty fetched list makes every
            // local id a candidate for deletion.
            val toDelete = (localIds - netIds)
            if (toDelete.isNotEmpty()) {
                dao().deleteBatch(toDelete.toSet())
            }
        } catch (e: Throwable) {
            // Any failure in reading ids, writing or deleting lands here. The list is then written
            // again and no stale friends are deleted.
            dao().upsertAllReplace(page) // replace（覆盖）语义
        }
    }

    /**
     * 按关键字查询好友
     */
    fun search(keyword: String): PagingSource<Int, FriendBean> = dao().search(keyword)

    /**
     * 观察全部好友
     */
    fun observeAll(): Flow<List<FriendBean>> = dao().observeAll()

    suspend fun getOne(friendId: String): FriendBean? = dao().getOne(friendId.trim())

    fun getAllFriends(): List<FriendBean> = dao().getAllFriends()
    suspend fun getAll(): List<FriendBean> = dao().listAll()
}
