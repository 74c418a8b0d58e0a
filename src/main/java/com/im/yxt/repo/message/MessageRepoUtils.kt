/*
 * Builds a parameterised SQLite search over undeleted rows of the messages table, with an optional
 * chat type and peer and one OR-ed condition per message category. The keyword is escaped for LIKE
 * with '#', and limit and offset are bound last. Rows come newest first, with messageId breaking
 * ties on timestamp.
 */
package com.im.yxt.repo.message

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

private const val ESCAPE_CHAR = '#'

// 构造搜索查询语句
fun buildSearchQuery(
    keyword: String?,
    messageTypeList: List<Int>,
    chatType: Int?,
    peerId: Long?,
    limit: Int = 50,
    offset: Int = 0
): SupportSQLiteQuery {
    val sql = StringBuilder("SELECT * FROM messages WHERE del = 0")
    val bindArgs = mutableListOf<Any?>()

    // 1. 会话过滤
    if (chatType != null) {
        sql.append(" AND chatType = ?")
        bindArgs.add(chatType)
    }
    if (peerId != null) {
        sql.append(" AND peerId = ?")
        bindArgs.add(peerId)
    }

    // 2. 构建核心搜索逻辑
    val safeTypes = messageTypeList.distinct().filter { it in 1..6 }

    // Types outside 1..6 are dropped, so an empty list or one like [0, 9] lands here and yields a
    // query that matches no row but still binds limit and offset.
    if (safeTypes.isEmpty()) {
        sql.append(" AND 1=0 ORDER BY timestamp DESC, messageId DESC LIMIT ? OFFSET ?")
        bindArgs.add(limit)
        bindArgs.add(offset)
        return SimpleSQLiteQuery(sql.toString(), bindArgs.toTypedArray())
    }

    val hasKeyword = !keyword.isNullOrEmpty() && keyword.trim().isNotEmpty()
    // 无关键字时为 "%%"，匹配全部内容
    val kw = (if (hasKeyword) keyword!!.trim() else "")
        .replace(ESCAPE_CHAR.toString(), "${ESCAPE_CHAR}${ESCAPE_CHAR}")
        .replace("%", "${ESCAPE_CHAR}%")
        .replace("_", "${ESCAPE_CHAR}_")
    // '#' is replaced first so the escapes added for '%' and '_' are not doubled; for example "
    // 50%_a# " becomes "%50#%#_a##%".
    val escapedKeyword = "%$kw%"

    // 3. 构建分类查询 SQL 列表
    val queryConditions = mutableListOf<String>()

    safeTypes.forEach { type ->
        when (type) {
            1 -> {
                // 文本：(messageType=1) AND (keyword)
                queryConditions.add("(messageType = 1 AND LOWER(content) LIKE LOWER(?) ESCAPE '$ESCAPE_CHAR')")
                bindArgs.add(escapedKeyword)
            }

            2, 3, 4, 5 -> {
                // 有关键字时按内容过滤，否则只按类型过滤
                if (hasKeyword) {
                    queryConditions.add("(messageType = $type AND LOWER(content) LIKE LOWER(?) ESCAPE '$ESCAPE_CHAR')")
                    bindArgs.add(escapedKeyword)
                } else {
                    queryConditions.add("(messageType = $type)")
                }
            }

            6 -> {
                // 链接：(messageType=1) AND (链接特征) AND (keyword)
                queryConditions.add("(messageType = 1 AND (LOWER(content) LIKE LOWER('http%') ESCAPE '$ESCAPE_CHAR' OR LOWER(content) LIKE LOWER('www.%') ESCAPE '$ESCAPE_CHAR') AND LOWER(content) LIKE LOWER(?) ESCAPE '$ESCAPE_CHAR')")
                bindArgs.add(escapedKeyword)
            }
        }
    }

    // 4. 组装最终条件
    if (queryConditions.isNotEmpty()) {
        // Bind order follows the placeholders: chatType, peerId, one keyword per placeholder in
        // safeTypes order, then limit and offset; for chatType 2, peerId 9, types [1, 2, 2] and no
        // keyword the args are [2, 9, "%%", 50, 0].
        sql.append(" AND (${queryConditions.joinToString(separator = " OR ")})")
    } else {
        sql.append(" AND 1=0")
    }

    // 5. 排序与分页
    sql.append(" ORDER BY timestamp DESC, messageId DESC LIMIT ? OFFSET ?")
    bindArgs.add(limit)
    bindArgs.add(offset)

    return SimpleSQLiteQuery(
        sql.toString(),
        bindArgs.toTypedArray()
    )
}
