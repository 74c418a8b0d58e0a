/*
 * Builds the Compose UI for publishing a topic post: a title, chosen topic types, media, group
 * nickname, valid duration, headcount and body text. PublishScreen gets a PublishViewModel from
 * Koin, calls initData once and renders ScreenSkeleton with the view model's current state,
 * sending every user event to setEvent. ContentArea draws the form only from PublishContract.State
 * and turns edits and taps into events, so the view model owns the data.
 * TopicSelectionDialogContent keeps its own selection and typed text while open and reports back
 * only through onConfirm or onCreateTopic. The previews render these pieces with sample data.
 */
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
import unnamed.backgroundSecondaryColor
import unnamed.primaryTextColor
import unnamed.themeSubtleTextColor
import android.annotation.SuppressLint
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import com.im.yxt.common.network.entity.DictDataBean
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.ContractSamples
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import com.hjq.toast.Toaster
import com.im.yxt.common.network.entity.TopicBean

/**
 * Draws the form from state alone. Each edit or tap becomes a PublishContract.Event, so typed text
 * appears only after the caller feeds the updated state back in. The children are stacked top to
 * bottom in a column with 16dp horizontal padding.
 */
@Composable
internal fun ContentArea(state: PublishContract.State, onEvent: (PublishContract.Event) -> Unit) {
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
            // The hint sits in the same Box as the text field and is drawn only while the title is
            // empty, so it works as a placeholder behind the field.
            if (state.title.isEmpty()) {
                Text(
                    text = "输入话题主题",
                    color = themeSubtleTextColor(AppTheme),
                    fontSize = 14.sp
                )
            }
            BasicTextField(
                value = state.title,
                onValueChange = {
                    if (it.length <= 20) {
                        // An edit that would make the title longer than 20 characters sends no
                        // event, so the field keeps its old text. For example, pasting 25
                        // characters into an empty title leaves it empty.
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
            // The weighted spacer takes up the free width, which pushes the selection summary to
            // the right edge of the row.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier.clickableAntiShake {
                    // Tapping the summary only asks the view model to show the topic dialog. The
                    // dialog is not drawn by this function.
                    onEvent(PublishContract.Event.OnShowTopicSelectionDialog)
                },
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Selection is read from each topic's selected flag, and a null flag counts as not
                // selected. Two chosen topics are shown joined by "、", and none shows the subtle
                // "请选择" prompt.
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
        // The picker gets the whole state and the same event sink, so its choices also flow back
        // through the view model.
        CategoryPicker(
            state = state,
            event = onEvent,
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
            // This uses the same placeholder pattern as the title: the hint is shown behind the
            // field only while the content is empty.
            if (state.content.isEmpty()) {
                Text(
                    text = "请输入内容，文中不能包含敏感字、词。",
                    color = themeSubtleTextColor(AppTheme),
                    fontSize = 14.sp
                )
            }
            BasicTextField(
                value = state.content,
                onValueChange = {
                    if (it.length <= 300) {
                        // Content is capped at 300 characters in the same way. An edit past the
                        // limit sends no event and is dropped.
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

            // The counter is aligned to the box's bottom-right corner over the field and reads the
            // stored content. For example, 42 accepted characters show "42/300".
            Text(
                text = "${state.content.length}/300",
                fontSize = 12.sp,
                color = themeSubtleTextColor(AppTheme),
                modifier = Modifier.align(Alignment.BottomEnd)
            )
        }
    }
}

@Composable
fun PublishScreen(navController: NavController) {
	// The view model is resolved through Koin with LoginUserIdProvider passed as its parameters.
	val viewModel = koinViewModel<PublishViewModel>(parameters = LoginUserIdProvider)
	
	// The constant key means initData runs once when the screen enters composition, not on every
	// recomposition.
	LaunchedEffect("PublishScreen") {
		viewModel.initData()
	}
	// State is read from the view model each time this recomposes, events go straight to setEvent,
	// and the effect stream is handed on to ScreenSkeleton.
	ScreenSkeleton(
		state = viewModel.viewState.value,
		onEvent = { event -> viewModel.setEvent(event) },
		effect = viewModel.effect
	)
	
}

/**
 * Previews the full form with the sample topics, a 24-hour duration and 10 people. The effect is
 * null because no view model exists here.
 */
@Preview(showBackground = true, apiLevel = 33)
@Composable
private fun ScreenPreview() {
	val viewState = PublishContract.State(
		content = "",
		validDuration = 24,
		userCount = 10,
		topicList = ContractSamples.topics
	)
	ScreenSkeleton(state = viewState, onEvent = {}, effect = null)
}

/**
 * Previews the topic dialog with the sample topics and callbacks that do nothing.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true)
@Composable
private fun ScreenPreview2() {
	TopicSelectionDialogContent(
		topics = ContractSamples.topics,
		onClose = {},
		onConfirm = {}
	)
	
}

/**
 * Previews the headcount picker with three sample dictionary options and callbacks that do
 * nothing.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true)
@Composable
private fun ScreenPreview3() {
	ContractCanSettingPersonNumContent(
		list = listOf(
			DictDataBean(1, "5人", "5", "contract_user_count"),
			DictDataBean(2, "10人", "10", "contract_user_count"),
			DictDataBean(3, "20人", "20", "contract_user_count")
		),
		selectedNum = 50,
		count = 1,
		onClose = {},
		onSelected = {}
	)
}

// 话题选择弹窗文案
private const val TOPIC_NO_MORE_TIPS = "没有想要的发起的话题?"
/**
 * This text is shown as a toast when a fourth topic is tapped, and also as the input hint once
 * three topics are chosen.
 */
private const val TOPIC_MAX_3 = "最多只能选择3个话题"
/**
 * This is the input hint while fewer than three topics are chosen.
 */
private const val TOPIC_INPUT_HINT = "输入你想发起的话题（2-10个字）"
/**
 * This is the confirm button label while isCreating is true.
 */
private const val TOPIC_CREATING = "创建中..."

// ============================================================
// 话题选择弹窗内容
// ============================================================

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun TopicSelectionDialogContent(
    topics: List<TopicBean> = emptyList(),
    isCreating: Boolean = false,
    onClose: () -> Unit,
    onConfirm: (List<TopicBean>) -> Unit,
    onCreateTopic: (String, List<TopicBean>) -> Unit = { _, _ -> },
) {
    // The starting selection comes from the topics already flagged selected, and a null flag
    // counts as unselected.
    val preselected = topics.filter { it.selected == true }
    // Selection is held as a set of ids remembered under preselected, so it resets to the incoming
    // flags when that key changes. Until confirm, taps change only this local copy, never the
    // caller's topics.
    val selectedIds = remember(preselected) { mutableStateOf(preselected.map { it.id }.toSet()) }
    // The typed name for a new topic lives only in this dialog and leaves it only through
    // onCreateTopic.
    var input by remember { mutableStateOf("") }
    // The height limit is 70% of the screen height. For example, an 800dp screen gives 560dp, and
    // the column is capped at 20dp more, which is 580dp.
    val maxHeight = (LocalConfiguration.current.screenHeightDp * 0.7).dp
    val scrollState = rememberScrollState()

    // 输入新话题时滚动到底部
    LaunchedEffect(input) {
        // The effect is keyed on input, so each keystroke re-runs it and scrolls the dialog to its
        // end. Clearing the text does not scroll.
        if (input.isNotEmpty()) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }

    // The order of modifiers matters here. Navigation bar and IME insets are applied first, so the
    // height cap and clipping apply inside them. The scroll sits inside the clipped background,
    // and the inner padding comes last so it scrolls with the content.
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
            // The close icon only calls onClose, so the local selection and typed text are not
            // reported back.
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
        // Chips wrap onto new lines with 12dp gaps, and the chip area is capped at 300dp tall.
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
                                // Tapping a chip that is already selected always removes it, even
                                // when three are chosen.
                                selectedIds.value - topic.id
                            } else if (selectedIds.value.size >= 3) {
                                // A fourth id is refused: a toast is shown and the set is returned
                                // unchanged.
                                Toaster.show(TOPIC_MAX_3)
                                selectedIds.value
                            } else {
                                // With fewer than three chosen, the tapped id is added. For
                                // example, a set of {1, 4} becomes {1, 4, 7}.
                                selectedIds.value + topic.id
                            }
                        })
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // A topic with null content shows as an empty chip.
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
        // Once three topics are chosen, the field is disabled and its hint changes, so no new
        // topic can be typed. Text typed earlier stays.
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
            BasicTextField(
                value = input,
                onValueChange = {
                    if (!reachedMax && it.length <= 10) {
                        // Input is accepted only below the cap and up to 10 characters. Longer
                        // edits are dropped whole.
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
        // While a topic is being created, the button turns the disable color and its click is
        // switched off.
        val buttonColor = if (isCreating) {
            Color(AppTheme.colors.color_layer_disable_skin())
        } else {
            Color(AppTheme.colors.color_6d76fc())
        }
        // Confirm rebuilds the chosen topics, in the order of topics, as new TopicBean objects
        // with selected set to true. If the trimmed input is non-blank and fewer than three are
        // chosen, it tries to create a topic. Otherwise a non-empty choice is confirmed, and a
        // blank input with nothing chosen does nothing.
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
                        // The length checks use the trimmed text. For example, " a " trims to "a",
                        // which has length 1 and triggers this toast.
                        if (newTopic.length < 2) {
                            Toaster.show("话题类型词长度不能少于2个字")
                        } else if (newTopic.length > 10) {
                            Toaster.show("话题类型词长度不能超过10个字")
                        } else if (topics.any { (it.content ?: "").equals(newTopic, ignoreCase = true) }) {
                            // The duplicate check compares against existing topic names ignoring
                            // case, so "Music" matches "music". A topic with null content is
                            // compared as an empty string.
                            Toaster.show("该话题类型已存在")
                        } else {
                            // The new name and the current choice go to the caller. The dialog
                            // neither closes nor adds the topic itself.
                            onCreateTopic(newTopic, chosen)
                        }
                    } else if (chosen.isNotEmpty()) {
                        // This branch is reached with blank input, or with three topics chosen and
                        // leftover typed text, which is then ignored.
                        onConfirm(chosen)
                    } else if (!isBlank) {
                        Toaster.show("最多只能选择3个话题类型")
                    }
                }),
            contentAlignment = Alignment.Center,
        ) {
            // The label switches to the creating text while isCreating is true, matching the
            // disabled look.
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
private fun PublishPreview() {
    // Renders the shared preview form with the sample topics.
    PublishScreenPreviewContracts()
}

@Composable
@Preview(showBackground = true, name = "Empty State")
private fun PublishPreview2() {
    PublishScreenPreviewContracts()
}

@Composable
@Preview(showBackground = true, name = "Publishing")
private fun PublishPreview3() {
    PublishScreenPreviewContracts()
}

/** The publish form with the sample topics, as the previews show it. */
@Composable
private fun PublishScreenPreviewContracts() {
    // Passes a default state with only topicList filled in, along with a no-op event sink and a
    // null effect.
    ScreenSkeleton(PublishContract.State(topicList = ContractSamples.topics), {}, null)
}
