/*
 * Builds a PersonalSettingViewModel by resolving five repositories from the Koin scope: remote and
 * local friend repositories, remote and local message repositories, and the group repository. Each
 * is given the same id, taken from the first parameter.
 */
package com.im.yxt.koin

import com.im.yxt.repo.friend.IFriendRepository
import com.im.yxt.repo.friend.LocalFriendRepository
import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.repo.message.IMessageRepository
import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.ui.screen.message.personal.setting.PersonalSettingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

val PersonalSettingViewModelProvider = { scope: Scope,
                              params: ParametersHolder ->
    val userId = params.elementAt<String>(0, String::class)
    val friendRepository: IFriendRepository = scope.get { parametersOf(userId)  }
    val localFriendRepository: LocalFriendRepository = scope.get { parametersOf(userId) }
    val messageRepository: IMessageRepository = scope.get { parametersOf(userId) }
    val localMessageRepository: LocalMessageRepository = scope.get { parametersOf(userId) }
    val groupRepository: IGroupRepository = scope.get { parametersOf(userId) }
    PersonalSettingViewModel(
        friendRepository = friendRepository,
        localFriendRepository = localFriendRepository,
        messageRepository = messageRepository,
        localMessageRepository = localMessageRepository,
        groupRepository = groupRepository
    )
}
