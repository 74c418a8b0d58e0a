/*
 * A singleton event callback that drops every feedback event it receives.
 */
package com.im.yxt.ui.screen.main.mine.feedback

object IgnoreEventHandler : Function1<FeedbackContract2.Event, Unit> {
    override fun invoke(p1: FeedbackContract2.Event) { /* ignore */
    }
}
