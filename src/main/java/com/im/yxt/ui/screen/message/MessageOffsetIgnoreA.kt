/*
 * Singleton callback that takes a MessageBean and an Offset; invoking it does nothing.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.ui.geometry.Offset
import com.im.yxt.common.network.entity.MessageBean

internal object MessageOffsetIgnoreA : (MessageBean, Offset) -> Unit {
    override fun invoke(message: MessageBean, offset: Offset) {
    }
}
