/*
 * Covers settings actions from the Me tab on a 390×844dp screen: logout, account deletion, privacy
 * switches, real-name state and the SMS fallback for the teenager-mode password. Each test opens a
 * settings row through `openSetting` and confirms the dialog. It then checks three places: the
 * server's state, the local `AuthLocalDataSource` store, and the route the app lands on.
 */
package com.im.yxt.ui.screen.main.mine

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.im.yxt.YYDSApplication
import com.im.yxt.common.network.entity.SMSType
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.socket.TcpService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Me tab, settings and teenager mode, from the app's start against the stand-in server, signed in as Alice. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w390dp-h844dp")
class MineSettingsTest : MineAppTest() {
    @Test
    fun settingsShowTeenagerModeAndRealNameState() {
        waitFor("Alice")
        click("设置")
        waitFor("未开启")
        waitFor("已认证")
        click("实名认证")
        // Only the real-name page's route prefix is checked, since its route may carry arguments.
        waitUntil { route().startsWith("main/site/identify") }
    }

    @Test
    fun loggingOutReturnsToLoginAndStopsTheSocket() {
        openSetting("退出当前账号")
        click("确定")
        waitUntil { route() == "main/site/login_screen" }
        // Logout must stop `TcpService`, which Robolectric records as the next stopped service.
        assertEquals(TcpService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        // Logout must end the server session and also leave the locally stored access token empty.
        assertTrue(server.read { sessions.isEmpty() })
        assertEquals("", runBlocking { local.getLoginInfo().first()?.accessToken.orEmpty() })
    }

    @Test
    fun deletingTheAccountDestroysItAndReturnsToLogin() {
        openSetting("注销账号")
        click("确定")
        waitUntil { route() == "main/site/login_screen" }
        // A deleted account stays on the server with status 2.
        assertEquals(2, server.read { alice.status })
    }

    @Test
    fun privacySwitchesAndAddMeWaysAreStored() {
        openSetting("隐私设置")
        waitFor("是否允许加我为好友")
        // The switch has no text of its own, so it is taken as the last clickable sibling of its
        // label.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("是否允许加我为好友"))).onLast().performClick()
        waitUntil { !server.read { alice.canAddFriend } }
        click("添加我的方式")
        click("名片")
        click("确定")
        // Unticking "名片" clears `canAddCard`, and the remaining ways are listed in the row's
        // summary.
        waitUntil { !server.read { alice.canAddCard } }
        waitFor("二维码，手机号搜索，群组")
    }

    @Test
    fun forgottenTeenagerPasswordIsReplacedByAnSmsCode() {
        // Stores a teenager password and turns the mode on before the page opens, so the page
        // offers to turn it off.
        runBlocking { local.saveTeenagerPassword("1234"); local.saveTeenagerMode(true) }
        openSetting("青少年模式")
        click("关闭青少年模式")
        click("验证码关闭")
        type(0, alice.mobile)
        click("获取验证码")
        waitFor("请输入图形验证码")
        // The test server holds exactly one captcha at this point, and its answer is typed into
        // the dialog.
        val captcha = server.read { captchas.values.single() }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(captcha)
        // Both the page and the dialog show "确定", so the last match is the dialog's.
        compose.onAllNodesWithText("确定").onLast().performClick()
        // The code is requested with the reset-adolescent SMS type, so it is read back under that
        // same type.
        waitUntil { server.smsCode(alice.mobile, SMSType.USER_RESET_ADOLESCENT.type) != null }
        type(1, server.smsCode(alice.mobile, SMSType.USER_RESET_ADOLESCENT.type)!!)
        click("确定")
        waitFor("青少年模式未开启")
        assertFalse(runBlocking { local.getTeenagerMode() })
    }
}
