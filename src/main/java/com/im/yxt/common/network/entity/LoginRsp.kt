/*
 * Carries the login result: user id, access and refresh tokens, expiry, openid, call flags and the
 * server public key.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class LoginRsp(
    val userId: String = "0",
    val accessToken: String = "",
    val refreshToken: String = "",
    val expiresTime: String = "",
    val openid: String = "",
    val realUser: Boolean = false,
    val voiceCall: Boolean = false,
    val videoCall: Boolean = false,
    //服务端公钥
    val serverPublicKey: String = "",
)
