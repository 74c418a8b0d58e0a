/*
 * Does nothing when called; it only returns Unit to the caller.
 */
package com.im.yxt.ui.screen.message.personal.info

internal object NoOpActionThree : () -> Unit {
    override fun invoke(): Unit = Unit
}
