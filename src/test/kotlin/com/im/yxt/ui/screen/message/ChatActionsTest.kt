/*
 * Drives the chat screen under Robolectric through the Compose rules inherited from ChatAppTest.
 * Each test seeds the in-process server with users and messages, signs Alice in with her socket
 * online, opens a conversation by its last message and then acts on it as a user would. Results
 * are checked on the server where it records them (collects, messages, stored files, group
 * members, friend applies) and on screen through the message list, the route and shown text. Every
 * test calls signInOnline before openChat, and waits through pump, which keeps handing on started
 * services while it polls.
 */
package com.im.yxt.ui.screen.message

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.im.yxt.YYDSApplication
import java.io.ByteArrayInputStream
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.Group
import standin.server.Member
import standin.server.StoredFile
import standin.server.User
import standin.server.befriend
import unnamed.MessageDispatcher

/** What a user does with the chat's messages: the long-press menu, cards and pictures. */
@RunWith(RobolectricTestRunner::class)
class ChatActionsTest : ChatAppTest() {

    @Test
    fun collectedMessageIsKeptByTheServer() {
        // Bob's message is posted before sign-in, so the chat list already shows it as the last
        // message that openChat looks for.
        says(bob, alice, "这家店不错")
        signInOnline()
        openChat("这家店不错")
        onMessage("这家店不错", "收藏")
        toastShown("收藏成功")
        // single() fails the test if the server stored no collect or more than one.
        val kept = server.read { collects.single() }
        // Comparing pairs checks both ids in one assertion: the collect belongs to Alice and
        // records Bob as the sender.
        assertEquals(alice.id to bob.id, kept.userId to kept.fromUserId)
        assertEquals("这家店不错", kept.collectName)
    }

    @Test
    fun deletedMessageLeavesTheChat() {
        // Three messages give the middle one a neighbour on each side, and the oldest, 旧消息, stays
        // behind as the sign that the chat has loaded again.
        says(bob, alice, "旧消息")
        says(bob, alice, "中间的消息")
        says(bob, alice, "新消息")
        signInOnline()
        openChat("新消息")
        onMessage("中间的消息", "删除")
        pump { !inChat("中间的消息") }
        // Runs the main looper's tasks due within a simulated second between the two deletions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000))
        onMessage("新消息", "删除")
        pump { !inChat("新消息") }
        // Reopened, the chat pulls what it lacks from the server (both messages again); reopened once more, it shows what it stored.
        val pulls = { server.read { received.count { it == alice.id to MessageDispatcher.PULL } } }
        // Each round reads the PULL count first, so its wait passes only after this reopening has
        // pulled again; for example, a count of 1 before must reach 2.
        repeat(2) {
            val before = pulls()
            // The back press goes through the first scenario's activity and leaves the chat.
            scenarios[0].onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // The chat is taken as closed once no node tagged message_list is left.
            pump { compose.onAllNodes(hasTestTag("message_list")).fetchSemanticsNodes().isEmpty() }
            Thread.sleep(500) // MainNavigator opens a chat at most once in 500 ms of wall-clock time
            click("Bob")
            // 旧消息 shows that the history is back on screen, and the raised count shows that it
            // came with a fresh pull.
            pump { inChat("旧消息") && pulls() > before }
        }
        // Neither deleted message comes back after either reopening.
        assertFalse(inChat("中间的消息") || inChat("新消息"))
    }

    @Test
    fun forwardedMessageReachesTheChosenChat() {
        // Carol is created inside read with the server's next id, stored in its users and made
        // Alice's friend.
        val carol = server.read { User(nextId(), "13800000203", "carol", "Carol123", "Carol").also { users[it.id] = it; befriend(alice.id, it.id) } }
        // Alice now has a conversation with Carol as well as with Bob before she signs in.
        says(carol, alice, "晚上见")
        says(bob, alice, "明天开会")
        signInOnline()
        openChat("明天开会")
        onMessage("明天开会", "转发")
        // Picking 转发 has to move the route to the forward screen before any chat can be tapped.
        pump { route().contains("forward") }
        click("Carol")
        click("发送")
        // The forward is confirmed on the server as a message from Alice to Carol with the same
        // content.
        pump { server.read { messages.values.any { it.senderId == alice.id && it.receiverId == carol.id && it.content == "明天开会" } } }
    }

