/*
 * Shows caller content at a pixel anchor inside a focusable, unclipped Popup, with a tinted scrim
 * behind it, and dismisses on taps outside that content. CoordinateBasedPopupTop reads the window
 * size once and subtracts the bottom navigation-bar inset to get the usable height. It stores the
 * content's measured size in state, and the offset lambda reads that state to keep the content on
 * screen, moving it above the anchor when it would pass the bottom. The size starts at zero, so
 * the first placement uses the raw anchor and is corrected after the first measurement. A private
 * demo passes a button's window position into a popup call.
 */
package unnamed

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * anchorX and anchorY are raw pixels and are compared directly against the pixel screen size, so
 * callers must not pass dp values.
 */
@Composable
fun CoordinateBasedPopupTop(
    anchorX: Int,
    anchorY: Int,
    show: Boolean,
    onDismiss: () -> Unit,
    scrimColor: Color = Color.Black,
    scrimAlpha: Float = 0.4f,
    content: @Composable () -> Unit
) {
    // When show is false nothing is composed, so the scrim, the Popup and the remembered size
    // state exist only while show is true.
    if (!show) return

    val density = LocalDensity.current
    val context = LocalContext.current

    /* 1️⃣ 真实屏幕宽高（px） */
    val (screenWidth, screenHeight) = remember {
        // The remember has no keys, so the size is read once and a later rotation or window resize
        // is not picked up; on R and newer it is the current window bounds, and on older versions
        // it is the display's real size including system bars.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val b = wm.currentWindowMetrics.bounds
            b.width() to b.height()
        } else {
            val p = Point()
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getRealSize(p)
            p.x to p.y
        }
    }

    /* 2️⃣ 可用高度：整屏高 – 导航栏高 */
    val navBottomPx = with(density) {
        // The inset is converted from dp to pixels and truncated by toInt, so fractional pixels
        // are dropped.
        WindowInsets.navigationBars
            .asPaddingValues()
            .calculateBottomPadding().toPx().toInt()
    }

    // 保存 Popup 测量后的尺寸
    var popupWidth by remember { mutableStateOf(0) }
    // Both values stay 0 until the first onGloballyPositioned callback, so the edge checks see a
    // zero-sized popup on the first pass.
    var popupHeight by remember { mutableStateOf(0) }

    /* 3️⃣ 灰色蒙层表示点击游戏界面无效，只有灰色界面才有效*/
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(scrimColor.copy(alpha = scrimAlpha))
            .clickable { onDismiss() } // 灰色蒙层可以点击关闭
    )

    // The scrim above lives in the caller's layout, while the Popup is its own window; focusable
    // lets back presses reach onDismissRequest, and disabled clipping lets the window be sized to
    // the full screen.
    Popup(
        onDismissRequest = onDismiss,
        properties = PopupProperties(
            focusable = true,
            clippingEnabled = false
        )
    ) {
        /* 4️⃣ 用整屏 Box 取代 Popup 自己的 0-width Box */
        Box(
            modifier = Modifier
                .width(with(density) { screenWidth.toDp() })
                .height(with(density) { screenHeight.toDp() }),
            contentAlignment = Alignment.TopStart
        ) {
            /* 5️⃣ 点击空白区域关闭弹窗 */

            val interactionSource = remember { MutableInteractionSource() }
            // This invisible layer has no ripple and catches taps on empty space; it is declared
            // before the content Box, so the content is drawn on top of it and gets taps on
            // itself.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onDismiss
                    )
            )

            /* 6️⃣ Popup 内容，根据自身尺寸避开屏幕边缘和导航栏 */
            Box(
                modifier = Modifier
                    .onGloballyPositioned { coords ->
                        popupWidth = coords.size.width
                        // Writing these values makes the offset below run again: with screenWidth
                        // 1080 and popupWidth 400, anchorX 900 would end at 1300, so x becomes
                        // 680; content wider than the screen is pinned to 0.
                        popupHeight = coords.size.height
                    }
                    .offset {
                        // —— 横向边界收缩 ——
                        val adjustedX = when {
                            // 超出右边就往左贴右
                            anchorX + popupWidth > screenWidth ->
                                (screenWidth - popupWidth).coerceAtLeast(0)
                            // 超出左边就贴左
                            anchorX < 0 ->
                                0
                            else ->
                                anchorX
                        }

                        // —— 纵向边界收缩 ——
                        val maxY = screenHeight - navBottomPx
                        // Example: with screenHeight 2400 and an inset of 120, maxY is 2280;
                        // content 500 high at anchorY 2000 would end at 2500, so it moves above
                        // the anchor to 1500.
                        val adjustedY = when {
                            // 超出底部
                            anchorY + popupHeight > maxY -> {
                                val above = anchorY - popupHeight
                                // If the content is also too tall to fit above, it is pinned to
                                // the bottom of the usable area: height 2100 at anchorY 300 gives
                                // y 180, and anything taller than maxY gives 0.
                                if (above >= 0) {
                                    // 放到锚点上方
                                    above
                                } else {
                                    // 否则贴底
                                    (maxY - popupHeight).coerceAtLeast(0)
                                }
                            }
                            // 超出顶部
                            anchorY < 0 ->
                                0
                            // 留在原位
                            else ->
                                anchorY
                        }

                        // The offset is applied at placement time, so a new measured size moves
                        // the content without recomposing it.
                        IntOffset(adjustedX, adjustedY)
                    }
            ) {
                // The wrapping Box has no size modifier, so the measured size that drives the edge
                // checks is the content's own size.
                content()
            }
        }
    }
}

/* ------------- Demo ------------- */

@Composable
private fun CoordinatePopupDemoTop() {
    // anchor stays null until the button is first laid out, so no popup is composed before a
    // position exists.
    var anchor by remember { mutableStateOf<Offset?>(null) }
    var show by remember { mutableStateOf(false) }

    Box(modifier = Modifier.fillMaxSize()) {
        // 监听一个按钮
        Button(
            onClick = { show = true },
            modifier = Modifier
                .padding(20.dp)
                .size(150.dp)
                .onGloballyPositioned { coords ->
                    // 使用 boundsInWindow() 以屏幕 (窗口) 坐标系获取按钮左上角
                    anchor = coords
                        .boundsInWindow()
                        .topLeft
                } // 更新按钮位置
        ) { }

        // The vertical shift is 160 raw pixels added to the button's top edge in window
        // coordinates, not a dp value.
        anchor?.let {
            // 如果需要调整 Popup 的起始位置为目标坐标的周围
            CoordinateBasedPopup(
                x = it.x.toInt(),
                y = (it.y + 160).toInt(),
                show = show,
                onDismiss = { show = false }
            ) { }
        }
    }
}
