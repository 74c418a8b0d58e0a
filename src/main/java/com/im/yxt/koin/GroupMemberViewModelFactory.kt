/*
 * Builds a GroupMemberViewModel for Koin, resolving its two dependencies from the scope with the
 * same user id as their parameter.
 */
package com.im.yxt.koin

import com.im.yxt.ui.screen.message.group.member.GroupMemberViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * The first parameter the caller supplies is taken as the String user id and passed again to each
 * dependency lookup.
 */
val GroupMemberViewModelFactory: Function2<Scope, ParametersHolder, GroupMemberViewModel> = { scope, (userId: String) ->
    GroupMemberViewModel(
        scope.get{ parametersOf(userId) },
        scope.get{ parametersOf(userId) },
    )
}
