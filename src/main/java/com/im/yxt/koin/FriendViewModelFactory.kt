package com.im.yxt.koin

import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.friend.IFriendRepository
import com.im.yxt.repo.friend.LocalFriendRepository
import com.im.yxt.ui.screen.main.friend.FriendViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * FriendViewModel 工厂
 */
internal val FriendViewModelFactory: Function2<Scope, ParametersHolder, FriendViewModel> = {
        scope: Scope,
        params: ParametersHolder ->
    val userId = params.elementAt<String>(0, String::class)
    FriendViewModel(
        friendRepository = scope.get<IFriendRepository>(
            parameters = { parametersOf(userId) }
        ),
        localFriendRepository = scope.get<LocalFriendRepository>(
            parameters = { parametersOf(userId) }
        ),
        authRepository = scope.get<IAuthRepository>()
    )
}
