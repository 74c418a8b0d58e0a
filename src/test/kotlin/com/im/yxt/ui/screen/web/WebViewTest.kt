/*
 * Taps the user agreement link after the inherited startApp, waits for the web route and title,
 * then checks through Robolectric's shadow the last URL the screen's WebView loaded.
 */
package com.im.yxt.ui.screen.web

import android.webkit.WebView
import com.im.yxt.ui.screen.login.SignInAppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The user agreement opens in the in-app web page from the login screen. */
@RunWith(RobolectricTestRunner::class)
class WebViewTest : SignInAppTest() {

    @Test
    fun userAgreementOpensInTheWebPage() {
        startApp()
        click("《用户协议》")
        waitUntil { route().startsWith("main/site/web/web_view_screen") }
        // Waiting for the WebView too keeps the next line from reading a null view.
        waitUntil { shown("用户协议") && webView() != null }
        assertEquals("http://127.0.0.1:18080/protocol/user.html", shadowOf(webView()).lastLoadedUrl)
    }

    private fun webView(): WebView? {
        var found: WebView? = null
        scenarios[0].onActivity { found = it.window.decorView.findWebView() }
        return found
    }

    /**
     * Depth-first: the view itself if it is a WebView, else the first match among a group's
     * children in index order.
     */
    private fun android.view.View.findWebView(): WebView? = when (this) {
        is WebView -> this
        is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWebView() }
        else -> null
    }
}
