package com.im.yxt.ui.screen.main.chat

import com.im.yxt.common.network.entity.ChatBean

internal class ChatKeyFallbackComparator<T>(private val comparator: Comparator<ChatBean>) : Comparator<ChatBean> {

    override fun compare(
        o: ChatBean,
        o1: ChatBean
    ): Int = comparator
            .compare(o, o1)
            .let { compared ->
                if (compared == 0) compareValues(o1.chatKey, o.chatKey) else compared
            }
}
