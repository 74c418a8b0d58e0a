/*
 * Shows a chat's media messages, grouped by month, in a four-column grid with pull-to-refresh and
 * load-more. The entry composable reads the route arguments, gets the view model and starts it
 * once, then passes its state and an event callback down through the skeleton and content layers.
 * ContentList turns the state's refresh and load-more flags into the swipe-refresh widget's load
 * state. ContentListIn writes a full-width header per month, then one cell per message and empty
 * filler cells. RecordItem picks a renderer from the message type and covers it with a transparent
 * layer that sends every tap to the view model as one click event.
 */
package com.im.yxt.ui.screen.message.record.imgvideo

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import coil.size.Size
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.entity.MediaMonthPage
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.message.collect.CollectItemFile
import com.im.yxt.ui.screen.message.collect.CollectItemText
import com.im.yxt.ui.screen.message.collect.CollectItemVoice
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.rememberKLayoutStatusEmpty
import unnamed.drawablePainter
import unnamed.clickableAntiShake
import unnamed.TimeFormatter
import unnamed.SwipeRefreshState
import unnamed.emptyStatusImage
import unnamed.SwipeRefresh
import unnamed.Painter
import unnamed.LoadState2
import unnamed.LayoutStatus
import unnamed.KTitleBarPage
import unnamed.KStatusLayout
import unnamed.KHorizontalDivider
import unnamed.KBackground
import unnamed.KAsyncImage
import unnamed.themeSubtleTextColor
import unnamed.primaryTextColor
import unnamed.backgroundSecondaryColor

/**
 * 聊天图片视频
 */
@Composable
fun RecordImgVideoScreen(navController: NavHostController, navBackStackEntry: NavBackStackEntry) {
  // Route fields come from the back stack entry's arguments bundle.
  val route =
    RouterConst.MainSite.RoutCompose.recordImgVideoRoute.args(navBackStackEntry.arguments)

  val chatType = route.chatType
  val peerId = route.peerId
  val chatName = route.chatName

  // The view model is built with the logged-in user's id, or an empty string when there is no
  // login info.
  val model = koinViewModel<RecordImgVideoViewModel> {
    parametersOf(DataCenter.loginInfo?.userId ?: "")
  }
  // The key is a constant, so initData runs when this composable enters composition and not on
  // each recomposition.
  LaunchedEffect("RecordImgVideoScreen") {
    model.initData(chatType, peerId, chatName)
  }
  val state = model.viewState.value
  val effect = model.effect
  // Events go back through setEvent. The effect flow is passed down with the state.
  ScreenSkeleton(state, { model.setEvent(it) }, effect)
}

@Composable
private fun ScreenSkeleton(
  state: RecordImgVideoContract.State,
  onEvent: (RecordImgVideoContract.Event) -> Unit,
  effect: Flow<RecordImgVideoContract.Effect>?,
) {
  Box(modifier = Modifier.fillMaxSize()) {
    KBackground(
      color = AppTheme.backgroundSecondaryColor,
      content = {
        Box(Modifier.fillMaxSize()) {
          KTitleBarPage(
            topAppBar = {},
            color = AppTheme.backgroundSecondaryColor,
            content = {
              Column {
                ScreenContent(state, onEvent, effect)
              }
            })
        }
      }
    )
  }
}

@Composable
private fun ScreenContent(
  state: RecordImgVideoContract.State,
  onEvent: (RecordImgVideoContract.Event) -> Unit,
  effect: Flow<RecordImgVideoContract.Effect>?
) {
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(androidx.compose.ui.graphics.Color.Transparent),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top
  ) {
    Column(
      Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .background(AppTheme.backgroundSecondaryColor),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.Top
    ) {
      KHorizontalDivider()
      ContentList(state, onEvent)
    }
  }
}


