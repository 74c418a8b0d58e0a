/*
 * Koin definition that builds a FriendFilterViewModel from two repositories, each resolved with
 * its own parameter object carrying the same user id read from the caller.
 */
package com.im.yxt.koin

import com.im.yxt.repo.friend.IFriendRepository
import com.im.yxt.repo.friend.LocalFriendRepository
import com.im.yxt.ui.screen.main.friend.filter.FriendFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FriendFilterViewModelFactory : (Scope, ParametersHolder) -> FriendFilterViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): FriendFilterViewModel {
        // Position 0 is the user id, and a missing element makes resolution fail.
        var userId = holder.elementAt<String>(0, String::class)
        return FriendFilterViewModel(
            scope.get<IFriendRepository>(
                parameters = FriendFilterViewModelParams1(userId)
            ), scope.get<LocalFriendRepository>(
                parameters = FriendFilterViewModelParams2(userId)
            )
        )
    }
}
