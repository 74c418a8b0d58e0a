/*
 * Complaint request payload where the content type, reason and type are optional and null by
 * default, and source defaults to 3.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class ContractComplainReq(
    val complaintUserId: Long,
    val respondentUserId: Long,
    val messageId: Long,
    val complaintContent: String,
    val complaintContentType: String? = null,
    val complaintReason: String? = null,
    val complaintType: Int? = null,
    val source: Int = 3
)
