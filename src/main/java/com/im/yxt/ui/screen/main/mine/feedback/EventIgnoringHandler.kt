/*
 * A singleton event callback that accepts any feedback event and discards it.
 */
package com.im.yxt.ui.screen.main.mine.feedback

object EventIgnoringHandler : Function1<FeedbackContract2.Event, Unit> {
    override fun invoke(p1: FeedbackContract2.Event) { }
}
