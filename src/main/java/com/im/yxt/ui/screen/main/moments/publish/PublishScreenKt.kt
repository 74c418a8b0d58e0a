/*
 * Builds the Compose UI of the moments publish screen, with ScreenSkeleton as the root that
 * collects one-off effects, shows the scrolling form under a title bar and overlays bottom dialogs
 * chosen by flags in PublishContract.State. Every component here reads that State and reports user
 * actions as PublishContract.Event through a callback instead of changing state itself. The topic
 * chip row, the media grid, the info rows, the points notice and the publish button are pieces of
 * the form. The media grid appends an add-tile placeholder after the real items. The person-number
 * sheet keeps its own selected index and reports only that index on confirm.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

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
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import com.im.yxt.common.network.entity.DictDataBean
import unnamed.CollectionUtils2
import unnamed.ClipBackgroundModifiers
import unnamed.clickableAntiShake
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.ui.graphics.painter.Painter
import com.im.yxt.common.network.entity.ContentBean
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil.size.Size
import unnamed.KAsyncImage
import unnamed.Painter
import unnamed.clipCorners
import unnamed.drawablePainter
import unnamed.toPx
import unnamed.roundCorner
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import com.im.yxt.ui.screen.main.mine.info.MyUserInfoContract
import com.im.yxt.ui.screen.main.mine.info.SetMyHeaderDialogContent
import com.im.yxt.ui.screen.main.moments.setting.ValidTimeDialogContent
import kotlinx.coroutines.flow.Flow
import unnamed.KBackground
import unnamed.KTitleBarPage
import unnamed.NormalBottomDialog
import unnamed.backgroundSecondaryColor
import unnamed.getInverseTextColor
import unnamed.iconArrowRightPainter
import unnamed.primaryTextColor
import unnamed.themeSubtleTextColor
import com.im.yxt.R

/**
 * Shows the points notice under the form: a fixed sentence with state.userCount as the amount
 * deducted, followed by state.currentPoints; it reads State and sends no events.
 */
@Composable
internal fun BottomTip(state: PublishContract.State) {
    // Only the current-points span takes this gold skin color; the rest of the sentence uses the
    // muted color set on the Text below.
    val gold = ColorResources.Color(AppTheme.colors.color_gold_skin())
    val muted = themeSubtleTextColor(AppTheme)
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
 * get a click plus an optional long-press delete. Local topics use clickableAntiShake instead.
 */
@Composable
fun CategoryPicker(
    state: PublishContract.State,
    event: (PublishContract.Event) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered across recompositions so the effect below animates the same LazyRow that uses
    // this state.
    val listState = rememberLazyListState()
    // Used only as the LaunchedEffect key: a new, unequal list of selected topics restarts the
    // effect, so the row follows selection changes but not unrelated recompositions.
    val selectIds = state.topicList.filter { it.selected == true }

    // Scroll to the last selected topic whenever the selection changes.
    LaunchedEffect(selectIds) {
        // With no selected topic the effect does nothing and the scroll position stays where it
        // is.
        if (state.topicList.any { it.selected == true }) {
            // indexOfLast picks the rightmost selected chip; with selections at positions 1 and 4
            // the row scrolls to 4. The index matches the LazyRow because the topic items come
            // first and the extra chip comes after them.
            val idx = state.topicList.indexOfLast { it.selected == true }
            if (idx >= 0) {
                listState.animateScrollToItem(idx)
            }

        }
    }
    // The end content padding keeps the last chip off the edge when the row is scrolled fully to
    // the end.
    LazyRow(
        state = listState,
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(end = 12.dp)
    ) {
        // Keys combine id and content, so two topics with the same id and content would give equal
        // keys, which lazy lists do not allow; renaming a topic gives a new key and resets that
        // item's state.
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
                                // Selected chips get this fill, and unselected ones get the
                                // theme's secondary background.
                                Color(0x26FEE500)
                            } else {
                                backgroundSecondaryColor(AppTheme)
                            },
                            shape = RoundedCornerShape(20.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = if (isSelected) {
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
                                            // Deletion by long press is offered only when
                                            // state.canEditTopic is true, and it sends OnDeleteTab
                                            // only after the dialog's confirm callback; with null
                                            // indication the press shows no ripple.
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
                                clickableAntiShake { event(Event.OnTabClick(item.id)) }
                            }
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    // orEmpty turns a null content into an empty label.
                    Text(
                        text = item.content.orEmpty(),
                        color = if (!isSelected) {
                            themeSubtleTextColor(AppTheme)
                        } else {
                            // Selected chips use one accent color for both the label and the ×
                            // mark, matching their border.
                            Color(0xFFFEE500)
                        },
                        fontSize = 14.sp
                    )


                    // The × mark is its own click target inside the chip. For a non-local topic it
                    // sends OnDeleteTab with the item id. For a local topic it sends
                    // OnDeleteLocalTab, which carries no id.
                    Text(
                        modifier = Modifier
                            .ifElse(
                                condition = !isLocal,
                                ifTrueModifier = {
                                    clickableAntiShake {
                                        event(Event.OnDeleteTab(item.id))
                                    }
                                },
                                ifFalseModifier = {
                                    clickableAntiShake {
                                        event(Event.OnDeleteLocalTab)
                                    }
                                }
                            )
                            .padding(vertical = 5.dp)
                            .padding(end = 10.dp),
                        text = "×",
                        fontSize = 14.sp,
                        color = if (!isSelected) {
                            themeSubtleTextColor(AppTheme)
                        } else {
                            Color(0xFFFEE500)
                        }
                    )
                }
            }
        )
        // One more chip always follows the topics, so the row holds topicList.size + 1 items and
        // each topic's index equals its position in topicList.
        item {
            Text(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = Color(0xFFBABABA),
                        shape = RoundedCornerShape(20.dp)
                    )
                    .height(32.dp)
                    .padding(horizontal = 12.dp),
                text = ResourcesHelper.getString(R.string.text_publish_new_tab),
                color = themeSubtleTextColor(AppTheme),
                fontSize = 14.sp
            )
        }
    }
}

