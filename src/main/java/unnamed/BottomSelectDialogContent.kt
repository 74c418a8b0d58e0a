/*
 * Offers two composable lambdas in a companion, next to a lazily created single instance. Each
 * lambda draws the same fixed text, in the theme's text colour, centred in a full-width 200 dp
 * band filled with the theme's background skin colour.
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

class BottomSelectDialogContent private constructor() {
    companion object {
        /**
         * The private constructor leaves this lazy value as the only way to get an instance.
         */
        val instance by lazy {
            BottomSelectDialogContent()
        }

        val firstTextLambda = @Composable {
            // Background is applied before wrapContentSize, so the colour covers the whole band
            // while the text is measured at its own size and centred.
            Text(
                modifier = Modifier.height(200.dp).fillMaxWidth()
                    .background(colorResourceSafe(AppTheme.colors.color_background_skin()))
                    .wrapContentSize(Alignment.Center),
                text = "弹窗选择内容", color = AppTheme.themeTextColor()
            )
        }

        val secondTextLambda = @Composable {
            Text(
                modifier = Modifier.height(200.dp).fillMaxWidth()
                    .background(colorResourceSafe(AppTheme.colors.color_background_skin()))
                    .wrapContentSize(Alignment.Center),
                text = "弹窗选择内容", color = AppTheme.themeTextColor()
            )
        }
    }
}
