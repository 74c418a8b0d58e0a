package com.im.yxt.koin

import com.im.yxt.ui.screen.main.mine.teenager.TeenagerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for TeenagerViewModel; callers must still pass a String as the first parameter.
 */
internal object TeenagerViewModelDefinition : (Scope, ParametersHolder) -> TeenagerViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): TeenagerViewModel {
        // The user id parameter is read but not passed on
        val (userId: String) = p2
        return TeenagerViewModel(
            authLocalDataSource = p1.get(),
        )
    }
}