@Composable
private fun ContentList(
  state: RecordImgVideoContract.State,
  onEvent: (RecordImgVideoContract.Event) -> Unit
) {
  // 加载态 - refreshing
  val loadState = if (state.isRefreshing) {
    // Refreshing wins over load-more. When both flags are false the state is NORMAL.
    LoadState2.REFRESHING
  } else if (state.isLoadMore) {
    LoadState2.LOADING_MORE
  } else {
    LoadState2.NORMAL
  }

  // One SwipeRefreshState is kept across recompositions. It starts from the first derived state
  // and is brought in line by the checks below.
  val swipeRefreshState = remember { SwipeRefreshState(loadState) }
  if (swipeRefreshState.loadState != loadState) {
    // A refresh that ends (REFRESHING then NORMAL) is stored as SUCCESS, not NORMAL. Once SUCCESS
    // is stored, this block leaves it as it is for any new derived state. For example, stored
    // SUCCESS with derived LOADING_MORE stays SUCCESS. Only onLoadMore below writes over it.
    if (swipeRefreshState.loadState == LoadState2.REFRESHING && loadState == LoadState2.NORMAL) {
      swipeRefreshState.loadState = LoadState2.SUCCESS
    } else if (swipeRefreshState.loadState != LoadState2.SUCCESS) {// 已是 SUCCESS 时保持不变
      swipeRefreshState.loadState = loadState
    }
  }

  // onLoadMore sets LOADING_MORE on the shared state before it sends LoadMoreEvent, so the
  // indicator shows before the view model's isLoadMore flag comes back.
  SwipeRefresh(
    state = swipeRefreshState,
    onRefresh = {},
    onLoadMore = {
      swipeRefreshState.loadState = LoadState2.LOADING_MORE
      onEvent(RecordImgVideoContract.Event.LoadMoreEvent)
    },
  ) {
    val emptyStatus = rememberKLayoutStatusEmpty(
      emptyImg = AppTheme.emptyStatusImage,
      tip = "暂无数据",
    )
    // state.layoutStatus decides whether the grid or the empty tip is shown.
    KStatusLayout(
      layoutStatus = state.layoutStatus,
      emptyState = emptyStatus,
      onRetry = {},
      content = { ContentListIn(state, onEvent) },
    )
  }
}

//<editor-fold desc=" 照片 ">
@Composable
private fun ContentListIn(
  state: RecordImgVideoContract.State,
  onEvent: (RecordImgVideoContract.Event) -> Unit
) {
  val grouped = state.currentList
  // The grid has a fixed four columns. Headers, message cells and fillers all share this count, so
  // the numbers 4 below must match it.
  LazyVerticalGrid(
    columns = GridCells.Fixed(4),
    modifier = Modifier.fillMaxSize().padding(8.dp),
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalArrangement = Arrangement.spacedBy(4.dp),
  ) {
    // Each month page adds a header that spans all four columns, so it takes a row of its own.
    grouped.forEach { monthDate ->
      item(span = { GridItemSpan(4) }) {
        MonthHeader(monthDate.yearMonth, monthDate.count)
      }
      // Keys are message ids and must be unique across every month, because a lazy grid rejects
      // duplicate keys.
      items(monthDate.items, key = { it.messageId }) { bean ->
        RecordItem(state, bean, onEvent)
      }

      // 按 4 列补齐当月最后一行
      val rest = monthDate.items.size % 4
      // This pads the month's last row to full width. For example, 6 items give a remainder of 2
      // and a filler of 2 empty cells. 8 items give a remainder of 0 and add nothing.
      if (rest != 0) {
        val filler = 4 - rest
        // Filler cells have no key and no content.
        items(filler) { }
      }
    }
  }
}

@Composable
private fun MonthHeader(month: String, count: Int) {
  // Only the month text is drawn. The count is received but not displayed.
  Row(
    modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
  ) {
    Text(
      text = month,
      color = AppTheme.primaryTextColor,
      fontSize = 16.sp,
      fontWeight = FontWeight.Medium,
    )
  }
}

@Composable
private fun ItemImage(
  it: ContentBean.Image,
  otherName: String,
  time: String,
  onClick: (ContentBean.Image) -> Unit = {}
) {
  // The cover source is chosen in this order: originUrl, then localPath, then thumbUrl. A blank
  // string counts as missing. A null result becomes an empty URL below.
  val coverUrl: String? = if (!it.originUrl.isNullOrBlank()) {
    it.originUrl
  } else if (!it.localPath.isNullOrBlank()) {
    it.localPath
  } else {
    it.thumbUrl
  }
  // LocalInspectionMode is true in previews, so the placeholder is built with Painter there and
  // with drawablePainter at runtime.
  val placeholder = if (LocalInspectionMode.current) {
    Painter(AppTheme.mipmap.ic_pic_skin())
  } else {
    drawablePainter(AppTheme.mipmap.ic_pic_skin())
  }

  Box(
    modifier = Modifier.fillMaxWidth().height(88.dp),
    contentAlignment = Alignment.TopStart // 相对起始点对齐
  ) {
    // Coil is asked for 1080x400. Crop then fills the 88dp-high cell.
    KAsyncImage(
      modifier = Modifier
        .fillMaxSize()
        .clickableAntiShake { onClick(it) },
      size = Size(1080, 400),
      imgUrl = coverUrl ?: "",
      placeHolder = placeholder,
      contentScale = ContentScale.Crop,
    )
  }
}

