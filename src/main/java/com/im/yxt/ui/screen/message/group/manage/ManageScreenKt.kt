/*
 * Builds the group management settings screen in Jetpack Compose and wires it to a Koin-provided
 * ViewModel. ManageScreen reads the group id from the route arguments, starts loading with
 * initData, and hands the current state, the setEvent callback and the effect flow to
 * ScreenSkeleton. ScreenSkeleton stacks the settings list from ScreenContent under the avatar
 * sheet, the dissolve confirmation and the loading indicator, each shown only while its State flag
 * is true. Every tap, switch flip and dialog button is reported as an Event, and what appears next
 * comes from the State the ViewModel publishes back. The avatar sheet gets a picture from the
 * gallery or the camera and passes its Uri to the handler built by ImageUriSelectedLambda.
 */
package com.im.yxt.ui.screen.message.group.manage

import android.annotation.SuppressLint
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import androidx.navigation.NavBackStackEntry
import coil.size.Size
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.message.group.EDivider
import com.im.yxt.ui.screen.message.group.manage.ManageContract.Effect
import com.im.yxt.ui.screen.message.group.manage.ManageContract.Event
import com.im.yxt.ui.screen.message.group.manage.ManageContract.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.Color
import unnamed.KAsyncImage
import unnamed.KBackground
import unnamed.KHorizontalDivider
import unnamed.KTitleBarPage
import unnamed.NormalBottomDialog
import unnamed.NormalDialogContent
import unnamed.Painter
import unnamed.ScreenColors
import unnamed.ScreenIcons
import unnamed.StatusLayoutLoading
import unnamed.SurfaceColors
import unnamed.YSwitch
import unnamed.clickableAntiShake
import androidx.navigation.NavHostController
import unnamed.orZero
import unnamed.rememberCameraPermissionRequester
import unnamed.toPx
import java.io.File

@Composable
fun ManageScreen(navController: NavHostController?, navBackStackEntry: NavBackStackEntry) {
    // The group id comes from the back stack entry's arguments through the route object's args
    // parser; it is passed only to initData below.
    val peerId = RouterConst.MainSite.RoutCompose.manageGroupRoute
        .args(navBackStackEntry.arguments)
        .peerId
    // The logged-in user's id is the only parameter; the group id reaches the ViewModel only
    // through initData.
    val viewModel = koinViewModel<ManageViewModel>(parameters = CurrentUserParams)
    // The key is a constant string, so initData runs when the screen enters composition and is not
    // rerun on recomposition.
    LaunchedEffect("ManageScreen") { viewModel.initData(peerId) }
    // The state is read from viewState.value on each composition; events go back through setEvent
    // and effects are handed down unchanged.
    ScreenSkeleton(
        viewModel.viewState.value,
        viewModel::setEvent,
        viewModel.effect
    )
}

/**
 * Draws the settings list as a column of fixed-height rows on one surface color. Navigation rows
 * send one Event per tap, switch rows send the requested boolean, and the owner-only rows plus the
 * dissolve button appear only when the group's ownerId equals DataCenter.myUserId.
 */
