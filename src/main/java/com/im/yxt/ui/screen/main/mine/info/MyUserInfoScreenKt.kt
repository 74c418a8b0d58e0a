/*
 * Builds the current user's profile page: rows for avatar, nickname, sex, birthday, QR card,
 * phone, username and signature, each reporting taps as a MyUserInfoContract.Event.
 * MyUserInfoScreen reads the user id from the navigation arguments and asks the view model to load
 * it once. It then passes the current State and a setEvent callback down to ScreenSkeleton.
 * ScreenSkeleton layers the titled page, then any bottom dialog or date picker whose State flag is
 * set, then a loading overlay. These composables never change those flags themselves; they only
 * send events. The avatar dialog takes a gallery image or a camera photo through activity-result
 * launchers and a FileProvider URI.
 */
package com.im.yxt.ui.screen.main.mine.info

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import androidx.navigation.NavBackStackEntry
import com.im.yxt.common.network.entity.UserInfoBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.message.group.EDivider
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.AppLogger
import unnamed.BXDatePicker
import unnamed.Color
import unnamed.KAsyncCycleImage
import unnamed.KBackground
import unnamed.KHorizontalDivider
import unnamed.KTitleBarPage
import unnamed.NormalBottomDialog
import unnamed.Painter
import unnamed.MediaType
import unnamed.StatusLayoutLoading
import unnamed.clickableAntiShake
import androidx.navigation.NavHostController
import unnamed.rememberCameraPermissionRequester

/**
 * Entry point for the navigation route. It connects the route arguments and the view model to the
 * stateless ScreenSkeleton, so the rest of the file only sees a State value and an event callback.
 */
@Composable
fun MyUserInfoScreen(navController: NavHostController?, navBackStackEntry: NavBackStackEntry) {
    // The id comes from the route's own args() parser applied to the back-stack entry's Bundle, so
    // it must match the argument declared for myUserInfoRoute.
    val myUserId = RouterConst.MainSite.RoutCompose.myUserInfoRoute.args(navBackStackEntry.arguments)._myUserId
    // The view model is resolved through Koin with an empty parameter list, so nothing about the
    // user is given at construction; the id reaches it only through initData below.
    val viewModel = koinViewModel<MyUserInfoViewModel>(parameters = { parametersOf() })
    // The key is a constant string, so the load runs once each time this composable enters
    // composition, not on every recomposition. A different myUserId arriving while it stays
    // composed would not trigger a reload.
    LaunchedEffect("MyUserInfoScreen") {
        viewModel.initData(myUserId)
    }
    // The current state snapshot and the effect flow go down unchanged; every child reports user
    // actions only through this setEvent lambda.
    ScreenSkeleton(viewModel.viewState.value, { viewModel.setEvent(it) }, viewModel.effect)
}

// region ------------- ScreenSkeleton --------------

@Composable
private fun ScreenSkeleton(
    state: MyUserInfoContract.State,
    onEvent: (MyUserInfoContract.Event) -> Unit,
    effect: Flow<MyUserInfoContract.Effect>?,
) {
    // This outer Box stacks its children in declaration order. The page is drawn first, the
    // dialogs over it, and the loading overlay last so it covers everything.
    Box(modifier = Modifier.fillMaxSize()) {
        KBackground(Color(AppTheme.colors.color_background_skin())) {
            Box(modifier = Modifier.fillMaxSize()) {
                // The title bar hosts ScreenContent as its body and uses the same skin background
                // colour as KBackground, so the bar and the page meet without a visible seam.
                KTitleBarPage(
                    topAppBar = { Text(text = "个人信息") },
                    color = Color(AppTheme.colors.color_background_skin()),
                    content = {
                        ScreenContent(
                            state = state,
                            onEvent = onEvent,
                            effect = effect
                        )
                    }
                )
            }
        }

        // The avatar sheet is composed only while isShowHeaderDialog is true. Removing it from
        // composition happens when the State flag turns false after a dismiss or pick event.
        if (state.isShowHeaderDialog) {
            SetMyHeaderDialog(
                state = state,
                onEvent = onEvent,
            )
        }

        // The sex picker follows the same rule, driven by isShowSexDialog.
        if (state.isShowSexDialog) {
            SetSexDialog(
                state = state,
                onEvent = onEvent,
            )
        }

        // The birthday picker is shown while isShowDateDialog is set; confirm reports the chosen
        // date and both cancel and outside dismissal send OnDismissDate.
        if (state.isShowDateDialog) {
            // Keyed on state.startDate, so opening the picker with a new start date resets the
            // selection, while recompositions with the same date keep what the user has scrolled
            // to.
            val selectedDate = remember(state.startDate) { mutableStateOf(state.startDate) }
            // Selectable dates run from 1900-01-01 to today. LocalDate.now() is read on every
            // recomposition, so the upper bound follows the device clock.
            BXDatePicker(
                date = selectedDate,
                minDate = LocalDate.of(1900, 1, 1),
                maxDate = LocalDate.now(),
                onConfirm = { chooseDate -> onEvent(MyUserInfoContract.Event.OnConfirmDate(chooseDate)) },
                onCancel = { onEvent(MyUserInfoContract.Event.OnDismissDate) },
                onDismissRequest = { onEvent(MyUserInfoContract.Event.OnDismissDate) },
            )
        }

        // 位于最顶层的loading
        if (state.isShowLoading) {
            // Full-size and centred, placed after the dialogs, so the spinner stays visible above
            // an open sheet.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                StatusLayoutLoading()
            }
        }
    }
}

