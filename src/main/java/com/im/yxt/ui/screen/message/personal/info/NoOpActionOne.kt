/*
 * An empty no-argument action, for places that need a callback but no behaviour.
 */
package com.im.yxt.ui.screen.message.personal.info

internal object NoOpActionOne : () -> Unit {
    override fun invoke(): Unit = Unit
}
