/*
 * Event callback singleton that accepts any MyUserInfoContract event and discards it.
 */
package com.im.yxt.ui.screen.main.mine.info

import kotlin.jvm.internal.Lambda

object IgnoreEventHandler : Lambda<Unit>(
    1
), Function1<MyUserInfoContract.Event, Unit> {
    override fun invoke(p0: MyUserInfoContract.Event) {
    }
}
