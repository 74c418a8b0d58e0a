/*
 * Tests two tool screens after sign-in: reporting Bob sends the chosen reason once confirmed, and
 * an empty nickname is refused without leaving the input screen or changing the server.
 */
package com.im.yxt.ui.screen.message

import com.im.yxt.ui.screen.login.SignInAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat's tool screens, signed in as Alice against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ChatToolsTest : SignInAppTest() {

    @Test
    fun reportingAUserSendsTheChosenReasonAfterTheConfirmation() {
        startAndLogin()
        click("朋友")
        click("Bob")
        click("投诉/举报")
        click("发布赌博内容对我造成骚扰")
        click("确定")
        toastShown("投诉成功！")
        val complaint = server.read { complaints.single() }
        // A report made from a friend's profile is stored with kind private and Bob's id as the
        // respondent.
        assertEquals("private", complaint["kind"])
        assertEquals(bob.id.toString(), complaint["respondentUserId"])
        assertTrue(complaint["complaintContent"].toString().contains("发布赌博内容对我造成骚扰"))
    }

    @Test
    fun emptyNicknameIsRefusedOnTheTextEditScreen() {
        startAndLogin()
        click("我的")
        click("Alice")
        click("昵称")
        // Clears the first text field so the nickname is empty when confirmed.
        type(0, "")
        click("确定")
        toastShown("昵称不能为空")
        // The refusal keeps the user on the input screen.
        assertTrue(route().startsWith("main/site/input/input_screen"))
        // The server's nickname stays unchanged.
        assertEquals("Alice", server.read { alice.nickname })
    }
}
