/*
 * Builds the group administrator page as a Compose screen: the group avatar, a fixed numbered list
 * of four administrator permissions, and a grid of the current managers followed by add and remove
 * tiles. ManagerScreen reads the route arguments and gets a ManagerViewModel from Koin, keyed with
 * the logged-in user id. It starts loading once for the peer id, then hands the state, an event
 * callback and the effect flow down to ScreenSkeleton, which wraps ScreenContent. Each grid tile
 * sends a MemberClick event back to the view model. The add and remove tiles are marked by the
 * user ids -1 and -2, and GridItem draws an icon for each of those ids instead of an avatar.
 */
package com.im.yxt.ui.screen.message.group.manage.manager

import unnamed.primaryTextColor
import unnamed.pageBackgroundColor
import unnamed.backgroundPrimaryColor
import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.chat.GetAvatarByChatTypeRes
import com.im.yxt.ui.screen.message.group.EDivider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.ChatType
import unnamed.KAsyncCycleImage
import unnamed.KBackground
import unnamed.KTitleBarPage
import unnamed.Painter
import unnamed.StatusLayoutLoading
import unnamed.clickableAntiShake

@Composable
fun ManagerScreen(navController: NavHostController?, navBackStackEntry: NavBackStackEntry) {

    // The route arguments are parsed from the back stack entry's bundle, and only their peerId is
    // used below, to tell initData which group to load.
    val args = RouterConst.MainSite.RoutCompose.managerRoute.args(navBackStackEntry.arguments)

    // The Koin parameter is the logged-in user's id, or an empty string when DataCenter.loginInfo
    // is null.
    val viewModel: ManagerViewModel = koinViewModel(parameters = {
        parametersOf(
            DataCenter.loginInfo?.userId ?: ""
        )
    })

    val effect: SharedFlow<ManagerContract.Effect> = viewModel.effect

    // The state is read during composition, so each recomposition renders whatever snapshot
    // viewModel.viewState holds at that moment.
    val state = viewModel.viewState.value

    // The key is a constant, so initData runs once when the screen enters composition and is not
    // re-run on recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect("ManagerScreen") {
        viewModel.initData(args.peerId)
    }

    // All user actions reach the view model through this single lambda, which forwards each Event
    // to setEvent unchanged.
    ScreenSkeleton(
        state,
        { event -> viewModel.setEvent(event) },
        effect
    )
}

@Composable
private fun ScreenContent(
    state: ManagerContract.State,
    onEvent: (event: ManagerContract.Event) -> Unit,
    effect: Flow<ManagerContract.Effect>?,
) {
    // The Box stacks its children, so the loading overlay declared after the Column is drawn on
    // top of the page content.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.pageBackgroundColor),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            EDivider()

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.backgroundPrimaryColor),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {

                // A missing group avatar URL becomes an empty string, which leaves display to the
                // group-type placeholder image.
                KAsyncCycleImage(
                    imgUrl = state.groupInfo.avatar ?: "",
                    placeholder = GetAvatarByChatTypeRes(ChatType.GROUP.value),
                    modifier = Modifier
                        .padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 0.dp)
                        .size(58.dp),
                    scale = ContentScale.FillWidth,
                )

                Text(
                    text = "群管理员",
                    modifier = Modifier.padding(top = 8.dp),
                    color = AppTheme.primaryTextColor,
                    fontSize = 16.sp,
                    fontFamily = FontFamily.Default,
                )

                // align(Alignment.Start) overrides the parent Column's centred alignment, so this
                // heading and the four numbered lines below it sit flush left at a 15dp indent.
                Text(
                    text = "群管理员可以拥有以下权限:",
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(start = 15.dp, top = 10.dp),
                    color = AppTheme.primaryTextColor,
                    fontSize = 16.sp,
                    fontFamily = FontFamily.Default,
                )

                Text(
                    text = "1.修改群名称",
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(start = 15.dp, top = 7.dp),
                    color = AppTheme.primaryTextColor,
                    fontSize = 14.sp,
                    fontFamily = FontFamily.Default,
                )

                Text(
                    text = "2.发布群公告",
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(start = 15.dp, top = 7.dp),
                    color = AppTheme.primaryTextColor,
                    fontSize = 14.sp,
                    fontFamily = FontFamily.Default,
                )

                Text(
                    text = "3.移除群成员",
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(start = 15.dp, top = 7.dp),
                    color = AppTheme.primaryTextColor,
                    fontSize = 14.sp,
                    fontFamily = FontFamily.Default,
                )

                Text(
                    text = "4.禁言操作",
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(start = 15.dp, top = 7.dp),
                    color = AppTheme.primaryTextColor,
                    fontSize = 14.sp,
                    fontFamily = FontFamily.Default,
                )

                Spacer(
                    modifier = Modifier.height(20.dp),
                )

                EDivider()

                // The tile list is rebuilt from state on every recomposition rather than
                // remembered, so it always matches the current groupInfo.managers.
                val items = mutableListOf<GroupMemberBean>()

                // The viewing user is left out of the grid. If managers is null, the loop is
                // skipped and the grid shows only the two action tiles.
                state.groupInfo.managers?.forEach { item ->
                    if (item.userId != state.myUserId) {
                        items.add(item)
                    }
                }

                // The two sentinel entries always come last. For example, managers with ids 1, 5
                // and 7 and myUserId 5 give the tiles 1, 7, -1 and -2. MemberClick receives these
                // sentinels like any real member, so the view model must tell them apart by
                // userId.
                items.add(GroupMemberBean(userId = -1L, showNickName = "添加"))
                items.add(GroupMemberBean(userId = -2L, showNickName = "移除"))

                // Five fixed columns are used, and heightIn gives this lazy grid a bounded height
                // inside the non-lazy Column. With more than 300dp of tiles, the grid scrolls
                // within that height.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(5),
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 100.dp, max = 300.dp)
                        .padding(8.dp),

                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Items have no explicit key, so tiles are identified by position. Each click
                    // sends the bean it was built from.
                    items(items) {
                        GridItem(it) {
                            onEvent.invoke(ManagerContract.Event.MemberClick(it))
                        }
                    }
                }
            }
        }

        // While isShowLoading is true, a full-size centred loading indicator covers the content.
        if (state.isShowLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                StatusLayoutLoading()
            }
        }
    }
}

