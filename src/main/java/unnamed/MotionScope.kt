/*
 * Gives motion content a scope that holds a shared float progress state, plus a per-key
 * MotionProperties state kept across recompositions.
 */
package unnamed

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@LayoutScopeMarker
class MotionScope(
    scope: MotionLayoutHost,
    val progress: MutableFloatState,
) {
    @Composable
    fun motionProperties(key: String): State<MotionProperties> {
        // Keyed on key, so a new key drops the old holder and builds a fresh MotionProperties with
        // no extra value.
        val holder = remember(key) {
            mutableStateOf(MotionProperties(key, null))
        }
        return holder
    }

    inner class MotionProperties(key: String, extra: String?) {

    }

}
