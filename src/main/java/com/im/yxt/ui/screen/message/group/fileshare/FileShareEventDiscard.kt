/*
 * An event callback that drops every FileShareContract.Event it receives.
 */
package com.im.yxt.ui.screen.message.group.fileshare

/**
 * 无操作的事件回调。
 */
private object FileShareEventDiscard : (FileShareContract.Event) -> Unit {
    override fun invoke(p1: FileShareContract.Event) {
        // no-op
    }
}
