/*
 * Builds the group mute settings screen, where muted members appear in a grid above a note saying
 * they may not speak. MuteScreen reads peerId from the navigation arguments and gets a Koin view
 * model created with the logged-in user id. It asks that view model to load data once, then hands
 * its current state, an event callback and its effect flow to ScreenSkeleton. ScreenSkeleton draws
 * the background, title bar and content, with a loading overlay on top. ScreenContent adds two
 * sentinel entries to the members and sends every tap back to the view model as a MemberClick
 * event.
 */
package com.im.yxt.ui.screen.message.group.manage.mute

import unnamed.themeSubtleTextColor
import unnamed.primaryTextColor
import unnamed.pageBackgroundColor
import unnamed.backgroundPrimaryColor
import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.chat.GetAvatarByChatTypeRes
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.ChatType
import androidx.navigation.NavBackStackEntry
import unnamed.KAsyncCycleImage
import unnamed.KBackground
import unnamed.KTitleBarPage
import unnamed.Painter
import unnamed.StatusLayoutLoading
import unnamed.clickableAntiShake
import androidx.navigation.NavHostController

// GridItem — 头像 + 名称，点击时回调当前成员
@Composable
private fun GridItem(bean: GroupMemberBean, callback: (GroupMemberBean) -> Unit) {
    // The whole 70dp column is the tap target, and the callback gets back the same bean it was
    // given, so a tap on a sentinel reports userId -1 or -2.
    Column(
        modifier = Modifier
            .width(70.dp)
            .padding(vertical = 5.dp)
            .clickableAntiShake { callback(bean) },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // 头像（userId 为 -1 / -2 时分别是“添加”/“移除”按钮）
        when (bean.userId) {
            -1L -> {
                Image(
                    painter = Painter(AppTheme.mipmap.icon_group_member_add_skin()),
                    contentDescription = "add",
                    modifier = Modifier.size(46.dp)
                )
            }

            -2L -> {
                Image(
                    painter = Painter(AppTheme.mipmap.icon_group_member_reduce_skin()),
                    contentDescription = "reduce",
                    modifier = Modifier.size(46.dp)
                )
            }

            else -> {
                // A null avatar is passed as an empty string, with the group-type avatar resource
                // given as the placeholder image.
                KAsyncCycleImage(
                    imgUrl = bean.avatar ?: "",
                    placeholder = GetAvatarByChatTypeRes(ChatType.GROUP),
                    modifier = Modifier.size(46.dp),
                    scale = ContentScale.FillWidth
                )
            }
        }

        // 名称
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp),
            contentAlignment = Alignment.Center
        ) {
            // The name is kept to one ellipsized line inside a fixed 30dp box, so a long name such
            // as the preview's cannot make a cell taller than the others.
            Text(
                text = bean.displayName,
                color = AppTheme.primaryTextColor,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                lineHeight = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

// ---------------------------------------------------------------------------
//  UI 展示：入口
// ---------------------------------------------------------------------------

/**
 * 群成员禁言设置页面 (入口)
 */
@Composable
fun MuteScreen(navController: NavHostController?, navBackStackEntry: NavBackStackEntry) {
    // peerId is parsed from this back stack entry's arguments by the mute route's own args helper,
    // so it must match how the route was navigated to.
    val peerId = RouterConst.MainSite.RoutCompose.muteRoute.args(navBackStackEntry.arguments).peerId
    // The view model gets the logged-in user id as its parameter, or an empty string when no login
    // info is held.
    val viewModel = koinViewModel<MuteViewModel>(parameters = {
        parametersOf(DataCenter.loginInfo?.userId ?: "")
    })

    // The key is a constant, so initData runs once when the screen enters composition and is not
    // rerun on recomposition, even if peerId changes.
    LaunchedEffect(key1 = "MuteScreen") {
        viewModel.initData(peerId)     // 初始化
    }

    // State is read here and passed down as a plain value, so the child composables depend only on
    // the state, a callback and the effect flow.
    val state = viewModel.viewState.value

    // Every UI event is sent through setEvent; no composable below this changes state directly.
    ScreenSkeleton(
        state = state,
        onEvent = { viewModel.setEvent(it) },
        effect = viewModel.effect
    )
}

// ---------------------------------------------------------------------------
//  UI 展示：页面骨架（背景 + 标题栏 + 加载动画）
// ---------------------------------------------------------------------------

@Composable
private fun ScreenSkeleton(
    state: MuteContract.State,
    onEvent: (MuteContract.Event) -> Unit,
    effect: Flow<MuteContract.Effect>?
) {
    // The loading overlay is declared after KBackground in the same Box, so it is drawn over the
    // whole page.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        KBackground(color = AppTheme.backgroundPrimaryColor) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                KTitleBarPage(
                    topAppBar = {},
                    color = AppTheme.backgroundPrimaryColor
                ) {
                    Column(
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top
                    ) {
                        ScreenContent(state, onEvent, effect)
                    }
                }
            }
        }

        // 加载动画
        if (state.isShowLoading) {
            // The spinner is centred over the page and appears only while state.isShowLoading is
            // true.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                StatusLayoutLoading()
            }
        }
    }
}

