/*
 * An event callback that drops every ForwardContract.Event it is given.
 */
package com.im.yxt.ui.screen.message.forward

/** 无操作的事件消费者 */
object NoOpEventConsumer : (ForwardContract.Event) -> Unit {
    override fun invoke(event: ForwardContract.Event) {}
}
