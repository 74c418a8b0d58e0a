package com.im.yxt.ui.screen.identify

import com.im.yxt.ui.screen.login.SignInAppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A user without a real name on file is asked for it after login and verifies it. */
@RunWith(RobolectricTestRunner::class)
class IdentifyTest : SignInAppTest() {

    @Test
    fun realNameIsVerifiedFromTheReminder() {
        server.read { bob.name = "Bob" } // a name without an ID number on file
        startAndLogin(bob, "Bob12345")
        click("去实名认证")
        waitUntil { route().startsWith("main/site/identify/identify_screen") }
        waitFor("B**") // the profile has loaded (it would replace what is typed before)
        type(0, "鲍勃")
        type(1, "44030519900101123X")
        click("确定")
        toastShown("实名认证成功")
        assertEquals("44030519900101123X", server.read { bob.idNo })
        assertEquals("鲍勃", server.read { bob.name })
    }
}
