/*
 * Builds a Compose screen where the user enters a phone number and a verification code, asks for a
 * code to be sent, and confirms. VerifyScreen reads a type argument from the navigation entry and
 * gets a VerifyViewModel from Koin, built with the logged-in user's id. It starts the view model
 * with initData, then hands its state, an event callback and its effect flow to ScreenSkeleton.
 * ScreenSkeleton collects the effects, lays out the titled page around ScreenContent and overlays
 * a captcha bottom dialog when the state asks for one. ScreenContent draws the fields and buttons
 * from the state and turns each edit or click into a VerifyContract.Event, deciding nothing
 * itself.
 */
package com.im.yxt.ui.screen.main.mine.teenager.verify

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.login.register.CreateCaptchaBottomDialogContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import unnamed.KBackground
import unnamed.KTitleBar
import unnamed.KTitleBarPage
import unnamed.LoginPhoneTextField
import unnamed.NavHolder
import unnamed.NormalBottomDialog
import unnamed.clickableAntiShake
import unnamed.backgroundPrimaryColor
import unnamed.primaryTextColor
import unnamed.textPrimaryColor
import unnamed.inverseTextColor
import unnamed.backgroundSecondaryColor

@Composable
fun VerifyScreen(
    navController: NavHostController?,
    navBackStackEntry: NavBackStackEntry
) {
    val verifyRoute = RouterConst.MainSite.RoutCompose.verifyRoute
    // The route object parses the back-stack entry's argument bundle, and only its type value is
    // used here, as the argument to initData.
    val args = verifyRoute.args(navBackStackEntry.arguments)
    val type = args.type

    // Koin calls this lambda when it creates the view model, so the user id is read at that
    // moment; with no login info an empty id is passed instead.
    val parametersProvider: () -> ParametersHolder = {
        val userId = DataCenter.loginInfo?.userId ?: ""
        parametersOf(userId)
    }

    val viewModel: VerifyViewModel = koinViewModel(
        parameters = parametersProvider
    )
    // The constant key keeps initData from running again on recomposition; it runs once each time
    // this screen enters composition.
    LaunchedEffect("VerifyScreen") {
        viewModel.initData(type)
    }
    val state = viewModel.viewState.value
    val effect = viewModel.effect

    ScreenSkeleton(navController, state, { viewModel.setEvent(it) }, effect)
}

@Composable
private fun ScreenSkeleton(
    navController: NavHostController?,
    state: VerifyContract.State,
    onEvent: (VerifyContract.Event) -> Unit,
    effect: Flow<VerifyContract.Effect>?
) {
    // The effect flow is the key, so collection restarts only if a different flow is passed;
    // collectLatest cancels the handling of an earlier effect when a newer one arrives. In the
    // preview the flow is null and nothing is collected.
    LaunchedEffect(effect) {
        effect?.collectLatest {
            when (it) {
                is VerifyContract.Effect.PopTeenagerScreen -> {
                    // The close flag is written on the entry below this one, which is current after
                    // the pop: the password screen reads "verify_teenager_close" from there.
                    navController?.previousBackStackEntry?.savedStateHandle?.set("verify_teenager_close", true)
                    // The pop goes through NavHolder.navController, while the flag above is
                    // written through the navController parameter, so the two steps depend on
                    // different controllers being non-null.
                    NavHolder.navController?.popBackStack()
                }
            }
        }
    }

    // The outer Box stacks its children, so the captcha dialog declared after the page is drawn
    // over it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        KBackground(AppTheme.backgroundPrimaryColor) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                KTitleBarPage(
                    topAppBar = { KTitleBar("") },
                    color = AppTheme.backgroundPrimaryColor
                ) {
                    Column(
                        horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top
                    ) {
                        ScreenContent(
                            state = state,
                            onEvent = onEvent,
                            effect = effect
                        )
                    }
                }
            }
        }

        // The captcha must be non-null as well as requested, because it is passed straight into
        // the dialog content.
        if (state.isShowCaptcha && state.captcha != null) {
            // The content's dismiss and the dialog's dismiss both send OnDismissCaptcha. The dialog's
            // confirm and cancel callbacks do nothing; the captcha answer arrives only through the
            // content's onConfirm.
            NormalBottomDialog(
                content = {
                    CreateCaptchaBottomDialogContent(
                        state.captcha,
                        onDismiss = { onEvent(VerifyContract.Event.OnDismissCaptcha) },
                        onConfirm = { captchaInput ->
                            onEvent(VerifyContract.Event.OnConfirmCaptcha(captchaInput))
                        }
                    )
                },
                cancelText = "",
                confirmText = "",
                cancelable = true,
                onConfirm = {},
                onCancel = {},
            ) { 
                onEvent(VerifyContract.Event.OnDismissCaptcha) 
            }
        }
    }
}

