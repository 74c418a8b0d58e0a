package com.im.yxt.ui.screen.main

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import com.im.yxt.YYDSApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import standin.server.Release
import unnamed.NavHolder
import unnamed.VersionUpdater
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import com.im.yxt.repo.auth.AuthLocalDataSource
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowLog
import unnamed.DateUtils
import com.im.yxt.ui.screen.login.SignInAppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/** The main tab host and its chat list tab, signed in as Alice. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : SignInAppTest() {

    private fun bobSays(text: String) = server.read { server.tcp.post(bob, 1, alice.id, 1, text) }
    private fun aliceChatWithBob() = server.read { chat(alice.id, 1, bob.id) }

    private val local get() = GlobalContext.get().get<AuthLocalDataSource>()

    /**
     * Bob's message waits on the stand-in, Alice calls him "小B" there: the row shows that name once
     * the server's list has replaced the one built from the socket (a replaced list closes an open menu).
     */
    private fun signInWithBobsChat(text: String) {
        server.read { server.tcp.post(bob, 1, alice.id, 1, text); friendsOf(alice.id)[bob.id]!!.alias = "小B" }
        startAndLogin()
        waitUntil { shown("小B") && shown(text) }
    }

    /** Long-presses the row until its menu offers [ready] (a list refresh closes the menu), then picks [item]. */
    private fun pick(row: String, item: String, ready: String = item) {
        waitUntil { if (!shown(ready)) compose.onAllNodesWithText(row)[0].performTouchInput { longClick() }; shown(ready) }
        click(item)
    }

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
        // the list checks the connection every 3 s of main-looper time: let it pass, as it does for a user looking at the list
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); shown("网络连接已断开，正在重连…") }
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

    /** Bob's messages reach the open list over the socket: each becomes his row's last message and adds to its unread count. */
    @Test
    fun messagesArrivingWhileTheListIsOpenUpdateItsRow() {
        // Alice's other device took this one: it comes with the list's first load, not over the socket
        server.read { server.tcp.post(bob, 1, alice.id, 1, "登录前的消息"); pending.remove(alice.id) }
        startAndLogin()
        waitUntil { shown("登录前的消息") && server.tcp.online.containsKey(alice.id) }
        listOf("登录前的消息", "第一条新消息", "第二条新消息").zipWithNext().forEachIndexed { i, (before, text) ->
            bobSays(text)
            // the row's count and the tab's
            waitUntil { shown(text) && !shown(before) && compose.onAllNodesWithText("${i + 2}").fetchSemanticsNodes().size >= 2 }
        }
    }

    @Test
    fun chatIsPinnedThenDeletedFromTheLongPressMenu() {
        signInWithBobsChat("置顶我")
        pick("小B", "置顶")
        waitUntil { aliceChatWithBob().top }
        pick("小B", "删除", ready = "取消置顶") // the menu of the row the refresh after pinning brought
        waitUntil { aliceChatWithBob().deleted && !aliceChatWithBob().top }
        waitUntil { !shown("小B") }
    }

    @Test
    fun hiddenChatLeavesTheList() {
        signInWithBobsChat("别看")
        pick("小B", "隐藏")
        waitUntil { aliceChatWithBob().hidden }
        waitUntil { !shown("别看") }
    }

    @Test
    fun chatFromTheListOpensItsConversation() {
        signInWithBobsChat("在吗")
        click("小B")
        waitUntil { route().startsWith("main/site/chat/message_screen") }
        assertEquals(bob.id.toString(), NavHolder.navController?.currentBackStackEntry?.arguments?.get("chatId")?.toString())
        waitFor("在吗")
    }

    /** Opening Bob's chat from the list marks it read on the stand-in, so a restart brings no unread count back. */
    @Test
    fun privateChatReadFromTheListStaysReadAfterARestart() {
        (1..3).forEach { bobSays("未读$it") }
        startAndLogin()
        waitUntil { shown("未读3") && shown("3") }
        click("Bob")
        waitUntil { shown("未读1") && shown("未读2") && shown("未读3") }
        scenarios[0].onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitUntil { route().startsWith("main/site/main_screen") }
        server.read { friendsOf(alice.id)[bob.id]!!.alias = "小B" } // only a list the server sends from now on shows it
        scenarios[0].close()
        launchApp()
        waitUntil { shown("小B") && shown("未读3") }
        assertEquals(false, shown("3"))
        assertEquals(0, aliceChatWithBob().num)
    }

    @Test
    fun usedUpTeenagerTimeAsksForThePasswordOnTheMainScreen() {
        runBlocking { local.saveTeenagerMode(true); local.saveTeenagerPassword("1234"); local.saveTeenagerDay(DateUtils.today()); local.saveTeenagerTotalTime(0) }
        startAndLogin()
        click("输入密码继续使用")
        waitUntil { route().startsWith("main/site/mine/setting/teenagerpwd/teenager_pwd_screen") }
        type(0, "1234")
        click("确定")
        waitUntil { route().startsWith("main/site/main_screen") && !shown("关闭青少年模式") }
        waitUntil { runBlocking { local.getTeenagerTotalTime() } > 0 }
    }

    /** MainNavigator.callFlagSet, set by every sign-in, keeps a 401 after it from leaving the main screen. */
    @Test
    fun expiredTokenAfterSignInKeepsTheMainScreen() {
        startAndLogin()
        server.read { sessions.values.removeIf { it.user.id == alice.id } }
        compose.onNode(hasContentDescription("all read")).performClick()
        waitUntil { ShadowLog.getLogs().any { it.msg.contains("一键已读失败") && it.msg.contains("Unauthorized") } }
        assertTrue(route().startsWith("main/site/main_screen"))
        assertEquals(false, shown("账号密码登录"))
    }
}
