/*
 * Renders the real-name verification page. IdentifyScreen reads the route's `type` argument, gets
 * IdentifyViewModel from Koin with the current user id, and starts `initData` once. It then passes
 * the view model's current state and effect flow to ScreenSkeleton, which wraps the page frame
 * around ScreenContent. ScreenContent draws the form from the state and reports each text edit and
 * the confirm tap as IdentifyContract events, so the view model decides what happens next. Whether
 * each field and the button accept input comes from state flags, which are read on each
 * composition.
 */
package com.im.yxt.ui.screen.identify

import android.annotation.SuppressLint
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme
import com.im.yxt.router.RouterConst
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import unnamed.KBackground
import unnamed.KTitleBarPage
import unnamed.LoginPhoneTextField
import unnamed.Painter
import unnamed.backgroundSecondaryColor
import unnamed.clickableAntiShake
import unnamed.colorResourceSafe
import unnamed.getInverseTextColor
import unnamed.primaryTextColor
import unnamed.backgroundPrimaryColor
import unnamed.textPrimaryColor
import unnamed.themeTextColor

@Composable
fun IdentifyScreen(
    navController: NavHostController, @Suppress("unused") navBackStackEntry: NavBackStackEntry
) {
    // Parses the back stack entry's arguments through the route definition. `type` is read here
    // only to be handed to `initData`.
    val params = RouterConst.MainSite.RoutCompose.identifyRoute.args(navBackStackEntry.arguments)
    val type = params.type

    // Koin calls UserIdParamsProvider to build the constructor parameters, so the view model gets
    // the user id known at creation time. A view model already stored for this back stack entry is
    // reused instead of being created again.
    val viewModel: IdentifyViewModel = koinViewModel(
        parameters = UserIdParamsProvider
    )
    // The constant key makes the effect start once, when the screen enters composition, and not on
    // recomposition. So `initData` is not repeated while the user types. It runs again only if the
    // screen leaves composition and comes back.
    LaunchedEffect("IdentifyScreen"){
        viewModel.initData(type)
    }

    // The form below is drawn from this state snapshot. ScreenContent keeps no copy of its own,
    // apart from the text holders it resyncs from this state.
    val state = viewModel.viewState.value
    val effect = viewModel.effect

    // Events reach `setEvent` through a lambda. ScreenSkeleton and ScreenContent therefore depend
    // only on the contract types, and can run in the preview with IgnoreEventLambda.
    ScreenSkeleton(state, { viewModel.setEvent(it) }, effect)


}

/**
 * Inputs come only from `state` and leave only through `onEvent`. The layout stacks a header image
 * and, laid over it in the same Box, the title, the form card and the tip row.
 */
