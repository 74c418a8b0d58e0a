/*
 * Lazily opens the SharedPreferences file "aegis" in device-protected storage and caches it in a
 * static field, so later calls return that same instance whatever context they pass.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class AegisPreferences {
    public static SharedPreferences prefs;

    public static synchronized SharedPreferences getPrefs(Context context) {
        SharedPreferences sharedPreferences;
        synchronized (AegisPreferences.class) {
            if (prefs == null) {
                prefs = context.createDeviceProtectedStorageContext().getSharedPreferences("aegis", 0);
            }
            sharedPreferences = prefs;
        }
        return sharedPreferences;
    }
}
