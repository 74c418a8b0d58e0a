/*
 * Holds registration fields, all empty by default except invitationCode, which is nullable and
 * null.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class RegisterReq(
    val accountNumber: String = "",
    val mobile: String = "",
    val verificationCode: String = "",
    val password: String = "",
    val invitationCode: String? = null,
)
