/*
 * A callable object that sends OnConfirmGroupRecall to the supplied event handler every time it is
 * invoked.
 */
package com.im.yxt.ui.screen.message

/**
 * 确认群撤回的事件回调
 */
class ConfirmGroupRecallAction(
    private val onEvent: (MessageContract.Event) -> Unit
) : () -> Unit {

    override fun invoke() {
        onEvent(MessageContract.Event.OnConfirmGroupRecall)
    }
}
