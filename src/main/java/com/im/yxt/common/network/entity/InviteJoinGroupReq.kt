package com.im.yxt.common.network.entity

import androidx.annotation.Keep

/**
 * 邀请好友入群请求实体。
 */
@Keep
data class InviteJoinGroupReq(val groupId: Long, val friendIds: List<Long>)
