/*
 * Copies the OnTitleChange event's value into the state's title; the cast runs on invoke, so any
 * other event type throws there.
 */
package com.im.yxt.ui.screen.main.moments.publish

class SetTitleReducer(private val event: PublishContract.Event) : (PublishContract.State) -> PublishContract.State {
    override fun invoke(state: PublishContract.State): PublishContract.State {
        val text = (event as PublishContract.Event.OnTitleChange).value
        return state.copy(title = text)
    }
}
