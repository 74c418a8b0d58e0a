/*
 * Shows a web page inside a navigation screen. WebViewScreen reads a title from the route
 * arguments, passes it once to a Koin-provided WebViewModel, and hands the model's state to
 * WebViewScreenSkeleton, which draws a title bar around ScreenContent. ScreenContent builds
 * ComposeWebView only when the state's url is not blank. ComposeWebView creates and configures an
 * Android WebView and keeps it in remembered state so the back handler and the dispose effect can
 * reach it. It shows a spinner while the progress value is between 1 and 99.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.im.yxt.compose.AppTheme
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.web.WebViewContract
import com.im.yxt.ui.screen.web.WebViewModel
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel

/**
 * The lint warning is suppressed because JavaScript is switched on by default through
 * javaScriptEnabled.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun ComposeWebView(
    url: String,
    modifier: Modifier = Modifier.fillMaxSize(),
    javaScriptEnabled: Boolean = true,
    onLoad: ((String) -> Unit)? = null
) {

    // Starts at 0, so no spinner shows before ChromeClient, the only code handed this state,
    // changes it.
    val progressState = remember { mutableStateOf(0) }
    // Stays null until the AndroidView factory runs, so the back handler and dispose effect must
    // allow for a missing view.
    val webView = remember { mutableStateOf<WebView?>(null) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The factory runs once per view instance, while the update block runs on later
        // recompositions with the latest url.
        AndroidView(
            factory = { context ->
                val web = WebView(context).apply {
                    // Storing the view here lets code outside the factory, such as BackHandler and
                    // DisposeClearEffect, use the same instance.
                    webView.value = this// 赋值
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // JavaScript follows the parameter, but every other setting in this block is
                    // fixed for all callers.
                    settings.apply {
                        this.javaScriptEnabled = javaScriptEnabled // 启用JavaScript
                        this.javaScriptCanOpenWindowsAutomatically = true//JavaScript可以自动打开窗口
                        this.domStorageEnabled = true // 允许使用DOM存储API
                        this.databaseEnabled = true // 启用数据库
                        this.loadsImagesAutomatically = true // 自动加载图片
                        this.blockNetworkImage = false // 不阻止网络图片
                        this.useWideViewPort = true // 使用宽视图模式
                        this.loadWithOverviewMode = true // 以概览模式加载
                        this.setSupportZoom(true) // 支持缩放
                        this.builtInZoomControls = true // 显示缩放控制
                        this.displayZoomControls = false // 不显示缩放控制按钮
                        this.cacheMode = WebSettings.LOAD_DEFAULT // 默认缓存模式
                        this.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE // 混合内容兼容模式
                        this.defaultTextEncodingName = "UTF-8" // 默认文本编码
                        this.allowFileAccess = true // 允许文件访问
                        this.allowContentAccess = true // 允许内容访问
                        this.safeBrowsingEnabled = true // 启用安全浏览
                        this.mediaPlaybackRequiresUserGesture = false // 媒体播放不需要用户手势
                    }

                    // 支持透明背景
                    setBackgroundColor(Color.TRANSPARENT)

                    // 设置WebViewClient
                    webViewClient = WebClient(onLoad = onLoad)

                    // 设置WebChromeClient
                    webChromeClient = ChromeClient(progressState)
                    // A blank url leaves the new WebView empty rather than loading anything.
                    if (!StringUtils.isBlank(url)) {
                        loadUrl(url)
                    }
                }
                web
            },
            modifier = Modifier
                .fillMaxSize(),
            update = {
                if (!StringUtils.isBlank(url) && it.url != url) {
                    // Reloads only when the requested url differs from the page's current url, so
                    // recomposing with the same url does not reload it.
                    it.loadUrl(url)
                }
            }
        )
        // 如果正在加载中，显示进度条
        if(progressState.value in 1..99){
            // For example, a progress of 45 shows the spinner, while 0 or 100 hides it.
            CircularProgressIndicator()
        }
    }
    // Back presses go to web history first and leave the screen only when the page cannot go back;
    // if the WebView was never created, the press does nothing.
    BackHandler (enabled = true) {
        webView.value?.let{
            when {
                it.canGoBack() -> {
                    it.goBack()
                }
                else -> {
                    NavHolder.getNavController()?.apply {
                        popBackStack()
                    }
                }
            }
        }
    }
    // With Unit as the key, this effect is set up once and torn down when ComposeWebView leaves
    // composition. The cleanup result comes from DisposeClearEffect.
    DisposableEffect(Unit) {
        DisposeClearEffect(webViewRef = webView)
    }
}


@Composable
private fun ScreenContent(
    mainState: WebViewContract.State,
    onEventSend: (event: WebViewContract.Event) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                backgroundSecondaryColor(
                    theme = AppTheme
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // 在渲染WebView之前检查URL是否为空
        if (!StringUtils.isBlank(mainState.url)) {
            // Runs no extra code when a page loads.
            ComposeWebView(
                url = mainState.url,
                modifier = Modifier.fillMaxSize(),
                javaScriptEnabled = true,
                onLoad = {}
            )
        }
    }
}

/**
 * Uses a fixed example url and no side-effect flow, so it can render without a view model.
 */
@Preview(showBackground = true, apiLevel = 35)
@Composable
private fun ScreenPreview(){
    val defaultState = WebViewContract.State(
        url = "https://www.example.com" // 添加URL以便预览
    )
    WebViewScreenSkeleton(
        mainState = defaultState,
        onEventSend = {},
        sideEffectsFlow = null
    )
}

@Composable
fun WebViewScreen(
    navController: NavHostController?,
    navBackStackEntry: NavBackStackEntry
) {
    val bundle = navBackStackEntry.arguments
    // The title is read from the bundle through the route's own argument parser.
    val title = RouterConst.MainSite.RoutCompose.webViewRoute.args(bundle).title
    val viewModel = koinViewModel<WebViewModel>()
    // The constant key runs initData once while this screen stays in composition; a changed title
    // on recomposition does not run it again.
    LaunchedEffect(key1 = "WebViewScreen") {
        viewModel.initData(title)
    }
    // Reads the view model's current state value, which supplies both the title and the url used
    // below.
    val mainState = viewModel.viewState.value
    WebViewScreenSkeleton(
        mainState = mainState,
        onEventSend = viewModel::setEvent,
        sideEffectsFlow = viewModel.effect
    )
}

@Composable
private fun WebViewScreenSkeleton(
    mainState: WebViewContract.State,
    onEventSend: (event: WebViewContract.Event) -> Unit,
    sideEffectsFlow: Flow<WebViewContract.Effect>? = null
) {
    // Both the outer background and the title bar page use the same theme page color.
    KBackground(
        pageBackgroundColor(
            theme = AppTheme
        )
    ) {
        val pageColor = pageBackgroundColor(
            theme = AppTheme
        )
        KTitleBarPage(
            topAppBar = {
                KNavTitleCustomAppBar(
                    title = mainState.title,
                    onBack = {
                        NavHolder.getNavController()?.apply {
                            // Leaves the screen through the same NavHolder controller that
                            // BackHandler uses when the page has no history.
                            popBackStack()
                        }
                    },
                    rightContent = {}
                )
            },
            color = pageColor
        ) {
            ScreenContent(
                mainState = mainState,
                onEventSend = onEventSend
            )
        }
    }
}