@Composable
private fun ScreenContent(
    state: VerifyContract.State,
    onEvent: (VerifyContract.Event) -> Unit,
    effect: Flow<VerifyContract.Effect>?
) {
    // Shared focus flag written by both input fields
    val hasFocus = rememberSaveable { mutableStateOf(false) }

    // These local states hold the field text. They are overwritten from the view model's state on
    // every recomposition, so state.phoneNo and state.code decide what is shown.
    val phoneState = remember { mutableStateOf("") }
    val codeState = remember { mutableStateOf("") }

    // Example: typing "1" sets phoneState to "1" at once and sends OnUpdatePhone("1"). The next
    // recomposition copies state.phoneNo back, so if the view model does not store "1", the field
    // reverts.
    phoneState.value = state.phoneNo
    codeState.value = state.code

    val colorAuxiliaryArea = AppTheme.backgroundPrimaryColor
    val colorPrimaryText = AppTheme.primaryTextColor
    val colorTextPrimary = AppTheme.textPrimaryColor
    val colorInverseTextColor = AppTheme.inverseTextColor()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.backgroundSecondaryColor),
        horizontalAlignment = Alignment.CenterHorizontally,

        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .height(46.dp)
                .background(colorAuxiliaryArea)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "手机号",
                modifier = Modifier,
                color = colorPrimaryText,
                fontSize = 16.sp,
            )

            // The field fills the rest of the row after the label, offset by 30dp of start
            // padding.
            LoginPhoneTextField(
                label = "请输入手机号",
                modifier = Modifier
                    .padding(start = 30.dp, top = 0.dp, end = 0.dp)
                    .fillMaxWidth()
                    .height(46.dp),
                username = phoneState.value,
                valueChange = {
                    phoneState.value = it
                    onEvent(VerifyContract.Event.OnUpdatePhone(it))
                },
                onFocusChanged = { hasFocus.value = it },
                isError = { false }
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp)
                .background(colorAuxiliaryArea)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "验证码",
                modifier = Modifier,
                color = colorPrimaryText,
                fontSize = 16.sp,
            )

            // weight(1f) gives this field only the width left after the label and the fixed 80dp
            // button, because a Row measures its unweighted children first. This keeps the
            // send-code button inside the row.
            LoginPhoneTextField(
                label = "请输入验证码",
                modifier = Modifier
                    .padding(start = 30.dp, top = 0.dp, end = 10.dp)
                    .height(46.dp)
                    .weight(1f),
                username = codeState.value,
                valueChange = {
                    codeState.value = it
                    onEvent(VerifyContract.Event.OnUpdateCode(it))
                },
                onFocusChanged = { hasFocus.value = it },
                isError = { false }
            )

            // While isBtnCodeEnable is false the button is drawn at half opacity and
            // clickableAntiShake gets enabled = false, so it looks disabled and SendCode is not
            // sent.
            Box(
                modifier = Modifier
                    .width(80.dp)
                    .height(25.dp)
                    .alpha(if (state.isBtnCodeEnable) 1.0f else 0.5f)
                    .clip(RoundedCornerShape(4.dp))
                    .background(colorTextPrimary)
                    .clickableAntiShake(
                        enabled = state.isBtnCodeEnable,
                        onClick = {
                            onEvent(VerifyContract.Event.SendCode)
                        },

                    ),
                contentAlignment = Alignment.Center
            ) {
                // The button text comes from the state's countDownTips, so the view model sets
                // both the idle label and any countdown text.
                Text(
                    text = state.countDownTips,
                    color = colorInverseTextColor,
                    fontSize = 12.sp,
                )
            }
        }

        // The confirm button follows the same rule with isBtnEnable: half opacity when false, and
        // OnConfirm is sent only when it is true.
        Box(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, top = 34.dp)
                .fillMaxWidth()
                .height(49.dp)
                .alpha(if (state.isBtnEnable) 1.0f else 0.5f)
                .clip(RoundedCornerShape(8.dp))
                .background(colorTextPrimary)
                .clickableAntiShake(
                    enabled = state.isBtnEnable,
                    onClick = {
                        onEvent(VerifyContract.Event.OnConfirm)
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "确定",
                modifier = Modifier.fillMaxWidth(),
                color = colorInverseTextColor,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The preview passes a null controller, a no-op event handler and a null effect flow, so only the
 * layout for a default State is drawn and no navigation code runs.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun ScreenPreview() {
    ScreenSkeleton(null, VerifyContract.State(), {}, null)
}
