/*
 * Adds common headers to every request: version, terminal, Accept, a default X-Api-Encrypt value
 * and caller-supplied extras. It also adds tenant-id and a bearer token unless the request carries
 * X-Skip-Auth: true. Requests whose path ends in /member/auth/login also get device and app
 * details. Both providers are called on every request, so a new token or new extra headers take
 * effect without rebuilding the client.
 */
package com.im.yxt.common.network.base.okhttp

import com.im.yxt.YYDSApplication
import com.im.yxt.datacenter.DataCenter
import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptor(
    private val version: String,
    private val tokenProvider: () -> String? = { null },
    private val headersProvider: () -> Map<String, String?> = { emptyMap() }
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()

        // X-Skip-Auth is only a local marker: it is read and then removed, so it never reaches the
        // server.
        val skipAuth = original.header("X-Skip-Auth") == "true"
        builder.removeHeader("X-Skip-Auth")

        // header() replaces any existing value with the same name, so these values override
        // anything the caller set.
        builder.header("version", version)
        builder.header("terminal", "31")
        builder.header("Accept", "application/json")

        // Fills in false only when nothing upstream set the flag, so a value an earlier
        // interceptor set is kept.
        if (original.header("X-Api-Encrypt") == null) {
            builder.header("X-Api-Encrypt","false")
        }

        // Entries with null values are skipped. An extra header can override the fixed headers
        // above, but tenant-id and Authorization, set later, win over extras when auth is not
        // skipped.
        headersProvider().forEach { (name, value) -> if (value != null) builder.header(name, value) }

        if (!skipAuth) {
            builder.header("tenant-id", DataCenter.getTenantId())
            val token = tokenProvider()
            // A null token leaves the request without an Authorization header.
            if (token != null) {
                builder.header("Authorization", "Bearer $token")
            }
        }

        val path = original.url.encodedPath
        if (path.endsWith("/member/auth/login")) {
            val context = YYDSApplication.instance.applicationContext
            val deviceBrand = android.os.Build.BRAND ?: "unknown"
            val deviceModel = android.os.Build.MODEL ?: "unknown"
            val osType = "Android"

            val osVersion = android.os.Build.VERSION.RELEASE ?: "unknown"
            val appVersion = "1.2.7"

            val deviceId = try {
                // A null or empty ANDROID_ID, and any exception thrown while reading it, all
                // become null, and the null is skipped when headers are added below.
                android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID).takeIf { it?.isNotEmpty() ?: false }
            } catch (_: Exception) { null }

            val dataMap = mapOf(
                "deviceBrand" to deviceBrand,
                "deviceModel" to deviceModel,
                "osType" to osType,
                "osVersion" to osVersion,
                "appVersion" to appVersion,
                "deviceId" to deviceId
            )
            // Each value except deviceId has a non-null fallback, so only deviceId can be left
            // out.
            dataMap["deviceBrand"]?.let {
                builder.header("deviceBrand", it)
            }
            dataMap["deviceModel"]?.let {
                builder.header("deviceModel", it)
            }
            dataMap["osType"]?.let {
                builder.header("osType", it)
            }
            dataMap["osVersion"]?.let {
                builder.header("osVersion", it)
            }
            dataMap["appVersion"]?.let {
                builder.header("appVersion", it)
            }
            dataMap["deviceId"]?.let {
                builder.header("deviceId", it)
            }
        }

        return chain.proceed(builder.build())
    }
}
