/*
 * Performs the same null-tolerant pop as NavigateBackAction, used for click handlers.
 */
package com.im.yxt.ui.screen.message.forward

import unnamed.NavHolder

/** 导航返回点击操作 */
object NavigateBackOnClick : () -> Unit {
    override fun invoke() {
        NavHolder.navController?.popBackStack()
    }
}
