/*
 * The same as IgnoreMessageBeanHandler: the message passed in is ignored.
 */
package com.im.yxt.ui.screen.message

import com.im.yxt.common.network.entity.MessageBean

/**
 * 忽略消息的空回调
 */
object IgnoreMessageBeanHandler3 : (MessageBean) -> Unit {

    override fun invoke(p1: MessageBean) = Unit
}
