/*
 * Builds a GroupTransferViewModel for Koin from two repositories. The caller's user id reaches
 * each of them through its own parameter wrapper.
 */
package com.im.yxt.koin

import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.repo.group.LocalGroupMemberRepository
import com.im.yxt.ui.screen.message.group.manage.transfer.GroupTransferViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GroupTransferViewModelFactory : Function2<Scope, ParametersHolder, GroupTransferViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GroupTransferViewModel {
        val userId = parameters.elementAt<String>(0, String::class)
        // The arguments are positional: the group repository comes first and the local member
        // repository second, and both are resolved with the same user id.
        return GroupTransferViewModel(
                               scope.get(IGroupRepository::class, null, GroupTransferParams1(userId)),
                               scope.get(LocalGroupMemberRepository::class, null,  GroupTransferParams2(userId)))
    }

}
