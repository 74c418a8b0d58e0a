/*
 * A singleton no-argument callback that returns Unit and changes nothing.
 */
package com.im.yxt.ui.screen.main.moments.publish

object PublishPersonNumNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
