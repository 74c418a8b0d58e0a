package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Resets the flag to false after a short delay.
private suspend fun clearFlagAfterDelay(flag: MutableState<Boolean>) {
    // If the coroutine is cancelled during this wait, the flag stays unchanged.
    delay(300)
    flag.value = false
}
