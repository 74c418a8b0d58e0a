package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Which corners of an image or region are rounded: all four, or the two on the right. */
enum class CornerShapeType {
    ALL,
    RIGHT;

    fun toShape(radius: Dp): RoundedCornerShape = when (this) {
        ALL -> RoundedCornerShape(radius)
        RIGHT -> RoundedCornerShape(topStart = 0.dp, topEnd = radius, bottomEnd = radius, bottomStart = 0.dp)
    }

    fun toRoundedCornerShape(radius: Dp): RoundedCornerShape = toShape(radius)
}
