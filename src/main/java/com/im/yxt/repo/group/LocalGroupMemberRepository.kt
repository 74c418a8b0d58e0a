package com.im.yxt.repo.group

import android.content.Context
import androidx.room.withTransaction

import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.database.AppDatabaseProvider
import com.im.yxt.database.GroupMemberDao

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * 本地群成员与禁言配置的仓库。
 */
class LocalGroupMemberRepository(
    private val context: Context,
    private var userId: String
) {
    private fun dao(): GroupMemberDao {
        return AppDatabaseProvider.get(context, userId).groupMemberDao()
    }

    suspend fun upsert(member: GroupMemberBean) {
        dao().upsert(member)
    }

    suspend fun upsertAll(members: List<GroupMemberBean>) {
        if (members.isEmpty()) return
        // Clears only the first member's group, so every member in the list is expected to share
        // one groupId. An empty list returns early and keeps the old members. One transaction, so
        // an observer of the group never sees it empty between the delete and the insert.
        val gid = members.first().groupId
        AppDatabaseProvider.get(context, userId).withTransaction {
            dao().deleteByGroup(gid)
            dao().upsertAll(members)
        }
    }

    suspend fun delete(groupId: Long, userId: Long) {
        dao().delete(groupId, userId)
    }

    suspend fun deleteMembers(groupId: Long, userIds: List<Long>) {
        dao().deleteMembers(groupId, userIds)
    }

    suspend fun deleteByGroup(groupId: Long) {
        dao().deleteByGroup(groupId)
    }

    suspend fun clearAll() {
        dao().clearAll()
    }

    /**
     * Only this flow is moved to Dispatchers.IO; observeMember runs on the collector's context.
     */
    fun observeMembers(groupId: Long): Flow<List<GroupMemberBean>> = dao().observeMembers(groupId).flowOn(
        Dispatchers.IO
    )

    fun observeMember(groupId: Long, userId: Long): Flow<GroupMemberBean?> = dao().observeMember(groupId, userId)

    suspend fun getMember(groupId: Long, userId: Long): GroupMemberBean? = dao().getMember(groupId, userId)

    fun searchMembers(groupId: Long, keyword: String): Flow<List<GroupMemberBean>> {
        // Wraps keyword in % so it can match anywhere in the field; e.g. "li" becomes "%li%". A %
        // or _ inside keyword passes through unchanged.
        val kw = "%" + keyword + "%"
        return dao().searchMembers(groupId, kw)
    }

    /**
     * This is not suspend and returns the list directly, so call it off the main thread.
     */
    fun getMembers(groupId: Long): List<GroupMemberBean> = dao().getMembers(groupId)

    suspend fun setMuted(groupId: Long, userId: Long, muted: Boolean) {
        // muted is stored as 1 or 0.
        dao().setMuted(groupId, userId, if (muted) 1 else 0)
    }
}
