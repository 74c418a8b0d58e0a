/*
 * Accepts any RecordContract event and ignores it; invoking it does nothing.
 */
package com.im.yxt.ui.screen.message.record.search

object CheckEventAction : Function1<RecordContract.Event, Unit> {
    override fun invoke(event: RecordContract.Event) {}
}
