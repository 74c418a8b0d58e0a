package com.im.yxt.common.network.entity

import androidx.annotation.Keep

/**
 * 契约图片请求
 */
@Keep
data class ContractImageReq(
    val imageUrl: String,
    val thumbnailUrl: String,
    val width: Int = 0,
    val height: Int = 0,
    val sort: Int = 0,
)
