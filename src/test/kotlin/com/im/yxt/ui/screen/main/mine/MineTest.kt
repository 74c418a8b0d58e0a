/*
 * Checks the Me tab and its settings pages end to end: profile header, avatar upload, cache and
 * chat clearing, password change, blacklist, teenager mode, and the about page. Each test starts
 * on the Me tab and usually goes through `openSetting`. Local state is read through `local`, and
 * server state through `server.read`. Pictures are supplied by `pickPicture`, and their bytes are
 * compared with the stored upload.
 */
package com.im.yxt.ui.screen.main.mine

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.calnovo.site_config.SiteManager
import com.im.yxt.repo.auth.IAuthRepository
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import standin.server.Block

/** The Me tab, settings and teenager mode, from the app's start against the stand-in server, signed in as Alice. */
@RunWith(RobolectricTestRunner::class)
class MineTest : MineAppTest() {
    @Test
    fun meTabShowsMyProfileAndOpensItsEntries() {
        waitFor("Alice")
        waitFor("用户名：alice")
        click("设置")
        // The settings page has a fixed route without arguments, so the whole string is compared.
        waitUntil { route() == "main/site/mine/setting_screen" }
    }

    @Test
    fun avatarPickedFromTheGalleryIsUploadedAndSet() {
        click("Alice")
        click("头像")
        click("从相册选择")
        val picture = pickPicture()
        // The avatar becomes a server file URL only after the upload finishes, so that URL is what
        // the test polls for.
        waitUntil { server.read { alice.avatar.orEmpty().contains("/files/") } }
        val stored = server.read { files.values.single() }
        assertArrayEquals(picture, stored.bytes)
        // The avatar must point at the one file that was stored, not at some other file URL.
        assertTrue(server.read { alice.avatar }!!.contains("/files/${stored.id}/"))
    }

    @Test
    fun clearingTheCacheEmptiesTheCacheFolder() {
        // A file placed in the cache before clearing must be gone afterwards.
        val cached = File(app.cacheDir, "old.tmp").apply { writeText("x") }
        openSetting("清除缓存")
        click("确定")
        toastShown("清空成功")
        assertFalse(cached.exists())
    }

    @Test
    fun clearingAllMessagesClearsThemOnTheServer() {
        // Seeds Alice's chat with Bob holding 3 messages, so the clear has a record to mark
        // deleted.
        server.read { chat(alice.id, 1, bob.id).num = 3 }
        openSetting("清除所有聊天记录")
        click("确定")
        toastShown("已清空所有聊天记录")
        assertTrue(server.read { chat(alice.id, 1, bob.id).deleted })
    }

    @Test
    fun changedPasswordReplacesTheOldOneAndLogsOut() {
        openSetting("修改密码")
        type(0, "Alice123")
        type(1, "NewPass123")
        type(2, "NewPass123")
        // The page title and the submit button both read "修改密码", so the last match, the button, is
        // the one tapped.
        compose.onAllNodesWithText("修改密码").fetchSemanticsNodes().size.let { compose.onAllNodesWithText("修改密码")[it - 1].performClick() }
        waitUntil { route() == "main/site/login_screen" }
        assertEquals("NewPass123", server.read { alice.password })
        val auth = GlobalContext.get().get<IAuthRepository>()
        // The login is tried directly through the repository. With the old password it must fail
        // with an exception caught by `runCatching`, and with the new one it must succeed.
        assertTrue(runCatching { runBlocking { auth.loginFlow(alice.mobile, "Alice123", "").first() } }.isFailure)
        assertTrue(runCatching { runBlocking { auth.loginFlow(alice.mobile, "NewPass123", "").first() } }.isSuccess)
    }

    @Test
    fun twoDifferentNewPasswordsAreRefused() {
        openSetting("修改密码")
        type(0, "Alice123")
        type(1, "NewPass123")
        type(2, "NewPass124")
        compose.onAllNodesWithText("修改密码").fetchSemanticsNodes().size.let { compose.onAllNodesWithText("修改密码")[it - 1].performClick() }
        // The mismatch is refused before any request is sent, so the server keeps the old
        // password.
        toastShown("两次输入密码不一致~~！")
        assertEquals("Alice123", server.read { alice.password })
    }

    @Test
    fun removingSomeoneFromTheBlacklistUnblocksThem() {
        // Seeds Alice blocking Bob, so the blacklist shows exactly one row.
        server.read { blocks += Block(nextId(), alice.id, bob.id) }
        openSetting("黑名单")
        waitFor("Bob")
        click("移出")
        toastShown("移除成功")
        assertTrue(server.read { blocks.isEmpty() })
        // The row must also leave the screen, not only the server's list.
        waitUntil { compose.onAllNodesWithText("Bob").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun teenagerModeTurnsOnWithANewPasswordAndItsDailyLimit() {
        openSetting("青少年模式")
        click("开启青少年模式")
        waitFor("设置独立密码")
        type(0, "1234")
        click("确定")
        waitFor("青少年模式已开启")
        runBlocking {
            assertTrue(local.getTeenagerMode())
            assertEquals("1234", local.getTeenagerPassword())
            // Turning the mode on stores a daily total of 40 * 60 = 2400.
            assertEquals(40 * 60, local.getTeenagerTotalTime())
        }
    }

    @Test
    fun teenagerModeTurnsOffWithItsPassword() {
        // Stores the password and the mode before the page opens, so the page shows the password
        // path for turning it off.
        runBlocking { local.saveTeenagerPassword("1234"); local.saveTeenagerMode(true) }
        openSetting("青少年模式")
        click("关闭青少年模式")
        waitFor("忘记密码？使用")
        type(0, "1234")
        click("确定")
        waitFor("青少年模式未开启")
        assertFalse(runBlocking { local.getTeenagerMode() })
    }

    @Test
    fun aboutUsShowsTheVersionChecksForUpdatesAndOpensTheAgreement() {
        click("关于我们")
        waitFor("Version:1.2.7")
        click("检测新版本")
        toastShown("已是最新版本")
        click("联系我们")
        toastShown("已复制到剪贴板")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "联系我们" copies the configured office email to the clipboard, or an empty string when none
        // is set.
        assertEquals(SiteManager.bwConfig.officeEmail.orEmpty(), clipboard.primaryClip?.getItemAt(0)?.text)
        click("用户协议")
        // The agreement opens in the app's web page, whose route carries the address after its
        // prefix.
        waitUntil { route().startsWith("main/site/web") }
    }
}
