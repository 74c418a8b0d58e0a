/*
 * Reports a failure for uid with a reason string; both required.
 */
package com.im.yxt.common.network.entity

data class WebrtcFailedReq(val uid: Long, val reason: String)
