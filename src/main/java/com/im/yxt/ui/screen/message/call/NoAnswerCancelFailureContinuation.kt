/*
 * Failure handler for the no-answer cancel request: it logs the throwable, which may be null,
 * under the CallViewModel tag.
 */
package com.im.yxt.ui.screen.message.call

import unnamed.Logger2

internal class NoAnswerCancelFailureContinuation {
    suspend operator fun invoke(throwable: Throwable?) {
        Logger2.instance.tag("CallViewModel")
        Logger2.instance.error(throwable, "webrtcCancel failed after no-answer timeout")
    }
}
