/*
 * A singleton no-argument callback that performs nothing when called.
 */
package com.im.yxt.ui.screen.main.moments.publish

object PublishNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
