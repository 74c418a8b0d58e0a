/*
 * Success carries data; Error carries an AppError, typed as Nothing.
 */
package com.im.yxt.common.network.base.result

sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()
    data class Error(val error: AppError) : ApiResult<Nothing>()
}
