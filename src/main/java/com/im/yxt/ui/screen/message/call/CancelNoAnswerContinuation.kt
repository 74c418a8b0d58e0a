/*
 * Sends a cancel signal for the current peer through the message repository and hands the result
 * to the no-answer cancel handlers, which only log it.
 */
package com.im.yxt.ui.screen.message.call

import com.im.yxt.common.network.subscribe

internal class CancelNoAnswerContinuation(private val model: CallViewModel) {
    suspend operator fun invoke() {
        val signalFlow = model.msgRepo.webrtcCancel(model.peerId)
        subscribe(
            signalFlow,
            NoAnswerCancelSuccessContinuation()::invoke,
            NoAnswerCancelFailureContinuation()::invoke
        )
    }
}
