/*
 * Rewrites every outgoing request to the scheme, host and port of DataCenter's dynamic base URL,
 * keeping path, query, headers and body; if the stored value is blank or unparsable, the request
 * goes out unchanged.
 */
package com.im.yxt.common.network.base.okhttp

import com.im.yxt.datacenter.DataCenter
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 在真正发请求前，把 host/scheme/port 换成 DataCenter.dynamicBaseUrl
 */
class DynamicBaseUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()

        val baseUrlStr = DataCenter.getDynamicBaseUrl()
        if (baseUrlStr.isNullOrBlank()) {
            // 没有动态 baseUrl，就原样发出
            return chain.proceed(original)
        }

        val baseUrl = baseUrlStr.toHttpUrlOrNull() ?: return chain.proceed(original)

        // Any path in the base URL is ignored, and HttpUrl.port supplies the scheme default when
        // the base omits one, so a base of http with no port sends the request to port 80.
        val newUrl = original.url.newBuilder()
            .scheme(baseUrl.scheme)
            .host(baseUrl.host)
            .port(baseUrl.port)
            .build()

        val newRequest = original.newBuilder()
            .url(newUrl)
            .build()

        return chain.proceed(newRequest)
    }
}
