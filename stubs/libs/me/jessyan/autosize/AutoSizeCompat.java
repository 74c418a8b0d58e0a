// Stand-in for AndroidAutoSize (me.jessyan.autosize): adapts one Resources to a design width.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityBaseOnWidth(Resources resources, float designWidthInDp) {
        AutoSize.convert(resources, designWidthInDp, true);
    }
}
