/*
 * Builds the Compose screen for forwarding messages to recent chats. ForwardScreen reads the
 * route's type argument, gets ForwardViewModel from Koin, starts it with initData and hands its
 * state, event sink and effect flow to ScreenSkeleton. State flows down as ForwardContract.State,
 * and every user action goes back up as a ForwardContract.Event. The view model answers by
 * producing new state, or a PopBackEffect that ScreenSkeleton turns into a back-stack pop. Below
 * the title bar sit a search field, a refreshable list of chats and, when state.isShowBottomDialog
 * is set, a bottom sheet listing the chosen targets. The private previews render fixed states with
 * no view model and no navigation.
 */
package com.im.yxt.ui.screen.message.forward

import com.im.yxt.ui.screen.message.UserIdParamsProvider
import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.common.network.entity.ChatBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.chat.GetAvatarByChatTypeRes
import com.im.yxt.ui.screen.main.friend.TopSearchTextField
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.compose.koinViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import unnamed.Color
import unnamed.KAsyncCycleImage
import unnamed.KBackground
import unnamed.KStatusLayout
import unnamed.KText
import unnamed.KTitleBar
import unnamed.KTitleBarPage
import unnamed.LayoutStatus
import unnamed.LoadState
import unnamed.NormalBottomDialog
import unnamed.Painter
import unnamed.SwipeRefresh
import unnamed.SwipeRefreshState
import unnamed.clickableAntiShake
import unnamed.emptyStatusImage
import unnamed.rememberKLayoutStatusEmpty

