/*
 * Builds the scan page: a title-bar screen whose body runs a QR scanner and sends each decoded
 * string to the view model as an ApplyAddFriend event, plus a bottom sheet showing a group's
 * avatar, name, member count and owner. ScanScreen reads the route's type argument and gets a
 * Koin-injected ScanViewModel. It then feeds that view model's state into ScanScreenSkeleton and
 * routes every UI event back through setEvent. The flag isShowApplyGroupDialog drives both halves:
 * it opens the sheet and, negated, gates the scanner, so scanning stops while the sheet is up and
 * resumes after the flag turns false again. The sheet's apply button sends OnApplyGroupConfirm,
 * and cancelling it sends OnDismissApplyGroupDialog.
 */
package com.im.yxt.ui.screen.message.qr.scan

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.hjq.toast.Toaster
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.common.network.entity.GroupNoticeBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.chat.ChatAvatarResolver
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.ChatType
import unnamed.Color
import unnamed.ContextDisposable
import androidx.navigation.NavBackStackEntry
import unnamed.KAsyncCycleImage
import unnamed.KBackground
import unnamed.KTitleBar
import unnamed.KTitleBarPage
import unnamed.Painter
import unnamed.getInverseTextColor
import unnamed.primaryTextColor
import unnamed.textPrimaryColor
import unnamed.NormalBottomDialog
import unnamed.QrScannerScreen
import unnamed.UserInfoStore
import unnamed.clickableAntiShake
import unnamed.clipBackground
import unnamed.colorResourceSafe
import androidx.navigation.NavHostController
import unnamed.themeColor

/*#####################################################################################*/
/*################## 扫一扫申请加入群聊&群用户信息##################*/
/*#####################################################################################*/
@Composable
private fun ApplyGroupBottomDialogContent(
    state: ScanContract.State,
    onEvent: (ScanContract.Event) -> Unit,
    onDismiss: () -> Unit,
    onResult: (String) -> Unit
) {
    // Remark text passed to onResult when the apply button is tapped; it is held in remember so it
    // survives recomposition of the sheet.
    val remarkInput = remember { mutableStateOf("") }
    // The length of this value, not of remarkInput, is what the apply button compares with the
    // 255-character limit.
    val remarkTotalSize = remember { mutableStateOf("") }
    val keyboard = LocalSoftwareKeyboardController.current

    // Sheet body with a fixed 337dp height, rounded only on the top corners so its bottom edge
    // stays square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(337.dp)
            .clip(shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(color = AppTheme.colors.color_background_secondary100_skin().Color())
            .padding(
                start = 20.dp,
                top = 26.dp,
                end = 20.dp,
                bottom = 10.dp
            ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Card holding the group avatar, the name line and the owner row, drawn on the theme
        // colour with radius-12 corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clipBackground(
                    radius = 12,
                    color = AppTheme.themeColor()
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // A null group avatar is passed as an empty URL, with the group chat-type placeholder
            // supplied alongside it.
            KAsyncCycleImage(
                imgUrl = state.groupInfo.avatar ?: "",
                placeholder = ChatAvatarResolver.GetAvatarByChatTypeRes(ChatType.GROUP),
                modifier = Modifier
                    .padding(top = 22.dp)
                    .size(73.dp),
                scale = ContentScale.FillWidth
            )

            //显示群组名称+群组成员人数
            Text(
                text = "${state.groupInfo.displayName.trim()}(${state.groupInfo.memberCount})",
                modifier = Modifier.padding(top = 13.dp, bottom = 20.dp),
                color = AppTheme.primaryTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The divider is inset 15dp on each side, matching the horizontal padding of the owner
            // row below.
            Box(
                modifier = Modifier.padding(horizontal = 15.dp),
                contentAlignment = Alignment.TopStart
            ) {
                HorizontalDivider(
                    thickness = 1.dp,
                    color = colorResourceSafe(AppTheme.colors.color_border_divide_skin())
                )
            }

            // The whole owner row is one tap target that sends GotoPersonalInfo with the owner id
            // as a string, so ownerId 42L is sent as "42".
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .padding(start = 15.dp, top = 20.dp, end = 15.dp, bottom = 15.dp)
                    .fillMaxWidth()
                    .height(30.dp)
                    .clickableAntiShake(onClick = {
                        onEvent(ScanContract.Event.GotoPersonalInfo(state.groupInfo.ownerId.toString()))
                    })
            ) {
                //显示群主信息
                Text(
                    text = "群主",
                    modifier = Modifier,
                    color = AppTheme.primaryTextColor,
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // The weighted spacer takes up the free width, pushing the avatar, nickname and
                // arrow to the right end of the row.
                Spacer(modifier = Modifier.weight(1f))

                //群主头像
                KAsyncCycleImage(
                    imgUrl = state.groupInfo.owner?.avatar ?: "",
                    placeholder = ChatAvatarResolver.GetAvatarByChatTypeRes(ChatType.GROUP),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(24.dp),
                    scale = ContentScale.FillWidth
                )

                //群主昵称
                Text(
                    text = state.groupInfo.owner?.displayName ?: "",
                    modifier = Modifier.padding(start = 5.dp, end = 5.dp),
                    color = AppTheme.primaryTextColor,
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                //arrow image
                Image(
                    painter = Painter(AppTheme.mipmap.icon_mine_arrow_right_skin()),
                    contentDescription = "arrow",
                    modifier = Modifier.size(14.dp)
                )
            }
        }

        // Action row 27dp below the card, holding a single full-width button 46dp tall.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .padding(top = 27.dp)
                .fillMaxWidth()
                .height(46.dp),
        ) {
            // Apply button: if remarkTotalSize is longer than 255 characters, a toast is shown and
            // nothing is sent. Otherwise the current remark goes to onResult, which the skeleton
            // turns into OnApplyGroupConfirm. With both values at their empty start, the length is
            // 0 and the remark sent is an empty string.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clipBackground(
                        color = AppTheme.textPrimaryColor,
                        radius = 8
                    )
                    .clickableAntiShake(onClick = {
                        if(remarkTotalSize.value.length > 255){
                            Toaster.show("请输入群简介内容长度在255个字以内")
                        }else {
                            val remarks = remarkInput.value
                            onResult(remarks)
                        }
                    })
            ) {
                // The label uses the inverse text colour so it stands out against the
                // primary-coloured button.
                Text(
                    text = "申请加入群聊",
                    color = AppTheme.getInverseTextColor(),
                    fontSize = 16.sp,
                    modifier = Modifier.wrapContentHeight(),
                )

            }
        }
    }
}

