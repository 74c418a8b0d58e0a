/*
 * Exercises sending from the chat screen against the test server, with each test seeding a
 * conversation, signing Alice in online and opening that chat. Media sends are faked at the system
 * edge: pick() registers a content provider and an input stream for a URI, then answers the
 * activity's pending picker intent with it. sentWithUpload() then checks that exactly one message
 * of a type and exactly one stored file exist, and that the message points at that file. Voice
 * tests feed ShadowAudioRecord and combine the Compose clock, the main looper and real sleeps,
 * because the recording length is measured on wall time. Other tests read the server's stored
 * messages, sessions and recall flags to check what reached it.
 */
package com.im.yxt.ui.screen.message

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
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
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowContentResolver
import standin.server.Group
import standin.server.Member
import standin.server.User
import standin.server.befriend

/** Sending from the chat: a text (its frame without the session key), media from the pickers, a recorded voice, emoji and mentions; copying, multi-select and an admin's recall. */
@RunWith(RobolectricTestRunner::class)
class ChatSendTest : ChatAppTest() {
    /**
     * A getter, so the application instance is looked up on each use instead of being captured
     * before the app starts.
     */
    private val app get() = YYDSApplication.instance

    /** Opens an entry of the chat's more panel. */
    private fun more(entry: String) {
        compose.onNodeWithContentDescription("更多").performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // the panel opens after the keyboard has gone
        click(entry)
    }

