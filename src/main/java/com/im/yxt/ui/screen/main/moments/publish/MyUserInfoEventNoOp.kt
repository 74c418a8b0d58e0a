/*
 * Accepts any MyUserInfoContract event and ignores it, returning Unit.
 */
package com.im.yxt.ui.screen.main.moments.publish

import com.im.yxt.ui.screen.main.mine.info.MyUserInfoContract

object MyUserInfoEventNoOp : (MyUserInfoContract.Event) -> Unit {
    override fun invoke(it: MyUserInfoContract.Event) = Unit
}
