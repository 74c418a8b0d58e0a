/*
 * Clears a group chat's stored messages, then deletes its chat entry, both keyed by the parsed
 * group id.
 */
package com.im.yxt.ui.screen.main.chat

import com.im.yxt.common.network.entity.ChatBean
import unnamed.IdParser

class DeleteGroupChatDataCoroutine(
    private val model: ChatsViewModel,
    private val bean: ChatBean,
) {
    suspend operator fun invoke() {
        model.localMsgRepo.clearMessage(bean.chatType, IdParser.parseId(bean.groupId))
        model.localChatRepo.deleteByGroupId(IdParser.parseId(bean.groupId))
    }
}
