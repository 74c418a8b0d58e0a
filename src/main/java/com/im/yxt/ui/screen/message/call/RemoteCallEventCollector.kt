/*
 * Collects a flow of bus events for one CallViewModel and acts only on RTC accept and end events
 * from that view model's peer. Events of other kinds, and events from other peers, are ignored.
 */
package com.im.yxt.ui.screen.message.call

import com.im.yxt.bus.MessageEvent
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CallStatus
import unnamed.Logger2

class RemoteCallEventCollector<T>(private val viewModel: CallViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: a value that is not a MessageEvent throws ClassCastException.
        val event = value as MessageEvent
        when (event) {
            is MessageEvent.RtcAccepted -> if (event.peerId == viewModel.peerId) {
                Logger2.tag("CallViewModel")
                Logger2.e("Peer accepted the call")
                // Cancels the job keyed outgoingNoAnswerTimeout before any state change.
                viewModel.cancelLaunch("outgoingNoAnswerTimeout")
                // Only a call still in CALLING moves to connecting, so an accept that arrives
                // after the status has changed leaves the state as it is.
                if ((viewModel.viewState.value as CallContract.State).callStatus == CallStatus.CALLING) {
                    viewModel.setState(ConnectingStateCopier)
                }
            }

            is MessageEvent.RtcEnded -> {
                // Skips end events from other peers, and any end event that arrives while
                // isFinishing is set.
                if (event.peerId != viewModel.peerId || viewModel.isFinishing) return
                Logger2.tag("CallViewModel")
                Logger2.e("Call ended by peer: %s", event.reason)
                // The peer's reason string is both mapped to the end result and logged unchanged;
                // the close is delayed by 1000 ms.
                viewModel.finishCall(
                    endType = viewModel.mapRemoteEndReasonToResult(event.reason),
                    logDesc = event.reason,
                    closeDelayMs = 1000L,
                )
            }

            else -> Unit
        }
    }
}
