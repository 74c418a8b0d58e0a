package com.im.yxt.ui.screen.main.chat

import com.im.yxt.common.network.entity.MessageBean

internal class SenderNameLookup(
    private val viewModel: ChatsViewModel,
    private val message: MessageBean
) {
    suspend fun lookup(): String {
        val member = viewModel.localGroupMemberRepo.getMember(
            message.peerId,
            message.senderId
        )

        return member?.displayName.orEmpty()
    }
}
