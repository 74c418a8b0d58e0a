package com.im.yxt.ui.screen.main

import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import com.im.yxt.YYDSApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import standin.server.Release
import unnamed.VersionUpdater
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

    @After
    fun newProcess() { VersionUpdater.newVersion.value = null } // the version found stays for the rest of the process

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

    @Test
    fun newerVersionOnTheServerShowsTheUpdateDialog() {
        server.read { releases += Release(nextId(), "9.9.9", "修复已知问题", false, "http://127.0.0.1:18080/yxt.apk") }
        startAndLogin()
        waitFor("发现新版本 9.9.9")
        waitFor("修复已知问题")
        click("立即更新")
        val app = shadowOf(YYDSApplication.instance)
        val started = generateSequence { app.nextStartedActivity }.toList()
        assertTrue(started.any { it.action == Intent.ACTION_VIEW && it.dataString == "http://127.0.0.1:18080/yxt.apk" })
    }

    @Test
    fun unreadMessageShowsOnTheTabBadgeAndTabsSwitch() {
        startAndLogin()
        waitUntil { server.tcp.online.containsKey(alice.id) }
        bobSays("你好")
        waitFor("你好")
        waitUntil { compose.onAllNodesWithText("1").fetchSemanticsNodes().size >= 2 }
        click("朋友")
        waitFor("新朋友")
    }
}
