// Stand-in for XUpdate (com.xuexiang.xupdate): its log switch, level and tag, writing to android.util.Log.
package com.xuexiang.xupdate.logs

import android.util.Log

object UpdateLog {
    /** Where enabled lines go: priority, tag, message. */
    var logger: (Int, String, String) -> Unit = { priority, tag, msg -> Log.println(priority, tag, msg) }
    var isLogEnabled = false

    /** Lines below this android.util.Log priority are dropped. */
    var logPriority = Log.VERBOSE
    var tag = "XUpdate"

    @JvmStatic
    fun log(msg: String) {
        if (isLogEnabled && Log.DEBUG >= logPriority) logger(Log.DEBUG, tag, msg)
    }
}
