/*
 * Room access to the messages table, where a conversation is addressed by chat_type plus peer_id
 * and messages are ordered by id. It offers IGNORE inserts, lookups by id, senderNonce and
 * sender_seq, cursor paging in both directions, read-status and send-status updates, soft delete
 * with restore and purge, hard deletes, a raw search entry and month-bucketed media queries. Soft
 * deletion only sets deleted = 1; the plain reads and pages still return those rows, and only the
 * media queries filter them out.
 */
package com.im.yxt.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.im.yxt.common.network.entity.MediaMonthCount
import com.im.yxt.common.network.entity.MessageBean

@Dao
interface MessageDao {
    /**
     * IGNORE keeps a stored row on conflict; the returned row id is -1 for each skipped insert, so
     * callers can tell new messages from duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun upsertAll(list: List<MessageBean>): List<Long>

    /**
     * At most one row, and null when the id is not stored for this chat_type and peer_id, even if
     * it exists in another conversation.
     */
    @Query(
        "SELECT * FROM messages WHERE chat_type = :chatType AND peer_id = :peerId AND id = :messageId LIMIT 1"
    )
    suspend fun find(chatType: Int, peerId: Long, messageId: Long): MessageBean?

    @Query(
        "SELECT * FROM messages WHERE chat_type = :chatType AND peer_id = :peerId AND id IN (:messageIds)"
    )
    /**
     * Rows come back in no set order and missing ids are simply absent, so the result can be
     * shorter than messageIds.
     */
    suspend fun findByIds(chatType: Int, peerId: Long, messageIds: List<Long>): List<MessageBean>

    /**
     * Same conversation scope as find, but keyed by senderNonce, the value updateMessageStatus and
     * the nonce deletes also use.
     */
    @Query(
        "SELECT * FROM messages WHERE chat_type = :chatType AND peer_id = :peerId AND senderNonce IN (:nonces)"
    )
    suspend fun findByNonces(chatType: Int, peerId: Long, nonces: List<Long>): List<MessageBean>

    @Query(
        """
SELECT * FROM messages
WHERE chat_type = :chatType AND peer_id = :peerId
ORDER BY id DESC
LIMIT :limit
"""
    )
    /**
     * Newest first, in descending id order, so a view that lists oldest at the top must reverse
     * it.
     */
    suspend fun latestLimit(chatType: Int, peerId: Long, limit: Int): List<MessageBean>

    @Query(
        """
SELECT * FROM messages
WHERE chat_type = :chatType AND peer_id = :peerId AND id < :anchorId
ORDER BY id DESC
LIMIT :limit
"""
    )
    /**
     * Example: anchorId 100 and limit 20 return up to 20 ids below 100, from 99 downward; the
     * anchor itself is excluded.
     */
    suspend fun beforeAnchor(chatType: Int, peerId: Long, anchorId: Long, limit: Int): List<MessageBean>

    @Query(
        """
SELECT * FROM messages
WHERE chat_type = :chatType AND peer_id = :peerId AND id > :anchorId
ORDER BY id ASC
LIMIT :limit
"""
    )
    /**
     * Ascending, unlike beforeAnchor, so in both methods the rows nearest the anchor come first.
     */
    suspend fun afterAnchor(chatType: Int, peerId: Long, anchorId: Long, limit: Int): List<MessageBean>

    @Query(
        "UPDATE messages SET read_status = :readStatus WHERE chat_type = :chatType AND peer_id = :peerId AND id = :messageId"
    )
    /**
     * Returns the count of changed rows, 0 when the id is not stored; the default status is 3.
     */
    suspend fun markReadOne(chatType: Int, peerId: Long, messageId: Long, readStatus: Int = 3): Int

    @Query(
        "UPDATE messages SET read_status = :readStatus WHERE chat_type = :chatType AND peer_id = :peerId AND id IN (:messageIds)"
    )
    /**
     * Same as markReadOne for a list of ids, but the default status is 4.
     */
    suspend fun markReadBatch(
        chatType: Int,
        peerId: Long,
        messageIds: List<Long>,
        readStatus: Int = 4
    ): Int

    @Query(
        "UPDATE messages SET read_status = :readStatus WHERE chat_type = :chatType AND peer_id = :peerId AND id <= :upToMessageId AND read_status < :readStatus"
    )
    /**
     * Only raises status: rows already at or above readStatus are skipped. Example: upTo 50 with
     * status 3 updates rows with id <= 50 and read_status 0 to 2, leaving a row at 4 untouched.
     */
    suspend fun markReadUpTo(
        chatType: Int,
        peerId: Long,
        upToMessageId: Long,
        readStatus: Int = 3
    ): Int

