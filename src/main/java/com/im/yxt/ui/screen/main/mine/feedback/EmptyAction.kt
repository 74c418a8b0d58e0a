/*
 * A shared singleton no-argument callback whose invocation does nothing at all.
 */
package com.im.yxt.ui.screen.main.mine.feedback

object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
