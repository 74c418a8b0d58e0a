/*
 * Wraps one Long uid in a data class, giving value equality and copy.
 */
package com.im.yxt.common.network.entity

data class WebrtcUidReq(
    val uid: Long
)
