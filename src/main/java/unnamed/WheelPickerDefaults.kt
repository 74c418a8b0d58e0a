/*
 * Builds the default wheel picker selector from the current MaterialTheme: a primary fill at 20%
 * alpha, a 1 dp primary border and 16 dp rounded corners.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// 选择框样式配置
object WheelPickerDefaults {
    /**
     * This must be called from composition because the default colours read
     * MaterialTheme.colorScheme.
     */
    @Composable
    fun selectorProperties(
        enabled: Boolean = true,
        shape: Shape = RoundedCornerShape(16.dp),
        color: Color = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f),
        borderStroke: BorderStroke = BorderStroke(1.dp, MaterialTheme.colorScheme.primary)
    ): SelectorProperties = BXDefaultSelectorProperties(
        enabled = enabled,
        shape = shape,
        color = color,
        border = borderStroke
    )
}
