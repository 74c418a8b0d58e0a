/*
 * The same as IgnoreOffsetMessageHandler: it ignores both the message and the Offset and returns
 * Unit.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.ui.geometry.Offset
import com.im.yxt.common.network.entity.MessageBean

/**
 * 忽略消息及点击位置的空回调
 */
object IgnoreOffsetMessageHandler2 : (MessageBean, Offset) -> Unit {

    override fun invoke(p1: MessageBean, p2: Offset) = Unit
}
