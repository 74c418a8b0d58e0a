/*
 * A zero-argument callback whose invoke has no effect on any call.
 */
package com.im.yxt.ui.screen.message.record.search

object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
