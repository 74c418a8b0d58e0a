/*
 * Handles a failed accept of an incoming call by logging the error and resetting the screen to the
 * incoming state.
 */
package com.im.yxt.ui.screen.message.call

import unnamed.Logger2

internal class AcceptIncomingCallFailure(private val model: CallViewModel) {
    suspend operator fun invoke(error: Throwable) {
        Logger2.tag("CallViewModel")
        Logger2.error(error, "webrtcAccept failed")
        model.setState(SetIncomingFailedState)
    }
}
