/*
 * Shows InviteCard for the message in showDialog, and closes it by setting showInviteCardDialog to
 * false.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.im.yxt.common.network.entity.MessageBean

@Composable
fun InviteCardContent(
    state: MessageContract.State,
    event: (MessageContract.Event) -> Unit,
    showDialog: MutableState<MessageBean?>,
    showInviteCardDialog: MutableState<Boolean>
) {
    // remember has no key, so the callback keeps the first state passed in.
    InviteCard(state,event,showDialog.value,
        remember { ResetFlagInnerAction(showInviteCardDialog) })
}
