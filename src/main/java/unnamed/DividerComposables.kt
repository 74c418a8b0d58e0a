/*
 * Provides the app's themed divider lines in solid and dashed forms, each in horizontal and
 * vertical orientation. The solid ones delegate to Material3 HorizontalDivider and
 * VerticalDivider. The dashed ones go through two private helpers that draw a single stroked line
 * on a Canvas with a dash path effect. Every public variant resolves its color from the current
 * AppTheme through ColorResources, using either the divide skin color or the alt divide skin
 * color. A preview renders all eight variants on the theme's skin background.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.im.yxt.compose.AppTheme

/**
 * The horizontal variants stack in the Column, while the vertical variants sit in a Row fixed at
 * 100.dp so their full-height layout has a bounded height to fill.
 */
@Preview
@Composable
fun DividersPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorResources.colorResourceSafe(AppTheme.colors.color_layer_skin()))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        KHorizontalDivider()
        KHorizontalAltDivider()
        KDashHorizontalDivider()
        KDashHorizontalAltDivider()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp),
            horizontalArrangement = Arrangement.spacedBy(50.dp),
            verticalAlignment = Alignment.Top,
        ) {
            KVerticalDivider()
            KVerticalAltDivider()
            KRDashVerticalDivider()
            KDashVerticalAltDivider()
        }
    }
}

/**
 * The Canvas spans the full available width and is exactly `thickness` tall, so the line's layout
 * footprint equals its stroke width.
 */
@Composable
private fun DashHorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    color: Color = ColorResources.colorResourceSafe(AppTheme.colors.color_border_divide_skin()),
    pathEffect: PathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(10f, 10f))
) {
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(thickness)
    ) {
        // A stroke is centered on its path, so the line runs at y = thickness / 2 to keep it
        // inside the canvas. For example, 0.5.dp at density 2 gives 1px, a centerline at 0.5px,
        // and a stroke covering 0 to 1px. Drawing at y = 0 would push half the stroke above the
        // canvas bounds.
        drawLine(
            color = color,
            start = Offset(x = 0f, y = thickness.toPx() / 2),
            end = Offset(x = size.width, y = thickness.toPx() / 2),
            strokeWidth = thickness.toPx(), // 线的粗细
            pathEffect = pathEffect
        )
    }
}

/**
 * This mirrors DashHorizontalDivider on the other axis: the canvas fills the available height and
 * is `thickness` wide.
 */
@Composable
private fun DashVerticalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    color: Color = ColorResources.colorResourceSafe(AppTheme.colors.color_border_divide_skin()),
    pathEffect: PathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(10f, 10f))
) {
    Canvas(
        modifier = modifier
            .fillMaxHeight()
            .width(thickness),
    ) {
        // The x offset of thickness / 2 centers the stroke horizontally, for the same reason as
        // the horizontal helper. The dash intervals are in pixels, giving 10px on and 10px off
        // along the full height.
        drawLine(
            color = color,
            start = Offset(x = thickness.toPx() / 2, y = 0f),
            end = Offset(x = thickness.toPx() / 2, y = size.height),
            strokeWidth = thickness.toPx(), // 线的粗细
            pathEffect = pathEffect
        )
    }
}

/**
 * Composable function that displays a horizontal divider line.
 *
 * This function creates a customizable horizontal line used to separate content.
 *
 * Parameters:
 * @param modifier The modifier to be applied to the Line. Allows for customization of size, padding, background, etc.
 * @param thickness The thickness (height) of the line in Dp. Defaults to 0.5.dp.
 *
 * Private Properties:
 * - color: The color of the line, the divide border skin color retrieved from ColorResources.
 */
@Composable
fun KHorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 0.5.dp
) {
    HorizontalDivider(
        modifier = modifier,
        thickness = thickness,
        color = ColorResources.colorResourceSafe(AppTheme.colors.color_border_divide_skin())
    )
}

/**
 * This has the same fixed 0.5.dp thickness as the default of KHorizontalDivider, but it takes the
 * alt divide skin color and offers no thickness override.
 */
@Composable
fun KHorizontalAltDivider(
    modifier: Modifier = Modifier
) {
    HorizontalDivider(
        modifier = modifier,
        thickness = 0.5.dp,
        color = ColorResources.colorResourceSafe(AppTheme.colors.color_border_divide_alt_skin())
    )
}

/**
 * This is the dashed counterpart of KHorizontalAltDivider. Its explicit 10px on, 10px off pattern
 * matches the helper's default.
 */
@Composable
fun KDashHorizontalAltDivider(
    modifier: Modifier = Modifier
) {
    DashHorizontalDivider(
        modifier = modifier,
        thickness = 0.5.dp,
        color = ColorResources.colorResourceSafe(AppTheme.colors.color_border_divide_alt_skin()),
        pathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(10f, 10f))
    )
}

/**
 * This is the dashed form of KHorizontalDivider at a fixed 0.5.dp, using the regular divide skin
 * color.
 */
@Composable
fun KDashHorizontalDivider(
    modifier: Modifier = Modifier
) {
    DashHorizontalDivider(
        modifier = modifier,
        thickness = 0.5.dp,
        color = ColorResources.colorResourceSafe(AppTheme.colors.color_border_divide_skin()),
        pathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(10f, 10f))
    )
}

/**
 * The dashed vertical line fills the height of its parent, so the parent needs a bounded height.
 */
@Composable
fun KDashVerticalAltDivider(
    modifier: Modifier = Modifier
) {
    DashVerticalDivider(
        modifier = modifier,
        thickness = 0.5.dp,
        color = ColorResources.colorResourceSafe(AppTheme.colors.color_border_divide_alt_skin()),
        pathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(10f, 10f))
    )
}

//vertical dividers
/**
 * Composable function that displays a vertical divider line.
 * The divider's thickness and color can be customized.
 *
 * @param modifier Modifier to be applied to the divider.
 * @param thickness The thickness of the divider. Defaults to 0.5.dp.
 * @param color The color of the divider. Defaults to colorResourceSafe(AppTheme.colors.color_border_divide_alt_skin()).
 */
@Composable
fun KVerticalAltDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 0.5.dp,
    color: Color = ColorResources.colorResourceSafe(AppTheme.colors.color_border_divide_alt_skin())
) {
    // Unlike the other public variants, this one passes the caller's thickness and color straight
    // through, and both defaults resolve from the theme on each composition.
    VerticalDivider(
        modifier = modifier,
        thickness = thickness,
        color = color
    )
}

/**
 * This is a solid vertical line fixed at 0.5.dp with the regular divide skin color. The only
 * override it allows is the modifier.
 */
@Composable
fun KVerticalDivider(
    modifier: Modifier = Modifier
) {
    VerticalDivider(
        modifier = modifier,
        thickness = 0.5.dp,
        color = ColorResources.colorResourceSafe(AppTheme.colors.color_border_divide_skin())
    )
}

/**
 * This is the dashed vertical line in the regular divide skin color, the counterpart of
 * KDashVerticalAltDivider.
 */
@Composable
fun KRDashVerticalDivider(modifier: Modifier = Modifier) {
    DashVerticalDivider(
        modifier = modifier,
        thickness = 0.5.dp,
        color = ColorResources.colorResourceSafe(AppTheme.colors.color_border_divide_skin()),
        pathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(10f, 10f))
    )
}
