/*
 * Creates a NoticeViewModel whose group repository is resolved for the user id the caller passes.
 */
package com.im.yxt.koin

import com.im.yxt.ui.screen.message.group.notice.NoticeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object NoticeViewModelDefinition : (Scope, ParametersHolder) -> NoticeViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): NoticeViewModel {
        val (userId: String) = p2
        return NoticeViewModel(
            groupRepository = p1.get(parameters = { parametersOf(userId) }),
        )
    }
}
