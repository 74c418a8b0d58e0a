package com.im.yxt.ui.screen.main.chat

import com.im.yxt.common.network.entity.ChatBean

internal class SendTimeComparator<T> : Comparator<ChatBean> {

    override fun compare(o: ChatBean, o1: ChatBean): Int {
        return compareValues(o1.sendTime ?: 0L, o.sendTime ?: 0L)
    }
}
