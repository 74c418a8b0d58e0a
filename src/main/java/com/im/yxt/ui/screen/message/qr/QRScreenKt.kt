/*
 * Shows a QR card (avatar, name, QR bitmap, description) built from QRViewModel state, and lets
 * the user share or save an image of that card. QRScreen reads the route's type argument, gets the
 * view model for the logged-in user id, runs initData once, and hands state and events to
 * QRScreenSkeleton. QRScreenSkeleton layers the title bar, the content and a loading overlay.
 * QRScreenContent keeps the card's window bounds, widened by 20dp and clamped to the view, in
 * captureArea. Sharing copies the whole view with PixelCopy, crops it to that rect, writes a PNG
 * to the cache and sends its FileProvider Uri back as a ShareFriend event.
 */
package com.im.yxt.ui.screen.message.qr

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.chat.GetAvatarByChatTypeRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import unnamed.ChatType
import unnamed.Color
import unnamed.KAsyncCycleImage
import unnamed.KBackground
import unnamed.KNavTitleCustomAppBar
import unnamed.KTitleBarPage
import unnamed.NavHolder
import unnamed.Painter
import unnamed.QrCodeGenerator
import unnamed.StatusLayoutLoading
import unnamed.clickableAntiShake
import java.io.File
import java.io.FileOutputStream

/**
 * Draws the bitmap at width by height dp; FillBounds stretches it without keeping its aspect
 * ratio, so a square QR bitmap drawn at 250 by 260 comes out slightly taller than wide.
 */
@Composable
fun QRCodeImage(
    bitmap: Bitmap,
    width: Int,
    height: Int
) {
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = "QR Code",
        contentScale = ContentScale.FillBounds, // 拉伸填满指定的区域
        modifier = Modifier.size(width.dp,height.dp) // 设置图片大小
    )
}

@Composable
fun QRScreen(
    navController: NavHostController?,
    navBackStackEntry: NavBackStackEntry
) {
    // The QR type comes from the navigation arguments of this back stack entry, parsed through the
    // route definition.
    val param = RouterConst.MainSite.RoutCompose.qrScreenRoute.args(navBackStackEntry.arguments).type
    // The view model is built with the logged-in user id, or with an empty string when there is no
    // login info.
    val vm = koinViewModel<QRViewModel>(
        parameters = { parametersOf(DataCenter.getLoginInfo()?.userId ?: "") }
    )
    // The key is a constant, so initData runs once each time this composable enters composition
    // and not on recomposition.
    LaunchedEffect(key1 = "QRScreen") {
        vm.initData(param)
    }
    val state = vm.viewState.value
    val effect = vm.effect

    QRScreenSkeleton(
        state = state,
        onEvent = {
            vm.setEvent(it)
        },
        effect = effect
    )
}

@Preview(showBackground = true, apiLevel = 35)
@SuppressLint("UnrememberedMutableState")
@Composable
private fun QRScreenPreview() {
    // Preview-only state; the QR bitmap is generated from a fixed string so the layout can be seen
    // without a view model.
    QRScreenSkeleton(
        state = QRContract.State(
            targetId = 11054464564564,
            displayName = "张三",
            desc = "群ID：1154548",
            qrBitmap = QrCodeGenerator.createQrBitmap("0"),
            isShowLoading = false,
        ),
        onEvent = {

        },
        effect = null
    )
}

@Composable
private fun QRScreenSkeleton(
    state: QRContract.State,
    onEvent: (QRContract.Event) -> Unit,
    effect: Flow<QRContract.Effect>?
) {
    // The loading overlay is declared after the page inside the same Box, so it is drawn on top of
    // the page while isShowLoading is true.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        KBackground(
            color = AppTheme.colors.color_layer_skin().Color()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                KTitleBarPage(
                    color = AppTheme.colors.color_layer_skin().Color(),
                    topAppBar = {
                        KNavTitleCustomAppBar(title = state.title,
                            onBack = {
                                NavHolder.currentNavController()?.popBackStack()
                            },
                            rightContent = {}
                        )
                    },
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        QRScreenContent(state, onEvent, effect)
                    }
                }
            }
        }
        if (state.isShowLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                StatusLayoutLoading()
            }
        }
    }
}

