/*
 * Small WebView adapters that pass page-finished and progress events into a callback and Compose
 * state, plus a dispose step that frees the WebView.
 */
package unnamed

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/** 页面加载完成时回调 onLoad(url) */
class WebClient(private val onLoad: ((String) -> Unit)? = null) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A null url reaches onLoad as an empty string.
        onLoad?.invoke(url.orEmpty())
    }
}

/** 把加载进度（0-100）写进 progressState */
class ChromeClient(private val progressState: MutableState<Int>) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Writing the state recomposes whatever reads the progress.
        progressState.value = newProgress
    }
}

/** 离开页面时销毁 WebView */
class DisposeClearEffect(private val webViewRef: MutableState<WebView?>) : DisposableEffectResult {
    override fun dispose() {
        webViewRef.value?.destroy()
        // Cleared after destroy, so a second dispose does nothing.
        webViewRef.value = null
    }
}
