/*
 * Holds a tenant record with contact details, status, site addresses, package, account count and
 * expiry.
 */
package com.im.yxt.common.network.entity

/**
 * Times here stay strings, with no parsing.
 */
data class TenantInfo(
    val id: Long = 0,
    val name: String? = null,
    val contactName: String? = null,
    val contactMobile: String? = null,
    val status: Int = 0,
    val website: String? = null,
    val socketsite: String? = null,
    val packageId: Long? = null,
    val expireTime: String? = null,
    val accountCount: Int? = null,
    val createTime: String? = null,
)
