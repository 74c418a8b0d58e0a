/*
 * Checks system notifications for Alice: a notice is listed by title, marked read by opening and
 * shown in detail. A second test seeds a system message that is not a notice between two notices
 * and checks that both notices still reach the list. The notices are created on the test server
 * before sign-in, so they are present when the app first loads.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.im.yxt.ui.screen.login.SignInAppTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.SysMsg
import standin.server.systemNotice

/** System notifications, signed in as Alice against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ChatToolsMoreTest : SignInAppTest() {

    @Test
    fun systemNotificationsAreListedMarkedReadAndOpenInDetail() {
        server.systemNotice("系统维护通知", listOf(alice.id), content = "今晚 23:00 起停机维护两小时。", intro = "停机两小时")
        startAndLogin()
        click("系统维护通知")
        waitFor("停机两小时")
        // Opening the list must mark every system message as read by Alice on the server.
        waitUntil { server.read { systemMessages.all { alice.id in it.readBy } } }
        click("系统维护通知")
        waitFor("系统通知详细")
        waitFor("今晚 23:00 起停机维护两小时。")
    }

    @Test
    fun aSystemMessageThatIsNotANoticeLeavesTheOthersListed() {
        server.systemNotice("账号安全提醒", listOf(alice.id), intro = "请定期修改密码")
        // A message of kind 0 is stored among the notices to check that it does not stop the
        // others being listed.
        server.read { systemMessages += SysMsg(nextId(), listOf(alice.id), "欢迎使用", 0) }
        server.systemNotice("版本更新通知", listOf(alice.id), intro = "新版本已发布")
        startAndLogin()
        click("版本更新通知")
        waitFor("请定期修改密码") // the list opens scrolled to its end, the oldest entry
        // Swiping down on the scrollable list brings the newer notice into view.
        compose.onNode(hasScrollToIndexAction()).performTouchInput { swipeDown() }
        waitFor("新版本已发布")
    }
}
