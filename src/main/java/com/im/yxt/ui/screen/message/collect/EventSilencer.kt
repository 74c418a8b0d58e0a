/*
 * Takes any collect-screen event passed to it and does not dispatch it anywhere.
 */
package com.im.yxt.ui.screen.message.collect

object EventSilencer : (CollectContract.Event) -> Unit {
    override fun invoke(event: CollectContract.Event) = Unit
}
