package com.im.yxt.common.network.entity

import androidx.annotation.Keep

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
@Keep
data class TopicBean @JvmOverloads constructor(
    val id: Long? = 0L,
    val content: String? = null,
    val enabled: Int? = null,
    val createTime: Long? = null,
    val selected: Boolean? = false,
    /** Made on this device, not sent by the server. */
    val isLocal: Boolean = false
)
