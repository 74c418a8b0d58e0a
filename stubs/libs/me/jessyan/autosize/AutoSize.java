// Stand-in for AndroidAutoSize (me.jessyan.autosize): sets the density so the design size fills the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSize {
    private AutoSize() {
    }

    /** Adapts the activity and the application to the global design size of AutoSizeConfig. */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        boolean baseOnWidth = config.isBaseOnWidth();
        adapt(activity, baseOnWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp(), baseOnWidth);
    }

    /** What the lifecycle hook runs for each activity: its own size if it gives one, else the global one. */
    static void autoConvertDensityOfActivity(Activity activity) {
        onAdaptListener listener = AutoSizeConfig.getInstance().getOnAdaptListener();
        if (listener != null) {
            listener.onAdaptBefore(activity, activity);
        }
        if (activity instanceof CustomAdapt) {
            CustomAdapt custom = (CustomAdapt) activity;
            adapt(activity, custom.getSizeInDp(), custom.isBaseOnWidth());
        } else {
            autoConvertDensityOfGlobal(activity);
        }
        if (listener != null) {
            listener.onAdaptAfter(activity, activity);
        }
    }

    private static void adapt(Activity activity, float sizeInDp, boolean baseOnWidth) {
        convert(activity.getResources(), sizeInDp, baseOnWidth);
        convert(activity.getApplication().getResources(), sizeInDp, baseOnWidth);
    }

    /** A size of 0 or less (no design size known) leaves the density as it is. */
    static void convert(Resources resources, float sizeInDp, boolean baseOnWidth) {
        if (sizeInDp <= 0) {
            return;
        }
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float screen = baseOnWidth ? metrics.widthPixels : metrics.heightPixels - config.statusBarHeight(resources);
        float density = screen / sizeInDp;
        float fontScale = config.isExcludeFontScale() ? config.getPrivateFontScale() : system.scaledDensity / system.density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
