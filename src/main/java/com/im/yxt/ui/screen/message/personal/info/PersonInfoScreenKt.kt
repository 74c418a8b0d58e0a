/*
 * Renders a user profile page and the bottom sheet used to send a friend request. PersonInfoScreen
 * reads a user id from the navigation arguments and gets a PersonInfoViewModel from Koin. It asks
 * the view model to load that user once, then passes the view state and setEvent down through the
 * skeleton to the content. The content draws only from PersonInfoContract.State and reports each
 * tap as a PersonInfoContract.Event, so the view model decides which of the four dialogs is open.
 * ApplyCreateAddFriend keeps its own remark text and passes it out only when it is 50 characters
 * or fewer.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.im.yxt.ui.screen.message.personal.info

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.hjq.toast.Toaster
import com.im.yxt.common.network.entity.UserInfoBean
import com.im.yxt.common.network.entity.norm
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.chat.GetAvatarByChatTypeRes
import com.im.yxt.ui.screen.message.group.EDivider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.ChatType
import unnamed.Color
import androidx.navigation.NavBackStackEntry
import unnamed.InputDialog
import unnamed.KAsyncCycleImage
import unnamed.KBackground
import unnamed.KOutlinedTextField
import unnamed.KTitleBar
import unnamed.KTitleBarPage
import unnamed.NormalBottomDialog
import unnamed.NormalDialog
import unnamed.Painter
import unnamed.YSwitch
import unnamed.clickableAntiShake
import unnamed.colorResourceSafe
import androidx.navigation.NavHostController

/**
 * 申请创建好友
 */
