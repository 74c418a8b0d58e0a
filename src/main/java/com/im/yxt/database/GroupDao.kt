/*
 * Room access to the groups table keyed by group_id: one-shot and Flow reads, replace-on-conflict
 * inserts, deletes, a name and remark search, and single-column updates for the do-not-disturb and
 * top flags. The Flow queries re-emit when the table changes, and observeAll and search list top
 * groups first, then by updateTime, newest first.
 */
package com.im.yxt.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.im.yxt.common.network.entity.GroupBean
import kotlinx.coroutines.flow.Flow

@Dao
interface GroupDao {
    
    @Query("SELECT * FROM groups WHERE group_id = :groupId")
    suspend fun getGroup(groupId: Long): GroupBean?
    
    @Query("SELECT * FROM groups WHERE group_id = :groupId")
    fun getGroupFlow(groupId: Long): Flow<GroupBean?>
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(group: GroupBean)
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(groups: List<GroupBean>)
    
    @Query("DELETE FROM groups WHERE group_id = :groupId")
    suspend fun delete(groupId: Long)
    
    @Query("DELETE FROM groups")
    suspend fun clearAll()

    @Query("SELECT * FROM groups")
    suspend fun getAll(): List<GroupBean>

    @Query("SELECT * FROM groups ORDER BY isTop DESC, updateTime DESC")
    fun observeAll(): Flow<List<GroupBean>>

    @Query("SELECT * FROM groups WHERE group_id = :groupId LIMIT 1")
    fun observeGroup(groupId: Long): Flow<GroupBean?>

    /**
     * The keyword is wrapped in % on both sides, so it matches anywhere in name or remark; a % or
     * _ in the keyword acts as a wildcard.
     */
    @Query("SELECT * FROM groups WHERE name LIKE '%' || :kw || '%' OR remark LIKE '%' || :kw || '%' ORDER BY isTop DESC, updateTime DESC")
    fun search(kw: String): Flow<List<GroupBean>>

    @Query("UPDATE groups SET isDnd = :dnd WHERE group_id = :groupId")
    suspend fun setDnd(groupId: Long, dnd: Boolean)

    @Query("UPDATE groups SET isTop = :top WHERE group_id = :groupId")
    suspend fun setTop(groupId: Long, top: Boolean)
}
