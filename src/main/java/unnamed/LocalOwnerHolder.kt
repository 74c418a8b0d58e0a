/*
 * Resolves the ViewOwner for the current composition in three stages, stopping at the first hit,
 * and returns null only when every stage fails. The getter reads composition locals, so it can
 * only be used from composable code.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object LocalOwnerHolder {
    /**
     * Defaults to null, so the getter moves on to the other lookups unless a provider has set a
     * value.
     */
    val LocalOwner = compositionLocalOf<ViewOwner?> { null }

    val current: ViewOwner?
        @Composable
        get() {
            // 1) 优先用 CompositionLocal（你已经显式 provide 的情况）
            val direct = LocalOwner.current
            if (direct != null) return direct

            // 2) 再用 View 树回溯
            val viewOwner = LocalView.current
                .let { v -> generateSequence(v) { (it.parent as? android.view.View) } }
                .mapNotNull { v -> v.findViewTreeOwner() }
                .firstOrNull()
            if (viewOwner != null) return viewOwner

            // 3) 兜底：从 Context 链寻找实现 ViewOwner 的宿主
            val ctx = LocalContext.current
            var c: Context = ctx
            // Only ContextWrapper instances are tested, and the loop stops at the first base
            // context that is not a wrapper.
            while (c is ContextWrapper) {
                if (c is ViewOwner) return c
                c = c.baseContext
            }
            return null
        }
}
