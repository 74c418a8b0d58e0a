package com.im.yxt.ui.screen.message.group

import androidx.compose.runtime.Composable

import unnamed.KNavTitleCustomAppBar
import unnamed.ScreenStateHolder

class GroupSettingsAppBarContent(
    private val stateHolder: ScreenStateHolder,
    private val state: GroupSettingContract.State,
    private val onEvent: (GroupSettingContract.Event) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A fresh back action and manage content are built on every recomposition; manage shows
        // only for current managers.
        KNavTitleCustomAppBar(
            title = "群聊设置",
            showDivider = false,
            onBackPressed = NavigateBackAction(stateHolder),
            rightContent = ManageButtonContent(
                state = state,
                onEvent = onEvent
            )
        )
    }
}
