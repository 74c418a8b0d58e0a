/*
 * Pops the shared back stack, or does nothing when no controller is set.
 */
package com.im.yxt.ui.screen.message.forward

import unnamed.NavHolder

/** 导航返回操作 */
object NavigateBackAction : () -> Unit {
    override fun invoke() {
        NavHolder.navController?.popBackStack()
    }
}
