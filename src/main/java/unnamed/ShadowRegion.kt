/*
 * Holds a composable lambda that fills its space with the theme's primary layer colour and centres
 * one fixed text label.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.im.yxt.compose.AppTheme

object ShadowRegion {

    /**
     * fillMaxSize and background come before wrapContentSize, so the colour spans the whole area
     * while the Box takes its text's size and is centred in it.
     */
    val instance: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResourceSafe(AppTheme.colors.color_layer_primary()))
                .wrapContentSize()
        ) {
            Text(
                text = " 带阴影的区域",
                modifier = Modifier
                    .align(alignment = Alignment.Center)
            )
        }
    }

}
