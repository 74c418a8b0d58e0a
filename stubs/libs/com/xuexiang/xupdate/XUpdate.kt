// Stand-in for XUpdate (com.xuexiang.xupdate): the global update settings; the app's own check reads them.
package com.xuexiang.xupdate

import android.content.Context
import com.xuexiang.xupdate.listener.OnUpdateFailureListener
import com.xuexiang.xupdate.proxy.IUpdateHttpService

class XUpdate private constructor() {
    var isWifiOnly = true
    var isGetRequest = false
    var failureListener: OnUpdateFailureListener? = null
    var updateHttpService: IUpdateHttpService? = null
    var updateCallback: UpdateCallback? = null
    var context: Context? = null

    companion object {
        private val instance = XUpdate()

        @JvmStatic
        fun get(): XUpdate = instance
    }
}
