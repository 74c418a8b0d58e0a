/*
 * Plain holder of a user's contract settings; every field has a default, so it can be built empty.
 */
package com.im.yxt.common.network.entity

data class ContractSettingBean(
    val id: Long? = null,
    val userId: Long? = null,
    val successRemind: Boolean = false,
    val groupDnd: Boolean = false,
    val point: Int = 0,
    val validDuration: Int = 0,
    val userCount: Int = 0,
    val createTime: String? = null,
)
