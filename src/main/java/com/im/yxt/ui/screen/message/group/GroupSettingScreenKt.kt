/*
 * Renders a group's settings page in Jetpack Compose. GroupSettingScreen reads the group id from
 * the navigation arguments, gets a GroupSettingViewModel from Koin, starts its initData once, and
 * passes the current state and an event callback down to GroupScreenSkeleton. The skeleton draws
 * the background and title bar, places the scrollable GroupScreenContent inside them, and shows
 * the clear-history and exit-group confirmation dialogs when the matching state flags are set.
 * Taps and switch changes are not handled here; they are sent to the callback as Event values.
 * Back navigation sets a flag on the previous back stack entry before popping, so the previous
 * screen can refresh.
 */
package com.im.yxt.ui.screen.message.group

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.common.network.entity.GroupNoticeBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.chat.ChatAvatarResolver
import com.im.yxt.ui.screen.message.group.GroupSettingContract.Effect
import com.im.yxt.ui.screen.message.group.GroupSettingContract.Event
import com.im.yxt.ui.screen.message.group.GroupSettingContract.State
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import unnamed.ChatType
import unnamed.ColorResources
import unnamed.KAsyncCycleImage
import unnamed.KBackground
import unnamed.KTitleBarPage
import unnamed.NormalDialog
import unnamed.YSwitch
import unnamed.clickableAntiShake
import unnamed.intValue

@Composable
fun EDivider() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(10.dp)
            .background(ColorResources.Color(AppTheme.colors.color_layer_secondary50_skin()))
    )
}

