/*
 * Builds the screen for handing group ownership to another member. GroupTransferScreen reads
 * peerId from the route, gets a Koin view model keyed by the logged-in user id, starts loading
 * once, and then passes the view state, an event callback and the effect flow down through
 * ScreenSkeleton to ScreenContent. Every user action is sent back as a GroupTransferContract
 * event, and none of these composables changes the state itself. ContentList chooses between the
 * full and the filtered member lists based on the search keywords. The confirm dialog appears
 * while state.isShowGroupTransfeLoading is true and acts on state.clickGroupTransfer.
 */
package com.im.yxt.ui.screen.message.group.manage.transfer

import unnamed.pageBackgroundColor
import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.chat.GetAvatarByChatTypeRes
import com.im.yxt.ui.screen.main.friend.TopSearchTextField
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.Color
import unnamed.KAsyncCycleImage
import unnamed.KBackground
import unnamed.KStatusLayout
import unnamed.KTitleBarPage
import unnamed.NormalDialog
import unnamed.StatusLayoutLoading
import unnamed.clickableAntiShake
import unnamed.rememberKLayoutStatusEmpty

/**
 * @describe：群管理-转让群
 */
@Composable
fun GroupTransferScreen(navController: NavHostController, navBackStackEntry: NavBackStackEntry) {
    // The route definition parses the back stack entry's argument bundle, and peerId is the only
    // value taken from it, later passed to initData.
    val args = RouterConst.MainSite.RoutCompose.groupTransferRoute.args(navBackStackEntry.arguments)
    val peerId: Long = args.peerId
    // When there is no login info, the empty string is passed as the parameter. koinViewModel
    // reuses an existing instance for the current ViewModelStoreOwner, so this parameter only
    // counts when the view model is first created.
    val viewModel: GroupTransferViewModel = koinViewModel(parameters = { parametersOf(DataCenter.loginInfo?.userId ?: "") })

    // Because the key is a constant, loading runs once when the screen enters composition and is
    // not restarted by recomposition, even if peerId were to change.
    LaunchedEffect(key1 = "GroupTransferScreen") {
        viewModel.initData(peerId)
    }

    // Each recomposition reads the current state, and the lambda passes every UI event straight to
    // setEvent.
    val state = viewModel.viewState.value
    ScreenSkeleton(state, { event -> viewModel.setEvent(event) }, viewModel.effect)
}

/**
 * @describe 骨架
 */
@Composable
private fun ScreenSkeleton(
    state: GroupTransferContract.State,
    event: (GroupTransferContract.Event) -> Unit,
    effect: Flow<GroupTransferContract.Effect>?,
) {
    // The layers are a full-size box, the themed background, then the title bar page with the
    // title text, and finally the content column.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        KBackground(AppTheme.pageBackgroundColor) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                KTitleBarPage(
                    topAppBar = { Text(text = "转让群") },
                    color = AppTheme.pageBackgroundColor,
                ) {
                    Column(
                        modifier = Modifier,
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top
                    ) {
                        ScreenContent(state, event, effect)
                    }
                }
            }
        }
    }
}

/**
 * @describe 内容
 */
@Composable
private fun ScreenContent(
    state: GroupTransferContract.State,
    event: (GroupTransferContract.Event) -> Unit,
    effect: Flow<GroupTransferContract.Effect>?,
) {
    // The local text state is overwritten with state.searchKeyWords on every recomposition, so the
    // value held by the view model wins over whatever the field holds locally.
    val searchKeyWords = remember { mutableStateOf("") }
    searchKeyWords.value = state.searchKeyWords

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppTheme.pageBackgroundColor),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each edit is sent as InputSearchKeyWordsEvent, and the filtering that ContentList
            // relies on is produced from that event.
            TopSearchTextField(searchKeyWords, "搜索", valueChange = {
                event?.invoke(GroupTransferContract.Event.InputSearchKeyWordsEvent(it))
            })

            //内容列表
            ContentList(state, event)
        }
    }

    // The loading indicator is declared after the content box, so it is drawn on top of the list
    // rather than replacing it.
    if (state.isShowLoading) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            StatusLayoutLoading()
        }
    }

    //群转让按钮挽留二次弹窗
    if (state.isShowGroupTransfeLoading) {
        // The name shown in the dialog is the remark nickname when it is non-empty, and the shown
        // nickname otherwise. For example, a remark of null or "" falls back to showNickName.
        val noteName = if (state.clickGroupTransfer.remarkNickName?.isNotEmpty() == true) {
            state.clickGroupTransfer.remarkNickName
        } else {
            state.clickGroupTransfer.showNickName
        }

        // The name and this sentence are joined with no separator, so the name runs straight into
        // the text.
        val desc = "成为新群主，确定后你将立即失去群主身份"

        // Dismissing and cancelling send the same event, and only confirming carries the chosen
        // member, taken from state.clickGroupTransfer.
        NormalDialog(
            title = "选择新群主",
            content = noteName + desc,
            onConfirm = {
                event?.invoke(GroupTransferContract.Event.OnConfirmGroupTransfeEvent(state.clickGroupTransfer))
            },
            onDismiss = {
                event?.invoke(GroupTransferContract.Event.OnDismissGroupTransfeEvent)
            },
            onCancel = {
                event?.invoke(GroupTransferContract.Event.OnDismissGroupTransfeEvent)
            },
        )
    }
}

