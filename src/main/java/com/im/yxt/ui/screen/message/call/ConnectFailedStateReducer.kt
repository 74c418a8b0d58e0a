/*
 * Puts the given error code into the status hint text and leaves every other field of the state
 * unchanged.
 */
package com.im.yxt.ui.screen.message.call

internal class ConnectFailedStateReducer(private val code: Int) : (CallContract.State) -> CallContract.State {
    override fun invoke(prev: CallContract.State): CallContract.State = prev.copy(
        statusHint = "连接失败(错误码: $code)"
    )
}
