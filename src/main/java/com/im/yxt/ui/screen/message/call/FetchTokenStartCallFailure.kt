/*
 * When the token request for an outgoing call fails, logs the error, shows a credential-failure
 * tip and finishes the call with "failed" after 1500 ms.
 */
package com.im.yxt.ui.screen.message.call

import unnamed.Logger2

internal class FetchTokenStartCallFailure(private val model: CallViewModel) :
    suspend (Throwable) -> Unit {
    override suspend operator fun invoke(error: Throwable) {
        Logger2.tag("CallViewModel")
        Logger2.error(error, "getWebrtcToken failed for outgoing call")
        model.finishCall(
            "failed",
            statusTip = "获取通话凭证失败",
            delayMillis = 1500L
        )
    }
}
