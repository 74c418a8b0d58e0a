/*
 * Builds a ManageViewModel for Koin from four dependencies resolved from the scope. Each lookup
 * passes the caller's user id as its single parameter.
 */
package com.im.yxt.koin

import com.im.yxt.ui.screen.message.group.manage.ManageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * The user id is the caller's first parameter, read as a String.
 */
val ManageViewModelFactory: Function2<Scope, ParametersHolder, ManageViewModel> = { scope, (userId: String) ->
    ManageViewModel(
        scope.get{ parametersOf(userId) },
        scope.get{ parametersOf(userId) },
        scope.get{ parametersOf(userId) },
        scope.get{ parametersOf(userId) },
    )
}