/**
 * The wrapper gives the page its background and a title-bar page container, and passes state,
 * onEvent and effect through to ScreenContent unchanged.
 */
@Composable
private fun ScreenSkeleton(
    state: ManagerContract.State,
    onEvent: (event: ManagerContract.Event) -> Unit,
    effect: Flow<ManagerContract.Effect>?,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        KBackground(color = AppTheme.backgroundPrimaryColor) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The empty topAppBar lambda means no title bar content is supplied here.
                KTitleBarPage(topAppBar = { }, color = AppTheme.backgroundPrimaryColor) {
                    Column(
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top
                    ) {
                        ScreenContent(
                            state,
                            onEvent = onEvent,
                            effect = effect
                        )
                    }
                }
            }
        }
    }
}

// Grid item composable
@Composable
private fun GridItem(
    item: GroupMemberBean,
    onItemClick: (item:GroupMemberBean) -> Unit
) {
    // Each tile is fixed at 70dp wide no matter how wide the grid cell is. The whole tile, icon
    // and label, is the click target.
    Column(
        modifier = Modifier
            .width(70.dp)
            .padding(horizontal = 0.dp, vertical = 5.dp)
            .clickableAntiShake {
                onItemClick(item)
            },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        // The userId picks what is drawn: -1 shows the add icon, -2 shows the remove icon, and any
        // other id shows the member's avatar, falling back to the group placeholder.
        when (item.userId) {
            -1L -> {
                //添加
                Image(
                    painter = Painter(AppTheme.mipmap.icon_group_member_add_skin()),
                    contentDescription = "add",
                    modifier = Modifier.size(46.dp)
                )
            }

            -2L -> {
                //移除
                Image(
                    painter = Painter(AppTheme.mipmap.icon_group_member_reduce_skin()),
                    contentDescription = "reduce",
                    modifier = Modifier.size(46.dp)
                )
            }

            else -> {
                //头像
                KAsyncCycleImage(
                    imgUrl = item.avatar ?: "",
                    placeholder = GetAvatarByChatTypeRes(ChatType.GROUP.value),
                    modifier = Modifier
                        .size(46.dp),
                    scale = ContentScale.FillWidth,
                )
            }
        }

        // The label box has a fixed 30dp height, so tiles line up in each row even when a name is
        // short or empty.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp),
            contentAlignment = Alignment.Center
        ) {
            // Names are clipped to one line with an ellipsis, so a long display name cannot make
            // one tile taller than the others.
            Text(
                text = item.displayName,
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

/**
 * The preview renders the skeleton with a default State, a no-op event handler and no effect flow,
 * so it runs without a view model or Koin.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun ScreenPreview() {
    ScreenSkeleton(
        state = ManagerContract.State(),
        onEvent = {},
        effect = null
    )
}
