/*
 * Renders the add-friend page's idle options as three tappable rows: a compact QR-code chip and
 * two full-width rows for scanning and for sharing. Each row only forwards a fixed
 * AddFriendContract event through the event callback, leaving the handling to whoever supplies it.
 * The composable emits its rows without a wrapping layout, so the caller's parent decides how they
 * stack, which is why the preview wraps it in a Column.
 */
package com.im.yxt.ui.screen.main.friend.add

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.im.yxt.compose.AppTheme

import unnamed.Painter
import unnamed.backgroundColor
import unnamed.primaryTextColor
import unnamed.themeSubtleTextColor
import unnamed.clickableAntiShake

/**
 * 添加好友页未搜索时展示的内容：我的二维码、扫一扫、分享给好友
 */
@Composable
fun AddFriendNoSearchContent(state: AddFriendContract.State, event: (AddFriendContract.Event) -> Unit) {
    // Modifier order matters here: the 12dp top padding sits outside the 133x32 box, so the
    // lavender background and the click area cover only that box, not the gap above it.
    Row(modifier = Modifier
        .padding(top = 12.dp)
        .width(133.dp)
        .height(32.dp)
        .background(color = Color(0xFFE5E7FF), shape = RoundedCornerShape(4.dp))
        .clickableAntiShake {
            // 二维码
            event.invoke(AddFriendContract.Event.GotoQRScreenEvent)
        }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
        Text(
            text = "我的二维码：",
            modifier = Modifier,
            color = AppTheme.primaryTextColor,
            fontSize = 13.sp,
        )
        // The QR icon follows the label inside the centred chip, 2dp to its right and sized 14dp.
        Image(painter = Painter(AppTheme.mipmap.icon_message_personal_info_qr_skin()), contentDescription = "arrow", modifier = Modifier
            .padding(start = 2.dp)
            .size(14.dp))
    }

    // Height 43dp is applied after the 22dp top gap, so the 41dp icon fits inside the row. The
    // side padding comes before clickableAntiShake, so taps in the 14dp start and 20dp end margins
    // do not send ScanQr.
    Row(
        modifier = Modifier
            .padding(top = 22.dp)
            .fillMaxWidth()
            .height(43.dp)
            .padding(start = 14.dp, end = 20.dp)
            .clickableAntiShake {
                // 扫一扫
                event.invoke(AddFriendContract.Event.ScanQr)
            }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
    ) {
        Image(painter = Painter(AppTheme.mipmap.icon_friend_add_friend_scan_skin()), contentDescription = "collect", modifier = Modifier.size(41.dp))
        Spacer(modifier = Modifier.width(23.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = "扫一扫", modifier = Modifier, color = AppTheme.primaryTextColor, fontSize = 16.sp, maxLines = 1
            )
            Text(
                text = "扫描二维码名片",
                color = AppTheme.themeSubtleTextColor,
                fontSize = 14.sp,
                maxLines = 1,
                modifier = Modifier.padding(top = 2.dp),
            )
        }
        // weight(1f) gives the arrow all the width left after the 41dp icon, the 23dp spacer and
        // the text column, while height caps it at 20dp; Image scales the icon to fit that box.
        Image(painter = Painter(AppTheme.mipmap.icon_mine_arrow_right_skin()), contentDescription = "arrow", modifier = Modifier
            .weight(1f)
            .height(20.dp))
    }
    // Same layout and modifier order as the scan row, so both rows keep equal spacing and tap
    // areas; only the icon, the texts and the ShareOfficeWebSite event differ.
    Row(
        modifier = Modifier
            .padding(top = 22.dp)
            .fillMaxWidth()
            .height(43.dp)
            .padding(start = 14.dp, end = 20.dp)
            .clickableAntiShake {
                //分享官网给好友
                event.invoke(AddFriendContract.Event.ShareOfficeWebSite)
            }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
    ) {
        Image(painter = Painter(AppTheme.mipmap.icon_friend_add_friend_share_skin()), contentDescription = "collect", modifier = Modifier.size(41.dp))
        Spacer(modifier = Modifier.width(23.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = "分享给好友", modifier = Modifier, color = AppTheme.primaryTextColor, fontSize = 16.sp, maxLines = 1
            )
            Text(
                text = "分享链接给好友，一起来玩吧",
                color = AppTheme.themeSubtleTextColor,
                fontSize = 14.sp,
                maxLines = 1,
                modifier = Modifier.padding(top = 2.dp),
            )
        }
        Image(painter = Painter(AppTheme.mipmap.icon_mine_arrow_right_skin()), contentDescription = "arrow", modifier = Modifier
            .weight(1f)
            .height(20.dp))
    }
}


@Composable
@Preview(showBackground = true)
private fun Preview() {
    val state = AddFriendContract.State()
    // The Column over the theme background stacks the three rows the way a hosting screen would,
    // and the empty lambda drops every event.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppTheme.backgroundColor),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        AddFriendNoSearchContent(state) {}
    }
}