@Composable
private fun GroupMemberAvatar(
    state: State,
    onEvent: (Event) -> Unit,
    memberBean: GroupMemberBean
) {
    val size = 60.dp
    Column(
        modifier = Modifier
            .width(size)
            .padding(vertical = 5.dp)
            .clickableAntiShake {
                onEvent.invoke(Event.MemberClick(memberBean))
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // userId -1 and -2 are the invite and remove entries that GroupScreenContent appends to
        // the grid. Each of them gets a fixed icon instead of an avatar. Every other id loads its
        // avatar URL, with the group-type placeholder shown until it loads or when the URL is
        // empty.
        when (memberBean.userId) {
            -1L ->
                Image(
                    painter = ColorResources.painterResourceSafe(AppTheme.mipmap.icon_group_member_add_skin()),
                    contentDescription = "add",
                    modifier = Modifier.size(size)
                )

            -2L ->
                Image(
                    painter = ColorResources.painterResourceSafe(AppTheme.mipmap.icon_group_member_reduce_skin()),
                    contentDescription = "reduce",
                    modifier = Modifier.size(size)
                )

            else ->
                Box(
                    modifier = Modifier.size(size),
                    contentAlignment = Alignment.TopStart
                ) {
                    KAsyncCycleImage(
                        imgUrl = memberBean.avatar ?: "",
                        placeholder = ChatAvatarResolver.GetAvatarByChatTypeRes(ChatType.GROUP.value),
                        modifier = Modifier.size(size),
                        scale = ContentScale.FillWidth
                    )

                    // Only a permissionType below 3 gets a badge. A value of 1 shows the gold "群主"
                    // badge, and any other value below 3 shows the green "管理员" badge. For example,
                    // 2 gives 管理员 and 3 gives no badge at all.
                    if (memberBean.permissionType.intValue() < 3) {
                        val isIsa = memberBean.permissionType.intValue() == 1
                        val color = if (isIsa) 0xfff2ca4f else 0xff32d55b
                        val text = if (isIsa) "群主" else "管理员"
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .height(13.dp)
                                .background(
                                    color = Color(color), shape = RoundedCornerShape(12.dp)
                                )
                                .padding(horizontal = 5.dp), contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = text,
                                color = Color.White,
                                fontSize = 10.sp,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
        }
        // On the current user's own cell, the group remark nickname from groupInfo replaces the
        // member's display name when it is non-empty. All other cells, and the user's cell when
        // the remark is null or empty, use displayName. The invite and remove tiles have no real
        // userId, so they show displayName as well.
        val groupName =
            if (memberBean.userId == DataCenter.getMyUserId() && !state.groupInfo.remarkNickName.isNullOrEmpty())
                state.groupInfo.remarkNickName
            else memberBean.displayName

        Box(
            modifier = Modifier
                .width(size)
                .height(30.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = groupName,
                color = ColorResources.themePrimaryText(),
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
 * Builds the scrollable body of the settings page from top to bottom: the group header, the member
 * grid, the notice, the navigation rows, the top and do-not-disturb switches, and the exit button.
 * It reads only the state it is given. Each tappable row sends one Event, so changing what happens
 * on a tap means changing the view model, not this function.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
private fun GroupScreenContent(
    state: State,
    onEvent: (Event) -> Unit,
    effects: Flow<Effect>?,
) {

    // Collects the effect flow for as long as this content stays in composition. The Unit key
    // starts the collection only once, even across recompositions. Each emitted effect is ignored
    // here, and a null flow means nothing is collected.
    LaunchedEffect(Unit) { effects?.collect { _ -> } }

    val groupInfo = state.groupInfo
    val scrollState = rememberScrollState()
    // The whole column scrolls vertically. Rows with weight(1f) spacers therefore take their width
    // from the screen, while their height comes from their content.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            EDivider()
            // A tap anywhere on the header row, which holds the avatar, name, description and
            // arrow, opens the group introduction screen.
            Row(
                modifier = Modifier
                    .clickableAntiShake {
                        onEvent(Event.GotoGroupIntroductionScreen)
                    }
                    .padding(top = 0.dp)
                    .height(95.dp)
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                KAsyncCycleImage(
                    imgUrl = groupInfo.avatar ?: "",
                    placeholder = ChatAvatarResolver.GetAvatarByChatTypeRes(ChatType.GROUP.value),
                    modifier = Modifier
                        .padding(top = 0.dp)
                        .size(60.dp),
                    scale = ContentScale.FillWidth
                )

                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 12.dp, end = 10.dp)
                        .align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = groupInfo.displayName,
                        color = ColorResources.themePrimaryText(),
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // TextUtils.isEmpty treats both null and "" as empty, so either case shows the
                    // fixed placeholder text. The ?: "" only satisfies the non-null type once the
                    // description is known to be non-empty. The text is cut off after two lines.
                    Text(
                        text = if (TextUtils.isEmpty(groupInfo.description)) "群主很懒，还没有群组简介" else groupInfo.description ?: "",
                        color = Color(0xff959595),
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
                Image(
                    painter = ColorResources.iconArrowRightPainter(),
                    contentDescription = "arrow",
                    modifier = Modifier.size(14.dp)
                )
            }
            EDivider()
            // Group members
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 10.dp)
                    .clickableAntiShake {
                        onEvent(Event.GotoGroupMemberScreen)
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "群成员",
                    color = ColorResources.themePrimaryText(),
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.weight(1f))
                // The count uses the full groupMembers list, while the grid below shows at most
                // eight members. For example, 11 members read as 11位成员 but show only eight
                // avatars.
                Text(
                    text = "${state.groupMembers.size}位成员",
                    modifier = Modifier.padding(end = 5.dp),
                    color = Color(0xff959595),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Image(
                    painter = ColorResources.iconArrowRightPainter(),
                    contentDescription = "arrow",
                    modifier = Modifier.size(14.dp)
                )
            }

            // Members grid
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Takes at most eight real members, then always appends an invite tile (userId
                // -1). Managers also get a remove tile (userId -2), so the list holds at most ten
                // items. For example, a manager in an 11-member group gets 8 + 1 + 1 = 10 items,
                // which fill exactly two rows of five.
                val memberList = state.groupMembers.take(8).toMutableList()
                memberList.add(
                    GroupMemberBean(
                        userId = -1,
                        showNickName = "邀请"
                    )
                )
                if (state.isCurrentManager)
                    memberList.add(
                        GroupMemberBean(
                            userId = -2,
                            showNickName = "移除"
                        )
                    )

                // This is ceiling division by five. For example, 4 items give (4+4)/5 = 1 row, 6
                // items give 10/5 = 2 rows, and 10 items give 14/5 = 2 rows. The invite tile is
                // always present, so there is always at least one row.
                val rowCount = (memberList.size + 4) / 5 // 每行 5 个，向上取整

                for (rowIndex in 0 until rowCount) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Every row has exactly five slots. itemIndex runs through 0..4, 5..9 and
                        // so on, in the same order as memberList.
                        for (colIndex in 0 until 5) {
                            val itemIndex = rowIndex * 5 + colIndex
                            // Empty slots in the last row get a 60dp spacer, the same width as a
                            // cell. This lets SpaceEvenly spread out a short row exactly like a
                            // full one, so the columns line up.
                            if (itemIndex < memberList.size) {
                                GroupMemberAvatar(state, onEvent, memberList[itemIndex])
                            } else {
                                // 填充空间以保持对齐
                                Spacer(modifier = Modifier.width(60.dp))
                            }
                        }
                    }
                }
            }
            EDivider()
            // Group announcement
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 10.dp)
                    .clickableAntiShake { onEvent(Event.GotoNotice) },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "群公告",
                    color = ColorResources.themePrimaryText(),
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.weight(1f))
                // The arrow appears only for managers, but the row is tappable for every user and
                // always sends GotoNotice.
                if (state.isCurrentManager)
                    Image(
                        painter = ColorResources.iconArrowRightPainter(),
                        contentDescription = "arrow",
                        modifier = Modifier.size(14.dp)
                    )
            }

            // The notice text is chosen in this order: notice when it is not blank, otherwise
            // groupNotice.content, otherwise an empty string. A blank notice, such as "  ", falls
            // through to groupNotice. When the result is empty, the preview line below is skipped.
            val content = (groupInfo.notice?.takeIf { it.isNotBlank() } ?: groupInfo.groupNotice?.content).orEmpty()
            if (content.isNotEmpty()) {
                // Only one line of the notice is shown, and longer text ends with an ellipsis.
                Text(
                    text = content,
                    modifier = Modifier.padding(
                        start = 15.dp,
                        end = 15.dp,
                        top = 10.dp,
                        bottom = 10.dp
                    ),
                    color = Color(0xff959595),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            EDivider()
            // Search chat history
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 12.dp)
                    .clickableAntiShake {
                        onEvent(Event.GotoRecord)
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "查找聊天记录",
                    color = ColorResources.themePrimaryText(),
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = "图片、视频、文件等",
                    modifier = Modifier.padding(end = 5.dp),
                    color = Color(0xff959595),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Image(
                    painter = ColorResources.iconArrowRightPainter(),
                    contentDescription = "arrow",
                    modifier = Modifier.size(14.dp)
                )
            }

            EDivider()
            // QR code
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 12.dp)
                    .clickableAntiShake { onEvent(Event.GotoQRScreen) },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "群二维码",
                    color = ColorResources.themePrimaryText(),
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.weight(1f))
                // A small QR icon sits before the arrow. Its end padding is inside the 17dp size,
                // so the drawn icon is smaller than 17dp.
                Image(
                    painter = ColorResources.painterResourceSafe(AppTheme.mipmap.icon_group_qr_small_skin()),
                    contentDescription = "add",
                    modifier = Modifier
                        .size(17.dp)
                        .padding(end = 5.dp)
                )

                Image(
                    painter = ColorResources.iconArrowRightPainter(),
                    contentDescription = "arrow",
                    modifier = Modifier.size(14.dp)
                )
            }

            // Group files
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 12.dp)
                    .clickableAntiShake { onEvent(Event.GotoGroupFileShare) },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "群共享文件",
                    color = ColorResources.themePrimaryText(),
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = ColorResources.iconArrowRightPainter(),
                    contentDescription = "arrow",
                    modifier = Modifier.size(14.dp)
                )
            }

            // This row opens the edit flow for the user's own nickname in the group. The name
            // shown in the user's grid cell comes from groupInfo.remarkNickName.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 12.dp)
                    .clickableAntiShake { onEvent(Event.UpdateGroupNikeName) },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "我在本群的昵称",
                    color = ColorResources.themePrimaryText(),
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = ColorResources.iconArrowRightPainter(),
                    contentDescription = "arrow",
                    modifier = Modifier.size(14.dp)
                )
            }
            // Clear chat history
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 12.dp)
                    .clickableAntiShake { onEvent(Event.DeletionChattingRecord) },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "清空聊天记录",
                    color = ColorResources.themePrimaryText(),
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = ColorResources.iconArrowRightPainter(),
                    contentDescription = "arrow",
                    modifier = Modifier.size(14.dp)
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 12.dp)
                    .clickableAntiShake { onEvent(Event.GotoReportScreen) },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "投诉/举报",
                    color = ColorResources.themePrimaryText(),
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = ColorResources.iconArrowRightPainter(),
                    contentDescription = "arrow",
                    modifier = Modifier.size(14.dp)
                )
            }

            EDivider()

            // The pin-to-top row is drawn only when isShowTop is true. When it is false, the
            // do-not-disturb row follows the divider directly.
            if (state.isShowTop)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp, vertical = 10.dp)
                        .clickableAntiShake { },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = "置顶聊天",
                        color = ColorResources.themePrimaryText(),
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    YSwitch(
                        width = 54.dp,
                        height = 27.dp,
                        checked = state.isTop,
                        onCheckedChange = { checked ->
                            onEvent(Event.OnCheckedChangeTop(checked))
                        }
                    )
                }
            // Do not disturb
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 10.dp)
                    .clickableAntiShake { },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "消息免打扰",
                    color = ColorResources.themePrimaryText(),
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.weight(1f))
                // The switch shows state.isDnd and only reports the requested value. It flips
                // visibly only after the view model updates isDnd.
                YSwitch(
                    width = 54.dp,
                    height = 27.dp,
                    checked = state.isDnd,
                    onCheckedChange = { checked ->
                        onEvent(Event.OnCheckedChangeDnd(checked))
                    }
                )
            }
            EDivider()
            // Exit group
            if( !(state.groupInfo.type.intValue()>0))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .clickableAntiShake { onEvent(Event.exitGroup) },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = "退出群组",
                    color = ColorResources.Color(AppTheme.colors.color_text_error_skin()),
                    fontSize = 18.sp
                )
            }
            // The trailing divider uses the same condition as the exit row, so no extra divider is
            // drawn when that row is hidden.
            if( !(state.groupInfo.type.intValue()>0))
            EDivider()
        }
    }
}

