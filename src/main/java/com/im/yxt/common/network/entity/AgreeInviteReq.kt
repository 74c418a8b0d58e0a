/*
 * Request body that accepts or declines a sender's group invite.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class AgreeInviteReq(
    val groupId: Long = 0,
    val senderId: Long = 0,
    val isAgree: Boolean = false,
)
