package com.im.yxt.ui.screen.main.chat

import com.im.yxt.common.network.entity.ChatBean

internal class ChatUpdateRunner(
    private val viewModel: ChatsViewModel,
    private val chatBean: ChatBean
) {
    suspend fun run() {
        viewModel.localChatRepo.updateChat(chatBean)
    }
}
