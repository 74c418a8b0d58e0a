/*
 * Failure handler for hangup: logs the throwable at debug level under the CallViewModel tag.
 */
package com.im.yxt.ui.screen.message.call

import unnamed.Logger2

class WebrtcHangupFailureLogger : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        Logger2.tag("CallViewModel")
        Logger2.d(error, "webrtcHandup failed")
    }
}
