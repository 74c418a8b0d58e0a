/*
 * Shows a group announcement screen whose look depends on whether the user may manage the group.
 * NoticeScreen reads the route's type argument and gets a NoticeViewModel from Koin, keyed to the
 * logged-in user id. It starts loading once, then passes the view state, the setEvent callback and
 * the effect flow to ScreenSkeleton. State flows down the composables and user actions flow back
 * up as NoticeContract.Event values. Managers get an editable field and a publish button, other
 * users get read-only text, and a confirmation dialog appears whenever the state asks for it.
 */
package com.im.yxt.ui.screen.message.group.notice

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.common.network.entity.GroupNoticeBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.parametersOf
import unnamed.KBackground
import unnamed.KNavTitleCustomAppBar
import unnamed.KOutlinedTextField
import unnamed.KTitleBarPage
import androidx.navigation.NavBackStackEntry
import unnamed.NavHolder
import androidx.navigation.NavHostController
import unnamed.NormalDialog
import unnamed.backgroundSecondaryColor
import unnamed.primaryTextColor
import unnamed.themeSubtleTextColor
import unnamed.themeTextColor
import unnamed.clickableAntiShake
import unnamed.colorResourceSafe

@Composable
fun NoticeScreen(
    navHostController: NavHostController,
    navBackStackEntry: NavBackStackEntry
) {
    // Route arguments come from the back stack entry's Bundle, and the parsed type is passed on to
    // initData.
    val nav = RouterConst.MainSite.RoutCompose.noticeRoute.args(navBackStackEntry.arguments)
    val type = nav.type
    // The ViewModel is scoped to the nearest ViewModelStoreOwner and the call throws if there is
    // none. Its constructor parameter is the current user id, or an empty string when loginInfo or
    // userId is null.
    val viewModel: NoticeViewModel = koinViewModel(
        viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
        scope = currentKoinScope(),
        parameters = { parametersOf(DataCenter.loginInfo?.userId ?: "") }
    )
    // A constant key makes this effect run once when the screen enters composition, not on every
    // recomposition. If the screen leaves composition and comes back, initData runs again.
    LaunchedEffect("NoticeScreen") {
        viewModel.initData(type)
    }
    // Reading viewState through the delegate subscribes this composable, so every new State
    // recomposes the whole tree below with fresh values.
    val state by viewModel.viewState
    val effect = viewModel.effect
    val event = viewModel::setEvent
    ScreenSkeleton(state, event, effect)
}

/**
 * Lays out the body and a fixed footer. The weighted child takes all height left over, which pins
 * the footer label to the bottom for both roles.
 */
@Composable
private fun ScreenContent(
    state: NoticeContract.State,
    event: (NoticeContract.Event) -> Unit,
    effect: Flow<NoticeContract.Effect>?
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundSecondaryColor(AppTheme)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // For managers the editor keeps its natural height and an empty weighted Spacer fills the
        // rest. For other users the read-only text itself gets the weight, so long notices scroll
        // inside that space instead of pushing the footer off screen.
        if (state.isManager) {
            // 如果是群主、管理，展示可编辑的View
            EditContent(state, event, effect)
            // 撑满剩余空间
            Spacer(modifier = Modifier.weight(1f))
        } else {
            // 如果不是群主、管理，展示公告内容
            NormalContent(
                Modifier.weight(1f),
                state,
                event,
                effect
            )
        }
        // “仅群主及群管理员可编辑”
        Row(
            modifier = Modifier
                .padding(bottom = 40.dp)
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .padding(horizontal = 30.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both dividers get weight 1f, so they share the width left beside the label equally
            // and the label sits centred between two lines.
            HorizontalDivider(
                modifier = Modifier.weight(1f),
                thickness = 1.dp,
                color = colorResourceSafe(AppTheme.colors.color_border_divide_skin()),
            )
            // The label is limited to one line and ends with an ellipsis on narrow screens instead
            // of wrapping.
            Text(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .padding(),
                text = "仅群主及群管理员可编辑",
                color = themeSubtleTextColor(AppTheme),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            HorizontalDivider(
                modifier = Modifier.weight(1f),
                thickness = 1.dp,
                color = colorResourceSafe(AppTheme.colors.color_border_divide_skin()),
            )
        }
    }
}


/**
 * The editor is driven by state: the ViewModel's input is the source of truth, and each keystroke
 * is reported to it as UpdateInput.
 */
@Composable
private fun EditContent(
    state: NoticeContract.State,
    event: (NoticeContract.Event) -> Unit,
    effect: Flow<NoticeContract.Effect>?
) {
    // The remembered empty string never shows, because the assignment below replaces it on every
    // composition.
    var input by remember { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current

    // This overwrites the local value on every recomposition, so the field always shows whatever
    // the ViewModel last stored. An edit appears only once UpdateInput has changed state.input.
    input = state.input

    // 分割线
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 1.dp,
        color = colorResourceSafe(AppTheme.colors.color_border_divide_skin()),
    )
    Box(
        modifier = Modifier
            .padding(top = 1.dp)
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 15.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The field is multi-line with at least eight visible lines. The Done action only hides
        // the soft keyboard and does not publish. Indicator and container colours match the page
        // background, so the field shows no outline or fill.
        KOutlinedTextField(
            value = input,
            onValueChange = { newVal ->
                input = newVal
                event.invoke(NoticeContract.Event.UpdateInput(input))
            },
            modifier = Modifier
                .padding(top = 0.dp)
                .fillMaxWidth()
                .padding(0.dp),
            textStyle = TextStyle(
                color = AppTheme.themeTextColor(),
                fontSize = 14.sp,
                lineHeight = 19.6.sp,
                textAlign = TextAlign.Start
            ),
            placeholder = { },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            singleLine = false,
            minLines = 8,
            contentPadding = PaddingValues(top = 5.dp, bottom = 8.dp),
            colors = TextFieldDefaults.colors(
                focusedIndicatorColor = backgroundSecondaryColor(AppTheme),
                unfocusedIndicatorColor = backgroundSecondaryColor(AppTheme),
                focusedContainerColor = backgroundSecondaryColor(AppTheme),
                unfocusedContainerColor = backgroundSecondaryColor(AppTheme),
                cursorColor = AppTheme.themeTextColor()
            )
        )
    }
}

/**
 * Read-only view for non-managers. The modifier passed in carries the parent's weight, and
 * vertical scrolling is applied after it, so scrolling stays inside the weighted height.
 */
@Composable
private fun NormalContent(
    modifier: Modifier = Modifier,
    state: NoticeContract.State,
    event: (NoticeContract.Event) -> Unit,
    effect: Flow<NoticeContract.Effect>?
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 15.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 公告内容
        var notice = state.groupInfo.notice.takeIf { notice ->
            !notice.isNullOrBlank()
        }
        // A null or blank notice falls back to groupNotice.content. For example, notice = "  "
        // fails the takeIf check, becomes null and the content is used instead. If both are
        // missing, an empty string is displayed.
        if (notice == null) {
            notice = state.groupInfo.groupNotice?.content
        }
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = notice ?: "",
            color = primaryTextColor(AppTheme),
            fontSize = 17.sp
        )
    }
}

