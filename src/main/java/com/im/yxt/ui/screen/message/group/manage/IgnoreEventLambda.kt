/*
 * An event handler that accepts any ManageContract event and does nothing.
 */
package com.im.yxt.ui.screen.message.group.manage

internal object IgnoreEventLambda : (ManageContract.Event) -> Unit {
    override fun invoke(event: ManageContract.Event) {

    }
}
