/*
 * Holds a group id, content, and an optional title, status and push time.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class NoticeReq(
    val groupId: Long = 0,
    val title: String? = null,
    val content: String = "",
    val status: Int? = null,
    val pushTime: String? = null
)
