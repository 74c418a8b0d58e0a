/*
 * No-op ModifyPwdContract event handler for places where events are ignored.
 */
package com.im.yxt.ui.screen.main.mine.modifypwd

internal object EmptyEventHandler : (ModifyPwdContract.Event) -> Unit {
    override fun invoke(event: ModifyPwdContract.Event) = Unit
}