/**
 * This preview renders only a single member cell, for the first sample member, not the whole page.
 */
@Preview(
    name = "GroupSetting - Filled Data",
    apiLevel = 35,
    showBackground = true
)
@Composable
fun GroupScreenPreview3() {
    // These arguments are positional, so their order must match GroupMemberBean's constructor
    // parameter order. If that constructor is reordered, the preview data moves to different
    // fields without any compile error wherever the types still match.
    val alice = GroupMemberBean(
        10086L,
        42L,
        "Alice",
        "Alice（我）",
        "https://example.com/avatar/alice.png",
        2,
        "2025-08-01 10:00:00",
        false,
        false,
        true,
        "Demo 技术交流群",
        "我的技术群",
        2,
        0,
        0L
    )
    // The list has eleven entries, so the grid preview shows the truncation to eight plus the
    // appended tiles.
    val groupMembers = listOf(
        alice,
        GroupMemberBean(
            10086L,
            1001L,
            "Bob",
            "Bob同学",
            "https://example.com/avatar/bob.png",
            1,
            "2025-08-02 09:30:00",
            false,
            false,
            true,
            "Demo 技术交流群",
            "我的技术群",
            1,
            0,
            0L
        ),

        GroupMemberBean(showNickName = "Bob2"),
        GroupMemberBean(showNickName = "Bob3"),
        GroupMemberBean(showNickName = "Bob4"),
        GroupMemberBean(showNickName = "Bob5"),
        GroupMemberBean(showNickName = "Bob6"),
        GroupMemberBean(showNickName = "Bob733333"),
        GroupMemberBean(showNickName = "Bob8"),
        GroupMemberBean(showNickName = "Bob9"),
        GroupMemberBean(showNickName = "Bob10")
    )



    val groupNotice = GroupNoticeBean(
        content = "本周五 18:00 发布新版本，请关注测试群。"
    )


    // These GroupBean arguments are also positional. The group notice is supplied only through the
    // groupNotice slot, so the notice line depends on that path in the fallback order.
    val fakeGroup = GroupBean(
        10086L,
        "Demo 技术交流群",
        "Android / Kotlin / IM 协议技术交流Android / Kotlin / IM 协议技术交流Android / Kotlin / IM 协议技术交流",
        42L,
        0L,
        0,
        "Alice",
        256,
        "2025-08-01 10:00:00",
        "https://example.com/group/avatar.png",
        "https://example.com/group/avatar_thumb.png",
        null,
        groupNotice,
        null,
        null,
        "显示群昵称",
        "我的群昵称",
        "显示群名称",
        "我的技术群（备注）",
        false,
        false,
        false,
        "",
        true,
        true,
        true,
        true,
        false,
        true,
        false,
        true,
        groupMembers,
        42L
    )


    // Only groupInfo and isDnd are set here. Every other State field keeps its default value,
    // which decides whether the remove tile, the pin row and the dialogs appear.
    val state = State(
        groupInfo = fakeGroup,
        isDnd = true,
    )
    // No events are sent from the preview, and DataCenter.getMyUserId() is still read while this
    // cell is composed.
    GroupMemberAvatar(state, {}, groupMembers[0])
}

