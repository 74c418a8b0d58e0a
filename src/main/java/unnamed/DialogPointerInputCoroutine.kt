/*
 * Suspending pointer-input handler whose body is empty, so it returns at once without reading any
 * events.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun DialogPointerInputCoroutine(modifier: PointerInputScope) {
}