// endregion

// region ------------- Screen Content --------------

@Composable
private fun ScreenContent(
    state: MyUserInfoContract.State,
    onEvent: (MyUserInfoContract.Event) -> Unit,
    effect: Flow<MyUserInfoContract.Effect>?,
) {
    // A local alias for the theme object, used for the colours and mipmap drawables of every row
    // below.
    val skin = AppTheme

    // Rows stack from the top on the secondary background; the gaps left by the dividers show this
    // colour between the rows' skin-coloured backgrounds.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(skin.colors.color_background_secondary50_night())),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        // The top divider plus the 1dp top padding on the avatar row separate the list from the
        // title bar.
        KHorizontalDivider()

        // 头像
        Row(
            modifier = Modifier
                .padding(top = 1.dp)
                .fillMaxWidth()
                .height(79.dp)
                .background(color = Color(skin.colors.color_background_skin()))
                .padding(horizontal = 15.dp)
                .clickableAntiShake {
                    // Tapping the avatar row only asks for the avatar sheet; the sheet appears
                    // when the State reports isShowHeaderDialog.
                    onEvent(MyUserInfoContract.Event.OnSetHeaderDialogShow)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Modifier order matters in each row: background comes before the 15dp horizontal
            // padding, so colour fills the full width. The click modifier follows the padding, so
            // its touch area is the inset region.
            Text(
                text = "头像",
                modifier = Modifier,
                color = Color(AppTheme.colors.color_text_skin()),
                fontSize = 16.sp,
                fontFamily = FontFamily.Default,
            )
            // The weighted spacer takes all leftover width, pushing the value text and arrow
            // against the right edge; the same layout repeats in every row.
            Spacer(modifier = Modifier.weight(1f))
            // A null avatar is sent as an empty URL, and the skin's default avatar drawable is
            // given as the placeholder. The 45dp image is clipped to a circle and cropped to fill
            // it.
            KAsyncCycleImage(
                imgUrl = state.userInfo.avatar ?: "",
                placeholder = skin.mipmap.avatar_default_skin(),
                modifier = Modifier
                    .padding(top = 2.dp)
                    .size(45.dp)
                    .clip(CircleShape),
                scale = ContentScale.Crop
            )
            Image(
                painter = Painter(skin.mipmap.icon_mine_arrow_right_skin()),
                contentDescription = "arrow",
                modifier = Modifier
                    .padding(start = 15.dp)
                    .size(16.dp)
            )
        }

        //昵称
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .background(color = Color(skin.colors.color_background_skin()))
                .padding(horizontal = 15.dp)
                .clickableAntiShake {
                    // The nickname row only emits OnUpdateNickName; where editing happens is
                    // decided by whoever handles the event.
                    onEvent(MyUserInfoContract.Event.OnUpdateNickName)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = "昵称",
                modifier = Modifier,
                color = Color(AppTheme.colors.color_text_skin()),
                fontSize = 16.sp,
                fontFamily = FontFamily.Default,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The nickname is shown directly; unlike birthday and username, no null fallback is
            // applied here.
            Text(
                text = state.userInfo.nickname,
                modifier = Modifier,
                color = Color(AppTheme.colors.color_text_subtle_skin()),
                fontSize = 14.sp,
                fontFamily = FontFamily.Default,
            )
            Image(
                painter = Painter(skin.mipmap.icon_mine_arrow_right_skin()),
                contentDescription = "arrow",
                modifier = Modifier
                    .padding(start = 5.dp)
                    .size(16.dp)
            )
        }

        // 性别
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .background(color = Color(skin.colors.color_background_skin()))
                .padding(horizontal = 15.dp)
                .clickableAntiShake {
                    // Opens the sex picker by event; the displayed value below comes from
                    // disPlaySex on the user bean, not from the numeric code the picker sends.
                    onEvent(MyUserInfoContract.Event.ShowDialogSex)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = "性别",
                modifier = Modifier,
                color = Color(AppTheme.colors.color_text_skin()),
                fontSize = 16.sp,
                fontFamily = FontFamily.Default,
            )
            Spacer(modifier = Modifier.weight(1f))
            // Shows the bean's display text for sex; the picker's codes 1 and 2 are not mapped to
            // text in this file.
            Text(
                text = state.userInfo.disPlaySex,
                modifier = Modifier,
                color = Color(AppTheme.colors.color_text_subtle_skin()),
                fontSize = 14.sp,
                fontFamily = FontFamily.Default,
            )
            Image(
                painter = Painter(skin.mipmap.icon_mine_arrow_right_skin()),
                contentDescription = "arrow",
                modifier = Modifier
                    .padding(start = 5.dp)
                    .size(16.dp)
            )
        }

        //出生日期
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .background(color = Color(skin.colors.color_background_skin()))
                .padding(horizontal = 15.dp)
                .clickableAntiShake {
                    // Requests the birthday picker, which ScreenSkeleton shows once
                    // isShowDateDialog is set.
                    onEvent(MyUserInfoContract.Event.ShowDialogDate)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = "出生日期",
                modifier = Modifier,
                color = Color(AppTheme.colors.color_text_skin()),
                fontSize = 16.sp,
                fontFamily = FontFamily.Default,
            )
            Spacer(modifier = Modifier.weight(1f))
            // A null birthday is rendered as an empty string, leaving the value area blank while
            // the arrow still shows.
            Text(
                text = (state.userInfo.birthday ?: ""),
                modifier = Modifier,
                color = Color(AppTheme.colors.color_text_subtle_skin()),
                fontSize = 14.sp,
                fontFamily = FontFamily.Default,
            )
            Image(
                painter = Painter(skin.mipmap.icon_mine_arrow_right_skin()),
                contentDescription = "arrow",
                modifier = Modifier
                    .padding(start = 5.dp)
                    .size(16.dp)
            )
        }

        //二维码名片
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .background(color = Color(skin.colors.color_background_skin()))
                .padding(horizontal = 15.dp)
                .clickableAntiShake {
                    // The QR-card row emits GotoQRScreen; navigation is left to the event handler.
                    onEvent(MyUserInfoContract.Event.GotoQRScreen)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = "二维码名片",
                modifier = Modifier,
                color = Color(AppTheme.colors.color_text_skin()),
                fontSize = 16.sp,
                fontFamily = FontFamily.Default,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The QR glyph (14dp) sits before the usual 16dp arrow, so this row has two trailing
            // icons instead of a text value.
            Image(
                painter = Painter(skin.mipmap.icon_mine_info_qr_skin()),
                contentDescription = "arrow",
                modifier = Modifier
                    .padding(start = 2.dp)
                    .size(14.dp)
            )
            Image(
                painter = Painter(skin.mipmap.icon_mine_arrow_right_skin()),
                contentDescription = "arrow",
                modifier = Modifier
                    .padding(start = 5.dp)
                    .size(16.dp)
            )
        }

        //手机号
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .background(color = Color(skin.colors.color_background_skin()))
                .padding(horizontal = 15.dp)
                .clickableAntiShake {
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The phone and username rows have an empty click handler and no arrow image; they
            // only display values.
            Text(
                text = "手机号",
                modifier = Modifier,
                color = Color(AppTheme.colors.color_text_skin()),
                fontSize = 16.sp,
                fontFamily = FontFamily.Default,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The mobile field is shown as-is, without masking or a null fallback.
            Text(
                text = state.userInfo.mobile,
                modifier = Modifier,
                color = Color(AppTheme.colors.color_text_subtle_skin()),
                fontSize = 14.sp,
                fontFamily = FontFamily.Default,
            )
        }

        //用户名
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .background(color = Color(skin.colors.color_background_skin()))
                .padding(horizontal = 15.dp)
                .clickableAntiShake {
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = "用户名",
                modifier = Modifier,
                color = Color(AppTheme.colors.color_text_skin()),
                fontSize = 16.sp,
                fontFamily = FontFamily.Default,
            )
            Spacer(modifier = Modifier.weight(1f))
            // A null account number shows as blank text.
            Text(
                text = (state.userInfo.accountNumber ?: ""),
                modifier = Modifier,
                color = Color(AppTheme.colors.color_text_subtle_skin()),
                fontSize = 14.sp,
                fontFamily = FontFamily.Default,
            )
        }

        //个性签名
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .background(color = Color(skin.colors.color_background_skin()))
                .padding(horizontal = 15.dp)
                .clickableAntiShake {
                    // SetSignature is sent on tap; the row text reflects whatever signature the
                    // State holds afterwards.
                    onEvent(MyUserInfoContract.Event.SetSignature)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = "个性签名",
                modifier = Modifier,
                color = Color(AppTheme.colors.color_text_skin()),
                fontSize = 16.sp,
                fontFamily = FontFamily.Default,
            )
            Spacer(modifier = Modifier.weight(1f))
            // A null or empty signature shows the placeholder line 此人很懒什么都没留下~ (this person is
            // lazy and left nothing). Otherwise the stored text is shown.
            Text(
                text = if (state.userInfo.signature.isNullOrEmpty())
                    "此人很懒什么都没留下~" else (state.userInfo.signature ?: ""),
                modifier = Modifier,
                color = Color(AppTheme.colors.color_text_subtle_skin()),
                fontSize = 14.sp,
                fontFamily = FontFamily.Default,
            )
            Image(
                painter = Painter(skin.mipmap.icon_mine_arrow_right_skin()),
                contentDescription = "arrow",
                modifier = Modifier
                    .padding(start = 5.dp)
                    .size(16.dp)
            )
        }
    }
}