@Preview(
    name = "GroupSetting - Filled Data",
    apiLevel = 35,
    showBackground = true,
    heightDp = 1280
)
@Composable
fun GroupScreenPreview2() {
    val alice = GroupMemberBean(
        10086L,
        42L,
        "Alice",
        "Alice（我）",
        "https://example.com/avatar/alice.png",
        2,
        "2025-08-01 10:00:00",
        false,
        false,
        true,
        "Demo 技术交流群",
        "我的技术群",
        2,
        0,
        0L
    )
    val groupMembers = listOf(
        alice,
        GroupMemberBean(
            10086L,
            1001L,
            "Bob",
            "Bob同学",
            "https://example.com/avatar/bob.png",
            1,
            "2025-08-02 09:30:00",
            false,
            false,
            true,
            "Demo 技术交流群",
            "我的技术群",
            1,
            0,
            0L
        ),

        GroupMemberBean(showNickName = "Bob2"),
        GroupMemberBean(showNickName = "Bob3"),
        GroupMemberBean(showNickName = "Bob4"),
        GroupMemberBean(showNickName = "Bob5"),
        GroupMemberBean(showNickName = "Bob6"),
        GroupMemberBean(showNickName = "Bob733333"),
        GroupMemberBean(showNickName = "Bob8"),
        GroupMemberBean(showNickName = "Bob9"),
        GroupMemberBean(showNickName = "Bob10")
    )



    val groupNotice = GroupNoticeBean(
        content = "本周五 18:00 发布新版本，请关注测试群。"
    )


    val fakeGroup = GroupBean(
        10086L,
        "Demo 技术交流群",
        "Android / Kotlin / IM 协议技术交流Android / Kotlin / IM 协议技术交流Android / Kotlin / IM 协议技术交流",
        42L,
        0L,
        0,
        "Alice",
        256,
        "2025-08-01 10:00:00",
        "https://example.com/group/avatar.png",
        "https://example.com/group/avatar_thumb.png",
        null,
        groupNotice,
        null,
        null,
        "显示群昵称",
        "我的群昵称",
        "显示群名称",
        "我的技术群（备注）",
        false,
        false,
        false,
        "",
        true,
        true,
        true,
        true,
        false,
        true,
        false,
        true,
        groupMembers,
        42L
    )


    val state = State(
        groupInfo = fakeGroup,
        isDnd = true,
    )
    // Arguments are passed in position order: navController, state, onEvent, effects.
    GroupScreenSkeleton(null,state, {}, null)
}



