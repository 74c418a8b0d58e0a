/*
 * Supplies a composable lambda with a ColumnScope receiver that emits nothing.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ColumnRegion {

    val instance: @Composable ColumnScope.() -> Unit = {
    }

}