@Composable
private fun ScreenContent(
    state: State,
    onEvent: (Event) -> Unit,
    effect: Flow<Effect>?,
) {
    // Computed once and reused as the background of every row, so all rows share one surface
    // color.
    val headerBg = SurfaceColors.surface(AppTheme)
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // 添加背景
        Column(
            modifier = Modifier.fillMaxSize().background(ScreenColors.pageBackground(AppTheme)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 添加头像设置item
            Row(
                modifier = Modifier
                    .padding(top = 1.dp)
                    .fillMaxWidth()
                    .height(47.dp)
                    .background(headerBg)
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "设置群头像",
                    color = ScreenColors.primaryText(AppTheme),
                    fontSize = 16.sp,
                    fontFamily = FontFamily.Default
                )
                // The weighted spacer takes up all leftover width, pushing the avatar to the right
                // edge. The arrow rows below use the same layout.
                Spacer(Modifier.weight(1f))
                // Tapping the avatar only asks for the sheet, via OnSetHeaderDialogShow. The
                // decode size is the 38 dp box converted with toPx and truncated to Int on both
                // axes, so it matches the clipped circle. A null avatar is passed as an empty
                // string, with the default skin avatar painter as the fallback image.
                KAsyncImage(
                    Modifier
                        .padding(top = 2.dp)
                        .size(38.dp)
                        .clip(CircleShape)
                        .clickableAntiShake { onEvent(Event.OnSetHeaderDialogShow) },
                    Size(38.dp.toPx().toInt(), 38.dp.toPx().toInt()),
                    state.groupInfo.avatar ?: "",
                    Painter(AppTheme.mipmap.avatar_default_skin()),
                    contentScale = ContentScale.Crop
                )
            }

            // 添加水平分割线
            EDivider()

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(47.dp)
                    .background(headerBg)
                    .padding(horizontal = 15.dp)
                    .clickableAntiShake { onEvent(Event.GotoApplyScreen) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "邀请进群申请",
                    color = ScreenColors.primaryText(AppTheme),
                    fontSize = 16.sp,
                    fontFamily = FontFamily.Default
                )
                Spacer(Modifier.weight(1f))
                Image(ScreenIcons.arrow(AppTheme), "arrow", Modifier.size(20.dp))
            }
            // These dividers sit inside 15 dp horizontal padding, so they are inset from both
            // edges. The full-width EDivider is used only under the avatar row.
            Box(modifier = Modifier.padding(horizontal = 15.dp)) {
                KHorizontalDivider()
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(47.dp)
                    .background(headerBg)
                    .padding(horizontal = 15.dp)
                    .clickableAntiShake { onEvent(Event.GotoMuteScreen) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "禁言的群成员",
                    color = ScreenColors.primaryText(AppTheme),
                    fontSize = 16.sp,
                    fontFamily = FontFamily.Default
                )
                Spacer(Modifier.weight(1f))
                Image(ScreenIcons.arrow(AppTheme), "arrow", Modifier.size(20.dp))
            }
            Box(modifier = Modifier.padding(horizontal = 15.dp)) {
                KHorizontalDivider()
            }

            // 仅群主可设置管理员和转让群主
            if (state.groupInfo.ownerId == DataCenter.myUserId) {
                // The ownerId check is made on every composition. Once loaded state reports a
                // different owner, this row and the transfer row disappear.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(47.dp)
                        .background(headerBg)
                        .padding(horizontal = 15.dp)
                        .clickableAntiShake { onEvent(Event.SetManagers) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "设置管理员",
                        color = ScreenColors.primaryText(AppTheme),
                        fontSize = 16.sp,
                        fontFamily = FontFamily.Default
                    )
                    Spacer(Modifier.weight(1f))
                    Image(ScreenIcons.arrow(AppTheme), "arrow", Modifier.size(20.dp))
                }
                Box(modifier = Modifier.padding(horizontal = 15.dp)) {
                    KHorizontalDivider()
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(47.dp)
                        .background(headerBg)
                        .padding(horizontal = 15.dp)
                        .clickableAntiShake { onEvent(Event.GotoGroupTransferScreen) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "群主管理权转让",
                        color = ScreenColors.primaryText(AppTheme),
                        fontSize = 16.sp,
                        fontFamily = FontFamily.Default
                    )
                    Spacer(Modifier.weight(1f))
                    Image(ScreenIcons.arrow(AppTheme), "arrow", Modifier.size(20.dp))
                }
            }

            // Switch rows are 57 dp tall to fit a title and a one-line hint. The switch position
            // is read from state, and a flip only sends the requested value as an event.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(57.dp)
                    .background(headerBg)
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = "全体禁言",
                        color = ScreenColors.primaryText(AppTheme),
                        fontSize = 16.sp,
                        fontFamily = FontFamily.Default
                    )
                    Text(
                        text = "启用后，普通成员将不能发送任何消息",
                        color = ScreenColors.secondaryText(AppTheme),
                        fontSize = 11.sp,
                        fontFamily = FontFamily.Default
                    )
                }
                Spacer(Modifier.weight(1f))
                YSwitch(
                    54.dp,
                    27.dp,
                    checked = state.isAllMuted,
                    onCheckedChange = { onEvent(Event.OnCheckedChangeAllMuted(it)) }
                )
            }
            Box(modifier = Modifier.padding(horizontal = 15.dp)) {
                KHorizontalDivider()
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(57.dp)
                    .background(headerBg)
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = "进群验证",
                        color = ScreenColors.primaryText(AppTheme),
                        fontSize = 16.sp,
                        fontFamily = FontFamily.Default
                    )
                    Text(
                        text = "启用后，群成员需群主确认才能邀请朋友进群。",
                        color = ScreenColors.secondaryText(AppTheme),
                        fontSize = 11.sp,
                        fontFamily = FontFamily.Default
                    )
                }
                Spacer(Modifier.weight(1f))
                YSwitch(
                    54.dp,
                    27.dp,
                    checked = state.isEnterGroupVerification,
                    onCheckedChange = { onEvent(Event.OnCheckedEnterGroupVerification(it)) }
                )
            }
            Box(modifier = Modifier.padding(horizontal = 15.dp)) {
                KHorizontalDivider()
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(57.dp)
                    .background(headerBg)
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = "群成员修改昵称",
                        color = ScreenColors.primaryText(AppTheme),
                        fontSize = 16.sp,
                        fontFamily = FontFamily.Default
                    )
                    Text(
                        text = "关闭后，普通成员将不可再修改昵称。",
                        color = ScreenColors.secondaryText(AppTheme),
                        fontSize = 11.sp,
                        fontFamily = FontFamily.Default
                    )
                }
                Spacer(Modifier.weight(1f))
                YSwitch(
                    54.dp,
                    27.dp,
                    checked = state.isChangeName,
                    onCheckedChange = { onEvent(Event.OnCheckedChangeName(it)) }
                )
            }
            Box(modifier = Modifier.padding(horizontal = 15.dp)) {
                KHorizontalDivider()
            }
            Box(modifier = Modifier.padding(horizontal = 15.dp)) {
                KHorizontalDivider()
            }

            // This row is 72 dp tall, and its text column takes the weight with 10 dp end padding
            // instead of a Spacer. The long hint therefore wraps before reaching the switch rather
            // than pushing it off screen.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp)
                    .background(headerBg)
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f).padding(end = 10.dp)) {
                    Text(
                        text = "群成员私聊权限",
                        color = ScreenColors.primaryText(AppTheme),
                        fontSize = 16.sp,
                        fontFamily = FontFamily.Default
                    )
                    Text(
                        text = "关闭后，不允许发送名片消息，且普通成员在群聊界面、群组信息内点击头像无反应。",
                        color = ScreenColors.secondaryText(AppTheme),
                        fontSize = 11.sp,
                        fontFamily = FontFamily.Default
                    )
                }
                YSwitch(
                    54.dp,
                    27.dp,
                    checked = state.isGroupMemberPrivateChatPermissions,
                    onCheckedChange = {
                        onEvent(Event.OnCheckedChangeIsGroupMemberPrivateChatPermissions(it))
                    }
                )
            }

            // hasGroupType is true only when orZero() on the group type yields a value above zero.
            // Any such group hides the dissolve button even from its owner.
            val hasGroupType = state.groupInfo.type.orZero() > 0
            // 仅群主且群组没有类型时可解散
            if (state.groupInfo.ownerId == DataCenter.myUserId && !hasGroupType) {
                // The tap only opens the confirmation. The actual ConfirmDelGroup event is sent
                // from the dialog drawn in ScreenSkeleton.
                Box(
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .fillMaxWidth()
                        .height(44.dp)
                        .background(headerBg)
                        .clickableAntiShake { onEvent(Event.ShowDelGroupDialog) },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "解散群组",
                        color = Color(AppTheme.colors.color_text_error_skin()),
                        fontSize = 17.sp,
                        fontFamily = FontFamily.Default
                    )
                }
            }
        }
    }
}