/**
 * Design-time preview of the sheet with a hand-built group; with memberCount 42 and the name
 * trimmed, the title line reads "Demo 技术交流群(42)".
 */
@Preview(showBackground = true)
@Composable
private fun Preview3() {
    val groupResult = GroupBean(
        id = 10086L,
        name = "Demo 技术交流群",
        description = "Android / Kotlin / IM 协议技术交流",
        ownerId = 42L,
        createTime = "2025-08-01 10:00:00",
        avatar = "https://example.com/group/avatar.png",
        memberCount = 42
    )

    // Only groupInfo is given, so every other state field keeps its default value.
    val state = ScanContract.State(groupInfo = groupResult)
    ApplyGroupBottomDialogContent(
        state = state,
        onEvent = {},
        onDismiss = {},
        onResult = {}
    )
}

/*#####################################################################################*/

@Composable
private fun QRScreenContent(
    state: ScanContract.State,
    onEvent: (ScanContract.Event) -> Unit,
    effect: Flow<ScanContract.Effect>?
) {
    val context = LocalContext.current

    val coroutineScope = rememberCoroutineScope()

    // Full-size column on the secondary background whose only child is the scanner box.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppTheme.colors.color_background_secondary100_skin().Color()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        /*二维码部分内容*/
        Box(modifier = Modifier.padding(top = 0.dp), contentAlignment = Alignment.Center) {
            // Every decoded string is sent as ApplyAddFriend, whatever it encodes. dialogShown
            // receives the negation of isShowApplyGroupDialog, so here true means the scanner may
            // run: it runs while the apply-group sheet is hidden and stops while the sheet is
            // shown.
            QrScanScreen(onResult = {
                onEvent(ScanContract.Event.ApplyAddFriend(it))
                // 在这里处理扫描结果
            }, dialogShown = !state.isShowApplyGroupDialog)
        }

    }
}

/**
 * Preview of the whole page with a default state and a null effect flow, so it needs neither a
 * view model nor navigation.
 */
@Preview(apiLevel = 35, showBackground = true)
@Composable
@SuppressLint("UnrememberedMutableState")
private fun QRScreenPreview() {
    //用户信息
    val user = UserInfoStore.get("0")

    ScanScreenSkeleton(
        state = ScanContract.State(),
        onEvent = {},
        effect = null
    )
}

