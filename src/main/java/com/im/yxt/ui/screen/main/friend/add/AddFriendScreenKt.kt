/*
 * Renders the add-friend screen. AddFriendScreen builds its view model and starts loading; it then
 * hands the view model's state, event sink and effect flow down through ScreenSkeleton and
 * ScreenContent. ScreenContent always shows the search bar. Below it, the content switches between
 * a result list and the default content, depending on whether the state's search keywords are
 * empty. Each result row sends an ItemClickEvent back up through onEvent, which AddFriendScreen
 * routes to the view model's setEvent.
 */
package com.im.yxt.ui.screen.main.friend.add

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import com.im.yxt.common.network.entity.UserInfoBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.chat.GetAvatarByChatTypeRes
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.ClipBackgroundModifiers
import unnamed.ComposeHelpers
import unnamed.KAsyncCycleImage
import unnamed.KBackground
import unnamed.KNavTitleCustomAppBar
import unnamed.KTitleBarPage
import unnamed.NavHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import unnamed.clickableAntiShake

@Composable
fun AddFriendScreen(
    navHostController: NavHostController, navBackStackEntry: NavBackStackEntry
) {
    // 1. 入参处理
    ///定义路由
    val routeCompose = RouterConst.MainSite.RoutCompose.addFriendRoute
    //参数化路由
    val routeArgs = routeCompose.args(navBackStackEntry.arguments)
    // The logged-in user's id is passed as a Koin parameter. When there is no login info, an empty
    // string is passed instead of null.
    val viewModel : AddFriendViewModel = koinViewModel(
        parameters = { parametersOf(DataCenter.getLoginInfo()?.userId ?: "") }
        )

    // The key is a constant, so initData runs once each time this screen enters composition, not
    // on every recomposition.
    LaunchedEffect("AddFriendScreen") {
        viewModel.initData(routeArgs.type)
    }

    // The view model's current state value is passed down. UI events go back to the view model
    // only through setEvent.
    ScreenSkeleton(
        state = viewModel.viewState.value,
        onEvent = { viewModel.setEvent(it) },
        effect = viewModel.effect
    )
}


@SuppressLint("UnrememberedMutableState")
@Preview(
    showBackground = true, apiLevel = 35
)
@Composable
private fun QRScreenPreview() {
    // The preview renders a default State with no effect flow and a no-op event handler, so it
    // needs no view model or Koin.
    ScreenSkeleton(
        state = AddFriendContract.State(), onEvent = {}, effect = null
    )
}

@Composable
private fun ScreenSkeleton(
    state: AddFriendContract.State,
    onEvent: (AddFriendContract.Event) -> Unit,
    effect: Flow<AddFriendContract.Effect>?
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        KBackground(
            color = ClipBackgroundModifiers.backgroundColor(AppTheme)
        ) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // The back action pops NavHolder's navController, not the navHostController given
                // to AddFriendScreen. It does nothing if that holder's controller is null.
                KTitleBarPage(
                    topAppBar = { KNavTitleCustomAppBar(title = "添加好友", onBack = { NavHolder.navController?.popBackStack() }) {} },
                    color = ClipBackgroundModifiers.backgroundColor(AppTheme)
                ) {
                    Column(
                        horizontalAlignment = Alignment.Start
                    ) {
                        ScreenContent(state, onEvent, effect)
                    }
                }
            }
        }
    }
}

@Composable
private fun ScreenContent(
    state: AddFriendContract.State,
    onEvent: (AddFriendContract.Event) -> Unit,
    effect: Flow<AddFriendContract.Effect>?
) {
    val currentFilter = remember {
        mutableStateOf("")
    }
    // This copies the state's keywords into the remembered holder on every recomposition.
    currentFilter.value = state.searchKeyWords

    Column(
        modifier = Modifier.Companion.fillMaxSize().background(ClipBackgroundModifiers.backgroundColor(AppTheme)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopSearch(state,onEvent)
        // A keyword of one or more characters shows the search results. An empty keyword falls
        // back to the default content.
        if(state.searchKeyWords.length > 0){
            SearchContent(state,onEvent)
        }else{
            AddFriendNoSearchContent(state,onEvent)
        }
    }
}

@Composable
private fun SearchContent(
    state: AddFriendContract.State,
    onEvent: (AddFriendContract.Event) -> Unit,
){
    LazyColumn(
        modifier = Modifier.Companion.fillMaxWidth().wrapContentHeight()
    ) {
        // No item key is given, so rows are identified by their position in searchList.
        items(state.searchList) { ListItem(state, it, onEvent) }
    }
}

@Composable
private fun ListItem(
    s:AddFriendContract.State,
    i: UserInfoBean,
    onEvent: (AddFriendContract.Event) -> Unit,
) {
    val avatarSize = 42.dp
    // The row is 62dp tall and the avatar is 42dp, which leaves 10dp above and below the centred
    // avatar. Tapping the row sends the whole UserInfoBean in the event.
    Row(
        modifier = Modifier.Companion.fillMaxWidth().height(62.dp).padding(horizontal = 15.dp)
            .clickableAntiShake {
                onEvent(AddFriendContract.Event.ItemClickEvent(i))
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null avatar becomes an empty string, and GetAvatarByChatTypeRes(1) supplies the
        // fallback image resource.
        KAsyncCycleImage(
            i.avatar ?: "",
            GetAvatarByChatTypeRes(1),
            modifier = Modifier.size(avatarSize),
            scale = ContentScale.FillWidth
        )
        // Long display names are cut to one line with an ellipsis, so every row keeps the fixed
        // 62dp height.
        Text(
            text = i.displayName,
            modifier = Modifier.padding(start = 10.dp),
            color = ComposeHelpers.textColor(AppTheme),
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
