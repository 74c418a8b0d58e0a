/*
 * Builds a Compose screen for editing one text value, where the route arguments pick a numeric
 * type and the placeholder content. InputScreen reads those arguments, gets InputViewModel from
 * Koin, starts its initData once, and passes the view model's state, an event callback and its
 * effect flow to ScreenSkeleton. ScreenSkeleton draws the title bar, whose right-hand text sends
 * OnConfirmClick, and ScreenContent picks a tall multi-line field for types 5 and 2 or a boxed
 * field for every other type. Both fields copy state.input into local state on each recomposition,
 * may refuse edits that grow past a per-type limit counted by countCharacters, and report each
 * accepted edit with UpdateInput.
 */
package com.im.yxt.ui.screen.input

import android.annotation.SuppressLint
import android.icu.text.BreakIterator
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.Color
import unnamed.CustomTextField
import androidx.navigation.NavBackStackEntry
import unnamed.KBackground
import unnamed.KNavTitleCustomAppBar
import unnamed.KOutlinedTextField
import unnamed.KTitleBarPage
import unnamed.NavHolder
import unnamed.clickableAntiShake
import unnamed.colorResourceSafe
import androidx.navigation.NavHostController
import unnamed.themeSubtleTextColor
import unnamed.primaryTextColor
import unnamed.backgroundPrimaryColor

@Composable
fun InputScreen(
    navController: NavHostController?,
    navBackStackEntry: NavBackStackEntry
) {
    // The route's type and content come from the back stack entry's arguments, so this screen
    // depends on the caller having navigated with them.
    val args = RouterConst.MainSite.RoutCompose.inputScreenRoute.args(navBackStackEntry.arguments)
    val type = args.type
    val content = args.content
    // The view model gets the logged-in user id as its Koin parameter; when DataCenter.loginInfo
    // is null an empty string is passed instead.
    val viewModel: InputViewModel = koinViewModel {
        parametersOf(DataCenter.loginInfo?.userId ?: "")
    }
    // The key is a constant string, so initData runs once when the screen enters composition and
    // is not rerun by later recompositions.
    LaunchedEffect("InputScreen") {
        viewModel.initData(type, content)
    }
    // UI events go straight to setEvent, so all input and confirm handling is decided by the view
    // model, not by these composables.
    ScreenSkeleton(viewModel.viewState.value, { viewModel.setEvent(it) }, viewModel.effect)
}

@Composable
private fun ScreenSkeleton(
    state: InputContract.State,
    onEvent: (InputContract.Event) -> Unit,
    flow: Flow<InputContract.Effect>?
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        KBackground(AppTheme.backgroundPrimaryColor) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // The title bar is given the same background colour as the page behind it.
                val contentColorSkin = AppTheme.backgroundPrimaryColor
                KTitleBarPage(
                    topAppBar = {
                        KNavTitleCustomAppBar(
                            title = state.title,
                            onBack = { NavHolder.instance()?.popBackStack() },
                            rightContent = {
                                Box(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .padding(end = 15.dp)
                                        .clickableAntiShake {
                                            // Tapping the right-hand text only sends
                                            // OnConfirmClick; what is saved or where the screen
                                            // goes next is left to the view model.
                                            onEvent(InputContract.Event.OnConfirmClick)
                                        },
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = state.rightText,
                                        modifier = Modifier,
                                        color = AppTheme.themeSubtleTextColor,
                                        fontSize = 16.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                }
                            }
                        )
                    },
                    color = contentColorSkin
                ) {
                    Column {
                        ScreenContent(state, onEvent, flow)
                    }
                }
            }
        }
    }
}

@Composable
private fun ScreenContent(
    state: InputContract.State,
    onEvent: (InputContract.Event) -> Unit,
    flow: Flow<InputContract.Effect>?
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppTheme.backgroundPrimaryColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 类型5和类型2使用多行输入框，其余类型使用单行输入框
        if (state.type == 5 || state.type == 2) {
            // Type 5 is capped at 20 characters and type 2 has no cap, both handled inside
            // InputContentSignature.
            InputContentSignature(state, onEvent)
        } else {
            InputContent(state, onEvent)
        }
    }
}

