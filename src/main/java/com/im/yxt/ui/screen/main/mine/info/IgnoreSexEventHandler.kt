/*
 * Discards every MyUserInfoContract event passed to it; the body is empty whatever the event.
 */
package com.im.yxt.ui.screen.main.mine.info

import kotlin.jvm.internal.Lambda

object IgnoreSexEventHandler : Lambda<Unit>(
    1
), Function1<MyUserInfoContract.Event, Unit> {
    override fun invoke(p0: MyUserInfoContract.Event) {
    }
}
