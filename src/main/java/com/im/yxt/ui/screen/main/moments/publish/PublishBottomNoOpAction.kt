/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.im.yxt.ui.screen.main.moments.publish

object PublishBottomNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
