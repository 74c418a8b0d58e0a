/*
 * Writes one error log line when a black list request fails.
 */
package com.im.yxt.ui.screen.message.personal.setting

import unnamed.Logger2
import unnamed.appendAppError

/** Logs a failed black list request. */
internal class BlackListErrorCoroutine {
    suspend operator fun invoke(throwable: Throwable) {
        // The fixed prefix goes into the builder before appendAppError works on it.
        Logger2.error(
            throwable.appendAppError(StringBuilder("拉黑失败： ")).toString()
        )
    }
}
