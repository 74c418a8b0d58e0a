/*
 * A no-argument action whose invoke has no side effects and returns Unit.
 */
package com.im.yxt.ui.screen.message.personal.info

internal object NoOpActionTwo : () -> Unit {
    override fun invoke(): Unit = Unit
}
