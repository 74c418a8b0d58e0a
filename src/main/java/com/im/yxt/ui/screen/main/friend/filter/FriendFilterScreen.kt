/*
 * Renders the friend search screen. It reads the route's type argument and creates
 * FriendFilterViewModel through Koin with the logged-in user id. It calls initData once, then
 * passes the ViewModel's current state and an event callback that forwards to setEvent into
 * ScreenSkeleton, which stacks SearchTopBar above ContentList. Typing or clearing the field sends
 * InputSearchKeyWordsEvent, and the field's text is copied back from state.searchKeyWords on each
 * recomposition, so the ViewModel state decides what is shown. Results appear only while the
 * keyword is non-empty; tapping a row sends FriendClickEvent, and both the back arrow and the
 * cancel text pop the back stack.
 */
package com.im.yxt.ui.screen.main.friend.filter

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.chat.GetAvatarByChatTypeRes

import kotlinx.coroutines.flow.Flow

import org.koin.androidx.compose.koinViewModel

import unnamed.ChatType
import unnamed.Color
import unnamed.ColorAnim
import unnamed.KAsyncCycleImage
import unnamed.KBackground
import unnamed.KStatusLayout
import unnamed.MemberListWithIndex
import unnamed.Painter
import unnamed.clickableAntiShake
import unnamed.colorResourceSafe
import unnamed.emptyStatusImage
import unnamed.pageBackgroundColor
import unnamed.rememberKLayoutStatusEmpty

/**
 * 好友筛选页面：
 *
 * - 路由：读取参数 type 并交给 ViewModel 初始化数据
 * - 列表：KStatusLayout + MemberListWithIndex 展示筛选结果
 */
@Composable
fun FriendFilterScreen(navController: NavHostController?, navBackStackEntry: NavBackStackEntry) {
    // 从 Destination 参数中读取 type
    val type = RouterConst.MainSite.RoutCompose.friendFilterRoute.args(navBackStackEntry.arguments).type
    // koinViewModel 以当前用户Id作为参数创建 FriendFilterViewModel
    val viewModel: FriendFilterViewModel =
        koinViewModel(parameters = UserIdParametersProvider)

    // The key is a constant string, so this effect runs once when the screen enters composition
    // and is not restarted by recomposition; initData receives only the type read on that first
    // pass.
    LaunchedEffect(key1 = "FriendFilterScreen") {
        viewModel.initData(type)
    }

    // The whole state object is handed down, and SearchTopBar and ContentList each read only the
    // fields they need from it.
    val currentState = viewModel.viewState.value
    // 副作用流
    val effectFlow = viewModel.effect

    // 视图框架，传入状态与事件处理
    ScreenSkeleton(
        state = currentState,
        onEvent = { viewModel.setEvent(it) },// 处理事件
        effectFlow = effectFlow
    )
}

/**
 * preview
 */
@SuppressLint("UnrememberedMutableState")
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun FriendFilterScreenPreview() {
    // Uses a fixed state whose keyword is non-empty so ContentList takes its results branch, with
    // a handler that ignores events and no effect flow.
    ScreenSkeleton(
        state = FriendFilterContract.State(
            searchKeyWords = "test",
            filterList = listOf(
                FriendBean(
                    friendId = "1"
                ),
            ),
        ),
        onEvent = NoOpEventHandler,
        effectFlow = null
    )
}

/**
 * Lays out the page: themed background, then a box inset for the status and navigation bars, then
 * a top-aligned column holding the search bar and the result area.
 */
@Composable
private fun ScreenSkeleton(
    state: FriendFilterContract.State,
    onEvent: (FriendFilterContract.Event) -> Unit,
    effectFlow: Flow<FriendFilterContract.Effect>?
) {
    KBackground(pageBackgroundColor(AppTheme)) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Comes first in the column, so it keeps its fixed 50dp height and the list below
                // gets the remaining space.
                SearchTopBar(
                    state = state,
                    onEvent = onEvent
                )
                ContentList(state = state, onEvent = onEvent)
            }
        }
    }
}

/**
 * 搜索框 TextField 输入框（支持清空）
 */
