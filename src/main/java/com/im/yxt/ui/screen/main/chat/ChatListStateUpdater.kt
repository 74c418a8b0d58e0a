package com.im.yxt.ui.screen.main.chat

import com.im.yxt.common.network.entity.ChatBean

internal class ChatListStateUpdater(
    private val chats: List<ChatBean>
) : (ChatsContract.State) -> ChatsContract.State {

    override fun invoke(state: ChatsContract.State): ChatsContract.State {
        state.chatList.apply {
            clear()
            addAll(chats)
        }

        return state
    }
}
