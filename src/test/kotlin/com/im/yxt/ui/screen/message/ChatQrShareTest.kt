package com.im.yxt.ui.screen.message

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.im.yxt.ui.screen.login.SignInAppTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** My QR card, opened from the Me tab and shared with Bob as an image, signed in as Alice against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatQrShareTest : SignInAppTest() {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h914dp")
    fun myQrCodeIsShownAndSharedWithAFriendAsAnImage() {
        startAndLogin()
        click("我的")
        waitFor("Alice")
        compose.onNodeWithContentDescription("mine qr").performClick()
        waitFor("扫一扫加我为好友")
        click("分享给好友")
        waitUntil { route().startsWith("main/site/msg/choose_friend_screen") }
        click("Bob")
        waitUntil { server.read { messages.values.any { it.senderId == alice.id && it.receiverId == bob.id && it.messageType == 2 } } }
        toastShown("分享成功")
    }
}
