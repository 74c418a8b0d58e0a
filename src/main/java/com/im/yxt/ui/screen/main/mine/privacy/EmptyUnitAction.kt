/*
 * Singleton no-argument callback whose invocation returns Unit and has no effect.
 */
package com.im.yxt.ui.screen.main.mine.privacy

object EmptyUnitAction : () -> Unit {
    override fun invoke() = Unit
}
