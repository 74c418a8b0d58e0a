/*
 * Binds and unbinds Android services while tolerating platform errors. bindSafely refuses an
 * explicit target whose package is flagged STOPPED. It then binds through an Executor on API 29
 * and up when one is given, and through the classic bindService otherwise. unbindQuietly drops the
 * exceptions that unbinding can throw.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class ServiceConnectionTracker {
    public static final Object lock = new Object();

    @Nullable
    public static volatile ServiceConnectionTracker instance = null;

    public final void unbindQuietly(Context context, TrackedServiceConnection connectionWrapper) {
        // unbindService throws IllegalArgumentException for a connection that is not bound, so
        // swallowing it makes a repeated unbind harmless.
        try {
            context.unbindService(connectionWrapper);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }

    @ResultIgnorabilityUnspecified
    public final boolean bindSafely(Context context, String tag, Intent intent, TrackedServiceConnection connectionWrapper, @Nullable Executor executor) {
        boolean zV;
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                PackageManager packageManager = Wrappers.packageManager(context).context.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                // If FLAG_STOPPED is set, a warning is logged and false is returned without
                // calling bindService. An unknown package name skips this check and goes on to
                // bind.
                if ((applicationInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        if (executor == null) {
            executor = null;
        }
        // The Executor overload of bindService exists only from API 29, so older devices and a
        // null executor use the flag-based call.
        if (Build.VERSION.SDK_INT < 29 || executor == null) {
            zV = context.bindService(intent, connectionWrapper, 4225);
        } else {
            zV = BindCompat.bindService(context, intent, executor, connectionWrapper);
        }
        return zV;
    }
}
