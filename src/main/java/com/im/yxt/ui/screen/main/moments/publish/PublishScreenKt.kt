package com.im.yxt.ui.screen.main.moments.publish

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme
import com.im.yxt.ui.screen.main.moments.publish.PublishContract.Event
import unnamed.ColorResources
import unnamed.MediaComponentFactory

@Composable
private fun BottomTip(state: PublishContract.State) {
    val gold = ColorResources.Color(AppTheme.colors.color_gold_skin)
    val muted = MediaComponentFactory.themeSubtleTextColor(AppTheme)
    // The deducted amount comes from state.userCount. Only currentPoints is drawn in gold; the
    // rest of the tip uses the muted colour.
    val text = buildAnnotatedString {
        append("发布帖子成功后扣除")
        append(state.userCount.toString())
        append("积分，当前积分")
        withStyle(SpanStyle(color = gold)) {
            append(state.currentPoints.toString())
        }
    }
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        color = muted,
        fontSize = 13.sp,
        textAlign = TextAlign.Start,
    )
}

/**
 * This is a horizontal chip row of topics that scrolls to the last selected one. Non-local topics
 * get a debounced click plus an optional long-press delete. Local topics use declick instead.
 */
@Composable
fun CategoryPicker(
    state: PublishContract.State,
    event: (PublishContract.Event) -> Unit,
    modifier: Modifier = Modifier
) {
    val listState = rememberLazyListState()
    // The list of selected items is the effect key, so the scroll reruns only when the set of
    // selected topics changes, not on every recomposition.
    val selectIds = state.topicList.filter { it.selected == true }

    // Scroll to the last selected topic whenever the selection changes.
    LaunchedEffect(selectIds) {
        if (state.topicList.any { it.selected == true }) {
            // indexOfLast returns -1 when nothing is selected, so with no selection the row keeps
            // its scroll position.
            val idx = state.topicList.indexOfLast { it.selected == true }
            if (idx >= 0) {
                // This index lines up with the row because the topic chips come first and the
                // trailing chip comes after them.
                listState.animateScrollToItem(idx)
            }

        }
    }
    LazyRow(
        state = listState,
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(end = 12.dp)
    ) {
        // Lazy list keys must be unique, so two topics with the same id and content would crash
        // the row. Because content is part of the key, renaming a topic gives it a new item
        // identity and resets that item's remembered state.
        items(
            count = state.topicList.size,
            key = {
                val item = state.topicList[it]
                "category_${item.id}_${item.content}"
            },
            itemContent = {
                val item = state.topicList[it]
                val isSelected = item.selected == true
                val isLocal = item.isLocal
                Row(
                    modifier = Modifier
                        .background(
                            color = if (isSelected) {
                                // The alpha 0x26 (38/255, about 15%) gives a faint fill in the
                                // same yellow that the selected border and text use at full
                                // opacity.
                                Color(0x26FEE500)
                            } else {
                                MediaComponentFactory.themeButtonFillColor(AppTheme)
                            },
                            shape = RoundedCornerShape(20.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = if (isSelected) {
                                // The selected border, text and × share this opaque yellow. Change
                                // them together to keep a chip's colours consistent.
                                Color(0xFFFEE500)
                            } else {
                                Color(0xFFBABABA)
                            },
                            shape = RoundedCornerShape(20.dp)
                        )
                        .height(32.dp)
                        .padding(end = 4.dp)
                        .padding(horizontal = 12.dp)
                        .ifElse(
                            condition = !isLocal,
                            ifTrueModifier = {
                                combinedClickable(
                                    onClick = { event(Event.OnTabClick(item.id)) },
                                    onLongClick = {
                                        if (state.canEditTopic) {
                                            // Long-press delete is offered only on non-local
                                            // topics, and only when canEditTopic is true.
                                            // OnDeleteTab is sent only after the dialog is
                                            // confirmed.
                                            DialogHelper.showLongClickDialog(
                                                ResourcesHelper.getString(R.string.text_delete),
                                                onConfirmCallBack = {
                                                    event(
                                                        Event.OnDeleteTab(
                                                            item.id
                                                        )
                                                    )
                                                }
                                            )
                                        }
                                    },
                                    role = null,
                                    indication = null,
                                    interactionSource = null,

                                    )
                            }, ifFalseModifier = {
                                combinedClickable(
                                    onClick = declick(onEvent = { event(Event.OnTabClick(item.id)) }),
                                    role = null,
                                    indication = null,
                                    interactionSource = null
                                )
                            }
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    Text(
                        text = item.content,
                        color = if (!isSelected) {
                            MediaComponentFactory.themeSubtleTextColor(AppTheme)
                        } else {
                            Color(0xFFFEE500)
                        },
                        fontSize = 14.sp
                    )


                    ItemText(
                        modifier = Modifier
                            .ifElse(
                                condition = !isLocal,
                                ifTrueModifier = {
                                    clickableSingle {
                                        // Unlike the long press, the × sends the delete straight
                                        // away, with no confirmation dialog.
                                        event(Event.OnDeleteTab(item.id))
                                    }
                                },
                                ifFalseModifier = {
                                    declick {
                                        // The local-topic delete event carries no id, only the
                                        // event type.
                                        event(Event.OnDeleteLocalTab)
                                    }
                                }
                            )
                            .padding(vertical = 5.dp)
                            .padding(end = 10.dp),
                        text = "×",
                        fontSize = 14.sp,
                        color = if (!isSelected) {
                            MediaComponentFactory.themeSubtleTextColor(AppTheme)
                        } else {
                            Color(0xFFFEE500)
                        }
                    )
                }
            }
        )
        // This chip is always placed after every topic, so topic indices still match topicList
        // positions.
        item {
            ItemText(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = Color(0xFFBABABA),
                        shape = RoundedCornerShape(20.dp)
                    )
                    .height(32.dp)
                    .padding(horizontal = 12.dp),
                text = ResourcesHelper.getString(R.string.text_publish_new_tab),
                color = MediaComponentFactory.themeSubtleTextColor(AppTheme),
                fontSize = 14.sp
            )
        }
    }
}
