/*
 * Renders a group's member list. GroupMemberScreen reads the group id from the route, gets a Koin
 * view model built with the logged-in user's id, starts loading once, and hands the state, an
 * event callback and the effect flow to the skeleton. The skeleton wraps the content in a
 * background and a titled page. The content shows a search field, then a list: filterList while a
 * keyword is set, otherwise groupMembers. The list groups members into roles by permissionType,
 * orders the roles with RoleOrderComparator, and shows a section title before each role's rows;
 * tapping a row sends MemberClick back to the view model.
 */
package com.im.yxt.ui.screen.message.group.member

import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.friend.TopSearchTextField
import unnamed.ClipBackgroundModifiers
import unnamed.Color
import unnamed.GroupMemberComposables
import unnamed.GroupMemberModels
import unnamed.KAsyncCycleImage
import unnamed.KBackground
import unnamed.KTitleBarPage
import unnamed.RoleOrderComparator
import unnamed.ThemeColorHelpers
import unnamed.clickableAntiShake
import kotlinx.coroutines.flow.Flow

@Composable
fun GroupMemberScreen(navController: NavController, navBackStackEntry: NavBackStackEntry) {
    // Parses the typed route arguments from the back-stack entry's bundle; routeArgs.groupId is
    // the value later passed to initData.
    val routeArgs = RouterConst.MainSite.RoutCompose.groupMemberScreen.args(navBackStackEntry.arguments)
    // The view model is created with the logged-in user's id as its parameter; when there is no
    // login info, an empty string is passed instead.
    val vm: GroupMemberViewModel = koinViewModel(parameters = {
        parametersOf(DataCenter.getLoginInfo()?.userId ?: "")
    })
    // Delegated read of viewState, so this screen recomposes whenever the view model publishes a
    // new state.
    val state by vm.viewState
    val effect = vm.effect
    // ✅ 初始化数据（只执行一次）
    LaunchedEffect("GroupMemberScreen") {
        // The constant key keeps this from relaunching on recomposition; it runs again only if the
        // screen leaves composition and comes back.
        vm.initData(routeArgs.groupId)
    }
    // Every UI event goes through vm.setEvent; the effect flow is passed down unchanged.
    GroupMemberSkeleton(state, { vm.setEvent(it) }, effect)
}

@Composable
private fun GroupMemberSkeleton(
    state: GroupMemberContract.State,
    event: (GroupMemberContract.Event) -> Unit,
    effect: Flow<GroupMemberContract.Effect>?
) {
    // The outer background and the title bar page use the same background colour, so no seam shows
    // between them.
    KBackground(color = ClipBackgroundModifiers.backgroundColor(AppTheme)) {
        Box(
            Modifier
                .fillMaxSize()
        ) {
            KTitleBarPage(
                topAppBar = GroupMemberComposables.titleBar,
                color = ClipBackgroundModifiers.backgroundColor(AppTheme),
                content = {
                    Column {
                        GroupMemberContent(state, event, effect)
                    }
                }
            )
        }
    }

}

@Composable
private fun GroupMemberContent(
    state: GroupMemberContract.State,
    event: (GroupMemberContract.Event) -> Unit,
    effect: Flow<GroupMemberContract.Effect>?
) {
    // TopSearchTextField takes a MutableState rather than a String, so the keyword is held in
    // remembered state here.
    var groupSearchKeyWord = remember { mutableStateOf("") }
    // The view model's state stays the source of truth: on each recomposition this overwrites
    // whatever the field holds with state.searchKeyWords.
    groupSearchKeyWord.value = state.searchKeyWords
    Column(modifier = Modifier.fillMaxSize()) {
        Spacer(modifier = Modifier.height(10.dp))
        // 顶部搜索框
        TopSearchTextField(searchContent = groupSearchKeyWord, hintText = "搜索",
            valueChange = { newText ->
                event(GroupMemberContract.Event.InputSearchKeyWordsEvent(newText))
            })
        Spacer(modifier = Modifier.height(20.dp))
        // Example: typing "Bo" makes searchKeyWords non-empty, so filterList is shown; clearing
        // the text back to "" shows the full groupMembers again.
        GroupMemberList(
            state,
            event,
            members = if (state.searchKeyWords.isNotEmpty()) state.filterList else state.groupMembers
        )
    }
}