    @Test
    fun forwardGoesOnlyToTheLastChatTapped() {
        val carol = server.read { User(nextId(), "13800000203", "carol", "Carol123", "Carol").also { users[it.id] = it; befriend(alice.id, it.id) } }
        says(carol, alice, "晚上见")
        says(bob, alice, "明天开会")
        signInOnline()
        openChat("明天开会")
        onMessage("明天开会", "转发")
        pump { route().contains("forward") }
        // Bob is tapped and then 取消 before Carol is chosen.
        click("Bob")
        click("取消")
        click("Carol")
        click("发送")
        pump { server.read { messages.values.any { it.senderId == alice.id && it.receiverId == carol.id && it.content == "明天开会" } } }
        // Bob comes first in the list, so a forward to him too would have gone out before Carol's.
        assertFalse(server.read { messages.values.any { it.senderId == alice.id && it.receiverId == bob.id } })
    }

    @Test
    fun openingAChatKeepsTheOtherStoredFriendsFindable() {
        // Carol is a friend with no message, so the app learns of her only through the contacts
        // tab.
        server.read { User(nextId(), "13800000203", "carol", "Carol123", "Carol").also { users[it.id] = it; befriend(alice.id, it.id) } }
        says(bob, alice, "明天开会")
        signInOnline()
        // Opening the 朋友 tab first makes the app fetch the friend list before any chat is opened.
        click("朋友")
        waitFor("Carol") // the contacts tab stores the friends it fetched
        click("消息")
        openChat("明天开会")
        pump { shown("离线") } // Bob's details fetched and stored
        onMessage("明天开会", "转发")
        pump { route().contains("forward") }
        // Types Carol's name into the first text field of the forward screen.
        type(0, "Carol")
        pump { compose.onAllNodesWithText("Carol").fetchSemanticsNodes().size == 2 } // the search field and the friend found
    }

    @Test
    fun acceptedInvitationCardJoinsTheGroup() {
        val group = server.read {
            // Bob creates 读书会 and is its only member, so Alice becoming a member is the one change
            // the test waits for.
            Group(nextId(), "读书会", null, bob.id).also { g -> g.members[bob.id] = Member(g.id, bob.id, 1); groups[g.id] = g }
        }
        // Bob's device posts a type 23 message with empty content. Its exJson carries the group's
        // id and name, which the content itself lacks.
        server.read { server.tcp.post(bob, 1, alice.id, 23, "", exJson = """{"groupId":${group.id},"groupName":"读书会"}""") }
        // The text message follows the card so that it is the last message openChat finds in the
        // chat list.
        says(bob, alice, "来读书会吧")
        signInOnline()
        openChat("来读书会吧")
        tapMessage("邀请你加入群聊")
        click("加入")
        // The join counts only once the server lists Alice as a member of the group.
        pump { server.read { group.member(alice.id) != null } }
    }

