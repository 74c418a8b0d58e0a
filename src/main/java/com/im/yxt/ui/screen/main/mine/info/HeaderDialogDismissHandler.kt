/*
 * No-argument callback that sends OnSetHeaderDialogDismiss to the event callback each time it is
 * invoked.
 */
package com.im.yxt.ui.screen.main.mine.info

import kotlin.jvm.internal.Lambda

class HeaderDialogDismissHandler(
    private val onEvent: (MyUserInfoContract.Event) -> Unit
) : Lambda<Unit>(
    0
), Function0<Unit> {
    override fun invoke() {
        onEvent(MyUserInfoContract.Event.OnSetHeaderDialogDismiss)
    }
}