/**
 * Renders the skeleton with two sample chats and the State's default layoutStatus; there is no
 * view model, the effect flow and controller are null, and click events are dropped by the empty
 * onEvent.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun QRScreenPreview() {
    ScreenSkeleton(
        ForwardContract.State(
            currentList = listOf(
                ChatBean(
                    chatType = 1,
                    content = "[3条] 好久不见",
                    top = true,
                    nickname = "测试好友",
                    num = 3
                ),
                ChatBean(
                    chatType = 1,
                    content = "[3条] 好久不见",
                    isDnd = true,
                    nickname = "测试好友"
                )
            )
        ),
        onEvent = {},
        effect = null,
        navController = null
    )
}

/**
 * Same sample data, but layoutStatus SUCESSS makes KStatusLayout draw its content slot, so the two
 * rows themselves appear.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun QRScreenPreview2() {
    ScreenSkeleton(
        ForwardContract.State(
            layoutStatus = LayoutStatus.SUCESSS,
            currentList = listOf(
                ChatBean(
                    chatType = 1,
                    top = true,
                    nickname = "测试好友",
                    content = "[3条] 好久不见",
                    num = 3
                ),
                ChatBean(
                    chatType = 1,
                    nickname = "测试好友",
                    content = "[3条] 好久不见",
                    isDnd = true,
                )
            )
        ),
        onEvent = {},
        effect = null,
        navController = null
    )
}

/**
 * Adds isShowBottomDialog, so the bottom sheet is drawn over the list; its rows come from
 * state.selList and its count from state.forwardMessages, both left at the State defaults here.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun QRScreenPreview3() {
    ScreenSkeleton(
        ForwardContract.State(
            layoutStatus = LayoutStatus.SUCESSS,
            isShowBottomDialog = true,
            currentList = listOf(
                ChatBean(
                    chatType = 1,
                    top = true,
                    nickname = "测试好友",
                    content = "[3条] 好久不见",
                    num = 3
                ),
                ChatBean(
                    chatType = 1,
                    nickname = "测试好友",
                    content = "[3条] 好久不见",
                    isDnd = true,
                )
            )
        ),
        onEvent = {},
        effect = null,
        navController = null
    )
}

/**
 * Shows a single row in multi-select mode; the checkbox icon is chosen from state.selectedIds, not
 * from anything on the bean.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun ScreenPreview5() {
    Box(
        Modifier
            .fillMaxWidth()
            .height(150.dp)
            .background(Color(AppTheme.colors.color_layer_skin())), contentAlignment = Alignment.Center
    ) {
        CollectItem(
            state = ForwardContract.State(
                isMulMode = true,
            ),
            bean = ChatBean(
                chatType = 1,
                nickname = "测试好友",
                top = true,
                content = "[3条] 好久不见",
                num = 3
            ),
            onEvent = { })
    }
}

@Preview
@Composable
private fun ScreenPreview6() {
    Box(
        Modifier
            .fillMaxWidth()
            .height(150.dp)
            .background(Color(AppTheme.colors.color_layer_skin())), contentAlignment = Alignment.Center
    ) {
        CollectItem(
            state = ForwardContract.State(
                isMulMode = true,
            ),
            bean = ChatBean(
                chatType = 1,
                nickname = "测试好友",
                top = true,
                content = "[3条] 好久不见",
                num = 3
            ).apply {
                // CollectItem picks its icon from state.selectedIds and does not read isSel, so
                // setting it here leaves the drawn icon to the State's selectedIds.
                this@apply.isSel = true
            },
            onEvent = { })
    }
}

@Composable
fun ForwardScreen(
    controller: NavController?,
    navBackStackEntry: NavBackStackEntry
) {
    // The type argument is decoded from the back stack entry's bundle through the route definition
    // and passed unchanged to initData.
    val type = RouterConst.MainSite.RoutCompose.forwardScreenRoute.args(navBackStackEntry.arguments).type
    // The view model is built with the parameters from UserIdParamsProvider.instance, so it is
    // keyed to whatever that provider supplies.
    val viewModel: ForwardViewModel = koinViewModel(parameters = UserIdParamsProvider.instance)
    // The constant key runs initData once when the screen enters composition; recompositions do
    // not repeat it, and a different type would not trigger a reload while this entry stays
    // composed.
    LaunchedEffect(key1 = "ForwardScreen") {
        viewModel.initData(type)
    }

    // viewState.value is read during composition, so this call is redrawn with whatever state the
    // view model holds at that moment.
    ScreenSkeleton(
        viewModel.viewState.value,
        onEvent = viewModel::setEvent,
        effect = viewModel.effect,
        navController = controller
    )
}

@Composable
private fun ScreenSkeleton(
    state: ForwardContract.State,
    onEvent: (ForwardContract.Event) -> Unit,
    effect: Flow<ForwardContract.Effect>?,
    navController: NavController?,
) {
    // Collection restarts only when the effect flow instance changes; only PopBackEffect is
    // handled here, and other effects are ignored. When effect or navController is null, as in
    // previews, nothing happens.
    LaunchedEffect(effect) {
        effect?.collectLatest {
            if (it is ForwardContract.Effect.PopBackEffect) navController?.popBackStack()
        }
    }
    Box(
        Modifier
            .fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        KBackground(Color(AppTheme.colors.color_layer_skin())) {
            Box(
                Modifier
                    .fillMaxSize(), contentAlignment = Alignment.TopStart
            ) {
                KTitleBarPage(
                    topAppBar = {
                        KTitleBar(title = {
                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .height(40.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                KText(
                                    text = "转发",
                                    Modifier
                                        .wrapContentHeight()
                                    , maxLines = 1,
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight.W500,
                                    color = Color(AppTheme.colors.color_text_primary_skin()),
                                    overflow = TextOverflow.Ellipsis,
                                )
                                // The confirm action exists only in multi-select mode; it just
                                // sends ConfirmClickEvent, and the view model decides what
                                // follows.
                                if (state.isMulMode) {
                                    Spacer(Modifier.width(10.dp))
                                    // fillMaxSize lets this row take the width left after the
                                    // title and spacer, so the whole rest of the bar is the click
                                    // target for the confirm action.
                                    Row(
                                        Modifier
                                            .fillMaxSize()
                                            .clickableAntiShake {
                                                onEvent(ForwardContract.Event.ConfirmClickEvent)
                                            }, horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        KText(
                                            text = "确定",
                                            Modifier.wrapContentHeight(),
                                            maxLines = 1,
                                            color = Color(AppTheme.colors.color_text_primary_skin()),
                                            fontSize = 17.sp
                                        )
                                    }
                                }
                            }

                        })
                    }, color = Color(AppTheme.colors.color_layer_skin()), content = {
                        ScreenContent(state, onEvent, effect)
                    })
            }
        }
    }
}


@Composable
private fun ScreenContent(
    state: ForwardContract.State,
    onEvent: (ForwardContract.Event) -> Unit,
    effect: Flow<ForwardContract.Effect>?,
) {
    // The remembered MutableState is the object TopSearchTextField edits; it lives as long as this
    // composable stays composed.
    val searchText = remember {
        mutableStateOf("")
    }

    // The value is overwritten from state on every recomposition, so state.searchKeyWords stays
    // the source of truth. Typed text goes up through InputSearchKeyWordsEvent and only sticks
    // once it comes back in state.
    searchText.value = state.searchKeyWords
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(AppTheme.colors.color_layer_skin())),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TopSearchTextField(
                searchText,
                hintText = "搜索", valueChange = {
                    onEvent(ForwardContract.Event.InputSearchKeyWordsEvent(it))
                })
            Text(
                "最近聊天", Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 10.dp, bottom = 15.dp),
                fontSize = 16.sp,
                maxLines = 1,
                color = Color(AppTheme.colors.color_text_primary_skin()),
                overflow = TextOverflow.Ellipsis
            )
            ContentList(
                state, onEvent
            )
        }
        // NormalBottomDialog gets empty button texts and no-op confirm and cancel, because the
        // real buttons are drawn inside ForwardBottomContent. Dismissing the sheet and pressing
        // cancel both send OnDismissDialog, while send emits OnConfirmDialog.
        if (state.isShowBottomDialog) {
            NormalBottomDialog(
                cancelable = true,
                cancelText = "",
                confirmText = "",
                onConfirm = {},
                onCancel = {},
                onDismiss = {
                    onEvent(ForwardContract.Event.OnDismissDialog)
                },
                content = {
                    ForwardBottomContent(state, onEvent, {
                        onEvent(ForwardContract.Event.OnDismissDialog)
                    }, {
                        onEvent(ForwardContract.Event.OnConfirmDialog)
                    })
                },
            )
        }
    }
}

@Composable
private fun ForwardBottomContent(
    state: ForwardContract.State,
    onEvent: (ForwardContract.Event) -> Unit,
    cancelCallback: () -> Unit,
    confirmCallback: () -> Unit,
) {
    // The sheet is kept between 200 and 640 dp tall, with only its top corners rounded.
    Column(
        Modifier
            .fillMaxWidth()
            .heightIn(200.dp, 640.dp)
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(Color(AppTheme.colors.color_layer_skin()))
            .padding(start = 20.dp, top = 26.dp, end = 20.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            "发送给",
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            color = Color(AppTheme.colors.color_text_primary_skin())
        )
        // weight(1f, false) lets the target list shrink to the height left over by the title and
        // buttons without being stretched to fill it, and heightIn caps it at 400 dp.
        Box(
            Modifier
                .weight(1f, false)
                .heightIn(max = 400.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // isSelectedOnly switches the list to state.selList and draws fixed rows, which have
            // no side padding and ignore taps.
            ContentListIn(state, onEvent, true)
        }
        Column {
            Row(
                Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .height(46.dp)
                    .background(Color(AppTheme.colors.color_layer_primary_skin()), RoundedCornerShape(4.dp))
                    .padding(start = 10.dp), verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The count shown is the size of state.forwardMessages, not the number of selected
                // chats.
                Text(
                    "[追条转发]共${state.forwardMessages.size}条消息",
                    fontSize = 16.sp,
                    color = Color(AppTheme.colors.color_text_weak_skin())
                )
            }
            Box(
                Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    Modifier
                        .padding(top = 22.dp)
                        .height(45.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Both buttons are 109 dp wide and share the row's 45 dp height through
                    // fillMaxHeight; cancel simply calls the callback passed in by ScreenContent.
                    Box(
                        Modifier
                            .width(109.dp)
                            .fillMaxHeight()
                            .background(
                                Color(AppTheme.colors.color_layer_secondary100_skin()),
                                RoundedCornerShape(8.dp)
                            )
                            .clickableAntiShake(onClick = cancelCallback),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            "取消", Modifier.wrapContentHeight(),
                            fontSize = 16.sp,
                            color = Color(AppTheme.colors.color_text_primary_skin())
                        )
                    }
                    Spacer(Modifier.width(20.dp))
                    // The send button uses the primary text colour as its fill and the inverse
                    // text colour for its label.
                    Box(
                        Modifier
                            .width(109.dp)
                            .fillMaxHeight()
                            .background(
                                Color(AppTheme.colors.color_text_primary_skin()),
                                RoundedCornerShape(8.dp)
                            )
                            .clickableAntiShake {
                                confirmCallback()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            "发送", Modifier.wrapContentHeight(),
                            fontSize = 16.sp,
                            color = Color(AppTheme.colors.color_text_inverse_skin())
                        )
                    }
                }
            }
        }

    }
}

@Composable
private fun ContentList(
    state: ForwardContract.State,
    onEvent: (ForwardContract.Event) -> Unit
) {
    // Refreshing wins over loading more: if both isRefreshing and isLoadMore are true, the result
    // is REFRESHING.
    val loadState = if (state.isRefreshing) {
        LoadState.REFRESHING
    } else if (state.isLoadMore) {
        LoadState.LOADING_MORE
    } else {
        LoadState.NORMAL
    }
    // The holder is created once with the first derived state and is not rebuilt when loadState
    // changes; the block below keeps it in step instead.
    val mLoadState = remember {
        SwipeRefreshState(loadState)
    }
    val curLoadState = mLoadState.getLoadState()
    if (curLoadState != loadState) {
        // a finished refresh is shown as SUCCESS until the holder leaves that state
        if (curLoadState == LoadState.REFRESHING && loadState == LoadState.NORMAL) {
            mLoadState.presentation.value = LoadState.SUCCESS
        } else if (curLoadState != LoadState.SUCCESS) {
            // Trace: the holder shows REFRESHING and state turns NORMAL, so it becomes SUCCESS.
            // While it shows SUCCESS, no value derived from state is applied, not even REFRESHING
            // or LOADING_MORE. Only the swipe callbacks below, or SwipeRefresh itself, move it out
            // of SUCCESS.
            mLoadState.presentation.value = loadState
        }
    }
    // Each callback sets the holder's presentation before sending its event, so the indicator
    // changes at once and also leaves SUCCESS without waiting for the view model.
    SwipeRefresh(
        mLoadState,
        onRefresh = {
            mLoadState.presentation.value = LoadState.REFRESHING
            onEvent(ForwardContract.Event.RefreshEvent)
        }, onLoadMore = {
            mLoadState.presentation.value = LoadState.LOADING_MORE
            onEvent(ForwardContract.Event.LoadMoreEvent)
        }
    ) {
        // The list is passed as the status layout's content; which slot is drawn depends on
        // state.layoutStatus.
        KStatusLayout(
            layoutStatus = state.layoutStatus,
            emptyState = rememberKLayoutStatusEmpty(
                emptyImg = AppTheme.emptyStatusImage,
                tip = "暂无数据",
            ),
            content = {
                ContentListIn(state, onEvent)
            }
        )
    }
}

/**
 * Chooses which chats to list. The full list uses filterList whenever searchKeyWords is non-empty
 * and currentList otherwise, while the dialog variant always uses selList.
 */
