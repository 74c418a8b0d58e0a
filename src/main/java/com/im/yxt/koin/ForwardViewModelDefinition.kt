/*
 * Builds a ForwardViewModel from six repositories, each resolved from the Koin scope through its
 * own parameter holder. Every holder carries the same user id at position zero. Each repository
 * definition must therefore read its id from the first parameter.
 */
package com.im.yxt.koin

import com.im.yxt.repo.chat.IChatRepository
import com.im.yxt.repo.chat.LocalChatRepository
import com.im.yxt.repo.friend.LocalFriendRepository
import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.repo.group.LocalGroupRepository
import com.im.yxt.repo.message.IMessageRepository
import com.im.yxt.ui.screen.message.forward.ForwardViewModel
import org.koin.core.definition.Definition

val ForwardViewModelDefinition: Definition<ForwardViewModel> = {
    val userId: String = it.elementAt(0, String::class)
    ForwardViewModel(
        localChatRepository = get<LocalChatRepository>(
            parameters = ForwardParams1(userId)
        ),
        chatRepository = get<IChatRepository>(
            parameters = ForwardParams2(userId)
        ),
        messageRepository = get<IMessageRepository>(
            parameters = ForwardParams3(userId)
        ),
        localFriendRepository = get<LocalFriendRepository>(
            parameters = ForwardParams4(userId)
        ),
        localGroupRepository = get<LocalGroupRepository>(
            parameters = ForwardParams5(userId)
        ),
        groupRepository = get<IGroupRepository>(
            parameters = ForwardParams6(userId)
        )
    )
}
