/*
 * Carries an appId and swtoken pair; both parameters have defaults, so neither is required.
 */
package com.im.yxt.common.network.entity

data class WebrtcTokenBean(
    val appId: String = "",
    val swtoken: String = ""
)