@Composable
fun InputContent(
    state: InputContract.State,
    event: (InputContract.Event) -> Unit
) {
    // Local copy of the text shown in the field; it is written from state.input on every
    // recomposition below.
    val value = remember { mutableStateOf("") }
    // Tracks focus from onFocusChanged, and only drives the border: divider colour while focused,
    // transparent otherwise.
    val is_Input = remember {
        mutableStateOf(false)
    }
    // Remembered interaction source for the clear icon, used with indication = null so tapping it
    // shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Resetting from state.input each recomposition makes the view model the source of truth: a
    // local edit only sticks if UpdateInput makes state.input follow it, or the next recomposition
    // restores the old text.
    value.value = state.input
    Box(
        modifier = Modifier
            .padding(top = 1.dp)
            .fillMaxWidth()
            .background(AppTheme.backgroundPrimaryColor)
            .padding(15.dp)
    ) {
        // The modifier order paints the rounded background and border before the start padding, so
        // the padding falls inside the outline.
        CustomTextField(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 40.dp)
                .background(
                    colorResourceSafe(AppTheme.colors.color_background_secondary50_skin()),
                    RoundedCornerShape(12.dp)
                )
                .border(
                    1.dp,
                    if (is_Input.value) colorResourceSafe(AppTheme.colors.color_border_divide_skin()) else
                        androidx.compose.ui.graphics.Color.Transparent,
                    RoundedCornerShape(12.dp)
                )
                .padding(start = 12.dp),
            value = value.value,
            onValueChange = {
                // 以下类型不能超过11个字符
                if (state.type == 4 || state.type == 0 || state.type == 1 || state.type == 6) {
                    // For types 4, 0, 1 and 6 an edit is dropped only when it is longer than 11
                    // characters and longer than the current text. With 11 characters, typing one
                    // more gives 12 > 11 and 12 > 11, so it is refused; with 13 characters already
                    // in state, deleting one gives 12, which is not longer than 13, so shortening
                    // is still allowed.
                    val length = countCharacters(it)
                    val inputLength = countCharacters(value.value)
                    if (length > 11 && length > inputLength) {
                        return@CustomTextField
                    }
                }
                value.value = it
                event(InputContract.Event.UpdateInput(it))
            },
            trailingIcon = {
                // 类型6显示字数，其余类型显示清空图标
                if (state.type == 6) {
                    // Type 6 shows a live "n/11" counter instead of the clear icon; the error
                    // colour appears above 11, which can only happen when state.input already
                    // arrived longer, because growing edits past 11 are refused.
                    val input_number = countCharacters(value.value)
                    Text(
                        text = "${input_number}/11",
                        modifier = Modifier
                            .padding(end = 14.dp, bottom = 5.dp)
                            .align(Alignment.BottomEnd),
                        color = colorResourceSafe(
                            if (input_number > 11)
                                AppTheme.colors.color_text_error_skin() else
                                AppTheme.colors.color_text_subtle_skin()
                        ),
                        fontSize = 13.sp,
                        lineHeight = 14.sp
                    )
                } else {
                    // Every type other than 6 gets a clear icon that empties the local text and
                    // sends UpdateInput with an empty string, so the view model's input is cleared
                    // too.
                    Image(
                        painter = painterResource(id = AppTheme.mipmap.icon_close_grey_login_skin()),
                        contentDescription = "输入框后面的图标",
                        modifier = Modifier
                            .padding(start = 8.dp, end = 15.dp)
                            .size(20.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null
                            ) {
                                value.value = ""
                                event(InputContract.Event.UpdateInput(""))
                            }
                    )
                }
            },
            placeholder = state.content,
            placeholderFontSize = 14.sp,
            placeholderColor = Color(AppTheme.colors.color_icon_subtle_skin()),
            textFontSize = 16.sp,
            textColor = AppTheme.themeSubtleTextColor,
            maxLines = 5,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text),
            onFocusChanged = { is_Input.value = it }
        )
    }
}

@SuppressLint("UnrememberedMutableState")
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun InputScreenPreview() {
    // Preview of the default layout with a no-op event handler and a null effect flow, so no view
    // model is needed.
    ScreenSkeleton(
        InputContract.State(
            title = "输入文本",
            content = "请输入内容"
        ), {

        }, null)
}

@SuppressLint("UnrememberedMutableState")
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun InputScreenPreview2() {
    // Same preview with type 5, which routes ScreenContent to the multi-line signature field.
    ScreenSkeleton(
        InputContract.State(
            type = 5,
            title = "输入文本",
            content = "请输入内容"
        ), {

        }, null)
}