// endregion

// region ------------- 设置头像 Dialog ----------------

/** 设置头像 [SetMyHeaderDialog] BottomDialog */
@Composable
private fun SetMyHeaderDialog(
    state: MyUserInfoContract.State,
    onEvent: (MyUserInfoContract.Event) -> Unit,
) {
    // The dialog's own buttons are given empty labels and no-op clicks. Closing is handled only
    // through onDismiss and the content's cancel row, and both send OnSetHeaderDialogDismiss.
    NormalBottomDialog(
        content = {
            val onImageSelected: (Uri) -> Unit = remember(onEvent) {
                { uri: Uri -> onEvent(MyUserInfoContract.Event.UpdateImageVoiceVideoFile(uri, MediaType.IMAGE)) }
            }
            val onFileSelected: (Uri) -> Unit = remember(onEvent) {
                { uri: Uri -> onEvent(MyUserInfoContract.Event.UpdateImageVoiceVideoFile(uri, MediaType.FILE)) }
            }
            val onDismiss: () -> Unit = remember(onEvent) {
                { onEvent(MyUserInfoContract.Event.OnSetHeaderDialogDismiss) }
            }
            SetMyHeaderDialogContent(
                state = state,
                event = {},
                onImagePicked = onImageSelected,
                onFilePicked = onFileSelected,
                onCancel = onDismiss,
            )
        },
        cancelText = "",
        confirmText = "",
        onCancel = {},
        onConfirm = {},
        onDismiss = {
            onEvent(MyUserInfoContract.Event.OnSetHeaderDialogDismiss)
        }
    )
}

