/*
 * Placeholder callback that takes no arguments and has no effect when called.
 */
package com.im.yxt.ui.screen.message.collect

object EmptyCallback : () -> Unit {
    override fun invoke() = Unit
}
