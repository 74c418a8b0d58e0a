/*
 * Lays out the chat screen, with the message list filling the height above the input bar and the
 * notice and apply banners laid over its top when needed. Dialog and selection flags come from the
 * caller as MutableState and are shared by the list, input bar and dialogs. The bar's selection is
 * read here and written back through StateUpdateCallback.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.im.yxt.common.network.entity.MessageBean
import kotlinx.coroutines.flow.Flow
import unnamed.IdParser
import unnamed.InputBarSelection

@Composable
fun MessageScreenBody(
    state: MessageContract.State,
    event: (MessageContract.Event) -> Unit,
    effect: Flow<MessageContract.Effect>,
    showApplyFriendDialog: MutableState<Boolean>,
    showVideoVoiceDialog: MutableState<Boolean>,
    showInviteCardDialog: MutableState<Boolean>,
    showPressPopup: MutableState<Offset>,
    selectItem: MutableState<MessageBean?>,
    selectedItem: MutableState<InputBarSelection?>
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = androidx.compose.ui.Alignment.TopStart
    ) {
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
            // weight(1f) gives the list all the height the input bar does not take, which keeps
            // the bar pinned at the bottom.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = androidx.compose.ui.Alignment.TopStart
            ) {
                MessageScreenContent(
                    state,
                    event,
                    effect,
                    showInviteCardDialog,
                    showPressPopup,
                    selectItem,
                    showApplyFriendDialog,
                    showVideoVoiceDialog
                )
            }
            val selectTarget = selectedItem.value
            // The callback is remembered, so the bar gets the same instance across recompositions.
            MessageInputBar(
                state,
                event,
                effect,
                showApplyFriendDialog,
                selectTarget,
                remember { StateUpdateCallback(selectedItem) },
                showVideoVoiceDialog
            )
        }
        // These are drawn after the Column inside the outer Box, so the banners sit over the top
        // of the list. For example, num 0 with a notice that IdParser.isTrue rejects shows neither
        // banner.
        if (state.applyGroupNotReadCountInfo.num > 0 || IdParser.isTrue(state.groupInfo.hasGroupNotice)) {
            Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
                GroupNoticeBanner(state, event)
                GroupApplyBanner(state, event)
            }
        }
    }
}
