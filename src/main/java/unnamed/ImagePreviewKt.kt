/*
 * Shows a full-screen, swipeable gallery of images in which each page can be pinch-zoomed, panned
 * and double-tapped. ImagePreview places a HorizontalPager of ZoomableImage pages under a close
 * button and an optional page counter. Each ZoomableImage keeps its scale and x/y offset in three
 * Animatables. Both gesture handlers compute a new scale and an offset anchored at the touch
 * point, pass the offset through clampPanOffset, then animate or snap the Animatables, which
 * graphicsLayer reads when drawing. Scaling is about the top-left corner, so valid offsets are
 * never positive and are bounded by the container size recorded in onSizeChanged.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.im.yxt.compose.AppTheme
import kotlinx.coroutines.launch

/**
 * 分页图片浏览：
 * - HorizontalPager 左右翻页
 * - 每页用 ZoomableImage：双指缩放拖动、双击放大/还原
 *
 * @param images 图片地址，Coil 能识别的字符串都行
 * @param initialPage 起始页
 * @param backgroundColor 背景色
 * @param showIndicator 是否显示底部页码
 */
@Composable
fun ImagePreview(
    images: List<String>,
    initialPage: Int = 0,
    modifier: Modifier = Modifier.fillMaxSize(),
    backgroundColor: Color = Color.White,
    showIndicator: Boolean = true,
    onClose: () -> Unit = EmptyLambda,
) {
    // Nothing is drawn for an empty list, not even the close button, so onClose cannot be reached
    // in that case.
    if (images.isEmpty()) return

    // pageCount is a lambda, so the pager reads images.size each time it needs it. initialPage
    // only seeds the state when it is first created.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { images.size }
    )

    // Children stack in order, so the close button and the counter are drawn over the pager's
    // images.
    Box(modifier = modifier.background(backgroundColor)) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            ZoomableImage(
                image = images[page],
                modifier = Modifier.fillMaxSize()
            )
        }
        // The outer padding positions the button below the status bar. The background paints the
        // circle, and the inner 4dp padding makes that circle 32dp around the 24dp icon.
        Box(
            modifier = Modifier
                .statusBarsPadding()
                .padding(start = 24.dp, top = 24.dp)
                .background(unnamed.Color(AppTheme.colors.color_layer_overlay_skin()), CircleShape)
                .padding(4.dp)
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "关闭视频",
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .size(24.dp)
                    .clickableAntiShake(onClick = { onClose() }),
                tint = Color.White
            )
        }

        if (showIndicator) {
            // currentPage is zero-based, so the third of five images shows "3 / 5". Reading it
            // from pagerState updates the text as pages change.
            Text(
                text = "${pagerState.currentPage + 1} / ${images.size}",
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 20.dp)
                    .background(Color(0x22000000))
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                color = Color.White,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview()
@Composable
private fun PreviewImage() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The preview hides the counter and closes through PopBackAction.
        ImagePreview(
            images = listOf(
                "",
            ),
            onClose = PopBackAction,
            showIndicator = false,
        )
    }
}

