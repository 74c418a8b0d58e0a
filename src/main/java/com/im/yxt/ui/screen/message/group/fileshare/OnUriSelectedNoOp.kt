package com.im.yxt.ui.screen.message.group.fileshare

import android.net.Uri

/**
 * 无操作的 URI 回调。
 */
private object OnUriSelectedNoOp : (Uri) -> Unit {
    /**
     * Drops the selected Uri; holds no state, so one instance serves all callers.
     */
    override fun invoke(p1: Uri) {
        // no-op
    }
}
