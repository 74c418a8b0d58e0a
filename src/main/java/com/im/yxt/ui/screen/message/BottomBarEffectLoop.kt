/*
 * Applies effects from the flow to the input bar: it focuses and shows or hides the soft keyboard,
 * clears or replaces the text field, and resets the member list. collectLatest drops an unfinished
 * handler when a newer effect arrives, and a null flow returns at once.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.im.yxt.common.network.entity.GroupMemberBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun BottomBarEffectLoop(
    flow: Flow<MessageContract.Effect>?,
    requester: FocusRequester,
    controller: SoftwareKeyboardController?,
    manager: androidx.compose.ui.focus.FocusManager,
    onEvent: (MessageContract.Event) -> Unit,
    text: MutableState<TextFieldValue>,
    members: MutableState<List<GroupMemberBean>>,
) {
    // Runs until the flow ends or the calling coroutine is cancelled; any other effect type is
    // ignored.
    flow?.collectLatest { effect ->
        when (effect) {
            is MessageContract.Effect.ShowKeyBoard -> {
                requester.requestFocus()
                controller?.show()
            }
            is MessageContract.Effect.HideKeyBoard -> {
                controller?.hide()
                manager.clearFocus()
            }
            is MessageContract.Effect.ClearInput -> {
                text.value = TextFieldValue("", TextRange(0))
                members.value = emptyList()
                // onEvent also gets the empty text, so the event side matches the cleared field.
                onEvent(MessageContract.Event.InputWordsEvent(""))
            }
            is MessageContract.Effect.UpdateInput -> {
                // The cursor goes to the end, so text "hi" gives TextRange(2).
                text.value = TextFieldValue(effect.text, TextRange(effect.text.length))
            }
            else -> Unit
        }
    }
}
