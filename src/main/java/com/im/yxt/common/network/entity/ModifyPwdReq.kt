/*
 * Holds old and new password strings, each defaulting to empty.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class ModifyPwdReq(
    val oldPassword: String = "",
    val newPassword: String = "",
)
