/*
 * Room access to the friends table: paged and Flow reads, an FTS-backed search, bulk replace
 * inserts, and hard and soft deletes. Soft-deleted rows (isDeleted = 1) are left out of paging and
 * search only; getOne, getAllFriendIds, getAllFriends, observeAll and listAll still return them.
 * upsertAllReplace empties the table and reinserts the given list within one transaction.
 */
package com.im.yxt.database

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.im.yxt.common.network.entity.FriendBean
import kotlinx.coroutines.flow.Flow

@Dao
interface FriendDao {

    /**
     * 按更新时间倒序、再按备注首字母排序分页输出；排除已软删除
     */
    @Query(
        """
SELECT * FROM friends
WHERE fid = :friendId AND isDeleted = 0
ORDER BY updatedAt DESC, remarkName COLLATE NOCASE ASC, nickname COLLATE NOCASE ASC
"""
    )
    /**
     * Returns only rows whose fid equals the argument, ordered newest update first, then by remark
     * and nickname ignoring case.
     */
    fun paging(friendId: String): PagingSource<Int, FriendBean>

    /**
     * 全文搜索（名字、备注、昵称、手机号、邮箱）；使用 FTS4 匹配
     */
    @Query(
        """
SELECT f.* FROM friends f
INNER JOIN friends_fts fts ON f.fid = fts.fid
WHERE fts match :keyword AND f.isDeleted = 0
ORDER BY f.updatedAt DESC
"""
    )
    /**
     * The keyword is used as an FTS MATCH expression, so its operators and prefix stars are
     * interpreted rather than matched as plain text.
     */
    fun search(keyword: String): PagingSource<Int, FriendBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(list: List<FriendBean>)

    @Query("DELETE FROM friends WHERE fid IN (:fids)")
    suspend fun deleteBatch(fids: Set<String>)

    @Query(
        """
UPDATE friends SET isDeleted = 1 WHERE fid = :fid"""
    )
    /**
     * Keeps the row in the table; paging and search then hide it, while getOne and the list
     * queries still return it.
     */
    suspend fun softDelete(fid: String)

    @Query("SELECT * FROM friends WHERE fid = :fid LIMIT 1")
    suspend fun getOne(fid: String): FriendBean?

    @Query("SELECT fid FROM friends")
    suspend fun getAllFriendIds(): List<String>

    @Query("SELECT * FROM friends")
    fun getAllFriends(): List<FriendBean>

    @Query(
        """
DELETE FROM friends"""
    )
    suspend fun clearForUser()

    @Transaction
    suspend fun upsertAllReplace(list: List<FriendBean>) {
        // 先删除表中所有数据
        clearForUser()
        // 再插入新的数据
        upsertAll(list)
    }

    /**
     * 观察好友列表的变化
     */
    @Query("SELECT * FROM friends ORDER BY remarkName COLLATE NOCASE ASC, nickname COLLATE NOCASE ASC")
    fun observeAll(): Flow<List<FriendBean>>

    /**
     * 获取所有好友列表（非PagingSource，用于排序）
     */
    @Query("SELECT * FROM friends ORDER BY remarkName COLLATE NOCASE ASC, nickname COLLATE NOCASE ASC")
    suspend fun listAll(): List<FriendBean>
}
