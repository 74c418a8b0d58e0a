/*
 * Draws the registration screen for the route's type argument. Above it, a bottom sheet for an
 * image captcha appears whenever the view model's state asks for one and holds a captcha. All
 * input goes back to RegisterViewModel as RegisterContract events, and the captcha sheet keeps
 * only the typed text as its own state. PhoneCodeTextField is a reusable row that pairs a
 * phone-code field with a send-code button; the caller gives the button's label and enabled state.
 */
package com.im.yxt.ui.screen.login.register

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.im.yxt.common.network.entity.CaptchaBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.router.RouterConst
import org.koin.androidx.compose.koinViewModel
import unnamed.ClipBackgroundModifiers
import unnamed.NormalBottomDialog
import unnamed.clickableAntiShake
import unnamed.colorResourceSafe

/**
 * 注册页：读取路由参数 type，交给 RegisterViewModel，验证码弹窗由状态控制
 */
@Composable
fun RegisterScreen(navController: NavHostController, navBackStackEntry: NavBackStackEntry) {
    val type = RouterConst.MainSite.RoutCompose.registerRoute.args(navBackStackEntry.arguments).type
    val viewModel = koinViewModel<RegisterViewModel>()
    // The constant key runs initData once while the screen stays composed, not on each
    // recomposition, so a later change of type does not run it again.
    LaunchedEffect("RegisterScreen") {
        viewModel.initData(type)
    }
    val state = viewModel.viewState.value
    RegisterScreenSkeleton(state, { viewModel.setEvent(it) }, viewModel.effect)
    val captcha = state.captcha
    // captcha is copied to a local so the null check smart-casts it; the sheet needs both the flag
    // and a captcha.
    if (state.isShowCaptcha && captcha != null) {
        // The content draws its own cancel and confirm texts, so the sheet's onConfirm does
        // nothing. A sheet dismissal sends the same event as cancel.
        NormalBottomDialog(
            roundedTop = true,
            content = {
                CreateCaptchaBottomDialogContent(
                    captcha,
                    { viewModel.setEvent(RegisterContract.Event.OnDismissDialogCaptcha) },
                    { viewModel.setEvent(RegisterContract.Event.OnCreateConfirmCaptcha(it)) }
                )
            },
            cancelText = "",
            confirmText = "",
            cancelable = false,
            onConfirm = {},
            onDismiss = { viewModel.setEvent(RegisterContract.Event.OnDismissDialogCaptcha) }
        )
    }
}

/**
 * 图形验证码：base64 图片、输入框，取消与确定；确定把输入交给 onConfirm
 */
@Composable
fun CreateCaptchaBottomDialogContent(captcha: CaptchaBean, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    var input by remember { mutableStateOf("") }
    // The image is decoded once per captcha image. substringAfter drops a data-URI prefix such as
    // data:image/png;base64, and leaves plain Base64 whole. Bad Base64 throws, and runCatching
    // turns that into null; undecodable bytes give null from BitmapFactory. In both cases no image
    // is shown.
    val bitmap = remember(captcha.image) {
        runCatching {
            val bytes = Base64.decode(captcha.image.orEmpty().substringAfter("base64,"), Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
        }.getOrNull()
    }
    Column(modifier = Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(text = "请输入图形验证码", color = colorResourceSafe(AppTheme.colors.color_text_primary_skin()), fontSize = 17.sp)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = ClipBackgroundModifiers.roundedBackground(
                    backgroundColor = colorResourceSafe(AppTheme.colors.color_F7F7F7_skin()),
                    radius = 50.0f,
                    modifier = Modifier.weight(1f).height(44.dp)
                ).padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // The Box stacks the placeholder under the field, and the placeholder shows only
                // while nothing is typed.
                if (input.isEmpty()) Text(text = "验证码", color = colorResourceSafe(AppTheme.colors.color_text_placeholder_skin()), fontSize = 16.sp)
                // Every edit is trimmed, so typing " ab " leaves ab and surrounding spaces never
                // reach onConfirm.
                BasicTextField(value = input, onValueChange = { input = it.trim() }, singleLine = true, textStyle = TextStyle(fontSize = 16.sp), modifier = Modifier.fillMaxWidth())
            }
            if (bitmap != null) Image(bitmap = bitmap, contentDescription = "captcha", modifier = Modifier.padding(start = 12.dp).width(100.dp).height(44.dp))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp), modifier = Modifier.align(Alignment.End)) {
            Text(text = "取消", modifier = Modifier.clickableAntiShake(onClick = onDismiss), color = colorResourceSafe(AppTheme.colors.color_text_subtle_skin()), fontSize = 16.sp)
            // Confirm is enabled only when input is non-empty, and it passes the input already
            // trimmed.
            Text(
                text = "确定",
                modifier = Modifier.clickableAntiShake(enabled = input.isNotEmpty()) { onConfirm(input) },
                color = colorResourceSafe(AppTheme.colors.color_text_primary_skin()),
                fontSize = 16.sp
            )
        }
    }
}

/**
 * 短信验证码输入框，右侧是“获取验证码”按钮，按钮文字和可点状态由调用方给出
 */
@Composable
fun PhoneCodeTextField(
    placeholder: String,
    value: String,
    event: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    isBtnCodeEnable: Boolean,
    countDownTips: String,
    onSendCode: () -> Unit,
    isError: () -> Boolean = { false },
) {
    // The field takes all the width left over by weight, so the button text keeps its own size on
    // the right.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        unnamed.LoginPhoneTextField(
            label = placeholder,
            modifier = Modifier.weight(1f),
            username = value,
            valueChange = onValueChange,
            onFocusChanged = event,
            isError = isError
        )
        // The caller's countDownTips is the button label. When isBtnCodeEnable is false, the label
        // turns placeholder-coloured and taps are ignored.
        Text(
            text = countDownTips,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clickableAntiShake(enabled = isBtnCodeEnable, onClick = onSendCode),
            color = colorResourceSafe(
                if (isBtnCodeEnable) AppTheme.colors.color_text_primary_skin() else AppTheme.colors.color_text_placeholder_skin()
            ),
            fontSize = 14.sp
        )
    }
}
