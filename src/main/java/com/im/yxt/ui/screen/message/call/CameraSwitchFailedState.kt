/*
 * Copies the call state, setting statusText, not statusTip, to a fixed message.
 */
package com.im.yxt.ui.screen.message.call

object CameraSwitchFailedState : Function1<CallContract.State, CallContract.State> by { state ->
    state.copy(statusText = "切换镜头失败")
}