@Composable
private fun ContentListIn(
    state: ForwardContract.State,
    onEvent: (ForwardContract.Event) -> Unit,
    isSelectedOnly: Boolean = false
) {
    LazyColumn(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        (if (!isSelectedOnly) {
            if (state.searchKeyWords.isNotEmpty()) {
                state.filterList
            } else {
                state.currentList
            }
        } else {
            state.selList
        }).run {
            // No item key is given, so rows are identified by position; a change in list order
            // recomposes rows by index rather than by chat.
            items(this) {
                CollectItem(state, it, onEvent, isSelectedOnly)
            }
        }
    }
}

/**
 * isFixed marks rows in the send dialog: they drop the 15 dp side padding, send no ItemClickEvent
 * and never show the selection icon.
 */
@Composable
private fun CollectItem(
    state: ForwardContract.State,
    bean: ChatBean, onEvent: (ForwardContract.Event) -> Unit, isFixed: Boolean = false
) {
    Row(
        Modifier
            .fillMaxWidth()
            .height(62.dp)
            .padding(horizontal = if (isFixed) 0.dp else 15.dp)
            .clickableAntiShake(onClick = {
                if (!isFixed) {
                    // Selection logic belongs to the view model; the row only reports which
                    // ChatBean was tapped.
                    onEvent(ForwardContract.Event.ItemClickEvent(bean))
                }
            }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        if (state.isMulMode && !isFixed) {
            // Membership is tested with peerIdLong converted to a string, so selectedIds must hold
            // the same decimal text; a peerIdLong of 1001 matches the entry "1001".
            val painter = if (state.selectedIds.contains(bean.peerIdLong.toString())) {
                Painter(AppTheme.mipmap.icon_message_sel_skin())
            } else {
                Painter(AppTheme.mipmap.icon_message_unsel_skin())
            }
            Box(
                Modifier.size(42.dp),
                contentAlignment = Alignment.Center
            ) {
                // The empty content description means accessibility services get no label for the
                // selection icon.
                Image(painter, "", Modifier.size(18.dp))
            }
        }

        // A null avatar becomes an empty URL, and the placeholder chosen from chatType is shown
        // until an image loads or when none is available.
        KAsyncCycleImage(
            imgUrl = bean.avatar ?: "",
            placeholder = GetAvatarByChatTypeRes(bean.chatType),
            modifier = Modifier.size(42.dp),
            scale = ContentScale.FillWidth
        )

        // displayName is cut to a single line with an ellipsis so the row keeps its fixed 62 dp
        // height.
        Text(
            bean.displayName,
            Modifier.padding(start = 10.dp),
            color = Color(AppTheme.colors.color_text_primary_skin()),
            fontSize = 16.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

    }
}
