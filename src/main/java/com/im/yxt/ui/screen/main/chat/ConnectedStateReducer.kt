package com.im.yxt.ui.screen.main.chat

/**
 * Sets isConnected to true; copy keeps every other field as it was.
 */
object ConnectedStateReducer : (ChatsContract.State) -> ChatsContract.State {
    override fun invoke(state: ChatsContract.State) =
        state.copy(
            isConnected = true
        )
}
