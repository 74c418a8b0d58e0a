/*
 * Renders the contract box feed. ContractBoxPage gets a view model from Koin and starts its load
 * once. It then hands the view model's state and an event sink to a skeleton that stacks the
 * pull-to-refresh list, two dialogs driven by state flags, and a publish button. Each list card is
 * a BoxItem whose callbacks wrap the tapped ContractBean in a ContractBoxContract event, so every
 * user action returns to the view model through onEvent. BoxItem also takes a tab: only JOINED
 * shows the status label and the dimming, and only BOX shows the join bar and the action bar.
 */
package com.im.yxt.ui.screen.main.moments.page.box

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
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
import com.im.yxt.common.network.entity.ContractBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.ui.screen.main.moments.ContractContract
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import unnamed.AccentColors
import unnamed.CardColors
import unnamed.ContractJoinTipDialog
import unnamed.ContractSamples
import unnamed.TabType as ContractTab
import unnamed.EmptyStyles
import unnamed.HighlightColors
import unnamed.KAsyncCycleImage
import unnamed.KAsyncImage
import unnamed.KHorizontalDivider
import unnamed.KStatusLayout
import unnamed.LayoutStatus
import unnamed.LoadState2
import unnamed.NormalDialog
import unnamed.SwipeRefresh
import unnamed.SwipeRefreshState
import unnamed.TextColors
import unnamed.clickableAntiShake
import unnamed.drawablePainter
import unnamed.painterResourceSafe
import unnamed.rememberActiveClose
import unnamed.rememberKLayoutStatusEmpty
import unnamed.Color as skinColor
import unnamed.Painter as skinPainter

// 主题颜色辅助方法返回打包的颜色值
private fun packedColor(value: Long) = Color(value.toULong())

/**
 * Draws one contract card in a Column, top to bottom: the title with an optional status label, the
 * publisher row, an image strip or a repost block, and, on the BOX tab, the bottom bars. A tap
 * anywhere on the card calls onClick. likeClick, reportClick and blockClick default to no-ops, so
 * callers for other tabs may leave them out.
 */