// ---------------------------------------------------------------------------
//  UI 展示：容器（Column + LazyVerticalGrid）
// ---------------------------------------------------------------------------

@Composable
private fun ScreenContent(
    state: MuteContract.State,
    onEvent: (MuteContract.Event) -> Unit,
    effect: Flow<MuteContract.Effect>?
) {
    // The outer column fills the page with the page colour, and the inner column uses the primary
    // background, which sets the title and grid apart from the footer text.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.pageBackgroundColor)
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.backgroundPrimaryColor)
        ) {
            // 列表的标题
            Text(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(start = 15.dp, top = 10.dp),
                text = "设置群内禁言",
                color = AppTheme.primaryTextColor,
                fontSize = 16.sp,
                fontFamily = FontFamily.Default,
            )

            // 成员列表(使用宫格网络)
            val memberArray = ArrayList<GroupMemberBean>()
            // The list is rebuilt on each recomposition from currentList, so the sentinels always
            // come last. For example, 3 members give 5 items, one full row of 5 columns, and 4
            // members give 6 items, which need two rows.
            memberArray.addAll(state.currentList)
            // userId -1 marks the add entry, which GridItem draws with the add icon.
            memberArray.add(
                GroupMemberBean(
                    userId = -1,
                    showNickName = "添加"
                )
            )
            // userId -2 marks the remove entry, which GridItem draws with the reduce icon.
            memberArray.add(
                GroupMemberBean(
                    userId = -2,
                    showNickName = "移除"
                )
            )

            // The grid has 5 fixed columns and a height between 100dp and 300dp. Each item is 86dp
            // tall (10dp padding, a 46dp avatar and a 30dp name box), so after the 8dp padding on
            // each side about three rows fit (3×86 + 2×8 = 274dp) before the grid scrolls inside
            // its own bounds.
            LazyVerticalGrid(
                columns = GridCells.Fixed(5),
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 100.dp, max = 300.dp)
                    .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A tap on a member, the add entry or the remove entry produces the same
                // MemberClick event, so the view model must tell them apart by userId.
                items(memberArray) { item ->
                    GridItem(
                        bean = item,
                        callback = { onEvent(MuteContract.Event.MemberClick(it)) }
                    )
                }
            }
        }

        // 列表底部
        Text(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(start = 15.dp, top = 10.dp),
            text = "以上成员不允许发言",
            color = AppTheme.themeSubtleTextColor,
            fontSize = 14.sp,
            fontFamily = FontFamily.Default,
        )
    }
}

// ---------------------------------------------------------------------------
//  UI 展示：预览
// ---------------------------------------------------------------------------

@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true, apiLevel = 35)
@Composable
private fun ScreenPreview() {
    // Preview state with one long-named member and no effect flow, so the grid shows that member
    // followed by the add and remove entries.
    ScreenSkeleton(
        state = MuteContract.State(
            currentList = listOf(
                GroupMemberBean(userId = 1, showNickName = "张三京津冀张三京津冀")
            )
        ),
        onEvent = {},
        effect = null
    )
}