    /** Answers the picker the panel started with a document of the given type holding bytes. */
    private fun pick(uri: Uri, type: String, bytes: ByteArray) {
        // Registers a provider under the URI's authority so the resolver reports the given MIME
        // type for it. That type is what the app can use to choose how the pick is sent.
        ShadowContentResolver.registerProviderInternal(uri.authority, object : ContentProvider() {
            override fun onCreate() = true
            override fun getType(uri: Uri) = type
            override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
            override fun insert(uri: Uri, values: ContentValues?) = null
            override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
        })
        // Supplies the document's content: every open of the URI gets a fresh stream over the same
        // bytes.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
        // Takes the pending for-result intent from the first activity and answers it with
        // RESULT_OK and the URI. This only works after the more panel entry has started a picker;
        // with none started, nextStartedActivityForResult has nothing to answer.
        scenarios[0].onActivity { activity ->
            val request = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
    }

    /** The one message Alice sent of a type, once the stand-in has stored it; its upload's bytes are checked. */
    private fun sentWithUpload(type: Int, bytes: ByteArray) {
        // Polls until the server has stored a message of the type from Alice, since the upload and
        // the send run asynchronously.
        pump { server.read { messages.values.any { it.senderId == alice.id && it.messageType == type } } }
        // single() also proves that the pick produced exactly one message of that type.
        val msg = server.read { messages.values.single { it.senderId == alice.id && it.messageType == type } }
        // Exactly one file must have been uploaded across the whole server, so an extra upload
        // fails here.
        val file = server.read { files.values.single() }
        // Links the message to the upload through the file's id in its content path; the content
        // is the failure message.
        assert(msg.content.contains("/files/${file.id}/")) { msg.content }
        assertArrayEquals(bytes, file.bytes)
    }

    @Test
    fun pickedVideoIsUploadedThenSentAsAVideo() {
        says(bob, alice, "发个视频")
        signInOnline()
        openChat("发个视频")
        more("相册")
        // Arbitrary bytes, compared byte for byte with what the server stores.
        val video = byteArrayOf(0, 0, 0, 24, 102, 116, 121, 112)
        pick(Uri.parse("content://com.im.yxt.test/videos/clip.mp4"), "video/mp4", video)
        sentWithUpload(5, video)
        pump { compose.onAllNodes(hasContentDescription("视频")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun pickedFileIsUploadedThenSentAsAFile() {
        says(bob, alice, "发个文件")
        signInOnline()
        openChat("发个文件")
        more("文件")
        val doc = "会议纪要".toByteArray()
        pick(Uri.parse("content://com.im.yxt.test/docs/notes.txt"), "text/plain", doc)
        sentWithUpload(3, doc)
        pump { shown("notes.txt") }
    }

    @Test
    fun heldVoiceIsRecordedUploadedThenSent() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource { // a microphone: 320 bytes each 10 ms
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                // Sleeps 10 ms per read and fills at most 320 bytes with the value 7. A request
                // for 640 bytes yields 320 and returns 320, so the recorder sees a steady stream.
                Thread.sleep(10); data.fill(7, offset, offset + minOf(size, 320)); return minOf(size, 320)
            }
        })
        says(bob, alice, "语音说吧")
        signInOnline()
        openChat("语音说吧")
        compose.onNodeWithContentDescription("语音").performClick()
        pump { shown("按住说话") }
        val button = compose.onNodeWithText("按住说话", useUnmergedTree = true)
        // Presses and holds the talk button; the release happens later on the 松开发送 node, since the
        // label changes while held.
        button.performTouchInput { down(center) }
        // Advances the Compose clock so the pressed state and its label change are drawn.
        compose.mainClock.advanceTimeBy(1_000)
        pump { shown("松开发送") }
        Thread.sleep(1_100) // the recording's length is counted on the wall clock
        // Lets the main looper run the recording's queued work for two seconds of looper time
        // after the real sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        compose.onNodeWithText("松开发送", useUnmergedTree = true).performTouchInput { up() }
        pump { server.read { messages.values.any { it.senderId == alice.id && it.messageType == 4 } } }
        // The voice message is read without a sender filter, so it must be the only type-4 message
        // on the server.
        val voice = server.read { messages.values.single { it.messageType == 4 } }
        assert(voice.content.contains("/files/${server.read { files.values.single().id }}/")) { voice.content }
        // The uploaded recording must start with the four bytes of RIFF.
        assert(server.read { files.values.single().bytes.copyOfRange(0, 4) }.contentEquals("RIFF".toByteArray()))
    }

    @Test
    fun pickedDocumentFromTheAlbumIsSentAsAFile() {
        says(bob, alice, "发个报告")
        signInOnline()
        openChat("发个报告")
        more("相册")
        val doc = "%PDF-1.4".toByteArray()
        pick(Uri.parse("content://com.im.yxt.test/docs/report.pdf"), "application/pdf", doc)
        sentWithUpload(3, doc)
        // The album pick must produce only the type-3 upload checked above and no type-2 message.
        assert(server.read { messages.values.none { it.messageType == 2 } })
    }

    @Test
    fun tooShortHoldSendsNoVoice() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        says(bob, alice, "语音说吧")
        signInOnline()
        openChat("语音说吧")
        compose.onNodeWithContentDescription("语音").performClick()
        pump { shown("按住说话") }
        // Same press as the recorded test, but with no audio source set and no wall-clock sleep
        // before the release.
        compose.onNodeWithText("按住说话", useUnmergedTree = true).performTouchInput { down(center) }
        compose.mainClock.advanceTimeBy(1_000)
        pump { shown("松开发送") }
        compose.onNodeWithText("松开发送", useUnmergedTree = true).performTouchInput { up() } // well within a second of wall clock
        toastShown("说话时间太短")
        // The short hold must store no type-4 message at all.
        assert(server.read { messages.values.none { it.messageType == 4 } })
    }

