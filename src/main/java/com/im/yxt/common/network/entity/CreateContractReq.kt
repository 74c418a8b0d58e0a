package com.im.yxt.common.network.entity

import androidx.annotation.Keep

/**
 * 创建合同请求
 */
@Keep
data class CreateContractReq(
    val userId: Long,
    val title: String,
    val groupName: String,
    val content: String,
    val contractType: Int = 0,
    val originalContractId: Long? = null,
    val validDuration: Int = 0,
    val topicType: List<Int> = emptyList(),
    val userCount: Int = 0,
    val userContractImagess: List<ContractImageReq> = emptyList(),
    val userContractVideoss: List<ContractVideoReq> = emptyList()
)
