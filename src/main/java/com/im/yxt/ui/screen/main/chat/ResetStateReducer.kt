package com.im.yxt.ui.screen.main.chat

/**
 * Sets isConnected to false; copy keeps every other field as it was.
 */
object ResetStateReducer : (ChatsContract.State) -> ChatsContract.State {
    override fun invoke(state: ChatsContract.State) =
        state.copy(
            isConnected = false
        )
}
