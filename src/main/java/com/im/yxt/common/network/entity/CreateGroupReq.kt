/*
 * Holds a group's name, description and optional member user id.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
 data class CreateGroupReq(
     val name: String,
     val description: String,
     val memberUserId: Long?=null,
)
