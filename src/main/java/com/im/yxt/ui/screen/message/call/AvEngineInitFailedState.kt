/*
 * Copies the call state, replacing only statusTip with a different fixed message.
 */
package com.im.yxt.ui.screen.message.call

object AvEngineInitFailedState : Function1<CallContract.State, CallContract.State> by { state ->
    state.copy(statusTip = "音视频引擎初始化失败")
}
