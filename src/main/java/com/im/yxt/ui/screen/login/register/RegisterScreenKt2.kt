/*
 * Jetpack Compose registration screen that draws phone, SMS code, password and optional invite
 * inputs, a register button, a login link and a protocol agreement row, all from one
 * RegisterContract.State. User actions become RegisterContract.Event values passed to the event
 * callback, so the caller owns state changes. The one exception is the protocol check mark, which
 * flips a mutable value held inside the state. RegisterScreenSkeleton supplies the background and
 * title bar and delegates to ScreenContent, which rereads the state on every recomposition; a
 * preview renders the screen with a sample app name.
 */
package com.im.yxt.ui.screen.login.register

import android.annotation.SuppressLint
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme
import kotlinx.coroutines.flow.Flow
import unnamed.ClickUtils
import unnamed.ClipBackgroundModifiers
import unnamed.KBackground
import unnamed.KTitleBarPage
import unnamed.LoginPasswordTextField
import unnamed.LoginPhoneTextField
import unnamed.colorResourceSafe
import unnamed.getInverseTextColor
import unnamed.painterResourceSafe
import unnamed.primaryTextColor
import unnamed.textPrimaryColor
import unnamed.RegisterSkeletonComposables
import unnamed.StatusLayoutLoading
import unnamed.clipRounded

/**
 * Stacks a full-size box, a themed background and a title bar page whose top bar comes from
 * RegisterSkeletonComposables, then hands state, event and effect unchanged to ScreenContent.
 */
@Composable
fun RegisterScreenSkeleton(
    state: RegisterContract.State,
    event: (RegisterContract.Event) -> Unit,
    effect: Flow<RegisterContract.Effect>?,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The same white skin colour is used for this background, for the title bar page and for
        // the content column in ScreenContent, so all layers share one fill.
        KBackground(
            color = colorResourceSafe(AppTheme.colors.common_basic_white_skin())
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // Both the top bar composable and the page colour are supplied here, so the title
                // bar looks the same whatever ScreenContent draws below it.
                KTitleBarPage(
                    topAppBar = RegisterSkeletonComposables.registerSkeletonLambda2,
                    color = colorResourceSafe(AppTheme.colors.common_basic_white_skin()),
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // ScreenContent fills the space the title bar page leaves; this column
                        // only fixes top-start alignment.
                        ScreenContent(
                            state = state,
                            event = event,
                            effect = effect
                        )
                    }
                }
            }
        }
    }
}

