/*
 * Builds the change-password screen in Compose. ModifyPwdScreen reads the route's type argument,
 * gets ModifyPwdViewModel from Koin with the login user id as parameter, calls initData once, and
 * passes the view model's state, its setEvent sink and its effect flow to ScreenSkeleton.
 * ScreenSkeleton frames ScreenContent, which shows three password fields and a submit button and
 * turns each edit and the submit tap into a ModifyPwdContract event. The preview reuses the same
 * skeleton with a default State and a handler that drops every event.
 */
package com.im.yxt.ui.screen.main.mine.modifypwd

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.im.yxt.compose.AppTheme
import com.im.yxt.router.RouterConst
import unnamed.ClipBackgroundModifiers
import unnamed.KBackground
import unnamed.KTitleBarPage
import unnamed.LoginPasswordTextField
import unnamed.clickableAntiShake
import unnamed.colorResourceSafe
import unnamed.getInverseTextColor
import unnamed.pageBackgroundColor
import unnamed.roundCorner
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel

@Composable
fun ModifyPwdScreen(   
    navController: NavHostController,  
    navBackStackEntry: NavBackStackEntry)  {  
  
    // Parses this route's arguments from the back-stack entry's bundle. Only type is used, and it
    // goes to initData below.
    val args = RouterConst.MainSite.RoutCompose.modifyPwdRoute.args(navBackStackEntry.arguments)  
    val type = args.type  
  
    // Koin calls UserIdParamsProvider to build the constructor parameters, so the view model gets
    // the current login userId, or an empty string.
    val viewModel: ModifyPwdViewModel = koinViewModel(parameters = UserIdParamsProvider)  
    // The key is constant, so initData runs once when this composable enters composition and not
    // on recompositions. A later change of type while the screen stays composed would not rerun
    // it.
    LaunchedEffect("ModifyPwdScreen") {  
        viewModel.initData(type)  
    }  
  
    // Passes the state value read now, setEvent as the single event sink, and the effect flow.
    ScreenSkeleton(  
        viewModel.viewState.value,  
        viewModel::setEvent,  
        viewModel.effect  
    )  
}  

/**  
 * 展示正常的屏幕内容  
 */