    @Query(
        "SELECT MAX(id) as maxId, MIN(id) as minId FROM messages WHERE chat_type = :chatType AND peer_id = :peerId"
    )
    /**
     * MIN and MAX give NULL for a conversation with no rows, hence the nullable IdRange fields.
     */
    suspend fun idRangeByChat(chatType: Int, peerId: Long): IdRange

    /**
     * Spans every conversation, not a single chat.
     */
    @Query("SELECT * FROM messages WHERE sendStatus = :status")
    suspend fun getMessagesByStatus(status: Int): List<MessageBean>

    /**
     * Not scoped to a conversation: every row carrying this senderNonce, in any chat, is updated.
     */
    @Query("UPDATE messages SET sendStatus = :newStatus WHERE senderNonce = :nonce")
    suspend fun updateMessageStatus(nonce: Long, newStatus: Int): Int

    /**
     * BETWEEN includes both bounds, so seqMin 5 and seqMax 7 return sequences 5, 6 and 7.
     */
    @Query("SELECT * FROM messages WHERE chat_type = :chatType AND peer_id = :peerId AND sender_seq BETWEEN :seqMin AND :seqMax ORDER BY sender_seq")
    suspend fun getMessagesBySeq(chatType: Int, peerId: Long, seqMin: Long, seqMax: Long): List<MessageBean>

    // 最新一条（null 表示空会话）
    @Query(
        "SELECT * FROM messages " +
                "WHERE chat_type = :chatType AND peer_id = :peerId " +
                "ORDER BY id DESC LIMIT 1"
    )
    /**
     * Orders by id rather than sendTimeMs and includes soft-deleted rows, so the result may be a
     * message already marked deleted.
     */
    suspend fun latestOne(chatType: Int, peerId: Long): MessageBean?

    @Query("""
    SELECT * FROM messages
    WHERE chat_type = :chatType
      AND peer_id = :peerId
      AND read_status = :readStatus
    ORDER BY id DESC
    LIMIT 1
""")
    /**
     * Exact match on readStatus, so a message at status 4 is not found with the default 3.
     */
    suspend fun latestReadOne(
        chatType: Int,
        peerId: Long,
        readStatus: Int = 3
    ): MessageBean?

    // 某发送者的最新一条（null 表示没有）
    @Query(
        "SELECT * FROM messages " +
                "WHERE chat_type = :chatType AND peer_id = :peerId AND sender_id = :senderId " +
                "ORDER BY id DESC LIMIT 1"
    )
    suspend fun latestOneBySender(chatType: Int, peerId: Long, senderId: Long): MessageBean?

    // 某消息类型的最新一条（null 表示没有）
    @Query(
        "SELECT * FROM messages " +
                "WHERE chat_type = :chatType AND peer_id = :peerId AND messageType = :messageType " +
                "ORDER BY id DESC LIMIT 1"
    )
    suspend fun latestOneByType(chatType: Int, peerId: Long, messageType: Int): MessageBean?

    // 软删单条
    @Query("UPDATE messages SET deleted = 1 WHERE chat_type = :chatType AND peer_id = :peerId AND id = :messageId")
    suspend fun softDeleteMessage(chatType: Int, peerId: Long, messageId: Long): Int

    // 恢复单条软删
    @Query("UPDATE messages SET deleted = 0 WHERE chat_type = :chatType AND peer_id = :peerId AND id = :messageId")
    suspend fun restoreMessage(chatType: Int, peerId: Long, messageId: Long): Int

    // 硬删单条
    @Query("DELETE FROM messages WHERE chat_type = :chatType AND peer_id = :peerId AND id = :messageId")
    suspend fun hardDeleteMessage(chatType: Int, peerId: Long, messageId: Long): Int

    // 按发送者随机ID删除 单条
    @Query("DELETE FROM messages WHERE chat_type = :chatType AND peer_id = :peerId AND senderNonce = :nonce")
    suspend fun hardDeleteMessageByNonce(chatType: Int, peerId: Long, nonce: Long): Int

    // 批量软删
    @Query("UPDATE messages SET deleted = 1 WHERE chat_type = :chatType AND peer_id = :peerId AND id IN (:messageIds)")
    suspend fun softDeleteMessagesBatch(chatType: Int, peerId: Long, messageIds: List<Long>): Int

    // 批量恢复软删
    @Query("UPDATE messages SET deleted = 0 WHERE chat_type = :chatType AND peer_id = :peerId AND id IN (:messageIds)")
    suspend fun restoreMessagesBatch(chatType: Int, peerId: Long, messageIds: List<Long>): Int

