/*
 * Stores the given code as errorMessageRes, ends any reconnecting state and blanks the status
 * hint; callStatus and the other fields are left as they were.
 */
package com.im.yxt.ui.screen.message.call

internal class ErrorMessageStateReducer(private val code: Int) : (CallContract.State) -> CallContract.State {
    override fun invoke(prev: CallContract.State): CallContract.State = prev.copy(
        isReconnecting = false,
        errorMessageRes = code,
        statusHint = ""
    )
}
