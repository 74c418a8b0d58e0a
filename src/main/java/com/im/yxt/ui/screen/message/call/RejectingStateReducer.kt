/*
 * Sets isRejecting and shows the rejecting hint; callStatus and all other fields are left
 * unchanged.
 */
package com.im.yxt.ui.screen.message.call

internal object RejectingStateReducer : (CallContract.State) -> CallContract.State {
    override fun invoke(prev: CallContract.State): CallContract.State = prev.copy(
        isRejecting = true,
        statusHint = "正在拒绝..."
    )
}
