/*
 * Callback for a single MessageBean that ignores it and does nothing.
 */
package com.im.yxt.ui.screen.message

import com.im.yxt.common.network.entity.MessageBean

internal object NoOpMessageListAction : (MessageBean) -> Unit {
    override fun invoke(message: MessageBean) = Unit
}
