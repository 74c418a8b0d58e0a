/*
 * Carries followerId and targetId; neither has a default, so both must be given.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class FollowContractReq(
    val followerId: Long,
    val targetId: Long
)
