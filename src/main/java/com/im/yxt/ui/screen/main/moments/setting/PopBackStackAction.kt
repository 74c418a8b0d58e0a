package com.im.yxt.ui.screen.main.moments.setting

import unnamed.NavHolder

object PopBackStackAction : () -> Unit {
    override fun invoke() {
        // Does nothing when navController() returns null; otherwise pops its back stack.
        NavHolder.navController()?.popBackStack()
    }

}
