/*
 * Renders the leading slot of the message top bar inside a fixed 56dp full-height box aligned to
 * the start. In multi-select mode the slot shows a cancel label that sends CancelMulClickEvent.
 * Otherwise it shows a back arrow that pops the navigation stack through SkeletonNavBackAction.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme
import unnamed.ComposeNodeHelper
import unnamed.clickableAntiShake
import unnamed.painterResourceSafe

@Composable
fun MessageSkeletonTopBarContent(
    state: MessageContract.State,
    onEvent: (MessageContract.Event) -> Unit,
) {

    // The when has only an else branch, so every state gets the same box, and the real choice is
    // made inside on isMulMode.
    when (state) {
        else -> Box(
            modifier = Modifier
                .fillMaxHeight()
                .requiredWidth(56.dp),
            contentAlignment = Alignment.CenterStart
        ) {

            // The whole slot switches on this flag, so the back arrow is hidden while multi-select
            // is on.
            if (state.isMulMode) {

                Box(

                    modifier = Modifier
                        .padding(start = 15.dp)
                        .fillMaxHeight()
                        .requiredWidth(32.dp)
                        .clickableAntiShake {
                            // Leaves multi-select through an event instead of navigating, so the
                            // screen stays open.
                            onEvent(MessageContract.Event.CancelMulClickEvent)
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    // One line with an ellipsis keeps the label inside the 32dp-wide box.
                    Text(
                        "取消",

                        color = ComposeNodeHelper.primaryTextColor(AppTheme),
                        fontSize = 16.sp,
                        textAlign = null,
                        textDecoration = null,
                        fontFamily = null,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        fontWeight = null,


                        )

                }


            } else {
                // Uses the shared SkeletonNavBackAction instance as the click handler, so the
                // handler is the same object on every recomposition.
                Image(
                    painter = painterResourceSafe(AppTheme.mipmap.icon_arrowleft_nor_skin()),
                    contentScale = ContentScale.Inside,
                    contentDescription = "",
                    modifier = Modifier
                        .requiredWidth(32.dp)
                        .fillMaxHeight()
                        .padding(start = 8.dp)
                        .clickableAntiShake(onClick = SkeletonNavBackAction.instance)
                )
            }

        }

    }


}
