/*
 * No-argument callback that sends OnDismissSex to the event callback; it carries no data.
 */
package com.im.yxt.ui.screen.main.mine.info

import kotlin.jvm.internal.Lambda

class SexDismissHandler(
    private val onEvent: (MyUserInfoContract.Event) -> Unit
) : Lambda<Unit>(
    0
), Function0<Unit> {
    override fun invoke() {
        onEvent(MyUserInfoContract.Event.OnDismissSex)
    }
}
