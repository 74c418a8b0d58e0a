/*
 * Exercises the profile editor and the feedback page on a 390×844dp screen, starting from the Me
 * tab that `MineAppTest` opens before each test. Edits go through the UI, and the test then polls
 * the matching `alice` field on the server. Pictures reach the app in one of two ways: as a
 * gallery result from `pickPicture`, or as bytes the test writes itself into the camera's output
 * URI. `later` both sleeps and idles the main looper, because the edit page's back throttle reads
 * the wall clock while its queued work runs on the Robolectric looper. `turnWheel` moves a date
 * wheel by a real drag.
 */
package com.im.yxt.ui.screen.main.mine

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import unnamed.NavHolder
import unnamed.UserInfoStore
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The Me tab, settings and teenager mode, from the app's start against the stand-in server, signed in as Alice. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w390dp-h844dp")
class MineProfileTest : MineAppTest() {
    /** The text-edit page pops back only once its navigation's throttle window (1 s, on the wall clock) is over. */
    private fun later() { Thread.sleep(1100); ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS) }

    /** Drags the date wheel that shows [text] up by [rows] of its five rows, slowly and still at the end, so it settles there. */
    private fun turnWheel(text: String, rows: Int) {
        // Picks the wheel as the scrollable node that contains [text], using the unmerged tree so
        // each wheel keeps its own descendants.
        waitFor(text)
        compose.onNode(hasScrollAction() and hasAnyDescendant(hasText(text)), useUnmergedTree = true).performTouchInput {
            down(center)
            // A first move of exactly the touch slop starts the drag, so each later step scrolls
            // the full distance.
            moveBy(Offset(0f, -viewConfiguration.touchSlop))
            // The wheel shows five rows, so one row is height/5, covered by two steps of
            // height/10. For example, rows = 2 gives four steps, 0.4 of the height, two rows.
            repeat(rows * 2) { moveBy(Offset(0f, -height / 10f), delayMillis = 100) }
            // Holding still 300 ms before lifting brings the release velocity near zero, so the
            // wheel stops without a fling.
            advanceEventTime(300)
            up()
        }
        // Lets the wheel finish snapping to a row before the next wheel or the confirm button is
        // touched.
        compose.waitForIdle()
    }

    @Test
    fun editedNicknameSignatureSexAndBirthdayAreStoredAndShownOnTheMeTab() {
        click("Alice")
        click("昵称")
        type(0, "Alicia")
        // Without the wait, the page would ignore the confirm's pop, and the nickname would never
        // be sent.
        later()
        click("确定")
        waitUntil { server.read { alice.nickname } == "Alicia" }
        click("个性签名")
        type(0, "Hello there")
        later()
        click("完成")
        waitUntil { server.read { alice.signature } == "Hello there" }
        waitFor("Hello there")
        click("性别")
        click("女")
        // The server stores the choice "女" as sex 2.
        waitUntil { server.read { alice.sex } == 2 }
        click("出生日期")
        // The month moves two rows from 1月 to March, and the day moves fourteen rows from 1日 to
        // the 15th. The year is left as the picker shows it, giving 1990-03-15.
        turnWheel("1月", 2)
        turnWheel("1日", 14)
        click("确定")
        waitUntil { server.read { alice.birthday } == "1990-03-15" }
        // The system back is sent through the activity's dispatcher, as a device back press would
        // be.
        scenarios.last().onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitUntil { shown("设置") && shown("Alicia") } // back on the Me tab
    }

    @Test
    fun myQrCardOpensFromMyProfile() {
        click("Alice")
        click("二维码名片")
        waitUntil { route().startsWith(com.im.yxt.router.RouterConst.MainSite.RoutCompose.qrScreenRoute.route()) }
        waitFor("扫一扫加我为好友")
        // The QR card reads the signed-in user from `UserInfoStore`, which must hold Alice.
        assertEquals(alice.id, UserInfoStore.userInfo?.id)
    }

    @Test
    fun feedbackWithAPictureReachesTheServer() {
        click("意见反馈")
        type(0, "登录页面偶尔卡顿")
        // The counter shows 0 of 9 before any picture is added, which confirms the page is ready.
        waitFor("图片证据 (0/9)")
        // the title bar's back icon is described "add" too: the add tile is the grid's last one
        compose.onAllNodes(hasContentDescription("add") and hasAnyAncestor(hasScrollAction())).onLast().performClick()
        click("从相册选择")
        // Writes a PNG into the public Pictures folder and returns it as the gallery result. Its
        // bytes are kept for comparison.
        val picture = pickPicture()
        waitFor("图片证据 (1/9)")
        click("提交")
        toastShown("反馈成功")
        // The server keeps each feedback entry as a map of the request's fields.
        val sent = server.read { feedback.single() }
        assertEquals("登录页面偶尔卡顿", sent["content"])
        val stored = server.read { files.values.single() }
        assertArrayEquals(picture, stored.bytes)
        // The attachment list must point at the exact file that was uploaded, which links the
        // upload to this feedback.
        assertTrue(sent["attachmentUrls"].toString().contains("/files/${stored.id}/"))
    }

    @Test
    fun feedbackWithAPhotoFromTheCameraReachesTheServer() {
        // With the camera permission already granted, "拍一张" goes straight to the capture intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        click("意见反馈")
        type(0, "拍照时闪退")
        waitFor("图片证据 (0/9)")
        compose.onAllNodes(hasContentDescription("add") and hasAnyAncestor(hasScrollAction())).onLast().performClick()
        click("拍一张")
        val activity = shadowOf(NavHolder.activityRef!!.get()!!)
        waitUntil { activity.peekNextStartedActivityForResult() != null }
        val started = activity.nextStartedActivityForResult
        // the camera app can open only a content URI that the app's FileProvider grants
        val output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        assertEquals("content", output.scheme)
        assertEquals("${app.packageName}.fileprovider", output.authority)
        // Acts as the camera app: writes a JPEG into the URI the app handed out, then reads it
        // back for the comparison below.
        app.contentResolver.openOutputStream(output)!!.use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val photo = app.contentResolver.openInputStream(output)!!.use { it.readBytes() }
        // Like a camera given `EXTRA_OUTPUT`, the result carries no data, so the app must read the
        // photo from its own URI.
        compose.runOnUiThread { activity.receiveResult(started.intent, Activity.RESULT_OK, null) }
        waitFor("图片证据 (1/9)")
        click("提交")
        toastShown("反馈成功")
        assertEquals("拍照时闪退", server.read { feedback.single() }["content"])
        assertArrayEquals(photo, server.read { files.values.single() }.bytes)
    }
}
