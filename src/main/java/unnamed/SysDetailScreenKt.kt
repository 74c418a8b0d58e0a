/*
 * Shows one system notice in Compose: a scrolling page with its title and rich-text body under a
 * title bar with a back button. SysDetailScreen reads the route arguments and gets a Koin view
 * model built with the logged-in user id. It starts loading once with the argument's type, then
 * passes the current state, an event callback and the effect flow to ScreenSkeleton.
 * ScreenSkeleton adds the background and title bar around ScreenContent, which reads only
 * state.systemBean. The preview drives the same skeleton with a fixed notice, a no-op callback and
 * a null effect.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.im.yxt.common.network.entity.SystemBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.message.group.EDivider
import com.im.yxt.ui.screen.message.sys.detail.SysDetailContract
import com.im.yxt.ui.screen.message.sys.detail.SysDetailViewModel
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Takes the whole state, but only systemBean's title and content are drawn; the event callback and
 * effect flow are passed in yet not read here.
 */
@Composable
private fun ScreenContent(
    state: SysDetailContract.State,
    onEvent: (evt: SysDetailContract.Event) -> Unit,
    effect: Flow<SysDetailContract.Effect>?,
) {
    // Scrolling sits on this outer column, so the divider scrolls away together with the text when
    // the content is long.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.backgroundColor)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EDivider()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 15.dp, vertical = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title gets a trailing ellipsis instead of spilling out when it has less room
            // than the text needs.
            Text(
                text = state.systemBean.title,
                color = AppTheme.primaryTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.W500,
                overflow = TextOverflow.Ellipsis
            )
            // Content goes to RichText with blue links, below the title with 15.dp of space.
            RichText(
                state.systemBean.content,
                modifier = Modifier.padding(top = 15.dp),
                fontSize = 14.sp,
                // the app's composable Color, not the graphics one imported above
                color = unnamed.Color(AppTheme.colors.color_text_weak_skin()),
                linkColor = Color.Blue
            )
        }
    }
}

@SuppressLint("UnrememberedMutableState")
@Composable
@Preview(showBackground = true, apiLevel = 35)
private fun ScreenPreview() {
    // Builds State directly rather than through the view model, so the preview needs no Koin,
    // navigation or login data.
    ScreenSkeleton(
        SysDetailContract.State(
            systemBean = SystemBean(
                id = 0,
                _title = "去“好利来”一定要记得这几样！我愿称之为甜品界的白月光！！！",
                _content = "这龙眼跟荔枝还挺像的，在奶油顶上放了几颗去核的新鲜荔枝跟柠檬，柠檬给来当装饰的给蛋糕带的口",
                _coverUrl = "https://img.yzcdn.cn/vant/cat.jpeg",
                _intro = "期就给大家分享一下  好利来那些好吃的甜品吧  有挺久没写了  那么又有了那些  可以冲的甜品蛋糕呢  快往下堪堪叭",
                time = "2025-10-10 10:10:10"
            )
        ),
        onEvent = { /* 预览阶段不处理事件 */ },
        effect = null
    )
}

@Composable
private fun ScreenSkeleton(
    state: SysDetailContract.State,
    onEvent: (SysDetailContract.Event) -> Unit,
    effect: Flow<SysDetailContract.Effect>?
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The background colour is given both here and to KTitleBarPage, so both layers use the
        // theme colour.
        KBackground(AppTheme.backgroundColor) {
            Box(modifier = Modifier.fillMaxSize()) {
                KTitleBarPage(
                    topAppBar = {
                        KTitleBar(
                            title = "系统通知详细",
                            onBack = { NavHolder.navController?.popBackStack() },
                        )
                    },
                    color = AppTheme.backgroundColor
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ScreenContent(
                            state,
                            onEvent,
                            effect
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun SysDetailScreen(
    navController: NavHostController,
    navBackStackEntry: NavBackStackEntry
) {
    // Parses this route's arguments from the back stack entry's bundle; its type field is what
    // initData receives.
    val navArgs = RouterConst.MainSite.RoutCompose.sysDetailRoute.args(navBackStackEntry.arguments)
    val showTime = navArgs.type

    val viewModel =
        koinViewModel<SysDetailViewModel>(parameters = { parametersOf(DataCenter.loginInfo?.userId ?: "") })
    // A constant key keeps initData from re-running on recomposition; it runs again only when the
    // screen leaves and re-enters composition.
    LaunchedEffect(key1 = "SysDetailScreen") {
        viewModel.initData(showTime)
    }

    // The state is read fresh on every composition and passed down.
    val state = viewModel.viewState.value
    val effect = viewModel.effect
    // Adapts setEvent into the plain callback type that ScreenSkeleton and ScreenContent take.
    val emit: (SysDetailContract.Event) -> Unit = { event: SysDetailContract.Event -> viewModel.setEvent(event) }

    ScreenSkeleton(state, emit, effect)
}
