/*
 * Sends uid, a mode string and the WebRTC offer; all required.
 */
package com.im.yxt.common.network.entity

data class WebrtcCallReq(
    val uid: Long,
    val mode: String,
    val offer: String
)
