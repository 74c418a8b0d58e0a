/*
 * Caches user records in the Room table user_info. Reads go by id, mobile, a list of ids, or a
 * substring of searchName, and the full table comes out as a paging source or a Flow in one shared
 * order. Whole rows are written with REPLACE inserts, @Update or @Delete, while the updateX
 * queries change only their named columns and leave the rest of the row as it was. upsertAndGet
 * inserts a row and reads it back inside one transaction.
 */
package com.im.yxt.database

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.im.yxt.common.network.entity.UserInfoBean
import kotlinx.coroutines.flow.Flow

/** 本地用户档案缓存 */
@Dao
interface UserInfoDao {

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM user_info WHERE id = :id LIMIT 1")
    suspend fun getById(id: Long): UserInfoBean?

    /** 按 id 响应式观察单个用户 */
    @Query("SELECT * FROM user_info WHERE id = :id LIMIT 1")
    fun observeById(id: Long): Flow<UserInfoBean?>

    /**
     * If several rows share a mobile, LIMIT 1 returns one of them with no defined order.
     */
    @Query("SELECT * FROM user_info WHERE mobile = :mobile LIMIT 1")
    suspend fun findByMobile(mobile: String): UserInfoBean?

    @Query("SELECT * FROM user_info WHERE id IN (:ids)")
    suspend fun getByIds(ids: List<Long>): List<UserInfoBean>

    /**
     * id ASC breaks ties between equal lastUpdateTime values, so pages keep a stable order across
     * loads.
     */
    @Query("SELECT * FROM user_info ORDER BY lastUpdateTime DESC, id ASC")
    fun pagingSourceAll(): PagingSource<Int, UserInfoBean>

    /**
     * Uses the same ORDER BY as pagingSourceAll, so the Flow and the paged list show rows in the
     * same order.
     */
    @Query("SELECT * FROM user_info ORDER BY lastUpdateTime DESC, id ASC")
    fun observeAll(): Flow<List<UserInfoBean>>

    /** 本地 searchName LIKE 的一次性查询 */
    @Query("SELECT * FROM user_info WHERE searchName LIKE '%' || :q || '%' ORDER BY lastUpdateTime DESC")
    suspend fun searchOnce(q: String): List<UserInfoBean>

    /**
     * On a key conflict REPLACE removes the old row and writes this whole object, so values set
     * earlier by the partial updates are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: UserInfoBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(users: List<UserInfoBean>)

    /**
     * Matches by primary key and changes nothing if no row has that key.
     */
    @Update
    suspend fun update(user: UserInfoBean)

    @Delete
    suspend fun delete(user: UserInfoBean)

    /**
     * Deleting an id that has no row affects zero rows and does not fail.
     */
    @Query("DELETE FROM user_info WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM user_info")
    suspend fun deleteAll()

    // ── 局部更新工具 ───────────────────────────────────────────────────────────

    @Query("UPDATE user_info SET status = :status, disableReason = :reason WHERE id = :id")
    suspend fun updateStatus(id: Long, status: Int, reason: String)

    /**
     * When the id has no row, this and the other column updates affect nothing and raise no error.
     */
    @Query("UPDATE user_info SET isOnline = :online WHERE id = :id")
    suspend fun updateOnline(id: Long, online: Boolean)

    @Query("UPDATE user_info SET headportrait = :avatar, sendheadportrait = :avatarThumb WHERE id = :id")
    suspend fun updateAvatar(id: Long, avatar: String, avatarThumb: String)

    @Query("UPDATE user_info SET departmentid = :deptId, departmentName = :deptName WHERE id = :id")
    suspend fun updateDept(id: Long, deptId: Long, deptName: String)

    /**
     * The nickname argument is stored in the remark column.
     */
    @Query("UPDATE user_info SET remark = :nickname, personalSignature = :signature WHERE id = :id")
    suspend fun updateProfileDisplay(id: Long, nickname: String, signature: String)

    /** 更新好友标记 */
    @Query("UPDATE user_info SET isMyFriend = :isFriend WHERE id = :id")
    suspend fun updateIsMyFriend(id: Long, isFriend: Boolean)

    /** Upsert 后立即读取；本地无记录时返回传入对象 */
    @Transaction
    suspend fun upsertAndGet(user: UserInfoBean): UserInfoBean {
        // The insert and the read run in one transaction, so the read sees the row just written.
        insert(user)
        // Falls back to the passed object when the read returns null.
        return getById(user.id) ?: user
    }
}
