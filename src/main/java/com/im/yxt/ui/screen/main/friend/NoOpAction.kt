/*
 * Module-wide shared callback that does nothing when invoked.
 */
package com.im.yxt.ui.screen.main.friend

internal object NoOpAction : () -> Unit {
    override fun invoke(): Unit = Unit
}
