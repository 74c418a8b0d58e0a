/*
 * Applies the activity window's layout attributes to a dialog window once. It makes the dialog
 * transparent, sizes it to the activity's decor view and sets the system bar colours from the
 * properties. swapAxes exchanges the width and height used for the size. invoke returns early if
 * either window is null, the dialog is dismissed or setup has already run, and isSetUp is set only
 * as the last step.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class DialogFullScreenWindowSetup(
    val activityWindow: Window?,
    val dialogWindow: Window?,
    val swapAxes: Boolean,
    val properties: DialogProperties2,
    val view: View,
    val isDismissed: MutableState<Boolean>,
    val isSetUp: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        val window = activityWindow ?: return
        val dw = dialogWindow ?: return

        if (isDismissed.value || isSetUp.value) return

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(window.attributes)
        // copyFrom also brings over the activity window's type; putting back the dialog's own type
        // keeps the dialog window's type as it was.
        layoutParams.type = dw.attributes.type

        dw.attributes = layoutParams
        dw.setBackgroundDrawableResource(android.R.color.transparent)
        dw.setBackgroundDrawable(ColorDrawable(0x00000000))

        // With swapAxes true, a 1080×2400 decor view gives a 2400×1080 dialog layout; with it
        // false, the size is copied unchanged.
        val width = if (swapAxes) window.decorView.height else window.decorView.width
        val height = if (swapAxes) window.decorView.width else window.decorView.height
        dw.setLayout(width, height)

        // The colour properties are turned into ULong and read as packed Compose colour bits, then
        // converted to ARGB ints for the platform setters.
        dw.statusBarColor = Color(properties.scrimColor.toULong()).toArgb()
        dw.navigationBarColor = Color(properties.containerColor.toULong()).toArgb()

        DialogWindowHelper(dw, view).let { it.controller.setAppearance(properties.usePlatformDefaultWidth) }
        isSetUp.value = true
    }
}
