/*
 * Report data tied to a specific message. The first four fields are required, and the rest default
 * to null when omitted.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class ReportPrivateReq(
    val complaintUserId: Long,
    val respondentUserId: Long,
    val messageId: Long,
    val complaintContent: String,

    val complaintContentType: String? = null,
    val complaintTime: String? = null,
    val complaintReason: String? = null,
    val complaintType: Int? = null,
    val source: Int? = null,
    val groupId: Long? = null,
)
