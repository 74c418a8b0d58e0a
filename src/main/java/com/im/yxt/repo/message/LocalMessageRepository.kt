/*
 * Reads and writes one user's chat messages through the MessageDao that AppDatabaseProvider
 * returns for the current userId, fetching the DAO again on every call. Incoming messages are
 * sanitized before storage. getAllMerged and getAllMergedByNonce reconcile incoming messages with
 * stored rows of the same conversation and return the merged list without writing it, so a caller
 * such as upsertAll persists the result. The remaining methods pass status updates, soft and hard
 * deletes, sliding and anchor-centred pages, search and per-month media pages through to the DAO,
 * with a few guards and some post-processing.
 */
package com.im.yxt.repo.message

import android.content.Context
import com.im.yxt.common.network.entity.MediaMonthPage
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.common.network.entity.mergeMessage
import com.im.yxt.common.network.entity.sanitize
import com.im.yxt.database.AppDatabaseProvider
import com.im.yxt.database.MessageDao
import unnamed.ChatType

/**
 *
 * 本地消息仓库 (Local Message Repository)
 */
class LocalMessageRepository(
    private val context: Context,
    private var userId: String,
) {

    /**
     * DEFAULT_PAGE_SIZE is the default limit for pageAfter, pageBefore, beforeAnchor and
     * afterAnchor, and the default half for pageAroundAnchor, which can therefore return up to 30
     * + 1 + 30 = 61 rows.
     */
    companion object {
        // 定义头尾通用分页大小：30
        const val DEFAULT_PAGE_SIZE = 30
    }

    /**
     * 按当前 userId 获取对应数据库的 DAO
     */
    private fun dao(): MessageDao = AppDatabaseProvider.get(context, userId).messageDao()

    // ------------------- 插入/更新 -------------------

    /** 批量插入或合并消息 */
    suspend fun upsertAll(list: List<MessageBean>): List<Long> {
        // An empty input returns an empty id list without opening the database.
        if (list.isEmpty()) return emptyList()
        // Every message is sanitized before the DAO upsert, and the DAO's list of Long results is
        // returned unchanged.
        return dao().upsertAll(list.map { it.sanitize() })
    }

    /**
     *
     * 接收消息在数据库的落库合并到列表当中。
     */
    suspend fun getAllMerged(
        list: List<MessageBean>,
        preserveSoftDeleted: Boolean = true,
        restoreIfNewer: Boolean = false
    ): List<MessageBean> {
        // Nothing is written here: existing rows are only read, and the merged beans are handed
        // back for the caller to store.
        if (list.isEmpty()) return emptyList()

        // 预处理：过滤/清洗消息体
        val sanitized = list.map { it.sanitize() }

        // 分组：按 (chatType, peerId)
        val groups = sanitized.groupBy { it.chatType to it.peerId }

        // Results come out grouped by conversation, in the order each (chatType, peerId) pair
        // first appears in the input, because groupBy keeps that order; within a group the input
        // order is kept.
        val result = mutableListOf<MessageBean>()

        groups.forEach { (key, items) ->
            val (chatType, peerId) = key
            // Only one findByIds query is made per conversation, not one per message.
            val msgIds = items.map { it.messageId }

            // 数据库一次性查出所有存在的旧消息
            val olds = dao().findByIds(chatType, peerId, msgIds)
            // If the same messageId appears twice in the input, both copies are merged against the
            // same stored row, and both are added to the result.
            val oldMap = olds.associateBy { it.messageId }

            items.forEach { inMsg ->
                val oldMsg = oldMap[inMsg.messageId]
                // Messages with no stored row pass through in their sanitized form.
                if (oldMsg == null) {
                    result.add(inMsg)
                } else {
                    // 计算合并后的删除标记
                    val keepTombstone = when {
                        // The branches are checked in order. For example, with stored del=1 at
                        // timestamp 150, both flags true and an incoming timestamp of 200, del
                        // becomes 0 and the message is restored. With an incoming timestamp of
                        // 150, the strict comparison fails and the next branch keeps del=1.
                        oldMsg.del == 1 && preserveSoftDeleted && restoreIfNewer && inMsg.timestamp > oldMsg.timestamp -> 0
                        oldMsg.del == 1 && preserveSoftDeleted -> 1
                        // When preserveSoftDeleted is false, a stored soft delete gives way to
                        // whatever del the incoming message carries.
                        oldMsg.del == 1 -> inMsg.del
                        // A stored row that is not soft-deleted but has messageType 10 gets del
                        // set to 10, whatever the incoming del is.
                        oldMsg.messageType == 10 -> 10
                        else -> inMsg.del
                    }

                    // mergeMessage combines the stored and incoming beans, and its del is then
                    // replaced by the value computed above.
                    val merged = mergeMessage(oldMsg, inMsg).copy(del = keepTombstone)
                    result.add(merged)
                }
            }
        }
        return result.takeIf { it.isNotEmpty() } ?: emptyList()
    }

    /**
     * Works the same way as getAllMerged, except that stored rows are matched by nonce within each
     * (chatType, peerId) group instead of by messageId.
     */
    suspend fun getAllMergedByNonce(
        list: List<MessageBean>,
        preserveSoftDeleted: Boolean = true,
        restoreIfNewer: Boolean = false
    ): List<MessageBean> {
        if (list.isEmpty()) return emptyList()

        val sanitized = list.map { it.sanitize() }
        val groups = sanitized.groupBy { it.chatType to it.peerId }

        val result = mutableListOf<MessageBean>()
        groups.forEach { (key, items) ->
            val (chatType, peerId) = key
            val nonces = items.map { it.nonce }

            // 用 nonce 批量查库
            val olds = dao().findByNonces(chatType, peerId, nonces)
            // If the DAO returns several stored rows with the same nonce, associateBy keeps the
            // last one, and only that row is merged.
            val oldMap = olds.associateBy { it.nonce }

            items.forEach { inMsg ->
                val oldMsg = oldMap[inMsg.nonce]
                if (oldMsg == null) {
                    result.add(inMsg)
                } else {
                    val keepTombstone = when {
                        oldMsg.del == 1 && preserveSoftDeleted && restoreIfNewer && inMsg.timestamp > oldMsg.timestamp -> 0
                        oldMsg.del == 1 && preserveSoftDeleted -> 1
                        oldMsg.del == 1 -> inMsg.del
                        oldMsg.messageType == 10 -> 10
                        else -> inMsg.del
                    }
                    result.add(mergeMessage(oldMsg, inMsg).copy(del = keepTombstone))
                }
            }
        }
        return result.takeIf { it.isNotEmpty() } ?: emptyList()
    }

    // ------------------- 状态更新 -------------------

    /** 根据 nonce 更新消息状态 */
    suspend fun updateMessageStatus(nonce: Long, newStatus: Int): Int =
        dao().updateMessageStatus(nonce, newStatus)

    suspend fun getMessagesByStatus(status: Int): List<MessageBean> =
        dao().getMessagesByStatus(status)

    /** 将该会话截至 upToMessageId 的消息标记为 readStatus */
    suspend fun markReadUpTo(
        chatType: Int,
        peerId: Long,
        upToMessageId: Long,
        readStatus: Int = 3
    ): Int = dao().markReadUpTo(chatType, peerId, upToMessageId, readStatus)

    /** 单条标记已读状态 */
    suspend fun markReadOne(
        chatType: Int,
        peerId: Long,
        messageId: Long,
        readStatus: Int = 3
    ): Int = dao().markReadOne(chatType, peerId, messageId, readStatus)

    /** 批量标记已读状态 */
    suspend fun markReadBatch(
        chatType: Int,
        peerId: Long,
        messageIds: List<Long>,
        readStatus: Int = 3
    ): Int = dao().markReadBatch(chatType, peerId, messageIds, readStatus)

    // ------------------- 删除 / 恢复 -------------------
    suspend fun softDeleteMessage(chatType: Int, peerId: Long, messageId: Long): Int =
        dao().softDeleteMessage(chatType, peerId, messageId)

    suspend fun restoreMessage(chatType: Int, peerId: Long, messageId: Long): Int =
        dao().restoreMessage(chatType, peerId, messageId)

    /** 硬删除 - 根据 messageId */
    suspend fun hardDeleteMessage(chatType: Int, peerId: Long, messageId: Long): Int =
        dao().hardDeleteMessage(chatType, peerId, messageId)

    /** 硬删除 - 根据 nonce */
    suspend fun hardDeleteMessageByNonce(chatType: Int, peerId: Long, nonce: Long): Int =
        dao().hardDeleteMessageByNonce(chatType, peerId, nonce)

    /**
     * 批量删除 -  传入 messageIds
     */
    suspend fun hardDeleteMessagesBatch(
        chatType: Int,
        peerId: Long,
        messageIds: List<Long>
    ): Int {
        // An empty id list returns 0 without querying.
        if (messageIds.isEmpty()) return 0
        return dao().hardDeleteMessagesBatch( chatType, peerId, messageIds)
    }

    /**
     * 批量删除 - 传入 nonces
     */
    suspend fun hardDeleteMessagesBatchByNonce(
        chatType: Int,
        peerId: Long,
        nonceList: List<Long>
    ): Int = dao().hardDeleteMessagesBatchByNonce(chatType, peerId, nonceList)

    /**
     * Counterpart of softDeleteMessagesBatch; an empty list returns 0 without a DAO call.
     */
    suspend fun restoreMessagesBatch(
        chatType: Int,
        peerId: Long,
        messageIds: List<Long>
    ): Int {
        if (messageIds.isEmpty()) return 0
        return dao().restoreMessagesBatch(chatType, peerId, messageIds)
    }

    // 批量软删除

    suspend fun softDeleteMessagesBatch(
        chatType: Int,
        peerId: Long,
        messageIds: List<Long>
    ): Int {
        if (messageIds.isEmpty()) return 0
        return dao().softDeleteMessagesBatch(chatType, peerId, messageIds)
    }



    /** 清空会话消息 */
    suspend fun clearMessage(chatType: Int, peerId: Long): Int =
        dao().clearMessage(chatType, peerId)

    /**
     * Clears every conversation in the database that belongs to the current userId.
     */
    suspend fun deleteAllMessages() {
        dao().deleteAllMessages()
    }

    /** 按 messageId 查找 */
    suspend fun find(chatType: Int, peerId: Long, messageId: Long): MessageBean? =
        dao().find(chatType, peerId, messageId)

     // =================================================================
     // 三、划动分页 (Sliding Pagination)
     // =================================================================

    /** 1. 加载更新的消息 (Newer): 取 startExclusive 之后的记录 */
    suspend fun pageAfter(
        chatType: Int,
        peerId: Long,
        startExclusive: Long,
        limit: Int = DEFAULT_PAGE_SIZE
    ): List<MessageBean> = dao().pageAfter(chatType, peerId, startExclusive, limit)

    /** 2. 加载旧数据 (Older): 取 endExclusive 之前的记录 */
    suspend fun pageBefore(
        chatType: Int,
        peerId: Long,
        endExclusive: Long,
        limit: Int = DEFAULT_PAGE_SIZE
    ): List<MessageBean> = dao().pageBefore(chatType, peerId, endExclusive, limit)


    /**
     * 3. 以指定 messageId 为轴心，前后各取 half 条
     */
    suspend fun  pageAroundAnchor(
        chatType: Int,
        peerId: Long,
        anchorId: Long,
        half: Int = DEFAULT_PAGE_SIZE
    ): List<MessageBean> {
         // 1) 轴心之前（不含轴心），反转顺序
        val before = dao().beforeAnchor(chatType, peerId, anchorId, half).asReversed()
          // 2) 轴心本身：messageId = anchor
         val anchor = dao().find(chatType, peerId, anchorId)?.let { listOf(it) } ?: emptyList()
        // 3) 轴心之后（不含轴心）
         val after = dao().afterAnchor(chatType, peerId, anchorId, half)
         // 合并：older ... anchor ... newer
         return before + anchor + after
    }

     // =================================================================
    // 四、查询优化 (Unified Search)
    // =================================================================

    /**
     * 获取最新一条消息
     */
    suspend fun latestOne(chatType: Int, peerId: Long): MessageBean? =
        dao().latestOne(chatType, peerId)

    /**
     * 获取锚点消息 (最新已读消息与自己最新发送的消息中取较新的一条，都没有时取最新一条)
     */
    suspend fun findAnchorMessagePreferReadOrOwn(
        chatType: Int,
        peerId: Long,
        myUserId: Long
    ): MessageBean? {
        // 发送时间，空安全处理
        fun ts(bean: MessageBean?): Long = bean?.timestamp ?: 0L

        // All three queries run on every call, even though latestOther is used only when both
        // latestRead and latestOwn are null.
        val latestRead  = dao().latestReadOne(chatType, peerId)
        val latestOwn   = dao().latestOneBySender(chatType, peerId, myUserId)
        val latestOther = dao().latestOne(chatType, peerId)

        // 只要已读消息和自己的消息有一个是存在的，就需要做时间比对
        if (latestRead != null || latestOwn != null) {
            // Example: with the latest read message at timestamp 100 and the user's own latest
            // message at 120, the own message is returned. If both are at 100, the read message is
            // returned, because the comparison is >=.
            return when {
                // 规则1：有已读消息时，与自己的最新消息比较，取发送时间更新的那个
                latestRead != null -> {
                    // A missing bean counts as timestamp 0 in ts, but a null latestOwn is handled
                    // first here, so a present read message always wins over a missing own
                    // message.
                    if (latestOwn == null || ts(latestRead) >= ts(latestOwn)) {
                        latestRead
                    } else {
                        latestOwn
                    }
                }
                // 规则2：只有自己的消息，直接使用自己的最新消息
                latestOwn != null -> latestOwn
                // 规则3：理论上上面已经包含了，这里只是安全兜底
                else -> latestRead
            }
        }

        // 兜底：如果之前的都没查到，取最新一条消息
        return latestOther
    }

    // --- 统一的搜索接口 ---
     /**
      * 会话消息搜索
      *
      * @param chatType  传入特定的会话类型，或传入 null 实现全局跨会话搜索
      * @param peerId    对话方/群聊 ID，可为 null
      * @param keyword   搜索关键字
      * @param messageTypes 消息类型组，支持单选、多选
      * @param limit     查询返回最大的条数
      * @param offset    分页偏移量 (用于加载更多)
      */
     suspend fun searchChatMessages(
         chatType: Int? = null,
         peerId: Long? = null,
         keyword: String,          // 传入的关键字
         messageTypes: List<Int>,  // 类型列表
         limit: Int = 50,          // 允许外部灵活控制返回条数
         offset: Int = 0           // 开放 offset，支持列表滑到底刷新更多
     ): List<MessageBean>{
         // chatType and peerId are passed through as they are, so null values reach the query
         // builder unchanged. limit and offset together page through the results, for example
         // offset 50 with limit 50 returns the second batch.
         val query = buildSearchQuery(
             chatType = chatType,
             peerId = peerId,
             keyword = keyword,
             messageTypeList = messageTypes,
             limit = limit,
             offset = offset
         )
         // The query built above goes to the DAO's searchMessages, and its rows are returned
         // without further filtering.
         return dao().searchMessages(query)
     }

     // =================================================================
    // 五、多媒体按月分页
    // =================================================================

    /**
     * 以月为单位，一次性获取并包装所有分组及每月首屏数据
     */
    suspend fun getMediaMonthPages(
        chatType: Int,
        peerId: Long,
        pageIndex: Int,
        monthsPerPage: Int = 5,   // 每次加载几个月，默认 5 个月
        innerLimit: Int = 30,     // 每个月内部返回多少条，默认 30 条
        mediaTypes: List<Int> = listOf(2, 5)
    ): List<MediaMonthPage> {

        // 1. 根据 pageIndex 和 monthsPerPage 计算数据库分页偏移量 (OFFSET)
        val offset = pageIndex * monthsPerPage

        // 2. 调用 DAO 去数据库拉取这个组内所有的月份统计（如：2024-08 多少条...）
        val monthCounts = dao().getMediaMonthsPaged(
            chatType = chatType,
            peerId = peerId,
            mediaTypes = mediaTypes,
            limit = monthsPerPage,
            offset = offset
        )

        // 3. 遍历每个月，把该月的第一页媒体拉出来装进去
        return monthCounts.map { monthCount ->
            val mediaList = dao().getMediaByMonthPaged(
                chatType = chatType,
                peerId = peerId,
                yearMonth = monthCount.yearMonth,
                mediaTypes = mediaTypes,
                limit = innerLimit,
                offset = 0 // 固定为 0：统一获取每个月的第一页
            )

            // 格式化显示为：2024-08 -> 2024年8月
            val parts = monthCount.yearMonth.split("-")
            // yearMonth is split on "-", and toInt removes the leading zero, so "2023-03" becomes
            // "2023年3月". A value without a hyphen would make parts[1] throw. The month offset is
            // pageIndex * monthsPerPage, so pageIndex 2 with five months per page skips the first
            // 10 months.
            val displayMonth = "${parts[0]}年${parts[1].toInt()}月"

            // 装配按月分组的实体
            MediaMonthPage(
                yearMonth = displayMonth,
                count = monthCount.count,
                items = mediaList
            )
        }
    }

    /**
     * Unlike getAllMerged, this returns the stored rows without merging them.
     */
    suspend fun getMessagesByMsgIds(
        chatType: Int,
        peerId: Long,
        ids: List<Long>
    ): List<MessageBean> {
        // An empty id list returns an empty list without a DAO call.
        if (ids.isEmpty()) return emptyList()

        // 调用 DAO 层的 findByIds 接口
        return dao().findByIds(chatType, peerId, ids)
    }

    /**
     * seqMin and seqMax are passed to the DAO unchanged; this method adds no ordering or range
     * checks.
     */
    suspend fun getMessagesBySeq(
        chatType: Int,
        peerId: Long,
        seqMin: Long,
        seqMax: Long
    ): List<MessageBean>{
        return dao().getMessagesBySeq(
            chatType = chatType,
            peerId = peerId,
            seqMin = seqMin,
            seqMax = seqMax
        )
    }

    /**
     *  获取最新一条已读消息
     */
    suspend fun latestReadOne(chatType: Int, peerId: Long): MessageBean? =
        dao().latestReadOne(chatType, peerId)

    /**
     * Thin pass-through that returns the DAO's newest row of the given messageType, or null.
     */
    suspend fun  latestOneByType( chatType: Int, peerId: Long, messageType: Int): MessageBean? {
        return dao().latestOneByType(chatType, peerId, messageType)
    }


    /**
     * 取锚点之前的记录（不含锚点）
     */
    suspend fun beforeAnchor(
        chatType: Int, peerId: Long, anchorId: Long, limit: Int = DEFAULT_PAGE_SIZE
    ): List<MessageBean>{
        // Returns rows in the DAO's order; pageAroundAnchor reverses this list so that older
        // messages come first.
        return dao().beforeAnchor(chatType, peerId, anchorId, limit)
    }

    /**
     * 取锚点之后的记录（不含锚点）
     */
    suspend fun afterAnchor(
        chatType: Int, peerId: Long, anchorId: Long, limit: Int = DEFAULT_PAGE_SIZE
    ): List<MessageBean>{
        // Returns rows in the DAO's order; pageAroundAnchor appends them after the anchor without
        // reordering them.
        return dao().afterAnchor(chatType, peerId, anchorId, limit)
    }

    /**
     * findAnchorMessagePreferReadOrOwn calls the same DAO query with myUserId.
     */
    suspend fun latestOneBySender(chatType: Int, peerId: Long, senderId: Long): MessageBean? {
        return dao().latestOneBySender(chatType,peerId,senderId)
    }

    /**
     * 获取该会话在本地 DB 中记录的消息 ID 范围。
     */
    suspend fun idRangeByChat(chatType: Int, peerId: Long): MessageDao.IdRange
        = dao().idRangeByChat(chatType, peerId)

    /**
     * 读取最新 limit 条数据；非群聊只保留自己和对方发送的消息
     */
    suspend fun latestLimit(chatType: Int, peerId: Long, myUserId: Long, limit: Int): List<MessageBean>? {
        // For group chats the DAO result is returned as is, including a null result.
        if (ChatType.GROUP.code == chatType){
            return dao().latestLimit(chatType, peerId, limit)
        }else{
            // In other chats only rows sent by myUserId or by peerId are kept, so fewer than limit
            // rows may come back, and a null DAO result becomes an empty list.
            return dao().latestLimit(chatType, peerId, limit)?.filter {
                it.senderId == myUserId || it.senderId == peerId
            } ?: emptyList()
        }
    }

}
