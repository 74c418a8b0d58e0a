package com.im.yxt.ui.screen.main.moments.publish

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme
import unnamed.Color
import unnamed.Painter
import unnamed.clickableAntiShake

/**
 * Stateless form: every field shows a value from state and sends edits through onEvent, so text
 * changes only after the handler updates state.
 */
@Composable
private fun ContentArea(state: PublishContract.State, onEvent: (PublishContract.Event) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 标题输入框
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(
                    backgroundSecondaryColor(AppTheme),
                    RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // Drawn before the text field in the same Box, so the hint sits under the empty field
            // and vanishes after the first character.
            if (state.title.isEmpty()) {
                Text(
                    text = "输入话题主题",
                    color = themeSubtleTextColor(AppTheme),
                    fontSize = 14.sp
                )
            }
            // An edit that would push the title past 20 characters is dropped whole, not cut down.
            // Pasting 25 characters into an empty title leaves it empty.
            BasicTextField(
                value = state.title,
                onValueChange = {
                    if (it.length <= 20) {
                        // The field's value comes from state.title, so it changes only once this
                        // event updates state.
                        onEvent(
                            PublishContract.Event.OnTitleChange(
                                it
                            )
                        )
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    color = primaryTextColor(AppTheme),
                    fontSize = 15.sp
                )
            )
        }
        Spacer(modifier = Modifier.height(24.dp))

        // 话题类型选择
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "# 话题类型",
                color = primaryTextColor(AppTheme),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            // The weighted spacer takes the free width and pushes the topic selector to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier.clickableAntiShake {
                    onEvent(PublishContract.Event.OnShowTopicSelectionDialog)
                },
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Topics with a null selected flag count as unselected. Two picked topics show as
                // their contents joined by "、", and none shows the "请选择" prompt in the subtle
                // colour.
                val selectedTopics = state.topicList.filter { it.selected == true };
                // 显示已选的话题类型
                Text(
                    text = if (selectedTopics.isEmpty()) "请选择" else selectedTopics.map { it.content }
                        .joinToString("、"),
                    color = if (selectedTopics.isEmpty()) Color(AppTheme.colors.color_text_subtle_skin()) else Color(
                        AppTheme.colors.color_text_skin()
                    ),
                )
                Image(
                    painter = AppTheme.mipmap.icon_arrow_right_skin().Painter(),
                    contentDescription = "",
                    modifier = Modifier.size(14.dp)
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        CategoryPicker(
            state = state,
            onEvent = onEvent,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(0.dp))
        // 图片选择区域
        MediaGrid(state, onEvent)
        Spacer(modifier = Modifier.height(0.dp))


        // 群昵称选择
        InfoRow(
            state,
            AppTheme.mipmap.icon_contract_group_name_skin().Painter(),
            "群昵称",
            if (state.groupName.isEmpty()) "请输入" else state.groupName,
            if (state.groupName.isEmpty()) Color(AppTheme.colors.color_text_subtle_skin()) else Color(
                AppTheme.colors.color_text_skin()
            ),
            onClick = {
                onEvent(PublishContract.Event.OnGroupClick(state.groupName))
            }
        )
        // 有限时长
        InfoRow(
            state,
            AppTheme.mipmap.icon_contract_time_skin().Painter(),
            "有限时长",
            "${state.validDuration}小时",
            themeSubtleTextColor(AppTheme),
            onClick = {
                onEvent(PublishContract.Event.OnShowDialogValidTime)
            }
        )
        // 话题人数
        InfoRow(
            state,
            AppTheme.mipmap.icon_contract_people_skin().Painter(),
            "话题人数",
            "${state.userCount}人",
            themeSubtleTextColor(AppTheme),
            onClick = {
                onEvent(PublishContract.Event.OnShowDialogContractPersonNum)
            }
        )

        Spacer(modifier = Modifier.height(16.dp))

        // 内容输入区域
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .background(
                    backgroundSecondaryColor(AppTheme),
                    RoundedCornerShape(8.dp)
                )
                .padding(12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Same hint pattern as the title: shown only while content is empty.
            if (state.content.isEmpty()) {
                Text(
                    text = "请输入内容，文中不能包含敏感字、词。",
                    color = themeSubtleTextColor(AppTheme),
                    fontSize = 14.sp
                )
            }
            // Edits longer than 300 characters are dropped whole, so content never exceeds 300.
            BasicTextField(
                value = state.content,
                onValueChange = {
                    if (it.length <= 300) {
                        onEvent(
                            PublishContract.Event.OnContentChange(
                                it
                            )
                        )
                    }
                },
                modifier = Modifier.fillMaxSize(),
                textStyle = TextStyle(
                    color = primaryTextColor(AppTheme),
                    fontSize = 14.sp,
                )
            )

            // Counts UTF-16 code units, so an emoji outside the basic plane counts as 2 toward the
            // 300 limit. The 300 bound here matches the check in onValueChange.
            Text(
                text = "${state.content.length}/300",
                fontSize = 12.sp,
                color = themeSubtleTextColor(AppTheme),
                modifier = Modifier.align(Alignment.BottomEnd)
            )
        }
    }
}