@Composable
private fun QRScreenContent(
    state: QRContract.State,
    onEvent: (QRContract.Event) -> Unit,
    effect: Flow<QRContract.Effect>?
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // 用于存储二维码卡片在当前窗口中的位置和尺寸
    val view = LocalView.current
    // Stays null until the card is first laid out; a share before that falls back to the whole
    // view.
    val captureArea = remember { mutableStateOf<android.graphics.Rect?>(null) }
    val densityForCapture: Density = LocalDensity.current
    // Remembered without a key, so it is converted once with the density of the first composition;
    // at density 3, 20dp becomes 60px.
    val captureExpansion: Int = remember {
        with(densityForCapture) { 20.dp.roundToPx() } // 可在此调整扩展像素
    }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.color_background_secondary100_skin().Color()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(30.dp))
        Box(contentAlignment = Alignment.Center) {
            // onGloballyPositioned sits after the outer padding and the background but before the
            // inner padding, so the recorded bounds are the rounded card itself, inner padding
            // included.
            Column(
                modifier = Modifier
                    .padding(start = 30.dp, end = 30.dp, top = 40.dp)
                    .background(
                        color = AppTheme.colors.color_layer_skin().Color(),
                        shape = RoundedCornerShape(16.dp)
                    )
                    // 计算并记录二维码背景区域在窗口中的位置（向外扩展 captureExpansion，限制在 view 范围内）
                    .onGloballyPositioned { coordinates ->
                        val r = coordinates.boundsInWindow()
                        // boundsInWindow gives window coordinates; each edge moves out by
                        // captureExpansion and is clamped to 0 or to the view size. With an
                        // expansion of 60, a left edge of 90 becomes 30, while a left edge of 40
                        // becomes 0.
                        val left = (r.left.toInt() - captureExpansion).coerceAtLeast(0)
                        val top = (r.top.toInt() - captureExpansion).coerceAtLeast(0)
                        val right = (r.right.toInt() + captureExpansion).coerceAtMost(view.width)
                        val bottom = (r.bottom.toInt() + captureExpansion).coerceAtMost(view.height)
                        captureArea.value = android.graphics.Rect(left, top, right, bottom)
                    }
                    .padding(start = 26.dp, end = 26.dp, top = 20.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Whatever the QR type, the placeholder is always the group chat avatar
                    // resource.
                    KAsyncCycleImage(
                        imgUrl = state.avatar,
                        placeholder = GetAvatarByChatTypeRes(ChatType.GROUP.value),
                        scale = ContentScale.FillWidth,
                        modifier = Modifier.size(65.dp)
                    )
                    Column(
                        modifier = Modifier.padding(start = 10.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = state.displayName,
                            color = AppTheme.colors.color_text_primary_skin().Color(),
                            fontSize = 16.sp
                        )
                    }
                }
                // The QR image is left out until the state holds a bitmap.
                state.qrBitmap?.let {
                    QRCodeImage(bitmap = it, width = 250, height = 260)
                }
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = state.desc, color = AppTheme.colors.color_text_primary_skin().Color(),
                    fontSize = 14.sp
                )
            }
        }

        // Two actions share the row equally through weight(1f).
        Row(
            modifier = Modifier
                .padding(top = 70.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickableAntiShake {
                        // captureArea.value is read when the click happens, so the share uses the
                        // latest laid-out bounds. The coroutine belongs to the composition scope
                        // and is cancelled if this composable leaves.
                        coroutineScope.launch {
                            shareQrImage(
                                context = context,
                                view = view,
                                captureRect = captureArea.value,
                                onEvent = {
                                    onEvent(QRContract.Event.ShareFriend(it))
                                }
                            )

                        }
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = AppTheme.mipmap.icon_friend_qr_share_skin().Painter(),
                    modifier = Modifier.padding(20.dp),
                    contentDescription = "share",
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = "分享给好友",
                    color = AppTheme.colors.color_text_primary_skin().Color(),
                    fontSize = 14.sp
                )
            }

            Column(
                modifier = Modifier
                    .weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier
                        .clickableAntiShake {
                            coroutineScope.launch {
                                // The save action gets the rect state itself, not a snapshot,
                                // along with the scope and current state; the resulting object is
                                // then invoked with the launched coroutine's scope.
                                QrSaveToGalleryCoroutine(
                                    context = context,
                                    view = view,
                                    rectState = captureArea,
                                    scope = coroutineScope,
                                    state = state
                                )(this)
                            }
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = AppTheme.mipmap.icon_friend_qr_save_skin().Painter(),
                        modifier = Modifier.padding(20.dp),
                        contentDescription = "save"
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = "保存至相册",
                        color = AppTheme.colors.color_text_primary_skin().Color(),
                        fontSize = 16.sp
                    )

                }

            }
        }
    }
}
/**
 * Suspends until PixelCopy reports back. It returns the view's pixels, or null when the view's
 * context is not an Activity, when the copy fails or when the request throws.
 */