@SuppressLint("UnrememberedMutableState")
@Composable
@Preview(apiLevel = 35, showBackground = true)
private fun ScreenPreview() {
    // Renders the full screen with a default State, a no-op event handler and no effect flow.
    ScreenSkeleton(State(), {}, null)
}

@SuppressLint("UnrememberedMutableState")
@Composable
@Preview(apiLevel = 35, showBackground = true)
private fun ScreenPreview2() {
    // Shows only the avatar sheet over a night-tinted background, with default state and events
    // discarded.
    val state = State()
    Box(
        modifier = Modifier.background(
            Color(AppTheme.colors.color_background_secondary50_night())
        )
    ) {
        SetHeaderDialog(
            state,
            onEvent = {}
        )
    }
}


/**
 * Children of the outer Box are drawn in order, so later ones sit on top. The page comes first,
 * then the avatar sheet, then the dissolve dialog, and the loading indicator last, covering
 * everything while isShowLoading is true.
 */
@Composable
private fun ScreenSkeleton(
    state: State,
    onEvent: (Event) -> Unit,
    effect: Flow<Effect>?,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        KBackground(SurfaceColors.surface(AppTheme)) {
            Box(modifier = Modifier.fillMaxSize()) {
                KTitleBarPage(
                    topAppBar = {},
                    color = SurfaceColors.surface(AppTheme)
                ) {
                    ScreenContent(
                        state, onEvent, effect
                    )
                }
            }
        }

        // 设置头像弹窗
        if (state.isShowHeaderDialog) {
            SetHeaderDialog(
                state,
                onEvent
            )
        }

        // 删除群组弹窗
        if (state.isShowDelGroupDialog) {
            // The scrim color has alpha 0x7F, which is 127 of 255, so the page shows through at
            // about half strength.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(androidx.compose.ui.graphics.Color(0x7F000000)),
                contentAlignment = Alignment.Center
            ) {
                // Confirm and cancel each send a single event, and the dialog's visibility is left
                // to the isShowDelGroupDialog flag in state.
                NormalDialogContent(
                    title = "温馨提示",
                    content = "是否要解散群组呢",
                    onConfirm = {
                        onEvent(Event.ConfirmDelGroup)
                    },
                    onCancel = {
                        onEvent(Event.DismissDelGroupDialog)
                    }
                )
            }
        }

        // Loading
        if (state.isShowLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                StatusLayoutLoading()
            }
        }
    }
}

