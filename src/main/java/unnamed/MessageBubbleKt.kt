/*
 * Renders chat message bubbles and the tap handling around them. Bubble picks a right-hand or
 * left-hand variant by comparing the sender with the current user. Each variant draws a small
 * triangular tail on a Canvas beside a rounded, bordered Column that hosts the caller's content. A
 * helper derives a maximum bubble width from the screen width minus fixed margins. A modifier
 * factory tells short taps from long presses and debounces repeated taps. Its layout callback and
 * gesture handler share remembered state, so long presses can be reported in window coordinates.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.DisableSelection
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.compose.AppTheme
import com.calnovo.site_config.SiteManager

@Composable
fun Bubble(
    maxWidth: Dp,
    item: MessageBean,
    currentUserId: Long,
    content: @Composable (MessageBean) -> Unit,
) {
    // Messages whose sender id equals the current user's id go to the right-hand bubble; every
    // other message, including those from unknown senders, goes to the left.
    if (item.senderId == currentUserId) {
        BubbleRight(maxWidth, item, content)
    } else {
        BubbleLeft(maxWidth, item, content)
    }
}

@Composable
private fun BubbleLeft(
    maxWidth: Dp,
    item: MessageBean,
    content: @Composable (MessageBean) -> Unit,
) {
    // tailWidth is used three ways: as the tail's width, as the body's start inset and as the
    // body's inner padding.
    val tailWidth = 8.dp
    val tailHeight = 10.dp
    val corner = 4.dp
    Box(
        modifier = Modifier.widthIn(min = 20.dp, max = maxWidth),
        contentAlignment = Alignment.TopStart
    ) {
        // 左侧小尾巴（朝左）
        Canvas(
            modifier = Modifier
                .padding(top = tailHeight)      // 下移
                .size(tailWidth, tailHeight)
                .align(Alignment.TopStart),
        ) {
            // The triangle's base runs along the canvas's right edge and its apex sits at
            // mid-height on the left edge, so it points left. On an 8×10dp canvas the apex is at
            // (0, 5dp).
            val tail = Path().apply {
                moveTo(size.width, 0f)
                lineTo(0f, size.height / 2f)
                lineTo(size.width, size.height)
                close()
            }
            drawPath(tail, color = Color.White)
        }

        // The start inset is tailWidth minus 1dp, so the body overlaps the tail by 1dp. Clipping
        // comes before background so the fill follows the rounded corners, and the border reuses
        // the same shape.
        Column(
            modifier = Modifier
                .padding(start = tailWidth - 1.dp)
                .heightIn(min = 37.dp)
                .clip(RoundedCornerShape(corner))
                .background(Color.White)
                .border(
                    width = 0.5.dp,
                    color = ColorResources.Color(AppTheme.colors.color_layer_skin()).copy(0.35f),
                    shape = RoundedCornerShape(corner)
                )
                .padding(horizontal = tailWidth, vertical = tailWidth),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Selection is disabled within the bubble, so the content cannot be text-selected.
            DisableSelection {
                content(item)
            }
        }
    }
}

/**
 * 右侧气泡（整个文本当作一个 Bubble）
 * 小尾巴与左侧一致：方向改为向右，三角朝右
 */
@Composable
private fun BubbleRight(
    maxWidth: Dp,
    item: MessageBean,
    content: @Composable (MessageBean) -> Unit,
) {
    val corner = 4.dp
    val tailWidth = 8.dp
    val tailHeight = 10.dp
    // The tail is painted with this same bg, so tail and body always match on either platform
    // branch.
    val bg = if (SiteManager.isY4Platform()) {
        Color(0xFF97D8FF)
    } else {
        ColorResources.Color(AppTheme.colors.color_text_primary())
    }
    // On the isY4Platform branch the border is the fill colour at 25% alpha. Otherwise it comes
    // from the theme's primary border colour at the same alpha.
    val borderColor = if (SiteManager.isY4Platform()) {
        bg.copy(0.25f)
    } else {
        ColorResources.Color(AppTheme.colors.color_border_primary()).copy(0.25f)
    }
    Box(
        modifier = Modifier.widthIn(min = 20.dp, max = maxWidth),
        contentAlignment = Alignment.TopStart
    ) {
        // 右侧小尾巴（朝右）
        Canvas(
            modifier = Modifier
                .padding(top = tailHeight)      // 下移
                .size(tailWidth, tailHeight)
                .align(Alignment.TopEnd),
        ) {
            // This is the left tail mirrored: the base lies on x = 0 and the apex is at the right
            // edge's mid-height. It is aligned TopEnd to sit outside the body's end inset.
            val tail = Path().apply {
                moveTo(0f, 0f)
                lineTo(size.width, size.height / 2f)
                lineTo(0f, size.height)
                close()
            }
            drawPath(tail, color = bg)
        }

        // Unlike the left bubble's top-start layout, this bubble centres its content both
        // vertically and horizontally.
        Column(
            modifier = Modifier
                .padding(end = tailWidth - 1.dp)
                .heightIn(min = 37.dp)
                .clip(RoundedCornerShape(corner))
                .background(bg)
                .border(
                    0.5.dp,
                    borderColor,
                    RoundedCornerShape(corner)
                )
                .padding(horizontal = tailWidth, vertical = tailWidth),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DisableSelection {
                content(item)
            }
        }
    }
}