@Composable
fun BoxItem(
    tab: ContractTab,
    item: ContractBean,
    onClick: (ContractBean) -> Unit,
    join: (ContractBean) -> Unit,
    forwardContract: (ContractBean) -> Unit,
    likeClick: (ContractBean) -> Unit = {},
    reportClick: (ContractBean) -> Unit = {},
    blockClick: (ContractBean) -> Unit = {},
) {
    // Dims the card to 50% only when the JOINED tab shows an item with statusType 1, the same
    // value that picks the error colour for the status label. Alpha comes after background in the
    // modifier chain, so the card background stays opaque while its contents fade, and the card
    // can still be clicked.
    val alpha = if (tab == ContractTab.JOINED && item.statusType == 1) 0.5f else 1f

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(CardColors.background(AppTheme))
            .padding(15.dp)
            .alpha(alpha)
            .clickableAntiShake { onClick(item) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f, true) gives the title all width the status label does not use, so the
            // label keeps its natural width at the row end. The title wraps to at most 3 lines
            // with an ellipsis, and a null title shows as empty.
            Text(
                text = item.title ?: "",
                modifier = Modifier.weight(1f, true),
                color = TextColors.primary(AppTheme),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            // The status label exists only on the JOINED tab, so BOX cards give the title the full
            // row.
            if (tab == ContractTab.JOINED) {
                Text(
                    text = item.statusDes,
                    modifier = Modifier.padding(start = 8.dp),
                    color = when (item.statusType) {
                        // statusType 0 and 2 share the success colour and 1 uses the error colour.
                        // Any other value falls back to the plain text colour.
                        0 -> skinColor(AppTheme.colors.color_text_success_skin())
                        1 -> skinColor(AppTheme.colors.color_text_error_skin())
                        2 -> skinColor(AppTheme.colors.color_text_success_skin())
                        else -> skinColor(AppTheme.colors.color_text_skin())
                    },
                    fontSize = 13.sp,
                    textAlign = TextAlign.End,
                    maxLines = 1
                )
            }
        }

        // 发布信息
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A 22dp circular avatar, cropped to fill. A null avatar URL is passed as an empty
            // string, next to the skin's default avatar resource.
            KAsyncCycleImage(
                item.userAvatar ?: "",
                AppTheme.mipmap.avatar_default_skin(),
                modifier = Modifier
                    .padding(top = 0.dp)
                    .size(22.dp)
                    .clip(CircleShape)
                    .clickableAntiShake { },
                scale = ContentScale.Crop,
            )
            item.userNickName
            item.publishTimeStr
            item.validDuration
            Text(
                text = item.userNickName ?: "",
                modifier = Modifier.padding(start = 2.dp),
                color = Color(0xFF8E8E93),
                fontSize = 14.sp
            )
            Text(
                text = item.publishTimeStr + "发布",
                modifier = Modifier.padding(start = 12.dp),
                color = Color(0xFF8E8E93),
                fontSize = 14.sp
            )
            // validDuration is shown as a count of hours; for example, 24 gives "时效：24个小时".
            val t = "时效：" + item.validDuration + "个小时"
            Text(
                text = t,
                modifier = Modifier.padding(start = 12.dp),
                color = Color(0xFF8E8E93),
                fontSize = 14.sp
            )
        }

        // 图片或转发内容
        val density = LocalDensity.current
        // The same 2dp value sets both the gap in the Row below and the width maths, so the image
        // widths plus the gaps add up exactly to maxWidth.
        val spacing = 2.dp
        // BoxWithConstraints exposes the card's inner maxWidth, and the image widths are derived
        // from it.
        BoxWithConstraints(
            Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
        ) {
            // Counts at most 3 images, matching take(3) below. With 0 images the else branch still
            // computes a one-third width, but nothing is drawn with it.
            val imageTotal = minOf(item.images.size, 3)
            // Example with maxWidth 330dp: 1 image is 330dp wide; 2 images are (330 - 2) / 2 =
            // 164dp each; 3 images are (330 - 4) / 3 ≈ 108.7dp each.
            val imageWidth = when (imageTotal) {
                1 -> maxWidth
                2 -> (maxWidth - spacing) / 2
                else -> (maxWidth - spacing * 2) / 3
            }
            // A single image is a 330dp × 200dp banner in that example. Two or three images are
            // square, as tall as they are wide.
            val imageHeight = if (imageTotal == 1) 200.dp else imageWidth
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // contractType 0 draws the image strip. Any other value draws the repost block
                // with one thumbnail and the original text.
                if (item.contractType == 0) {
                    // 原创：显示多少张图（最多3张）
                    val widthPx = with(density) { imageWidth.toPx() }.toInt()
                    // Converts the dp box to whole pixels to request a decode size matching the
                    // slot; for example, 164dp at density 3.0 gives 492px, and fractions are
                    // truncated by toInt.
                    val heightPx = with(density) { imageHeight.toPx() }.toInt()
                    // take(3) keeps the drawn images in step with imageTotal, so extra images
                    // never overflow the row.
                    for (image in item.images.take(3)) {
                        Box(
                            Modifier
                                .width(imageWidth)
                                .height(imageHeight)
                        ) {
                            KAsyncImage(
                                Modifier.fillMaxSize(),
                                Size(widthPx, heightPx),
                                image.imageUrl ?: "",
                                drawablePainter(AppTheme.mipmap.icon_img_holder_pure()),
                                contentScale = ContentScale.Crop,
                            )
                        }
                    }
                } else {
                    //合同转发的1张图
                    Row(
                        modifier = Modifier
                            .heightIn(max = 100.dp)
                            .fillMaxWidth()
                            .background(skinColor(AppTheme.colors.color_background_secondary10_skin()))
                    ) {
                        // Uses the first image's URL when images exist, and otherwise the original
                        // author's avatar. If the first image has a null URL, the result is "" and
                        // the avatar is not tried.
                        val image1Url = if (item.images.isNotEmpty()) {
                            item.images.firstOrNull()?.imageUrl ?: ""
                        } else {
                            item.originalUserAvatar ?: ""
                        }
                        // With an empty URL no thumbnail is drawn, and the text column starts at
                        // the row's left edge.
                        if (image1Url.isNotEmpty()) {
                            // The thumbnail is 100dp square, the same as the block's heightIn(max
                            // = 100.dp). The decode size is 100dp in pixels, e.g. 300px at density
                            // 3.0.
                            val imageSizePx = with(density) { 100.dp.toPx() }.toInt()
                            KAsyncImage(
                                Modifier
                                    .width(100.dp)
                                    .height(100.dp),
                                Size(imageSizePx, imageSizePx),
                                image1Url,
                                drawablePainter(AppTheme.mipmap.icon_img_holder_pure()),
                                contentScale = ContentScale.Crop,
                            )
                        }
                        //内容，原文
                        Column(Modifier.padding(start = 4.dp, top = 8.dp, bottom = 0.dp)) {
                            // The header names the original author after "转发@".
                            Text(
                                text = "转发@" + item.originalUserNickName,
                                modifier = Modifier.padding(start = 2.dp),
                                color = TextColors.primary(AppTheme),
                                fontSize = 14.sp
                            )
                            // A null topic list is treated as empty. The words are joined as
                            // hashtags with no separator, e.g. ["a", "b"] gives "#a#b".
                            val topicWords = item.topicWords ?: emptyList()
                            val lastContent =
                                if (topicWords.isNotEmpty()) topicWords.joinToString("") { "#$it" } else ""
                            val originContent = item.originalContent ?: ""
                            // Builds one annotated string: the grey original content, then the
                            // blue-grey hashtags. Each part is added only when it is non-empty, so
                            // an item with neither shows blank text.
                            Text(
                                buildAnnotatedString {
                                    if (originContent.isNotEmpty()) {
                                        withStyle(SpanStyle(color = Color(0xFF686868))) {
                                            append(originContent)
                                        }
                                    }
                                    if (lastContent.isNotEmpty()) {
                                        withStyle(SpanStyle(color = Color(0xFF6E7596))) {
                                            append(lastContent)
                                        }
                                    }
                                },
                                modifier = Modifier.padding(start = 2.dp),
                                fontSize = 14.sp,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                }
            }
        }

        // 底部关联数据（参与话题 + 操作按钮）
        if (tab == ContractTab.BOX) {
            // Only the BOX tab gets the participation bar and the action bar; JOINED cards end
            // after the content block.
            BoxItemBottom(item, join, forwardContract, likeClick, reportClick, blockClick)
        }
    }
}

