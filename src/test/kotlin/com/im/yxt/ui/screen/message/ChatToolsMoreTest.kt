package com.im.yxt.ui.screen.message

import com.im.yxt.ui.screen.login.SignInAppTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        waitUntil { server.read { systemMessages.all { alice.id in it.readBy } } }
        click("系统维护通知")
        waitFor("系统通知详细")
        waitFor("今晚 23:00 起停机维护两小时。")
    }
}