/** 支持双击放大/缩小、双指缩放、拖动平移的单张图片 */
@Composable
fun ZoomableImage(
    image: String,                 // Coil 支持的模型
    modifier: Modifier = Modifier,
    minScale: Float = 1f,          // 最小缩放
    maxScale: Float = 4f,          // 最大缩放
    doubleTapScale: Float = 2.5f,  // 双击放大的目标倍数
    scale: ContentScale = ContentScale.Fit
) {
    // The context is needed to build the Coil ImageRequest below.
    val context = LocalContext.current

    // Scale starts at 1 and the offsets start at 0, so the image first shows untransformed.
    val scaleAnimatable = remember { androidx.compose.animation.core.Animatable(1f) }
    val offsetXAnimatable = remember { androidx.compose.animation.core.Animatable(0f) }
    val offsetYAnimatable = remember { androidx.compose.animation.core.Animatable(0f) }
    // The gesture callbacks are not suspend functions, so animateTo and snapTo run in coroutines
    // launched from this scope.
    val coroutineScope = rememberCoroutineScope()

    // 记录容器实际布置尺寸，边界裁剪会用到
    val imageSize = remember { mutableStateOf(IntSize.Zero) }

    // Tapping at (400, 300) in a 1000x800 box at scale 1 with zero offset gives target 2.5 and
    // offset (400 - 2.5*400, 300 - 2.5*300) = (-600, -450). That is inside the ranges of -1500 and
    // -1200, so the tapped point stays under the finger. Any scale at or below minScale + 0.1
    // counts as not zoomed.
    val doubleTapGestureModifier = Modifier.pointerInput(Unit) {
        detectTapGestures(
            onDoubleTap = { tapPos ->
                val current = scaleAnimatable.value
                val target = if (current > minScale + 0.1f) {
                    // 当前放大 -> 还原
                    minScale
                } else {
                    // 当前未放大 -> 放到目标倍数
                    doubleTapScale.coerceIn(minScale, maxScale)
                }

                // 以双击点为中心缩放
                // 计算缩放倍数变化
                val factor = target / if (current == 0f) 1f else current

                // 锚点缩放公式
                // newX = a + s * (x - a)
                // newY = b + s * (y - b)
                val newOffsetX = tapPos.x + factor * (offsetXAnimatable.value - tapPos.x)
                val newOffsetY = tapPos.y + factor * (offsetYAnimatable.value - tapPos.y)

                // 并裁剪到合法范围，否则会移出边界
                val clamped = clampPanOffset(
                    imageSize = imageSize,
                    scale = target,
                    offsetX = newOffsetX,
                    offsetY = newOffsetY
                )

                coroutineScope.launch {
                    // The three animations run in parallel so scale and offset move together.
                    // Awaiting them in sequence would finish the zoom before any panning.
                    launch { scaleAnimatable.animateTo(target) }
                    launch { offsetXAnimatable.animateTo(clamped.first) }
                    launch { offsetYAnimatable.animateTo(clamped.second) }
                }
            }
        )
    }

    val transformGestureModifier = Modifier.pointerInput(Unit) {
        detectTransformGestures { centroid, pan, zoom, _ ->
            val current = scaleAnimatable.value
            // zoom is the change since the previous event, so it multiplies the current scale: 2
            // times 1.1 gives 2.2. At maxScale, further spreading clamps to 4, scaleChanged
            // becomes 1 and only pan applies.
            val newScale = (current * zoom).coerceIn(minScale, maxScale)

            // 锚点缩放：以双指中心为锚点进行缩放
            // newX = pan + (c + (offset - c) * s)
            val scaleChanged = if (current == 0f) 1f else newScale / current
            // Scales the offset about the centroid, as in the double-tap formula, then adds this
            // event's drag. Pinching and dragging are combined in one step.
            val unclampedX = pan.x + (centroid.x + (offsetXAnimatable.value - centroid.x) * scaleChanged)
            val unclampedY = pan.y + (centroid.y + (offsetYAnimatable.value - centroid.y) * scaleChanged)

            val clamped = clampPanOffset(
                imageSize = imageSize,
                scale = newScale,
                offsetX = unclampedX,
                offsetY = unclampedY
            )

            // Transform events arrive continuously, so values are snapped rather than animated.
            // snapTo also stops any running double-tap animation, so a pinch takes over
            // immediately.
            coroutineScope.launch {
                scaleAnimatable.snapTo(newScale)
                offsetXAnimatable.snapTo(clamped.first)
                offsetYAnimatable.snapTo(clamped.second)
            }
        }
    }

    // Coil 请求复用
    val request = remember(image) {
        // Keyed on image, so a new request is built only when the image changes. Coil decodes to
        // at most 3072x3072 and without hardware bitmaps.
        ImageRequest.Builder(context)
            .data(image)
            .crossfade(true)
            .allowHardware(false) // 关闭硬件位图
            .size(3072, 3072)     // 限制最大尺寸
            .build()
    }

    // clipToBounds keeps the enlarged image inside the box. onSizeChanged supplies the size that
    // clampPanOffset needs, and until it runs the offsets are not clamped.
    Box(
        modifier = modifier
            .clipToBounds()
            .then(doubleTapGestureModifier)
            .then(transformGestureModifier)
            .onSizeChanged { imageSize.value = it } // 记录容器尺寸
    ) {
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // The values are read inside the graphicsLayer block, so changes update the
                    // layer without recomposing AsyncImage.
                    scaleX = scaleAnimatable.value
                    scaleY = scaleAnimatable.value
                    translationX = offsetXAnimatable.value
                    translationY = offsetYAnimatable.value
                    // 让缩放围绕左上角
                    transformOrigin = TransformOrigin(0f, 0f)
                },
            contentScale = scale
        )
    }
}

/** 计算缩放后可移动的合法区间：
 *
 *  缩放围绕左上角进行，scale 倍时图片比容器多出 (scale - 1) * width，
 *  平移量只能在 [-(scale - 1) * width, 0] 之间，超出这个范围会出现白边
 *
 *  举例：
 * 屏幕 1000px，图片在 scale=1.5 时：
 *
 * (1.5 - 1) * 1000 = 500px
 *
 * 图片缩放后比屏幕大 500px
 *
 * 左上角对齐时偏移是 0，最多向左移动 500px */
private fun clampPanOffset(
    imageSize: MutableState<IntSize>,
    scale: Float,
    offsetX: Float,
    offsetY: Float
): Pair<Float, Float> {
    // The size is read at call time, so gestures that run after a resize use the new bounds.
    val vw = imageSize.value.width.toFloat()
    val vh = imageSize.value.height.toFloat()
    // Before the first layout the size is zero, so offsets pass through unchanged.
    if (vw == 0f || vh == 0f) return Pair(offsetX, offsetY)

    // 当缩小到1以下，不允许拖动
    if (scale <= 1f) return Pair(0f, 0f)

    // 最大可平移距离
    val maxPanX = vw * (scale - 1f)
    val maxPanY = vh * (scale - 1f)

    // Offsets are at most 0 because any positive shift would move the top-left corner inside the
    // container and leave a gap.
    val clampedX = offsetX.coerceIn(-maxPanX, 0f)
    val clampedY = offsetY.coerceIn(-maxPanY, 0f)

    return Pair(clampedX, clampedY)
}

/**
 * A shared no-op used as the default onClose.
 */
private val EmptyLambda = { }

/**
 * Used only by the preview. The safe call skips popBackStack when navController() returns null.
 */
private val PopBackAction: () -> Unit = {
    NavHolder.navController()?.popBackStack()
}
