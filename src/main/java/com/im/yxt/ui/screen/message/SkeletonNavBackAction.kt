/*
 * Singleton callback that the skeleton top bar's back arrow uses to pop the back stack when a nav
 * controller exists.
 */
package com.im.yxt.ui.screen.message

import unnamed.NavHolder

class SkeletonNavBackAction() : () -> Unit {
    companion object {
        val instance = SkeletonNavBackAction()
    }

    override fun invoke() {
        val currentNav = NavHolder.navController
        currentNav?.popBackStack()
    }
}
