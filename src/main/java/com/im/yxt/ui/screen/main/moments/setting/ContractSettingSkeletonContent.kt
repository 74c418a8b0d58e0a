/*
 * Draws the contract settings screen from a ContractSettingContract.State and reports every user
 * action back through onEvent as ContractSettingContract.Event values. It is a class that acts as
 * a composable function, so callers pass an instance wherever a composable lambda is expected. The
 * screen reads state without changing it. The top card holds two toggle rows. The lower card shows
 * current points, a valid-duration row and a person-count row. Clicks are turned into events by
 * small action or listener objects.
 */
package com.im.yxt.ui.screen.main.moments.setting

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.im.yxt.compose.AppTheme

import unnamed.KHorizontalDivider
import unnamed.YSwitch
import unnamed.backgroundColor
import unnamed.clickableAntiShake
import unnamed.iconArrowRightPainter
import unnamed.primaryTextColor
import unnamed.themeSubtleTextColor

/**
 * 契约设置骨架屏内容
 */
class ContractSettingSkeletonContent(
    private val onEvent: (ContractSettingContract.Event) -> Unit,
    private val state: ContractSettingContract.State
) : @Composable () -> Unit {
    /**
     * 渲染开关设置与积分、时长、人数信息
     */
    @Composable
    override fun invoke() {
        // Lays out the two cards top to bottom, both aligned to the start edge, filling the space
        // the caller gives.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The background is drawn before the padding, so the rounded 6dp background covers the
            // 10dp by 17dp inner padding as well as the rows.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = backgroundColor(AppTheme), shape = RoundedCornerShape(6.dp))
                    .padding(horizontal = 10.dp, vertical = 17.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The whole row is clickable, not only the switch. The click action is built on
                // each composition with the current state, so it sees the latest reminder flag
                // rather than a stale one.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableAntiShake(
                            onClick = ToggleSuccessContractTopicReminderAction(onEvent = onEvent, state = state)
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "成功加入话题提醒",
                        color = primaryTextColor(AppTheme),
                        fontSize = 16.sp,
                        maxLines = 1
                    )
                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                    )
                    // The checked value comes straight from state. The switch shows whatever the
                    // state holds and only changes after an event updates it.
                    YSwitch(
                        width = 53.dp,
                        height = 23.dp,
                        checked = state.isSuccessContractTopicReminder,
                        onCheckedChange = remember(onEvent) {
                            // This listener does not capture state, so remember keyed on onEvent
                            // alone keeps one instance across recompositions until onEvent itself
                            // changes.
                            SuccessContractTopicReminderSwitchListener(onEvent = onEvent)
                        }
                    )
                }
                // The 25dp top padding comes before fillMaxWidth and the click modifier. This gap
                // sits outside the clickable area, so taps between the two toggle rows hit neither
                // row.
                Row(
                    modifier = Modifier
                        .padding(top = 25.dp)
                        .fillMaxWidth()
                        .clickableAntiShake(
                            onClick = ToggleTopicGroupChatDndAction(onEvent = onEvent, state = state)
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "话题群聊免打扰",
                        color = primaryTextColor(AppTheme),
                        fontSize = 16.sp,
                        maxLines = 1
                    )
                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                    )
                    YSwitch(
                        width = 53.dp,
                        height = 23.dp,
                        checked = state.isTopicGroupChatDnd,
                        onCheckedChange = remember(onEvent) {
                            // This works like the reminder switch: it is remembered per onEvent
                            // and carries no state.
                            TopicGroupChatDndSwitchListener(onEvent = onEvent)
                        }
                    )
                }
            }
            // Separates the toggle card from the info card.
            KHorizontalDivider()
            // The 10dp top padding is placed before background, so it stays outside the rounded
            // background as a gap. The later horizontal and vertical padding sits inside it.
            Column(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .background(color = backgroundColor(AppTheme), shape = RoundedCornerShape(6.dp))
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This row has no click modifier, so the points value is shown as read-only.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(45.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "当前积分",
                        color = primaryTextColor(AppTheme),
                        fontSize = 16.sp,
                        maxLines = 1,
                    )
                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                    )
                    // Shows currentPoints through toString() with no formatting, in a fixed colour
                    // instead of a theme colour.
                    Text(
                        modifier = Modifier
                            .padding(end = 4.dp),
                        text = state.currentPoints.toString(),
                        color = Color(color = 0xffefa742),
                        fontSize = 14.sp,
                        maxLines = 1,
                    )
                }
                // The dialog action needs only onEvent, so it can be remembered, unlike the toggle
                // actions that capture state.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(45.dp)
                        .clickableAntiShake(
                            onClick = remember(onEvent) { ShowValidTimeDialogAction(onEvent = onEvent) }
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "有效时长",
                        color = primaryTextColor(AppTheme),
                        fontSize = 16.sp,
                        maxLines = 1,
                    )
                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                    )
                    // Adds the hour suffix directly after the value, so a validDuration of 24
                    // shows as "24小时".
                    Text(
                        modifier = Modifier
                            .padding(end = 5.dp),
                        text = "${state.validDuration}小时",
                        color = themeSubtleTextColor(AppTheme),
                        fontSize = 14.sp,
                        maxLines = 1,
                    )
                    // The arrow marks this row as opening a dialog. It is not clickable by itself,
                    // because the row handles the click.
                    Image(
                        painter = iconArrowRightPainter(AppTheme),
                        contentDescription = "arrow",
                        modifier = Modifier
                            .size(16.dp)
                    )
                }
                // Like the duration row, this one opens a dialog through a remembered action that
                // needs only onEvent.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(45.dp)
                        .clickableAntiShake(
                            onClick = remember(onEvent) { ShowContractPersonNumDialogAction(onEvent = onEvent) }
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "话题人数",
                        color = primaryTextColor(AppTheme),
                        fontSize = 16.sp,
                        maxLines = 1,
                    )
                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                    )
                    // Adds the person suffix, so a userCount of 5 shows as "5人".
                    Text(
                        modifier = Modifier
                            .padding(end = 5.dp),
                        text = "${state.userCount}人",
                        color = themeSubtleTextColor(AppTheme),
                        fontSize = 14.sp,
                        maxLines = 1,
                    )
                    Image(
                        painter = iconArrowRightPainter(AppTheme),
                        contentDescription = "arrow",
                        modifier = Modifier
                            .size(16.dp)
                    )
                }
            }
        }
    }
}
