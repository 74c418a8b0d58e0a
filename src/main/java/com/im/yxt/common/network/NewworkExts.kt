/*
 * Converts Retrofit responses that wrap a BaseEntity into ApiResult values. Failed HTTP or
 * business codes show a toast, and thrown exceptions are mapped to AppError kinds. apiFlow runs a
 * request through apiCallWithRetry on the IO dispatcher and turns the ApiResult into a Flow that
 * either emits the data or throws the AppError. subscribe collects such a flow on the main thread,
 * passes data and errors to optional callbacks, and redirects to login on Unauthorized while
 * MainNavigator.callFlagSet is false. getAppError and printAppError turn any Throwable into a
 * readable message.
 */
package com.im.yxt.common.network

import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.hjq.toast.Toaster
import unnamed.Logger2
import com.im.yxt.common.network.base.model.BaseEntity
import com.im.yxt.common.network.base.result.ApiResult
import com.im.yxt.common.network.base.result.AppError
import com.im.yxt.common.network.base.result.toReadableMessage
import com.im.yxt.common.network.base.util.ToastUtil
import com.im.yxt.common.network.base.util.apiCallWithRetry
import com.im.yxt.ui.screen.main.MainNavigator
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * 展平 BaseEntity -> ApiResult<T> 并统一处理业务码/错误
 */
fun <T : Any> Response<out BaseEntity<out T?>>.toApiResult(): ApiResult<T> {
    val httpResp = this.raw()
    return try {
        if (!httpResp.isSuccessful) {
            val code = httpResp.code
            val message = httpResp.message
            // A 401 never gets a toast here; a 500 with a non-empty status message is toasted and
            // then becomes Server(500, null).
            if (message?.isNotEmpty() == true && code != 401) {
                Toaster.show(message)
            }
            // Only 401, 403, 404 and 5xx get dedicated errors, while any other code such as 409
            // becomes Http with the status message and the error body text.
            return when {
                code == 401 -> ApiResult.Error(AppError.Unauthorized(null))
                code == 403 -> ApiResult.Error(AppError.Forbidden(null))
                code == 404 -> ApiResult.Error(AppError.NotFound(null))
                code in 500..599 -> ApiResult.Error(AppError.Server(code, null))
                else -> ApiResult.Error(AppError.Http(code, message, this.errorBody()?.string()))
            }
        }

        val entity = this.body()
        // A body counts as success only when status_code is 0 or in 200..299, and a null body is
        // always treated as a failure.
        if (entity == null || (entity.status_code != 0 && entity.status_code !in 200..299)) {
            // With a null body the HTTP values are used, so a 200 response without a body ends up
            // as Http(200, message).
            val businessCode = entity?.status_code ?: httpResp.code
            val businessMsg = entity?.message ?: httpResp.message
            // The exact message "Unauthorized" is replaced by a re-login prompt, and other
            // non-empty messages are shown unchanged.
            if (businessMsg?.isNotEmpty() == true) if ("Unauthorized" == businessMsg) {
                ToastUtil.show("token过期需要重新登录")
            } else {
                ToastUtil.show(businessMsg)
            }
            return when (businessCode) {
                401 -> ApiResult.Error(AppError.Unauthorized(businessMsg))
                403 -> ApiResult.Error(AppError.Forbidden(businessMsg))
                404 -> ApiResult.Error(AppError.NotFound(businessMsg))
                else -> ApiResult.Error(AppError.Http(businessCode, businessMsg))
            }
        }
        // A successful entity whose data is null is reported as a Parse error instead of being
        // emitted.
        val data = entity.data ?: return ApiResult.Error(AppError.Parse(NullPointerException("Empty data")))
        return ApiResult.Success(data)
    } catch (t: Throwable) {
        // The timeout case must come before IOException, because SocketTimeoutException is a
        // subclass of it and would otherwise be classed as Network.
        when (t) {
            is SocketTimeoutException -> ApiResult.Error(AppError.Timeout(IOException(t)))
            is IOException -> ApiResult.Error(AppError.Network(t))
            is JsonParseException, is JsonSyntaxException -> ApiResult.Error(AppError.Parse(t))
            else -> ApiResult.Error(AppError.Unknown(t))
        }
    }
}

/**
 * 带重试 + 统一错误的 apiFlow
 * 使用示例：
 * fun getUsers(): Flow<List<User>> = apiFlow({ api.getUsers() })
 */
fun <T : Any> apiFlow(
    maxRetries: Int = 3,
    baseDelayMs: Long = 300L,
    maxDelayMs: Long = 3000L,
    block: suspend () -> Response<out BaseEntity<out T?>>
): Flow<T> = flow {
    val result = apiCallWithRetry(
        maxRetries = maxRetries,
        baseDelayMs = baseDelayMs,
        maxDelayMs = maxDelayMs,
        block = block
    )
    // Throwing the error lets downstream catch operators, such as the one in subscribe, receive
    // the AppError itself.
    when (result) {
        is ApiResult.Success -> emit(result.data)
        is ApiResult.Error -> throw result.error
    }
}.flowOn(Dispatchers.IO)

fun getAppError(it: Throwable): String {
    // Tries the AppError readable message first, then the exception message, then a fixed default
    // text.
    return (it as? AppError)?.toReadableMessage() ?: it.message ?: "请求失败，请稍后重试"
}

fun printAppError(it: Throwable) {
    Logger2.error(getAppError(it))
}


/**
 * 在主线程收集 Flow，成功与失败分别回调（均可选）
 */
suspend fun <T> Flow<T>.subscribe(onSuccess: (suspend (T) -> Unit)? = null, onError: (suspend (Throwable) -> Unit)? = null) {
    // 1. 【关键步骤】通过 Dispatchers.Main 上下文，强制整个链条在主线程启动
    // This ensures that both `collect` and `catch` blocks run on the main thread.
    withContext(Dispatchers.Main) {
        // 2. 在主线程中收集 Flow
        this@subscribe
            .catch {
                // onError runs before the Unauthorized check, so callers see the error even when a
                // login redirect follows.
                onError?.let { onError -> onError(it) }
                if (it is AppError.Unauthorized && !MainNavigator.callFlagSet) {
                    MainNavigator.redirectToLogin(false)
                }
            }
            .collect { data ->
                // 在这里处理成功的数据
                onSuccess?.let { onSuccess -> onSuccess(data) }
            }
    }
}
