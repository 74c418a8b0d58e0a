/*
 * Renders a detail page whose data comes from a Koin-provided view model and whose user actions go
 * back to it only as ContractDetailContract.Event values. ContractDetailScreen starts loading
 * once, then passes the current view state, an event callback that forwards to setEvent, and the
 * effect flow to ScreenSkeleton. ScreenSkeleton collects effects, draws a top bar over a scrolling
 * column of Header, ContentArea, BottomBar and Participants, and overlays the participants and
 * block dialogs purely from state flags. The page never changes its own state, so every visible
 * change, including closing a dialog, depends on the view model producing a new State after an
 * event. ContentArea switches on isForward between the item's own text and images and a
 * ForwardCard, and ImageGroup picks one of three layouts from the image count.
 */
package com.im.yxt.ui.screen.main.moments.detail

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.*
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.size.Size
import com.im.yxt.compose.AppTheme
import com.im.yxt.ui.screen.message.group.EDivider
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import unnamed.Color
import unnamed.DetailItem
import unnamed.KAsyncCycleImage
import unnamed.KAsyncImage
import unnamed.KBackground
import unnamed.KIcon
import unnamed.KText
import unnamed.KTitleBarPage
import unnamed.KTopBar
import unnamed.NormalBottomDialog
import unnamed.NormalDialog
import unnamed.Painter
import unnamed.Participant
import unnamed.backgroundPrimaryColor
import unnamed.backgroundSecondaryColor
import unnamed.clickableAntiShake
import unnamed.drawablePainter
import unnamed.iconArrowRightPainter
import androidx.navigation.NavHostController
import unnamed.primaryTextColor
import unnamed.themeSubtleTextColor

/**
 * 契约详情页
 */
@Composable
fun ContractDetailScreen(
    navController: NavHostController,
    item: DetailItem? = null
) {
    // Resolved through Koin, with UserIdParametersProvider supplying the construction parameters.
    val viewModel: ContractDetailViewModel = koinViewModel(parameters = UserIdParametersProvider)

    // The key is a constant string, so this block runs once when the screen enters composition and
    // is not relaunched on recomposition, even if a different item is passed later.
    LaunchedEffect("ContractDetailScreen") {
        // A non-null item goes to the overload that takes it; when item is null, the elvis branch
        // calls the no-argument initData instead.
        item?.let { viewModel.initData(it) } ?: viewModel.initData()
    }

    // The state is read through viewState.value during composition and handed down as a plain
    // value. Every UI event is forwarded to setEvent, and the effect flow is passed along to be
    // collected.
    ScreenSkeleton(navController, viewModel.viewState.value, {
        viewModel.setEvent(it)
    }, viewModel.effect)
}

/**
 * 绘制底部操作栏，包含转发、点赞、参与按钮
 * @param item 契约详情数据项
 * @param isJoined 是否已参与该契约
 * @param isLiked 是否已点赞
 * @param isProcessing 是否正在处理中，处理中时按钮不可点击
 * @param onEvent 事件回调函数，用于处理用户操作（如转发、点赞、参与）
 */