// Bottom sheet for picking the number of people in a topic group; options above `count` are disabled.
@Composable
internal fun ContractCanSettingPersonNumContent(
    list: List<DictDataBean>,
    count: Int = 0,
    selectedNum: Int = -1,
    onClose: () -> Unit,
    onSelected: (Int) -> Unit
) {
    // The local selection is an index into list, not a person count. remember is keyed on
    // selectedNum, so a new preselection from the caller resets it, and a negative selectedNum
    // falls back to the first option.
    val state = remember(selectedNum) { mutableStateOf(if (selectedNum >= 0) selectedNum else 0) }
    // The sheet height is capped relative to the screen: on an 800dp-tall screen, 800 * 0.7 =
    // 560dp, plus the 20dp added on the Column below, gives a 580dp limit.
    val maxHeight = (LocalConfiguration.current.screenHeightDp * 0.7).dp
    // This one value serves as the side padding, the top corner radius and the gap above the
    // options.
    val contentHorizontalPadding = 20f // 左右距离
    val itemSpacing = 12f

    Column(
        modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
            .heightIn(max = maxHeight + contentHorizontalPadding.dp)
            .imePadding()
            .navigationBarsPadding()
            .clip(RoundedCornerShape(topStart = contentHorizontalPadding.dp, topEnd = contentHorizontalPadding.dp))
            .background(color = ClipBackgroundModifiers.backgroundColor(AppTheme))
            .padding(
                start = contentHorizontalPadding.dp,
                top = itemSpacing.dp,
                end = contentHorizontalPadding.dp,
                bottom = 10.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier.align(Alignment.CenterStart),
                text = "话题人数",
                color = primaryTextColor(AppTheme),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The close icon only calls onClose, so the current selection is not reported.
            Image(
                painter = Painter(AppTheme.mipmap.icon_contract_bottom_dialog_close_skin()),
                contentDescription = "all read",
                modifier = Modifier.align(Alignment.CenterEnd).size(18.dp)
                    .clickableAntiShake {
                        onClose()
                    }
            )
        }
        Spacer(modifier = Modifier.height(13.dp))
        // Two spans of one sentence in different colors: the first uses a fixed ARGB value and the
        // second uses the theme's primary text color.
        Text(text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = Color(4293896002),
                    fontSize = 14.sp
                )
            ) {
                append("话题圈子发布后，人满则自动组成群聊，")
            }
            withStyle(
                style = SpanStyle(
                    color = primaryTextColor(AppTheme),
                    fontSize = 14.sp
                )
            ) {
                append("不满则无法组成群聊")
            }
        })
        Spacer(modifier = Modifier.height(contentHorizontalPadding.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(itemSpacing.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Options are laid out three per row
            CollectionUtils2.chunkRows(list).forEachIndexed { chunkIndex, chunk ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(itemSpacing.dp)
                ) {
                    // globalIndex rebuilds the option's position in list from its row, with three
                    // options per row. The second row (chunkIndex 1) and third option (index 2)
                    // give 1 * 3 + 2 = 5, the same kind of index stored in state.value.
                    chunk.forEachIndexed { index, item ->
                        val globalIndex = chunkIndex * 3 + index;
                        // An option is enabled only when count is at least its numeric value.
                        // ScreenSkeleton passes the current points as count, so with 50 points an
                        // option of 50 is enabled and one of 60 is not.
                        val enability = count >= item.valueToInt();
                        PersonNumOption(
                            item.label,
                            state.value == globalIndex,
                            enability,
                            modifier = Modifier.weight(1f),
                            setResult = {
                                if (enability) {
                                    // Taps on disabled options are ignored here, and
                                    // PersonNumOption also disables the click for them.
                                    state.value = globalIndex;
                                }
                            },
                        )
                    }
                    // Pads a short last row with weighted spacers so its options keep the width of
                    // full rows; a last row of 2 options gets one spacer.
                    repeat(3 - chunk.size) {
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
        Box(
            modifier = ClipBackgroundModifiers.roundedBackground(
                8f,
                Modifier.fillMaxWidth().padding(top = 27.dp).height(48.dp), ColorResources.Color(AppTheme.colors.color_6d76fc())
            ).clickableAntiShake {
                // Confirm reports the selected index, which is still the preselected one if the
                // user tapped nothing; ScreenSkeleton forwards it unchanged inside
                // OnConfirmContractPersonNum.
                onSelected(state.value)
            },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "确定",
                color = getInverseTextColor(AppTheme),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

// A tappable row: icon, label, flexible gap, optional hint icon, value and a trailing arrow.
@Composable
internal fun InfoRow(
        state: PublishContract.State,
        painter: Painter,
        label: String,
        value: String,
        color: Color,
        onClick: () -> Unit,
) {
        // The whole 45dp row is one debounced click target, so tapping the icon, label, value or
        // arrow all trigger onClick.
        Row(
                modifier =
                        Modifier.fillMaxWidth()
                                .height(45.dp)
                                .clickableAntiShake(
                                        onClick = { onClick() },
                                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
        ) {
                Image(
                        painter = painter,
                        contentDescription = "",
                        modifier = Modifier
                                .padding(start = 2.dp)
                                .size(18.dp),
                )
                // Two leading spaces are added on top of the 6dp padding, widening the gap after
                // the icon.
                Text(
                        text = "  $label",
                        color = primaryTextColor(AppTheme),
                        fontSize = 15.sp,
                        modifier = Modifier.padding(  start = 6.dp ),
                )

                // The weighted spacer takes the leftover width and pushes the hint, value and
                // arrow to the end of the row.
                Spacer(modifier = Modifier.weight(1f))

                // Hint icon when the topic's user count exceeds the current points
                if ( "话题人数"==label && state.userCount>state.currentPoints ) {
                        Image(
                                painter = AppTheme.mipmap.icon_contract_explain_skin().Painter(),
                                contentDescription = "",
                                modifier = Modifier
                                        .padding( end = 2.dp)
                                        .size(12.dp),
                        )
                }

                // The value is drawn in the color the caller passes, so the caller decides any
                // emphasis.
                Text(
                        text = value,
                        color = color,
                        fontSize = 14.sp,
                )
                Image(
                        painter = iconArrowRightPainter(AppTheme),
                        contentDescription = "",
                        modifier = Modifier
                                .padding( horizontal = 8.dp )
                                .size(14.dp),
                )
        }
}

/**
 * Shows the picked media in a three-column grid, plus one add tile after them while there are
 * fewer than nine items. It reads state.mediaList and sends OnAddMediaClick or OnRemoveMedia.
 */
@Composable
internal fun MediaGrid(
        state: PublishContract.State,
        onEvent: (PublishContract.Event) -> Unit
) {
        val itemSize = 100.dp
        // Copies into a mutable list so the placeholder can be appended without touching
        // state.mediaList.
        val list = state.mediaList.toMutableList()
        // With 3 items the grid gets 4 cells, and index 3 is the add tile. With 9 or more items
        // nothing is appended and no add tile shows.
        if (list.size < 9) {
                // MediaGridItem draws an Image with both urls empty as the add tile.
                list.add(ContentBean.Image("", "")) // 占位
        }
        // The grid height stays between one item's size and 350dp, so further rows scroll inside
        // the grid.
        LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .heightIn(min = itemSize, max = 350.dp)
                .background( ColorResources.Color(AppTheme.colors.common_basic_white()), RoundedCornerShape(4.dp))
                .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
                // A cell is the add tile exactly when its index equals the real item count, which
                // is where the placeholder was appended. That cell gets the add callback and an
                // empty remove callback, and real items get the reverse.
                itemsIndexed( list ) { index, item ->
                        if (index == state.mediaList.size) {
                                MediaGridItem(item, itemSize,
                                        { onEvent(PublishContract.Event.OnAddMediaClick) }, {}
                                )
                        } else {
                                MediaGridItem(
                                        item, itemSize,
                                        {
                                        },
                                        {
                                                // The removed item is the one this cell shows;
                                                // the placeholder only ever sits after the real
                                                // items.
                                                onEvent(
                                                        PublishContract.Event.OnRemoveMedia(
                                                                item
                                                        )
                                                )
                                        }
                                )
                        }
                }
        }
}

// Draws one media grid item: an image with a remove button, a video file with its cover,
// or an add tile (also used for an image without any url).
@Composable
private fun MediaGridItem(
    bean: ContentBean,
    size: Dp = 100.dp,
    onAddClick: () -> Unit,
    onRemoveClick: () -> Unit,
) {
    // Chooses the drawing by ContentBean subtype; each branch wires only the callback it can
    // trigger.
    when (bean) {
        is ContentBean.Image -> {
            val originUrl = bean.originUrl
            val thumbUrl = bean.thumbUrl
            // An image with neither url counts as the add tile, which is how MediaGrid's
            // placeholder gets drawn.
            if (originUrl.isNullOrEmpty() && thumbUrl.isNullOrEmpty()) {
                Image(
                    painter = AppTheme.mipmap.icon_contract_image_click_up_skin().Painter(),
                    contentDescription = "add",
                    modifier = Modifier
                        .size(size)
                        .clickableAntiShake {
                            onAddClick()
                        },
                    contentScale = ContentScale.Crop,
                )
            } else {
                Box(
                    modifier = Modifier.size(size),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The request size is converted to pixels so the loader decodes at cell size.
                    // The url prefers originUrl and falls back to thumbUrl when originUrl is null
                    // or empty.
                    KAsyncImage(
                        modifier = Modifier.size(size),
                        size = Size(size.toPx().toInt(), size.toPx().toInt()),
                        imgUrl = bean.originUrl.orEmpty().ifEmpty { bean.thumbUrl.orEmpty() },
                        placeHolder = drawablePainter(AppTheme.mipmap.icon_img_holder_pure()),
                        contentScale = ContentScale.Crop,
                    )

                    // The remove button sits over the image's top-end corner and calls only
                    // onRemoveClick.
                    Image(
                        painter = AppTheme.mipmap.icon_mine_feedback_close_skin().Painter(),
                        contentDescription = "remove",
                        modifier = Modifier
                            .padding(top = 2.dp, end = 10.dp)
                            .size(20.dp)
                            .align(Alignment.TopEnd)
                            .clickableAntiShake {
                                onRemoveClick()
                            }
                    )
                }
            }
        }

        is ContentBean.File -> {
            // File entries get a clipped secondary background, with the cover centered inside 6dp
            // of padding.
            Box(
                modifier = Modifier.size(size)
                    .clipCorners(6.dp)
                    .background(AppTheme.backgroundSecondaryColor),
                contentAlignment = Alignment.TopStart
            ) {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(6.dp)
                ) {
                    // The cover prefers coverPath and falls back to fileUrl. FillBounds stretches
                    // the image to the cell instead of cropping it.
                    KAsyncImage(
                        modifier = Modifier.size(size),
                        size = Size(size.toPx().toInt(), size.toPx().toInt()),
                        imgUrl = bean.coverPath.orEmpty().ifEmpty { bean.fileUrl.orEmpty() },
                        placeHolder = drawablePainter(AppTheme.mipmap.icon_img_holder_pure()),
                        contentScale = ContentScale.FillBounds,
                    )
                    //视频素材封面
                    Image(
                        painter = AppTheme.mipmap.up_video_skin().Painter(),
                        contentDescription = "video",
                        modifier = Modifier.size(32.dp)
                    )
                }
                // Same remove button as for images, but with a smaller end padding and no top
                // padding.
                Image(
                    painter = AppTheme.mipmap.icon_mine_feedback_close_skin().Painter(),
                    contentDescription = "remove",
                    modifier = Modifier
                        .padding(end = 5.dp)
                        .size(20.dp)
                        .align(Alignment.TopEnd)
                        .clickableAntiShake {
                            onRemoveClick()
                        }
                )
            }
        }

        else -> {
            // Any other ContentBean subtype shows a plain "+" tile that calls onAddClick.
            Box(
                modifier = Modifier
                    .size(size)
                    .background(AppTheme.backgroundSecondaryColor)
                    .clickableAntiShake {
                        onAddClick()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "+",
                    color = AppTheme.primaryTextColor,
                    fontSize = 24.sp,
                )
            }
        }
    }
}

/**
 * Draws one option of the person-number sheet. isPersonOption acts as its enabled flag, and
 * isSelect marks the chosen option.
 */
@Composable
private fun PersonNumOption(
    mainText: String,
    isSelect: Boolean,
    isPersonOption: Boolean,
    modifier: Modifier = Modifier,
    setResult: () -> Unit,
) {
    // An empty label gives a bare Spacer that still takes the caller's modifier, so a weighted
    // slot keeps its width.
    if (mainText.isEmpty()) {
        Spacer(modifier)
        return
    }

    // The tinted background appears only for an option that is both enabled and selected. Disabled
    // options and unselected enabled ones share the secondary background.
    val bgColor = if (!isPersonOption) {
        unnamed.Color(AppTheme.colors.color_background_secondary50_skin())
    } else if (isSelect) {
        Color(0xFFCBCFFF)
    } else {
        unnamed.Color(AppTheme.colors.color_background_secondary50_skin())
    }
    val finalModifier = modifier
        .height(48.dp)
        .roundCorner(8)
        .background(bgColor)
        .clickableAntiShake(enabled = isPersonOption, onClick = setResult)
    // Text color is chosen in a fixed order: the disabled color wins regardless of isSelect, then
    // the selected accent, then the normal text color.
    val contentColor = if (!isPersonOption) {
        unnamed.Color(AppTheme.colors.color_text_disabled_skin())
    } else {
        if (isSelect) {
            Color(0xFF6B77FF)
        } else {
            unnamed.Color(AppTheme.colors.color_text_skin())
        }
    }
    // Selected option gets a tinted background and medium-weight text
    Box(modifier = finalModifier, contentAlignment = Alignment.Center) {
        Text(
            text = mainText,
            fontSize = 16.sp,
            color = contentColor,
            fontWeight = if (isSelect) FontWeight.Medium else FontWeight.Normal,
        )
    }
}

/**
 * Full-width rounded confirm button that sends OnPublishClick.
 */
@Composable
internal fun PublishButton(state: PublishContract.State, onEvent: (PublishContract.Event) -> Unit) {
    // 发布按钮
    val bgColor = if (state.canPublish) {
        // The background depends only on canPublish, so while isPublishing is true the button
        // keeps its enabled look.
        unnamed.Color(AppTheme.colors.color_text_primary_skin())
    } else {
        unnamed.Color(AppTheme.colors.color_layer_disable_skin())
    }
    val finalModifier = ClipBackgroundModifiers.roundedBackground(
        24f,
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .height(48.dp),
        bgColor,
    )
    // A tap needs canPublish and not isPublishing, so taps during an ongoing publish send no
    // further OnPublishClick.
    val isEnable = state.canPublish && !state.isPublishing
    Box(modifier = finalModifier.clickableAntiShake(enabled = isEnable, onClick = {
        onEvent(PublishContract.Event.OnPublishClick)
    }), contentAlignment = Alignment.Center) {
        Text(
            text = "确定",
            color = getInverseTextColor(AppTheme),
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

@Composable
internal fun ScreenSkeleton(
    state: PublishContract.State,
    onEvent: (PublishContract.Event) -> Unit,
    effect: Flow<PublishContract.Effect>?
) {
    // Created here and handed to PublishScrollContent, so the scroll position survives
    // recomposition of the content.
    val scrollState = rememberScrollState()
    // Collection runs while this composable is shown and restarts when a different flow instance
    // is passed. A null flow collects nothing.
    LaunchedEffect(effect) {
        effect?.collect(PublishEffectCollector)
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        KBackground(color = AppTheme.backgroundSecondaryColor) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // 标题栏
                KTitleBarPage(
                    topAppBar = {},
                ) {
                    // 内容
                    PublishScrollContent(scrollState, state, onEvent)()
                }
            }
        }
        // 弹窗：选择话题（创建话题中不可关闭）
        if (state.isShowDialogTopicSelection) {
            // The topic dialog cannot be cancelled, and its dismiss is ignored while
            // isCreatingTopic is true, so it stays open during creation. Its close and confirm
            // controls come from the content, which is why the dialog's own texts are empty and
            // its callbacks do nothing.
            NormalBottomDialog(
                content = {
                    TopicSelectionDialogContent(
                        topics = state.topicList,
                        isCreating = state.isCreatingTopic,
                        onClose = { onEvent(PublishContract.Event.OnDismissTopicSelectionDialog) },
                        onConfirm = {
                            onEvent(PublishContract.Event.OnConfirmTopicSelection(it))
                        },
                        onCreateTopic = CustomTopicCreateAction(onEvent)
                    )
                },
                cancelText = "",
                confirmText = "",
                cancelable = false,
                onCancel = {},
                onConfirm = {},
                onDismiss = { if (!state.isCreatingTopic) onEvent(PublishContract.Event.OnDismissTopicSelectionDialog) }
            )
        }
        // 弹窗：有效时间
        if (state.isShowDialogValidTime && state.validTimeList.isNotEmpty()) {
            // indexOfFirst gives -1 when no option's value equals validDuration, and
            // coerceAtLeast(0) then preselects the first option. A duration of 7 that is missing
            // from the list opens the dialog at index 0.
            val index = state.validTimeList.indexOfFirst { p ->
                p.valueToInt() == state.validDuration
            }.coerceAtLeast(0)
            NormalBottomDialog(
                content = {
                    ValidTimeDialogContent(
                        state.validTimeList,
                        index,
                        onCancel = {
                            onEvent(PublishContract.Event.OnDismissValidTime)
                        },
                    ) { onEvent(PublishContract.Event.OnConfirmValidTime(it)) }
                },
                cancelText = "",
                confirmText = "",
                cancelable = true,
                onCancel = {},
                onConfirm = {},
                onDismiss = { onEvent(PublishContract.Event.OnDismissValidTime) },
            )
        }
        // 弹窗：人数设置
        if (state.isShowDialogContractPersonNum && state.userCountList.isNotEmpty()) {
            // Same lookup for the person number: the option equal to state.userCount is
            // preselected, or else the first. currentPoints is passed as the count, so options
            // above the points are disabled.
            val index = state.userCountList.indexOfFirst { p -> p.valueToInt() == state.userCount }
                .coerceAtLeast(0)
            NormalBottomDialog(
                content = {
                    ContractCanSettingPersonNumContent(state.userCountList,
                        state.currentPoints,
                        index,
                        onClose = {
                            onEvent(PublishContract.Event.OnDismissContractPersonNum)
                        }) { selectBean -> onEvent(PublishContract.Event.OnConfirmContractPersonNum(selectBean)) }
                },
                cancelText = "",
                confirmText = "",
                cancelable = true,
                onCancel = {},
                onConfirm = {},
                onDismiss = { onEvent(PublishContract.Event.OnDismissContractPersonNum) },
            )
        }
        // 弹窗：选择图片/文件
        if (state.isShowChoosePickDialog) {
            // Reuses the profile-picture picker content with a fresh MyUserInfoContract.State and
            // an event callback that ignores everything. Picked images and files go to
            // MediaPickedImageAction and MediaPickedFileAction, both built around onEvent.
            NormalBottomDialog(
                content = {
                    SetMyHeaderDialogContent(state = MyUserInfoContract.State(),
                        event = { _ -> },
                        onImagePicked = MediaPickedImageAction(onEvent),
                        onFilePicked = MediaPickedFileAction(onEvent),
                        onCancel = {
                            onEvent(PublishContract.Event.OnDismissMediaDialog)
                        })
                },
                cancelText = "",
                confirmText = "",
                cancelable = true,
                onCancel = {},
                onConfirm = {},
                onDismiss = { onEvent(PublishContract.Event.OnDismissMediaDialog) },
            )
        }
    }
}