/**
 * Bottom-sheet body offering two sources for an avatar: pick from the gallery or take a new photo.
 * Cancel is delegated to onCancel. When onVideoSelected is non-null, the gallery button accepts
 * video as well and results are sorted by type. Every launcher here must be registered through
 * rememberLauncherForActivityResult during composition, before any click can call launch().
 */
@Composable
fun SetMyHeaderDialogContent(
    state: MyUserInfoContract.State,
    event: (MyUserInfoContract.Event) -> Unit,
    onImagePicked: (Uri) -> Unit,
    onFilePicked: (Uri) -> Unit,
    onCancel: () -> Unit,
    onVideoSelected: ((Uri) -> Unit)? = null,
) {
    // The context supplies the ContentResolver for MIME lookup, the external cache dir for photos,
    // and the package name used to build the FileProvider authority.
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Holds the camera-permission check and request used by the take-photo button.
    val cameraPermission = rememberCameraPermissionRequester()

    // Used only when videos are not accepted. GetContent results go straight to onImagePicked
    // without any MIME check, and a null URI (user backed out) is ignored.
    val galleryLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { uri: Uri? ->
            uri?.let { onImagePicked(it) }
        }
    )

    // 先按 MIME 类型区分视频/图片，取不到时再按扩展名判断
    val onChooseMedia: (Uri) -> Unit = { uri ->
        val resolverType = context.contentResolver.getType(uri) ?: ""
        val isVideoByMime = resolverType.startsWith("video/")
        val isImageByMime = resolverType.startsWith("image/")
        if (isVideoByMime) {
            // If no video callback was given, a video result is dropped silently rather than
            // treated as an image.
            onVideoSelected?.invoke(uri)
        } else if (isImageByMime) {
            onImagePicked(uri)
        } else {
            // Fallback when the resolver reports no usable type. For example, a URI with a null
            // type ending in clip.MOV: the type becomes an empty string, matches neither prefix,
            // and the case-insensitive check sees .mov, so it goes to the video callback.
            val uriStr = uri.toString()
            val isVideoByExt = uriStr.endsWith(".mp4", true) || uriStr.endsWith(".mov", true) || uriStr.endsWith(".mkv", true)
            // Anything not ending in .mp4, .mov or .mkv, including a typeless .jpg or an unknown
            // type such as application/octet-stream, is treated as an image.
            if (isVideoByExt) onVideoSelected?.invoke(uri) else onImagePicked(uri)
        }
    }

    val getContentLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { uri: Uri? -> uri?.let { onChooseMedia(it) } }
    )
    // Main picker when video is allowed. OpenDocument takes an array of MIME types, so images and
    // videos can be offered together; results are sorted by onChooseMedia.
    val openDocumentLauncher =
        rememberLauncherForActivityResult(
            contract =
                ActivityResultContracts.OpenDocument(),
            onResult = { uri: Uri? -> uri?.let { onChooseMedia(it) } })

    // Set to true just before the permission request and cleared when a camera result arrives. It
    // is local remembered state, so it is lost if this content leaves composition.
    var pendingCameraLaunch by remember { mutableStateOf(false) }
    // The file the camera is told to write into. It is stored before launch so the result
    // callback, which receives only a boolean, knows which file to turn back into a URI.
    var currentPhotoFile: java.io.File? by remember { mutableStateOf(null) }

    // Runs once when the sheet content first composes and prepares the camera_photos folder under
    // the external cache dir ahead of any tap.
    LaunchedEffect(Unit) {
        // 预先确保目录存在与可写
        val dir = java.io.File(context.getExternalCacheDir(), "camera_photos")
        if (!dir.exists()) dir.mkdirs()
        // If the folder exists but is not writable, it tries to make it writable; the return value
        // of setWritable is not checked.
        if (dir.exists() && !dir.canWrite()) dir.setWritable(true)
    }

    // TakePicture writes into the URI given at launch and reports only success or failure, so the
    // image is found again through currentPhotoFile.
    val cameraLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.TakePicture(),
            onResult = { success ->
                coroutineScope.launch {
                    // Clears the pending flag on every result, including a cancelled capture.
                    pendingCameraLaunch = false
                    val photoFile = currentPhotoFile
                    // Only a successful capture with a known file is forwarded; on failure or
                    // cancel nothing is reported to the caller.
                    if (success && photoFile != null) {
                        onImagePicked(
                            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", photoFile)
                        )
                    }
                }
            })

    // Fixed 180dp sheet: 10dp top padding plus three 50dp buttons take 160dp, and the rest holds
    // the dividers. The top corners are rounded 20dp to read as a bottom sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(Color(AppTheme.colors.color_background_skin())),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .height(50.dp)
                .background(Color(AppTheme.colors.color_background_skin()))
                .clickableAntiShake {
                    // Which picker opens depends only on whether a video callback was supplied;
                    // this file's avatar dialog supplies none, so it takes the image-only gallery
                    // path.
                    if (onVideoSelected == null) {
                        galleryLauncher.launch("image/*")
                    } else {
                        // launch() throws ActivityNotFoundException when no app can handle
                        // OpenDocument. That case is logged and retried with GetContent for
                        // images, so the user still gets a picker.
                        try {
                            openDocumentLauncher.launch(
                                arrayOf(
                                    "image/*",
                                    "video/*"
                                )
                            )
                        } catch (ex: ActivityNotFoundException) {
                            AppLogger.warn(ex, "OpenDocument not supported, fallback to GetContent")
                            getContentLauncher.launch("image/*")
                        }
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "从相册选择",
                modifier = Modifier,
                color = Color(AppTheme.colors.color_text_skin()),
                fontSize = 16.sp,
                fontFamily = FontFamily.Default,
            )
        }
        KHorizontalDivider()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(Color(AppTheme.colors.color_background_skin()))
                .clickableAntiShake {
                    // With permission already granted, the photo file is created and the camera
                    // launched; otherwise only a permission request is made on this tap.
                    if (cameraPermission.isGranted()) {
                        // The launch runs in the composition's coroutine scope; the folder is
                        // created again here so the tap does not depend on the earlier
                        // LaunchedEffect having run.
                        coroutineScope.launch {
                            val photoDir = File(context.getExternalCacheDir(), "camera_photos")
                            if (!photoDir.exists()) photoDir.mkdirs()
                            // File names use the current time in milliseconds, e.g.
                            // IMG_1700000000000.jpg, so repeated captures get separate files
                            // unless two land in the same millisecond.
                            val photoFile = File(photoDir, "IMG_${System.currentTimeMillis()}.jpg")
                            currentPhotoFile = photoFile
                            // FileProvider.getUriForFile throws IllegalArgumentException if no
                            // provider with this authority is declared or if its paths do not
                            // cover the camera_photos folder, so the app's provider configuration
                            // must match.
                            val photoUri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", photoFile)
                            cameraLauncher.launch(photoUri)
                        }
                    } else {
                        // 未授权时先申请相机权限
                        pendingCameraLaunch = true
                        // Permission is asked for here, but this handler does not open the camera;
                        // it only records the pending flag.
                        cameraPermission.request()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "拍一张",
                modifier = Modifier,
                color = Color(AppTheme.colors.color_text_skin()),
                fontSize = 16.sp,
                fontFamily = FontFamily.Default,
            )
        }
        EDivider()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(Color(AppTheme.colors.color_background_skin()))
                .clickableAntiShake {
                    // The cancel row only calls onCancel; closing the sheet depends on the caller
                    // turning its State flag off.
                    onCancel()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "取消",
                modifier = Modifier,
                color = Color(AppTheme.colors.color_text_error_skin()),
                fontSize = 16.sp,
                fontFamily = FontFamily.Default,
            )
        }
        KHorizontalDivider()
    }
}

