/*
 * Creates a SysViewModel whose message repository is resolved for the caller's user id.
 */
package com.im.yxt.koin

import com.im.yxt.ui.screen.message.sys.SysViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object SysViewModelDefinition : (Scope, ParametersHolder) -> SysViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): SysViewModel {
        val (userId: String) = p2
        return SysViewModel(
            messageRepository = p1.get(parameters = { parametersOf(userId) }),
        )
    }
}
