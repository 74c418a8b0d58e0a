/*
 * Accepts any publish event and discards it without forwarding.
 */
package com.im.yxt.ui.screen.main.moments.publish

object PublishEventNoOp : (PublishContract.Event) -> Unit {
    override fun invoke(it: PublishContract.Event) = Unit
}
