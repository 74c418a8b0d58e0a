package com.im.yxt.common.network.entity

import androidx.annotation.Keep

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
@Keep
data class TopicBean(
    val id: Long? = 0L,
    val content: String? = null,
    val enabled: Int? = null,
    val createTime: Long? = null,
    val selected: Boolean? = false
)