/**
 * Emits two rows with a divider between them, with no wrapping container, so all three land
 * straight in BoxItem's Column. The first row shows participants and the join button; the second
 * row holds report, block, forward and like. Each tap passes the same item to its callback, except
 * the join button, which checks first.
 */
@Composable
private fun BoxItemBottom(
    item: ContractBean,
    joinClick: (ContractBean) -> Unit,
    forwardClick: (ContractBean) -> Unit,
    likeClick: (ContractBean) -> Unit,
    reportClick: (ContractBean) -> Unit,
    blockClick: (ContractBean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 10.dp,
                end = 0.dp,
                bottom = 10.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // 左半部分：头像列表 + “期待你的加入”
        if (item.joinTopic && item.followers.isNotEmpty()) {
            // Stacks the follower avatars in one Box, each moved right by idx * 14dp. The avatars
            // are 22dp, so neighbours overlap by 8dp and later ones draw on top; e.g. 3 followers
            // span 0–50dp. Every follower is drawn, with no upper limit.
            Box {
                item.followers.forEachIndexed { idx, it ->
                    KAsyncCycleImage(
                        it.followerAvatar ?: "",
                        AppTheme.mipmap.avatar_default_skin(),
                        modifier = Modifier
                            .padding(start = (idx * 14).dp)//如果是最底层设置 0dp
                            .size(22.dp)
                            .clip(CircleShape),
                        scale = ContentScale.Crop,
                    )
                }
            }

            // The count is the size of the followers list, e.g. "共3人已参与" for three.
            Text(
                text = "共" + item.followers.size + "人已参与",
                modifier = Modifier.padding(start = 2.dp),
                color = TextColors.primary(AppTheme),
                fontSize = 14.sp,
            )
        } else {
            // Shown when the user has not joined or the followers list is empty, even if joinTopic
            // is true.
            Text(
                text = "期待你的加入",
                modifier = Modifier.padding(start = 0.dp),
                color = TextColors.primary(AppTheme),
                fontSize = 14.sp,
            )
        }
        // 中间空白
        Spacer(modifier = Modifier.weight(1f))

        // 右侧按钮：加入话题 或 已参与
        val isEnd = item.inProgress == 1
        // The button acts only when the user has not joined and inProgress is not 1.
        val canClick = !item.joinTopic && !isEnd
        // 加入话题按钮
        val text = when {
            // The ended check comes first, so an ended topic reads "已结束" even for a user who
            // joined. A joined but active topic keeps the green background with "已参与".
            isEnd -> "已结束"
            item.joinTopic -> "已参与"
            else -> "加入话题"
        }
        // A fixed 77dp × 30dp pill: grey with grey text once ended, and otherwise green with the
        // accent text colour.
        Box(
            modifier = Modifier
                .width(77.dp)
                .height(30.dp)
                .background(Color(if (isEnd) 0xFFF6F6F6 else 0xFF00DC90), RoundedCornerShape(18.dp))
                .clickableAntiShake {
                    // Taps while joined or ended are swallowed silently; only the text shows why.
                    if (canClick) joinClick(item)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                modifier = Modifier.padding(start = 0.dp),
                color = if (isEnd) Color(0xFF939393) else AccentColors.text(AppTheme),
                fontSize = 14.sp,
            )
        }
    }

    // The 1.5dp divider is inset 15dp on each side, in addition to the card's own 15dp padding.
    KHorizontalDivider(Modifier.padding(horizontal = 15.dp), 1.5.dp)

    // 操作按钮
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 11.dp, bottom = 11.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 举报
        Row(
            modifier = Modifier
                .padding(horizontal = 5.dp)
                .clickableAntiShake {
                    // Report, block, forward and like each pass the whole item to their own
                    // callback; opening any confirmation is left to the handlers.
                    reportClick(item)
                },
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = skinPainter(AppTheme.mipmap.icon_contract_share_report_skin()),
                contentDescription = "举报",
                modifier = Modifier.size(24.dp)
            )

            Text(
                text = "举报",
                color = Color(0xFF646464),
                fontSize = 14.sp,
            )
        }
        // 拉黑
        Row(
            modifier = Modifier
                .padding(horizontal = 5.dp)
                .clickableAntiShake { blockClick(item) },
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = skinPainter(AppTheme.mipmap.icon_contract_share_lahei_skin()),
                contentDescription = "拉黑",
                modifier = Modifier.size(24.dp)
            )
            Text(
                text = "拉黑",
                color = Color(0xFF646464),
                fontSize = 14.sp,
            )
        }

        // 转发
        Row(
            modifier = Modifier
                .padding(horizontal = 5.dp)
                .clickableAntiShake { forwardClick(item) },
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The forward icon is 18dp, smaller than the 24dp report and block icons and the 26dp
            // like icon. Its label is the repost count, not a word.
            Image(
                painter = skinPainter(AppTheme.mipmap.icon_contract_share_skin()),
                contentDescription = "转发",
                modifier = Modifier.size(18.dp)
            )

            Text(
                text = item.repostCount.toString(),
                color = Color(0xFF646464),
                fontSize = 14.sp,
            )
        }

        // 点赞
        val liked = item.likes.any { it.userId == DataCenter.myUserId }
        Row(
            modifier = Modifier
                .padding(horizontal = 5.dp)
                .clickableAntiShake { likeClick(item) },
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // liked is true when any entry in item.likes has the current user's id from
            // DataCenter.myUserId. The count next to it comes from the separate likeCount field,
            // so the icon and the number are not derived from each other.
            Image(
                painter = if (liked) skinPainter(AppTheme.mipmap.icon_contract_good_sel_skin()) else skinPainter(AppTheme.mipmap.icon_contract_good_skin()),
                contentDescription = "点赞",
                modifier = Modifier.size(26.dp)
            )
            Text(
                text = item.likeCount.toString(),
                color = if (liked) HighlightColors.selected(AppTheme) else Color(0xFF646464),
                fontSize = 14.sp,
            )
        }
    }
}

