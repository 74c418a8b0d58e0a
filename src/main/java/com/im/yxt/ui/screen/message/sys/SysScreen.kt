/*
 * Shows the system messages for the logged-in user as a pull-to-refresh list of cards. SysScreen
 * reads the route's type argument and gets a SysViewModel from Koin, built with the user id. It
 * starts loading once, then hands the view model's current state and a setEvent callback down
 * through ScreenSkeleton, ScreenContent, ContentList and ContentListIn to one SysItem per
 * SystemBean. All user actions, such as refresh, load-more and card clicks, go back up as
 * SysContract.Event through that single onEvent lambda. One LazyListState is created in
 * ScreenSkeleton and passed down, so the first-load scroll and the rendered list share a scroll
 * position.
 */
package com.im.yxt.ui.screen.message.sys

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.size.Size
import com.im.yxt.common.network.entity.SystemBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.chat.GetAvatarByChatTypeRes
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.ChatType
import unnamed.Color
import androidx.navigation.NavBackStackEntry
import unnamed.KAsyncImage
import unnamed.KBackground
import unnamed.KCycleImage
import unnamed.KStatusLayout
import unnamed.KTitleBar
import unnamed.KTitleBarPage
import unnamed.LayoutStatus
import unnamed.LoadState2
import unnamed.LoadStateAnimator
import unnamed.Painter
import unnamed.SwipeRefresh
import unnamed.backgroundPrimaryColor
import unnamed.backgroundSecondaryColor
import unnamed.clickableAntiShake
import unnamed.emptyStatusColor
import unnamed.emptyStatusImage
import androidx.navigation.NavHostController
import unnamed.primaryTextColor
import unnamed.rememberKLayoutStatusEmpty
import unnamed.themeSubtleTextColor
import unnamed.toPx

@Composable
fun SysScreen(navController: NavHostController, navBackStackEntry: NavBackStackEntry) {
    // The type comes from this back stack entry's arguments, parsed by the route's args helper,
    // and is used only as the argument to initData.
    val type = RouterConst.MainSite.RoutCompose.sysRoute.args(navBackStackEntry.arguments).type
    val mViewModel =
        koinViewModel<SysViewModel> {
            // With no login info the view model is still built, with an empty user id.
            parametersOf(DataCenter.loginInfo?.userId ?: "")
        }
    // The key is a constant, so initData runs when this composable enters composition, not on
    // every recomposition.
    LaunchedEffect("SysScreen") {
        mViewModel.initData(type)
    }
    ScreenSkeleton(state = mViewModel.viewState.value, onEvent = {
        mViewModel.setEvent(it)
    }, effect = mViewModel.effect)
}

@Composable
private fun ScreenSkeleton(
    state: SysContract.State, onEvent: (SysContract.Event) -> Unit, effect: Flow<SysContract.Effect>?
) {
    // Hoisted here so the LaunchedEffect below and the LazyColumn deep in ContentListIn control
    // the same list.
    val lazyListState = rememberLazyListState()
    var scrolled = remember { mutableStateOf(false) }
    // Jump to the newest message once, when the list is first loaded
    LaunchedEffect(state.currentList.size, state.layoutStatus) {
        // The effect restarts whenever the size or status changes, but the flag lets only the
        // first successful non-empty load scroll. For example, a first load of 20 items scrolls to
        // index 19, and a later load-more that grows the list to 40 does not scroll again.
        if (!scrolled.value && state.currentList.isNotEmpty() && state.layoutStatus == LayoutStatus.SUCESSS) {
            scrolled.value = true
            lazyListState.scrollToItem(state.currentList.size - 1)
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        KBackground(backgroundPrimaryColor()) {
            Box(modifier = Modifier.fillMaxSize()) {
                KTitleBarPage(
                    topAppBar = { KTitleBar(title = "系统消息") },
                    color = backgroundPrimaryColor()
                ) {
                    Column {
                        ScreenContent(state, onEvent, effect, lazyListState)
                    }
                }
            }
        }
    }
}

@Composable
private fun ScreenContent(
    state: SysContract.State, onEvent: (SysContract.Event) -> Unit, effect: Flow<SysContract.Effect>?, lazyListState: LazyListState
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(color = backgroundSecondaryColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ContentList(state, onEvent, lazyListState)
    }
}

@Composable
private fun ContentList(
    state: SysContract.State, onEvent: (SysContract.Event) -> Unit, lazyListState: LazyListState
) {
    // Refreshing wins when both flags are true.
    val loadState = if (state.isRefreshing) {
        LoadState2.REFRESHING
    } else if (state.isLoadMore) {
        LoadState2.LOADING_MORE
    } else {
        LoadState2.NORMAL
    }
    // Remembered without keys, so the animator is built once from the first loadState. After that,
    // only its presentation value is changed by the block below.
    val animator = remember { LoadStateAnimator(loadState) }
    // A finished refresh shows SUCCESS first instead of dropping straight back to NORMAL
    if (animator.loadState != loadState) {
        val before = animator.loadState
        // Example: before REFRESHING and now NORMAL sets presentation to SUCCESS. If before is
        // SUCCESS, this block leaves presentation alone. Any other change, such as NORMAL to
        // LOADING_MORE, copies the new state.
        if (before == LoadState2.REFRESHING && loadState == LoadState2.NORMAL) {
            animator.presentation.value = LoadState2.SUCCESS
        } else if (before != LoadState2.SUCCESS) {
            animator.presentation.value = loadState
        }
    }
    // Both callbacks set presentation before sending the event, so the indicator changes at once,
    // before the view model's flags do.
    SwipeRefresh(
        animator,
        onRefresh = {
            animator.presentation.value = LoadState2.REFRESHING
            onEvent(SysContract.Event.RefreshEvent)
        },
        onLoadMore = {
            animator.presentation.value = LoadState2.LOADING_MORE
            onEvent(SysContract.Event.LoadMoreEvent)
        },
    ) {
        // The list is drawn only in KStatusLayout's content slot. The empty image and tip come
        // from the layout status chosen by the view model.
        KStatusLayout(
            layoutStatus = state.layoutStatus,
            emptyState = rememberKLayoutStatusEmpty(emptyImg = emptyStatusImage(), tip = "暂无数据"),
            onRetry = {}
        ) {
            ContentListIn(state, onEvent, lazyListState)
        }
    }
}

@Composable
private fun ContentListIn(
    state: SysContract.State, onEvent: (SysContract.Event) -> Unit, lazyListState: LazyListState
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        state = lazyListState,
        contentPadding = WindowInsets.navigationBars.asPaddingValues()
    ) {
        val currentList = state.currentList
        // There is one SysItem per bean in list order. Items have no key, so they are tracked by
        // position.
        items(currentList) { message ->
            SysItem(message) {
                onEvent(SysContract.Event.ItemClick(it))
            }
        }
    }
}

