/*
 * Picks the fallback avatar drawable for a chat type. The ChatType overload and the object's
 * members all forward to the Int version, so every form gives the same result.
 */
package com.im.yxt.ui.screen.main.chat

import com.calnovo.resource.KRRes
import unnamed.ChatType

/** 会话默认头像：群聊、系统消息、文件助手各用自己的图标，其余用默认头像 */
fun GetAvatarByChatTypeRes(chatType: Int): Int = when (chatType) {
    ChatType.GROUP.value -> KRRes.mipmap.icon_friend_group_skin()
    // Types 5 and 6 are compared as plain numbers rather than through ChatType.
    5 -> KRRes.mipmap.icon_chat_sys_skin()
    6 -> KRRes.mipmap.icon_chat_helper_skin()
    else -> KRRes.mipmap.avatar_default_skin()
}

fun GetAvatarByChatTypeRes(chatType: ChatType): Int = GetAvatarByChatTypeRes(chatType.value)

object ChatAvatarResolver {
    fun GetAvatarByChatTypeRes(chatType: Int): Int = com.im.yxt.ui.screen.main.chat.GetAvatarByChatTypeRes(chatType)
    fun GetAvatarByChatTypeRes(chatType: ChatType): Int = com.im.yxt.ui.screen.main.chat.GetAvatarByChatTypeRes(chatType)
}
