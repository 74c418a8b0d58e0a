/*
 * Renders a privacy settings page whose every user action is turned into a
 * PrivacySetContract.Event and sent to the view model. The page never changes its own state.
 * PrivacySetScreen gets PrivacySetViewModel from Koin and starts initData with a type read from
 * the route arguments. It then hands the view model's current State, its setEvent function and its
 * effect flow to ScreenSkeleton. ScreenSkeleton lays out the page through ScreenContent and, while
 * state.isShowDialogAddFriendStyle is true, draws AddMeStyleDialog over it. What the switches,
 * checkboxes and description show changes only when the view model publishes a new State.
 */
package com.im.yxt.ui.screen.main.mine.privacy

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.im.yxt.compose.AppTheme
import com.im.yxt.router.RouterConst
import com.calnovo.site_config.SiteManager
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.Color
import unnamed.KBackground
import unnamed.KHorizontalDivider
import unnamed.KTitleBarPage
import unnamed.NormalBottomDialog
import unnamed.Painter
import unnamed.YSwitch
import unnamed.backgroundSecondaryColor
import unnamed.cellBackgroundColor
import unnamed.clickableAntiShake
import unnamed.getInverseTextColor
import unnamed.primaryTextColor
import unnamed.textPrimaryColor
import unnamed.themeSubtleTextColor

/**
 * Preview of the dialog alone over a secondary background. It uses a default State and a handler
 * that drops every event, so taps and toggles in the preview change nothing.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
@Preview(apiLevel = 35, showBackground = true)
private fun ScreenPreview3() {
    val state = PrivacySetContract.State()
    Box(modifier = Modifier.background(Color(AppTheme.colors.color_background_secondary50_night()))) {
        AddMeStyleDialog(
            state = state,
            onEvent = {}
        )
    }
}

/**
 * Preview of the full page built from a default State. Passing effect as null is allowed because
 * ScreenSkeleton takes a nullable flow.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
@Preview(apiLevel = 35, showBackground = true)
private fun ScreenPreview() {
    val state = PrivacySetContract.State()
    ScreenSkeleton(
        state = state,
        onEvent = {},
        effect = null
    )
}

/**
 * Stacks two layers in one Box: the themed title-bar page first, then the optional dialog. Because
 * the dialog is composed later, it draws above the page. The title bar slot is given an empty
 * lambda, so only the content area is filled.
 */
@Composable
private fun ScreenSkeleton(
    state: PrivacySetContract.State,
    onEvent: (PrivacySetContract.Event) -> Unit,
    effect: Flow<PrivacySetContract.Effect>?
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        KBackground(AppTheme.cellBackgroundColor()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                KTitleBarPage(
                    topAppBar = { },
                    color = AppTheme.cellBackgroundColor(),
                    content = {
                        ScreenContent(
                            state = state,
                            onEvent = onEvent,
                            effect = effect
                        )
                    }
                )
            }
        }
        // The dialog exists only while this flag is true. It cannot hide itself; closing depends
        // on the view model clearing the flag after a confirm or dismiss event.
        if (state.isShowDialogAddFriendStyle) {
            AddMeStyleDialog(
                state = state,
                onEvent = onEvent
            )
        }
    }
}

/**
 * Builds a top-aligned column of setting rows on the secondary background. Each row is a
 * cell-colored strip with 15dp horizontal padding.
 */
