/*
 * Zero-argument callback that does nothing when invoked and returns Unit.
 */
package com.im.yxt.ui.screen.message

internal object EmptyNoArgAction : () -> Unit {
    override fun invoke() = Unit
}
