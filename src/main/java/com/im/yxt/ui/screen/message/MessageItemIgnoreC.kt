/*
 * Singleton callback that takes a MessageBean and does nothing with it.
 */
package com.im.yxt.ui.screen.message

import com.im.yxt.common.network.entity.MessageBean

internal object MessageItemIgnoreC : (MessageBean) -> Unit {
    override fun invoke(message: MessageBean) {
    }
}
