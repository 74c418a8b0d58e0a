/*
 * Finds the nearest ContextOwner for a composition. A value provided through the composition local
 * wins. Otherwise the current Android context's wrapper chain is unwrapped until an owner turns
 * up, and the result is null if the chain runs out first.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext

object LocalContextHolder {
    val localContextHolder: ProvidableCompositionLocal<ContextOwner?> =
        compositionLocalOf { null }

    @Composable
    fun getCurrent(): ContextOwner? {
        return localContextHolder.current ?: run {
            var context: Context = LocalContext.current
            while (context is ContextWrapper) {
                context = if (context is ContextOwner) {
                    break
                } else {
                    context.baseContext
                }
            }
            (context as? ContextWrapper) as? ContextOwner
        }
    }

}
