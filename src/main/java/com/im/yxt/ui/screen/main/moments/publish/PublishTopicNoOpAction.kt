/*
 * A singleton no-argument callback that does nothing on invoke.
 */
package com.im.yxt.ui.screen.main.moments.publish

object PublishTopicNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
