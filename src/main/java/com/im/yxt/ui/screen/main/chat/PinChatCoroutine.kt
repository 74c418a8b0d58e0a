/*
 * Pinning a chat here only triggers a remote reload of the chat list.
 */
package com.im.yxt.ui.screen.main.chat

class PinChatCoroutine(
    private val model: ChatsViewModel,
) {
    suspend operator fun invoke() {
        model.fetchChats(isRemote = true)
    }
}
