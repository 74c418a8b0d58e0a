package com.im.yxt.common.network.entity

import androidx.annotation.Keep

/**
 * 关注响应
 */
@Keep
data class ContractBeanData(
    val list: MutableList<ContractBean>,
    val total: Long
)
