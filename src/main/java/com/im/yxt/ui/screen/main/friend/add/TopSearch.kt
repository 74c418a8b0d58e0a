/*
 * Draws a fixed, pill-shaped search bar whose only job is to start searching: tapping anywhere on
 * the row sends GotoSearch to the caller's event handler. The icon and label are centred inside
 * it, and their colors and image come from the current AppTheme skin.
 */
package com.im.yxt.ui.screen.main.friend.add

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.im.yxt.compose.AppTheme

import unnamed.Color
import unnamed.ColorAnim
import unnamed.Painter
import unnamed.clickableAntiShake

@Composable
fun TopSearch(state: AddFriendContract.State, event: (AddFriendContract.Event) -> Unit) {
    // Modifier order matters here: padding comes first, so it acts as an outer 15dp margin on each
    // side, and clip comes before background so the fill is rounded. The 28dp radius is more than
    // half of the 36dp height (18dp), so both ends come out fully round.
    Row(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .fillMaxWidth()
            .height(36.dp)
            .clip(shape = RoundedCornerShape(28.dp))
            .background(Color(AppTheme.colors.color_layer_secondary50_skin()))
            .clickableAntiShake {
                // The click only forwards the event; the handler passed in decides what happens
                // next.
                event(AddFriendContract.Event.GotoSearch)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The 6dp end padding is the gap before the label, and the 4dp top padding moves the 15dp
        // icon down within the centred row.
        Image(
            modifier = Modifier
                .padding(start = 0.dp, top = 4.dp, end = 6.dp)
                .size(15.dp),
            painter = Painter(AppTheme.mipmap.icon_friend_search_skin()),
            contentDescription = "输入框前面的图标"
        )
        // The row has no text field; this label only looks like input text.
        Text(
            text = "查找账号",
            style = TextStyle(
                color = ColorAnim(AppTheme.colors.color_text_placeholder_skin()).value,
                fontSize = 16.sp
            )

        )
    }
}
