/*
 * Deletes a group chat's local data on the IO dispatcher, then reloads the chat list remotely.
 */
package com.im.yxt.ui.screen.main.chat

import com.im.yxt.common.network.entity.ChatBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteGroupChatCoroutine(
    private val model: ChatsViewModel,
    private val bean: ChatBean,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            DeleteGroupChatDataCoroutine(model, bean)()
        }
        // Runs only after the IO block returns, so the reload follows the deletion.
        model.fetchChats(isRemote = true)
    }
}
