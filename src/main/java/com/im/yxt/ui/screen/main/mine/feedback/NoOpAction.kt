/*
 * A singleton no-argument callback; invoking it has no effect.
 */
package com.im.yxt.ui.screen.main.mine.feedback

object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
