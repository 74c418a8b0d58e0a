package com.im.yxt.ui.screen.message.collect

/**
 * One tab of the favourites (and chat-history) screens. Defaults give an empty, unselected ALL
 * tab; copy(selected = ...) keeps the title and type and replaces only the selected flag.
 */
data class TabItem(
    val title: String = "",
    val collectType: CollectTabs.MessageCollectType = CollectTabs.MessageCollectType.ALL,
    val selected: Boolean = false,
)