    // 批量硬删
    @Query("DELETE FROM messages WHERE chat_type = :chatType AND peer_id = :peerId AND id IN (:messageIds)")
    suspend fun hardDeleteMessagesBatch(chatType: Int, peerId: Long, messageIds: List<Long>): Int

    // 通过发送随机ID批量删除
    @Query("DELETE FROM messages WHERE chat_type = :chatType AND peer_id = :peerId  AND senderNonce IN (:nonceList)")
    suspend fun hardDeleteMessagesBatchByNonce(chatType: Int, peerId: Long, nonceList: List<Long>): Int

    // 物理清理某会话中的软删消息
    @Query("DELETE FROM messages WHERE deleted = 1 AND chat_type = :chatType AND peer_id = :peerId")
    suspend fun purgeDeletedByChat(chatType: Int, peerId: Long): Int

    /**
     * Removes the messages of every conversation, unlike clearMessage, which is scoped to one
     * chat_type and peer_id.
     */
    @Query("DELETE FROM messages")
    suspend fun deleteAllMessages()

    // 清空会话中所有消息
    @Query("DELETE FROM messages WHERE chat_type = :chatType AND peer_id = :peerId")
    suspend fun clearMessage(chatType: Int, peerId: Long): Int

    // 物理清理软删（删除早于某时间戳的软删消息）
    @Query("DELETE FROM messages WHERE deleted = 1 AND sendTimeMs < :olderThanTimestamp")
    suspend fun purgeDeletedOlderThan(olderThanTimestamp: Long): Int

    // 分页查询更老的消息（游标：endExclusive）
    @Query("SELECT * FROM messages WHERE chat_type = :chatType AND peer_id = :peerId AND id < :endExclusive ORDER BY id DESC LIMIT :limit")
    suspend fun pageBefore(
        chatType: Int,
        peerId: Long,
        endExclusive: Long,
        limit: Int
    ): List<MessageBean>

    //分页查询新消息(游标：startExclusive)
    @Query("SELECT * FROM messages WHERE chat_type = :chatType AND peer_id = :peerId AND id > :startExclusive ORDER BY id ASC LIMIT :limit")
    suspend fun pageAfter(
        chatType: Int,
        peerId: Long,
        startExclusive: Long,
        limit: Int
    ): List<MessageBean>

    // 多条件搜索（使用 RawQuery 动态构建查询）
    @RawQuery
    suspend fun searchMessages(query: SupportSQLiteQuery): List<MessageBean>

    // 统计某会话某月份的媒体消息数量（用于分页）
    @Query("SELECT COUNT(*) FROM messages WHERE chat_type = :chatType AND peer_id = :peerId AND deleted = 0 AND strftime('%Y-%m', datetime(sendTimeMs/1000, 'unixepoch')) = :yearMonth AND messageType IN (:mediaTypes)")
    suspend fun countMediaByMonth(
        chatType: Int,
        peerId: Long,
        yearMonth: String,
        mediaTypes: List<String>
    ): Int

    // 获取某会话的所有有媒体消息的月份（按时间倒序，带分页）
    @Query("SELECT DISTINCT strftime('%Y-%m', datetime(sendTimeMs/1000, 'unixepoch')) as yearMonth, COUNT(*) as count FROM messages WHERE chat_type = :chatType AND peer_id = :peerId AND deleted = 0 AND messageType IN (:mediaTypes) GROUP BY yearMonth ORDER BY yearMonth DESC LIMIT :limit OFFSET :offset")
    suspend fun getMediaMonthsPaged(
        chatType: Int,
        peerId: Long,
        mediaTypes: List<Int>,
        limit: Int,
        offset: Int
    ): List<com.im.yxt.common.network.entity.MediaMonthCount>

    // 分页获取某月份的媒体消息（带分页）
    @Query("SELECT * FROM messages WHERE chat_type = :chatType AND peer_id = :peerId AND deleted = 0 AND strftime('%Y-%m', datetime(sendTimeMs/1000, 'unixepoch')) = :yearMonth AND messageType IN (:mediaTypes) ORDER BY id DESC LIMIT :limit OFFSET :offset")
    suspend fun getMediaByMonthPaged(
        chatType: Int,
        peerId: Long,
        yearMonth: String,
        mediaTypes: List<Int>,
        limit: Int,
        offset: Int
    ): List<MessageBean>

    /**
     * Filled by name from the maxId and minId aliases in idRangeByChat, so renaming a field breaks
     * that mapping.
     */
    data class IdRange(val minId: Long?, val maxId: Long?)
}