suspend fun captureViewBitmap(view: View): Bitmap? =
    suspendCancellableCoroutine { cont ->
        val activity = view.context as? Activity
        val window = activity?.window

        if (window == null) {
            cont.resume(null, onCancellation = {})
            return@suspendCancellableCoroutine
        }
        // The bitmap matches the view's size. A view of zero width or height makes createBitmap
        // throw here, outside the try, so the exception reaches the caller; shareQrImage catches
        // it and shows its failure toast.
        val output = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

        // Get view location in window
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // PixelCopy takes a source rect in window coordinates, so the view's window offset is
        // added to its size.
        val viewRect = android.graphics.Rect(
            location[0],
            location[1],
            location[0] + view.width,
            location[1] + view.height
        )
        // Runs on the main looper handler passed below; only SUCCESS yields the bitmap.
        val listener = PixelCopy.OnPixelCopyFinishedListener { copyResult ->
            if (copyResult == PixelCopy.SUCCESS) {
                cont.resume(output, onCancellation = {})
            } else {
                cont.resume(null, onCancellation = {})
            }
        }
        try {
            PixelCopy.request(
                window,
                viewRect,
                output,
                listener,
                Handler(Looper.getMainLooper())
            )
        } catch (e: Exception) {
            e.printStackTrace()
            cont.resume(null, onCancellation = {})
        }
    }

/**
 * 捕获指定区域并分享
 */
suspend fun shareQrImage(
    context: Context,
    view: View,
    captureRect: android.graphics.Rect?,
    onEvent: (Uri) -> Unit
) {
    // Every failure after the capture, from cropping, file I/O or FileProvider, ends in the catch
    // below and shows a toast instead of propagating.
    try {
        // Capture happens on the main thread because it reads the view and its window.
        val full = withContext(Dispatchers.Main) { captureViewBitmap(view) }
        if (full == null) {
            withContext(Dispatchers.Main) {
                Toast.makeText(context, "截图失败", Toast.LENGTH_SHORT).show()
            }
            return
        }
        // captureArea is in window coordinates but the bitmap is view-local, so the rect is offset
        // by the view's window position. A view at (0, 80) turns a rect top of 300 into 220. A
        // null rect means the whole bitmap.
        val rect =
            captureRect?.let { r ->
                val loc = IntArray(2)
                view.getLocationInWindow(loc)
                android.graphics.Rect(r).apply { offset(-loc[0], -loc[1]) }
            } ?: android.graphics.Rect(0, 0, full.width, full.height)
        // The clamps keep the crop inside the bitmap and at least 1 by 1. With full width 1080, a
        // left of -10 becomes 0 and a right of 2000 becomes 1080, so w is 1080. A right at or
        // before x becomes x+1, so w is 1.
        val x = rect.left.coerceIn(0, full.width - 1)
        val y = rect.top.coerceIn(0, full.height - 1)
        val w = (rect.right.coerceIn(x + 1, full.width) - x)
        val h = (rect.bottom.coerceIn(y + 1, full.height) - y)
        val cropped =
            Bitmap.createBitmap(full, x, y, w, h)
        // Images go under a subfolder of the app cache; mkdirs does nothing if it already exists.
        val cacheDir = File(context.cacheDir, "shared_images").apply { mkdirs() }
        // The timestamp gives each share its own file; nothing here deletes older ones.
        val file = File(cacheDir, "qr_share_" + System.currentTimeMillis() + ".png")
        // use closes the stream even if compress throws; PNG is lossless, so the quality value 100
        // has no effect.
        FileOutputStream(file).use { out: FileOutputStream ->
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        // getUriForFile throws IllegalArgumentException when no provider with this authority
        // covers the file's path, and the catch then reports the failure.
        val authority = context.packageName + ".fileprovider"
        val uri = FileProvider.getUriForFile(context, authority, file)
        // The Uri is passed on in the caller's coroutine context; QRScreenContent wraps it in a
        // ShareFriend event for the view model.
        onEvent(uri)
    } catch (e: Exception) {
        // The toast includes the exception message, which may be null.
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "分享失败：${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
