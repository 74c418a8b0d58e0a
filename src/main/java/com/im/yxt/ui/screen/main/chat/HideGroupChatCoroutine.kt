/*
 * Hiding a group chat here only triggers a remote reload of the chat list.
 */
package com.im.yxt.ui.screen.main.chat

class HideGroupChatCoroutine(
    private val model: ChatsViewModel,
) {
    suspend operator fun invoke() {
        model.fetchChats(isRemote = true)
    }
}
