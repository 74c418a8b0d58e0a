/*
 * A do-nothing event handler for the screen preview, so preview taps are ignored.
 */
package com.im.yxt.ui.screen.main.mine.teenager.teenagerpwd

object PreviewEventNoop : (TeenagerPwdContract.Event) -> Unit {
    override fun invoke(it: TeenagerPwdContract.Event) {}
}
