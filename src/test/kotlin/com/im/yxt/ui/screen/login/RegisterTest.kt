package com.im.yxt.ui.screen.login

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.im.yxt.datacenter.DataCenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Registering a new account with the captcha and SMS code, then signed in on the main screen. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest : SignInAppTest() {

    /** Types the captcha the server drew into the bottom sheet and confirms it. */
    private fun answerCaptcha() {
        waitFor("请输入图形验证码")
        val text = server.read { captchas.values.single() }
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[fields.fetchSemanticsNodes().size - 1].performTextReplacement(text)
        click("确定")
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's height: on Robolectric's default screen the agreement box lies below the window
    fun registeringCreatesTheAccountAndSignsIn() {
        startApp()
        click("马上注册")
        waitFor("立即注册")
        waitUntil { !shown("账号密码登录") }
        type(0, "13900000301")
        click("获取验证码")
        answerCaptcha()
        waitUntil { server.smsCode("13900000301", 2) != null }
        type(1, server.smsCode("13900000301", 2)!!)
        type(2, "Carol123")
        val boxes = compose.onAllNodes(hasContentDescription("") and hasClickAction()) // the title's back icon and the agreement box below
        boxes[boxes.fetchSemanticsNodes().withIndex().maxBy { it.value.boundsInRoot.top }.index].performClick()
        click("立即注册")
        waitUntil { route().startsWith("main/site/main_screen") }
        val carol = server.read { users.values.single { it.mobile == "13900000301" } }
        assertEquals("Carol123", carol.password)
        assertEquals(carol.id.toString(), DataCenter.loginInfo?.userId)
    }
}
