/*
 * Builds a ChooseMemViewModel for Koin from a Scope and the caller's parameters, passing the user
 * id on to each resolved dependency.
 */
package com.im.yxt.koin

import com.im.yxt.ui.screen.message.group.member.choose.ChooseMemViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * The destructured first parameter is read as a String user id; each get infers its type from the
 * matching constructor argument.
 */
val ChooseMemViewModelFactory: Function2<Scope, ParametersHolder, ChooseMemViewModel> = { scope, (userId: String) ->
    ChooseMemViewModel(
        scope.get{ parametersOf(userId) },
        scope.get{ parametersOf(userId) }
    )
}