/**
 * Wraps the sheet content in NormalBottomDialog with empty button texts and no-op confirm and
 * cancel handlers. Closing goes through onDismiss or the content's own cancel row, and both send
 * OnSetHeaderDialogDismiss. The content receives a no-op for its onEvent parameter, so a chosen
 * image reaches the screen only through the handler that ImageUriSelectedLambda builds from
 * onEvent.
 */
@Composable
private fun SetHeaderDialog(
    state: State,
    onEvent: (Event) -> Unit,
) {
    NormalBottomDialog(
        content = {
            SetHeaderDialogContent(
                state,
                {},
                onImageSelected = ImageUriSelectedLambda(onEvent),
                onFileSelected = { _ ->
                },
                onDismiss = {
                    onEvent(Event.OnSetHeaderDialogDismiss)
                }
            )
        },
        cancelText = "",
        confirmText = "",
        cancelable = true,
        onConfirm = {},
        onCancel = {},
        onDismiss = {
            onEvent(Event.OnSetHeaderDialogDismiss)
        }
    )
}

/**
 * Offers two ways to obtain an avatar image, plus a cancel row. A gallery pick returns a content
 * Uri that is forwarded directly. A camera shot first needs permission, then a file under
 * externalCacheDir/camera_photos and a FileProvider Uri for the camera app to write into. The file
 * is remembered in photoFile so the result callback knows which picture to forward.
 */
