/*
 * Builds a MuteViewModel for Koin from the group repository and the local member repository, each
 * resolved with the caller's user id.
 */
package com.im.yxt.koin

import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.repo.group.LocalGroupMemberRepository
import com.im.yxt.ui.screen.message.group.manage.mute.MuteViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MuteViewModelFactory : Function2<Scope, ParametersHolder, MuteViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MuteViewModel {
        val userId = parameters.elementAt<String>(0,String::class)
        // The arguments are positional: the group repository comes first and the local member
        // repository second.
        return MuteViewModel(
                               scope.get(IGroupRepository::class, null, MuteParams1(userId)),
                               scope.get(LocalGroupMemberRepository::class, null,  MuteParams2(userId)))
    }

}
