package com.im.yxt.ui.screen.main.chat

/**
 * Marks the socket connected (hides the banner); copy keeps every other field as it was.
 */
object ConnectedStateReducer : (ChatsContract.State) -> ChatsContract.State {
    override fun invoke(state: ChatsContract.State) =
        state.copy(
            isSocketDisconnected = false
        )
}