/**
 * @describe 内容列表
 */
@Composable
private fun ContentList(state: GroupTransferContract.State, event: (GroupTransferContract.Event) -> Unit) {
    // This empty view is remembered across recompositions and handed to KStatusLayout together
    // with state.layoutStatus.
    val emptyStatus = rememberKLayoutStatusEmpty(
        AppTheme.images.emptyImage,
        tip = "暂无查询结果",
    )

    val groupManagers: List<GroupMemberBean>
    val groupMembers: List<GroupMemberBean>

    //如果搜索关键字不为空, 列表显示过滤出来的列表数据
    if (state.searchKeyWords.isNotEmpty()) {
        groupManagers = state.groupManagersFilterList
        groupMembers = state.groupMembersFilterList
    } else {
        groupManagers = state.groupManagers
        groupMembers = state.groupMembers
    }

    // The retry callback does nothing here.
    KStatusLayout(
        layoutStatus = state.layoutStatus,
        emptyState = emptyStatus,
        onRetry = {},
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 8.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Managers are always listed before members, and each section is indexed by
                // position into the list chosen above.
                LazyColumn {
                    // A section header is only added when its list has entries. With both lists
                    // empty, the LazyColumn has no items at all.
                    if (groupManagers.isNotEmpty()) {
                        item { PositionTitle(title = "群主/管理员") }

                        items(groupManagers.size) {
                            ListItem(groupManagers[it], state, event)
                        }
                    }
                    if (groupMembers.isNotEmpty()) {
                        item {
                            PositionTitle(title = "成员")
                        }

                        items(groupMembers.size) {
                            ListItem(groupMembers[it], state, event)
                        }
                    }
                }
            }
        },
    )
}

/**
 * @describe 子布局
 */
@Composable
private fun ListItem(
    bean: GroupMemberBean,
    state: GroupTransferContract.State,
    event: (GroupTransferContract.Event) -> Unit,
) {
    // The row label uses displayName, which is separate from the remark-or-nickname choice the
    // dialog makes.
    val remarkNickName = bean.displayName

    // The whole 62dp row is the click target, and the 42dp avatar and the single-line name are
    // centred vertically inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(62.dp)
            .padding(horizontal = 15.dp)
            .clickableAntiShake {
                // The click sends this bean, and the confirm dialog later reads its member from
                // state.clickGroupTransfer rather than from this row.
                event?.invoke(GroupTransferContract.Event.ItemClickEvent(bean))
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        //图标
        KAsyncCycleImage(
            bean.avatar ?: "",
            GetAvatarByChatTypeRes(1),//群聊默认头像
            modifier = Modifier.size(42.dp),
            scale = ContentScale.FillWidth,
        )

        //名字
        Text(modifier = Modifier.padding(start = 10.dp),
            text = remarkNickName,
            fontSize = 16.sp,
            color = Color(AppTheme.colors.common_grey_800()),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1)
    }
}

/**
 * @describe 成员分类标题
 */
@Composable
private fun PositionTitle(title: String) {
    // The background is applied before the padding, so the grey fill also covers the 7dp top and
    // bottom padding.
    Box(
        modifier = Modifier
            .background(color = Color(AppTheme.colors.color_f6f6f6()))
            .padding(top = 7.dp, bottom = 7.dp)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The title is a single line and is cut off with an ellipsis when it does not fit.
        androidx.compose.material3.Text(
            modifier = Modifier.padding(start = 10.dp),
            text = title,
            fontSize = 14.sp,
            color = Color(AppTheme.colors.color_afb0b2()),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}


/**
 * The preview draws ScreenSkeleton with a hand-built state, a no-op event lambda and a null
 * effect, so clicks and search input have no effect.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun GroupTransferPreview() {
    // This bean differs from the member bean below only in permissionType (1 here, 2 there), and
    // both use the same userId.
    val manager = GroupMemberBean(
        groupId = 10086L,
        userId = 1001L,
        showNickName = "Bob",
        remarkNickName = "Bob同学",
        avatar = "https://example.com/avatar/bob.png",
        sex = 1,
        joinTime = "2025-08-02 09:30:00",
        showGroupName = "YXT 技术交流群",
        remarkGroupName = "我的技术群",
        permissionType = 1,
    ).apply {
        // label is assigned after construction through apply, because it is not one of the
        // constructor arguments used here.
        label = "我"
    }

    val member = GroupMemberBean(
        groupId = 10086L,
        userId = 1001L,
        showNickName = "Bob",
        remarkNickName = "Bob同学",
        avatar = "https://example.com/avatar/bob.png",
        sex = 1,
        joinTime = "2025-08-02 09:30:00",
        showGroupName = "YXT 技术交流群",
        remarkGroupName = "我的技术群",
        permissionType = 2,
    ).apply {
        label = "我"
    }

    // Each list holds the same instance twice, so every section shows two identical rows.
    val list = listOf(manager, manager)
    val list2 = listOf(member, member)

    // searchKeyWords is not set here, so whether ContentList shows the full or the filtered lists
    // depends on State's default value.
    val state = GroupTransferContract.State(
        targetId = 0,
        groupManagers = list,
        groupMembers = list2
    )
    ScreenSkeleton(state, {}, null)
}