@Composable
private fun InputContentSignature(
    state: InputContract.State,
    onEvent: (InputContract.Event) -> Unit
) {
    // Local copy of the field text, overwritten from state.input on each recomposition just like
    // in InputContent.
    val value = remember { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current
    // 该类型不限制字数
    val signatureType = state.type == 2
    value.value = state.input
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.backgroundPrimaryColor)
    ) {
        // This inner Box lets the counter Text below use align(BottomEnd) and sit over the field's
        // bottom-right corner.
        Box(
            modifier = Modifier
                .padding(top = 1.dp)
                .fillMaxWidth()
                .padding(15.dp)
        ) {
            // The field has a fixed 200dp height with at least 8 lines; its indicator colours
            // equal the container colour, so no underline shows, and the Done IME action only
            // hides the keyboard.
            KOutlinedTextField(
                value = value.value,
                onValueChange = {
                    // 不能超过20个字符
                    if (!signatureType) {
                        // Same rule as the 11 limit, at 20: with 20 characters, pasting 3 more
                        // gives 23, which is over 20 and longer than 20, so the whole paste is
                        // refused rather than cut down to fit.
                        val length = countCharacters(it)
                        val inputLength = countCharacters(value.value)
                        if (length > 20 && length > inputLength) {
                            return@KOutlinedTextField
                        }
                    }
                    value.value = it
                    onEvent(InputContract.Event.UpdateInput(it))
                },
                modifier = Modifier
                    .padding(top = 11.dp)
                    .fillMaxWidth()
                    .height(200.dp)
                    .background(
                        colorResourceSafe(AppTheme.colors.color_layer_input_skin()),
                        RoundedCornerShape(4.dp)
                    )
                    .padding(10.dp),
                textStyle = TextStyle(
                    color = AppTheme.primaryTextColor,
                    fontSize = 14.sp,
                    lineHeight = 19.6.sp,
                    textAlign = TextAlign.Start
                ),
                placeholder = {
                    Text(
                        state.content,
                        modifier = Modifier.offset(y = (-3).dp),
                        color = colorResourceSafe(AppTheme.colors.color_text_weak_skin()),
                        fontSize = 14.sp,
                        lineHeight = 19.6.sp
                    )
                },
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                    }
                ),
                singleLine = false,
                minLines = 8,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = colorResourceSafe(AppTheme.colors.color_layer_input_skin()),
                    unfocusedContainerColor = colorResourceSafe(AppTheme.colors.color_layer_input_skin()),
                    cursorColor = AppTheme.primaryTextColor,
                    focusedIndicatorColor = colorResourceSafe(AppTheme.colors.color_layer_input_skin()),
                    unfocusedIndicatorColor = colorResourceSafe(AppTheme.colors.color_layer_input_skin())
                ),
                contentPadding = PaddingValues(
                    top = 5.dp,
                    bottom = 8.dp
                )
            )
            // Counted from the local copy, which matches state.input after each recomposition, so
            // the counter follows the view model's text.
            val input_number = countCharacters(value.value)
            // Type 2 shows only the count followed by 字; type 5 shows "n/20" and turns to the
            // error colour above 20.
            if (signatureType) {
                Text(
                    text = "${input_number}字",
                    modifier = Modifier
                        .padding(end = 14.dp, bottom = 5.dp)
                        .align(Alignment.BottomEnd),
                    color = colorResourceSafe(AppTheme.colors.color_text_subtle_skin()),
                    fontSize = 13.sp,
                    lineHeight = 14.sp
                )
            } else {
                // For type 5, a value above 20 can only come from state.input, because growing
                // edits past 20 are refused.
                Text(
                    text = "${input_number}/20",
                    modifier = Modifier
                        .padding(end = 14.dp, bottom = 5.dp)
                        .align(Alignment.BottomEnd),
                    color = colorResourceSafe(
                        if (input_number > 20) AppTheme.colors.color_text_error_skin() else AppTheme.colors.color_text_subtle_skin()
                    ),
                    fontSize = 13.sp,
                    lineHeight = 14.sp
                )
            }
        }
    }
}

// 按用户可见字符（字素）统计长度
fun countCharacters(str: String): Int {
    // Empty input returns 0 at once without creating an iterator.
    if (str.isEmpty()) return 0
    // A character BreakIterator finds grapheme boundaries, so "e" plus a combining accent counts
    // as 1 even though its String length is 2, and joined emoji sequences count as one each.
    val iterator = BreakIterator.getCharacterInstance()
    iterator.setText(str)
    var count = 0
    // next() moves from the start to each following boundary until DONE, and each step is one
    // visible character: for "abc" it returns 1, 2, 3 and then DONE, giving 3.
    while (iterator.next() != BreakIterator.DONE) {
        count++
    }
    return count
}
