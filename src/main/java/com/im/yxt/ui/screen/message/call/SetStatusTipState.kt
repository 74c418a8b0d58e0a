/*
 * Sets the given statusTip and clears the accepting, connecting and reconnecting flags, so the tip
 * takes the place of any progress indicator.
 */
package com.im.yxt.ui.screen.message.call

internal class SetStatusTipState(private val statusTip: String) :
    (CallContract.State) -> CallContract.State {
    override fun invoke(state: CallContract.State): CallContract.State {
        return state.copy(
            isAcceptingIncoming = false,
            isConnecting = false,
            isReconnecting = false,
            statusTip = statusTip
        )
    }
}
