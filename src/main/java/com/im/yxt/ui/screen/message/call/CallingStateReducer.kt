/*
 * Moves the call to CALLING, clears the connecting and rejecting flags and shows the answering
 * hint; all other fields are copied unchanged.
 */
package com.im.yxt.ui.screen.message.call

import unnamed.CallStatus

internal object CallingStateReducer : (CallContract.State) -> CallContract.State {
    override fun invoke(prev: CallContract.State): CallContract.State = prev.copy(
        callStatus = CallStatus.CALLING,
        isConnecting = false,
        isRejecting = false,
        statusHint = "正在接听..."
    )
}