@Composable
private fun ScreenContent(
    state: PrivacySetContract.State,
    onEvent: (PrivacySetContract.Event) -> Unit,
    effect: Flow<PrivacySetContract.Effect>?
) {
    Column(
            modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.backgroundSecondaryColor()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The platform check is made on every composition. On other platforms the add-me row is
        // absent, and with it the only control on this page that asks for the dialog.
        if (SiteManager.isY1Platform()) {
            Row(
                    modifier = Modifier
                            .padding(top = 10.dp)
                            .fillMaxWidth()
                            .height(69.dp)
                            .background(AppTheme.cellBackgroundColor())
                            .padding(horizontal = 15.dp)
                            .clickableAntiShake {
                                // Tapping the row only sends a request. Whether the dialog appears
                                // depends on the view model setting isShowDialogAddFriendStyle.
                                onEvent(PrivacySetContract.Event.OnShowDialogAddFriendStyle)
                            },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                ) {
                    Text(
                            text = "添加我的方式",
                            modifier = Modifier,
                            color = AppTheme.primaryTextColor(),
                            fontSize = 16.sp,
                            fontFamily = FontFamily.Default,
                    )
                    // The summary text comes entirely from state; this row does not build it from
                    // the four can-add flags shown in the dialog.
                    Text(
                            text = state.lastAddMeStyleDescription,
                            modifier = Modifier.padding(top = 4.dp),
                            color = AppTheme.themeSubtleTextColor(),
                            fontSize = 14.sp,
                            fontFamily = FontFamily.Default,
                    )
                }
                // A weighted spacer takes all the free width, pushing the arrow icon to the row's
                // end edge.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                        painter = Painter(AppTheme.mipmap.icon_mine_arrow_right_skin()),
                        contentDescription = "arrow",
                        modifier = Modifier.size(20.dp)
                )
            }
        }
        // The 10dp top padding sits outside the background, so a strip of the secondary color
        // separates this row from the one above.
        Row(
                modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(AppTheme.cellBackgroundColor())
                        .padding(horizontal = 15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                    text = "邀我入群需要验证",
                    modifier = Modifier,
                    color = AppTheme.primaryTextColor(),
                    fontSize = 16.sp,
                    fontFamily = FontFamily.Default,
            )
            Spacer(modifier = Modifier.weight(1f))
            // Shows state.isInviteMeIntoGroupVerify and forwards the value the switch reports in
            // OnCheckedChangeIntoGroupVerify. Saving the setting, or keeping the old value, is
            // left to the view model.
            YSwitch(
                    width = 54.dp,
                    height = 27.dp,
                    checked = state.isInviteMeIntoGroupVerify,
                    onCheckedChange = {
                        onEvent(PrivacySetContract.Event.OnCheckedChangeIntoGroupVerify(it))
                    }
            )
        }
        // This row has no top padding, so it sits flush under the group-verify row and the two
        // read as one block.
        Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(AppTheme.cellBackgroundColor())
                        .padding(horizontal = 15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                    text = "是否允许加我为好友",
                    modifier = Modifier,
                    color = AppTheme.primaryTextColor(),
                    fontSize = 16.sp,
                    fontFamily = FontFamily.Default,
            )
            Spacer(modifier = Modifier.weight(1f))
            // Follows the same pattern as the switch above, bound to state.isCanAddMe and
            // reporting through OnCheckedChangeCanAddMe.
            YSwitch(
                    width = 54.dp,
                    height = 27.dp,
                    checked = state.isCanAddMe,
                    onCheckedChange = {
                        onEvent(PrivacySetContract.Event.OnCheckedChangeCanAddMe(it))
                    }
            )
        }
    }
}

/**
 * Builds the sheet body: a title with a close button, four option rows, then a confirm button. The
 * fixed 321dp height holds 10+50 for the title, 4×45 for the options and 15+50 for the button,
 * which adds up to 305dp. That leaves room for the divider. Adding a row without raising the
 * height will squeeze the content.
 */
@Composable
private fun AddMeStyleDialogContent(
    state: PrivacySetContract.State,
    onEvent: (PrivacySetContract.Event) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(321.dp)
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(AppTheme.cellBackgroundColor())
                .padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(AppTheme.cellBackgroundColor()),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "添加我的方式",
                    modifier = Modifier,
                    color = AppTheme.primaryTextColor(),
                    fontSize = 18.sp,
                    fontFamily = FontFamily.Default,
                    fontWeight = FontWeight.Bold
                )
                // A 42dp tap area is aligned to the end of the centered title box, much larger
                // than the 13dp icon. Tapping it calls onDismiss, which AddMeStyleDialog maps to
                // OnDismissFriendAddDialog.
                Box(
                    modifier = Modifier
                        .size(42.dp)
                        .align(Alignment.CenterEnd)
                        .clickableAntiShake {
                            onDismiss()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = Painter(AppTheme.mipmap.icon_mine_privacy_close_skin()),
                        contentDescription = "close",
                        modifier = Modifier.size(13.dp)
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .background(AppTheme.cellBackgroundColor())
                    .clickableAntiShake {
                        // Sends the opposite of the current flag, so a tap while canAddCard is
                        // false sends OnCheckedChangeCanAddCard(true). The checkbox image changes
                        // only once the view model updates state.canAddCard.
                        onEvent(PrivacySetContract.Event.OnCheckedChangeCanAddCard(!state.canAddCard))
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "名片",
                    modifier = Modifier,
                    color = AppTheme.primaryTextColor(),
                    fontSize = 16.sp,
                    fontFamily = FontFamily.Default,
                )
                Spacer(modifier = Modifier.weight(1f))
                CheckBoxIconView(state.canAddCard)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .background(AppTheme.cellBackgroundColor())
                    .clickableAntiShake {
                        // Toggles canAddQrcode the same way as the card row.
                        onEvent(PrivacySetContract.Event.OnCheckedChangeCanAddQrcode(!state.canAddQrcode))
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "二维码",
                    modifier = Modifier,
                    color = AppTheme.primaryTextColor(),
                    fontSize = 16.sp,
                    fontFamily = FontFamily.Default,
                )
                Spacer(modifier = Modifier.weight(1f))
                CheckBoxIconView(state.canAddQrcode)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .background(AppTheme.cellBackgroundColor())
                    .clickableAntiShake {
                        // Toggles canAddGroup the same way as the card row.
                        onEvent(PrivacySetContract.Event.OnCheckedChangeCanAddGroup(!state.canAddGroup))
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "群组",
                    modifier = Modifier,
                    color = AppTheme.primaryTextColor(),
                    fontSize = 16.sp,
                    fontFamily = FontFamily.Default,
                )
                Spacer(modifier = Modifier.weight(1f))
                CheckBoxIconView(state.canAddGroup)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .background(AppTheme.cellBackgroundColor())
                    .clickableAntiShake {
                        // Toggles canAddMobile the same way as the card row.
                        onEvent(PrivacySetContract.Event.OnCheckedChangeCanAddMobile(!state.canAddMobile))
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "手机号搜索",
                    modifier = Modifier,
                    color = AppTheme.primaryTextColor(),
                    fontSize = 16.sp,
                    fontFamily = FontFamily.Default,
                )
                Spacer(modifier = Modifier.weight(1f))
                CheckBoxIconView(state.canAddMobile)
            }
            // The Int given to RoundedCornerShape is a percentage of the box size, not a dp value.
            // On this 50dp-high button it rounds the ends.
            Box(
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(AppTheme.textPrimaryColor(), RoundedCornerShape(75))
                    .clickableAntiShake {
                        // Only reports the confirm. The content does not close the sheet or apply
                        // the flags; both are left to the view model's handling of
                        // OnConfirmAddMeStyle.
                        onConfirm()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "确定",
                    modifier = Modifier,
                    color = AppTheme.getInverseTextColor(),
                    fontSize = 16.sp,
                    fontFamily = FontFamily.Default,
                )
            }
            KHorizontalDivider()
        }
}