@Composable
fun ApplyCreateAddFriend(
    onCancel: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    // getMyUserInfo may return null; then name becomes an empty string and the remark starts empty
    // instead of with a greeting.
    val myUserInfo = DataCenter.getMyUserInfo()
    val name = myUserInfo?.displayName.orEmpty()
    // Computed only on first composition because remember has no keys, so later changes to my user
    // info do not overwrite what the user has typed. The greeting is used only when the name has a
    // non-whitespace character: "Li" gives "我是Li", while "  " gives "".
    var remark by remember { mutableStateOf(if (!name.isBlank()) "我是$name" else "") }
    // Can be null when no keyboard controller is available; the Done action calls hide through ?.
    // so it then does nothing.
    val keyboardController = LocalSoftwareKeyboardController.current

    // BringIntoViewRequester 和协程作用域用于输入框可见性控制
    val inputFieldRequester = remember { BringIntoViewRequester() }
    // Scope tied to this composable's place in composition; the bring-into-view jobs launched on
    // focus are cancelled when the sheet leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Caps the content height at 60% of the screen height in dp; for example, an 800dp tall screen
    // gives 480dp. screenHeightDp is an Int and the product is a Double, which .dp accepts.
    val containerMaxHeight = (LocalConfiguration.current.screenHeightDp * 0.6)
        .dp
    // imePadding comes before clip and background, so the keyboard inset stays as empty space
    // below the rounded card and the card sits above the keyboard. heightIn comes after the inner
    // padding, so the 60% cap applies to the content inside the 26dp top and 10dp bottom padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()  // 支持键盘上移
            .imePadding()
            .navigationBarsPadding()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(Color(AppTheme.colors.color_background_secondary50_skin()))
            .padding(start = 20.dp, top = 26.dp, end = 20.dp, bottom = 10.dp)
            .heightIn(
                max = containerMaxHeight
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed dialog title; its height counts toward the capped column height along with the
        // field and buttons.
        Text(
            text = "添加好友验证",
            color = Color(AppTheme.colors.color_text_primary_skin()),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium
        )

        // The Box stacks the character counter over the text field so the counter can be aligned
        // to the field's bottom-end corner.
        Box(contentAlignment = Alignment.TopStart) {
            // The field does not limit how much can be typed; every edit is written straight into
            // remark. The 50-character limit is checked only when Send is tapped.
            KOutlinedTextField(
                value = remark,
                onValueChange = { remark = it },
                modifier = Modifier
                    .padding(top = 11.dp)
                    .fillMaxWidth()
                    .heightIn(min = 120.dp)
                    .bringIntoViewRequester(inputFieldRequester)
                    .clip(RoundedCornerShape(size = 4.dp))
                    .background(Color(AppTheme.colors.color_border_divide_skin()))
                    .padding(10.dp)
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused) {
                            // 延迟执行确保键盘已显示
                            coroutineScope.launch {
                                // Runs only when focus is gained; each new focus gain launches its
                                // own job.
                                delay(100)
                                // The request uses the bounds recorded by bringIntoViewRequester
                                // on this same field, so that modifier must stay on the field and
                                // not move to another node.
                                inputFieldRequester.bringIntoView()
                            }
                        }
                    },
                textStyle = TextStyle(
                    color = Color(AppTheme.colors.color_text_primary_skin()),
                    fontSize = 14.sp,
                    lineHeight = 19.6.sp,
                    textAlign = TextAlign.Start,
                ),
                placeholder = {
                    Text(
                        text = "请输入验证信息",
                        fontSize = 14.sp,
                    )
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                    }
                ),
                singleLine = false,
                minLines = 6,
                colors = TextFieldDefaults.colors(
                    focusedIndicatorColor = androidx.compose.ui.graphics.Color.Transparent,
                    unfocusedIndicatorColor = androidx.compose.ui.graphics.Color.Transparent,
                    focusedContainerColor = androidx.compose.ui.graphics.Color.Transparent,
                    unfocusedContainerColor = androidx.compose.ui.graphics.Color.Transparent,
                    cursorColor = Color(AppTheme.colors.color_text_primary_skin()),
                ),
                contentPadding = PaddingValues(top = 5.dp, bottom = 8.dp),
            )
            // 字数统计，超过 50 字显示错误色
            Text(
                text = "${remark.length}/50",
                modifier = Modifier
                    .padding(end = 14.dp, bottom = 5.dp)
                    .align(Alignment.BottomEnd),
                color = colorResourceSafe(
                    if (remark.length > 50) AppTheme.colors.color_text_error_skin()
                    else AppTheme.colors.color_text_subtle_skin()
                ),
                fontSize = 13.sp,
                lineHeight = 14.sp,
            )
        }
        // Two buttons of equal width share the row, with a 24dp gap between them. A 58dp corner
        // radius on a 39dp tall box is clamped to half the height, so both buttons come out pill
        // shaped.
        Row(
            modifier = Modifier
                .padding(top = 27.dp)
                .fillMaxWidth()
                .height(39.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // “取消”按钮
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(
                        RoundedCornerShape(
                            58.dp
                        )
                    )
                    .background(Color(AppTheme.colors.color_layer_secondary100_skin()))
                    .clickableAntiShake(onClick = onCancel),
                contentAlignment = Alignment.Center
            ) {
                // Cancel only calls onCancel; this sheet does not clear or save the remark itself.
                Text(
                    text = "取消",
                    modifier = Modifier
                        .wrapContentHeight(),
                    color = Color(AppTheme.colors.color_text_primary_skin()),
                    fontSize = 16.sp,
                )
            }
            // Fixed gap; the two weighted buttons share whatever width is left after it.
            Spacer(modifier = Modifier.width(24.dp))
            // “发送”按钮
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(
                        RoundedCornerShape(
                            58.dp
                        )
                    )
                    .background(Color(AppTheme.colors.color_layer_primary_skin()))
                    .clickableAntiShake {
                        // String.length counts UTF-16 units, so a character outside the basic
                        // plane, such as many emoji, counts as two. With 50 units the remark is
                        // sent; with 51 a toast is shown and nothing is sent.
                        if (remark.length > 50) {
                            // The sheet stays open here because only the caller's callbacks can
                            // change what is shown.
                            Toaster.show("请输入内容长度在50个字以内")
                        } else {
                            // The text is passed as typed, without trimming, so an empty or
                            // whitespace-only remark is still sent.
                            onConfirm.invoke(remark)
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "发送",
                    modifier = Modifier
                        .wrapContentHeight(),
                    color = Color(AppTheme.colors.color_text_inverse_skin()),
                    fontSize = 16.sp,
                )
            }
        }
    }
}

/**
 * Profile body: a Column of info rows, followed in the same Box by the dialogs. Because the
 * dialogs come after the Column, they draw on top of it. Every interaction becomes an onEvent
 * call; nothing here changes state directly.
 */
