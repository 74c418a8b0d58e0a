package com.im.yxt.ui.screen.input

/** The titles of the shared text-edit screen, one for each input type its callers open it with. */
object InputTypes {
    data class Item(val type: Int, val text: String)

    val items: List<Item> = listOf(
        Item(0, "群聊名称"),
        Item(1, "群备注"),
        Item(2, "群简介"),
        Item(3, "我在本群的昵称"),
        Item(4, "修改昵称"),
        Item(5, "个性签名"),
        Item(6, "群聊名称"),
    )
}
