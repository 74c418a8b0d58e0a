/*
 * Builds the group list screen's top bar: a fixed title, a back action that pops the navigation
 * stack, and a right-side entry that asks the screen to open the create-group dialog.
 */
package com.im.yxt.ui.screen.apply.group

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
import unnamed.KNavTitleCustomAppBar
import unnamed.NavHolder
import unnamed.clickableAntiShake
import unnamed.primaryTextColor

/**
 * 渲染顶部标题栏：固定标题“群聊”与“创建群聊”入口。
 */
@Composable
fun GroupTitleAppBar(onEvent: (GroupListContract.Event) -> Unit) {
    // The back handler calls popBackStack only when NavHolder.navController() returns a
    // controller, and does nothing on null. The right-side Box fills the bar's height, and a tap
    // sends ShowCreateGroupDialog through onEvent rather than opening the dialog here.
    KNavTitleCustomAppBar(
        title = "群聊",
        onBack = { NavHolder.navController()?.popBackStack() },
        rightContent = {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(end = 15.dp)
                    .clickableAntiShake(
                        onClick = {
                            onEvent(GroupListContract.Event.ShowCreateGroupDialog)
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The label stays on one line at 14sp and is ellipsized if it is too long.
                Text(
                    text = "创建群聊",
                    modifier = Modifier,
                    color = primaryTextColor(AppTheme),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    )
}