// endregion

// region ------------- 性别选择 Dialog ------------------

/** 性别选择 [SetSexDialog] BottomDialog */
@Composable
private fun SetSexDialog(
    state: MyUserInfoContract.State,
    onEvent: (MyUserInfoContract.Event) -> Unit,
) {
    // As with the avatar dialog, the built-in buttons are unused. Both a dismiss and the
    // cancel row send OnDismissSex.
    NormalBottomDialog(
        content = {
            val onConfirm: (Int) -> Unit = remember(onEvent) {
                { sex: Int -> onEvent(MyUserInfoContract.Event.OnConfirmSex(sex)) }
            }
            val onDismiss: () -> Unit = remember(onEvent) {
                { onEvent(MyUserInfoContract.Event.OnDismissSex) }
            }
            SetSexDialogContent(
                state = state,
                onEvent = {},
                onConfirm = onConfirm,
                onCancel = onDismiss
            )
        },
        cancelText = "",
        confirmText = "",
        onCancel = {},
        onConfirm = {},
        onDismiss = {
            onEvent(MyUserInfoContract.Event.OnDismissSex)
        }
    )
}

/**
 * Body of the sex picker: two option rows and a cancel row in the same 180dp rounded layout as the
 * avatar sheet. The chosen option is reported as an integer code through onConfirm.
 */
