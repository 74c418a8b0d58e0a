/*
 * Renders the settings page as a column of 55dp rows and a logout button, with four confirmation
 * dialogs and a loading overlay stacked over it. SettingScreen gets a SettingViewModel from Koin,
 * built with the logged-in userId as its parameter. It starts initData once, then feeds the
 * current state and a setEvent callback into SettingScreenSkeleton. The skeleton only reads state
 * and emits events. The clear-data, privacy, deletion and logout controls send events, while the
 * password, black-list, teenager-mode and real-name rows call navigation objects directly. Each
 * dialog is shown solely by a boolean flag in the state.
 */
package com.im.yxt.ui.screen.main.mine.setting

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import kotlinx.coroutines.flow.Flow
import com.im.yxt.R
import com.im.yxt.compose.AppTheme
import org.koin.androidx.compose.koinViewModel
import unnamed.KBackground
import unnamed.KHorizontalDivider
import unnamed.KMIMTitleBar
import unnamed.KPaddingBody
import unnamed.KTitleBarPage
import unnamed.NormalDialog
import unnamed.StatusLayoutLoading
import unnamed.clickableAntiShake
import androidx.navigation.NavHostController

/**
 * Draws the skeleton from a default-constructed State with no ViewModel, so rows that go through
 * onEvent do nothing here, while the direct navigation rows still call their action objects.
 */
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun ScreenPreview() {
    SettingScreenSkeleton(
        state = SettingContract.State(),
        onEvent = NoOpClickAction,
        effect = null
    )
}

/**
 * 【设置】界面
 */
@Composable
fun SettingScreen(
    navController: NavHostController
) {
    // Koin uses the lambda's parameters only when it has to create a new SettingViewModel; if the
    // current ViewModelStore already holds one, that instance is returned and the userId read by
    // LoginUserParams is not applied again.
    val viewModel: SettingViewModel = koinViewModel {
        LoginUserParams.invoke();
    }

    // The constant key means the effect launches once each time this screen enters composition,
    // not on recomposition; leaving the destination and coming back into composition runs initData
    // again.
    LaunchedEffect("SettingScreen") {
        viewModel.initData()
    }

    // The skeleton gets plain values and a callback rather than the ViewModel itself, so the
    // preview above can drive it with a default State and NoOpClickAction.
    SettingScreenSkeleton(
        state = viewModel.viewState.value,
        onEvent = { viewModel.setEvent(it) },
        effect = viewModel.effect
    )
}

/**
 * 骨架屏
 * @param state State
 * @param onEvent Function1<Event, Unit>
 * @param effect Flow<Effect>?
 */