/**
 * Picks the selected or unselected icon from isChecked and centers the 18dp image in a fixed 42dp
 * box. Every option row therefore has a trailing cell of the same width, whatever its state.
 */
@Composable
private fun CheckBoxIconView(isChecked: Boolean) {
    val painter = if (isChecked) {
        Painter(AppTheme.mipmap.icon_message_sel_skin())
    } else {
        Painter(AppTheme.mipmap.icon_message_unsel_skin())
    }
    Box(
        modifier = Modifier.size(42.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier.size(18.dp)
        )
    }
}

/**
 * Passes onEvent straight through, so the option rows send their toggle events directly. Only the
 * confirm and close actions are wrapped into the specific events below.
 */
@Composable
private fun AddMeStyleDialog(
    state: PrivacySetContract.State,
    onEvent: (PrivacySetContract.Event) -> Unit
) {
    // The dialog's own onConfirm and onCancel are no-ops, so confirming happens only through the
    // inner button. A dismiss can come from either the inner close or onDismiss (for
    // example an outside tap). Both send OnDismissFriendAddDialog, so the handler may receive it
    // more than once for one close.
    NormalBottomDialog(
        cancelable = true,
        content = {
            AddMeStyleDialogContent(
                state = state,
                onEvent = onEvent,
                onConfirm = {
                    onEvent(PrivacySetContract.Event.OnConfirmAddMeStyle)
                },
                onDismiss = {
                    onEvent(PrivacySetContract.Event.OnDismissFriendAddDialog)
                }
            )
        },
        cancelText = "",
        confirmText = "",
        onConfirm = {},
        onCancel = {},
        onDismiss = {
            onEvent(PrivacySetContract.Event.OnDismissFriendAddDialog)
        }
    )
}

/**
 * Route entry point, and the only public composable here. It links navigation, dependency
 * injection and the stateless skeleton.
 */
@Composable
fun PrivacySetScreen(
        navController: NavHostController,
        navBackStackEntry: NavBackStackEntry,
) {
    // Reads the type from this entry's arguments on every composition. Only the value present when
    // the effect below first runs reaches initData.
    val parseType = RouterConst.MainSite.RoutCompose.privacySetRoute.args(navBackStackEntry.arguments).type

    // koinViewModel gets the view model from the current ViewModelStoreOwner, so the same instance
    // is kept across recompositions. No construction parameters are passed.
    val viewModel: PrivacySetViewModel = koinViewModel(parameters = { parametersOf() })

    // The constant key makes this run once each time the screen enters composition. If
    // PrivacySetScreen leaves and later re-enters composition, initData is called again on the
    // same view model.
    LaunchedEffect("PrivacySetScreen") {
        viewModel.initData(parseType)
    }
    // The current State value is passed down as a plain value. Children see a change only when
    // this function recomposes with a newer viewState.
    ScreenSkeleton(
        state = viewModel.viewState.value,
        onEvent = viewModel::setEvent,
        effect = viewModel.effect
    )
}