@Composable
private fun BottomBar(
    item: DetailItem,
    isJoined: Boolean,
    isLiked: Boolean,
    isProcessing: Boolean,
    onEvent: (ContractDetailContract.Event) -> Unit
) {
    // The background comes before both paddings, so the colour also fills the 16dp side insets and
    // the 12dp top and bottom insets.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(backgroundPrimaryColor(AppTheme))
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 12.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.clickableAntiShake(enabled = !isProcessing) { onEvent(ContractDetailContract.Event.OnForwardClick) }
        ) {
            Image(
                painter = Painter(AppTheme.mipmap.icon_contract_share_skin()),
                contentDescription = "转发",
                modifier = Modifier.size(20.dp),
            )
            // The count is read straight from item.shareCount, so it only changes when the view
            // model supplies a new detail.
            Text(text = item.shareCount.toString(), fontSize = 14.sp, color = themeSubtleTextColor(AppTheme))
        }

        Spacer(modifier = Modifier.width(20.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.clickableAntiShake(enabled = !isProcessing) { onEvent(ContractDetailContract.Event.OnLikeClick) }
        ) {
            // isLiked swaps both the icon and the count colour, but the number shown is still
            // item.likeCount. A like therefore shows a new count only when the state carries an
            // updated detail.
            Image(
                painter = if (isLiked) Painter(AppTheme.mipmap.icon_contract_good_sel_skin()) else Painter(AppTheme.mipmap.icon_contract_good_skin()),
                contentDescription = "点赞",
                modifier = Modifier.size(26.dp),
            )
            Text(
                text = item.likeCount.toString(),
                fontSize = 14.sp,
                color = if (isLiked) Color(AppTheme.colors.color_text_primary_skin()) else Color(AppTheme.colors.color_text_subtle_skin())
            )
        }

        // This box comes last in the Row, so fillMaxWidth takes the width left after the two
        // counters and the 20dp spacer. Clicks are accepted only when the user has not joined and
        // nothing is processing, so a joined user sees the secondary background and the joined
        // label with no click handling. The unjoined background is a fixed ARGB colour.
        Box(
            modifier = Modifier
                .padding(start = 12.dp)
                .fillMaxWidth()
                .height(40.dp)
                .background(if (isJoined) backgroundSecondaryColor(AppTheme) else Color(0xFF00DC90), RoundedCornerShape(26.dp))
                .clickableAntiShake(
                    enabled = !isJoined && !isProcessing
                ) { onEvent(ContractDetailContract.Event.OnJoinClick) },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = if (isJoined) "已参与" else "参与话题",
                color = if (isJoined) Color(AppTheme.colors.color_text_subtle_skin()) else Color(AppTheme.colors.color_text_inverse_skin()),
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * 展示契约内容区域，包括转发信息、文字描述、图片组和互动操作栏
 */
@Composable
private fun ContentArea(
    item: DetailItem,
    onEvent: (ContractDetailContract.Event) -> Unit = {},
) {
    // Children are spaced 12dp apart, and only the top padding is applied here; each child sets
    // its own 16dp horizontal inset where it needs one, and ForwardCard sets none.
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(backgroundPrimaryColor(AppTheme))
            .padding(top = 12.dp)
    ) {
        //转发契约，无文字描述
        if (item.isForward && item.content.trim().isEmpty()) {
            // Shown only for a forwarded item whose content is empty after trim, so
            // whitespace-only content also gets this fixed label instead of blank text.
            Text(
                text ="转发话题",
                fontSize = 16.sp,
                color = primaryTextColor(AppTheme),
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
        //纯文字、转发话题有描述，展示文字描述及话题词
        if (item.isForward) {
            // For a forwarded item, only the forwarder's own text is shown here, with no topic
            // words; the item's topicWords are appended inside ForwardCard instead.
            if (item.content.trim().isNotEmpty()) {
                Text(
                    text = item.content,
                    fontSize = 16.sp,
                    color = primaryTextColor(AppTheme),
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
        } else {
            //纯文字仅展示自己描述文字
            if ( item.content.isNotEmpty() || item.topicWords.isNotEmpty()) {
                // The non-forward branch does not trim. For example, content "  " with no topic
                // words still passes isNotEmpty and renders a line of spaces.
                ContentWithTopicWords(item.content, item.topicWords)
            }
        }
        //转发契约，图文混排展示原契约内容
        if (item.isForward) {
            // A forwarded item shows the forwarded text and forwardImages inside a card; otherwise
            // the item's own images are laid out directly, and ImageGroup draws nothing when the
            // list is empty.
            ForwardCard(item)
        } else {
            //纯文字话题，图片展示当前契约的图片
            ImageGroup(item.images)
        }

        // The action row is right-aligned: report and block are tappable, and the like count at
        // the end is plain text.
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        ) {
            // Report and block clicks carry no enabled flag, so unlike the BottomBar buttons they
            // still send events while state.isLoading is true.
            Text(
                text = "举报",
                color = themeSubtleTextColor(AppTheme),
                fontSize = 14.sp,
                modifier = Modifier.clickableAntiShake { onEvent(ContractDetailContract.Event.OnReportClick) }
            )
            Spacer(Modifier.width(16.dp))
            Text(
                text = "拉黑",
                color = themeSubtleTextColor(AppTheme),
                fontSize = 14.sp,
                modifier = Modifier.clickableAntiShake { onEvent(ContractDetailContract.Event.OnBlockClick) })
            Spacer(Modifier.width(16.dp))
            // The label is built by string concatenation, so a likeCount of 60 is displayed as the
            // label text followed directly by 60, with no separator.
            Text(
                text = "点赞" + item.likeCount,
                color = themeSubtleTextColor(AppTheme),
                fontSize = 14.sp
            )
        }
        // EDivider closes the content block and separates it from the BottomBar that follows.
        EDivider()
    }
}

/**
 * Builds one Text with the plain content first and then the topic words in a separate colour. Each
 * word is wrapped in # and the words are joined with no separator, so ["a", "b"] becomes "#a##b#".
 * With both inputs empty, the annotated string is empty, though ContentArea does not call this in
 * that case.
 */
@Composable
private fun ContentWithTopicWords(
    content: String,
    topicWords: List<String>
) {
    // 正常文本字段，例如："共同拉升"
    val mainText = content
    // 话题字段，格式 #xxx# (可选)
    val topicText = if (topicWords.isNotEmpty())
        topicWords.joinToString("") { "#$it#" } else ""

    Text(
        text = remember(mainText, topicText) {
            buildAnnotatedString {
                if (mainText.isNotEmpty()) {
                    append(mainText)
                }
                if (topicText.isNotEmpty()) {
                    // Only the topic span gets an explicit colour. The main text keeps
                    // Color.Unspecified, so its colour falls back to the surrounding text style.
                    withStyle(SpanStyle(color = androidx.compose.ui.graphics.Color(0xFF6E7596))) {
                        append(topicText)
                    }
                }
            }
        },
        color = Color.Unspecified,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        modifier = Modifier.padding(horizontal = 16.dp)
    )
}

/**
 * Shows a preview row of at most six participant avatars under a header that opens the full list.
 * Every tap target in it calls onClick.
 */
@Composable
private fun Participants(
    list: List<Participant>,
    seatCount: Int,
    isVisible: Boolean,
    onClick: () -> Unit,
) {
    // Both guards return before any layout, so a hidden or empty list removes the whole section,
    // header included.
    if (!isVisible) return
    if (list.isEmpty()) return

    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundPrimaryColor(AppTheme))
            .padding(vertical = 16.dp)
            .padding(horizontal = 16.dp)
    ) {
        // 标题
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "和TA们一起玩",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    color = primaryTextColor(AppTheme)
                )

                // 信息提示条
                Box(
                    modifier = Modifier
                        .background(backgroundSecondaryColor(AppTheme), RoundedCornerShape(3.dp))
                        .padding(horizontal = 5.dp,vertical = 2.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = Painter(AppTheme.mipmap.icon_contract_detail_join_tip_bg_skin()),
                        contentDescription = "提示",
                        modifier = Modifier
                            .size(width = 88.dp, height = 15.dp),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }

            //席位&展开按钮
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.clickableAntiShake { onClick() },
            ) {
                // The seat count falls back to 10 when seatCount is zero or negative. For example,
                // 7 participants with userCount 30 show "席位（7/30）", while userCount 0 shows
                // "席位（7/10）".
                Text(
                    text = "席位（${list.size}/${if (seatCount > 0) seatCount else 10}）",
                    color = themeSubtleTextColor(AppTheme),
                    fontSize = 13.sp
                )
                Image(
                    painter = iconArrowRightPainter(AppTheme),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp),

                )
            }
        }

        //显示参与者数据
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .clickableAntiShake { onClick() }
        ) {
            // At most six entries are drawn. With fewer than six, each keeps its natural width and
            // they pack from the start with 12dp gaps; with six or more, each of the six gets
            // weight 1f and they share the row evenly. For example, 7 participants are drawn as
            // six equal-width columns.
            list.take(6).forEach { p ->
                ParticipantItem(p, if (list.size < 6) Modifier else Modifier.weight(1f)) 
            }
        }
    }
}

