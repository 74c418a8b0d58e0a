/*
 * When the outgoing call request fails, this logs the error and ends the call with the status
 * "failed", a failure hint and the value 1500L.
 */
package com.im.yxt.ui.screen.message.call

import unnamed.Logger2

internal class OutgoingCallFailureContinuation(private val model: CallViewModel) {
    suspend operator fun invoke(throwable: Throwable?) {
        Logger2.instance.tag("CallViewModel")
        Logger2.instance.error(throwable, "webrtcCall failed")
        model.finishCall("failed", "呼叫失败", 1500L)
    }
}
