/*
 * Creates a RelationViewModel with no dependencies; the scope and parameters are not read, so
 * callers may pass none.
 */
package com.im.yxt.koin

import com.im.yxt.ui.screen.main.mine.relation.RelationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RelationViewModelDefinition : Function2<Scope, ParametersHolder, RelationViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RelationViewModel {
        return RelationViewModel()
    }
}
