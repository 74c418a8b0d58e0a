package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.im.yxt.compose.AppTheme

object SingleItemRegion {

    /**
     * The modifiers sit on the Text itself, so the coloured text area fills the space and the
     * words start at its top-start corner, not centred.
     */
    val instance: @Composable () -> Unit = {
        Text(
            text = "单Item内容区域",
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResourceSafe(AppTheme.colors.color_layer_primary()))
        )
    }

}
