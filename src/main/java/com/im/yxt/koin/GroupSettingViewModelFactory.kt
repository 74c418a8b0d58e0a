/*
 * Builds a GroupSettingViewModel for Koin by resolving four dependencies from the scope. Each
 * dependency receives the caller's user id as its only parameter.
 */
package com.im.yxt.koin

import com.im.yxt.ui.screen.message.group.GroupSettingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * The first two lookups pass the parameters lambda by name and the last two as a trailing lambda.
 * Both forms supply the same single-value holder.
 */
val GroupSettingViewModelFactory: Function2<Scope, ParametersHolder, GroupSettingViewModel> = { scope, (userId: String) ->
    GroupSettingViewModel(
        scope.get(parameters = { parametersOf(
            userId
        ) }),
        scope.get(parameters = { parametersOf(
            userId,
        ) }),
        scope.get { parametersOf(userId)},
        scope.get { parametersOf(userId)}
    )
}
