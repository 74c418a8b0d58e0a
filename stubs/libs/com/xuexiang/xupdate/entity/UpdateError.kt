// Stand-in for XUpdate (com.xuexiang.xupdate): an update failure with its code; the message comes with each error.
package com.xuexiang.xupdate.entity

import android.content.Context

class UpdateError(val code: Int, message: String? = null) : Throwable(message) {

    override fun toString(): String = if (message.isNullOrEmpty()) "UpdateError $code" else "$message ($code)"

    companion object {
        /** The stand-in keeps no message table, so there is nothing to load. */
        @JvmStatic
        fun init(context: Context) {
        }
    }
}