    @Test
    fun emojiAndMentionInAGroupReachTheServer() {
        // Bob owns the group with permission 1 and Alice joins with permission 3, so she writes as
        // an ordinary member.
        val group = server.read {
            Group(nextId(), "周末读书会", null, bob.id).also { g ->
                g.members[bob.id] = Member(g.id, bob.id, 1); g.members[alice.id] = Member(g.id, alice.id, 3); groups[g.id] = g
            }
        }
        // Bob's group message gives Alice a chat list entry to open by its text.
        server.read { server.tcp.post(bob, 2, group.id, 1, "大家好") }
        signInOnline()
        openChat("大家好")
        compose.onNodeWithContentDescription("表情").performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // the panel opens after the keyboard has gone
        // The emoji panel fills in after opening, so the test waits for the emoji's node before
        // tapping the first match.
        pump { compose.onAllNodes(hasContentDescription("#微笑;")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasContentDescription("#微笑;"))[0].performClick()
        // Typing @ in the input opens the member chooser, whose route contains choose.
        compose.onNode(hasTestTag("message_input")).performTextInput("@")
        pump { route().contains("choose") }
        click("Bob")
        // The chosen member must be written back into the input as @Bob before sending.
        pump { compose.onAllNodesWithText("@Bob", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasTestTag("send_button")).performClick()
        pump { server.read { messages.values.any { it.senderId == alice.id && it.chatType == 2 } } }
        val sent = server.read { messages.values.single { it.senderId == alice.id } }
        assert(sent.content.contains("#微笑;") && sent.content.contains("@Bob")) { sent.content }
        // The mention is sent as Bob's id, as a string, in atUserIds alongside the text.
        assertEquals(bob.id.toString(), sent.atUserIds)
    }

    @Test
    fun sentTextLeavesTheSessionKeyOutOfItsFrame() {
        says(bob, alice, "在吗")
        signInOnline()
        openChat("在吗")
        send("在的")
        pump { stored("在的").isNotEmpty() }
        // Alice's session key as the server issued it at sign-in.
        val key = server.read { sessions.values.single { it.user.id == alice.id }.key }
        // The key must not appear among the keys seen in frames the client sent; the key itself is
        // the failure message.
        assertFalse(key, key in server.read { server.tcp.senderKeys })
    }

    @Test
    fun copiedMessageIsOnTheClipboard() {
        says(bob, alice, "取件码 8264")
        signInOnline()
        openChat("取件码 8264")
        onMessage("取件码 8264", "复制")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy lands asynchronously, so the clipboard's first item is polled until it equals
        // the message text.
        pump { clipboard.primaryClip?.getItemAt(0)?.text == "取件码 8264" }
    }

    @Test
    fun multiSelectedMessagesAreForwardedOneByOne() {
        // Carol is befriended and has sent Alice a message, so she appears in the forward target
        // list.
        val carol = server.read { User(nextId(), "13800000203", "carol", "Carol123", "Carol").also { users[it.id] = it; befriend(alice.id, it.id) } }
        says(carol, alice, "晚上见")
        says(bob, alice, "地址是人民路 8 号")
        says(bob, alice, "七点到")
        signInOnline()
        openChat("七点到")
        // 多选 from the message menu enters multi-select; the two taps that follow make the
        // selection.
        onMessage("地址是人民路 8 号", "多选")
        tapMessage("地址是人民路 8 号")
        tapMessage("七点到")
        click("逐条转发")
        pump { route().contains("forward") }
        click("Carol")
        click("发送")
        // The list comparison checks the order as well: two separate messages to Carol, in the
        // order the originals appear in the chat.
        pump { server.read { messages.values.filter { it.senderId == alice.id && it.receiverId == carol.id }.map { it.content } } == listOf("地址是人民路 8 号", "七点到") }
    }

    @Test
    fun groupOwnerRecallsAMembersMessageForEveryone() {
        val group = server.read {
            // Alice owns this group with permission 1 and Bob is a member with permission 3, so
            // the recall is an owner acting on someone else's message.
            Group(nextId(), "周末读书会", null, alice.id).also { g ->
                g.members[alice.id] = Member(g.id, alice.id, 1); g.members[bob.id] = Member(g.id, bob.id, 3); groups[g.id] = g
            }
        }
        // Keeps Bob's stored message so its recalled flag can be read after the recall.
        val ad = server.read { server.tcp.post(bob, 2, group.id, 1, "低价代购加微信") }
        signInOnline()
        openChat("低价代购加微信")
        onMessage("低价代购加微信", "撤回")
        // The confirmation counts the selected messages, one here.
        waitFor("确定撤回选中的 1 条消息？")
        click("撤回")
        pump { server.read { ad.recalled } }
        // Alice's view must replace the text with Bob's recall notice.
        pump { shown("\"Bob\"撤回了一条消息") && !shown("低价代购加微信") }
    }
}
