/*
 * Shows the teenager-mode password page, with a four-digit secure code field, a confirm button
 * and, in verify mode, a link to close the mode with a verification code. TeenagerPwdScreen reads
 * the type from the route arguments and gets the view model from Koin using the current user id.
 * It calls initData once, then passes the view model's state and event sink to ScreenSkeleton.
 * ScreenSkeleton first checks the back stack's saved state for a close flag and pops the page if
 * it is set, then lays the page out around ScreenContent. ScreenContent keeps the typed digits
 * locally and sends them to the view model only when the user confirms.
 */
package com.im.yxt.ui.screen.main.mine.teenager.teenagerpwd

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.im.yxt.compose.AppTheme
import com.im.yxt.router.RouterConst
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import unnamed.KAuthCodeTextField
import unnamed.KBackground
import unnamed.KTitleBarPage
import unnamed.clickableAntiShake
import unnamed.getInverseTextColor
import unnamed.pageBackgroundColor
import unnamed.primaryTextColor
import unnamed.textPrimaryColor

@Composable
private fun ScreenSkeleton(
    navController: NavController?,
    state: TeenagerPwdContract.State,
    onEvent: (TeenagerPwdContract.Event) -> Unit,
    effect: Flow<TeenagerPwdContract.Effect>?
) {

    // Leave this page when the verification screen reported that teenager mode was closed
    LaunchedEffect(Unit) {
        // remove() reads and clears the flag in one step, so each flag causes only one exit. A
        // missing entry, handle or key gives false, and so does a null navController, as in the
        // previews. The effect runs again whenever this page re-enters composition, for example
        // after returning from the verification screen.
        val verifyClose = navController?.currentBackStackEntry
            ?.savedStateHandle
            ?.remove<Boolean>("verify_teenager_close") ?: false
        if (verifyClose) {
            navController?.navigateUp()
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        KBackground(pageBackgroundColor()) {
            Box(modifier = Modifier.fillMaxSize()) {
                KTitleBarPage(
                    topAppBar = {},
                    color = pageBackgroundColor()
                ) {
                    Column(horizontalAlignment = Alignment.Start) {
                        ScreenContent(state, onEvent, effect)
                    }
                }
            }
        }
    }
}

@Composable
private fun ScreenContent(
    state: TeenagerPwdContract.State,
    onEvent: (TeenagerPwdContract.Event) -> Unit,
    effect: Flow<TeenagerPwdContract.Effect>?
) {

    // Both values are remembered, so they survive recomposition. Only the view model hears about
    // the digits, and only when the user confirms.
    var pwd by remember { mutableStateOf("") }
    // Starts false and is updated only inside onValueChange. This keeps the button locked until
    // the field holds a full code.
    var enabled by remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = Modifier.fillMaxSize().background(pageBackgroundColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The type check comes first, so when type is 1 the first title shows even if isPwdVerify
        // is true. Otherwise isPwdVerify picks between the close title and the set-password title.
        Text(
            text = if (state.type == 1) {
                "输入密码继续使用"
            } else {
                if (state.isPwdVerify) {
                    "关闭青少年模式"
                } else {
                    "设置独立密码"
                }
            },
            modifier = Modifier.padding(top = 40.dp),
            color = primaryTextColor(),
            fontSize = 22.sp,
            fontWeight = FontWeight.W600,
            maxLines = 1
        )

        // maxLength caps input at 4 characters, and enabled is true only at exactly 4. For
        // example, "123" gives false, "1234" gives true, and deleting back to "123" gives false
        // again. The field is locked while state.isChecking is true. The Done key only hides the
        // keyboard and does not confirm.
        KAuthCodeTextField(
            value = pwd,
            onValueChange = {
                pwd = it
                enabled = pwd.length == 4
            },
            modifier = Modifier.padding(top = 34.dp).fillMaxWidth(),
            maxLength = 4,
            height = 44.dp,
            spacing = 8.dp,
            options = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            actions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                }
            ),
            enabled = state.isChecking.not(),
            style = TextStyle(
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            ),
            isSecure = true
        )
        // Alpha is applied before clip and background, so the whole button dims to 0.5 while
        // disabled. The enabled flag passed to clickableAntiShake also blocks clicks in that
        // state.
        Box(
            modifier = Modifier
                .padding(top = 34.dp, start = 20.dp, end = 20.dp)
                .width(240.dp)
                .height(46.dp)
                .alpha(if (enabled) 1.0f else 0.5f)
                .clip(RoundedCornerShape(8.dp))
                .background(color = textPrimaryColor())
                .clickableAntiShake(enabled = enabled) {
                    // Sends the current digits as they are. The field is not cleared here, so
                    // after a failed attempt the same code stays in place.
                    onEvent(TeenagerPwdContract.Event.OnConfirm(pwd))
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "确定",
                color = getInverseTextColor(),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }

        // The forgot-password row depends only on isPwdVerify, not on type.
        if (state.isPwdVerify) {
            Row(
                modifier = Modifier
                    .padding(top = 34.dp)
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "忘记密码？使用",
                    fontSize = 12.sp,
                    color = primaryTextColor()
                )
                Text(
                    text = "验证码关闭",
                    modifier = Modifier
                        .clickableAntiShake {
                            // Only raises the event. Leaving this page is up to the view model.
                            onEvent(TeenagerPwdContract.Event.GotoVerify)
                        },
                    fontSize = 12.sp,
                    color = textPrimaryColor()
                )
            }
        }
    }
}


@Composable
fun TeenagerPwdScreen(
    navController: NavController?,
    navBackStackEntry: NavBackStackEntry
) {

    // Route arguments are parsed from the back stack entry's bundle, and type comes from them.
    val route = RouterConst.MainSite.RoutCompose.teenagerPwdRoute
    val arguments = route.args(navBackStackEntry.arguments)
    val type = arguments.type


    // Koin calls UserIdParametersProvider to build the view model's parameters, which hold the
    // logged-in user id.
    val viewModel: TeenagerPwdViewModel = koinViewModel(
        parameters = UserIdParametersProvider
    )

    // With a constant key, initData runs once each time this screen enters composition, not on
    // every recomposition.
    LaunchedEffect("TeenagerPwdScreen") {
        viewModel.initData(type)
    }


    // The state is read here during composition and passed down. The screen never changes it
    // directly and only sends events through setEvent.
    val state = viewModel.viewState.value
    val effect = viewModel.effect

    ScreenSkeleton(
        navController,
        state = state,
        onEvent = { viewModel.setEvent(it) },
        effect = effect
    )
}

@SuppressLint("UnrememberedMutableState")
@Composable
@Preview(showBackground = true, apiLevel = 35)
private fun ScreenPreview() {
    // Preview of verify mode, showing the close title and the forgot-password row. With a null
    // navController the back-stack check does nothing.
    ScreenSkeleton(
        null,
        state = TeenagerPwdContract.State(
            isPwdVerify = true
        ),
        PreviewEventNoop,
        effect = null,
    )
}

@SuppressLint("UnrememberedMutableState")
@Composable
@Preview(showBackground = true, apiLevel = 35)
private fun ScreenPreview2() {
    // Preview with the default state.
    ScreenSkeleton(
        null,
        state = TeenagerPwdContract.State(),
        PreviewEventNoop2,
        effect = null,
    )
}
