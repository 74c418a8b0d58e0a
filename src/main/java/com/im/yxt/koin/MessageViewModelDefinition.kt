/*
 * Koin definition that builds a MessageViewModel for one user. The user id given at injection is
 * passed as a lookup parameter to every repository and data source except IAuthRepository and
 * IUserInfoRepository, which are resolved without parameters. The arguments are positional, so
 * their order here must match MessageViewModel's constructor.
 */
package com.im.yxt.koin

import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.friend.IFriendRepository
import com.im.yxt.repo.friend.LocalFriendRepository
import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.repo.group.LocalGroupMemberRepository
import com.im.yxt.repo.group.LocalGroupRepository
import com.im.yxt.repo.message.IMessageRepository
import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.repo.user.IUserInfoRepository
import com.im.yxt.ui.screen.message.MessageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object MessageViewModelDefinition : Function2<Scope, ParametersHolder, MessageViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MessageViewModel {
        // Reads the first injection parameter; if it is missing or not a String, the whole
        // definition fails.
        val (userId: String) = params
        
        // Each scope.get resolves eagerly while the definition runs, so a missing binding for any
        // of these types stops MessageViewModel from being created.
        return MessageViewModel(
            scope.get<IAuthRepository>(),
            scope.get<IMessageRepository> { parametersOf(userId) },
            scope.get<LocalMessageRepository> { parametersOf(userId) },
            scope.get<IGroupRepository> { parametersOf(userId) },
            scope.get<LocalGroupRepository> { parametersOf(userId) },
            scope.get<LocalGroupMemberRepository> { parametersOf(userId) },
            scope.get<LocalFriendRepository> { parametersOf(userId) },
            scope.get<IFriendRepository> { parametersOf(userId) },
            scope.get<IUserInfoRepository>(),
            scope.get<AuthLocalDataSource> { parametersOf(userId) }
        )
    }
}
