@file:JvmName("AppErrorKt")

package com.im.yxt.common.network.base.result

/** 转换为可读的提示文案 */
fun AppError.toReadableMessage(): String = when (this) {
    is AppError.Unauthorized -> "未登录或登录已过期"
    is AppError.Forbidden -> "无权限"
    is AppError.NotFound -> "资源不存在"
    is AppError.Timeout -> "请求超时，请检查网络"
    is AppError.Network -> "网络异常，请检查网络连接"
    is AppError.Server -> "服务器繁忙（$code）"
    is AppError.Http -> "请求失败（$code ${msg ?: ""}）"
    is AppError.Parse -> "数据解析异常"
    is AppError.Unknown -> "未知错误"
}
