/*
 * Holds mobile, password and code as strings, each defaulting to empty.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class ForgetPwdReq(
    val mobile: String = "",
    val password: String = "",
    val code: String = ""
)
