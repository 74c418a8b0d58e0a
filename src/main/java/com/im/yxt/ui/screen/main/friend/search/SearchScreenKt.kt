package com.im.yxt.ui.screen.main.friend.search

import android.annotation.SuppressLint

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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

import com.hjq.toast.Toaster
import com.im.yxt.common.network.entity.UserInfoBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.chat.GetAvatarByChatTypeRes
import com.im.yxt.ui.screen.main.friend.TopSearchTextField
import com.im.yxt.ui.screen.message.personal.info.ApplyCreateAddFriend

import kotlinx.coroutines.flow.Flow

import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

import unnamed.ChatType
import unnamed.Color
import androidx.navigation.NavBackStackEntry
import unnamed.KAsyncCycleImage
import unnamed.KBackground
import unnamed.KHorizontalDivider
import unnamed.KStatusLayout
import unnamed.KTitleBarPage
import unnamed.NavHolder
import unnamed.NormalBottomDialog
import unnamed.clickableAntiShake
import unnamed.isTrue
import androidx.navigation.NavHostController
import unnamed.backgroundSecondaryColor
import unnamed.painterResourceSafe
import unnamed.primaryTextColor
import unnamed.rememberKLayoutStatusEmpty

/**
 * The preview renders the skeleton with an empty keyword, one default-constructed UserInfoBean in
 * the list and a null effect flow. This lets it draw without a view model or a navigation graph.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true, apiLevel = 35)
@Composable
private fun QRScreenPreview() {
    val userInfo = UserInfoBean()
    ScreenSkeleton(SearchContract.State(searchKeyWords = "", searchList = arrayListOf(userInfo)), { }, null)
}

/**
 * Builds one search-result row: a 42dp avatar, the display name, and a fixed 60dp add-friend
 * button. Tapping the row sends ItemClickEvent for that user. Tapping the button either sends
 * ShowAddFriend or shows a toast.
 */
