/*
 * Sends the outgoing call request for the current peer with the offer and call id. On success, it
 * starts the no-answer timeout, joins the channel and starts the heartbeat; on failure, it
 * finishes the call as failed.
 */
package com.im.yxt.ui.screen.message.call

import com.im.yxt.common.network.subscribe
import unnamed.CallType

internal class StartOutgoingCallContinuation(
    private val model: CallViewModel,
    private val offer: String,
    private val callId: String,
    private val rtcToken: String,
    private val channelName: String,
    private val type: CallType,
) {
    suspend operator fun invoke() {
        val callFlow = model.msgRepo.webrtcCall(model.peerId, offer, callId)
        // rtcToken, channelName and type are not used here; they are only passed on to the success
        // handler.
        subscribe(
            callFlow,
            OutgoingCallSuccessContinuation(model, rtcToken, channelName, type)::invoke,
            OutgoingCallFailureContinuation(model)::invoke
        )
    }
}
