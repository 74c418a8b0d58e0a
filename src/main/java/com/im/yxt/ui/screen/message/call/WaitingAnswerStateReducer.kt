/*
 * Clears isConnecting and picks the hint by direction: outgoing calls show a waiting hint, and
 * incoming calls show the same hint as CallingStateReducer.
 */
package com.im.yxt.ui.screen.message.call

internal object WaitingAnswerStateReducer : (CallContract.State) -> CallContract.State {
    override fun invoke(prev: CallContract.State): CallContract.State = prev.copy(
        isConnecting = false,
        statusHint = if (prev.isOutgoing) "等待对方接听..." else "正在接听..."
    )
}
