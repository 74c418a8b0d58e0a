/*
 * Sends uid with one ICE candidate string; both fields required.
 */
package com.im.yxt.common.network.entity

data class WebrtcCandidateReq(
    val uid: Long,
    val candidate: String
)
