/*
 * Shows the blacklist screen and lets the user remove entries from it. BlackListScreen reads the
 * route type, gets a view model bound to the logged-in user id and starts its data load. It then
 * passes state and an event callback down through ScreenSkeleton, ScreenContent, ContentList and
 * ContentListIn to one BlackItem row per entry. State only travels downward, and user actions
 * travel back up as Event objects to viewModel.setEvent. The preview draws the same skeleton with
 * fixed sample items, no view model and a null effect flow.
 */
package com.im.yxt.ui.screen.main.mine.blacklist

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.common.network.entity.BlackListBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.chat.GetAvatarByChatTypeRes
import com.im.yxt.ui.screen.main.mine.blacklist.BlackListContract.Effect
import com.im.yxt.ui.screen.main.mine.blacklist.BlackListContract.Event
import com.im.yxt.ui.screen.main.mine.blacklist.BlackListContract.State
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.ChatType
import androidx.navigation.NavBackStackEntry
import unnamed.KAsyncCycleImage
import unnamed.KBackground
import unnamed.KHorizontalDivider
import unnamed.KStatusLayout
import unnamed.KTitleBarPage
import unnamed.LayoutStatus
import unnamed.LoadState
import unnamed.LoadStateAnimator
import unnamed.SwipeRefresh
import unnamed.clickableAntiShake
import androidx.navigation.NavHostController
import unnamed.rememberKLayoutStatusEmpty
import unnamed.backgroundPrimaryColor
import unnamed.primaryTextColor
import unnamed.textPrimaryColor
import unnamed.getInverseTextColor
import unnamed.emptyStatusImage
import unnamed.backgroundColor

/**
 * Draws one blacklisted user as a 55dp row: avatar, nickname, a flexible spacer, then a 70x28dp
 * button on the right; only the button sends an event.
 */
@Composable
private fun BlackItem(bean: BlackListBean,onClick:(event:BlackListContract.Event)->Unit) {
    Row(
        modifier = Modifier
            .padding(top = 0.dp)
            .fillMaxWidth()
            .height(55.dp)
            .background(AppTheme.backgroundPrimaryColor)
            .padding(start = 14.dp, end = 20.dp)
            .clickableAntiShake(onClick = {

            }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null avatar thumbnail becomes an empty string, so the image call always gets a
        // non-null URL; the second argument is the group chat avatar resource.
        KAsyncCycleImage(bean.blockUserAvatarThumb?:"",
            GetAvatarByChatTypeRes(ChatType.GROUP),
            modifier = Modifier.size(42.dp),
            scale = ContentScale.FillWidth)
        Spacer(Modifier.width(10.dp))
        // A null nickname shows as empty text, and the name is cut to one line so the row keeps
        // its fixed height.
        Text(bean.blockUserNickname?:"", Modifier, color = AppTheme.primaryTextColor,
            fontSize = 16.sp, maxLines = 1)
        Spacer(modifier = Modifier.weight(1f))
        // Clipping before background and click keeps both the fill and the touch area inside the
        // rounded corners; a tap sends RemoveFromBlackList with this row's bean.
        Box (modifier=Modifier.width(70.dp).height(28.dp).clip(RoundedCornerShape(6.dp)).background(AppTheme.textPrimaryColor)
            .clickableAntiShake(onClick = {
                onClick(BlackListContract.Event.RemoveFromBlackList(bean))
            }),
            contentAlignment = Alignment.Center
        ){
            Text("移出", Modifier, color = AppTheme.getInverseTextColor(),
                fontSize = 14.sp, maxLines = 1)
        }
    }
}
@Composable
fun BlackListScreen(
    navController: NavHostController,
    navBackStackEntry: NavBackStackEntry
){
    // The route arguments are parsed from the back stack entry, and only their type field is used
    // to start loading.
    val type=RouterConst.MainSite.RoutCompose.blackListRoute.args(navBackStackEntry.arguments).type
    // The view model is built with the logged-in user id, or an empty string when there is no
    // login info.
    val viewModel= koinViewModel<BlackListViewModel> {
        parametersOf(DataCenter.loginInfo?.userId?:"")
    }
    // A constant key makes the load run once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect("BlackListScreen") {
        viewModel.initData(type)
    }
    val viewState=viewModel.viewState.value
    val effect=viewModel.effect
    ScreenSkeleton(viewState,{
        viewModel.setEvent(it)
    },effect)

}
/**
 * Turns the state's flags into a pull-to-refresh load state; isRefreshing is checked first, so
 * when both flags are true the result is REFRESHING.
 */