@Composable
private fun ParticipantItem(p: Participant, modifier: Modifier) {
    // One participant is drawn as a 52dp circular avatar with the nickname below it, clipped to
    // the avatar width on one line with an ellipsis. Only an empty nickname falls back to the
    // default label; a blank one is shown as-is, unlike publisherName and forwardFromName, which
    // use ifBlank.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        KAsyncCycleImage(
            imgUrl = p.avatar,
            placeholder = AppTheme.mipmap.avatar_default_skin(),
            modifier = Modifier
                .size(52.dp)
                .clip(CircleShape),
            scale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = p.nickname.ifEmpty { "用户" },
            color = primaryTextColor(AppTheme),
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.width(52.dp),
            textAlign = TextAlign.Center
        )
    }
}


@Composable
private fun ForwardCard(
    item: DetailItem
) {
    // The card spans the full width with no outer horizontal inset, and 12dp of inner padding on
    // the secondary background. A blank forwardFromName falls back to the default label. The card
    // shows the item's topicWords, not a separate forwarded topic list, and an empty forwardImages
    // draws no image area.
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundSecondaryColor(AppTheme))
            .padding(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        //文字
        ForwardContentWithTopicWords(
            name = item.forwardFromName.ifBlank { "用户" },
            text = item.forwardWord,
            topicWords = item.topicWords
        )
        ImageGroup(item.forwardImages)
    }
}
/**
 * 显示带有用户名和话题词的转发内容文本
 * @param name 发布转发内容的用户名
 * @param text 转发的具体内容文本
 * @param topicWords 相关话题词列表
 */
