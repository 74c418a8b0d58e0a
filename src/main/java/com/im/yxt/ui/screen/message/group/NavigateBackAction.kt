/*
 * Back action that first calls saveStateOnBack on the given controller, then pops the shared
 * NavHolder back stack.
 */
package com.im.yxt.ui.screen.message.group

import androidx.navigation.NavController
import unnamed.NavHolder

class NavigateBackAction(
    private val stateHolder: NavController?
) : () -> Unit {
    override fun invoke() {
        stateHolder.saveStateOnBack()
        // Nothing is popped when NavHolder returns no controller.
        NavHolder.navController()?.popBackStack()
    }
}
