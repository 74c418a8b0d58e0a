package unnamed

import com.im.yxt.common.network.entity.CollectBean
import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.ui.screen.message.collect.CollectTabs.MessageCollectType
import com.im.yxt.ui.screen.message.collect.TabItem

/** The chat-history search's tabs and the message types its "all" tab searches. */
object RecordDefaults {
    /** Text, image, file, voice, video and link, as the search query numbers them. */
    val allMessageTypes: List<Int> = listOf(1, 2, 3, 4, 5, 6)

    val emptyTabs: List<TabItem> = listOf(TabItem("全部", MessageCollectType.ALL, true))

    val defaultTabs: List<TabItem> = emptyTabs + listOf(
        TabItem("图片", MessageCollectType.IMAGE, false),
        TabItem("视频", MessageCollectType.VIDEO, false),
        TabItem("文件", MessageCollectType.FILE, false),
        TabItem("链接", MessageCollectType.LINK, false),
    )
}

/** Sample data for the record screen's previews. */
object PreviewData {
    val friendBean = FriendBean("0", nickname = "测试好友")
    val tabs: List<TabItem> get() = RecordDefaults.defaultTabs
}

/** Favourites already fetched for the tab on screen; a tab switch drops them. */
object CollectCache {
    val items: MutableList<CollectBean> = mutableListOf()
    fun hasCache(): Boolean = items.isNotEmpty()
    fun clearCache() = items.clear()
}

/** The file-history screen's tabs: files only, for private and group chats alike. */
object RecordTabs {
    val collectTypes: List<TabItem> = listOf(TabItem("文件", MessageCollectType.FILE, true))
    val groupCollectTypes: List<TabItem> get() = collectTypes
}

/** The link-history screen's tabs: links only. */
object RecordLinkDefaults {
    val defaultTabs: List<TabItem> = listOf(TabItem("链接", MessageCollectType.LINK, true))
}

/** Sample tabs for the file-history screen's previews. */
object QRPreviewData {
    val tabs: List<TabItem> get() = RecordTabs.collectTypes
}

/** Sample data for the link-history screen's previews. */
object ListFactory {
    fun getFriendPreview(): FriendBean = PreviewData.friendBean
    val collectTabs: List<TabItem> get() = RecordLinkDefaults.defaultTabs
}
