/*
 * Sends uid with the WebRTC answer string; both fields are required.
 */
package com.im.yxt.common.network.entity

data class WebrtcAcceptReq(
    val uid: Long,
    val answer: String
)