/**
 * 计算气泡最大宽度
 * 考虑屏幕宽度和布局边距
 */
@Composable
private fun calculateBubbleMaxWidth(): Dp {
    val config = LocalConfiguration.current

    val screenWidthFallback = config.screenWidthDp.dp
    val view = LocalView.current
    val density = LocalDensity.current

    // view.width is in pixels and is converted to dp. It reads 0 before the view is measured,
    // which is when the configuration's screenWidthDp is used instead.
    val actualScreenWidth = with(density) { view.width.toDp() }
    val effectiveScreenWidth =
        if (actualScreenWidth > 0.dp) actualScreenWidth else screenWidthFallback

    // 考虑布局的边距和间距
    val edgePadding = 12.dp  // 两侧边距
    val avatarSize = 42.dp
    val horizontalPadding = 4.dp
    // A 12dp edge is subtracted on each side, along with the avatar and a 4dp gap. For example, a
    // 360dp screen gives 360 − 12 − 42 − 4 − 12 = 290dp.
    val availableWidth = effectiveScreenWidth - edgePadding - avatarSize - horizontalPadding - edgePadding

    return availableWidth
}


/**
 * 为消息项提供通用的点击交互 Modifier。
 * 统一处理：区分短按与长按，长按时返回触点的窗口坐标给上层。
 *
 * @param onClick 短按回调
 * @param onLongClickGlobal 长按回调，携带触点的窗口坐标（Offset）
 * @param enableMediaDoubleTapGuard 是否启用连续点击防抖
 * @param mediaDoubleTapMs 防抖时间阈值
 */
@Composable
fun rememberMessageClickableModifier(
    onClick: () -> Unit,
    onLongClickGlobal: (androidx.compose.ui.geometry.Offset) -> Unit,
    enableMediaDoubleTapGuard: Boolean = true,
    mediaDoubleTapMs: Long = 300L
): Modifier {
    // 保存当前组件在窗口中的左上角（像素）
    // 用于将“本地触点”转换为“全局触点”
    val windowTopLeft = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(Offset.Zero) }

    // pointerInput is keyed on Unit and never restarts, so these holders let the gesture handler
    // call the latest lambdas passed on recomposition.
    val currentOnClick = rememberUpdatedState(onClick)
    val currentOnLongClick = rememberUpdatedState(onLongClickGlobal)
    // This starts at 0, so the first tap always passes the debounce check.
    val lastTapTime = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(0L) }

    return Modifier
        .onGloballyPositioned { coords ->
            windowTopLeft.value = coords.localToWindow(Offset.Zero)
        }
        .pointerInput(Unit) {
            // onTap fires only when the press is released before the long-press timeout, so a
            // single press triggers one callback or the other, never both.
            detectTapGestures(
                onLongPress = { localPos ->
                    // 将本地触点转换为全局触点
                    val globalPos = windowTopLeft.value + localPos
                    currentOnLongClick.value(globalPos)
                },
                onTap = {
                    val now = System.currentTimeMillis()
                    // 启用防抖时，阈值内的重复点击不触发
                    if (!enableMediaDoubleTapGuard || now - lastTapTime.value > mediaDoubleTapMs) {
                        lastTapTime.value = now
                        currentOnClick.value.invoke()
                    }
                }
            )
        }
}
