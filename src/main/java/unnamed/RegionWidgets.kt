/*
 * Composable container regions for landscape side panels, a top navigation bar and rounded,
 * bordered, shadowed or flat item blocks. Each one takes a composable content slot and wraps it in
 * a Card, Surface or Box. Colours, elevation and shadow come from AppTheme: the code branches on
 * AppTheme.isDark.value and reads colour tokens through colorResourceSafe or unnamed.Color. The
 * single and multi item regions delegate to KRounderCornerRegion, and every rounded variant builds
 * its shape from a CornerShapeType with a 12 dp default radius. Two previews render the regions
 * with empty content.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.im.yxt.compose.AppTheme

/**
 * Left landscape panel whose size comes wholly from the caller's modifier. In dark theme the card
 * is flat and transparent, so a horizontal gradient drawn behind it shows through. In light theme
 * it is an opaque card with 6 dp elevation.
 */
@Composable
fun KLandLeftFillRegion(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    val elevation: CardElevation = CardDefaults.cardElevation(
        defaultElevation = if (AppTheme.isDark.value) 0.dp else 6.dp,
    )
    // A zero radius draws the card as a plain rectangle.
    val shape = RoundedCornerShape(0.dp)

    // The gradient is chained onto the caller's modifier, so it paints underneath the card. It is
    // visible only because the dark container colour is transparent.
    val modifier1 = modifier.then(
        if (AppTheme.isDark.value) {
            Modifier.background(
                brush = Brush.horizontalGradient(listOf(Color(0x00FFFFFF), Color(0x0FFFFFFF)))
            )
        } else {
            Modifier
        }
    )
    ElevatedCard(
        modifier = modifier1,
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor =
                if (AppTheme.isDark.value) Color.Transparent else unnamed.Color(AppTheme.colors.color_layer_skin()),
            contentColor =
                LocalContentColor.current,
        ),
        elevation = elevation
    ) {
        // Content runs in the card's ColumnScope, so its children stack vertically.
        content()
    }
}

/**
 * Same theming as KLandLeftFillRegion, but the size is fixed here: the given width and the full
 * available height, with no caller modifier.
 */
@Composable
fun KLandLeftRegion(
    width: Dp, content: @Composable ColumnScope.() -> Unit
) {
    val elevation: CardElevation = CardDefaults.cardElevation(
        defaultElevation = if (AppTheme.isDark.value) 0.dp else 6.dp,
    )
    val shape = RoundedCornerShape(0.dp)
    // With width = 300.dp inside a 400 dp tall parent, the panel measures 300 × 400 dp.
    val modifier1 = Modifier.width(width).fillMaxHeight().then(
        if (AppTheme.isDark.value) {
            Modifier.background(
                brush = Brush.horizontalGradient(listOf(Color(0x00FFFFFF), Color(0x0FFFFFFF)))
            )
        } else {
            Modifier
        }
    )
    ElevatedCard(
        modifier = modifier1,
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor =
                if (AppTheme.isDark.value) Color.Transparent else unnamed.Color(AppTheme.colors.color_layer_skin()),
            contentColor =
                LocalContentColor.current,
        ),
        elevation = elevation
    ) {
        content()
    }
}

/**
 * Reserves a full-height column of the given width using a Box, with no card, background or
 * theming.
 */
@Composable
fun KLandLeftRegionY7(
    width: Dp, content: @Composable ColumnScope.() -> Unit
) {
    val modifier1 = Modifier.fillMaxHeight().width(width)
    // The content is not placed in this variant
    Box(modifier = modifier1) {
    }
}

@Preview(heightDp = 312, showBackground = true, widthDp = 474)
@Composable
fun KLandLeftRegionY7Preview() {
    // 474 dp equals the preview's widthDp, so the empty box fills the whole 474 × 312 dp preview
    // frame.
    KLandLeftRegionY7(width = 474.dp, content = {})
}

/**
 * Full-width top bar of the given height, with a shadow only in light theme and a skin-colour
 * background in both themes.
 */
@Composable
fun KLandTopNavigationRegion(
    height: Dp, content: @Composable () -> Unit,
) {
    val modifier1 = Modifier.fillMaxWidth().height(height)
    // The shadow comes before the background in the chain, so it is drawn behind the filled bar;
    // clip = true also clips later drawing and content to the rectangle.
    val modifier2 = modifier1.then(
        if (AppTheme.isDark.value.not()) {
            // Inside this branch isDark is false, so the ambientColor expression takes its second
            // value.
            Modifier.shadow(
                elevation = 20.dp,
                shape = RectangleShape,
                clip = true,
                ambientColor = if (AppTheme.isDark.value) Color.Black else Color(0xFFE7E7E7)
            )
        } else {
            Modifier
        }
    ).background(unnamed.Color(AppTheme.colors.color_layer_skin()))
    Box(modifier = modifier2) {
        // Content is placed in a Box with the default top-start alignment.
        content()
    }
}

/** 单控件 */
@Composable
fun KSingleItemRegion(
    modifier: Modifier = Modifier, content: @Composable () -> Unit
) {
    // Uses every KRounderCornerRegion default: a 12 dp radius shaped by CornerShapeType.ALL, the
    // skin layer colour and 12 dp padding.
    KRounderCornerRegion(
        modifier = modifier,
    ) {
        content()
    }
}

