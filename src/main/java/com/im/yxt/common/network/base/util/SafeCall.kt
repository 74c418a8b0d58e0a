/*
 * Runs a Retrofit call on the IO dispatcher and turns its response or thrown exception into an
 * ApiResult. apiCallWithRetry repeats the call with capped exponential backoff plus jitter while
 * the error is Timeout, Network or Server and retries remain.
 */
package com.im.yxt.common.network.base.util

import com.im.yxt.common.network.toApiResult
import com.im.yxt.common.network.base.model.BaseEntity
import com.im.yxt.common.network.base.result.ApiResult
import com.im.yxt.common.network.base.result.AppError
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.math.min
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.Response

private suspend fun <T : Any> attemptCall(
    block: suspend () -> Response<out BaseEntity<out T?>>
): ApiResult<T> {
    return try {
        block().toApiResult()
    } catch (e: Throwable) {
        // Any Throwable from the call or from toApiResult becomes an error result.
        errorResult(e)
    }
}

private fun <T> errorResult(e: Throwable): ApiResult<T> {
    // SocketTimeoutException extends IOException, so its branch must come first or timeouts would
    // be reported as Network.
    return when (e) {
        is SocketTimeoutException -> ApiResult.Error(
            AppError.Timeout(IOException(e))
        )

        is IOException -> ApiResult.Error(
            AppError.Network(e)
        )

        else -> ApiResult.Error(
            AppError.Unknown(e)
        )
    }
}

private fun <T> shouldRetry(
    result: ApiResult<T>,
    attempt: Int,
    maxRetries: Int
): Boolean {
    val error = (result as? ApiResult.Error)?.error

    // Successes and other error kinds end the loop; attempt counts retries already made, so at
    // most maxRetries + 1 calls run.
    return (error is AppError.Timeout ||
            error is AppError.Network ||
            error is AppError.Server) &&
            attempt < maxRetries
}

suspend fun <T : Any> apiCallWithRetry(
    maxRetries: Int = 3,
    baseDelayMs: Long = 300,
    maxDelayMs: Long = 3_000,
    block: suspend () -> Response<out BaseEntity<out T?>>
): ApiResult<T> = withContext(Dispatchers.IO) {

    var attempt = 0
    var result = attemptCall(block)

    while (shouldRetry(result, attempt, maxRetries)) {

        // With the defaults, retries after attempt 0, 1 and 2 wait 300, 600 and 1200 ms plus up to
        // 300 ms jitter, capped at 3000.
        val exponential = baseDelayMs * (1L shl attempt)

        // Random jitter in [0, baseDelayMs]
        val jitter =
            Random.nextLong(baseDelayMs + 1)

        val delayMs =
            min(jitter + exponential, maxDelayMs)

        delay(delayMs)

        attempt++

        result = attemptCall(block)
    }

    result
}
