/*
 * Another no-argument callback object whose invocation has no effect.
 */
package com.im.yxt.ui.screen.main.moments.publish

object PublishMediaNoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
