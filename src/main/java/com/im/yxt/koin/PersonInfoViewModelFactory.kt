/*
 * Builds a PersonInfoViewModel for Koin from six repositories. It reads the user id once and hands
 * it to four of the lookups through separate parameter holders. The user-info and auth
 * repositories are resolved without parameters.
 */
package com.im.yxt.koin

import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.chat.LocalChatRepository
import com.im.yxt.repo.friend.IFriendRepository
import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.repo.user.IUserInfoRepository
import com.im.yxt.repo.user.LocalUserInfoRepository
import com.im.yxt.ui.screen.message.personal.info.PersonInfoViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PersonInfoViewModelFactory : Function2<Scope, ParametersHolder, PersonInfoViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PersonInfoViewModel {
        val userId = parameters.elementAt<String>(0, String::class)
        // The constructor takes the repositories by position, in this order: remote user info,
        // local user info, friend, auth, local chat, local message. Reordering these lines would
        // pass the wrong repository wherever the types happen to match.
        return PersonInfoViewModel(
                               scope.get(IUserInfoRepository::class, null, null),
                               scope.get(LocalUserInfoRepository::class, null,  PersonInfoParams1(userId)),
                               scope.get(IFriendRepository::class, null,  PersonInfoParams2(userId)),
                               scope.get(IAuthRepository::class, null, null),
                               scope.get(LocalChatRepository::class, null,  PersonInfoParams3(userId)),
                               scope.get(LocalMessageRepository::class, null,  PersonInfoParams4(userId)))
    }

}
