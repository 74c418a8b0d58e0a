package com.im.yxt.common.network.entity

import androidx.annotation.Keep

/**
 * 极光推送缓存请求实体。
 *
 * @property token 推送 token
 * @property userId 当前用户 ID
 * @property type 类型
 */
@Keep
data class JpushCacheReq(
    val userId: Long = 0L,
    val token : String = "",
    val type : Int = 0
)
