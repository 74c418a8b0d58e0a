package com.im.yxt.ui.screen.login

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextReplacement
import androidx.work.WorkManager
import com.im.yxt.YYDSApplication
import com.im.yxt.awaitCondition
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.ui.screen.main.MainNavigator
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Sign-in jobs: login, auto-login, forgotten password, forced offline; login with the agreement box unticked. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : SignInAppTest() {

    @After
    fun newProcess() { MainNavigator.inCallFlag = false } // a kick sets it for the rest of the process

    /** Types the captcha the server drew into the bottom sheet and confirms it. */
    private fun answerCaptcha() {
        waitFor("请输入图形验证码")
        val text = server.read { captchas.values.single() }
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[fields.fetchSemanticsNodes().size - 1].performTextReplacement(text)
        click("确定")
    }


    @Test
    fun loginWithPhoneAndPasswordOpensTheMainScreenAndConnects() {
        startAndLogin()
        waitUntil { server.tcp.online.containsKey(alice.id) }
        assertEquals(alice.id.toString(), DataCenter.loginInfo?.userId)
        val keepAlive = WorkManager.getInstance(YYDSApplication.instance).getWorkInfosForUniqueWork("ws-keep-alive").get()
        assertTrue(keepAlive.isNotEmpty())
    }

    /** The socket hands on the 20 waiting messages in any order, after the list's server fetch that already counts them. */
    @Test
    fun messagesWaitingAtSignInShowTheNewestWithTheServersUnreadCount() {
        (1..20).forEach { n -> server.read { server.tcp.post(bob, 1, alice.id, 1, "积压消息%02d".format(n)) } }
        startApp()
        login(alice.mobile, "Alice123")
        awaitCondition(20_000) { shown("积压消息20") } // the server's list first (a slow socket): waitUntil alone starts TcpService
        // every one acked and handed to the list, then the list left to settle
        waitUntil { server.read { pending[alice.id].isNullOrEmpty() } && ShadowLog.getLogs().count { it.msg.contains("消息处理完成") } == 20 }
        val settled = System.currentTimeMillis() + 1_000
        waitUntil { System.currentTimeMillis() > settled }
        assertTrue(shown("Bob") && shown("积压消息20"))
        assertEquals(2, compose.onAllNodesWithText("20").fetchSemanticsNodes().size) // the row's count and the tab's
        assertEquals(20, server.read { chat(alice.id, 1, bob.id).num })
    }

    @Test
    fun loginWithTheProtocolBoxUntickedIsRefused() {
        startApp()
        login(alice.mobile, "Alice123", agree = false)
        toastShown("请先同意相关协议与条款~~")
        assertTrue(server.read { sessions.isEmpty() })
        assertEquals("main/site/login_screen", route())
    }

    @Test
    fun savedLoginSignsInAgainOnTheNextStart() {
        startAndLogin()
        launchApp()
        waitUntil { route().startsWith("main/site/main_screen") && server.tcp.online.containsKey(alice.id) }
        assertTrue(!shown("账号密码登录"))
    }

    @Test
    fun forgottenPasswordIsResetWithAnSmsCode() {
        startApp()
        click("忘记密码")
        waitFor("修改密码")
        waitUntil { !shown("账号密码登录") }
        type(0, alice.mobile)
        click("获取验证码")
        answerCaptcha()
        waitUntil { server.smsCode(alice.mobile, 5) != null }
        type(1, server.smsCode(alice.mobile, 5)!!)
        type(2, "NewPass123")
        type(3, "NewPass123")
        click("修改密码")
        toastShown("修改成功")
        assertEquals("NewPass123", server.read { alice.password })
    }

    @Test
    fun forcedOfflineShowsTheNoticeAndReturnsToLogin() {
        startAndLogin()
        waitUntil { server.tcp.online.containsKey(alice.id) && compose.onAllNodes(hasContentDescription("all read")).fetchSemanticsNodes().isNotEmpty() }
        compose.waitForIdle()
        server.tcp.kick(alice.id, "6006", "您已被管理员踢下线")
        waitFor("强制下线通知")
        waitFor("您已被管理员强制下线，请重新登录")
        click("确定")
        waitUntil { route() == "main/site/login_screen" }
        assertNull(DataCenter.loginInfo)
    }
}
