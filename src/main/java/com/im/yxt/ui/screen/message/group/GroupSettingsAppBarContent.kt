/*
 * Draws the group settings app bar with the title 群聊设置 and a back action built from the nav
 * controller. Its right slot holds the manage button, which is built from the same state and event
 * handler.
 */
package com.im.yxt.ui.screen.message.group

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import unnamed.KNavTitleCustomAppBar

class GroupSettingsAppBarContent(
    private val stateHolder: NavController?,
    private val state: GroupSettingContract.State,
    private val onEvent: (GroupSettingContract.Event) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each time the right slot is composed, it builds a fresh ManageButtonContent and invokes
        // it at once.
        KNavTitleCustomAppBar(
            title = "群聊设置",
            onBack = NavigateBackAction(stateHolder),
            rightContent = {
                ManageButtonContent(
                    state = state,
                    onEvent = onEvent
                )()
            }
        )
    }
}