@Composable
private fun FilterSearchTextField(
    searchText: MutableState<String>,
    requester: FocusRequester,
    onValueChange: (String) -> Unit
) {
    // Used only for the clear icon's click, together with indication = null, so tapping it shows
    // no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val text = searchText.value
    // Builds a 36dp-tall pill. The 28dp corner radius is larger than half the height, so the ends
    // are fully rounded. The attached FocusRequester lets SearchTopBar focus this field.
    val customModifier = Modifier
        .fillMaxWidth()
        .height(36.dp)
        .background(
            colorResourceSafe(AppTheme.colors.color_layer_secondary50_skin()),
            RoundedCornerShape(28.dp)
        )
        .focusRequester(requester)
    // onValueChange writes the local state before notifying the caller. The typed text stays
    // visible only until SearchTopBar recomposes and copies state.searchKeyWords back into the
    // same state.
    BasicTextField(
        value = text,
        onValueChange = {
            searchText.value = it
            onValueChange(it)
        },
        modifier = customModifier,
        textStyle = LocalTextStyle.current.copy(
            color = colorResourceSafe(AppTheme.colors.color_text_primary_skin()),
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Start
        ),
        singleLine = true,
        cursorBrush = SolidColor(ColorAnim(AppTheme.colors.common_primary_500_skin()).value),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Leading 15dp search icon with a 6dp gap before the text.
                Image(
                    painter = Painter(AppTheme.mipmap.icon_friend_search_skin()),
                    contentDescription = "搜索图标",
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .size(15.dp),
                    contentScale = ContentScale.Fit
                )
                // Takes all width left between the search icon and the optional clear button;
                // placeholder and input are stacked in this box so the placeholder sits where the
                // text starts.
                Box(modifier = Modifier.weight(1f)) {
                    // The placeholder shows only while the text is empty, e.g. "" shows it and "a"
                    // hides it.
                    if (searchText.value.isEmpty()) {
                        Text(
                            text = "搜索",
                            style = LocalTextStyle.current.copy(
                                color = ColorAnim(AppTheme.colors.color_text_placeholder_skin()).value,
                                fontSize = 14.sp
                            )
                        )
                    }
                    // BasicTextField's decorationBox has to place the inner field exactly once; it
                    // is drawn after the placeholder so the cursor sits on top of it.
                    innerTextField()
                }

                // The clear button exists only while there is text, so an empty field cannot send
                // a redundant clear.
                if (searchText.value.isNotEmpty()) {
                    Image(
                        painter = painterResource(AppTheme.mipmap.icon_close_grey_login_skin()),
                        contentDescription = "清除",
                        modifier = Modifier
                            .size(16.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null
                            ) {
                                // Clearing follows the same two steps as typing: local text first,
                                // then an empty keyword to the caller. ContentList then shows its
                                // blank branch once the state keyword is empty.
                                searchText.value = ""
                                onValueChange("")
                            },
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    )
}

/**
 * 顶部搜索栏：返回按钮、搜索框和取消按钮。
 */
@Composable
private fun SearchTopBar(
    state: FriendFilterContract.State,
    onEvent: (FriendFilterContract.Event) -> Unit
) {
    // Remembered across recompositions, but the next statement overwrites it on every
    // recomposition, so the ViewModel's keyword is the source of truth.
    val keyword = remember { mutableStateOf("") }
    // 同步状态中的搜索关键词
    keyword.value = state.searchKeyWords
    // Remembered so the same requester stays attached to the text field. The focus request runs in
    // an effect after composition, when the focusRequester modifier is already attached;
    // requesting earlier would fail.
    val focusRequester = remember { FocusRequester() }
    // 首次进入页面，自动请求输入焦点
    LaunchedEffect(key1 = Unit) {
        focusRequester.requestFocus()
    }

    // 50dp-high bar with 15dp end padding and no start padding, since the back icon carries its
    // own 8dp start padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(start = 0.dp, top = 0.dp, end = 15.dp, bottom = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // requiredWidth forces a 40dp-wide, full-height tap area regardless of incoming
        // constraints; the anti-shake click pops the back stack through PopBackStackAction.
        Image(
            painter = Painter(AppTheme.mipmap.icon_arrowleft_nor_skin()),
            contentDescription = "返回",
            modifier = Modifier
                .requiredWidth(40.dp)
                .fillMaxHeight()
                .padding(start = 8.dp)
                .clickableAntiShake(
                    onClick = PopBackStackAction
                ),
            contentScale = ContentScale.Inside
        )
        // weight(1f) gives the search field all width left after the back icon and the cancel
        // text.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            FilterSearchTextField(
                searchText = keyword,
                requester = focusRequester,
                onValueChange = {
                    onEvent(FriendFilterContract.Event.InputSearchKeyWordsEvent(keyWords = it))
                },
            )
        }
        // Cancel behaves exactly like the back arrow: CancelPopBackAction pops the current
        // controller's back stack when one exists.
        Text(
            text = "取消",
            modifier = Modifier
                .padding(start = 12.dp)
                .clickableAntiShake(
                    onClick = CancelPopBackAction
                ),
            color = colorResourceSafe(AppTheme.colors.color_text_primary_skin()),
            fontSize = 16.sp,
            maxLines = 1
        )
    }
}

