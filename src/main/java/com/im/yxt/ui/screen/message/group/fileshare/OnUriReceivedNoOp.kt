package com.im.yxt.ui.screen.message.group.fileshare

import android.net.Uri

/**
 * 无操作的 URI 回调。
 */
private object OnUriReceivedNoOp : (Uri) -> Unit {
    /**
     * Accepts and drops the Uri; holds no state, so one instance serves all callers.
     */
    override fun invoke(p1: Uri) {
        // no-op
    }
}