@Composable
private fun ForwardContentWithTopicWords(
    name: String,
    text: String,
    topicWords: List<String>
) {
    // 话题字段，格式 #xxx# (可选)
    val topicText = if (topicWords.isNotEmpty())
        topicWords.joinToString("") { "#$it#" } else ""

    // The text is built as "@name: ", then the forwarded text, then the joined topic words. For
    // example, name "x", text "y" and topics ["t"] give "@x: y#t#". Each part has a fixed span
    // colour, and the AnnotatedString is rebuilt only when one of the three keys changes.
    Text(
        text = remember(name, text, topicText) {
            buildAnnotatedString {
                // 加粗显示用户名
                withStyle(SpanStyle(color = androidx.compose.ui.graphics.Color(0xFFF5A623), fontWeight = FontWeight.Medium)) {
                    append("@$name: ")
                }
                // 普通文本
                withStyle(SpanStyle(color = androidx.compose.ui.graphics.Color(0xFF686868))) {
                    append(text)
                }

                if (topicText.isNotEmpty()) {
                    withStyle(SpanStyle(color = androidx.compose.ui.graphics.Color(0xFF6E7596))) {
                        append(topicText)
                    }
                }
            }
        },
        fontSize = 16.sp,
        lineHeight = 22.sp
    )
}

/**
 * Draws the publisher row: a 48dp circular avatar, the name with a default for blank values, and a
 * line holding the publish time and the duration.
 */
