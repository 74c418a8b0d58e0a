/*
 * Holds a top-level composable lambda that shows fixed text in the theme's text colour, within a
 * full-width 200 dp band of the background skin colour.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.im.yxt.compose.AppTheme

val firstSelectText = @Composable {
    // Because wrapContentSize follows background, the colour fills the whole band and only the
    // text shrinks to its own size and centres.
    Text(
        modifier = Modifier.height(200.dp).fillMaxWidth()
            .background(colorResourceSafe(AppTheme.colors.color_background_skin()))
            .wrapContentSize(Alignment.Center),
        text = "弹窗选择内容", color = AppTheme.themeTextColor()
    )
}
