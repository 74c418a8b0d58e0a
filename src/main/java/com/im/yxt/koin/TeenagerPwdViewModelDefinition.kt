/*
 * Creates a TeenagerPwdViewModel with an auth local data source taken from the scope.
 */
package com.im.yxt.koin

import com.im.yxt.ui.screen.main.mine.teenager.teenagerpwd.TeenagerPwdViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TeenagerPwdViewModelDefinition : (Scope, ParametersHolder) -> TeenagerPwdViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): TeenagerPwdViewModel {
        // The user id parameter is read but not passed on
        val (userId: String) = p2
        return TeenagerPwdViewModel(
            authLocalDataSource = p1.get(),
        )
    }
}
