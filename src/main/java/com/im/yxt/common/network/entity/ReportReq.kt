/*
 * Report data with no message id. Only complaintContent must be given; complaintUserId defaults to
 * 0 and every other field to null.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class ReportReq(
    val complaintUserId: Long=0,
    val respondentUserId: Long? = null,
    val complaintContent: String,
    val complaintContentType: String? = null,
    val complaintTime: String? = null,
    val complaintReason: String? = null,
    val complaintType: Int? = null,
    val source: Int? = null,
    val groupId: Long? = null,

)
