package com.im.yxt.ui.screen.main.moments.publish

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.hjq.toast.Toaster
import com.im.yxt.common.network.entity.TopicBean
import com.im.yxt.compose.AppTheme
import unnamed.Color
import unnamed.Painter
import unnamed.clickableAntiShake

// 话题选择弹窗文案
private const val TOPIC_NO_MORE_TIPS = "没有想要的发起的话题?"
private const val TOPIC_MAX_3 = "最多只能选择3个话题"
private const val TOPIC_INPUT_HINT = "输入你想发起的话题（2-10个字）"
private const val TOPIC_CREATING = "创建中..."

// ============================================================
// 话题选择弹窗内容
// ============================================================

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TopicSelectionDialogContent(
    topics: List<TopicBean> = emptyList(),
    isCreating: Boolean = false,
    onClose: () -> Unit,
    onConfirm: (List<TopicBean>) -> Unit,
    onCreateTopic: (String, List<TopicBean>) -> Unit = { _, _ -> },
) {
    // A null selected flag counts as not selected.
    val preselected = topics.filter { it.selected == true }
    // Keyed on the preselected list, so local taps are discarded and reset whenever the caller
    // passes topics with a different preselection.
    val selectedIds = remember(preselected) { mutableStateOf(preselected.map { it.id }.toSet()) }
    var input by remember { mutableStateOf("") }
    // Cap derived from screen height. For example, an 800dp screen gives 560dp, plus the 20dp
    // added in heightIn.
    val maxHeight = (LocalConfiguration.current.screenHeightDp * 0.7).dp
    val scrollState = rememberScrollState()

    // 输入新话题时滚动到底部
    LaunchedEffect(input) {
        if (input.isNotEmpty()) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }

    // The inset paddings come before heightIn, so the cap limits only the card and not the space
    // kept for the nav bar or keyboard. Clip and background follow them so the rounded background
    // stops above that space. Padding after verticalScroll scrolls with the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .imePadding()
            .heightIn(max = 20.dp + maxHeight)
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(Color(AppTheme.colors.color_layer_dialog_skin()))
            .verticalScroll(scrollState)
            .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 10.dp)
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "话题类型",
                modifier = Modifier.align(Alignment.Center),
                color = Color(AppTheme.colors.color_text_primary_skin()),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Image(
                painter = Painter(AppTheme.mipmap.icon_contract_bottom_dialog_close_skin()),
                contentDescription = "all read",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(18.dp)
                    .clickableAntiShake(onClick = { onClose() }),
            )
        }
        Spacer(modifier = Modifier.height(13.dp))
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 300.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            for (topic in topics) {
                val isSelected = selectedIds.value.contains(topic.id)
                selectedIds.value.size
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .background(
                            if (isSelected) Color(0xFFCBCFFF)
                            else Color(AppTheme.colors.color_layer_input_skin())
                        )
                        .clickableAntiShake(onClick = {
                            selectedIds.value = if (selectedIds.value.contains(topic.id)) {
                                // A new set is assigned instead of mutating the old one, because
                                // only assigning the state value triggers recomposition.
                                selectedIds.value - topic.id
                            } else {
                                selectedIds.value + topic.id
                            }
                        })
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = topic.content ?: "",
                        color = if (isSelected) Color(0xFF6B77FF)
                        else Color(AppTheme.colors.color_text_primary_skin()),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = TOPIC_NO_MORE_TIPS,
            modifier = Modifier.padding(bottom = 8.dp),
            color = Color(AppTheme.colors.color_text_primary_skin()),
            fontSize = 15.sp,
        )
        // With three or more chips selected, the field is disabled and shows TOPIC_MAX_3 as its
        // hint.
        val reachedMax = selectedIds.value.size >= 3
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(Color(AppTheme.colors.color_layer_input_skin()), RoundedCornerShape(4.dp))
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            if (input.isEmpty()) {
                Text(
                    text = if (reachedMax) TOPIC_MAX_3 else TOPIC_INPUT_HINT,
                    color = Color(AppTheme.colors.color_text_hint_skin()),
                    fontSize = 14.sp,
                )
            }
            // An edit that would make the text longer than 10 characters is dropped whole, so a
            // longer paste is ignored rather than truncated. Spaces count here but are trimmed on
            // confirm.
            BasicTextField(
                value = input,
                onValueChange = {
                    if (!reachedMax && it.length <= 10) {
                        input = it
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !reachedMax,
                textStyle = TextStyle(
                    color = Color(AppTheme.colors.color_text_primary_skin()),
                    fontSize = 14.sp,
                ),
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        // While creating, the button is greyed and its click disabled, so a second tap cannot
        // submit again.
        val buttonColor = if (isCreating) {
            Color(AppTheme.colors.color_layer_disable_skin())
        } else {
            Color(AppTheme.colors.color_6d76fc())
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(buttonColor, RoundedCornerShape(8.dp))
                .clickableAntiShake(enabled = !isCreating, onClick = {
                    val chosen = topics
                        .filter { selectedIds.value.contains(it.id) }
                        .map { TopicBean(it.id, it.content, selected = true) }
                    val newTopic = input.trim()
                    val isBlank = newTopic.isBlank()
                    if (!isBlank && chosen.size < 3) {
                        // Branch order matters. Non-blank input with fewer than three chosen is
                        // always treated as a new topic, even if chips are selected. Otherwise the
                        // chips are confirmed. With empty input and no chips, nothing happens.
                        // Length is checked after trimming: "  a " becomes "a", length 1, and
                        // shows the toast.
                        if (newTopic.length < 2) {
                            Toaster.show("话题类型词长度不能少于2个字")
                        } else if (newTopic.length > 10) {
                            Toaster.show("话题类型词长度不能超过10个字")
                        } else if (topics.any { (it.content ?: "").equals(newTopic, ignoreCase = true) }) {
                            Toaster.show("该话题类型已存在")
                        } else {
                            // The callback gets the trimmed text plus the chosen chips. Chosen
                            // keeps the order of topics, not tap order, and its entries are
                            // rebuilt with selected = true.
                            onCreateTopic(newTopic, chosen)
                        }
                    } else if (chosen.isNotEmpty()) {
                        onConfirm(chosen)
                    } else if (!isBlank) {
                        Toaster.show("最多只能选择3个话题类型")
                    }
                }),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = if (isCreating) TOPIC_CREATING else "确定",
                color = Color(AppTheme.colors.color_text_white()),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun ScreenPreview() {
    PublishScreenPreviewContracts()
}

@Composable
@Preview(showBackground = true, name = "Empty State")
private fun ScreenPreview2() {
    PublishScreenPreviewContracts()
}

@Composable
@Preview(showBackground = true, name = "Publishing")
private fun ScreenPreview3() {
    PublishScreenPreviewContracts()
}