@Composable
private fun SettingScreenSkeleton(
    state: SettingContract.State,
    onEvent: (SettingContract.Event) -> Unit,
    effect: Flow<SettingContract.Effect>?
) {
    // The outer Box is the stacking container: the page is its first child and the dialogs and
    // loading overlay are later children, so they are placed over the page and centred by this
    // alignment.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {

        KBackground(color = AppTheme.YColor.BackgroundGray) {
            // This inner Box pins the page to the top-left, while the outer Box keeps centring for
            // the overlays.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                KTitleBarPage(
                    topAppBar = {
                        KMIMTitleBar(
                            titleBarModifier = Modifier,
                            title = stringResource(R.string.app_setting_title)
                        )
                    },
                    color = AppTheme.YColor.BackgroundGray
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // 横线
                        KHorizontalDivider()

                        // Every row below has the same layout: fixed 55dp height, label on the
                        // left, and optional status text and a 14dp arrow on the right.
                        KPaddingBody {
                            Column(modifier = Modifier.fillMaxSize()) {

                                // 清除缓存
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(55.dp)
                                        .clickableAntiShake {
                                            // The click only sends the event; the clear-cache
                                            // dialog further down appears only once
                                            // state.isShowDialogClearCache is true.
                                            onEvent(SettingContract.Event.OnShowDialogClearCache)
                                        },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = "清除缓存",
                                        color = AppTheme.YColor.Text1,
                                        fontSize = 16.sp,
                                        maxLines = 1
                                    )
                                    // The weight-1 Spacer takes all leftover width, which pushes
                                    // the arrow, and any status text before it, to the right edge
                                    // of the row.
                                    Spacer(modifier = Modifier.weight(1.0f))
                                    Image(
                                        painter = painterResource(id = AppTheme.YIcon.IMarkerArrow),
                                        contentDescription = "arrow",
                                        modifier = Modifier.size(14.dp)
                                    )
                                }

                                // Dividers sit between consecutive rows; none follows the last
                                // row, because the logout button is separated by its own top
                                // padding instead.
                                KHorizontalDivider()

                                // 清除聊天记录
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(55.dp)
                                        .clickableAntiShake {
                                            // Like the clear-cache row, this row only requests the
                                            // dialog; the flag isShowDialogClearAllMessages in
                                            // state decides whether it shows.
                                            onEvent(SettingContract.Event.OnShowDialogClearAllMessages)
                                        },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = "清除所有聊天记录",
                                        color = AppTheme.YColor.Text1,
                                        fontSize = 16.sp,
                                        maxLines = 1
                                    )
                                    Spacer(modifier = Modifier.weight(1.0f))
                                    Image(
                                        painter = painterResource(id = AppTheme.YIcon.IMarkerArrow),
                                        contentDescription = "arrow",
                                        modifier = Modifier.size(14.dp)
                                    )
                                }

                                KHorizontalDivider()

                                // 修改密码
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(55.dp)
                                        .clickableAntiShake {
                                            // The password, black-list, teenager-mode and
                                            // real-name rows skip onEvent and navigate directly,
                                            // so they bypass the ViewModel and work the same in
                                            // the preview.
                                            ModifyPwdAction.invoke()
                                        },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = "修改密码",
                                        color = AppTheme.YColor.Text1,
                                        fontSize = 16.sp,
                                        maxLines = 1
                                    )
                                    Spacer(modifier = Modifier.weight(1.0f))
                                    Image(
                                        painter = painterResource(id = AppTheme.YIcon.IMarkerArrow),
                                        contentDescription = "arrow",
                                        modifier = Modifier.size(14.dp)
                                    )
                                }

                                KHorizontalDivider()

                                // 隐私设置
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(55.dp)
                                        .clickableAntiShake {
                                            // Unlike the other navigation rows, the privacy row
                                            // sends GotoPrivacy through onEvent, so what happens
                                            // on click is decided by the ViewModel's event
                                            // handling.
                                            onEvent(SettingContract.Event.GotoPrivacy)
                                        },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = "隐私设置",
                                        color = AppTheme.YColor.Text1,
                                        fontSize = 16.sp,
                                        maxLines = 1
                                    )
                                    Spacer(modifier = Modifier.weight(1.0f))
                                    Image(
                                        painter = painterResource(id = AppTheme.YIcon.IMarkerArrow),
                                        contentDescription = "arrow",
                                        modifier = Modifier.size(14.dp)
                                    )
                                }

                                KHorizontalDivider()

                                // 黑名单
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(55.dp)
                                        .clickableAntiShake {
                                            // Opens the black list via BlackListAction, which
                                            // passes type 0 in the route bundle.
                                            BlackListAction.invoke()
                                        },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = "黑名单",
                                        color = AppTheme.YColor.Text1,
                                        fontSize = 16.sp,
                                        maxLines = 1
                                    )
                                    Spacer(modifier = Modifier.weight(1.0f))
                                    Image(
                                        painter = painterResource(id = AppTheme.YIcon.IMarkerArrow),
                                        contentDescription = "arrow",
                                        modifier = Modifier.size(14.dp)
                                    )
                                }

                                KHorizontalDivider()

                                // 青少年模式
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(55.dp)
                                        .clickableAntiShake {
                                            // Opens teenager mode via TeenagerModeAction, which
                                            // passes type 0 in the route bundle.
                                            TeenagerModeAction.invoke()
                                        },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = "青少年模式",
                                        color = AppTheme.YColor.Text1,
                                        fontSize = 16.sp,
                                        maxLines = 1
                                    )
                                    Spacer(modifier = Modifier.weight(1.0f))
                                    // Status reads 已开启 when state.teenagerMode is true and 未开启
                                    // otherwise; the 5dp end padding separates it from the arrow.
                                    Text(
                                        text = if (state.teenagerMode) "已开启" else "未开启",
                                        color = AppTheme.YColor.Text2,
                                        fontSize = 14.sp,
                                        modifier = Modifier.padding(end = 5.dp),
                                        maxLines = 1
                                    )
                                    Image(
                                        painter = painterResource(id = AppTheme.YIcon.IMarkerArrow),
                                        contentDescription = "arrow",
                                        modifier = Modifier.size(14.dp)
                                    )
                                }

                                KHorizontalDivider()

                                // 实名认证
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(55.dp)
                                        .clickableAntiShake {
                                            // Goes through MainNavigator rather than a route with
                                            // a type bundle like the other direct rows.
                                            RealNameAction.invoke()
                                        },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = "实名认证",
                                        color = AppTheme.YColor.Text1,
                                        fontSize = 16.sp,
                                        maxLines = 1
                                    )
                                    Spacer(modifier = Modifier.weight(1.0f))
                                    // The label is 未认证 only when idNo is non-null and empty. A
                                    // null idNo makes the safe call yield null, which is not equal
                                    // to true, so it shows 已认证, as does any non-empty idNo.
                                    // Example: "" gives 未认证, null gives 已认证.
                                    Text(
                                        text = if (state.userInfo.idNo?.isEmpty() == true) "未认证" else "已认证",
                                        color = AppTheme.YColor.Text2,
                                        fontSize = 14.sp,
                                        modifier = Modifier.padding(end = 5.dp),
                                        maxLines = 1
                                    )
                                    Image(
                                        painter = painterResource(id = AppTheme.YIcon.IMarkerArrow),
                                        contentDescription = "arrow",
                                        modifier = Modifier.size(14.dp)
                                    )
                                }

                                KHorizontalDivider()

                                // 注销账号
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(55.dp)
                                        .clickableAntiShake {
                                            // Requests the account-deletion dialog; only
                                            // state.isShowDialogDestroy decides whether it
                                            // appears.
                                            onEvent(SettingContract.Event.OnShowDialogDestroy)
                                        },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = "注销账号",
                                        color = AppTheme.YColor.Text1,
                                        fontSize = 16.sp,
                                        maxLines = 1
                                    )
                                    Spacer(modifier = Modifier.weight(1.0f))
                                    Image(
                                        painter = painterResource(id = AppTheme.YIcon.IMarkerArrow),
                                        contentDescription = "arrow",
                                        modifier = Modifier.size(14.dp)
                                    )
                                }

                                // 退出当前账号
                                Box(
                                    modifier = Modifier
                                        .padding(top = 34.dp)
                                        .fillMaxWidth()
                                        .height(55.dp)
                                        .background(color = Color(0xFF6D76FC), shape = RoundedCornerShape(69.dp))
                                        .clickableAntiShake {
                                            // The top padding comes before background and the
                                            // click modifier, so the 34dp gap above stays
                                            // uncoloured and unclickable. Only the 55dp pill below
                                            // it is filled and tappable, 89dp in all. The 69dp
                                            // corner radius exceeds half the 55dp height, so
                                            // Compose caps it and the ends come out fully round.
                                            onEvent(SettingContract.Event.OnShowDialogLogout)
                                        },
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Sends OnShowDialogLogout; the logout dialog at the bottom of
                                    // this Box is shown from state.isShowDialogLogout.
                                    Text(
                                        text = "退出当前账号",
                                        color = AppTheme.YColor.Selected,
                                        fontSize = 17.sp,
                                        maxLines = 1
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // 清除缓存对话框
        if (state.isShowDialogClearCache) {
            // onCancel and onDismiss send the same event, so the cancel button and an
            // outside tap or back press both close it. The ViewModel must clear the flag, because
            // only state hides the dialog.
            NormalDialog(
                title = "温馨提示",
                content = "确定清空本地的缓存数据？",
                onConfirm = {
                    onEvent(SettingContract.Event.OnConfirmClearCache)
                },
                onCancel = {
                    onEvent(SettingContract.Event.OnDismissClearCache)
                },
                onDismiss = {
                    onEvent(SettingContract.Event.OnDismissClearCache)
                })
        }

        // 清除所有聊天记录对话框
        if (state.isShowDialogClearAllMessages) {
            // Confirm sends OnConfirmClearAllMessages, while cancel and outside dismissal both
            // send OnDismissClearAllMessages, the same pairing as the clear-cache dialog.
            NormalDialog(
                title = "清空聊天记录",
                content = "清空后不可找回，确定要清空所有的会话的历史记录吗？",
                onConfirm = {
                    onEvent(SettingContract.Event.OnConfirmClearAllMessages)
                },
                onCancel = {
                    onEvent(SettingContract.Event.OnDismissClearAllMessages)
                },
                onDismiss = {
                    onEvent(SettingContract.Event.OnDismissClearAllMessages)
                })
        }

        // 账号注销对话框
        if (state.isShowDialogDestroy) {
            // The dialog flags are checked independently, so if several were true at once, each
            // dialog would be composed, in the order they appear here.
            NormalDialog(
                title = "确定注销账户",
                content = "账号注销后，将会删除账号的全部数据\n无法找回，请谨慎操作",
                onConfirm = {
                    onEvent(SettingContract.Event.OnConfirmDestroy)
                },
                onCancel = {
                    onEvent(SettingContract.Event.OnDismissDestroy)
                },
                onDismiss = {
                    onEvent(SettingContract.Event.OnDismissDestroy)
                })
        }

        // 账号退出对话框
        if (state.isShowDialogLogout) {
            // Confirm sends OnConfirmLogout and both close paths send OnDismissLogout; the screen
            // itself takes no action on confirm beyond reporting the event.
            NormalDialog(
                title = "退出账号",
                content = "确定要退出当前账号吗?",
                onConfirm = {
                    onEvent(SettingContract.Event.OnConfirmLogout)
                },
                onCancel = {
                    onEvent(SettingContract.Event.OnDismissLogout)
                },
                onDismiss = {
                    onEvent(SettingContract.Event.OnDismissLogout)
                })
        }

        // Composed after the page and the dialogs, so this overlay is the last child of the outer
        // Box and is placed centred over everything drawn before it.
        if (state.isShowLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                StatusLayoutLoading()
            }
        }
    }
}
