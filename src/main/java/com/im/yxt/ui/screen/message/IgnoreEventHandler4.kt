/*
 * The same no-op as IgnoreEventHandler: every event passed in is discarded.
 */
package com.im.yxt.ui.screen.message

/**
 * 忽略所有事件的空事件回调
 */
object IgnoreEventHandler4 : (MessageContract.Event) -> Unit {

    override fun invoke(event: MessageContract.Event) {
        // 空实现
    }
}
