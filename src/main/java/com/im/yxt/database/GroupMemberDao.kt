/*
 * Room access to group_members rows addressed by groupId and userId: whole-group lists and single
 * members as one-shot reads or Flows, bulk and single upserts, deletes by member, member list or
 * group, a mute update and a keyword search. Member lists are ordered by userId.
 */
package com.im.yxt.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.im.yxt.common.network.entity.GroupMemberBean
import kotlinx.coroutines.flow.Flow

@Dao
interface GroupMemberDao {
    
    /**
     * Not suspend and blocking; Room rejects it on the main thread unless main-thread queries were
     * allowed.
     */
    @Query("SELECT * FROM group_members WHERE groupId = :groupId ORDER BY userId")
    fun getMembers(groupId: Long): List<GroupMemberBean>
    
    @Query("SELECT * FROM group_members WHERE groupId = :groupId ORDER BY userId")
    fun observeMembers(groupId: Long): Flow<List<GroupMemberBean>>
    
    @Query("SELECT * FROM group_members WHERE groupId = :groupId AND userId = :userId")
    suspend fun getMember(groupId: Long, userId: Long): GroupMemberBean?
    
    @Query("SELECT * FROM group_members WHERE groupId = :groupId AND userId = :userId")
    fun observeMember(groupId: Long, userId: Long): Flow<GroupMemberBean?>
    
    /**
     * REPLACE overwrites a stored row that conflicts on the table's key, so re-syncing a member
     * list updates rather than duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(members: List<GroupMemberBean>)
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(member: GroupMemberBean)
    
    @Query("DELETE FROM group_members WHERE groupId = :groupId AND userId = :userId")
    suspend fun delete(groupId: Long, userId: Long)
    
    @Query("DELETE FROM group_members WHERE groupId = :groupId AND userId IN (:userIds)")
    suspend fun deleteMembers(groupId: Long, userIds: List<Long>)
    
    @Query("DELETE FROM group_members WHERE groupId = :groupId")
    suspend fun deleteByGroup(groupId: Long)
    
    /**
     * kw goes into LIKE unchanged, so the caller must add wildcards, e.g. "%ann%"; without them
     * only whole names match. Lower permissionType values come first.
     */
    @Query("SELECT * FROM group_members WHERE groupId = :groupId AND (showNickName LIKE :kw OR remarkNickName LIKE :kw) ORDER BY permissionType ASC, showNickName COLLATE NOCASE ASC")
    fun searchMembers(groupId: Long, kw: String): Flow<List<GroupMemberBean>>

    @Query("UPDATE group_members SET muted = :muted WHERE groupId = :groupId AND userId = :userId")
    suspend fun setMuted(groupId: Long, userId: Long, muted: Int)

    @Query("DELETE FROM group_members")
    suspend fun clearAll()
}
