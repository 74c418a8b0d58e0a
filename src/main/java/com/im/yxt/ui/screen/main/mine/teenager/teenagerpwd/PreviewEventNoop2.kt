/*
 * A second do-nothing event handler for the other screen preview, which ignores all events.
 */
package com.im.yxt.ui.screen.main.mine.teenager.teenagerpwd

object PreviewEventNoop2 : (TeenagerPwdContract.Event) -> Unit {
    override fun invoke(it: TeenagerPwdContract.Event) {}
}
