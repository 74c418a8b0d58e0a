/*
 * A singleton callback that takes a MessageBean and returns Unit without using it.
 */
package com.im.yxt.ui.screen.message

import com.im.yxt.common.network.entity.MessageBean

/**
 * 忽略消息的空回调
 */
object IgnoreMessageBeanHandler : (MessageBean) -> Unit {

    override fun invoke(p1: MessageBean) = Unit
}
