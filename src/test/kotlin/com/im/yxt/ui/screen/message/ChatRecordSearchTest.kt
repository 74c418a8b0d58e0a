/*
 * Seeds Bob's messages of given types, signs Alice in online and goes through the chat settings to
 * the history search. The tests then check what the search field and the 文件, 链接 and 图片与视频 pages
 * list. File and image contents are built with ContentBean.toContentStr, so they have the form the
 * app reads.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performClick
import com.im.yxt.common.network.entity.ContentBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat history screens, opened from Alice's chat with Bob through its settings, as she reaches them. */
@RunWith(RobolectricTestRunner::class)
class ChatRecordSearchTest : ChatAppTest() {

    /** Bob's messages reach Alice online; she opens the chat, its settings and the history search. */
    private fun searchHistoryOf(vararg messages: Pair<Int, String>, last: String) {
        // Each pair is a type and its content, posted in order. last must name the final text so
        // that openChat finds the conversation.
        messages.forEach { (type, text) -> says(bob, alice, text, type) }
        signInOnline()
        openChat(last)
        compose.onAllNodes(hasContentDescription("..."), useUnmergedTree = true)[0].performClick()
        click("查找聊天记录")
        waitFor("快速搜索聊天内容")
    }

    @Test
    fun historySearchFindsTheMessagesHoldingTheWord() {
        searchHistoryOf(1 to "周末去爬山吗", 1 to "明天见", last = "明天见")
        type(0, "爬山")
        // The search must show the match and hide the message without the word.
        pump { shown("周末去爬山吗") && !shown("明天见") }
    }

    @Test
    fun theRecordPagesListTheConversationsMediaByMonthFilesAndLinks() {
        val file = ContentBean.toContentStr(ContentBean.File(fileUrl = "http://127.0.0.1:18080/f/1", name = "方案.pdf", size = 2048))
        val image = ContentBean.toContentStr(ContentBean.Image(originUrl = "http://127.0.0.1:18080/f/2", imageName = "山顶.png"))
        searchHistoryOf(2 to image, 3 to file, 1 to "https://example.org/trip", 1 to "收到了吗", last = "收到了吗")
        // Each back press returns to the history screen before the next page is opened.
        val back = { scenarios[0].onActivity { it.onBackPressedDispatcher.onBackPressed() } }
        click("文件")
        pump { shown("方案.pdf") }
        back()
        click("链接")
        pump { shown("https://example.org/trip") }
        back()
        click("图片与视频")
        // Expects the current month written as yyyy年M月 in UTC, since the messages were sent
        // moments ago.
        pump { shown(SimpleDateFormat("yyyy年M月").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())) }
    }
}
