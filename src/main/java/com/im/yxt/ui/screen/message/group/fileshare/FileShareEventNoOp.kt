/*
 * Accepts any FileShareContract.Event and does nothing with it.
 */
package com.im.yxt.ui.screen.message.group.fileshare

/**
 * 无操作的事件回调。
 */
private object FileShareEventNoOp : (FileShareContract.Event) -> Unit {
    override fun invoke(p1: FileShareContract.Event) {
        // no-op
    }
}
