// Stand-in for XUpdate (com.xuexiang.xupdate): told when an update check or download fails.
package com.xuexiang.xupdate.listener

import com.xuexiang.xupdate.entity.UpdateError

fun interface OnUpdateFailureListener {
    fun onFailure(error: UpdateError)
}
