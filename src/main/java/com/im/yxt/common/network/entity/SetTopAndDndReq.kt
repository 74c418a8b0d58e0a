/*
 * Group and user ids default to zero, while friendId, isDnd and top default to null.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class SetTopAndDndReq(
    val groupId: Long = 0,
    val userId: Long = 0,
    val friendId: Long? = null,
    val isDnd: Boolean? = null,
    val top: Boolean? = null
)