@Composable
fun KMultiItemsRegion(
    modifier: Modifier = Modifier, content: @Composable () -> Unit
) {
    // Only the container colour differs from KSingleItemRegion; radius, corners and padding keep
    // their defaults.
    KRounderCornerRegion(
        modifier = modifier,
        containerColor = colorResourceSafe(AppTheme.colors.color_layer_primary10_skin()),
    ) {
        content()
    }
}

/**一般的圆角边框Region*/
@Composable
fun KRRounderCornerBorderRegion(
    modifier: Modifier = Modifier,
    borderColor: Color = colorResourceSafe(AppTheme.colors.color_border_divide_skin()),
    cornerRadius: Dp = 12.dp,
    containerColor: Color = colorResourceSafe(AppTheme.colors.color_layer_skin()),
    padding: PaddingValues = PaddingValues(12.dp),
    corners: CornerShapeType = CornerShapeType.ALL,
    content: @Composable () -> Unit,
) {
    // fillMaxSize stretches the region to the bounds it is given. A height set earlier in the
    // caller's chain, as in the preview, still limits it.
    val conmp = modifier.fillMaxSize()
    val shape = corners.toRoundedCornerShape(cornerRadius)
    // The border is a fixed 1 dp wide, and Surface draws it along the same shape as the
    // background.
    val borderStroke = BorderStroke(1.dp, borderColor)
    Surface(
        modifier = conmp, shape = shape, color = containerColor, border = borderStroke
    ) {
        // With the default 12 dp padding, content starts 12 dp in from the outer edge, inside the
        // border.
        Box(Modifier.fillMaxSize().padding(padding)) {
            content()
        }
    }
}

/** 一般的圆角区域
 * @param cornerRadius 圆角大小
 * @param containerColor 区域背景色
 * @param padding 区域内边距
 */
@Composable
fun KRounderCornerRegion(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 12.dp,
    containerColor: Color = colorResourceSafe(AppTheme.colors.color_layer_skin()),
    padding: PaddingValues = PaddingValues(12.dp),
    corners: CornerShapeType = CornerShapeType.ALL,
    content: @Composable () -> Unit
) {
    // Unlike the border and shadow variants, this region adds no fillMaxSize. It wraps its padded
    // content unless the caller's modifier sizes it.
    Surface(
        modifier = modifier,
        shape = corners.toRoundedCornerShape(cornerRadius),
        color = containerColor,
    ) {
        // With the default padding, a 100 × 40 dp child gives a 124 × 64 dp region.
        Box(modifier = Modifier.padding(padding)) {
            content()
        }
    }
}

/** 一般的圆角含阴影区域 */
@Composable
fun KRounderCornerShadowRegion(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 12.dp,
    backgroundColor: Color = colorResourceSafe(AppTheme.colors.color_layer_skin()),
    surfaceColor: Color = colorResourceSafe(AppTheme.colors.color_layer_secondary500_skin()),
    shadowElevation: Dp = 4.dp,
    tonalElevation: Dp = 4.dp,
    padding: PaddingValues = PaddingValues(12.dp),
    corners: CornerShapeType = CornerShapeType.ALL,
    content: @Composable () -> Unit
) {
    // One shape serves both the Surface and the inner background, so they share a corner outline.
    val shape = corners.toRoundedCornerShape(cornerRadius)
    // The Surface supplies the shadow and tonal elevation and is filled with surfaceColor.
    Surface(
        modifier = modifier.fillMaxSize(),
        shape = shape,
        color = surfaceColor,
        tonalElevation = tonalElevation,
        shadowElevation = shadowElevation,
    ) {
        // The Box fills the Surface and paints backgroundColor in the same shape over it, covering
        // surfaceColor wherever it reaches. Padding comes after the background, so the colour
        // spans the full area and only the content is inset.
        Box(
            modifier = Modifier.fillMaxSize().background(backgroundColor, shape).padding(padding)
        ) {
            content()
        }
    }
}

/** 平铺矩形的容器*/
@Composable
fun KRectangleItemRegion(
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(horizontal = 14.dp, vertical = 12.dp),
    containerColor: Color = Color.Transparent,
    content: @Composable () -> Unit,
) {
    // Flat, unshaped container that fills its bounds. The default transparent colour lets whatever
    // lies behind show through, and padding defaults to 14 dp horizontally and 12 dp vertically.
    Surface(modifier = modifier.fillMaxSize(), color = containerColor) {
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            content()
        }
    }
}

@Preview
@Composable
fun KRegionsPreview() {
    // Stacks one of each region with 12 dp gaps, which needs 54 + 4 × 176 + 4 × 12 + 2 × 12 = 830
    // dp of height.
    Column(
        modifier = Modifier
            .fillMaxSize().background(colorResourceSafe(AppTheme.colors.color_background_secondary100())).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        KSingleItemRegion(
            modifier = Modifier.fillMaxWidth().height(54.dp), content = {}
        )
        KMultiItemsRegion(
            modifier = Modifier.fillMaxWidth().height(176.dp), content = {}
        )
        KRounderCornerRegion(
            modifier = Modifier.fillMaxWidth().height(176.dp),
            corners = CornerShapeType.RIGHT,
            content = {}
        )
        KRounderCornerShadowRegion(
            modifier = Modifier.fillMaxWidth().height(176.dp), content = {}
        )
        // The border colour is passed explicitly, replacing the divider-colour default.
        KRRounderCornerBorderRegion(
            modifier = Modifier.fillMaxWidth().height(176.dp),
            borderColor = Color.Black,
            content = {}
        )

    }
}
