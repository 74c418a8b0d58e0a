/*
 * Clears a single chat's stored messages by parsed friend id, then deletes its chat entry by
 * friend id and type.
 */
package com.im.yxt.ui.screen.main.chat

import com.im.yxt.common.network.entity.ChatBean
import unnamed.IdParser

class DeleteSingleChatDataCoroutine(
    private val model: ChatsViewModel,
    private val bean: ChatBean,
) {
    suspend operator fun invoke() {
        model.localMsgRepo.clearMessage(bean.chatType, IdParser.parseId(bean.friendId))
        // A null friend id is passed as an empty string.
        model.localChatRepo.deleteByFriendId(bean.friendId.orEmpty(), bean.chatType)
    }
}