@Composable
private fun SetSexDialogContent(
    state: MyUserInfoContract.State,
    onEvent: (MyUserInfoContract.Event) -> Unit,
    onConfirm: (Int) -> Unit,
    onCancel: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(Color(AppTheme.colors.color_background_skin())),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first option, labelled 男 (male), sends code 1.
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .height(50.dp)
                .background(Color(AppTheme.colors.color_background_skin()))
                .clickableAntiShake {
                    onConfirm(1)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "男",
                modifier = Modifier,
                color = Color(AppTheme.colors.color_text_skin()),
                fontSize = 16.sp,
                fontFamily = FontFamily.Default,
            )
        }
        KHorizontalDivider()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(Color(AppTheme.colors.color_background_skin()))
                .clickableAntiShake {
                    // The second option, labelled 女 (female), sends code 2; these two codes are
                    // the only values this picker can produce.
                    onConfirm(2)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "女",
                modifier = Modifier,
                color = Color(AppTheme.colors.color_text_skin()),
                fontSize = 16.sp,
                fontFamily = FontFamily.Default,
            )
        }
        EDivider()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(Color(AppTheme.colors.color_background_skin()))
                .clickableAntiShake {
                    // Cancel reports nothing about the selection and only calls onCancel, which
                    // the dialog wrapper turns into OnDismissSex.
                    onCancel()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "取消",
                modifier = Modifier,
                color = Color(AppTheme.colors.color_text_error_skin()),
                fontSize = 16.sp,
                fontFamily = FontFamily.Default,
            )
        }
        KHorizontalDivider()
    }
}

