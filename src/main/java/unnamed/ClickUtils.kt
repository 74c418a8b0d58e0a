package unnamed

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Taps closer than this to the last accepted one are ignored. */
const val ANTI_SHAKE_WINDOW_MS = 500L

/**
 * A clickable that ignores repeat taps: a tap within ANTI_SHAKE_WINDOW_MS of the last accepted
 * one does nothing, so a double tap opens a screen or sends a request once.
 */
fun Modifier.clickableAntiShake(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    val lastClick = remember { mutableLongStateOf(-ANTI_SHAKE_WINDOW_MS) }
    clickable(enabled = enabled) {
        val now = SystemClock.uptimeMillis()
        if (now - lastClick.longValue >= ANTI_SHAKE_WINDOW_MS) {
            lastClick.longValue = now
            onClick()
        }
    }
}

object ClickUtils {
    fun clickableAntiShake(modifier: Modifier, enabled: Boolean = true, onClick: () -> Unit): Modifier =
        modifier.clickableAntiShake(enabled, onClick)
}
