/*
 * A shared no-argument callback that returns Unit without side effects.
 */
package com.im.yxt.ui.screen.main.moments.publish

object PublishDismissNoOp : () -> Unit {
    override fun invoke() = Unit
}