//主页面
@Composable
private fun ScreenContent(
    state: RegisterContract.State,
    event: (RegisterContract.Event) -> Unit,
    effect: Flow<RegisterContract.Effect>?,
) {

    // rememberSaveable keeps this flag across configuration changes; the phone, code and password
    // inputs write their focus changes into it.
    var isFocused by rememberSaveable { mutableStateOf(false) }
    // remember keeps the same four MutableState holders across recompositions, but their values
    // are overwritten from the state just below, so they act as per-frame copies rather than
    // independent field memory.
    var phoneVal = remember { mutableStateOf("") }
    var codeVal = remember { mutableStateOf("") }
    var inviteVal = remember { mutableStateOf("") }
    var pwdVal = remember { mutableStateOf("") }

    // Runs on every recomposition, so the incoming state always wins over what an input last wrote
    // locally. Example: typing makes the phone input write "138" and send OnUpdatePhone("138"); if
    // the state still holds "13", the next recomposition shows "13" again until the state catches
    // up.
    phoneVal.value = state.phoneNo
    codeVal.value = state.code
    inviteVal.value = state.inviteCode
    pwdVal.value = state.pwd

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResourceSafe(AppTheme.colors.common_basic_white_skin())),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // statusBarsPadding insets the content by the status bar height, and this Box also hosts
        // the loading overlay drawn after the content column.
        Box(modifier = Modifier.fillMaxSize().statusBarsPadding(), contentAlignment = Alignment.TopStart) {
            //内容
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //注册标题
                Text(
                    text = "注册" + state.appName,
                    modifier = Modifier
                        .padding(start = 20.dp, top = 20.dp)
                        .align(Alignment.Start),
                    color = AppTheme.colors.common_grey_800_skin().let { colorResourceSafe(it) },
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Medium,
                )

                //手机号
                LoginPhoneTextField(
                    label = "请输入手机号",
                    username = phoneVal.value,
                    onFocusChanged = { isFocused = it },
                    modifier = Modifier.padding(top = 30.dp, start = 20.dp, end = 20.dp)
                        .fillMaxWidth()
                        .height(49.dp)
                        .let {
                            // Gives each input the F7F7F7 skin fill with a 50f corner radius; the
                            // same call is repeated for all four inputs, so a change to the input
                            // look must be made in each.
                            ClipBackgroundModifiers.roundedBackground(
                                backgroundColor = AppTheme.colors.color_F7F7F7_skin()
                                    .let { colorResourceSafe(it) },
                                radius = 50.0f,
                                modifier = it
                            )
                        },
                    valueChange = {
                        phoneVal.value = it
                        event(RegisterContract.Event.OnUpdatePhone(phoneVal.value))
                    },
                    leadingIcon = RegisterSkeletonComposables.registerSkeletonLambda3,
                    isError = { false }

                )

                //验证码
                PhoneCodeTextField(
                    placeholder = "请输入短信验证码",
                    value = codeVal.value,
                    event = { isFocused = it },
                    modifier = Modifier.padding(top = 20.dp, start = 20.dp, end = 20.dp)
                        .fillMaxWidth()
                        .height(49.dp)
                        .let {
                            // The code input also carries the send-code button. Its enabled flag
                            // and countdown text both come from the state, and a tap only sends
                            // SendCode, so the countdown changes only when the state is updated.
                            ClipBackgroundModifiers.roundedBackground(
                                backgroundColor = AppTheme.colors.color_F7F7F7_skin()
                                    .let { colorResourceSafe(it) },
                                radius = 50.0f,
                                modifier = it
                            )
                        },
                    onValueChange = {
                        codeVal.value = it
                        event(RegisterContract.Event.OnUpdateCode(codeVal.value))
                    },
                    //发送验证码按钮和状态
                    isBtnCodeEnable = state.isBtnCodeEnable,
                    countDownTips = state.countDownTips,
                    onSendCode = { event(RegisterContract.Event.SendCode) },
                    isError = { false },

                    )

                //密码
                LoginPasswordTextField(
                    placeholder = "请输入密码",
                    password = pwdVal.value,
                    onFocusChanged = { isFocused = it },
                    modifier = Modifier.padding(top = 20.dp, start = 20.dp, end = 20.dp)
                        .fillMaxWidth()
                        .height(49.dp)
                        .let {
                            // No isError or leading icon is passed to the password input, so that
                            // component's parameter defaults apply there.
                            ClipBackgroundModifiers.roundedBackground(
                                backgroundColor = AppTheme.colors.color_F7F7F7_skin()
                                    .let { colorResourceSafe(it) },
                                radius = 50.0f,
                                modifier = it
                            )
                        },
                    valueChange = {
                        pwdVal.value = it
                        event(RegisterContract.Event.OnUpdatePwd(pwdVal.value))
                    }
                )

                //邀请码
                LoginPhoneTextField(
                    username = inviteVal.value,
                    onFocusChanged = {},
                    modifier = Modifier.padding(top = 20.dp, start = 20.dp, end = 20.dp)
                        .fillMaxWidth()
                        .height(49.dp)
                        .let {
                            // The invite input reuses the phone input component with no icon and
                            // an empty focus handler, so focusing it leaves isFocused unchanged;
                            // edits go out as OnUpdateInvite.
                            ClipBackgroundModifiers.roundedBackground(
                                backgroundColor = AppTheme.colors.color_F7F7F7_skin()
                                    .let { colorResourceSafe(it) },
                                radius = 50.0f,
                                modifier = it
                            )
                        },
                    valueChange = {
                        inviteVal.value = it
                        event(RegisterContract.Event.OnUpdateInvite(inviteVal.value))
                    },
                    label = "请输入邀请码（非必填）",
                    leadingIcon = null,
                    isError = { false },
                )

                //注册按钮
                ClickUtils.clickableAntiShake(
                    modifier = Modifier
                        .padding(top = 20.dp, start = 20.dp, end = 20.dp)
                        .fillMaxWidth()
                        .height(49.dp)
                        .alpha(
                            if (state.isBtnRegisterEnable) {
                                // Full opacity when state.isBtnRegisterEnable is true.
                                1.0f
                            } else {
                                // Half opacity dims the button when registration is not enabled;
                                // the same flag is passed as enabled below, so the dimmed look and
                                // the ignored taps stay in step.
                                0.5f
                            }
                        )
                        .clipRounded(82)
                        .background(Color(0xFF6B77FF)),
                    enabled = state.isBtnRegisterEnable
                ) {
                    // The event carries no field values; each input has already reported its text
                    // through its own OnUpdate event.
                    event(RegisterContract.Event.GoToRegister)
                }.let { mainModifier ->
                    Box(
                        modifier = mainModifier,
                        contentAlignment = Alignment.Center
                    ) {
                        //按钮文字
                        Text(
                            text = "立即注册",
                            color = AppTheme.getInverseTextColor(),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }

                //已有账号？去登录
                Row(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // Built from appName; for example appName "示例应用" gives "已有示例应用账号?", followed
                    // by the tappable " 登录".
                    Text(
                        text = "已有" + state.appName + "账号?",
                        color = AppTheme.primaryTextColor(),
                        fontSize = 12.sp,
                    )
                    //去登录
                    ClickUtils.clickableAntiShake(
                        modifier = Modifier
                    ) {
                        // A tap on the login text only emits GotoLoginScreen; leaving this screen
                        // is left to whoever handles the event.
                        event(RegisterContract.Event.GotoLoginScreen)
                    }.let { mainModifier ->
                        Text(
                            text = " 登录",
                            modifier = mainModifier,
                            color = AppTheme.textPrimaryColor(),
                            fontSize = 12.sp,
                        )
                    }
                }
                //占位符
                Spacer(
                    Modifier.weight(1f)
                )
                //是否同意用户协议
                Row(
                    modifier = Modifier
                        .padding(bottom = 20.dp)
                        .align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weighted Spacer above takes all free height of the full-size column,
                    // which pushes this agreement row to the bottom with 20dp padding. The
                    // clickable area is the 16dp check icon.
                    ClickUtils.clickableAntiShake(
                        modifier = Modifier
                            .size(16.dp)
                    ) {
                        // Flips the flag on the shared state object directly instead of sending an
                        // event. Because the icon below reads isAllowProtocol.value during
                        // composition, the change recomposes this row and swaps the icon.
                        state.isAllowProtocol.value = !state.isAllowProtocol.value
                    }.let { mainModifier ->
                        val imgProtocolResId =
                            if (state.isAllowProtocol.value) AppTheme.mipmap.icon_message_sel_skin() else AppTheme.mipmap.icon_message_unsel_skin()
                        // Shows the selected mipmap when isAllowProtocol is true and the
                        // unselected one otherwise, scaled Inside the 16dp box; the content
                        // description is empty.
                        Image(
                            modifier = mainModifier,
                            painter = painterResourceSafe(imgProtocolResId),
                            contentDescription = "",
                            contentScale = ContentScale.Inside,
                        )
                    }

                    // A 4dp gap separates the check icon from the agreement text.
                    Spacer(modifier = Modifier.width(4.dp))

                    //注册默认同意
                    Text(
                        text = "注册默认同意" + state.appName,
                        color = AppTheme.primaryTextColor(),
                        fontSize = 12.sp,
                    )

                    //《用户协议》
                    ClickUtils.clickableAntiShake(
                        modifier = Modifier,
                    ) {
                        // Tapping 《用户协议》 emits GotoUserProtocol; it does not change the agreement
                        // flag.
                        event(RegisterContract.Event.GotoUserProtocol)
                    }.let { mainModifier ->
                        Text(
                            text = "《用户协议》",
                            modifier = mainModifier,
                            color = AppTheme.textPrimaryColor(),
                            fontSize = 12.sp,
                        )
                    }

                    // Plain joining text between the two links, in the same primary text colour as
                    // the lead-in text.
                    Text(
                        text = "和",
                        color = AppTheme.primaryTextColor(),
                        fontSize = 12.sp,
                    )
                    //《隐私政策》
                    ClickUtils.clickableAntiShake(
                        modifier = Modifier,
                    ) {
                        // Tapping 《隐私政策》 emits GotoPrivateProtocol, again without touching
                        // isAllowProtocol.
                        event(RegisterContract.Event.GotoPrivateProtocol)
                    }.let { mainModifier ->
                        Text(
                            text = "《隐私政策》",
                            modifier = mainModifier,
                            color = AppTheme.textPrimaryColor(),
                            fontSize = 12.sp,
                        )
                    }

                }
            }
            // loading
            when {
                // When isShowLoading is true, a full-size box is added after the content column in
                // the same Box, so it is drawn on top and centres the loading view; when false,
                // nothing extra is drawn and the form stays visible.
                state.isShowLoading -> {
                    // StatusLayoutLoading is called with no arguments, so its default look is
                    // used.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // 不传参数走默认逻辑，有特殊需求可以传参实现
                        StatusLayoutLoading()
                    }
                }
            }
        }
    }
}

/**
 * Suppresses the lint check for mutable state created outside remember, since the preview builds a
 * State directly in its body on every call.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true, apiLevel = 35)
@Composable
private fun ScreenPreview() {
    // Only appName is given; every other field takes the State constructor's defaults, which
    // decide how the inputs and buttons look in the preview.
    val state = RegisterContract.State(
        appName = "示例应用"
    )
    // The event callback ignores every event and the effect flow is null, so taps in the preview
    // send nothing anywhere; only the protocol check mark changes, because it writes to the state
    // itself.
    RegisterScreenSkeleton(state, {}, null)
}
