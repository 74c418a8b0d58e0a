/*
 * Runs model.initData once with the chat and jump parameters when this composable enters
 * composition.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun MessageInitDataCoroutine(
    model: MessageViewModel,
    chatId: Long,
    chatType: Int,
    chatName: String,
    jumpMsgId: Long,
    startSequenceId: Long,
    endSequenceId: Long,
) {

    // Keyed on Unit, so later changes to these parameters do not reload data while it stays
    // composed.
    LaunchedEffect(Unit) {
        model.initData(
            chatId,
            chatType,
            chatName,
            jumpMsgId,
            startSequenceId,
            endSequenceId
        )
    }


}
