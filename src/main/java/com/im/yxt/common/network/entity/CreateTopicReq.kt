/*
 * Wraps one text content value, kept by @Keep from shrinking.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class CreateTopicReq(
     val content:String
)
