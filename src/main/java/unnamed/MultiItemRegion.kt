/*
 * Holds a composable lambda that fills its space with the theme's primary layer colour and shows
 * one multi-line text block.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.im.yxt.compose.AppTheme

object MultiItemRegion {

    val instance: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResourceSafe(AppTheme.colors.color_layer_primary()))
        ) {
            // With no alignment, the text sits at the Box's top-start corner; the newline and tab
            // escapes give a heading followed by three indented label lines.
            Text(
                text = " 多Item内容区域:\n" +
                        "\t label: content\n" +
                        "\t label: content\n" +
                        "\t label: content"
            )
        }
    }

}
