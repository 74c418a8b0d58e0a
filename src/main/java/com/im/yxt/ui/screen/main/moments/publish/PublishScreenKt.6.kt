package com.im.yxt.ui.screen.main.moments.publish

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.im.yxt.compose.AppTheme
import com.im.yxt.ui.screen.main.mine.info.MyUserInfoContract
import com.im.yxt.ui.screen.main.mine.info.SetMyHeaderDialogContent
import com.im.yxt.ui.screen.main.moments.setting.ValidTimeDialogContent
import kotlinx.coroutines.flow.Flow
import unnamed.KBackground
import unnamed.KTitleBarPage
import unnamed.NormalBottomDialog

/**
 * Renders the publish page from state alone; every user action is sent out through onEvent rather
 * than changing state here.
 */
@Composable
private fun ScreenSkeleton(
    state: PublishContract.State,
    onEvent: (PublishContract.Event) -> Unit,
    effect: Flow<PublishContract.Effect>?
) {
    // Created here and passed into the content so the scroll position lasts across recompositions.
    val scrollState = rememberScrollState()
    // Keyed on the flow instance, so collection restarts when a new flow is passed and stops when
    // this leaves composition. A null effect collects nothing.
    LaunchedEffect(effect) {
        effect?.collect { viewEffect ->
            when (viewEffect) {
                else -> {}
            }
        }
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        KBackground(backgroundColor = AppTheme.colors.backgroundSecondaryColor) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // 标题栏
                KTitleBarPage(
                    title = {},
                    contentColor = AppTheme.colors.themeColor,
                ) {
                    // 内容
                    PublishScrollContent(scrollState, state, onEvent)
                }
            }
        }
        // 弹窗：选择话题（创建话题中不可关闭）
        if (state.isShowDialogTopicSelection) {
            // Outside taps and back only close the sheet when no topic is being created. The
            // explicit onDismiss callback in the content still always sends the dismiss event.
            NormalBottomDialog(
                sheetGesturesEnabled = true,
                contentView = {
                    showTopicSelectionDialog(
                        topicList = state.topicList,
                        isCreatingTopic = state.isCreatingTopic,
                        onDismiss = { onEvent(PublishContract.Event.OnDismissTopicSelectionDialog) },
                        onConfirmSelect = {
                            onEvent(PublishContract.Event.OnConfirmTopicSelection(it))
                        },
                        onCreateCustom = { _, _ ->
                            onEvent(PublishContract.Event.OnShowCustomTopicCreationDialog)
                        }
                    )
                },
                title = "",
                subTitle = "",
                isCanClickEmpty = false,
                onCancel = {},
                onConfirm = {},
                onDismissRequest = { if (!state.isCreatingTopic) onEvent(PublishContract.Event.OnDismissTopicSelectionDialog) }
            )
        }
        // 弹窗：有效时间
        if (state.isShowDialogValidTime && state.validTimeList.isNotEmpty()) {
            // indexOfFirst gives -1 when validDuration matches no option, so the first option is
            // preselected instead. The isNotEmpty check keeps index 0 valid.
            val index = state.validTimeList.indexOfFirst { p ->
                p.valueToInt() == state.validDuration
            }.coerceAtLeast(0)
            NormalBottomDialog(
                sheetGesturesEnabled = true,
                contentView = {
                    ValidTimeDialogContent(
                        state.validTimeList,
                        index,
                        onDismiss = {
                            onEvent(PublishContract.Event.OnDismissValidTime)
                        },
                    ) { onEvent(PublishContract.Event.OnConfirmValidTime(it)) }
                },
                title = "",
                subTitle = "",
                isCanClickEmpty = true,
                onCancel = {},
                onConfirm = {},
                onDismissRequest = { onEvent(PublishContract.Event.OnDismissValidTime) },
            )
        }
        // 弹窗：人数设置
        if (state.isShowDialogContractPersonNum && state.userCountList.isNotEmpty()) {
            // Same fallback as the valid-time sheet: a userCount missing from the list preselects
            // the first entry.
            val index = state.userCountList.indexOfFirst { p -> p.valueToInt() == state.userCount }
                .coerceAtLeast(0)
            NormalBottomDialog(
                sheetGesturesEnabled = true,
                contentView = {
                    showContractCanSettingPersonNumContent(state.userCountList,
                        state.currentPoints,
                        index,
                        onDismiss = {
                            onEvent(PublishContract.Event.OnDismissContractPersonNum)
                        }) { selectBean -> onEvent(PublishContract.Event.OnConfirmContractPersonNum(selectBean)) }
                },
                title = "",
                subTitle = "",
                isCanClickEmpty = true,
                onCancel = {},
                onConfirm = {},
                onDismissRequest = { onEvent(PublishContract.Event.OnDismissContractPersonNum) },
            )
        }
        // 弹窗：选择图片/文件
        if (state.isShowChoosePickDialog) {
            // The header picker content is reused with a fresh default MyUserInfoContract.State
            // and a no-op onEvent. Only its image, file and dismiss callbacks reach publish
            // events.
            NormalBottomDialog(
                sheetGesturesEnabled = true,
                contentView = {
                    SetMyHeaderDialogContent(state = MyUserInfoContract.State(),
                        onEvent = { _ -> },
                        onCheckSelectPic = { d -> onEvent(PublishContract.Event.OnCheckPickedImages(d)) },
                        onCheckSelectFile = { tData -> onEvent(PublishContract.Event.OnCheckFilePickedImages(tData)) },
                        dismiss = {
                            onEvent(PublishContract.Event.OnDismissMediaDialog)
                        })
                },
                title = "",
                subTitle = "",
                isCanClickEmpty = true,
                onCancel = {},
                onConfirm = {},
                onDismissRequest = { onEvent(PublishContract.Event.OnDismissMediaDialog) },
            )
        }
    }
}
