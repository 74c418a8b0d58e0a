/*
 * Creates a SysDetailViewModel whose message repository is resolved for the caller's user id.
 */
package com.im.yxt.koin

import com.im.yxt.ui.screen.message.sys.detail.SysDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object SysDetailViewModelDefinition : (Scope, ParametersHolder) -> SysDetailViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): SysDetailViewModel {
        val (userId: String) = p2
        return SysDetailViewModel(
            messageRepository = p1.get(parameters = { parametersOf(userId) }),
        )
    }
}
