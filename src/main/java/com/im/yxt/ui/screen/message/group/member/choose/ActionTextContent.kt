/*
 * Draws the trailing text action of the member chooser bar, and both its tap and its label follow
 * state.isMulMode. Outside multi-select mode a tap sends MulClickEvent; inside it, a tap sends
 * ConfirmClickEvent.
 */
package com.im.yxt.ui.screen.message.group.member.choose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme
import unnamed.clickableAntiShake
import unnamed.textPrimaryColor

@Composable
fun ActionTextContent(
    state: ChooseMemContract.State,
    onEvent: (ChooseMemContract.Event) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .padding(end = 15.dp)
            .clickableAntiShake {
                // This branch and the label below test the same flag, so they must stay paired:
                // the first label goes with MulClickEvent and the second with ConfirmClickEvent.
                if (!state.isMulMode)
                    onEvent(ChooseMemContract.Event.MulClickEvent)
                else
                    onEvent(ChooseMemContract.Event.ConfirmClickEvent)
            }, contentAlignment = Alignment.Center
    ) {
        // One line with ellipsis keeps a long label from wrapping inside the full-height box.
        Text(
            if (!state.isMulMode) "多选" else "确定",
            modifier = Modifier,
            color = textPrimaryColor(AppTheme),
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
