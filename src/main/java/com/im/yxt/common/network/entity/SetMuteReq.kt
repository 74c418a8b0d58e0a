/*
 * Carries a group id, a list of user ids and one integer isMuted value.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class SetMuteReq(
    val groupId: Long,
    val userIds: List<Long>,
    val isMuted: Int
)
