/*
 * Gives callers one entry point to the per-user UserInfoBean table for writes, one-shot reads,
 * observable reads, paging and single-field updates. Every suspend method moves its DAO call onto
 * Dispatchers.IO. The Flow and paging methods return DAO streams directly, so the collector
 * decides where they run. Each operation looks up the DAO afresh through dao(), keyed by context
 * and userId.
 */
package com.im.yxt.repo.user

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.im.yxt.common.network.entity.UserInfoBean
import com.im.yxt.database.AppDatabaseProvider
import com.im.yxt.database.UserInfoDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class LocalUserInfoRepository(
    private val context: Context,
    private var userId: String
) {
    /**
     * Not cached: each call asks AppDatabaseProvider for the database matching the current context
     * and userId, so operations always target the database for the current userId.
     */
    private fun dao(): UserInfoDao = AppDatabaseProvider.get(context, userId).userInfoDao()

    // ---------- 写 ----------
    suspend fun insert(user: UserInfoBean) = withContext(Dispatchers.IO) {
        // Deletes any row matching user before inserting, so insert behaves as a replace. The
        // delete and the insert are two separate DAO calls.
        delete(user)
        dao().insert(user)
    }
    suspend fun insertAll(users: List<UserInfoBean>) = withContext(Dispatchers.IO) {
        dao().insertAll(users)
    }
    suspend fun update(user: UserInfoBean) = withContext(Dispatchers.IO) {
        dao().update(user)
    }
    suspend fun delete(user: UserInfoBean) = withContext(Dispatchers.IO) {
        dao().delete(user)
    }
    suspend fun deleteById(id: Long) = withContext(Dispatchers.IO) {
        dao().deleteById(id)
    }
    suspend fun clearAll() = withContext(Dispatchers.IO) {
        dao().deleteAll()
    }

    // ---------- 读（单次） ----------
    suspend fun getById(id: Long): UserInfoBean? = withContext(Dispatchers.IO) { dao().getById(id) }
    suspend fun findByMobile(mobile: String): UserInfoBean? = withContext(Dispatchers.IO) { dao().findByMobile(mobile) }
    suspend fun getByIds(ids: List<Long>): List<UserInfoBean> = withContext(Dispatchers.IO) {
        // An empty id list returns an empty result at once without querying the DAO.
        if (ids.isEmpty()) emptyList() else dao().getByIds(ids)
    }

    suspend fun searchOnce(query: String): List<UserInfoBean> = withContext(Dispatchers.IO) {
        // Wraps the query in % on both sides for a substring LIKE match, so "li" becomes "%li%".
        val like = "%$query%"
        dao().searchOnce(like)
    }

    // ---------- 读（响应式） ----------
    fun observeAll(): Flow<List<UserInfoBean>> = dao().observeAll()

    fun observeById(id: Long): Flow<UserInfoBean?> = dao().observeById(id)
    /**
     * pageSize sets how many rows each page load requests and defaults to 30.
     */
    fun pagerAll(pageSize: Int = 30): Flow<PagingData<UserInfoBean>> {
        // Pager calls pagingSourceFactory whenever it needs a new PagingSource, for example after
        // invalidation, so the lambda builds a fresh source through dao() each time.
        return Pager(
            config = PagingConfig(
                pageSize = pageSize
            ),
            pagingSourceFactory = { dao().pagingSourceAll() }
        ).flow
    }
    // ---------- 增量更新 ----------
    suspend fun upsertAndGet(user: UserInfoBean) = withContext(Dispatchers.IO) {
        dao().upsertAndGet(user)
    }

    suspend fun updateProfileDisplay(id: Long, nickname: String?, signature: String?) = withContext(Dispatchers.IO) {
        // orEmpty turns null arguments into empty strings, so the DAO never receives null here.
        // The update methods below use the same mapping.
        dao().updateProfileDisplay(id, nickname.orEmpty(), signature.orEmpty())
    }
    suspend fun updateAvatar(id: Long, avatar: String?, avatarThumb: String?) = withContext(Dispatchers.IO) {
        dao().updateAvatar(id, avatar.orEmpty(), avatarThumb.orEmpty())
    }
    suspend fun updateStatus(id: Long, status: Int, reason: String?) = withContext(Dispatchers.IO) {
        dao().updateStatus(id, status, reason.orEmpty())
    }
    suspend fun updateDept(id: Long, deptId: Long, deptName: String?) = withContext(Dispatchers.IO) {
        dao().updateDept(id, deptId, deptName.orEmpty())
    }
    suspend fun updateIsMyFriend(id: Long, isFriend: Boolean) = withContext(Dispatchers.IO) {
        dao().updateIsMyFriend(id, isFriend)
    }
    suspend fun updateOnline(id: Long, online: Boolean) = withContext(Dispatchers.IO) {
        dao().updateOnline(id, online)
    }
}