@Composable  
private fun ScreenContent(  
    uiState: ModifyPwdContract.State,  
    onEvent: (ModifyPwdContract.Event) -> Unit,  
    effect: Flow<ModifyPwdContract.Effect>?  
) {  
   // rememberSaveable keeps this flag across configuration changes. All three fields' focus
   // callbacks write it, so it holds the last focus change reported by any field.
   var isInputting = rememberSaveable {  
        FalseStateFactory()
    }  
  
    // These are local mirrors of the three inputs. Plain remember is enough because the
    // assignments below overwrite them from uiState on every recomposition.
    val oldPwdCombatText = remember {  
        mutableStateOf("")  
    }  
  
    val pwdCombatText = remember {  
        mutableStateOf("")  
    }  
  
    val confirmPwdCombatText = remember {  
        mutableStateOf("")  
    }  
  
    // uiState is the source of truth. For example, typing 'a' sets the local value and sends
    // OnUpdateOldPwd("a"), but the next recomposition shows whatever uiState.oldPwd holds. A
    // keystroke persists only if the view model echoes it back into State.
    oldPwdCombatText.value = uiState.oldPwd  
    pwdCombatText.value = uiState.pwd  
    confirmPwdCombatText.value = uiState.confirmPwd  

    AppTheme.let { appTheme ->
        Column(  
            modifier = Modifier  
                .fillMaxSize()  
                .background(pageBackgroundColor(appTheme)),  
            verticalArrangement = Arrangement.Top,  
            horizontalAlignment = Alignment.CenterHorizontally  
        ) {  
            // Status-bar and navigation-bar insets are applied here, so the content starts below
            // the status bar and ends above the navigation bar.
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
                    horizontalAlignment = Alignment.Start,  
                ) {  
                    Text(  
                        "修改密码",  
                        modifier = Modifier.padding(20.dp,20.dp,0.dp,0.dp).align(Alignment.Start),  
                        color = colorResourceSafe(appTheme.colors.common_grey_800_skin()),  
                        fontSize = 22.sp,  
                        fontWeight = FontWeight.Medium  
                    )  
  
                    // Old-password field. Each edit updates the local mirror and sends
                    // OnUpdateOldPwd. All three fields use the same 20dp side and top padding and
                    // a 49dp height.
                    LoginPasswordTextField(  
                        "请输入原密码",  
                        ClipBackgroundModifiers.roundedBackground(50f, Modifier
                                .padding(20.dp, 20.dp, 20.dp, 0.dp)
                                .fillMaxWidth()
                                .height(49.dp)
                                , colorResourceSafe(appTheme.colors.color_F7F7F7_skin()))  
                            ,oldPwdCombatText.value,  
  
                        valueChange = {  
                            oldPwdCombatText.value = it  
                            onEvent(ModifyPwdContract.Event.OnUpdateOldPwd(it))  
                        },  
                        onFocusChanged = { focused ->  
                            isInputting.value = focused  
                        }  
                    )  
                    // New-password field. The 8-20 rule appears only in the hint text; the submit
                    // button's enabled state comes solely from uiState.isBtnRegisterEnable.
                    LoginPasswordTextField(  
                        "新密码 8-20位字母和数字组合",  
                        ClipBackgroundModifiers.roundedBackground(50f, Modifier
                                .padding(20.dp, 20.dp, 20.dp, 0.dp)
                                .fillMaxWidth()
                                .height(49.dp)
                                , colorResourceSafe(appTheme.colors.color_F7F7F7_skin()))
                            ,  
                        pwdCombatText.value,  
  
                        valueChange = {  
                            pwdCombatText.value = it  
                            onEvent(ModifyPwdContract.Event.OnUpdatePwd(it))  
                        },  
                        onFocusChanged = { focused ->  
                            isInputting.value = focused  
                        }  
                    )  

                    // Confirmation field, wired like the others but sending OnUpdateConfirmPwd.
                    LoginPasswordTextField(  
                        "请再次确定密码",  
                        ClipBackgroundModifiers.roundedBackground(50f, Modifier
                                .padding(20.dp, 20.dp, 20.dp, 0.dp)
                                .fillMaxWidth()
                                .height(49.dp)
                                , colorResourceSafe(appTheme.colors.color_F7F7F7_skin()))
                        ,  
                        confirmPwdCombatText.value,  
  
                        valueChange = {  
                            confirmPwdCombatText.value = it  
                            onEvent(ModifyPwdContract.Event.OnUpdateConfirmPwd(it))  
                        },  
                        onFocusChanged = { focused ->  
                            isInputting.value = focused  
                        }  
                    )  
                    // Padding comes first in the modifier chain, so the background and the click
                    // area cover only the inner 49dp strip. While isBtnRegisterEnable is false,
                    // alpha drops to 0.5 and clickableAntiShake receives the same flag as enabled.
                    Box(  
                        modifier = Modifier  
                            .padding(20.dp, 20.dp, 20.dp, 0.dp)
                            .fillMaxWidth()
                            .height(49.dp)
                            .alpha(if (uiState.isBtnRegisterEnable) 1.0f else 0.5f)
                            .roundCorner(82)
                            .background(Color(0xFF6B77FF))
                            .clickableAntiShake(  
                                enabled = uiState.isBtnRegisterEnable  
                            ) {  
                                // The event carries no password values, only the request to
                                // submit.
                                onEvent(ModifyPwdContract.Event.ModifyPwd)  
                            },  
                        contentAlignment = Alignment.Center  
                    ) {  
                        // The label fills the button's width so that TextAlign.Center centres it
                        // horizontally. The Box's contentAlignment centres it vertically.
                        Text(  
                            "修改密码",  
                            modifier = Modifier  
                                .fillMaxWidth(),  
                            color = appTheme.getInverseTextColor(),  
                            fontSize = 16.sp,  
                            textAlign = TextAlign.Center  
                        )  
                    }  
                    // Weighted spacer that takes the column's remaining height below the button.
                    Spacer(modifier = Modifier.weight(1f))  
  
                }  
            }  
        }  
    }  
}  
  
/**
 * Renders the default State through the same skeleton, with events dropped and no effect flow.
 */
@Preview(showBackground = true, apiLevel = 35)  
@Composable  
@SuppressLint("UnrememberedMutableState")
private fun ScreenPreview() {  
    var state = ModifyPwdContract.State()  
    ScreenSkeleton(  
        state,  
        EmptyEventHandler,  
        null  
    )  
}  
  
/**
 * Outer frame shared by the screen and the preview: a full-size box, then KBackground and
 * KTitleBarPage, both given the theme's page background colour. The topAppBar slot is empty, and
 * the inner column holds ScreenContent.
 */
@Composable  
private fun ScreenSkeleton(  
    state: ModifyPwdContract.State,  
    onEvent: (ModifyPwdContract.Event) -> Unit,  
    effect: Flow<ModifyPwdContract.Effect>?  
) {  
    Box(modifier = Modifier.fillMaxSize()) {  
        KBackground(pageBackgroundColor(AppTheme)) {  
            Box(  
                modifier = Modifier.fillMaxSize(),  
                contentAlignment = Alignment.TopStart  
            ) {  
                KTitleBarPage(  
                    topAppBar = { },  
                    color = pageBackgroundColor(AppTheme)  
                ) {  
                    Column(  
                        modifier = Modifier,  
                        verticalArrangement = Arrangement.Top,  
                        horizontalAlignment = Alignment.Start  
                    ) {  
                        ScreenContent(state, onEvent, effect)  
                    }  
                }  
            }  
        }  
    }  
}
