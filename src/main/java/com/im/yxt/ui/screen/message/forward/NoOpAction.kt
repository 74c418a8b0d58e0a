/*
 * A single shared callback that does nothing, for slots requiring an action.
 */
package com.im.yxt.ui.screen.message.forward

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
