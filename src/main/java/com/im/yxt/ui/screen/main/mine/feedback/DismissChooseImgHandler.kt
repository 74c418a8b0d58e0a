/*
 * Turns a no-argument callback into an OnDialogDismissChooseImg event sent to onEvent.
 */
package com.im.yxt.ui.screen.main.mine.feedback

class DismissChooseImgHandler(private val onEvent: (FeedbackContract2.Event) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(FeedbackContract2.Event.OnDialogDismissChooseImg)
    }
}
