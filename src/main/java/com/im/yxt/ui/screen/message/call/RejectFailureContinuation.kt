/*
 * Handles a failed reject request by printing and logging the throwable, but still finishes the
 * call as rejected, so both outcomes end the call the same way.
 */
package com.im.yxt.ui.screen.message.call

import unnamed.Logger2

internal class RejectFailureContinuation(private val model: CallViewModel) {
    suspend operator fun invoke(throwable: Throwable?) {
        throwable?.printStackTrace()
        model.finishCall("rejected")
        Logger2.instance.tag("CallViewModel")
        Logger2.instance.error(throwable, "webrtcReject failed")
    }
}
