/*
 * Accepts a MyUserInfoContract event and discards it; the invoke body is empty.
 */
package com.im.yxt.ui.screen.main.mine.info

import kotlin.jvm.internal.Lambda

object IgnoreEventHandler3 : Lambda<Unit>(
    1
), Function1<MyUserInfoContract.Event, Unit> {
    override fun invoke(p1: MyUserInfoContract.Event) {
    }
}
