/*
 * Request body naming the user to add to the block list.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class AddFriendToBlackListReq(
    val blockUserId: Long = 0,
)
