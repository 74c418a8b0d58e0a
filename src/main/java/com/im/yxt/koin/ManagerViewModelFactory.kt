/*
 * Builds a ManagerViewModel for Koin. It resolves the group repository and the local member
 * repository, each with the caller's user id.
 */
package com.im.yxt.koin

import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.repo.group.LocalGroupMemberRepository
import com.im.yxt.ui.screen.message.group.manage.manager.ManagerViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ManagerViewModelFactory : Function2<Scope, ParametersHolder, ManagerViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ManagerViewModel {
        val userId = parameters.elementAt<String>(0, String::class)
        // The constructor order is the group repository first and then the local member
        // repository, and each lookup gets its own holder.
        return ManagerViewModel(
                               scope.get(IGroupRepository::class, null, ManagerParams1(userId)),
                               scope.get(LocalGroupMemberRepository::class, null,  ManagerParams2(userId)))
    }

}
