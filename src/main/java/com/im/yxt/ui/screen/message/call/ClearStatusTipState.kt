/*
 * Clears the accepting, connecting and reconnecting flags but keeps statusTip as it is. FinishCall
 * uses the shared instance when it has no tip to show.
 */
package com.im.yxt.ui.screen.message.call

internal class ClearStatusTipState : (CallContract.State) -> CallContract.State {
    companion object {
        val instance = ClearStatusTipState()
    }

    override fun invoke(state: CallContract.State): CallContract.State {
        return state.copy(
            isAcceptingIncoming = false,
            isConnecting = false,
            isReconnecting = false
        )
    }
}
