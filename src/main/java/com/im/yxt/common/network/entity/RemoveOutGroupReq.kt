/*
 * Data holder pairing one group id with a list of user ids.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class RemoveOutGroupReq(
    val groupId: Long,
    val userIds: List<Long>
)
