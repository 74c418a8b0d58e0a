package com.im.yxt.ui.screen.main.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import com.im.yxt.YYDSApplication
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.ui.screen.login.SignInAppTest
import java.io.File
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import unnamed.NavHolder

/** The Me tab, from the app's start against the stand-in server, signed in as Alice. */
abstract class MineAppTest : SignInAppTest() {
    protected val app get() = YYDSApplication.instance
    protected val local get() = GlobalContext.get().get<AuthLocalDataSource>()

    @Before
    fun openTheMeTab() {
        startAndLogin()
        click("我的")
        waitFor("设置")
    }

    protected fun openSetting(row: String) { click("设置"); click(row) }

    /** Answers the picker the screen started with a small picture from the Pictures folder, as the gallery would; gives its bytes. */
    protected fun pickPicture(): ByteArray {
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "picked.png").apply {
            parentFile!!.mkdirs()
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val activity = shadowOf(NavHolder.activityRef!!.get()!!)
        waitUntil { activity.peekNextStartedActivityForResult() != null }
        val started = activity.nextStartedActivityForResult
        compose.runOnUiThread { activity.receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) }
        return file.readBytes()
    }
}