/**
 * Turns the state's loading flags into a LoadState2 and syncs a remembered SwipeRefreshState with
 * it. It then wraps the status layout and the list in SwipeRefresh, whose refresh and load-more
 * gestures send events to the view model.
 */
@Composable
private fun ContentList(state: ContractBoxContract.State, onEvent: (ContractBoxContract.Event) -> Unit) {

    // isRefreshing wins over isLoadMore when both are set; with neither set the state is NORMAL.
    val upState = when {
        state.isRefreshing -> LoadState2.REFRESHING
        state.isLoadMore -> LoadState2.LOADING_MORE
        else -> LoadState2.NORMAL
    }
    // remember keeps one SwipeRefreshState for the life of this composable, so upState only seeds
    // it on the first composition. Later changes go through the check below.
    val viewState = remember { SwipeRefreshState(upState) }
    // Runs on every recomposition. When a refresh ends (loadState REFRESHING, upState NORMAL),
    // presentation becomes SUCCESS instead of NORMAL. Otherwise presentation follows upState,
    // unless loadState already reads SUCCESS, in which case nothing is written.
    if (viewState.loadState != upState) {
        val oldState = viewState.loadState
        when {
            oldState == LoadState2.REFRESHING && upState == LoadState2.NORMAL -> viewState.presentation.value = LoadState2.SUCCESS
            viewState.loadState != LoadState2.SUCCESS -> viewState.presentation.value = upState
            else -> {/* ignore */ }
        }
    }
    // 统一的刷新和加载更多事件触发
    val onRefresh = {
        viewState.presentation.value = LoadState2.REFRESHING
        onEvent(ContractBoxContract.Event.RefreshEventBox)
    }
    // Both gesture handlers set presentation before sending their event. The indicator then shows
    // at once, without waiting for the view model to set isRefreshing or isLoadMore.
    val onLoadMore = {
        viewState.presentation.value = LoadState2.LOADING_MORE
        onEvent(ContractBoxContract.Event.LoadMoreEventBox)
    }
    SwipeRefresh(
        viewState,
        onRefresh,
        onLoadMore,
    ) {
        // The empty state pairs the theme's empty image with the tip "暂无数据". KStatusLayout picks
        // between it and the list from state.layoutStatus.
        val emptyState = rememberKLayoutStatusEmpty(
            EmptyStyles.image(AppTheme),
            tip = "暂无数据",
        )
        KStatusLayout(
            layoutStatus = state.layoutStatus,
            emptyState = emptyState,
            onRetry = {},
        ) {
            ContractBoxContentList(state, onEvent)
        }
    }
}