/**
 * Each item is a centered time line above a row that holds an avatar and a fixed-width clickable
 * card.
 */
@Composable
private fun SysItem(bean: SystemBean, onItemClick: (SystemBean) -> Unit) {
    Column(modifier = Modifier
        .padding(top = 10.dp)
        .padding(horizontal = 10.dp, vertical = 5.dp)
        .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // A null time renders as an empty line, so the vertical spacing stays the same.
        Text(
            text = bean.time ?: "",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = themeSubtleTextColor(),
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Row(modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // The avatar is always the group-chat image, whatever the bean holds.
            KCycleImage(
                resId = GetAvatarByChatTypeRes(ChatType.GROUP.value),
                modifier = Modifier
                    .size(42.dp)
                    .padding(3.dp)
                    .padding(top = 0.dp)
            )
            // The card is 270dp wide with 10dp inner padding, leaving 250dp for content, which
            // matches the image size. Because clickableAntiShake comes after the inner padding,
            // the tappable area is that inner region, not the 10dp rim.
            Column(modifier = Modifier
                .padding(start = 8.dp)
                .width(270.dp)
                .background(backgroundPrimaryColor(), RoundedCornerShape(8.dp))
                .padding(10.dp)
                .clickableAntiShake {
                    onItemClick(bean)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // The placeholder painter is shown until coverUrl loads.
                KAsyncImage(imgUrl = bean.coverUrl,
                    placeHolder = Painter(AppTheme.mipmap.icon_sys_msg_cover_place_holder_skin()),
                    modifier = Modifier
                        .padding(vertical = 0.dp)
                        .size(250.dp),
                    contentScale = ContentScale.FillWidth,
                    size = Size(250.dp.toPx().toInt(), 250.dp.toPx().toInt())
                )
                // The title stops at 8 lines. The intro below has no line limit, so it grows to
                // its full length.
                Text(text = bean.title,
                    color = primaryTextColor(),
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 8,
                    modifier = Modifier.padding(top = 10.dp, bottom = 5.dp))
                Text(text = bean.intro,
                    color = Color(AppTheme.colors.color_text_weak_skin()),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier)
            }
        }
    }
}

/**
 * The preview feeds ScreenSkeleton a fixed state: SUCESSS status, both loading flags false and one
 * sample bean. It passes a null effect and a no-op onEvent, so no view model is needed.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun ScreenPreview() {
    ScreenSkeleton(
        state = SysContract.State(
            LayoutStatus.SUCESSS, false, false, currentList = arrayListOf(
                SystemBean(
                    0L,
                    "去“好利来”一定要记得这几样！我愿称之为甜品界的白月光！！！",
                    "这龙眼跟荔枝还挺像的，在奶油顶上放了几颗去核的新鲜荔枝跟柠檬，柠檬给来当装饰的给蛋糕带的口",
                    "https://img.yzcdn.cn/vant/cat.jpeg",
                    "期就给大家分享一下  好利来那些好吃的甜品吧  有挺久没写了  那么又有了那些  可以冲的甜品蛋糕呢  快往下堪堪叭",
                    "2025-10-10 10:10:10"
                )
            )
        ),
        onEvent = {},
        effect = null
    )
}
