/*
 * Logs a failed topics fetch as an error; appendAppError writes the throwable's details after a
 * fixed prefix.
 */
package com.im.yxt.ui.screen.main.moments.publish

import unnamed.Logger2
import unnamed.appendAppError

class FetchTopicsErrorHandler : suspend (Throwable) -> Unit {

    override suspend fun invoke(it: Throwable) {
        Logger2.error(it.appendAppError(builder = StringBuilder().append("获取话题列表失败： ")))
    }
}