@Composable
private fun ListItem(
    state: SearchContract.State,
    userBean: UserInfoBean,
    onEvent: (SearchContract.Event) -> Unit
) {
    val avatarSize = 42.dp

    val avatarModifier = Modifier
        .size(avatarSize)

    val nameModifier = Modifier
        .padding(start = 10.dp, end = 10.dp)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(62.dp)
            .padding(horizontal = 15.dp)
            .clickableAntiShake {
                onEvent(SearchContract.Event.ItemClickEvent(userBean))
            },
        verticalAlignment = Alignment.CenterVertically
    ) {

        // A null avatar is passed as an empty URL. The placeholder comes from the group chat
        // type's avatar resource.
        KAsyncCycleImage(
            imgUrl = userBean.avatar ?: "",
            placeholder = GetAvatarByChatTypeRes(ChatType.GROUP),
            modifier = avatarModifier,
            scale = ContentScale.FillWidth
        )
        // weight(1f) gives the name all the width left between the avatar and the button, and it
        // is cut to one ellipsized line.
        Text(
            text = userBean.displayName,
            modifier = nameModifier.weight(1f),
            color = AppTheme.primaryTextColor(),
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The button label depends only on isMyFriend: it shows the already-added text when that
        // flag is true and the add text otherwise.
        val friendStr = if (userBean.isMyFriend.isTrue()) "已添加" else "添加"

        val addFriendModifier = Modifier
            .width(60.dp)
            .height(30.dp)
            .background(Color(AppTheme.colors.color_background_secondary100_skin()), RoundedCornerShape(53))
            .clickableAntiShake {
                // Both checks must pass to open the add-friend dialog: canAddFriend is true and
                // the user is not already a friend. Every other case falls to the toast, including
                // a user who is already a friend. The toast says the other party does not allow
                // being added.
                if (userBean.canAddFriend.isTrue() && !userBean.isMyFriend.isTrue()) {
                    //有权限对其加好友
                    onEvent(SearchContract.Event.ShowAddFriend(userBean))
                } else {
                    Toaster.show("对方不允许添加为好友")
                }
            }
        Box(
            modifier = addFriendModifier, contentAlignment = Alignment.Center
        ) {
            Text(
                text = friendStr,
                color = AppTheme.primaryTextColor(),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Lays out the page body from top to bottom: a 36dp bar with a back arrow, the search field and a
 * cancel text, then a section header, a divider, and the result list.
 */
@Composable
private fun ScreenContent(
    state: SearchContract.State,
    onEvent: (SearchContract.Event) -> Unit,
    effect: Flow<SearchContract.Effect>?
) {

    // The local field state is needed because TopSearchTextField takes a MutableState. Typed text
    // is not kept here: each change goes back to the view model as InputSearchKeyWordsEvent.
    val searchWords = remember {
        mutableStateOf("")
    }
    // The field state is set again from state.searchKeyWords on every recomposition, so the
    // keyword in the view model's state always wins over what the field last held.
    searchWords.value = state.searchKeyWords

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.backgroundSecondaryColor()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .padding(start = 0.dp, end = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The back arrow pops the stack of the global NavHolder controller, not the controller
            // passed to SearchScreen. While NavHolder.navController is null, the tap does nothing.
            Image(
                //返回
                painter = painterResourceSafe(AppTheme.mipmap.icon_arrowleft_nor_skin()),
                contentDescription = "",
                modifier = Modifier
                    .requiredWidth(32.dp)
                    .fillMaxHeight()
                    .padding(start = 8.dp)
                    .clickableAntiShake { NavHolder.navController?.popBackStack() },
                contentScale = ContentScale.Inside //保证图在imageView居中显示，原尺寸，大缩小
            )
            Box(
                modifier = Modifier
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The arguments are the shared text state, the hint text, an empty third callback,
                // and a trailing lambda that forwards each edit to the view model.
                TopSearchTextField(
                    searchWords,
                    "查找账号",
                    { }
                ) { onEvent(SearchContract.Event.InputSearchKeyWordsEvent(it)) }
            }
            // The cancel text pops the back stack the same way the back arrow does.
            Text(
                text = "取消",
                modifier = Modifier.clickableAntiShake {
                    NavHolder.navController?.popBackStack()
                },
                color = AppTheme.primaryTextColor(),
                fontSize = 16.sp,
                maxLines = 1
            )
        }
        // align(Alignment.Start) overrides the column's centered alignment for this header. The
        // padding before align gives the top gap, and the padding after it gives the 15dp left
        // inset.
        Text(
            text = "查找人",
            modifier = Modifier
                .padding(top = 15.dp)
                .align(Alignment.Start)
                .padding(start = 15.dp),
            color = AppTheme.primaryTextColor(),
            fontSize = 16.sp,
            maxLines = 1
        )
        // The Box's horizontal padding insets the divider 15dp from each edge.
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            contentAlignment = Alignment.TopStart
        ) {
            KHorizontalDivider()
        }
        SearchContent(state, onEvent)
    }
}

/**
 * Draws the page inside the status-bar and navigation-bar insets. It also places the add-friend
 * bottom dialog as a sibling in the outer Box, so the dialog sits above the page content.
 */
@Composable
private fun ScreenSkeleton(
    state: SearchContract.State,
    onEvent: (SearchContract.Event) -> Unit,
    effect: Flow<SearchContract.Effect>?
) {
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        KBackground(AppTheme.backgroundSecondaryColor()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding(),
                contentAlignment = Alignment.TopStart
            ) {

                val backgroundColor = AppTheme.backgroundSecondaryColor()
                KTitleBarPage(topAppBar = { }, color = backgroundColor) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ScreenContent(state, onEvent, effect)
                    }
                }

            }
        }

        // Whether the dialog shows depends only on state.isShowFriendAddDialog. The dismiss paths
        // only send OnDismissFriendAddDialog, so the dialog goes away only once the state flag
        // turns false.
        if (state.isShowFriendAddDialog) {
            // Both ApplyCreateAddFriend's first callback and the dialog's trailing dismiss lambda
            // send OnDismissFriendAddDialog. The message typed in the form goes out as AddFriend.
            NormalBottomDialog(
                content = {
                    ApplyCreateAddFriend(
                        {
                            onEvent(SearchContract.Event.OnDismissFriendAddDialog)
                        }
                    ) { message ->
                        onEvent(SearchContract.Event.AddFriend(message))
                    }
                },
                cancelText = "",
                confirmText = "",
                onConfirm = { },
                onCancel = { }
            ) {
                //取消
                onEvent(SearchContract.Event.OnDismissFriendAddDialog)
            }
        }

    }

}

/**
 * KStatusLayout picks what to show from state.layoutStatus. When the status is empty, it shows the
 * tip saying there are no results.
 */
@Composable
private fun SearchContent(
    state: SearchContract.State,
    onEvent: (SearchContract.Event) -> Unit
) {
    val layoutEmptyState = rememberKLayoutStatusEmpty(
        tip = "暂无查询结果",
    )
    KStatusLayout(
        layoutStatus = state.layoutStatus,
        onRetry = {

        },
        emptyState = layoutEmptyState,
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Each user in searchList becomes one ListItem. No keys are given, so rows are
            // identified by their position in the list.
            items(state.searchList) { userBean ->
                ListItem(state, userBean, onEvent)
            }
        }
    }
}

/**
 * Entry point for the search route. It reads the type argument from the back stack entry and gets
 * a SearchViewModel from Koin. The view model is built with the logged-in user's id, or an empty
 * id when loginInfo is null.
 */
@Composable
fun SearchScreen(navController: NavHostController, navBackStackEntry: NavBackStackEntry) {
    val args =
        RouterConst.MainSite.RoutCompose.searchRoute.args(navBackStackEntry.arguments)
    val type = args.type
    val viewModel =
        koinViewModel<SearchViewModel>(parameters = { parametersOf(DataCenter.loginInfo?.userId ?: "") })

    // The key is a constant, so initData runs once when the screen enters composition and not on
    // later recompositions. A changed type on the same entry would not trigger it again.
    LaunchedEffect(key1 = "SearchScreen") {
        viewModel.initData(type)
    }

    // The view state is read here during composition and passed down. Every UI event goes back
    // through viewModel.setEvent, so the composables below hold no search logic of their own.
    val state = viewModel.viewState.value

    ScreenSkeleton(state = state, onEvent = { viewModel.setEvent(it) }, effect = viewModel.effect)


}
