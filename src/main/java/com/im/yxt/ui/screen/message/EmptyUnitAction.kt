/*
 * Singleton no-argument callback that does nothing when it is invoked.
 */
package com.im.yxt.ui.screen.message

internal object EmptyUnitAction : () -> Unit {
    override fun invoke() {
    }
}