/**
 * Shows the camera scanner for at most one result per activation. The first result is stored in
 * scanResult, which removes the scanner from composition, and is then forwarded to onResult. The
 * scanner returns only when dialogShown turns true again, because that key change reruns the
 * LaunchedEffect and clears the stored result. Example: scanning "abc" with dialogShown true hides
 * the scanner; when dialogShown then goes false and back to true, scanResult resets to null and
 * scanning resumes.
 */
@Composable
fun QrScanScreen(
    dialogShown: Boolean = true,
    onResult: (String) -> Unit
) {
    // Last decoded value; null means no result yet in the current activation.
    val scanResult = remember { mutableStateOf<String?>(null) }

    // Keyed on dialogShown, so it reruns on each change of that flag; it also runs on first
    // composition, when the value is already null.
    LaunchedEffect(dialogShown) {
        if (dialogShown) {
            scanResult.value = null
        }
    }

    // Both conditions are needed: dialogShown false hides the scanner, and a stored result keeps
    // it hidden, so no further results arrive until the result is cleared.
    if (dialogShown && scanResult.value == null) {
        // The value is stored before it is forwarded, so the recomposition that follows drops the
        // scanner even while the caller handles the result.
        QrScannerScreen.QrScanner(
            onResult = { value ->
                scanResult.value = value
                onResult(value) // 将结果传递给外部
            }
        )
    }
}

/**
 * 扫码页面
 */
@Composable
fun ScanScreen(navController: NavHostController?, navBackStackEntry: NavBackStackEntry) {
    // The route arguments can be null; the route's args helper turns them into the type passed to
    // initData.
    val arguments = navBackStackEntry.arguments
    val navType = RouterConst.MainSite.RoutCompose.scanScreenRoute.args(arguments).type
    // The view model is built with the logged-in user's id, or with an empty string when there is
    // no login info.
    val viewModel: ScanViewModel = koinViewModel(parameters = {
        parametersOf(DataCenter.loginInfo?.userId ?: "")
    })
    // The key is a constant, so initData runs once when this screen enters composition and not on
    // later recompositions.
    LaunchedEffect("ScanScreen") {
        viewModel.initData(navType)
    }

    val state = viewModel.viewState.value
    val effect = viewModel.effect
    // Every UI event from the page and the sheet goes back to the view model through setEvent.
    ScanScreenSkeleton(state = state, onEvent = { viewModel.setEvent(it) }, effect = effect)
}

/**
 * Page scaffold used by both the real screen and the preview: a themed background with a title bar
 * over the scanner content, with the apply-group sheet laid on top whenever
 * state.isShowApplyGroupDialog is true.
 */
@Composable
private fun ScanScreenSkeleton(
    state: ScanContract.State,
    onEvent: (ScanContract.Event) -> Unit,
    effect: Flow<ScanContract.Effect>?
) {
    val context = LocalContext.current

    // The Unit key sets this effect up once; when the page leaves composition,
    // ContextDisposable.dispose is called with the context captured here.
    DisposableEffect(Unit) {
        onDispose {
            ContextDisposable.dispose(context)
        }
    }

    // The outer box places the sheet after the page content, so the sheet is drawn above it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        /*页面背景*/
        KBackground(
            color = AppTheme.themeColor()
        ) {

            /*页面ContentView*/
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                KTitleBarPage(
                    topAppBar = { KTitleBar(title = "扫一扫") },
                    color = AppTheme.themeColor()
                ) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        QRScreenContent(state, onEvent, effect)
                    }

                }

            }

        }

        // 弹窗
        if (state.isShowApplyGroupDialog) {
            // The dialog's own buttons get empty labels and an empty onConfirm, so the apply
            // button inside the content is the only way to confirm; onCancel sends
            // OnDismissApplyGroupDialog.
            NormalBottomDialog(
                content = {
                    ApplyGroupBottomDialogContent(
                        state = state,
                        onEvent = onEvent,
                        onDismiss = {
                            onEvent(ScanContract.Event.OnDismissApplyGroupDialog)
                        },
                        onResult = { remark ->
                            onEvent(ScanContract.Event.OnApplyGroupConfirm(remark))
                        }
                    )
                },

                cancelText = "",
                confirmText = "",
                cancelable = true,
                onDismiss = {

                },
                onConfirm = {
                },
                onCancel = {
                    onEvent(ScanContract.Event.OnDismissApplyGroupDialog)
                }
            )
        }
    }
}
