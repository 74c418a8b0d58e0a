/*
 * A no-argument callback that returns Unit at once, with no effect.
 */
package com.im.yxt.ui.screen.message.personal.info

internal object NoOpActionFour : () -> Unit {
    override fun invoke(): Unit = Unit
}
