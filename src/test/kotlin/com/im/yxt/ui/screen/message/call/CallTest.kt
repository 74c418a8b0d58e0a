package com.im.yxt.ui.screen.message.call

import android.Manifest
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.im.yxt.YYDSApplication
import com.im.yxt.awaitCondition
import com.im.yxt.ui.screen.login.SignInAppTest
import io.agora.rtc2.RtcChannels
import io.agora.rtc2.RtcEngine
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.Call1v1

/**
 * 1:1 calls between Alice (the app, signed in through the login screen) and Bob, whose device the
 * test plays through the stand-in's HTTP call signalling and its RTC channels.
 */
@RunWith(RobolectricTestRunner::class)
class CallTest : SignInAppTest() {
    private val callRoute = "main/site/msg/call/call_screen"
    private val channel get() = "${minOf(alice.id, bob.id)}_${maxOf(alice.id, bob.id)}"

    @Before
    fun grantMicAndCamera() {
        shadowOf(YYDSApplication.instance).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    }

    /** Waits with Compose idled and the main looper's clock running, so the screens' effects and short delays pass. */
    private fun pump(what: () -> Boolean) = awaitCondition(20_000) { compose.waitForIdle(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); deliverStartedServices(); what() }
    /** Taps a call button (its icon carries the label) or else the text. */
    private fun tap(text: String) {
        pump { shown(text) }
        val button = compose.onAllNodes(hasContentDescription(text) and hasClickAction())
        (if (button.fetchSemanticsNodes().isNotEmpty()) button else compose.onAllNodesWithText(text))[0].performClick()
    }
    private fun signals(type: Int) = server.read { messages.values.filter { it.messageType == type } }
    private fun engine(): RtcEngine? = GlobalContext.get().get<AgoraRtcManager>().rtcEngine

    /** Signs Alice in and opens her chat with Bob, then starts a call from its more panel. */
    private fun callBobFromTheChat(kind: String) {
        server.read { server.tcp.post(bob, 1, alice.id, 1, "在吗") }
        startAndLogin()
        tap("在吗")
        pump { route().startsWith("main/site/chat/message_screen") }
        compose.onNode(hasContentDescription("更多")).performClick()
        tap("通话")
        tap(kind)
        pump { route().startsWith(callRoute) }
    }

    /** Bob's device: an API call to the stand-in under his own login. */
    private fun bobPosts(path: String, body: JSONObject): JSONObject {
        fun post(path: String, body: JSONObject, token: String?): JSONObject {
            val c = URL(server.baseUrl + path).openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
            c.outputStream.use { it.write(body.toString().toByteArray()) }
            return JSONObject(c.inputStream.bufferedReader().readText())
        }
        val login = post("app-api/member/auth/login", JSONObject().put("mobile", bob.mobile).put("password", bob.password), null)
        return post("app-api/implatform/webrtc/private/$path", body, login.getJSONObject("data").getString("accessToken"))
    }

    /** Bob rings Alice, signed in and online, as his app does (the invite carries "<channel>|<token>"); her call screen opens. */
    private fun bobCalls(mode: String) {
        startAndLogin()
        pump { server.tcp.online[alice.id] != null }
        assertEquals(0, bobPosts("call", JSONObject().put("uid", alice.id).put("mode", mode).put("offer", "$channel|bob-token")).getInt("code"))
        pump { route().startsWith(callRoute) }
    }

    @Test
    fun voiceCallFromTheChatRingsBobAndCancellingEndsIt() {
        callBobFromTheChat("语音通话")
        pump { server.read { calls[alice.id]?.calleeId == bob.id } && engine() != null } // the app has the server's answer
        val invite = signals(100).single()
        assertEquals(bob.id, invite.receiverId)
        assertEquals(channel, invite.content.substringBefore("|"))
        tap("挂断")
        pump { signals(104).any { it.receiverId == bob.id } }
        assertTrue(server.read { calls.isEmpty() })
        pump { route().startsWith("main/site/chat/message_screen") }
        pump { shown("已取消") }
        // The invite shows in the chat as the call it was, not as its channel and token.
        pump { shown("[语音通话]") }
        assertTrue(compose.onAllNodes(hasText(invite.content.substringAfter("|"), substring = true)).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun acceptedIncomingCallConnectsAndHangingUpEndsBothSides() {
        val bobLeft = mutableListOf<Int>()
        bobCalls("voice")
        tap("接听")
        pump { server.read { calls[bob.id]?.answered == true } }
        // Bob's app joins the channel on the accept signal (102).
        assertEquals(bob.id, signals(102).single().receiverId)
        RtcChannels.join(channel, bob.id.toInt(), object : RtcChannels.Member {
            override fun onUserJoined(uid: Int) {}
            override fun onUserOffline(uid: Int, reason: Int) { bobLeft += uid }
        })
        pump { compose.onAllNodes(hasText("00:0", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        tap("挂断")
        pump { signals(106).any { it.receiverId == bob.id } }
        assertTrue(server.read { calls.isEmpty() })
        pump { bobLeft == listOf(alice.id.toInt()) && !route().startsWith(callRoute) }
        RtcChannels.leave(channel, bob.id.toInt(), 0)
    }

    @Test
    fun rejectedIncomingVideoCallTellsBobAndCloses() {
        bobCalls("video")
        tap("拒绝")
        pump { signals(103).any { it.receiverId == bob.id } }
        assertTrue(server.read { calls.isEmpty() })
        pump { !route().startsWith(callRoute) }
    }

    @Test
    fun videoCallControlsReachTheRtcEngine() {
        callBobFromTheChat("视频通话")
        pump { server.read { calls[alice.id]?.mode == "video" } && engine() != null }
        val rtc = engine()!!
        tap("麦克风已开")
        pump { rtc.isLocalAudioMuted && shown("麦克风已关") }
        tap("扬声器已开")
        pump { !rtc.isSpeakerphoneEnabled && shown("扬声器已关") }
        tap("摄像头已开")
        pump { rtc.isLocalVideoMuted && shown("摄像头已关") }
        tap("切换镜头")
        pump { !rtc.isFrontCamera }
    }

    @Test
    fun callingABusyFriendIsRefusedAndTheScreenCloses() {
        server.read { calls[bob.id] = Call1v1(bob.id, nextId(), "voice") }
        callBobFromTheChat("语音通话")
        pump { ShadowToast.showedToast("发起通话消息失败，请稍后重试") }
        pump { route().startsWith("main/site/chat/message_screen") }
        assertTrue(signals(100).isEmpty())
        assertFalse(server.read { calls.containsKey(alice.id) })
    }

    @Test
    fun incomingCallFromTheSocketOpensTheCallScreen() {
        bobCalls("voice")
        pump { shown("接听") && shown("拒绝") }
    }
}
