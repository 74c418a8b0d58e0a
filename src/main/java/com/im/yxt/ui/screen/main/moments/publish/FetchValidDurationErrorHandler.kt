/*
 * Logs a failed valid-duration fetch as an error; appendAppError writes the throwable's details
 * after a fixed prefix.
 */
package com.im.yxt.ui.screen.main.moments.publish

import unnamed.Logger2
import unnamed.appendAppError

class FetchValidDurationErrorHandler : suspend (Throwable) -> Unit {

    override suspend fun invoke(it: Throwable) {
        Logger2.error(it.appendAppError(builder = StringBuilder().append("获取有效时长列表失败：")))
    }

}
