/*
 * Pops the current navigation back stack when a controller exists; otherwise nothing happens.
 */
package com.im.yxt.ui.screen.main.friend.filter

import unnamed.NavHolder

internal object PopBackStackAction : () -> Unit {
    override fun invoke() {
        NavHolder.currentNavController()?.popBackStack()
    }
}
