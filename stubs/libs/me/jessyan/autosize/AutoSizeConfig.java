// Stand-in for AndroidAutoSize (me.jessyan.autosize): the global design size and settings, and the hook that adapts each activity.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;

/**
 * One shared settings object for the whole process. init reads the design width and height from
 * manifest meta-data, then registers activity callbacks that run AutoSize on each activity's
 * create and start. AutoSize reads the width, height, base-on-width, device-size and font-scale
 * settings held here when it converts. A design size left at 0, because no meta-data was found and
 * no setter was called, makes that conversion leave the density unchanged.
 */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean baseOnWidth = true;
    private boolean useDeviceSize;
    private boolean customFragment;
    private boolean excludeFontScale;
    private float privateFontScale = 1f;
    private int designWidthInDp;
    private int designHeightInDp;
    private onAdaptListener onAdaptListener;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the design size from the manifest meta-data design_width_in_dp and design_height_in_dp
     * and adapts every activity as it is created (InitProvider calls this at start).
     */
    void init(Application application) {
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                designWidthInDp = info.metaData.getInt("design_width_in_dp", designWidthInDp);
                designHeightInDp = info.metaData.getInt("design_height_in_dp", designHeightInDp);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // the own package is always found
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AutoSize.autoConvertDensityOfActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                AutoSize.autoConvertDensityOfActivity(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** The status bar counts into the screen height only when isUseDeviceSize is on. */
    int statusBarHeight(Resources resources) {
        if (useDeviceSize) {
            return 0;
        }
        int id = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : Resources.getSystem().getDimensionPixelSize(id);
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public void setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
    }

    public boolean isUseDeviceSize() {
        return useDeviceSize;
    }

    public void setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
    }

    public boolean isCustomFragment() {
        return customFragment;
    }

    /** Kept as set: the app has no fragments for it to adapt. */
    public void setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public void setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
    }

    public float getPrivateFontScale() {
        return privateFontScale;
    }

    public void setPrivateFontScale(float privateFontScale) {
        this.privateFontScale = privateFontScale;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public void setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }

    public onAdaptListener getOnAdaptListener() {
        return onAdaptListener;
    }

    public void setOnAdaptListener(onAdaptListener onAdaptListener) {
        this.onAdaptListener = onAdaptListener;
    }
}
