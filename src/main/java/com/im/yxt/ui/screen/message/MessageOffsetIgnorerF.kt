/*
 * Callback taking a message and a screen offset that ignores both and does nothing.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.ui.geometry.Offset
import com.im.yxt.common.network.entity.MessageBean

internal object MessageOffsetIgnorerF : (MessageBean, Offset) -> Unit {
    override fun invoke(p1: MessageBean, p2: Offset) = Unit
}
