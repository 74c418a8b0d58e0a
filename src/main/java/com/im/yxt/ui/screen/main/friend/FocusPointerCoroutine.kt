/*
 * Suspending pointer-input block whose body returns at once without reading any pointer events.
 */
package com.im.yxt.ui.screen.main.friend

import androidx.compose.ui.input.pointer.PointerInputScope

private class FocusPointerCoroutine : suspend PointerInputScope.() -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
    }
}
