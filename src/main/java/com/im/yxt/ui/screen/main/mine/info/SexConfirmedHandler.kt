/*
 * Passes the confirmed integer choice to the event callback wrapped in an OnConfirmSex event.
 */
package com.im.yxt.ui.screen.main.mine.info

import kotlin.jvm.internal.Lambda

class SexConfirmedHandler(
    private val onEvent: (MyUserInfoContract.Event) -> Unit
) : Lambda<Unit>(
    1
), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        onEvent(MyUserInfoContract.Event.OnConfirmSex(p1))
    }
}
