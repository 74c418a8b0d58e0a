/*
 * Builds the forward screen's title bar, whose left and right slots both switch on
 * state.isMulMode(). Outside multi-select, the left slot shows a back arrow that pops the
 * navigation stack, and the right slot sends MulClickEvent. In multi-select, the left slot sends
 * CancelMulClickEvent and the right slot sends ConfirmClickEvent. The mode read during composition
 * decides both the labels shown and which branch a click takes.
 */
package com.im.yxt.ui.screen.message.forward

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

/**
 * 转发页面标题栏内容
 * 显示返回、多选、确定、取消按钮
 * 
 * @param state 当前页面状态
 * @param onEvent 事件发送回调，用于处理多选、确定、取消按钮点击
 */
@Composable
fun ForwardTitleBarContent(
    state: ForwardContract.State,
    onEvent: (ForwardContract.Event) -> Unit,
) {
    // Back navigation goes through the shared navigation holder rather than onEvent, so no
    // contract event is sent for it.
    val onBackAction: () -> Unit = NavigateBackAction
    
    KNavTitleCustomAppBar(
        title = "转发",
        isCenterTitle = false,
        onImageBack = onBackAction,
        leftContent = {
            if (!state.isMulMode()) {
                // The arrow appears only outside multi-select. Its click pops the same back stack
                // as onImageBack, through a separate object.
                Image(
                    painter = painterResourceSafe(AppTheme.mipmap.icon_arrowleft_nor_skin()),
                    contentDescription = "",
                    modifier = Modifier
                        .requiredWidth(32.dp)
                        .fillMaxHeight()
                        .padding(start = 8.dp)
                        .clickableAntiShake(onClick = NavigateBackOnClick),
                    contentScale = ContentScale.Inside
                )
            } else {
                // In multi-select, a text button replaces the back arrow, so going back takes a
                // second step after leaving that mode.
                Box(modifier = Modifier
                    .padding(start = 15.dp)
                    .fillMaxHeight()
                    .clickableAntiShake {
                        // This sends the cancel event instead of navigating, leaving the handler
                        // to decide what changes.
                        onEvent.invoke(ForwardContract.Event.CancelMulClickEvent)
                    }, contentAlignment = Alignment.Center) {
                    Text(
                        text = "取消",
                        modifier = Modifier,
                        color = primaryTextColor(AppTheme),
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        },
        rightContent = {
            Box(modifier = Modifier
                .fillMaxHeight()
                .padding(end = 15.dp)
                .clickableAntiShake {
                    // The same mode check picks both the label below and the event sent. 多选 sends
                    // MulClickEvent and 确定 sends ConfirmClickEvent, so each label always matches
                    // its action.
                    if (state.isMulMode().not()) {
                        onEvent.invoke(ForwardContract.Event.MulClickEvent)
                    } else {
                        onEvent.invoke(ForwardContract.Event.ConfirmClickEvent)
                    }
                }, contentAlignment = Alignment.Center) {
                Text(
                    text = if (state.isMulMode().not()) "多选" else "确定",
                    modifier = Modifier,
                    color = textPrimaryColor(AppTheme),
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        },
    )
}
