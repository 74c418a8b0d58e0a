package com.im.yxt.ui.screen.main

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performClick
import com.im.yxt.ui.screen.login.SignInAppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main tab host and its chat list tab, signed in as Alice. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : SignInAppTest() {

    private fun bobSays(text: String) = server.read { server.tcp.post(bob, 1, alice.id, 1, text) }
    private fun aliceChatWithBob() = server.read { chat(alice.id, 1, bob.id) }

    @Test
    fun oneKeyReadClearsEveryUnreadCount() {
        startAndLogin()
        waitUntil { server.tcp.online.containsKey(alice.id) }
        bobSays("未读")
        waitFor("未读")
        compose.onNode(hasContentDescription("all read")).performClick()
        waitUntil { aliceChatWithBob().num == 0 }
    }

    @Test
    fun groupIsCreatedFromTheList() {
        startAndLogin()
        compose.onNode(hasContentDescription("add group")).performClick()
        click("创建群聊")
        type(0, "周末爬山")
        click("确定")
        waitUntil { server.read { groups.values.any { it.name == "周末爬山" && it.ownerId == alice.id } } }
    }

    @Test
    fun lostConnectionShowsTheBanner() {
        startAndLogin()
        waitUntil { server.tcp.online.containsKey(alice.id) }
        server.tcp.stop()
        waitFor("网络连接已断开，正在重连…")
        assertEquals(false, shown("账号密码登录"))
    }
}
