/*
 * Takes a RecordContract event and discards it; invoking it has no effect.
 */
package com.im.yxt.ui.screen.message.record.search

object ValidateEventAction : Function1<RecordContract.Event, Unit> {
    override fun invoke(event: RecordContract.Event) {}
}
