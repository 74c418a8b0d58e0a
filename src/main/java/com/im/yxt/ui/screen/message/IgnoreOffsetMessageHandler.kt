/*
 * A singleton callback that takes a MessageBean and an Offset, ignores both, and returns Unit.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.ui.geometry.Offset
import com.im.yxt.common.network.entity.MessageBean

/**
 * 忽略消息及点击位置的空回调
 */
object IgnoreOffsetMessageHandler : (MessageBean, Offset) -> Unit {

    override fun invoke(p1: MessageBean, p2: Offset) = Unit
}
