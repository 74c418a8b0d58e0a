/*
 * Event callback that accepts any friend event and returns Unit without acting on it.
 */
package com.im.yxt.ui.screen.main.friend

private object IgnoreEventAction : (FriendContract.Event) -> Unit {
    override fun invoke(event: FriendContract.Event): Unit = Unit
}
