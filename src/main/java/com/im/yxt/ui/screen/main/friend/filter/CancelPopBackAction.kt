/*
 * Pops the current navigation back stack when a controller exists.
 */
package com.im.yxt.ui.screen.main.friend.filter

import unnamed.NavHolder

internal object CancelPopBackAction : () -> Unit {
    override fun invoke() {
        NavHolder.currentNavController()?.popBackStack()
    }
}