@Composable
private fun GroupScreenSkeleton(
    navController: NavController?,
    state: State,
    onEvent: (Event) -> Unit,
    effects: Flow<Effect>?,
) {
    // Handle back navigation
    BackHandler {
        // The flag must be set before popping. After popBackStack, previousBackStackEntry would
        // point to a different entry, or to none.
        navController.saveStateOnBack()
        navController?.popBackStack()
    }

    KBackground(color = ColorResources.themeBackgroundColor()) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Like the system back handled above, the title-bar back sets the return flag first. Its
            // "管理" button shows for managers and opens the manage screen.
            KTitleBarPage(
                topAppBar = { GroupSettingsAppBarContent(navController, state, onEvent)() },
                color = ColorResources.themeBackgroundColor()
            ) {
                // Main scrollable content
                GroupScreenContent(
                    state,
                    onEvent,
                    effects
                )
            }
        }
    }

    if (state.isShowClearMessageDialog)
        // Cancel and outside dismissal send the same event, so the view model cannot tell them
        // apart. Only confirm sends OnConfirmClearMessage.
        NormalDialog(
            title = "温馨提示",
            content = "是否确认清空群聊天记录？",
            onConfirm = { onEvent(Event.OnConfirmClearMessage) },
            onCancel = { onEvent(Event.OnDismissDialogClearMessage) },
            onDismiss = { onEvent(Event.OnDismissDialogClearMessage) }
        )

    if (state.isShowExitGroupDialog)
        // This follows the same pattern as the clear-history dialog: confirm sends
        // OnConfirmExitGroup, and both cancel and dismiss send OnDismissDialogExitGroup.
        NormalDialog(
            title = "提示",
            content = "是否退出群聊？",
            onConfirm = { onEvent(Event.OnConfirmExitGroup) },
            onCancel = { onEvent(Event.OnDismissDialogExitGroup) },
            onDismiss = { onEvent(Event.OnDismissDialogExitGroup) }
        )
}

