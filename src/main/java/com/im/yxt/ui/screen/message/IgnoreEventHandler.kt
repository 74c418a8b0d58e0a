/*
 * A stateless singleton event handler that accepts any MessageContract.Event and does nothing with
 * it.
 */
package com.im.yxt.ui.screen.message

/**
 * 忽略所有事件的空事件回调
 */
object IgnoreEventHandler : (MessageContract.Event) -> Unit {

    override fun invoke(event: MessageContract.Event) {
        // 空实现
    }
}
