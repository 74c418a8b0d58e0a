/*
 * Marks the call CONNECTED, clears both the connecting and reconnecting flags and empties the
 * status hint; other fields, such as isRejecting, carry over.
 */
package com.im.yxt.ui.screen.message.call

import unnamed.CallStatus

internal object ConnectedStateReducer : (CallContract.State) -> CallContract.State {
    override fun invoke(prev: CallContract.State): CallContract.State = prev.copy(
        callStatus = CallStatus.CONNECTED,
        isConnecting = false,
        isReconnecting = false,
        statusHint = ""
    )
}