// Flags the previous back stack entry so that screen can update after returning.
fun NavController?.saveStateOnBack() {
    // Does nothing when the controller is null or there is no previous entry. The key string must
    // match exactly the key the previous screen reads from its SavedStateHandle, or the refresh
    // never fires.
    this?.previousBackStackEntry?.savedStateHandle?.set("save_state_handler_back_update", true)
}

@Composable
fun GroupSettingScreen(
    navController: NavController?,
    navBackStackEntry: NavBackStackEntry
) {
    // The group id comes from the typed route arguments of this back stack entry. It is read on
    // every recomposition, but only the first value reaches initData.
    val groupId =
        RouterConst.MainSite.RoutCompose.groupSettingScreen.args(navBackStackEntry.arguments).groupId

    // The view model is scoped by koinViewModel to the current ViewModelStoreOwner, and
    // LoginUserIdParamsProvider supplies its creation parameters.
    val viewModel: GroupSettingViewModel = koinViewModel(parameters = LoginUserIdParamsProvider)
    // The constant key starts initData once each time this screen enters composition, not on every
    // recomposition. If the screen leaves composition and comes back, initData runs again with the
    // same view model.
    LaunchedEffect(key1 = "GroupSettingScreen") {
        viewModel.initData(groupId)
    }

    // The state is read during composition and passed down whole. Every child draws from this
    // snapshot and from nothing else in the view model.
    val state = viewModel.viewState.value
    val effects = viewModel.effect

    // Every user action arrives here as an Event and goes unchanged to viewModel.setEvent. The
    // effect flow is passed through to GroupScreenContent.
    GroupScreenSkeleton(
        navController,
        state,
        { event: Event ->
            viewModel.setEvent(event)
        },
        effects
    )
}
