/*
 * Copies the call state, flagging a peer network error, zeroing errorCode and setting a
 * reconnect-wait statusText.
 */
package com.im.yxt.ui.screen.message.call

object PeerNetworkErrorState : Function1<CallContract.State, CallContract.State> by { state ->
    state.copy(
        isPeerNetworkError = true,
        errorCode = 0,
        statusText = "对方网络异常，等待重连...",
    )
}
