/*
 * Holds a composable lambda whose whole region is one Text, filled with the theme's primary layer
 * colour.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.im.yxt.compose.AppTheme

object RoundedRegion {

    /**
     * The background comes before wrapContentSize(Center), so the colour covers the full area
     * while the text takes its own size and is centred; textAlign centres each line if it wraps.
     */
    val instance: @Composable () -> Unit = {
        Text(
            text = " 自定义圆角矩形区域，支持矩形全部、上边、下边、左边、右边圆角",
            modifier = Modifier
                .fillMaxSize()
                .background(colorResourceSafe(AppTheme.colors.color_layer_primary()))
                .wrapContentSize(Alignment.Center),
            textAlign = TextAlign.Center
        )
    }

}
