/*
 * Reusable callback object that pops the global nav controller's back stack, skipping the pop when
 * none is set.
 */
package com.im.yxt.ui.screen.message

import unnamed.NavHolder

class NavBackAction() : () -> Unit {

    companion object {
        val instance = NavBackAction()
    }


    override fun invoke() {
        val currentNav = NavHolder.navController
        currentNav?.popBackStack()
    }
}
