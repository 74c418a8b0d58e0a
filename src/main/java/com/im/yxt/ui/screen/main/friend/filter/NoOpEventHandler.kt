/*
 * Event handler that ignores every event, used by the screen preview.
 */
package com.im.yxt.ui.screen.main.friend.filter

internal object NoOpEventHandler : (FriendFilterContract.Event) -> Unit {
    override fun invoke(event: FriendFilterContract.Event) = Unit
}
