/*
 * Each constant carries a fixed integer code, numbered one to six.
 */
package com.im.yxt.common.network.entity

/** 验证码类型 */
enum class SMSType(val type: Int) {
    LOGIN(1),
    REGISTER(2),
    UPDATE_MOBILE(3),
    UPDATE_PASSWORD(4),
    RESET_PASSWORD(5),
    USER_RESET_ADOLESCENT(6)
}
