/*
 * Drives the QR scan screen without a camera by building a fake CameraX frame from a generated QR
 * bitmap and feeding it to a QrCodeAnalyzer. The analyzer's result is forwarded as an
 * ApplyAddFriend event to the ScanViewModel found in the scan screen's back stack entry. The tests
 * check three outcomes: a friend's card opens their profile, a stranger's card leads to a stored
 * friend request, and a foreign code is refused with a toast. Each scan signs in afresh through
 * scan(), so qrFrame and scan are always used in that order.
 */
package com.im.yxt.ui.screen.message

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.Image
import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.onNodeWithContentDescription
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.im.yxt.ui.screen.message.qr.scan.ScanContract
import com.im.yxt.ui.screen.message.qr.scan.ScanViewModel
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import unnamed.NavHolder
import unnamed.QrCodeAnalyzer
import unnamed.QrCodeGenerator
import androidx.compose.ui.test.performClick
import com.im.yxt.ui.screen.login.SignInAppTest
import com.im.yxt.ui.screen.main.MainNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.User
import standin.server.systemMessage

/** The scan screen, opened from the Me tab, hands what the barcode stand-in decodes to its view model. */
@RunWith(RobolectricTestRunner::class)
class ChatScanTest : SignInAppTest() {

    /** A camera frame showing [text] as a QR code, as CameraX hands it to the analyzer (its luminance plane). */
    private fun qrFrame(text: String): ImageProxy {
        val bitmap = QrCodeGenerator.createQrBitmap(text, 240)
        val w = bitmap.width
        val h = bitmap.height
        // Builds a single luminance plane in row-major order, where index i is pixel (i % w, i /
        // w); for a width of 240, index 481 is pixel (1, 2). Black pixels become 0 and all others
        // -1, which as an unsigned byte is full brightness.
        val luminance = ByteBuffer.wrap(ByteArray(w * h) { i -> if (bitmap.getPixel(i % w, i / w) == Color.BLACK) 0 else -1 })
        val plane = object : Image.Plane() {
            override fun getRowStride() = w
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = luminance
        }
        val image = object : Image() {
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = w
            override fun getHeight() = h
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes(): Array<Plane> = arrayOf(plane)
            override fun close() {}
        }
        // Only getRotationDegrees is answered. Every other method returns null, and a Proxy throws
        // when it has to unbox null for a primitive return type.
        val info = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageInfo::class.java)) { _, m, _ -> if (m.name == "getRotationDegrees") 0 else null }
        // Answers the four ImageProxy calls that carry the frame: the image, its info and its
        // size. Anything else returns null, with the same unboxing limit as the info proxy.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, m, _ ->
            when (m.name) { "getImage" -> image; "getImageInfo" -> info; "getWidth" -> w; "getHeight" -> h; else -> null }
        } as ImageProxy
    }

    /** Opens the scanner from the Me tab and shows it [text]: the barcode stand-in decodes it and the scan screen takes the result. */
    private fun scan(text: String) {
        startAndLogin()
        click("我的")
        waitFor("Alice")
        compose.onNodeWithContentDescription("scan qr").performClick()
        waitFor("扫一扫")
        // The current back stack entry belongs to the scan screen once 扫一扫 is shown, so its store
        // holds that screen's view model.
        val store = NavHolder.navController!!.currentBackStackEntry!!.viewModelStore
        // The view model is created lazily by composition, so Compose is idled on every poll until
        // a ScanViewModel appears in the store.
        waitUntil { compose.waitForIdle(); store.keys().any { store[it] is ScanViewModel } }
        // single() fails the test if the entry holds no ScanViewModel or more than one.
        val vm = store.keys().map { store[it] }.filterIsInstance<ScanViewModel>().single()
        // The analyzer gets an enabled flag set to true, the ML Kit barcode client and a
        // main-looper handler. Its callback turns the decoded text into the same ApplyAddFriend
        // event the screen would send.
        val analyzer = QrCodeAnalyzer(mutableStateOf(true), BarcodeScanning.getClient(), Handler(Looper.getMainLooper())) { value: String ->
            vm.setEvent(ScanContract.Event.ApplyAddFriend(value))
        }
        // One frame is enough, since the assertions that follow wait for the screen's reaction.
        analyzer.analyze(qrFrame(text))
    }

    @Test
    fun scanningAFriendsQrCodeOpensTheirProfile() {
        // Bob is already Alice's friend, so his card leads to a profile with a 发消息 button rather
        // than to an add-friend page.
        scan("{ \"id\":${bob.id}, \"type\":1}")
        waitFor("发消息")
        assertTrue(route().startsWith("main/site/msg/group_person_info"))
        waitFor("Bob")
    }

    @Test
    fun aStrangersProfileFromTheirQrCodeSendsAFriendRequest() {
        // Carol is stored as a user but never befriended, so her card opens a stranger's profile.
        val carol = server.read { User(nextId(), "13800000203", "carol", "Carol123", "Carol").also { users[it.id] = it } }
        scan("{ \"id\":${carol.id}, \"type\":1}")
        waitFor("昵称：Carol")
        click("添加好友")
        waitFor("添加好友验证")
        type(0, "我是Alice")
        click("发送")
        // Passes only once the server holds a request from Alice to Carol with status 0.
        waitUntil { server.read { applies.any { it.sendId == alice.id && it.targetId == carol.id && it.status == 0 } } }
    }

    @Test
    fun aQrCodeThatIsNotTheAppsIsRefused() {
        // Decoded text that is not the app's card format must be refused on the spot.
        scan("https://example.org/not-a-card")
        toastShown("二维码错误，不能识别该二维码")
        // The refusal leaves the user on the scan screen instead of navigating away.
        assertTrue(route().startsWith("main/site/msg/qr/scan_screen"))
    }
}
