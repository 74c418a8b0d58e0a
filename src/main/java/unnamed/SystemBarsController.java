/*
 * Drives system bar visibility and status bar style for a view and an optional window. A null
 * window leaves the InsetsControllerCompat null, and then both methods do nothing. Visibility and
 * icon style go through the controller's impl, and the status bar color goes straight to the
 * window.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

@StabilityInferred(parameters=1)
public final class SystemBarsController
implements SystemUiController {
    public final InsetsControllerCompat controller;
    public final Window window;
    public final View view;

    public SystemBarsController(View view, Window window) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.window = window;
        // The controller exists exactly when a window was given.
        InsetsControllerCompat controller = window != null ? new InsetsControllerCompat(window, view) : null;
        this.controller = controller;
    }

    @Override
    public final void setSystemBarsVisible(boolean visible) {
        InsetsControllerCompat controller = this.controller;
        if (visible) {
            if (controller != null) {
                controller.impl.showSystemBars();
            }
        } else if (controller != null) {
            controller.impl.hideSystemBars();
        }
    }

    @Override
    public final void setStatusBarColor(long color, boolean darkIcons, Function1<? super Color, Color> transformColorForLightContent) {
        Intrinsics.checkNotNullParameter(transformColorForLightContent, "transformColorForLightContent");
        InsetsControllerCompat controller = this.controller;
        if (controller != null) {
            controller.setLightStatusBars(darkIcons);
        }
        Window window = this.window;
        // Because setLightStatusBars runs first, isLightStatusBars reads back the state that
        // request left. With darkIcons true and that read-back false, the transform maps the color
        // before toArgb; with darkIcons false the color is always set unchanged.
        if (window != null) {
            // Dark icons that the system cannot apply get a transformed color instead.
            window.setStatusBarColor(ColorKt.toArgb_8_81llA(darkIcons && (controller == null || !controller.impl.isLightStatusBars())
                    ? transformColorForLightContent.invoke(Color.box_impl(color)).unbox_impl() : color));
        }
    }
}
