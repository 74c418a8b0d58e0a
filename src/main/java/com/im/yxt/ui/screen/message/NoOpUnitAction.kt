/*
 * No-argument callback that does nothing; invoking it has no effect at all.
 */
package com.im.yxt.ui.screen.message

internal object NoOpUnitAction : () -> Unit {
    override fun invoke() = Unit
}
