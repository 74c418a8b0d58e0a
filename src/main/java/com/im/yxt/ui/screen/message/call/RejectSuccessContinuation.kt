/*
 * After a successful reject request, this logs the success and finishes the call as rejected, just
 * as RejectFailureContinuation does.
 */
package com.im.yxt.ui.screen.message.call

import unnamed.Logger2

internal class RejectSuccessContinuation(private val model: CallViewModel) {
    suspend operator fun invoke(data: Boolean) {
        Logger2.instance.tag("CallViewModel")
        Logger2.instance.info("webrtcReject success")
        model.finishCall("rejected")
    }
}