@Composable
@Suppress("UNUSED_ANONYMOUS_PARAMETER")
private fun ScreenContent(
    state: IdentifyContract.State,
    onEvent: (IdentifyContract.Event) -> Unit,
    effect: Flow<IdentifyContract.Effect>?
){
    var phoneTextFeild by rememberSaveable { mutableStateOf(false) }
    // These holders feed the two text fields. `remember` keeps them across recompositions, but the
    // two assignments below overwrite them from state on each composition.
    val autofocus = remember {
        mutableStateOf("")
    }
    val codeFocus = remember {
        mutableStateOf("")
    }
    // The resync runs on each composition. Example: the user types "a", so `valueChange` stores
    // "a" locally and sends OnUpdateName("a"). If the next state still carries the old name, this
    // line puts the old name back into the field.
    autofocus.value = state.name
    codeFocus.value = state.code

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundSecondaryColor(AppTheme)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // 顶部背景
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {

            // The image is 352dp tall. The Column after it is a later child of the same Box, so
            // the title, card and tip are drawn over the image rather than below it.
            Image(
                painter = Painter(AppTheme.mipmap.icon_identify_top_bg_skin()),
                contentDescription = "title",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(352.dp),
                contentScale = ContentScale.FillWidth

            )

            // The title sits 101dp from the top and the card starts 48dp below the subtitle, so
            // the card overlaps the lower part of the 352dp header image.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // 标题
                Text(
                    text = "实名认证",
                    modifier = Modifier.padding(start = 24.dp, top = 101.dp),
                    color = colorResourceSafe(AppTheme.colors.color_text_inverse_skin()),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.W500,
                )
                Text(
                    text = "更加真实，更受欢迎",
                    modifier = Modifier.padding(start = 24.dp, top = 10.dp),
                    color = colorResourceSafe(AppTheme.colors.color_text_inverse_skin()),
                    fontSize = 16.sp )

                // The card is inset 15dp on each side, so on a screen W wide it is W − 30dp wide.
                // For example, W = 360dp gives a 330dp card.
                Column(
                    modifier =
                    Modifier
                        .padding(top = 48.dp, start = 15.dp, end = 15.dp)
                        .fillMaxWidth()
                        .background(backgroundPrimaryColor(AppTheme), RoundedCornerShape(13.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // 提示
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp)
                            .background(
                                Color(4293324031L),
                                RoundedCornerShape(topStart = 13.dp, topEnd = 13.dp)
                            ),
                        contentAlignment = Alignment.TopStart,

                    ) {

                        // The tip bar rounds only its top corners, matching the card's 13dp top
                        // corners.
                        Text(
                            text = "请您使用有效身份证信息认证",
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(start = 20.dp),
                            color = AppTheme.themeTextColor(),
                            fontSize = 16.sp
                        )
                    }

                    // 姓名
                    Row(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .height(46.dp)
                            .background(backgroundSecondaryColor(AppTheme), RoundedCornerShape(8.dp))
                            .padding(horizontal = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // Insets add up inside the card. Each row's background is 16dp in from
                        // each card edge, and its content a further 10dp in. For a 330dp card that
                        // gives a 298dp background and 278dp for the label and field.
                        Text(
                            text = "姓名",
                            color = primaryTextColor(AppTheme),
                            fontSize = 16.sp,
                        )

                        Box {
                            // The field shows `autofocus.value`. On each change it updates that
                            // holder first, so the text appears at once, then sends OnUpdateName.
                            // `isError` is fixed to false.
                            LoginPhoneTextField(
                                label = "请输入真实姓名",
                                modifier = Modifier
                                    .padding(start = 37.dp, top = 0.dp, end = 0.dp)
                                    .fillMaxWidth()
                                    .height(46.dp),
                                username = autofocus.value,
                                valueChange = {
                                    autofocus.value = it
                                    onEvent(IdentifyContract.Event.OnUpdateName(it))

                                },
                                onFocusChanged = { focusState -> phoneTextFeild = focusState },
                                isError = { false })

                            // 不可编辑时用一层透明控件拦截输入
                            if (!state.nameEnable) {
                                // As the later child of the Box, this Spacer is sized to the Box
                                // by `matchParentSize`, covers the field and takes its taps with
                                // an empty click handler. It exists only while `nameEnable` is
                                // false.
                                Spacer(
                                    modifier = Modifier
                                        .matchParentSize()
                                        .clickableAntiShake { }
                                )
                            }

                        }


                    }

                    // 身份证号
                    Row(
                        modifier = Modifier
                            .padding(top = 17.dp)
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .height(46.dp)
                            .background(backgroundSecondaryColor(AppTheme), RoundedCornerShape(8.dp))
                            .padding(horizontal = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Text(
                            text = "证件号码",
                            color = primaryTextColor(AppTheme),
                            fontSize = 16.sp,)

                        Box {
                            // Follows the same pattern as the name field, but is bound to
                            // `codeFocus` and OnUpdateCode. It uses a 6dp start inset instead of
                            // 37dp and is not given `fillMaxWidth`.
                            LoginPhoneTextField(
                                label = "请输入证件号码",
                                modifier = Modifier
                                    .padding(start = 6.dp, top = 0.dp, end = 10.dp)
                                    .height(46.dp),
                                username = codeFocus.value,
                                valueChange = {
                                    codeFocus.value = it
                                    onEvent(IdentifyContract.Event.OnUpdateCode(it))

                                },
                                onFocusChanged = { focusState -> phoneTextFeild = focusState },
                                isError = { false })

                            // 不可编辑时用一层透明控件拦截输入
                            if (!state.codeEnable) {
                                // Blocks the code field only while `codeEnable` is false,
                                // independently of the name field's flag.
                                Spacer(
                                    modifier = Modifier
                                        .matchParentSize()
                                        .clickableAntiShake { }
                                )
                            }

                        }


                    }

                    // 按钮
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 29.dp, end = 16.dp, bottom = 23.dp)
                            .fillMaxWidth()
                            .height(47.dp)
                            .alpha(if (state.isBtnEnable) 1f else 0.5f)
                            .clip(RoundedCornerShape(8.dp))
                            .background(textPrimaryColor(AppTheme))
                            .clickableAntiShake(enabled = state.isBtnEnable) {
                                // Reached only when `isBtnEnable` is true, because the click
                                // modifier is disabled otherwise; the alpha drops to 0.5 in that
                                // case. OnConfirm carries no field values: the typed text reached
                                // the view model earlier through OnUpdateName and OnUpdateCode.
                                onEvent(IdentifyContract.Event.OnConfirm)
                            },

                        contentAlignment = Alignment.Center,


                        ) {

                        Text(
                            text = "确定",
                            modifier = Modifier.fillMaxWidth(),
                            color = getInverseTextColor(AppTheme),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )


                    }


                }

                // 提示
                Row(
                    modifier = Modifier
                        .padding(start = 15.dp, top = 13.dp, end = 15.dp)
                        .fillMaxWidth()
                        .height(57.dp)
                        .background(backgroundPrimaryColor(AppTheme), RoundedCornerShape(13.dp)),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The 20dp bottom padding makes the icon's box 33dp tall with the 13dp icon at
                    // its top. Centred in the 57dp row, the icon sits 10dp above the row's centre
                    // line, beside the text.
                    Image(
                        painter = Painter(AppTheme.mipmap.icon_identify_tip_skin()),
                        contentDescription = "tip",
                        modifier = Modifier.padding(start = 20.dp, bottom = 20.dp).size(13.dp),
                        contentScale = ContentScale.FillWidth

                    )
                    Text(
                        text = "我们将获取您的姓名、证件号用于认证,成功后您可恢复所有功能使用",
                        modifier = Modifier.padding(start = 4.dp),
                        color = colorResourceSafe(AppTheme.colors.color_text_weak_skin()),
                        fontSize = 14.sp )



                }
            }
        }
    }


}

@SuppressLint("UnrememberedMutableState")
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun ScreenPreview() {
    // Previews the whole page with a default State, events dropped by IgnoreEventLambda and no
    // effect flow, so no view model, Koin or navigation is needed.
    ScreenSkeleton(state = IdentifyContract.State(), onEvent = IgnoreEventLambda, effect = null)
}

/**
 * Page frame shared by the screen and its preview: a background, a title-bar page and
 * ScreenContent inside it.
 */
@Composable
@Suppress("UNUSED_ANONYMOUS_PARAMETER")
private fun ScreenSkeleton(
    state: IdentifyContract.State,
    onEvent: (IdentifyContract.Event) -> Unit,
    effect: Flow<IdentifyContract.Effect>?
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // 内容
        KBackground(color = backgroundPrimaryColor(AppTheme)) {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // `topAppBar` gets an empty lambda, so no bar content is supplied; the body is the
                // form column.
                KTitleBarPage(
                    topAppBar = {
                    },
                    color = backgroundPrimaryColor(AppTheme),
                    content = {

                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // `effect` is passed down unchanged together with `state` and
                            // `onEvent`.
                            ScreenContent(state,onEvent,effect)



                        }




                    },
                )
            }
        }}


}