/**
 * Preview of the manager layout with a no-op event handler and no effect flow. The editor shows
 * state.input, not the groupNotice content given here.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
@Preview(apiLevel = 35, showBackground = true)
private fun ScreenPreview() {
    val groupInfo = GroupBean(groupNotice = GroupNoticeBean(content = "本周五 18:00 发布新版本，请关注测试群。"))
    val state = NoticeContract.State(isManager = true, groupInfo = groupInfo)
    ScreenSkeleton(state, {}, null)
}

/**
 * Preview of the read-only layout. Here the groupNotice content appears through NormalContent's
 * fallback whenever notice is null or blank.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
@Preview(apiLevel = 35, showBackground = true)
private fun ScreenPreview2() {
    val groupInfo = GroupBean(groupNotice = GroupNoticeBean(content = "本周五 18:00 发布新版本，请关注测试群。"))
    val state = NoticeContract.State(isManager = false, groupInfo = groupInfo)
    ScreenSkeleton(state, {}, null)
}

/**
 * The outer Box stacks the dialog on top of the whole page, including the title bar, instead of
 * placing it inside the content column.
 */
@Composable
private fun ScreenSkeleton(
    state: NoticeContract.State, event: (NoticeContract.Event) -> Unit, effect: Flow<NoticeContract.Effect>?
) {
    Box(modifier = Modifier.fillMaxSize()) {
        KBackground(backgroundSecondaryColor(AppTheme)) {
            Box(modifier = Modifier.fillMaxSize()) {
                // Back pops the stack through NavHolder.navController, and the safe call does
                // nothing when that holder is null. The publish action is composed only for
                // managers and sends PublishNotice when tapped.
                KTitleBarPage(
                    color = backgroundSecondaryColor(AppTheme),
                    topAppBar = {
                        KNavTitleCustomAppBar(
                            title = "群公告",
                            // 返回上一页
                            onBack = { NavHolder.navController?.popBackStack() },
                            rightContent = {
                                // 仅群主、管理可发布
                                if (state.isManager) {
                                    Box(
                                        modifier = Modifier.fillMaxHeight()
                                            .padding(end = 15.dp)
                                            .clickableAntiShake(onClick = {
                                                event.invoke(NoticeContract.Event.PublishNotice)
                                            }),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Text(
                                            text = "发布",
                                            color = primaryTextColor(AppTheme),
                                            fontSize = 17.sp,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1
                                        )
                                    }
                                }
                            }
                        )
                    },
                    content = {
                        Column(
                            modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                        ) {
                            ScreenContent(state, event, effect)
                        }
                    })
            }
        }
        // Dialog visibility lives entirely in state. Confirm sends OnConfirmDelNotice, while
        // Cancel and dismissing outside both send OnDismissDelNotice. The dialog stays shown until
        // the ViewModel clears isShowDialogDelNotice.
        if (state.isShowDialogDelNotice) {
            NormalDialog(
                title = "温馨提示",
                content = "确定清空群公告?",
                onConfirm = { event.invoke(NoticeContract.Event.OnConfirmDelNotice) },
                onCancel = { event.invoke(NoticeContract.Event.OnDismissDelNotice) },
                onDismiss = { event.invoke(NoticeContract.Event.OnDismissDelNotice) })
        }
    }
}
