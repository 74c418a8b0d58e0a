/*
 * Pops the back stack, or does nothing when no nav controller exists.
 */
package com.im.yxt.ui.screen.message.record.search

import unnamed.NavHolder

object NavigateBackAction : Function0<Unit> {
    override fun invoke() {
        NavHolder.navController()?.popBackStack()
    }
}
