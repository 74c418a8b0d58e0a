/*
 * Draws a 50dp-high header with a single-line title centered in the bar and two 18dp action icons
 * at its end edge. A tap on either icon goes through clickableAntiShake to one of the two
 * callbacks. The add-group icon writes its window bounds into remembered state on every layout
 * pass. Its click lambda reads that state at tap time, so the callback receives the icon's latest
 * position.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme

@Composable
fun ChatTopBar(
    onAllReadClick: () -> Unit = {},
    onAddGroupClick: (Rect) -> Unit = {}
) {
    // Window bounds of the "add group" icon, handed to the click callback
    var addIconRect by remember { mutableStateOf(Rect.Zero) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The title is aligned to the box center on its own, so its position does not depend on
        // the width of the icon row.
        Text(
            text = "消息",
            modifier = Modifier.align(Alignment.Center),
            color = AppTheme.primaryTextColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        // The row sits at the end edge inside the 16dp horizontal padding, with 12dp between the
        // two icons.
        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Image(
                painter = Painter(AppTheme.mipmap.icon_chat_all_read_skin()),
                contentDescription = "all read",
                modifier = Modifier
                    .size(18.dp)
                    .clickableAntiShake(onClick = onAllReadClick)
            )

            // Because onGloballyPositioned follows size(18.dp), the stored rect is the icon's 18dp
            // box in window coordinates. Until the icon is first laid out, addIconRect stays
            // Rect.Zero.
            Image(
                painter = Painter(AppTheme.mipmap.icon_chat_add_group_skin()),
                contentDescription = "add group",
                modifier = Modifier
                    .size(18.dp)
                    .onGloballyPositioned { coordinates ->
                        addIconRect = coordinates.boundsInWindow()
                    }
                    .clickableAntiShake(onClick = { onAddGroupClick(addIconRect) })
            )
        }
    }
}

@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true)
@Composable
private fun PreviewChatTopBarContent() {
    // Empty lambdas are enough here because neither callback affects what is drawn.
    ChatTopBar(
        onAllReadClick = {},
        onAddGroupClick = {},
    )
}
