/*
 * Exposes the soft keyboard's open state and height as Compose state that updates while the caller
 * stays in composition. Each function registers listeners on the current view inside a
 * DisposableEffect keyed on that view, so a new view re-registers them and leaving composition
 * removes them. Height comes from the IME inset once an insets callback has run; before that, a
 * global layout listener estimates it from the visible display frame.
 */
package unnamed

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp

@Composable
fun keyboardAsState(): State<KeyboardState> {
    // Starts Closed until the first layout pass reports a visible IME inset.
    val keyboardState = remember { mutableStateOf(KeyboardState.Closed) }
    val view = LocalView.current
    DisposableEffect(view) {
        // The keyboard counts as open while the window's IME inset is visible.
        val onGlobalListener = ViewTreeObserver.OnGlobalLayoutListener {
            val imeVisible = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
            keyboardState.value = if (imeVisible) KeyboardState.Opened else KeyboardState.Closed
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalListener)

        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalListener) }
    }
    return keyboardState
}

@Composable
fun keyboardHeightAsState(): State<Int> {
    val keyboardHeightState = remember { mutableIntStateOf(0) }
    val view = LocalView.current
    // Once true, the layout fallback stops writing, so it never overwrites the inset-based height.
    val insetsSupported = remember { mutableStateOf(false) }

    DisposableEffect(view) {
        // Track the keyboard height from window insets and ask for them right away
        val insetsListener = OnApplyWindowInsetsListener { _, insets ->
            insetsSupported.value = true
            keyboardHeightState.intValue = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            insets
        }

        // A view holds one such listener, so this replaces any set earlier on the same view.
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener)

        ViewCompat.requestApplyInsets(view)

        // Layout changes are observed as well, for when insets are not delivered
        val onGlobalListener = ViewTreeObserver.OnGlobalLayoutListener {
            if (!insetsSupported.value) {
                val frame = Rect().also { view.getWindowVisibleDisplayFrame(it) }
                // Height hidden below the visible frame, clamped at zero: a 2400 px root and a
                // frame bottom of 1500 give 900.
                keyboardHeightState.intValue = (view.rootView.height - frame.bottom).coerceAtLeast(0)
            }
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalListener)

        onDispose {
            ViewCompat.setOnApplyWindowInsetsListener(view, null)
            view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalListener)
        }
    }

    return keyboardHeightState
}

@Composable
fun keyboardHeightDp(): Dp {
    val height by keyboardHeightAsState()
    val density = LocalDensity.current
    // Divides pixels by density, so 900 px at density 3 gives 300 dp.
    return with(density) { height.toDp() }
}