@Composable
fun GroupMemberList(
    state: GroupMemberContract.State,
    event: (GroupMemberContract.Event) -> Unit,
    members: List<GroupMemberBean>
) {
    val group: GroupBean = GroupMemberModels.group;

    // ✅ 按 permissionType 映射出角色
    fun getRoleFromMember(member: GroupMemberBean): GroupMemberModels.Role = when (member.permissionType) {
        // Only 1 maps to owner and 2 to manager; any other value, such as 0 or 3, falls through to
        // member.
        1 -> GroupMemberModels.Role.OWNER
        2 -> GroupMemberModels.Role.MANAGER
        else -> GroupMemberModels.Role.MEMBER
    }

    // ✅ 先将所有成员按角色分类
    val groupedByRole = members.groupBy(
        keySelector = { getRoleFromMember(it) },
        valueTransform = { it }
    )

    // ✅ 所有角色组，按优先级排序，空组自动过滤
    val sortedGroupedByRole = sortedMapOf<GroupMemberModels.Role, List<GroupMemberBean>>(RoleOrderComparator()).apply {
        // The keys are ordered by RoleOrderComparator, not by enum order. The TreeMap treats roles
        // the comparator ranks as equal as one key, so it must give distinct roles distinct ranks.
        putAll(groupedByRole)
    }.filterValues { it.isNotEmpty() }

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        // Each role adds one header item and then its rows. Example: one owner, one manager and
        // nine members give three headers and eleven rows, in comparator order.
        sortedGroupedByRole.forEach { (role, roleMembers) ->
            val roleTitle = role.title
            // Header keys are "title_" plus the role title, so two roles with the same title would
            // give LazyColumn duplicate keys.
            item(key = "title_$roleTitle") {
                MemberSectionTitle(roleTitle)
            }
            // Rows are keyed by userId, so each userId must be unique across the whole list,
            // headers included. The contentType is permissionType, so rows of the same type can
            // reuse each other's compositions.
            items(
                items = roleMembers,
                key = { it.userId },
                contentType = { member -> member.permissionType }
            ) { member ->
                MemberRow(state, event, member)
            }
        }

    }
}

@Composable
fun MemberSectionTitle(title: String) {
    // A fixed 40dp header band with 12dp side padding; the title is centred vertically inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(ThemeColorHelpers.sectionBackgroundColor(AppTheme))
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(vertical = 4.dp),
            color = ThemeColorHelpers.sectionTitleColor(AppTheme),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun MemberRow(
    state: GroupMemberContract.State,
    event: (GroupMemberContract.Event) -> Unit,
    m: GroupMemberBean
) {
    // The whole row, not just the name, is the tap target; a tap sends MemberClick carrying this
    // member.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 10.dp)
            .clickableAntiShake {
                event(GroupMemberContract.Event.MemberClick(m))
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar is 40dp square and clipped to a circle; Crop fills the circle without
        // distortion.
        val avatarSize = 40.dp
        val density = LocalDensity.current
        // 圆形头像，无头像时使用默认图
        KAsyncCycleImage(
            m.avatar ?: "",
            AppTheme.mipmap.avatar_default_skin(),
            modifier = Modifier
                .padding(top = 2.dp)
                .size(avatarSize)
                .clip(CircleShape),
            scale = ContentScale.Crop
        )
        // 8dp gap between the avatar and the name.
        Spacer(modifier = Modifier.width(8.dp))
        // Shows displayName on a single line, cut with an ellipsis when it is too wide.
        Text(
            text = m.displayName,
            color = ThemeColorHelpers.memberNameColor(AppTheme),
            fontSize = 16.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
fun EDivider() {
    // A full-width 10dp band filled with the secondary layer colour, used to separate blocks.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(10.dp)
            .background(Color(AppTheme.colors.color_layer_secondary50_skin()))
    )
}

// --------------------------------------
// Preview
// --------------------------------------
@Preview(
    showBackground = true,
    name = "GroupSetting - Filled Data",
    apiLevel = 35
)
/**
 * Preview with eleven members: Alice has permissionType 2 (manager), Bob has 1 (owner), and the
 * rest leave permissionType at the bean's default.
 */
@Composable
fun GroupMemberPreview2() {
    val state = GroupMemberContract.State(
        groupMembers = listOf(
            GroupMemberBean(
                groupId = 10086L,
                userId = 42L,
                showNickName = "Alice",
                avatar = "https://example.com/avatar/alice.png",
                permissionType = 2,
                joinTime = "2025-08-01 10:00:00",
                remarkGroupName = "我的技术群",
            ).apply {
                // label is assigned after construction, inside apply.
                label = "Alice（我）"
            },
            GroupMemberBean(
                groupId = 10086L,
                userId = 1001L,
                showNickName = "Bob",
                avatar = "https://example.com/avatar/bob.png",
                permissionType = 1,
                joinTime = "2025-08-02 09:30:00",
                remarkGroupName = "我的技术群",
            ).apply {
                label = "我"
            },
            GroupMemberBean(
                showNickName = "Bob2"
            ).apply {
                label = "我"
            },
            GroupMemberBean(
                userId = 1002L,
                showNickName = "Bob3"
            ),
            GroupMemberBean(
                userId = 1003L,
                showNickName = "Bob4"
            ),
            GroupMemberBean(
                userId = 1004L,
                showNickName = "Bob5"
            ),
            GroupMemberBean(
                userId = 1005L,
                showNickName = "Bob6",
            ),
            GroupMemberBean(
                userId = 1006L,
                showNickName = "Bob733333"
            ),
            GroupMemberBean(
                userId = 1007L,
                showNickName = "Bob8"
            ),
            GroupMemberBean(
                userId = 1008L,
                showNickName = "Bob9"
            ),
            GroupMemberBean(
                userId = 1009L,
                showNickName = "Bob10"
            )
        )
    )
    // Calls the skeleton directly with a no-op event callback and a null effect, so the preview
    // needs neither Koin nor a view model.
    GroupMemberSkeleton(state, { }, null)
}