/**
 * A full-height LazyColumn of BOX-tab cards. Each card callback is mapped to exactly one
 * ContractBoxContract event carrying the tapped bean. The 80dp bottom content padding leaves
 * scroll room below the last card.
 */
@Composable
internal fun ContractBoxContentList(
    state: ContractBoxContract.State,
    onEvent: (ContractBoxContract.Event) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        contentPadding = PaddingValues(
            bottom = 80.dp
        )
    ) {
        val contractBoxList = state.contractBoxList
        // The items are not given keys, so each row is tracked by its position in contractBoxList.
        items(contractBoxList) { item ->
            BoxItem(
                tab = ContractTab.BOX,
                item = item,
                onClick = { onEvent(ContractBoxContract.Event.GotoDetail(it)) },
                join = { onEvent(ContractBoxContract.Event.JoinContract(it)) },
                forwardContract = { onEvent(ContractBoxContract.Event.ForwardContract(it)) },
                likeClick = { onEvent(ContractBoxContract.Event.LikeContract(it)) },
                reportClick = { onEvent(ContractBoxContract.Event.ReportContract(it)) },
                blockClick = { onEvent(ContractBoxContract.Event.BlockUser(it)) },
            )
        }
    }
}

/**
 * Gets ContractBoxViewModel from Koin, with UserIdParametersProvider as parameters, and reads its
 * viewState as ContractBoxContract.State. The cast throws ClassCastException for any other state
 * type. The LaunchedEffect key is constant, so initData runs once each time the page enters
 * composition. Events go to viewModel.setEvent, and the view model's effect flow is passed to the
 * skeleton.
 */
