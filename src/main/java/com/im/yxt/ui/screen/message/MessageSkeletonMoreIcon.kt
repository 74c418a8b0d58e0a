/*
 * Draws a full-height tap target with a vertical-dots icon at the end of the top bar, and tapping
 * it sends GotoSetting through onEvent so the view model can open the settings page for the chat.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

@Composable
fun MessageSkeletonMoreIcon(state: MessageContract.State, onEvent: (MessageContract.Event) -> Unit) {

    // Private and group chats alike show the settings icon (MessageViewModel.gotoMsgSetting opens
    // the page for the chat's type).
    run {

        // The 56dp width matches the slot in MessageSkeletonTopBarContent, so both ends of the top
        // bar are the same width.
        val boxModifier = Modifier
            .fillMaxHeight()
            .requiredWidth(56.dp)

        Box(

            modifier = boxModifier
                .pointerInput(Unit) {
                    // With an onLongPress handler given, detectTapGestures treats a long press as
                    // its own gesture and does not also fire onTap, so holding the icon never
                    // opens settings.
                    detectTapGestures(
                        onLongPress = {
                            // 长按不做处理
                        },
                        onTap = {
                            onEvent(MessageContract.Event.GotoSetting)
                        }
                    )
                },
            contentAlignment = Alignment.Center,
        ) {


            Icon(imageVector = Icons.Default.MoreVert, contentDescription = "...")

        }


    }
}