// endregion

// region ------------- Compose Preview ----------------

/** Jetpack Compose Preview */
@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true, apiLevel = 35)
@Composable
private fun ScreenPreview() {
    // Renders the whole page in the IDE with a sample UserInfoBean and no effect flow. Fields not
    // set here, such as avatar and birthday, take the bean's defaults, which exercises the
    // empty-value fallbacks.
    ScreenSkeleton(
        state = MyUserInfoContract.State(
            userInfo = UserInfoBean(
                nickname = "张三",
                name = "王八爱上乞丐",
                signature = "此人很懒什么都没留下",
                isMyFriend = false,
                accountNumber = "11054464564564",
            ),
        ),
        onEvent = {},
        effect = null
    )
}
// endregion

@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true, apiLevel = 35)
@Composable
private fun ScreenPreview2() {
    val skin = AppTheme
    val state = MyUserInfoContract.State()

    Box(
        modifier = Modifier.background(color = Color(skin.colors.color_background_secondary50_night())),
        contentAlignment = Alignment.TopStart
    ) {
        // Previews the avatar sheet with a default State and a no-op handler, so taps in the
        // preview have no effect.
        SetMyHeaderDialog(
            state = state,
            onEvent = {}
        )
    }
}

@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true, apiLevel = 35)
@Composable
private fun ScreenPreview3() {
    val skin = AppTheme
    val state = MyUserInfoContract.State()
    Box(
        modifier = Modifier.background(color = Color(skin.colors.color_background_secondary50_night())),
        contentAlignment = Alignment.TopStart
    ) {

        // Previews the sex sheet the same way; the option and cancel rows call handlers that
        // discard the event.
        SetSexDialog(
            state = state,
            onEvent = {}
        )
    }
}

@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true, apiLevel = 35)
@Composable
private fun ScreenPreview4() {
    val skin = AppTheme
    val state = MyUserInfoContract.State()
    Box(
        modifier = Modifier.background(color = Color(skin.colors.color_background_secondary50_night())),
        contentAlignment = Alignment.TopStart
    ) {
        // A plain remembered date stands in for the one ScreenSkeleton keys on startDate, since
        // this preview bypasses ScreenSkeleton.
        val selectedDate = remember { mutableStateOf(LocalDate.now()) }
        Box(
            modifier = Modifier.background(color = Color(skin.colors.color_background_skin())),
            contentAlignment = Alignment.TopStart
        ) {
            // With minDate and maxDate both set to today, the preview picker can only select
            // today's date.
            BXDatePicker(
                date = selectedDate,
                minDate = LocalDate.now(),
                maxDate = LocalDate.now(),
                onConfirm = { },
                onCancel = { }
            )
        }
    }
}
