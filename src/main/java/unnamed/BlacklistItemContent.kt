/*
 * Renders one row of a lazy blacklist: it picks the entry at the given index, draws a full-width
 * divider band above every row but the first, then hands the entry and click callback to
 * BlackListItem. Keeping the list and callback in an instance lets one object serve every index of
 * the lazy list.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.im.yxt.common.network.entity.BlackListBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.ui.screen.main.mine.blacklist.BlackListItem

internal class BlacklistItemContent(
    val items: List<BlackListBean>,
    val onClick: (BlackListBean) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie in 0 until items.size, or the lookup throws IndexOutOfBoundsException.
        val blackListBean = items[index]
        // Every row except the first is preceded by an inset divider
        if (index != 0) {
            // The outer Box fills the band with the theme colour, while the divider inside is
            // inset 15 dp each side, so the band shows at both edges.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        // theme colour resolved by a shared helper that returns the packed colour value
                        Color(
                            ThemeColorResolver.dividerBackground(AppTheme, currentComposer, 6, currentComposer, 0)
                                .toULong()
                        )
                    )
            ) {
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp),
                    thickness = 1.dp,
                    color = colorResourceSafe(AppTheme.colors.color_border_divide_skin())
                )
            }
        }

        BlackListItem(
            blackListBean,
            onClick
        )
    }
}
