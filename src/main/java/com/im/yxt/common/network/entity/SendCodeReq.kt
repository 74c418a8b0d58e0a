/*
 * Every field has a default value, and only code accepts null.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class SendCodeReq(
    val key: String = "",
    val userInput: String = "",
    val mobile: String = "",
    val scene: Int = 0,
    val code: String? = ""
)
