package com.im.yxt.ui.screen.apply.group

object GroupTabs {
    /**
     * Three tabs with types 1, 2 and 3, each starting with a count of 0; only the first tab starts
     * selected.
     */
    val tabs: List<GroupTabItem> = listOf(GroupTabItem("我创建的群", 1, 0, true), GroupTabItem("我管理的群", 2, 0, false), GroupTabItem("我加入的群", 3, 0, false))

    data class GroupTabItem(
        val title: String = "",
        val type: Int = 0,
        val count: Int = 0,
        val selected: Boolean = false,
    )
}
