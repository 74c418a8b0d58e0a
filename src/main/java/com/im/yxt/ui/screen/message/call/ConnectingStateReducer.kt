/*
 * Sets isConnecting, clears isRejecting and shows the same hint that CallingStateReducer uses;
 * callStatus stays as it was.
 */
package com.im.yxt.ui.screen.message.call

internal object ConnectingStateReducer : (CallContract.State) -> CallContract.State {
    override fun invoke(prev: CallContract.State): CallContract.State = prev.copy(
        isConnecting = true,
        isRejecting = false,
        statusHint = "正在接听..."
    )
}