@Composable
private fun GroupPersonInfoScreenContent(
    state: PersonInfoContract.State,
    onEvent: (PersonInfoContract.Event) -> Unit,
    effects: Flow<PersonInfoContract.Effect>?
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 20.dp)
        ) {
            // 头像与名称
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 10.dp, end = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null avatar becomes an empty string. The second argument is whatever
                // GetAvatarByChatTypeRes returns for the group chat type value.
                KAsyncCycleImage(
                    state.userInfo.avatar ?: "",
                    GetAvatarByChatTypeRes(ChatType.GROUP.value),
                    modifier = Modifier.size(65.dp),
                    scale = ContentScale.FillWidth
                )
                // Text column to the right of the avatar: name with sex icon, then nickname for
                // other users, then user name.
                Column(modifier = Modifier.padding(start = 10.dp)) {
                    Row {
                        // The elvis chain moves to the next source only when norm() returns null.
                        // It tries displayName first, then nickname, and finally mobile.
                        val name = state.userInfo.displayName.norm()
                            ?: state.userInfo.nickname.norm()
                            ?: state.userInfo.mobile
                        // The name is cut to one line with an ellipsis so a long name does not
                        // push the sex icon out of the row.
                        Text(
                            text = name,
                            color = Color(AppTheme.colors.color_text_primary_skin()),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // Sex 1 shows the male icon, 2 shows the female icon, and any other value,
                        // including unset, shows no icon.
                        if (state.userInfo.sex == 1) {
                            Image(
                                painter = Painter(AppTheme.mipmap.icon_personal_info_male()),
                                contentDescription = "arrow",
                                modifier = Modifier
                                    .padding(start = 8.dp, top = 8.dp)
                                    .size(14.dp)
                            )
                        } else if (state.userInfo.sex == 2) {
                            Image(
                                painter = Painter(AppTheme.mipmap.icon_personal_info_female()),
                                contentDescription = "arrow",
                                modifier = Modifier
                                    .padding(start = 8.dp, top = 8.dp)
                                    .size(14.dp)
                            )
                        }
                    }
                    // The nickname line is hidden when the profile is the logged-in user's own,
                    // which is decided by comparing userInfo.id with state.myUserId.
                    if (state.userInfo.id != state.myUserId) {
                        Text(
                            text = "昵称：" + state.userInfo.nickname,
                            color = Color(AppTheme.colors.color_text_subtle_skin()),
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // The user name line is shown for every profile, including your own.
                    Text(
                        text = "用户名：" + state.userInfo.accountNumber,
                        color = Color(AppTheme.colors.color_text_subtle_skin()),
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // Thin separator between the header block and the list of action rows.
            HorizontalDivider(
                modifier = Modifier.padding(start = 15.dp, top = 20.dp, end = 15.dp, bottom = 10.dp),
                thickness = 0.5.dp
            )
            // 二维码
            Row(
                modifier = Modifier
                    .height(52.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .clickableAntiShake { onEvent(PersonInfoContract.Event.GotoQRScreen) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The whole 52dp row is the tap target for GotoQRScreen, not just the label or the
                // icon.
                Text(
                    text = "二维码",
                    color = Color(AppTheme.colors.color_text_primary_skin()),
                    fontSize = 16.sp
                )
                // The weighted spacer takes the remaining width, which pushes the QR icon to the
                // right edge.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = Painter(AppTheme.mipmap.icon_message_personal_info_qr_skin()),
                    contentDescription = "arrow",
                    modifier = Modifier.size(14.dp)
                )
            }
            // The block switch and the report row are shown only when viewing someone else. The
            // block switch additionally needs isMyFriend to be exactly true; null counts as not a
            // friend.
            if (state.userInfo.id != state.myUserId) {
                // 拉黑开关只对好友显示
                if (state.userInfo.isMyFriend == true) {
                    // Block row; unlike the other rows it has no click handler, so only the switch
                    // itself responds.
                    Row(
                        modifier = Modifier
                            .height(52.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 15.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "拉黑",
                            color = Color(AppTheme.colors.color_text_primary_skin()),
                            fontSize = 16.sp
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        // checked is bound to state.isBlackList, so the switch does not flip by
                        // itself. It only sends OnBlockClick with the requested value, and the
                        // display changes when the view model updates isBlackList.
                        YSwitch(
                            width = 53.dp,
                            height = 23.dp,
                            checked = state.isBlackList,
                            onCheckedChange = { onEvent(PersonInfoContract.Event.OnBlockClick(it)) }
                        )
                    }
                }
                // Report row, shown to any other user whether or not they are a friend.
                Row(
                    modifier = Modifier
                        .height(52.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp)
                        .clickableAntiShake { onEvent(PersonInfoContract.Event.GotoReportScreen) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label is followed by a weighted spacer and an arrow icon, so the arrow
                    // lines up with the QR icon above.
                    Text(
                        text = "投诉/举报",
                        color = Color(AppTheme.colors.color_text_primary_skin()),
                        fontSize = 16.sp
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = Painter(AppTheme.mipmap.icon_mine_arrow_right_skin()),
                        contentDescription = "arrow",
                        modifier = Modifier.size(14.dp)
                    )
                }
            }
            // 个性签名
            Row(
                modifier = Modifier
                    .height(52.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "个性签名",
                    color = Color(AppTheme.colors.color_text_primary_skin()),
                    fontSize = 16.sp
                )
                // Row measures children without weight first. This 15dp minimum keeps a gap from
                // the label even when a long signature leaves the weighted spacer with zero width.
                Spacer(modifier = Modifier.widthIn(min = 15.dp))
                Spacer(modifier = Modifier.weight(1f))
                // A null or empty signature shows the placeholder text. A signature made only of
                // spaces is not empty, so it is shown as is.
                val signature = if (!state.userInfo.signature.isNullOrEmpty()) {
                    state.userInfo.signature ?: ""
                } else {
                    "此人很懒什么都没留下~"
                }
                // Limited to two lines with an ellipsis so the signature fits inside the fixed
                // 52dp row.
                Text(
                    text = signature,
                    color = Color(AppTheme.colors.color_text_subtle_skin()),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            // Separates the info rows from the bottom action button.
            EDivider()
            // Your own profile shows no bottom button. For other users, isMyFriend not equal to
            // true (false or null) shows Add Friend; otherwise Send Message is shown.
            if (state.userInfo.id != state.myUserId) {
                // Non-friend branch; it renders the same whether or not the request can actually
                // be sent.
                if (state.userInfo.isMyFriend != true) {
                    // 添加好友
                    Box(
                        modifier = Modifier
                            .height(47.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 15.dp)
                            .clickableAntiShake(enabled = state.userInfo.canAddFriend == true) {
                                // Clicks are enabled only when canAddFriend is exactly true; false
                                // or null leaves the button visible but inert. The event only asks
                                // for the sheet; the sheet appears once
                                // state.isShowFriendAddDialog is true.
                                onEvent(PersonInfoContract.Event.ShowAddFriend)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // The row fills the box height so the icon and label stay vertically
                        // centred in the 47dp button.
                        Row(
                            modifier = Modifier.fillMaxHeight(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The 20dp add icon sits directly against the label with no spacing.
                            Image(
                                painter = Painter(AppTheme.mipmap.icon_message_personal_info_add_skin()),
                                contentDescription = "arrow",
                                modifier = Modifier.size(20.dp)
                            )
                            Text(
                                text = "添加好友",
                                color = Color(AppTheme.colors.color_text_primary_skin()),
                                fontSize = 16.sp
                            )
                        }
                    }
                } else {
                    // 发消息
                    Box(
                        modifier = Modifier
                            .height(47.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 15.dp)
                            .clickableAntiShake { onEvent(PersonInfoContract.Event.GotoMessageScreen) },
                        contentAlignment = Alignment.Center
                    ) {
                        // Same icon-plus-label layout as the Add Friend button, using the message
                        // icon.
                        Row(
                            modifier = Modifier.fillMaxHeight(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The message icon is 20dp, matching the add icon so both buttons look
                            // the same.
                            Image(
                                painter = Painter(AppTheme.mipmap.icon_message_personal_info_msg_skin()),
                                contentDescription = "arrow",
                                modifier = Modifier.size(20.dp)
                            )
                            // The label is placed directly after the icon, as in the Add Friend
                            // button.
                            Text(
                                text = "发消息",
                                color = Color(AppTheme.colors.color_text_primary_skin()),
                                fontSize = 16.sp
                            )
                        }
                    }
                }
            }
            // Fills the rest of the column height with the secondary layer colour, so the area
            // below the last row is tinted and not the page background.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(Color(AppTheme.colors.color_layer_secondary50_skin()))
            )
        }
        // Cancel and outside dismissal both send the same dismiss event. Confirm sends
        // UpdateFriendAlias with the dialog's text. maxLength 11 is passed on to InputDialog.
        if (state.isShowFriendAliasDialog) {
            InputDialog(
                title = "修改备注",
                hint = "备注昵称不超过11个字",
                maxLength = 11,
                onConfirm = { onEvent(PersonInfoContract.Event.UpdateFriendAlias(it)) },
                onCancel = { onEvent(PersonInfoContract.Event.OnDismissUpdateFriendAliasDialog) },
                onDismiss = { onEvent(PersonInfoContract.Event.OnDismissUpdateFriendAliasDialog) }
            )
        }
        // Confirm sends DelFriend. Cancel and dismiss both send OnDismissFriendDelDialog, so
        // closing this dialog never deletes the friend.
        if (state.isShowFriendDelDialog) {
            NormalDialog(
                title = "删除好友",
                content = "删除后将清空与该联系人聊天记录",
                onConfirm = { onEvent(PersonInfoContract.Event.DelFriend) },
                onCancel = { onEvent(PersonInfoContract.Event.OnDismissFriendDelDialog) },
                onDismiss = { onEvent(PersonInfoContract.Event.OnDismissFriendDelDialog) }
            )
        }
        // The sheet's own confirm and cancel are no-ops with empty confirm text. Only the buttons
        // inside ApplyCreateAddFriend and outside dismissal send events. Confirm sends AddFriend
        // with the remark; whether the sheet then closes depends on the state the view model sets.
        if (state.isShowFriendAddDialog) {
            NormalBottomDialog(
                
                content = {
                    ApplyCreateAddFriend(
                        onCancel = { onEvent(PersonInfoContract.Event.OnDismissFriendAddDialog) },
                        onConfirm = { onEvent(PersonInfoContract.Event.AddFriend(it)) }
                    )
                },
                confirmText = "",
                onConfirm = {},
                onCancel = {},
                onDismiss = { onEvent(PersonInfoContract.Event.OnDismissFriendAddDialog) }
            )
        }
        // Confirmation step for blocking. OnBlockConfirm is sent only from the confirm button, and
        // both cancel and outside dismissal send OnBlockCancel.
        if (state.isShowBlockConfirmDialog) {
            NormalDialog(
                title = "黑名单",
                content = "拉黑后将不会收到对方的消息，可在\"设置\"-\"黑名单\"查看人员名单",
                cancelText = "取消",
                confirmText = "确定",
                onConfirm = { onEvent(PersonInfoContract.Event.OnBlockConfirm) },
                onCancel = { onEvent(PersonInfoContract.Event.OnBlockCancel) },
                onDismiss = { onEvent(PersonInfoContract.Event.OnBlockCancel) }
            )
        }
    }
}

/**
 * Preview of a friend's profile: the state is built from the bean alone, so every other State
 * field keeps its default.
 */
@Preview(apiLevel = 35, showBackground = true)
@SuppressLint("UnrememberedMutableState")
@Composable
private fun GroupPersonInfoScreenPreview() {
    // isMyFriend true selects the block row and the Send Message button; sex 1 selects the male
    // icon.
    val userInfoBean = UserInfoBean(
        id = 111,
        nickname = "张三",
        signature = "此人很懒什么都没留下~",
        sex = 1,
        isMyFriend = true,
        mobile = "11054464564564",
    )
    // Only the user bean is given, so myUserId and the dialog flags take their defaults from
    // State.
    val personState = PersonInfoContract.State(userInfoBean)
    // onEvent ignores every event and effects is null, so the preview cannot react to taps.
    GroupPersonInfoScreenSkeleton(
        state = personState,
        onEvent = { event -> },
        effects = null
    )
}

/**
 * Preview of a non-friend profile with no id set, which shows the Add Friend button instead of
 * Send Message.
 */
@Preview(apiLevel = 35, showBackground = true)
@SuppressLint("UnrememberedMutableState")
@Composable
private fun GroupPersonInfoScreenPreview2() {
    // With no id given, the own-profile check depends on how the bean's default id compares with
    // State's default myUserId.
    val bean = UserInfoBean(
        nickname = "张三",
        signature = "此人很懒什么都没留下",
        isMyFriend = false,
        mobile = "11054464564564",
    )
    // Built the same way as the first preview; only the bean differs.
    val personState = PersonInfoContract.State(bean)
    // Same skeleton as the real screen, driven by a fixed state and a no-op event handler.
    GroupPersonInfoScreenSkeleton(
        state = personState,
        onEvent = { event -> },
        effects = null
    )
}

/**
 * Preview of the friend-request sheet by itself over the night background colour.
 */
@Preview(apiLevel = 35, showBackground = true)
@SuppressLint("UnrememberedMutableState")
@Composable
private fun GroupPersonInfoScreenPreview3() {
    // Same non-friend data as the second preview.
    val bean = UserInfoBean(
        nickname = "张三",
        signature = "此人很懒什么都没留下",
        isMyFriend = false,
        mobile = "11054464564564",
    )
    // A state with the add-friend flag set is built here, but the body below renders the sheet
    // directly.
    val personState = PersonInfoContract.State(
        bean,
        isShowFriendAddDialog = true
    )

    // The night background colour wraps the sheet so it can be checked against the dark theme.
    Box(
        modifier = Modifier
            .background(Color(AppTheme.colors.color_background_secondary50_night())),
        contentAlignment = Alignment.TopStart
    ) {
        // Uses the same NormalBottomDialog arguments as the content screen, with no-op callbacks.
        NormalBottomDialog(
            
            content = {
                ApplyCreateAddFriend(
                    onCancel = {},
                    onConfirm = {},
                )
            },
            confirmText = "",
            onConfirm = {},
            onCancel = {},
            onDismiss = {}
        )
    }
}

/**
 * Page frame shared by the real screen and the previews. It places a full-size KBackground behind
 * a KTitleBarPage titled "个人信息" and passes state, onEvent and effects to the content.
 */
@Composable
private fun GroupPersonInfoScreenSkeleton(
    state: PersonInfoContract.State,
    onEvent: (PersonInfoContract.Event) -> Unit,
    effects: Flow<PersonInfoContract.Effect>?
) {
    // Outer full-size container that anchors the background and page to the top-start corner.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The same secondary background colour is given to KBackground and to KTitleBarPage below.
        KBackground(color = Color(AppTheme.colors.color_background_secondary50_skin())) {
            // Inner full-size box that holds the titled page inside the background.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // The title bar is passed as a slot, and the content composable fills the page
                // body.
                KTitleBarPage(
                    topAppBar = { KTitleBar(title = "个人信息") },
                    color = Color(AppTheme.colors.color_background_secondary50_skin()),
                    content = {
                        GroupPersonInfoScreenContent(state, onEvent, effects)
                    })
            }
        }
    }
}

/**
 * 群聊成员信息
 */
@Composable
fun PersonInfoScreen(
    navController: NavHostController,
    navBackStackEntry: NavBackStackEntry,
) {
    // The user id comes from this back stack entry's arguments, parsed by the route definition for
    // the profile screen.
    val userId = RouterConst.MainSite.RoutCompose.groupPersonInfoScreen.args(navBackStackEntry.arguments).userId
    // The view model is resolved through Koin with LoginUserIdParams as its parameters.
    val viewModel = koinViewModel<PersonInfoViewModel>(parameters = LoginUserIdParams)
    // The key is a constant string, so initData runs once each time this screen enters composition
    // and not on recomposition. If userId changed while the screen stayed composed, it would not
    // reload.
    LaunchedEffect("PersonInfoScreen") {
        viewModel.initData(userId)
    }
    // Reading viewState through delegation subscribes this composable, so any new State recomposes
    // the whole page.
    val state by viewModel.viewState
    // The effect flow is passed down unchanged to the skeleton and content.
    val effects = viewModel.effect
    // Every event from the content goes straight to the view model's setEvent; no event is handled
    // in this file.
    GroupPersonInfoScreenSkeleton(
        state = state,
        onEvent = viewModel::setEvent,
        effects = effects
    )
}
