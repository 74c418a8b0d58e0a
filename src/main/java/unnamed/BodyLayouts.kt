/*
 * Composable wrappers that put content in a Box with fixed padding; KPaddingBody1 picks, by
 * AppTheme.isLandscape, an unpadded body or the 8/20 dp vertical one.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.im.yxt.compose.AppTheme

@Composable
fun KHorizontalPaddingBody(
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 14.dp,
    verticalPadding: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // The caller's modifier comes first; fillMaxWidth then wrapContentSize lets the padded content
    // keep its own size, centered across the full width.
    Box(
        modifier
            .fillMaxWidth()
            .wrapContentSize()
            .padding(
                horizontal = horizontalPadding,
                vertical = verticalPadding,
            ),
    ) {
        content()
    }
}

@Composable
fun KNoPaddingBody(
    content: @Composable () -> Unit,
) {
    // Same fill-then-wrap chain with no padding, so content is centered horizontally at its own
    // size.
    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentSize()
    ) {
        content()
    }
}
@Composable
fun KPaddingBody(
    content: @Composable () -> Unit,
) {
    // Without wrapContentSize, content sits at the top start of the whole space, inset 14 dp
    // sideways, 12 dp top, 20 dp bottom.
    Box(
        Modifier
            .fillMaxSize()
            .padding(
                start = 14.dp,
                end = 14.dp,
                top = 12.dp,
                bottom = 20.dp,
            )
    ) {
        content()
    }
}

@Composable
fun KPaddingBody1(
    content: @Composable () -> Unit,
) {

    // Landscape gets zero padding on all sides; portrait gets 8 dp top and 20 dp bottom.
    if (AppTheme.isLandscape) {
        KHorizontalPaddingBody(horizontalPadding = 0.dp, verticalPadding = 0.dp, content = content)

    } else {
        KVerticalPaddingBody1(content = content)
    }
}
@Composable
fun KVerticalPaddingBody(
    content: @Composable () -> Unit,
) {
    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .padding(
                start = 0.dp,
                top = 12.dp,
                end = 0.dp,
                bottom = 20.dp,
            )
    ) {
        content()
    }
}

@Composable
fun KVerticalPaddingBody1(
    modifier: Modifier = Modifier.fillMaxWidth().wrapContentSize().padding(
        start = 0.dp,
        top = 8.dp,
        end = 0.dp,
        bottom = 20.dp,
    ),
    content: @Composable () -> Unit,
) {
    Box(
        modifier
    ) {
        content()
    }
}
