/*
 * Lays out the forgot-password form as a stateless Compose screen driven by ForgetPwdContract.
 * ForgetScreenSkeleton builds the skinned background, the system-bar insets and a title-bar page,
 * then hands state, event and effect to ScreenContent. ScreenContent copies the four text values
 * from State into local holders on each recomposition. Each edit updates its local holder and also
 * sends the matching Event, so the contract's state stays the source of truth. Taps on send-code
 * and modify-password go out as events, their enabled flags and countdown text come from State,
 * and a loading indicator covers the form while state.isShowLoading is true.
 */
package com.im.yxt.ui.screen.login.forget

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme
import com.im.yxt.ui.screen.login.register.PhoneCodeTextField
import kotlinx.coroutines.flow.Flow
import unnamed.Color
import unnamed.KBackground
import unnamed.KTitleBarPage
import unnamed.LoginPasswordTextField
import unnamed.LoginPhoneTextField
import unnamed.StatusLayoutLoading
import unnamed.clickableAntiShake

/**
 * Outer shell of the screen; it adds only background, insets and page chrome, and all form content
 * and input handling sit in ScreenContent.
 */
@Composable
fun ForgetScreenSkeleton(
    state: ForgetPwdContract.State,
    event: (ForgetPwdContract.Event) -> Unit,
    effect: Flow<ForgetPwdContract.Effect>?,
) {
    // 根布局
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The same skin background color goes to KBackground and to KTitleBarPage below, so the
        // page container and its background match.
        KBackground(AppTheme.colors.color_background_skin().Color()) {
            // Status-bar and navigation-bar padding sit on this inner Box rather than on the root
            // Box, so the form content is kept clear of the system bars.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding(),
                contentAlignment = Alignment.TopStart
            ) {
                // topAppBar is an empty lambda, so no title bar content is supplied; the "忘记密码"
                // heading is drawn inside ScreenContent instead.
                KTitleBarPage(
                    // 标题栏为空
                    topAppBar = {},
                    color = AppTheme.colors.color_background_skin().Color(),
                ) {
                    Column(
                        horizontalAlignment = Alignment.Start
                    ) {
                        ScreenContent(state, event, effect)
                    }
                }
            }
        }
    }
}
@Composable
private fun ScreenContent(
    state: ForgetPwdContract.State,
    event: (ForgetPwdContract.Event) -> Unit,
    effect: Flow<ForgetPwdContract.Effect>?,
) {
    // 是否获取焦点
    val isFocused = rememberSaveable { mutableStateOf(false) }

    // 使用状态, 实现被动输入
    val phoneNo = remember { mutableStateOf("") }
    // The holders use plain remember, not rememberSaveable, because the assignments below
    // overwrite them from state on each recomposition, so a recreated holder is refilled from the
    // contract's state.
    val code = remember { mutableStateOf("") }
    val pwd = remember { mutableStateOf("") }
    val confirmPwd = remember { mutableStateOf("") }

    // 被动输入
    phoneNo.value = state.phoneNo
    // Passive input: the State value replaces whatever the field last wrote. For example, typing
    // "138" sets phoneNo to "138" and sends OnUpdatePhone("138"). If the handler left
    // state.phoneNo at "13", the next recomposition puts "13" back into the field.
    code.value = state.code
    pwd.value = state.pwd
    confirmPwd.value = state.confirmPwd

    // 主题
    val theme = AppTheme

    // The skin background is painted again on this column, so the content area gets the same color
    // as the page behind it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(theme.colors.color_background_skin().Color()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // This Box stacks the form column and the optional loading view; children placed later are
        // drawn on top of earlier ones.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {

            Column(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalAlignment = Alignment.Start
            ) {
                // Heading text. The title bar above is empty, so this is the only visible title on
                // the screen.
                Text(
                    modifier = Modifier
                        .padding(
                            start = 20.dp,
                            top = 20.dp
                        )
                        .align(Alignment.Start), // 左对齐
                    text = "忘记密码",
                    color = theme.colors.common_grey_800_skin().Color(),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Medium,
                )

                // Each edit writes the holder first, so the field shows the new text at once, then
                // reports it through OnUpdatePhone; focus changes only update isFocused.
                LoginPhoneTextField(
                    modifier = Modifier
                        .padding(
                            start = 20.dp,
                            top = 30.dp,
                            end = 20.dp
                        )
                        .fillMaxWidth()
                        .height(49.dp)
                        // 背景样式
                        .background(
                            theme.colors.color_F7F7F7_skin().Color(),
                            RoundedCornerShape(50.dp)
                        ),

                    isError = { false },
                    label = "请输入手机号",

                    username = phoneNo.value,
                    valueChange = { newValue ->
                        phoneNo.value = newValue // 使用状态, 实现被动输入
                        event(ForgetPwdContract.Event.OnUpdatePhone(newValue))
                    },
                    onFocusChanged = {
                        isFocused.value = it
                    }
                )

                // countDownTips and isBtnCodeEnable come straight from State, so the contract
                // decides the countdown text and whether the send-code button accepts taps. The
                // lambda passed as event receives a Boolean and stores it in isFocused, the same
                // way the other fields' onFocusChanged callbacks do.
                PhoneCodeTextField(
                    modifier = Modifier
                        .padding(
                            start = 20.dp,
                            end = 20.dp,
                            top = 20.dp
                        )
                        .fillMaxWidth()
                        .height(49.dp)
                        // 背景样式
                        .background(
                            theme.colors.color_F7F7F7_skin().Color(),
                            RoundedCornerShape(50.dp)
                        ),

                    isError = { false },

                    placeholder = "请输入短信验证码",

                    countDownTips = state.countDownTips,

                    value = code.value,
                    onValueChange = {
                        code.value = it // 使用状态, 实现被动输入
                        event(ForgetPwdContract.Event.OnUpdateCode(it))
                    },
                    event = {
                        isFocused.value = it
                    },

                    isBtnCodeEnable = state.isBtnCodeEnable, // 是否可点击
                    onSendCode = {
                        event(ForgetPwdContract.Event.SendCode)
                    },
                )

                // New-password field; edits are reported through OnUpdatePwd. The placeholder
                // states the 8-20 letter-and-digit rule, but this composable makes no check of it,
                // so any validation happens where the event is handled.
                LoginPasswordTextField(
                    modifier = Modifier
                        .padding(
                            start = 20.dp,
                            end = 20.dp,
                            top = 20.dp
                        )
                        .fillMaxWidth()
                        .height(49.dp)
                        // 背景样式
                        .background(
                            theme.colors.color_F7F7F7_skin().Color(),
                            RoundedCornerShape(50.dp)
                        ),

                    placeholder = "新密码 8-20位字母和数字组合",

                    password = pwd.value,
                    valueChange = {
                        pwd.value = it // 使用状态, 实现被动输入
                        event(ForgetPwdContract.Event.OnUpdatePwd(it))
                    },
                    onFocusChanged = {
                        isFocused.value = it
                    }
                )

                // Confirmation field; edits go out as OnUpdateConfirmPwd, and comparing it with
                // the new password is not done in this composable.
                LoginPasswordTextField(
                    modifier = Modifier
                        .padding(
                            start = 20.dp,
                            end = 20.dp,
                            top = 20.dp
                        )
                        .fillMaxWidth()
                        .height(49.dp)
                        // 背景样式
                        .background(
                            theme.colors.color_F7F7F7_skin().Color(),
                            RoundedCornerShape(50.dp)
                        ),

                    placeholder = "再次确认密码",

                    password = confirmPwd.value,
                    valueChange = {
                        confirmPwd.value = it // 使用状态, 实现被动输入
                        event(ForgetPwdContract.Event.OnUpdateConfirmPwd(it))
                    },
                    onFocusChanged = {
                        isFocused.value = it
                    }
                )

                // 修改密码按钮
                Box(
                    modifier = Modifier
                        .padding(
                            start = 20.dp,
                            end = 20.dp,
                            top = 20.dp
                        )
                        .fillMaxWidth()
                        .height(49.dp)
                        .alpha(
                            alpha = if (state.isBtnRegisterEnable) 1f else 0.5f
                        )
                        .clip(
                            shape = RoundedCornerShape(82)
                        )
                        .background(
                            Color(0xFF6B77FF)
                        )
                        .clickableAntiShake(
                            enabled = state.isBtnRegisterEnable,
                            onClick = {
                                event(ForgetPwdContract.Event.ModifyPwd)
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Label of the modify-password button. When state.isBtnRegisterEnable is
                    // false, the Box around it drops to alpha 0.5 and clickableAntiShake is
                    // disabled, so one flag controls both the look and the behaviour.
                    // RoundedCornerShape(82) is the Int overload, which takes a percentage rather
                    // than dp. Because clip comes before background, the fill follows the rounded
                    // shape. An enabled tap sends ModifyPwd.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = "修改密码",
                        color = theme.colors.common_basic_white_skin().Color(),

                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                }

                // weight(1f) takes all the remaining height in the column, so the fields and the
                // button stay packed at the top of the screen.
                Spacer(modifier = Modifier.weight(1f))
            } // 垂直布局结束

            // 显示加载框
            if (state.isShowLoading) {
                // This Box comes after the form column inside the same Box, so the centered
                // loading view is drawn over the form for as long as isShowLoading is true.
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
}
/**
 * The preview renders a default State with a no-op event lambda and a null effect, so input does
 * nothing here; the lint suppression silences the unremembered-mutable-state check for this
 * function.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
@Preview(apiLevel = 35, showBackground = true)
private fun ScreenPreview() {
    ForgetScreenSkeleton(
        state = ForgetPwdContract.State(),
        event = {},
        null
    )
}
