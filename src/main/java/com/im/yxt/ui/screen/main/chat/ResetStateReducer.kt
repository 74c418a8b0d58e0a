package com.im.yxt.ui.screen.main.chat

/**
 * Marks the socket disconnected (shows the banner); copy keeps every other field as it was.
 */
object ResetStateReducer : (ChatsContract.State) -> ChatsContract.State {
    override fun invoke(state: ChatsContract.State) =
        state.copy(
            isSocketDisconnected = true
        )
}
