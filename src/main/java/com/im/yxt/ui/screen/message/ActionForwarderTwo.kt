/*
 * Wraps a no-argument callback and runs it each time this is invoked.
 */
package com.im.yxt.ui.screen.message

internal class ActionForwarderTwo(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