@Composable
private fun Header(item: DetailItem) {

    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(backgroundPrimaryColor(AppTheme))
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .padding(top = 8.dp)
    ) {
        // 发布者信息
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 头像
            KAsyncCycleImage(
                imgUrl = item.publisherAvatar,
                placeholder = AppTheme.mipmap.avatar_default_skin(),
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape),
                scale = ContentScale.Crop
            )

            Column(
                modifier = Modifier.padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 发布者姓名
                Text(
                    text = item.publisherName.ifBlank { "用户" },
                    color = primaryTextColor(AppTheme),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )

                // 发布时间
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // publishTimeStr is shown with the suffix "发布" concatenated directly after it,
                    // so the value is expected to carry no suffix of its own.
                    Text(
                        text = item.publishTimeStr + "发布",
                        color = themeSubtleTextColor(AppTheme),
                        fontSize = 14.sp
                    )
                    // A blank durationStr is replaced by a fixed default duration text.
                    Text(
                        text = item.durationStr.ifBlank { "时效：3个小时" },
                        color = themeSubtleTextColor(AppTheme),
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}

/**
 * Lays out image URLs in one of three shapes chosen by count: a single image capped at 220dp, two
 * half-width squares, or a grid of three per row. All three pass KAsyncImage a square Size in
 * pixels taken from the width available to that image.
 */
@Composable
private fun ImageGroup(images: List<String>) {
    // An empty list returns before reading LocalDensity, so nothing is drawn and no space is
    // taken.
    if (images.isEmpty()) return

    val density = LocalDensity.current
    val spacing = 2.dp  // 间隙设为2dp

    if (images.size == 1) {
        // 单张图片，最大显示220x220，居左显示
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // The pixel size comes from the full width available, not the 220dp cap, and is passed
            // as a square. For example, 360dp at density 3 gives Size(1080, 1080). The displayed
            // image is still limited to 220dp by widthIn and heightIn.
            val maxWidthPx = with(density) { maxWidth.toPx() }.toInt()

            KAsyncImage(
                imgUrl = images.first(),
                modifier = Modifier
                    .padding(start = 16.dp)
                    .widthIn(max = 220.dp)
                    .heightIn(max = 220.dp),
                size = Size(maxWidthPx, maxWidthPx),
                placeHolder = drawablePainter(AppTheme.mipmap.icon_img_holder_pure()),
                contentScale = ContentScale.FillWidth,
            )
        }
    } else if (images.size == 2) {
        // 两张图片，1/2宽度，1:1比例，间隙2dp，顶部对齐
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.Top
        ) {
            // Each of the two images gets weight 1f, so each is (row width − 2dp) / 2 wide and
            // made square by aspectRatio(1f), with Crop filling the square.
            images.forEach { url ->
                BoxWithConstraints(modifier = Modifier.weight(1f)) {
                    val maxWidthPx = with(density) { maxWidth.toPx() }.toInt()
                    KAsyncImage(
                        imgUrl = url,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f),
                        size = Size(maxWidthPx, maxWidthPx),
                        placeHolder = drawablePainter(AppTheme.mipmap.icon_img_holder_pure()),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
    } else {
        // 三张及以上，每行3张，每张一行为1/3宽度，1:1比例，图片间隙2dp，行间隙2dp
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.Start
        ) {
            // chunked(3) splits the list into rows of three with a shorter last row. For example,
            // 7 URLs give rows of 3, 3 and 1.
            images.chunked(3).forEach { rowImages ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(spacing),
                    verticalAlignment = Alignment.Top
                ) {
                    rowImages.forEach { url ->
                        BoxWithConstraints(modifier = Modifier.weight(1f)) {
                            val maxWidthPx = with(density) { maxWidth.toPx() }.toInt()
                            KAsyncImage(
                                imgUrl = url,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(1f),
                                size = Size(maxWidthPx, maxWidthPx),
                                placeHolder = drawablePainter(AppTheme.mipmap.icon_img_holder_pure()),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                    // The short last row is padded with weighted spacers so every image keeps a
                    // third of the width. A row of 1 image gets 2 spacers; a full row gets none.
                    val remainingSpaces = 3 - rowImages.size
                    repeat(remainingSpaces) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}



/**
 * The bottom-sheet body lists every participant in a fixed 5-column grid, not just six. The column
 * is held between 200dp and 400dp tall, and the grid itself is capped at 260dp and scrolls past
 * that. The close icon only calls onDismiss.
 */
@Composable
private fun ParticipantsDialog(
    list: List<Participant>,
    seatCount: Int,
    onDismiss: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 200.dp, max = 400.dp)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 8.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = "已加入的小伙伴",
                color = primaryTextColor(AppTheme),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
            )
            Image(
                painter = Painter(AppTheme.mipmap.icon_contract_bottom_dialog_close_skin()),
                contentDescription = "关闭",
                modifier = Modifier
                    .size(24.dp)
                    .clickableAntiShake { onDismiss() }
            )
        }

        // The tip banner stacks the text over a background image that fills the 28dp box. The text
        // starts 26dp in and is nudged up 1dp.
        Box(
            modifier = Modifier.fillMaxWidth()
                .height(28.dp)
                .padding(bottom = 2.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            //背景
            Image(
                painter = Painter(AppTheme.mipmap.icon_contract_detail_join_dialog_tip_skin()),
                contentDescription = "提示",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillWidth
            )
            Text(
                text = "参与话题后自动加入群聊,与小伙伴们一起热聊",
                color = Color(AppTheme.colors.color_layer_warning_skin()),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(start = 26.dp).offset(y = (-1).dp)
            )
        }

        // 列表
        LazyVerticalGrid(
            columns = GridCells.Fixed(5),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 260.dp),
            userScrollEnabled = true
        ) {
            // The grid shows the whole list, so 10 participants fill two rows of five.
            items(list) { p ->
                ParticipantItem(p = p, modifier = Modifier)
            }
        }
        // The weighted spacer takes the column's remaining height, which keeps the seat line at
        // the bottom of the sheet below the grid.
        Spacer(modifier = Modifier.weight(1f))
        //显示席位信息
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Uses the same fallback as Participants: seatCount 0 or below is shown as 10.
            Text(
                text = "席位（${list.size}/${if (seatCount > 0) seatCount else 10}）",
                color = themeSubtleTextColor(AppTheme),
                fontSize = 14.sp)
        }
    }
}

/**
 * The previews build State directly and pass null for both navController and effect, so the
 * LaunchedEffect in ScreenSkeleton runs with a null flow.
 */
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun PreviewDetailWithImages() {
    // Six empty image URLs produce two full rows of three, and seven participants produce six
    // weighted avatars. isJoined set to true shows the joined style of the join button.
    ScreenSkeleton(
        state = ContractDetailContract.State(
            detail = DetailItem(
                publisherName = "爱吃甜甜的水果",
                publishTimeStr = "11月24日发布",
                durationStr = "时效：3个小时",
                content = "日出龙谷-英朗匹克球-多球训练及单#情感#价值观价值观，喜欢的食物、家乡美食、是否会做饭、对辣的接受度等。",
                topicWords = listOf("话题", "美食"),
                images = List(6) { "" },
                shareCount = 29,
                likeCount = 60,
                participants = List(7) { Participant("", "测试昵称") },
                userCount = 30
            ),
            isJoined = true,
        ),
        onEvent = {

        },
        effect = null,
        navController = null
    )
}


@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun PreviewForwardDetail() {
    // A forwarded item with empty content shows the fixed forward label, and its nine
    // forwardImages form three full rows inside the ForwardCard.
    ScreenSkeleton(
        state = ContractDetailContract.State(
            detail = DetailItem(
                publisherName = "爱吃甜甜的水果",
                publishTimeStr = "11月24日发布",
                durationStr = "时效：3个小时",
                content = "",
                isForward = true,
                forwardFromName = "草莓酱不够甜",
                forwardWord = "日出龙谷-英朗匹克球-多球训练及单#情感#价值观价值观，喜欢的食物、家乡美食、是否会做饭、对辣的接受度等。#话题#美食",
                forwardImages = List(9) { "" },
                shareCount = 29,
                likeCount = 60,
                participants = List(6) { Participant("", "测试昵称") },
                userCount = 30
            ),
        ),
        onEvent = {

        },
        effect = null,
        navController = null
    )
}
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun PreviewForwardSingleImage() {
    // Exercises the single-image branch inside ForwardCard. The participants list is empty, so the
    // Participants section draws nothing.
    ScreenSkeleton(
        state = ContractDetailContract.State(
            detail = DetailItem(
                publisherName = "爱吃甜甜的水果",
                publishTimeStr = "11月24日发布",
                durationStr = "时效：3个小时",
                content = "",
                isForward = true,
                forwardFromName = "草莓酱不够甜",
                forwardWord = "日出龙谷-英朗匹克球-多球训练及单#情感#价值观价值观，喜欢的食物、家乡美食、是否会做饭、对辣的接受度等。#话题#美食",
                forwardImages = listOf(""),
                shareCount = 29,
                likeCount = 60,
                participants = emptyList()
            )
        ),
        onEvent = {

        },
        effect = null,
        navController = null
    )
}
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun PreviewPureText() {
    // A non-forward item with no images skips ImageGroup, and its two topic words are appended
    // after the content in the topic colour.
    ScreenSkeleton(
        state = ContractDetailContract.State(
            detail = DetailItem(
                publisherName = "爱吃甜甜的水果",
                publishTimeStr = "11月24日发布",
                durationStr = "时效：3个小时",
                content = "日出龙谷-英朗匹克球-多球训练及单#情感#价值观价值观，喜欢的食物、家乡美食、是否会做饭、对辣的接受度等。",
                topicWords = listOf("情感", "价值观"),
                shareCount = 29,
                likeCount = 60,
                participants = emptyList()
            ),
        ),
        onEvent = {

        },
        effect = null,
        navController = null
    )
}

@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true)
@Composable
private fun ScreenPreview3() {
    // Ten participants fill two grid rows of five, and a seat count of 30 is shown as "席位（10/30）".
    val fakeList = List(10) {
        Participant(
            avatar = "",
            nickname = "测试昵称"
        )
    }
    val participantCount = 30

    // 直接渲染弹窗效果
    ParticipantsDialog(
        seatCount = participantCount,
        list = fakeList,
    ) { }
}

@Composable
private fun ScreenSkeleton(
    navController: NavHostController?,
    state: ContractDetailContract.State,
    onEvent: (ContractDetailContract.Event) -> Unit,
    effect: Flow<ContractDetailContract.Effect>?
) {
    // 副作用收集
    val context = LocalContext.current
    // Keyed on the flow instance, so collection starts when the screen is composed and restarts
    // only if a different flow object is passed. It is cancelled when ScreenSkeleton leaves
    // composition.
    LaunchedEffect(effect) {
        collectEffects(effect, navController, context)
    }

    // The page and the dialogs share this outer Box, and the dialogs are declared after the page,
    // so they draw on top of it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        KBackground(
            color = backgroundPrimaryColor(AppTheme),
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                KTitleBarPage(
                    topAppBar = {
                        KTopBar(
                            startContent = {
                                KIcon(
                                    id = AppTheme.mipmap.icon_top_bar_back_skin(),
                                    modifier = Modifier
                                        .size(width = 44.dp, height = 44.dp)
                                        .padding(12.dp)
                                        .clickable {
                                            // The back icon applies clickable after size and 12dp
                                            // padding, so only the inner area responds to taps. A
                                            // tap sends OnBackClick; navigation itself happens
                                            // outside this composable.
                                            onEvent(ContractDetailContract.Event.OnBackClick)
                                        },
                                    contentDescription = "Back"
                                )
                            },
                            centerContent = {
                                KText(
                                    text = "#我的契约",
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Medium,
                                    color = Color(AppTheme.colors.color_text_primary_skin()),
                                    modifier = Modifier.padding(top = 3.dp)
                                )
                            },
                            endContent = {
                                KIcon(
                                    id = AppTheme.mipmap.icon_top_bar_more_skin(),
                                    modifier = Modifier
                                        .clickable {
                                            // Here clickable comes before size and padding, so the
                                            // whole 44dp box responds to taps, unlike the back
                                            // icon, whose tap area is reduced by its padding.
                                            onEvent(ContractDetailContract.Event.OnClickMore)
                                        }
                                        .size(44.dp)
                                        .padding(12.dp),
                                    contentDescription = "More"
                                )
                            }
                        )
                    },
                    color = backgroundSecondaryColor(AppTheme),
                    content = {
                        val d = state.detail
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(backgroundPrimaryColor(AppTheme))
                        ) {
                            // 滚动区域
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .verticalScroll(rememberScrollState())
                            ) {
                                //不论 item 的具体呈现哪一种，公共头部都不变
                                Header(d)
                                // ContentArea receives the same onEvent, so report and block taps
                                // reach the view model through the same path as the bottom bar.
                                ContentArea(d, onEvent)
                                // state.isLoading is passed as isProcessing, which turns off the
                                // forward, like and join click handlers in BottomBar while it is
                                // true.
                                BottomBar(d, state.isJoined, state.isLiked, state.isLoading, onEvent)
                                // isVisible is always true here, so the section shows only when
                                // d.participants is non-empty. Tapping it sends
                                // OnShowParticipants, and the sheet below then appears only once
                                // state.isShowParticipantsDialog becomes true.
                                Participants(
                                    list = d.participants,
                                    seatCount = d.userCount,
                                    isVisible = true,
                                    onClick = { onEvent(ContractDetailContract.Event.OnShowParticipants) }
                                )
                            }

                        }
                    },
                )
            }
        }
        //参与席位问题
        if (state.isShowParticipantsDialog) {
            // The sheet reads the same detail as the page. Its close icon, dismissal and cancel
            // all send OnDismissParticipants, and onConfirm does nothing.
            NormalBottomDialog(
                content = {
                    ParticipantsDialog(
                        seatCount = state.detail.userCount,
                        list = state.detail.participants,
                        onDismiss = { onEvent(ContractDetailContract.Event.OnDismissParticipants) }
                    )
                },
                cancelText = "",
                confirmText = "",
                onDismiss = { onEvent(ContractDetailContract.Event.OnDismissParticipants) },
                onConfirm =  {},
                onCancel =  {onEvent(ContractDetailContract.Event.OnDismissParticipants)}
            )
        }
        //显示拉黑确认对话框
        if (state.isShowBlockConfirmDialog) {
            // "确定" confirms the block. "取消" and dismissing both send OnBlockCancel.
            NormalDialog(
                title = "话题黑名单",
                content = "拉黑后将不再看到该话题的动态",
                cancelText = "取消",
                confirmText = "确定",
                onConfirm = { onEvent(ContractDetailContract.Event.OnBlockConfirm) },
                onDismiss = { onEvent(ContractDetailContract.Event.OnBlockCancel) },
                onCancel = { onEvent(ContractDetailContract.Event.OnBlockCancel) }
            )
        }
    }

}
