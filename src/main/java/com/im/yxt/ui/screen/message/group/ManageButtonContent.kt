/*
 * Shows a 管理 text button only when the state marks the user as the current manager. Tapping it
 * sends GotoGroupManage through the event handler.
 */
package com.im.yxt.ui.screen.message.group

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.im.yxt.compose.AppTheme

import unnamed.clickableAntiShake
import unnamed.primaryTextColor

class ManageButtonContent(
    private val state: GroupSettingContract.State,
    private val onEvent: (GroupSettingContract.Event) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // When isCurrentManager is false, nothing is composed, so the app bar's right slot stays
        // empty.
        if (state.isCurrentManager) {
            // The box fills the bar height and has 15dp end padding, so the full height is
            // tappable with the text centred. remember, keyed on onEvent, keeps one
            // GotoGroupManageAction across recompositions and builds a new one only when the
            // handler changes.
            Box(
                modifier = Modifier
                    .padding(end = 15.dp)
                    .fillMaxHeight()
                    .clickableAntiShake(onClick = remember(onEvent) { GotoGroupManageAction(onEvent) }),
                contentAlignment = Alignment.Companion.Center
            ) {
                Text(
                    text = "管理",
                    fontSize = 16.sp,
                    color = AppTheme.primaryTextColor
                )
            }
        }
    }
}
