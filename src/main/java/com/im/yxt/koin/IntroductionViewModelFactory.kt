/*
 * Builds an IntroductionViewModel for Koin, resolving both dependencies from the scope with the
 * caller's user id as their parameter.
 */
package com.im.yxt.koin

import com.im.yxt.ui.screen.message.group.introduction.IntroductionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * The caller's first parameter is destructured as a String user id and forwarded unchanged to each
 * lookup.
 */
val IntroductionViewModelFactory: Function2<Scope, ParametersHolder, IntroductionViewModel> = { scope, (userId: String) ->
    IntroductionViewModel(
        scope.get{ parametersOf(userId) },
        scope.get{ parametersOf(userId) },
    )
}
