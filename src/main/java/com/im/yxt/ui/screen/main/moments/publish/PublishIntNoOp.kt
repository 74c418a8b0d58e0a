/*
 * Accepts an integer argument and ignores it, returning Unit.
 */
package com.im.yxt.ui.screen.main.moments.publish

object PublishIntNoOp : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}