    @Test
    fun pickedPictureIsUploadedThenSentAsAnImage() {
        says(bob, alice, "发张照片")
        signInOnline()
        openChat("发张照片")
        compose.onNodeWithContentDescription("更多").performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // the panel opens after the keyboard has gone
        click("相册")
        // Five known bytes let the upload be compared byte for byte below.
        val picture = byteArrayOf(1, 2, 3, 4, 5)
        val uri = Uri.parse("content://com.im.yxt.test/pictures/7")
        // Reading this uri through the app's content resolver now yields the picture bytes.
        shadowOf(YYDSApplication.instance.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(picture) }
        // Tapping 相册 started an activity for a result. The shadow takes that request and answers
        // it with RESULT_OK and the picture's uri.
        scenarios[0].onActivity { activity ->
            val request = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
        // Alice's message of type 2 appears only after the upload, so this waits for the whole
        // send.
        pump { server.read { messages.values.any { it.senderId == alice.id && it.messageType == 2 } } }
        // single() also checks that exactly one file reached the server.
        assertArrayEquals(picture, server.read { files.values.single().bytes })
        // The image message carries the uploaded file's /files/ address, not the local uri.
        assert(server.read { messages.values.single { it.messageType == 2 }.content.contains("/files/") })
        pump { compose.onAllNodes(hasContentDescription("图片")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** A file on the stand-in that Bob sent Alice, and its address. */
    private fun bobSendsFile(type: Int, name: String, bytes: ByteArray): String {
        // The file is stored under the next id with the generic octet-stream type, whatever its
        // name.
        val file = server.read { StoredFile(nextId(), name, "application/octet-stream", bytes).also { files[it.id] = it } }
        // baseUrl is joined without adding a slash: id 5 and name sea.png give
        // "${baseUrl}files/5/sea.png".
        val url = "${server.baseUrl}files/${file.id}/$name"
        // Type 2 gets image JSON using the same url for origin and thumbnail. Any other type gets
        // file JSON whose size is the byte count; report.txt's UTF-8 bytes give its size.
        val content = if (type == 2) """{"originUrl":"$url","thumbUrl":"$url","imageName":"$name"}"""
            else """{"fileUrl":"$url","url":"$url","name":"$name","size":${bytes.size}}"""
        // The JSON is posted as the message content from Bob's side, the same way says posts plain
        // text.
        server.read { server.tcp.post(bob, 1, alice.id, type, content) }
        return url
    }

    @Test
    fun tappedPictureOpensItsPreview() {
        // The picture goes first so the text that follows is the chat's last message.
        bobSendsFile(2, "sea.png", byteArrayOf(7, 7, 7))
        says(bob, alice, "看海")
        signInOnline()
        openChat("看海")
        pump { compose.onAllNodes(hasContentDescription("图片")).fetchSemanticsNodes().isNotEmpty() }
        // The unmerged tree is needed to reach the image node itself, and the first match is
        // tapped.
        compose.onAllNodes(hasContentDescription("图片"), useUnmergedTree = true)[0].performClick()
        pump { route().startsWith("main/site/msg/preview") }
    }

    @Test
    fun fileFromTheChatIsDownloaded() {
        // These UTF-8 bytes are what the downloaded copy is searched for later.
        val report = "第三季度报表".toByteArray()
        bobSendsFile(3, "report.txt", report)
        says(bob, alice, "报表发你了")
        signInOnline()
        openChat("报表发你了")
        tapMessage("report.txt")
        pump { route().startsWith("main/site/msg/file") }
        // The label is matched as a substring, so 立即下载 may sit inside longer text.
        pump { compose.onAllNodesWithText("立即下载", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("立即下载", substring = true)[0].performClick()
        // 打开 appearing is taken as the download having finished.
        pump { shown("打开") }
        // Walks the cache directory recursively and accepts any file whose bytes equal the report,
        // whatever its name or folder.
        val saved = YYDSApplication.instance.cacheDir.walk().filter { it.isFile && it.readBytes().contentEquals(report) }
        assert(saved.any())
    }

    @Test
    fun sharedCardOfAFriendIsSentToThePartnerAndShownInTheChat() {
        val carol = server.read { User(nextId(), "13800000203", "carol", "Carol123", "Carol").also { users[it.id] = it; befriend(alice.id, it.id) } }
        says(bob, alice, "推荐个人")
        signInOnline()
        openChat("推荐个人")
        compose.onNodeWithContentDescription("更多").performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // 名片 opens a chooser whose route contains "choose"; tapping Carol there sends the card.
        click("名片")
        pump { route().contains("choose") }
        click("Carol")
        // The card is a type 22 message from Alice to Bob whose content contains Carol's id.
        pump { server.read { messages.values.any { it.senderId == alice.id && it.receiverId == bob.id && it.messageType == 22 && it.content.contains("${carol.id}") } } }
        // After sending, the app must be back on the chat screen with 个人名片 in the list.
        pump { route().startsWith("main/site/chat/message_screen") && inChat("个人名片") }
    }

    @Test
    fun partnerWhoRemovedAliceIsAskedToBeFriendsAgain() {
        // Bob's side drops Alice and Alice's entry for Bob is marked friendDel, so the friendship
        // is gone on one side only.
        server.read { friends[bob.id]!!.remove(alice.id); friends[alice.id]!![bob.id]!!.friendDel = true }
        says(bob, alice, "我们还是朋友吗")
        signInOnline()
        openChat("我们还是朋友吗")
        click("加好友")
        click("发送")
        // A new apply from Alice to Bob with status 0 proves the request was sent.
        pump { server.read { applies.any { it.sendId == alice.id && it.targetId == bob.id && it.status == 0 } } }
    }
}
