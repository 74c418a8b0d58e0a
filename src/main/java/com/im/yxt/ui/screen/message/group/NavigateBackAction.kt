package com.im.yxt.ui.screen.message.group

import unnamed.NavHolder
import unnamed.ScreenStateHolder

class NavigateBackAction(
    private val stateHolder: ScreenStateHolder
) : () -> Unit {
    override fun invoke() {
        // State is saved first; with no nav controller, nothing navigates.
        saveStateOnBack(stateHolder)
        NavHolder.navController()?.d()
    }
}
