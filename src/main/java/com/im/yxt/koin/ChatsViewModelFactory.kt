package com.im.yxt.koin

import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.chat.IChatRepository
import com.im.yxt.repo.chat.LocalChatRepository
import com.im.yxt.repo.friend.IFriendRepository
import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.repo.group.LocalGroupMemberRepository
import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.ui.screen.main.chat.ChatsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * ChatsViewModel 工厂
 */
internal val ChatsViewModelFactory: Function2<Scope, ParametersHolder, ChatsViewModel> = {
        scope: Scope,
        params: ParametersHolder ->
    val userId = params.elementAt<String>(0, String::class)
    ChatsViewModel(
        chatRepository = scope.get<IChatRepository>(
            parameters = { parametersOf(userId) }
        ),
        localChatRepository = scope.get<LocalChatRepository>(
            parameters = { parametersOf(userId) }
        ),
        groupRepository = scope.get<IGroupRepository>(
            parameters = { parametersOf(userId) }
        ),
        friendRepository = scope.get<IFriendRepository>(
            parameters = { parametersOf(userId) }
        ),
        messageRepository = scope.get<LocalMessageRepository>(
            parameters = { parametersOf(userId) }
        ),
        localGroupMemberRepository = scope.get<LocalGroupMemberRepository>(
            parameters = { parametersOf(userId) }
        ),
        authRepository = scope.get<IAuthRepository>(),
        authLocalDataSource = scope.get<AuthLocalDataSource>(
            parameters = { parametersOf(userId) }
        )
    )
}