/**
 * Shows the search results only while a keyword is present; otherwise it leaves an empty padded
 * area instead of the empty-state view.
 */
@Composable
private fun ContentList(
    state: FriendFilterContract.State,
    onEvent: (FriendFilterContract.Event) -> Unit
) {
    val friendList = state.filterList
    // Built before the branch, so it is composed in both cases; KStatusLayout uses it as its empty
    // view with the no-results tip.
    val layoutState = rememberKLayoutStatusEmpty(
        emptyStatusImage(AppTheme),
        tip = "暂无查询结果",
    )
    // 有输入的情况下，才展示结果
    if (state.searchKeyWords.isNotEmpty()) {
        // Switches its content on state.layoutStatus. The member list gets the filtered friends
        // with the side index on, names from DisplayNameSelector, and one FriendListItem per row.
        KStatusLayout(
            layoutStatus = state.layoutStatus,
            emptyState = layoutState,
            content = {
                MemberListWithIndex(
                    showSideIndex = true,
                    members = friendList,
                    nameSelector = DisplayNameSelector,
                    rowContent = { member ->
                        FriendListItem(member, onEvent)
                    },
                    {},
                    {},
                    {}
                )
            },
            onRetry = {

            }
        )
    } else {
        // 搜索框无输入情况下，**不展开空布局**
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 100.dp),
            contentAlignment = Alignment.TopCenter
        ) {

        }
    }

}

/**
 * A 55dp row; tapping it anywhere sends FriendClickEvent with this member, and the ViewModel
 * decides what follows.
 */
@Composable
private fun FriendListItem(member: FriendBean, onEvent: (FriendFilterContract.Event) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .padding(start = 14.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
            .clickableAntiShake(
                onClick = {
                    onEvent(FriendFilterContract.Event.FriendClickEvent(member))
                }
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null avatar becomes an empty URL, so the placeholder from GetAvatarByChatTypeRes for
        // ChatType.GROUP is shown instead.
        KAsyncCycleImage(
            imgUrl = member.avatar ?: "",
            placeholder = GetAvatarByChatTypeRes(ChatType.GROUP.value),
            modifier = Modifier.size(45.dp),
            scale = ContentScale.FillWidth
        )
        // 10dp gap between the 45dp avatar and the name.
        Spacer(modifier = Modifier.width(10.dp))
        // The name is cut to one line with an ellipsis.
        Text(
            text = member.displayName,
            modifier = Modifier,
            color = colorResourceSafe(AppTheme.colors.color_text_primary_skin()),
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Shows the size of the given list as a centred friend count with 22dp of space above and below;
 * for example, three friends give "3位好友".
 */
@Composable
private fun PeopleCounting(list: List<FriendBean>) {
    Box(
        modifier = Modifier
            .padding(top = 22.dp, bottom = 22.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the box's TopStart alignment for this text only.
        Text(
            text = "${list.size}位好友",
            modifier = Modifier.align(Alignment.Center),
            color = Color(AppTheme.colors.common_grey_800_skin()),
            fontSize = 13.sp
        )
    }
}
