/*
 * Each collect-screen event passed here ends without being handled or forwarded.
 */
package com.im.yxt.ui.screen.message.collect

object EventSink : (CollectContract.Event) -> Unit {
    override fun invoke(event: CollectContract.Event) = Unit
}