@Composable
private fun ContentList(state: State,onEvent:(event:Event)->Unit){
    val loadState=when{
        state.isRefreshing->{
            LoadState.REFRESHING
        }
        state.isLoadMore->{
            LoadState.LOADING_MORE
        }
        else->{
            LoadState.NORMAL
        }
    }
    // The animator is created once with the first load state, and the comparison below keeps it up
    // to date on later recompositions.
    val loadStateAnimator= remember { LoadStateAnimator(loadState) }
    // Example: when the animator shows REFRESHING and the state turns NORMAL, it becomes SUCCESS.
    // A later NORMAL leaves SUCCESS in place, but LOADING_MORE changing to NORMAL is copied over
    // directly.
    if (loadStateAnimator.loadState != loadState) {
        // A finished refresh shows the success state first; a shown success state is not overwritten here
        if (loadStateAnimator.loadState == LoadState.REFRESHING && loadState == LoadState.NORMAL) {
            loadStateAnimator.loadState = LoadState.SUCCESS
        } else if (loadStateAnimator.loadState != LoadState.SUCCESS) {
            loadStateAnimator.loadState = loadState
        }
    }
    // Both callbacks set the animator state before sending the event, so the indicator changes at
    // once instead of waiting for the view model's state.
    SwipeRefresh(
        state = loadStateAnimator,
        onRefresh = {
            loadStateAnimator.loadState = LoadState.REFRESHING
            onEvent(Event.RefreshEvent)
        },
        onLoadMore = {
            loadStateAnimator.loadState = LoadState.LOADING_MORE
            onEvent(Event.LoadMoreEvent)
        }
    ) {
        val emptyStatus = rememberKLayoutStatusEmpty(
            AppTheme.emptyStatusImage,
            tip = "暂无数据"
        )
        // The status layout decides between the empty view and the list from state.layoutStatus,
        // not from whether currentList is empty.
        KStatusLayout(
            layoutStatus = state.layoutStatus,
            emptyState = emptyStatus,
            onRetry = {}
        ) {
            ContentListIn(state,onEvent)
        }
    }
}

@Composable
private fun ContentListIn(state:State,onEvent: (event:Event) -> Unit){
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        val currentList = state.currentList
        // Every row gets the same onEvent, so remove requests from any row reach the view model
        // through one callback.
        items(currentList) { item ->
            BlackItem(item,onEvent)
        }
    }
}

@Composable
private fun ScreenContent(
    state: State,
    onEvent: (event: Event) -> Unit,
    effect: Flow<Effect>?
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        KHorizontalDivider(thickness = 1.dp)
        ContentList(state,onEvent)
    }
}

@SuppressLint("UnrememberedMutableState")
@Composable
@Preview(apiLevel = 35, showBackground = true)
private fun ScreenPreview() {
    val testItems = listOf(
        BlackListBean(blockUserNickname="AGJJ"),
        BlackListBean(blockUserNickname="AGJJ"),
        BlackListBean(blockUserNickname="AGJJ")
    )
    // The preview passes a success status, three items with only a nickname (null avatar and other
    // fields), a no-op event handler and a null effect flow.
    ScreenSkeleton(State(LayoutStatus.SUCESSS, currentList = testItems), {}, null)
}

/**
 * Builds the page frame of background, title bar and a column, then puts ScreenContent inside with
 * the state, callback and effect flow unchanged.
 */
@Composable
private fun ScreenSkeleton(
    state: State,
    onEvent: (event: Event) -> Unit,
    effect: Flow<Effect>?
) {
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        KBackground(AppTheme.backgroundPrimaryColor) {
            Box(
                Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                KTitleBarPage(
                    topAppBar = { Text("黑名单") },
                    color = AppTheme.backgroundPrimaryColor
                ) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ScreenContent(state,onEvent,effect)
                    }
                }
            }
        }
    }
}
