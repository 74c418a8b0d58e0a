/*
 * Success handler for the no-answer cancel request: it ignores the boolean result and only logs an
 * info line.
 */
package com.im.yxt.ui.screen.message.call

import unnamed.Logger2

internal class NoAnswerCancelSuccessContinuation {
    suspend operator fun invoke(data: Boolean) {
        Logger2.instance.tag("CallViewModel")
        Logger2.instance.info("webrtcCancel success after no-answer timeout")
    }
}