@Composable
private fun SetHeaderDialogContent(
    state: State,
    onEvent: (Event) -> Unit,
    onImageSelected: (Uri) -> Unit,
    onFileSelected: (Uri) -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // 相机权限请求器
    val cameraPermission = rememberCameraPermissionRequester()
    // 用于存储临时文件的状态
    val photoFile = remember { mutableStateOf<File?>(null) }
    // Set to true just before permission is requested and reset to false once a camera result
    // arrives.
    val hasPermission = remember { mutableStateOf(false) }

    // 确保创建拍照所需的目录
    LaunchedEffect(Unit) {
        // The camera writes into a file inside this directory, so the directory must exist before
        // a shot. LaunchedEffect(Unit) creates it once when the sheet enters composition.
        File(context.externalCacheDir, "camera_photos").apply {
            if (!exists()) {
                mkdirs()
            }
            // If the directory exists but is not writable, a single attempt is made to make it
            // writable. The result of setWritable is not checked.
            if (exists() && !canWrite()) {
                setWritable(true)
            }
        }
    }

    // 图片选择结果处理
    val pickLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let { onImageSelected(it) }
    }

    // 启动相机
    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture()
    ) { success: Boolean ->
        // 处理拍照结果
        coroutineScope.launch {
            // photoFile is set before the camera is launched, so here it names the file the camera
            // was asked to fill. A cancelled or failed shot (success == false) forwards nothing.
            val file = photoFile.value
            if (success && file != null) {
                onImageSelected(Uri.fromFile(file))
            }
            hasPermission.value = false
        }
    }

    val containerColor = SurfaceColors.surface(AppTheme)
    // A fixed 180 dp sheet with 20 dp rounded top corners. The rows take 10 dp top padding plus
    // three 50 dp rows, which is 160 dp, leaving the rest for dividers and bottom space.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(containerColor)
        , horizontalAlignment = Alignment.Start
    ) {

        // 从相册选择
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .height(50.dp)
                .background(containerColor)
                .clickableAntiShake {
                    pickLauncher.launch("image/*")
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "从相册选择",
                color = ScreenColors.primaryText(AppTheme),
                fontSize = 16.sp,
                fontFamily = FontFamily.Default
            )
        }
        KHorizontalDivider()

        // 拍摄一次
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(containerColor)
                .clickableAntiShake {
                    // With permission granted, each tap creates a fresh file named after the
                    // current epoch milliseconds plus .jpg, so successive shots do not overwrite
                    // each other.
                    if (cameraPermission.granted()) {
                        // 如果已经有权限，直接拍照
                        coroutineScope.launch {
                            val file = File(
                                File(context.externalCacheDir, "camera_photos"),
                                "${System.currentTimeMillis()}.jpg"
                            )
                            photoFile.value = file
                            // getUriForFile needs a manifest provider whose authority is the
                            // package name plus ".fileprovider", with a path covering
                            // camera_photos. Otherwise it throws IllegalArgumentException instead
                            // of launching.
                            cameraLauncher.launch(
                                FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
                            )
                        }
                    } else {
                        // 如果没有权限，请求权限
                        hasPermission.value = true
                        // This branch only asks for permission. No file is created and the camera
                        // is not started from this tap.
                        cameraPermission.request()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "拍一张",
                color = ScreenColors.primaryText(AppTheme),
                fontSize = 16.sp,
                fontFamily = FontFamily.Default
            )
        }

        // The thicker EDivider separates cancel from the two choices, which share a thin
        // KHorizontalDivider between them.
        EDivider()
        // 取消
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(containerColor)
                .clickableAntiShake {
                    // onDismiss is the callback SetHeaderDialog passes in, so this row sends
                    // OnSetHeaderDialogDismiss, just like closing the sheet by other means.
                    onDismiss()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "取消",
                color = Color(AppTheme.colors.color_text_error_skin()),
                fontSize = 16.sp,
                fontFamily = FontFamily.Default
            )
        }
        KHorizontalDivider()
    }
}
