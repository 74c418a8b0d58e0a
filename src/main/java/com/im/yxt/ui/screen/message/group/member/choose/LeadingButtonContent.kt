/*
 * Draws the leading slot of the chooser bar as either a cancel label or a back arrow. The choice
 * depends on both state.isMulMode and state.type. Cancel stays on the screen and reports through
 * onEvent. The arrow leaves the screen through the global NavHolder controller.
 */
package com.im.yxt.ui.screen.message.group.member.choose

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
import unnamed.NavHolder
import unnamed.clickableAntiShake
import unnamed.painterResourceSafe
import unnamed.primaryTextColor

@Composable
fun LeadingButtonContent(
    state: ChooseMemContract.State,
    onEvent: (ChooseMemContract.Event) -> Unit
) {
    // Cancel appears only in multi-select mode with a type outside 0, 1, 2, 4 and 5. For example,
    // type 3 in multi-select mode shows cancel, while type 2 in multi-select mode still shows the
    // back arrow.
    if (state.isMulMode
        && (state.type != 0
                && state.type != 2
                && state.type != 5
                && state.type != 1
                && state.type != 4
                )
    ) {//多选模式

        Box(
            modifier = Modifier
                .padding(start = 15.dp)
                .fillMaxHeight()
                .clickableAntiShake {
                    // Only sends an event; leaving multi-select mode is up to whoever handles
                    // onEvent.
                    onEvent(ChooseMemContract.Event.CancelMulClickEvent)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                "取消",
                modifier = Modifier,
                color = primaryTextColor(AppTheme),
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    } else {
        // Fixed 32dp width with Inside scaling keeps the icon at its own size within the
        // full-height touch area.
        Image(
            painter = painterResourceSafe(AppTheme.mipmap.icon_arrowleft_nor_skin()),
            contentDescription = "",
            modifier = Modifier
                .requiredWidth(32.dp)
                .fillMaxHeight()
                .padding(start = 8.dp)
                .clickableAntiShake {
                    // Navigates directly rather than through onEvent, so the event handler never
                    // sees this tap; a null controller makes it a no-op.
                    NavHolder.navController()?.popBackStack()
                },
            contentScale = ContentScale.Inside
        )
    }
}
