/*
 * Logs a failed dictionary-data fetch as an error, with a fixed prefix followed by
 * appendAppError's rendering of the throwable.
 */
package com.im.yxt.ui.screen.main.moments.publish

import unnamed.Logger2
import unnamed.appendAppError

class FetchDictDataErrorHandler : suspend (Throwable) -> Unit {

    override suspend fun invoke(it: Throwable) {
        Logger2.error(it.appendAppError(builder = StringBuilder().append("获取话题人数列表失败：")))
    }

}
