/*
 * No-argument callback that does nothing and returns Unit when invoked.
 */
package com.im.yxt.ui.screen.message.collect

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
