/*
 * A no-argument action that does nothing and returns Unit when invoked.
 */
package com.im.yxt.ui.screen.message.personal.info

internal object NoOpActionFive : () -> Unit {
    override fun invoke(): Unit = Unit
}
