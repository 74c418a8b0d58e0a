/*
 * Builds an OkHttp logging interceptor that passes each log line to ZS.a.a after calling ZS.a.tag
 * with OkHttp. It logs full bodies by default and masks the values of the Authorization and Cookie
 * headers.
 */
package com.im.yxt.common.network.base.okhttp

import okhttp3.logging.HttpLoggingInterceptor
import unnamed.Logger2 as ZS

fun httpLogger(level: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.BODY): HttpLoggingInterceptor {
    return HttpLoggingInterceptor { msg -> logOkHttpMessage(msg) }
        .apply {
            this.level = level
            // Redact sensitive headers
            redactHeader("Authorization")
            redactHeader("Cookie")
        }
}

private fun logOkHttpMessage(msg: String) {
    ZS.a.tag("OkHttp")
    ZS.a.a(msg)
}