@Composable
private fun ItemVideo(
  it: ContentBean.File,
  otherName: String,
  time: String,
  onClick: (ContentBean.File) -> Unit = {}
) {
  // The cover source is chosen in this order: coverPath, then fileUrl, then realUrl. A blank
  // string is skipped, as for images.
  val coverUrl: String? = if (!it.coverPath.isNullOrBlank()) {
    it.coverPath
  } else if (!it.fileUrl.isNullOrBlank()) {
    it.fileUrl
  } else {
    it.realUrl
  }

  val placeholder = Painter(AppTheme.mipmap.up_video_skin())

  Box(
    modifier = Modifier.fillMaxWidth().height(88.dp),
    contentAlignment = Alignment.TopStart // 相对起始点对齐
  ) {
    KAsyncImage(
      modifier = Modifier
        .fillMaxSize()
        .clickableAntiShake { onClick(it) },
      size = Size(1080, 400),
      imgUrl = coverUrl ?: "",
      placeHolder = placeholder,
      contentScale = ContentScale.Crop,
    )
    // A 34dp badge, using the same resource as the placeholder, is drawn over the cover, inset
    // 30dp from the top-start corner.
    Image(
      Painter(AppTheme.mipmap.up_video_skin()),
      contentDescription = "",
      modifier = Modifier
        .padding(30.dp, 30.dp, 0.dp, 0.dp)
        .size(34.dp),
    )
  }
}
//</editor-fold>


@Composable
private fun RecordItem(
  state: RecordImgVideoContract.State,
  it: MessageBean,
  onEvent: (RecordImgVideoContract.Event) -> Unit
) {
  // Time and name are worked out once and handed to whichever renderer is picked.
  val time = TimeFormatter.format(it.timestamp)
  // When chatType is 1, every item shows the friend's display name. Otherwise each item shows its
  // own sender's name.
  val showName = if (1 == state.chatType) state.friendInfo.displayName else it.senderName
  Box(Modifier.fillMaxWidth()) {
    // 分类型处理内容展示
    when (it.messageType) {
      1 -> { // text
        CollectItemText(it.content, showName, time)
      }

      2 -> { // 图片
        val bean = ContentBean.toImageBean(it.content ?: "")
        ItemImage(bean, showName, time)
      }

      3 -> { // file
        val bean = ContentBean.toFileBean(it.content ?: "")
        CollectItemFile(it.messageId, bean, showName, time)
      }

      4 -> { // voice
        val bean = ContentBean.toFileBean(it.content ?: "")
        CollectItemVoice(it.messageId, it.senderId, bean, showName, time)
      }

      5 -> { // video
        val bean = ContentBean.toFileBean(it.content ?: "")
        ItemVideo(bean, showName, time)
      }

      6 -> {
        CollectItemText(it.content, showName, time)
      }

      else -> {
        CollectItemText(it.content, showName, time)
      }
    }

    // 覆盖层截住子项点击事件
    Spacer(
      Modifier
        .matchParentSize()
        .clickableAntiShake {
          // The spacer is drawn last and fills the whole box, so it sits on top and takes taps
          // before the renderers below it. Every message type reports the same ItemCLick with its
          // MessageBean.
          onEvent(RecordImgVideoContract.Event.ItemCLick(it))
        }
    )
  }
}

@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true, apiLevel = 35)
@Composable
private fun ScreenPreview() {
  // The first page has 3 items, so it gets 1 filler cell. The second page has 2 items, so it gets
  // 2 filler cells.
  val p1 = MediaMonthPage(
    yearMonth = "三月",
    count = 2,
    items = listOf(
      MessageBean(1, 0L, 1L, 1L, 2L),
      MessageBean(1, 0L, 2L, 2L, 5L),
      MessageBean(1, 0L, 3L, 3L, 5L),
    )
  )
  val message5 = MessageBean(1, 0L, 5L, 5L, 2L)
  val p2 = MediaMonthPage(
    yearMonth = "四月",
    count = 2,
    items = listOf(message5, MessageBean(1, 0L, 6L, 6L, 5L))
  )
  // SUCESSS makes KStatusLayout show the grid. No load flags are set, so the load state is NORMAL.
  val state =
    RecordImgVideoContract.State(
      layoutStatus = LayoutStatus.SUCESSS,
      currentList = listOf(p1, p2)
    )
  // The preview passes a null effect flow and a no-op event handler.
  ScreenSkeleton(state, onEvent = {}, effect = null)
}
