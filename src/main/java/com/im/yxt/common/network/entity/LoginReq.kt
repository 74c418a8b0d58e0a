package com.im.yxt.common.network.entity

import androidx.annotation.Keep

/**
 * 登录接口请求实体。
 *
 * @property mobile 手机号
 * @property password 登录密码
 * @property terminal 终端标识（可选）
 * @property socialType 第三方登录类型（可选）
 * @property socialCode 第三方授权码（可选）
 * @property socialState 第三方授权 state（可选）
 * @property socialCodeValid 第三方授权码校验值（可选）
 * @property clientPublicKey 客户端公钥（可选）
 */
@Keep
data class LoginReq(
    val mobile: String = "",
    val password: String = "",
    val terminal : String? = null,
    val socialType : String? = null,
    val socialCode : String? = null,
    val socialState : String? = null,
    val socialCodeValid : String? = null,
    val clientPublicKey: String? = null
)