@Composable
fun ContractBoxPage(
    state: ContractContract.State,
    event: (ContractContract.Event) -> Unit,
) {
    val viewModel = koinViewModel<ContractBoxViewModel>(parameters = UserIdParametersProvider)
    LaunchedEffect("ContractBoxPage") {
        viewModel.initData()
    }
    val state = viewModel.viewState.value as ContractBoxContract.State
    val effect = viewModel.effect
    ContractBoxPageSkeleton(state, { viewModel.setEvent(it) }, effect)
}

/**
 * Preview with the sample contracts, layoutStatus SUCESSS, a no-op event sink and a null effect
 * flow, so the cards render without a view model.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
@Preview(apiLevel = 35, showBackground = true)
private fun ContractBoxPagePreview() {
    val data = ContractSamples.createSampleContracts()
    ContractBoxPageSkeleton(
        state = ContractBoxContract.State(
            layoutStatus = LayoutStatus.SUCESSS,
            contractBoxList = data
        ),
        onEvent = {},
        null
    )
}

/**
 * A full-size Box whose children draw in order, so each dialog and the publish button sit above
 * the list. Dialog visibility comes only from the state flags, and each dialog's buttons just send
 * events, so closing a dialog depends on the view model clearing its flag.
 */
@Composable
private fun ContractBoxPageSkeleton(
    state: ContractBoxContract.State,
    onEvent: (ContractBoxContract.Event) -> Unit,
    effect: Flow<ContractBoxContract.Effect>?,
) {
    Box(
        Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        ContentList(state, onEvent)
        //参与弹窗
        if (state.isShowDialogJoinTip) {
            // Confirm forwards the dialog's value inside JoinContractTipConfirm. Cancel and
            // outside dismiss send the same JoinContractTipDismiss event.
            ContractJoinTipDialog(
                onConfirm = { onEvent(ContractBoxContract.Event.JoinContractTipConfirm(it)) },
                onCancel = { onEvent(ContractBoxContract.Event.JoinContractTipDismiss) },
                onDismiss = { onEvent(ContractBoxContract.Event.JoinContractTipDismiss) }
            )
        }
        //拉黑弹窗
        if (state.isShowBlockConfirmDialog) {
            // The confirm callback sends BlockUserConfirm. The last two callbacks both send
            // BlockUserCancel, so dismissing the dialog is handled like pressing "取消".
            NormalDialog(
                rememberActiveClose(),
                "话题黑名单",
                "拉黑后将不再看到该话题的动态",
                "取消",
                "确定",
                false,
                null,
                false,
                false,
                { onEvent(ContractBoxContract.Event.BlockUserConfirm) },
                { onEvent(ContractBoxContract.Event.BlockUserCancel) },
                { onEvent(ContractBoxContract.Event.BlockUserCancel) },
            )
        }
        //发布入口
        Image(
            painter = painterResourceSafe(AppTheme.mipmap.icon_contract_pulish_add_skin()),
            contentDescription = "",
            modifier = Modifier
                .size(47.dp)
                .align(Alignment.CenterEnd)
                .clickableAntiShake {
                    // A 47dp publish button pinned to the middle of the right edge; tapping it
                    // sends GotoPublish.
                    onEvent(ContractBoxContract.Event.GotoPublish)
                }
        )
    }
}
