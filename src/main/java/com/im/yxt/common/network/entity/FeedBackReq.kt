/*
 * Holds feedback text, optional contact info and an attachment URL string.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class FeedBackReq(
    val content: String = "",
    val contactInfo: String? = null,
    val attachmentUrls: String = ""
)
