package com.im.yxt.common.network.base.okhttp

import java.io.IOException
import java.io.InterruptedIOException
import kotlin.math.min
import kotlin.math.pow
import kotlin.random.Random
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Simple, safe-by-default retry for network failures.
 * - Retries on IOExceptions (e.g., SocketException, SSLHandshakeException) and on server 5xx responses
 * - Never retries non-idempotent methods (e.g., POST, PUT, PATCH, DELETE) unless allowed via header X-Retry-Allowed: true
 * - Exponential backoff with jitter, capped by maxDelayMs
 */
class RetryInterceptor(
    private val maxRetries: Int = 2,
    private val baseDelayMs: Long = 300,
    private val maxDelayMs: Long = 3000,
    private val retryPostWhenAllowed: Boolean = true
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val method = request.method.uppercase()
        val idempotent = (method == "GET" || method == "HEAD" || method == "OPTIONS")
        val explicitlyAllowed = retryPostWhenAllowed && (request.header("X-Retry-Allowed") == "true")
        if (!idempotent && !explicitlyAllowed) {
            // Do not retry non-idempotent requests by default
            return chain.proceed(request)
        }

        var attempt = 0
        var lastException: IOException? = null

        while (attempt <= maxRetries) {
            try {
                val resp = chain.proceed(request)
                // Retry on server 5xx if attempts remain
                if (resp.code in 500..599 && attempt < maxRetries) {
                    resp.close()
                    backoffSleep(attempt)
                    attempt++
                    continue
                }
                return resp
            } catch (e: IOException) {
                lastException = e
                if (attempt >= maxRetries) throw e
                backoffSleep(attempt)
                attempt++
            }
        }
        throw lastException ?: IOException("Unknown network error")
    }

    private fun backoffSleep(attempt: Int) {
        val exp = baseDelayMs * 2.0.pow(attempt.toDouble()).toLong()
        val jitter = Random.nextLong(baseDelayMs)
        val delay = min(exp + jitter, maxDelayMs)
        try {
            Thread.sleep(delay)
        } catch (_: InterruptedException) {
            Thread.currentThread().interrupt()
            throw InterruptedIOException("Retry interrupted")
        }
    }
}
