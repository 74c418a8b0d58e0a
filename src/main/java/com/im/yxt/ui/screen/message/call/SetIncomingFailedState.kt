/*
 * Clears the accepting and connecting flags, sets the direction back to INCOMING and shows a retry
 * tip.
 */
package com.im.yxt.ui.screen.message.call

import unnamed.CallDirection

/** 接听失败时复位为来电状态并提示。 */
internal object SetIncomingFailedState : (CallContract.State) -> CallContract.State {
    override fun invoke(state: CallContract.State) = state.copy(
        isAcceptingIncoming = false,
        isConnecting = false,
        direction = CallDirection.INCOMING,
        statusTip = "接听失败，请重试"
    )
}
