/*
 * Stores the user's groups in that user's local database. It exposes writes, one-shot reads,
 * observable queries, search, and the top and do-not-disturb flags.
 */
package com.im.yxt.repo.group

import android.content.Context

import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.database.AppDatabaseProvider
import com.im.yxt.database.GroupDao

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * 本地群组数据仓库，负责 CRUD 与观察查询。
 */
class LocalGroupRepository(
    private val context: Context,
    private var userId: String
) {
    /**
     * Resolved on every call from context and userId, so all queries go to this user's database.
     */
    private fun dao(): GroupDao {
        return AppDatabaseProvider.get(context, userId).groupDao()
    }

    suspend fun upsert(group: GroupBean) {
        dao().upsert(group)
    }

    suspend fun upsertAll(groups: List<GroupBean>) {
        // An empty list returns before reaching the DAO. Unlike the member repository, existing
        // rows are not cleared first, so groups absent from the list stay stored.
        if (groups.isEmpty()) return
        dao().upsertAll(groups)
    }

    suspend fun delete(groupId: Long) {
        dao().delete(groupId)
    }

    suspend fun clearAll() {
        dao().clearAll()
    }

    fun observeAll(): Flow<List<GroupBean>> = dao().observeAll().flowOn(Dispatchers.IO)

    fun observeGroup(groupId: Long): Flow<GroupBean?> = dao().observeGroup(groupId)

    /**
     * flowOn shifts this flow's upstream work to Dispatchers.IO, which observeGroup does not do.
     */
    fun getGroupFlow(groupId: Long): Flow<GroupBean?> = dao().getGroupFlow(groupId).flowOn(Dispatchers.IO)

    fun search(keyword: String): Flow<List<GroupBean>> {
        // Wraps the keyword in % on both sides, so "dev" becomes "%dev%", the pattern form of a
        // substring match; a % or _ typed by the user stays in the pattern as is.
        val kw = "%$keyword%"
        return dao().search(kw)
    }

    suspend fun getAll(): List<GroupBean> = dao().getAll()

    suspend fun getGroup(groupId: Long): GroupBean? = dao().getGroup(groupId)

    suspend fun setTop(groupId: Long, top: Boolean) {
        dao().setTop(groupId, top)
    }

    suspend fun setDnd(groupId: Long, dnd: Boolean) {
        dao().setDnd(groupId, dnd)
    }
}
