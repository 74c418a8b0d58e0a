/*
 * Draws the account-and-password login screen. Typed account and password text is written straight
 * into mutable values on the passed-in LoginContract.State. Taps on forgot password, login,
 * register and the two agreement links each become a LoginContract.Event handed to sendEvent, so
 * navigation and the login request are handled by whoever supplies that callback. The agreement
 * icon flips state.isAllowProtocol in place without sending an event. A centred loading indicator
 * is stacked over the whole form while state.isShowLoading is true.
 */
package com.im.yxt.ui.screen.login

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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme
import kotlinx.coroutines.flow.Flow
import unnamed.ClipBackgroundModifiers
import unnamed.Color
import unnamed.KBackground
import unnamed.LoginPasswordTextField
import unnamed.LoginPhoneTextField
import unnamed.StatusLayoutLoading
import unnamed.clickableAntiShake
import unnamed.getInverseTextColor
import unnamed.painterResourceSafe
import unnamed.primaryTextColor
import unnamed.roundClip
import unnamed.textPrimaryColor

/**
 * Stateless apart from two saved booleans: every input value comes from state and every action
 * leaves through sendEvent, so the caller owns the logic. The preview drives it with a default
 * State and a no-op callback.
 */
@Composable
fun LoginScreenContent(
    sendEvent: (LoginContract.Event) -> Unit,
    state: LoginContract.State,
    flow: Flow<LoginContract.Effect>?
) {
    val theme = AppTheme

    // rememberSaveable stores these booleans in the saved-instance bundle, so they survive
    // configuration changes such as rotation, unlike plain remember.
    val isPwd = rememberSaveable { mutableStateOf(true) }
    // Both text fields write into this single flag, so it holds whatever the most recent focus
    // callback from either field reported.
    val focus = rememberSaveable { mutableStateOf(false) }

    KBackground(color = Color(theme.colors.color_layer_skin())) {
            // The Box has two children: the form Column and, conditionally, the loading overlay.
            // Later children of a Box are drawn on top, so the overlay covers the form. The status
            // and navigation bar padding keeps both clear of the system bars.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // align(End) pushes this link to the right edge of the Column, and the 14 dp
                    // end padding insets it from that edge.
                    Text(
                        text = "忘记密码", modifier = Modifier.padding(start = 0.dp, top = 56.dp, end = 14.dp, bottom = 0.dp).align(alignment = Alignment.End).clickableAntiShake {
                            sendEvent(
                                LoginContract.Event.GotoForget
                            )
                        }, color = textPrimaryColor(theme), fontSize = 12.sp, fontFamily = FontFamily.Default
                    )
                    Text(
                        text = "账号密码登录",
                        modifier = Modifier.padding(start = 20.dp, top = 30.dp)
                            .align(alignment = Alignment.Start),
                        color = Color(theme.colors.common_grey_800_skin()),
                        fontWeight = FontWeight(500),
                        fontSize = 22.sp
                    )
                    // The rounded fill is built around a modifier that already has padding, width
                    // and height, giving a 49 dp tall field inset 20 dp on each side.
                    LoginPhoneTextField(
                        label = "请输入手机号/用户名",
                        modifier = ClipBackgroundModifiers.roundedBackground(
                            50f,
                            Modifier.padding(start = 20.dp, top = 30.dp, end = 20.dp)
                                .fillMaxWidth().height(49.dp),
                            Color(theme.colors.color_F7F7F7_skin())
                        ),
                        username = state.accountNumber.value,
                        leadingIcon = null,
                        valueChange = {
                            state.accountNumber.value = it.replace(" ", "")
                        }, onFocusChanged = { isFocus ->
                            focus.value = isFocus
                        }, isError = {
                            false
                        })
                    LoginPasswordTextField(
                        placeholder = "请输入密码",
                        modifier = ClipBackgroundModifiers.roundedBackground(
                            50f,
                            Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp)
                                .fillMaxWidth().height(49.dp),
                            Color(theme.colors.color_F7F7F7_skin())
                        ),
                        password = state.pwd.value,
                        valueChange = {
                            state.pwd.value = it.replace(" ", "")
                        }, onFocusChanged = { isFocus ->
                            focus.value = isFocus
                        })
                    // Padding comes first in the chain, so the clip, the fill colour and the click
                    // area all apply to the inner 49 dp strip inset 20 dp on each side. The event
                    // is sent whether or not isAllowProtocol is set, so checking the agreement is
                    // left to the receiver.
                    Box(
                        modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp)
                            .fillMaxWidth()
                            .height(49.dp)
                            .roundClip(82)
                            .background(androidx.compose.ui.graphics.Color(0xFF6B77FF)).clickableAntiShake {
                                sendEvent(LoginContract.Event.GoToLogin)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "登录",
                            modifier = Modifier.fillMaxWidth(),
                            color = getInverseTextColor(theme),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                    // The Row takes only the width of its two texts, and CenterHorizontally
                    // centres that pair under the button.
                    Row(
                        modifier = Modifier.padding(top = 20.dp).align(Alignment.CenterHorizontally),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "没有账户？", color = primaryTextColor(theme), fontSize = 12.sp
                        )
                        Text(
                            text = "马上注册", modifier = Modifier.clickableAntiShake {
                                sendEvent(LoginContract.Event.GotoRegister)
                            }, color = textPrimaryColor(theme), fontSize = 12.sp
                        )
                    }
                    // Because the Column fills the screen, this weighted spacer takes all the
                    // leftover height and pushes the agreement row to the bottom edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Row(
                        modifier = Modifier.padding(bottom = 20.dp).align(Alignment.CenterHorizontally),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A tap flips isAllowProtocol, and the painter below is picked from that
                        // same value, so the icon shows the selected or unselected image to match
                        // it.
                        Image(
                            modifier = Modifier.size(16.dp).clickableAntiShake {
                                state.isAllowProtocol.value = !state.isAllowProtocol.value
                            },
                            painter = painterResourceSafe(
                                if (state.isAllowProtocol.value) {
                                    theme.mipmap.icon_message_sel_skin()
                                } else {
                                    theme.mipmap.icon_message_unsel_skin()
                                }
                            ), contentDescription = "", contentScale = ContentScale.Inside
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // The app name from state is inserted after the fixed prefix, so the row
                        // reads as agreeing to that app's user agreement and privacy policy.
                        Text(
                            text = "同意${state.appName}",
                            color = primaryTextColor(theme),
                            fontSize = 12.sp
                        )
                        Text(text = "《用户协议》", modifier = Modifier.clickableAntiShake {
                            sendEvent(
                                LoginContract.Event.GotoUserProtocol
                            )
                        }, color = textPrimaryColor(theme), fontSize = 12.sp)
                        Text(text = "和", color = primaryTextColor(theme), fontSize = 12.sp)
                        Text(
                            text = "《隐私政策》", modifier = Modifier.clickableAntiShake {
                                sendEvent(
                                    LoginContract.Event.GotoPrivateProtocol
                                )
                            }, color = textPrimaryColor(theme), fontSize = 12.sp
                        )
                    }
                }
                // The overlay sits inside the outer Box after the Column, so it is drawn over the
                // form for as long as isShowLoading stays true.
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
}

/**
 * The preview renders with default State values, a callback that ignores every event, and no
 * effect flow.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewLoginLight() {
    LoginScreenContent(
        sendEvent = { },
        state = LoginContract.State(),
        flow = null
    )
}
