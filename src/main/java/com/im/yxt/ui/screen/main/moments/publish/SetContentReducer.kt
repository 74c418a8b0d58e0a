/*
 * Copies the OnContentChange event's value into the state's content; the cast runs on invoke, so
 * any other event type throws there.
 */
package com.im.yxt.ui.screen.main.moments.publish

class SetContentReducer(private val event: PublishContract.Event) : (PublishContract.State) -> PublishContract.State {
    override fun invoke(state: PublishContract.State): PublishContract.State {
        val text = (event as PublishContract.Event.OnContentChange).value
        return state.copy(content = text)
    }
}
