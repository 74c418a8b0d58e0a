/*
 * Ignores every event passed in, just like NoOpEventConsumer does.
 */
package com.im.yxt.ui.screen.message.forward

/** 无操作的事件处理器 */
object NoOpEventHandler : (ForwardContract.Event) -> Unit {
    override fun invoke(event: ForwardContract.Event) {}
}
