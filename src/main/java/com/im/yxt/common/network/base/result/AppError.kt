/*
 * Models failures as a sealed Exception hierarchy: status cases keep an optional body, while the
 * other cases wrap their throwable as cause, letting a when over AppError stay exhaustive.
 */
package com.im.yxt.common.network.base.result

import java.io.IOException

/**
 * 统一的业务异常模型。
 */
sealed class AppError(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    data class Unauthorized(val body: String? = null) : AppError("401 Unauthorized")
    data class Forbidden(val body: String? = null) : AppError("403 Forbidden")
    data class NotFound(val body: String? = null) : AppError("404 Not Found")
    data class Server(val code: Int, val body: String? = null) : AppError("5xx Server Error ($code)")
    /**
     * Message joins code and msg with a space; a null msg renders as the text null.
     */
    data class Http(val code: Int, val msg: String? = null, val body: String? = null) : AppError("$code $msg")
    data class Timeout(val io: IOException) : AppError(io.message, io)
    data class Network(val io: IOException) : AppError(io.message, io)
    data class Parse(val t: Throwable) : AppError(t.message, t)
    data class Unknown(val t: Throwable) : AppError(t.message, t)
}
