// Stand-in for JPush (cn.jpush): a local push service that registers the device and tells the app's receiver; no notifications of its own.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.service.JPushMessageReceiver;

public final class JPushInterface {
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    private static final String PREFS = "jpush_standin";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        Logger.debug = debug;
    }

    /**
     * With the user's consent, gives this install a registration id (kept across starts) and
     * hands it to the app's JPushMessageReceiver (onRegister). Without consent nothing happens.
     */
    public static void init(Context context) {
        if (!JCollectionAuth.getAuth(context)) {
            Logger.d("JPushInterface", "init skipped: no consent");
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        context.sendBroadcast(new Intent(JPushMessageReceiver.ACTION)
                .setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_REGISTRATION_ID, id));
    }

    /** The id init gave this install, or "" before that. */
    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_REGISTRATION_ID, "");
    }

    /** There is no launcher here to show a badge on. */
    public static void setBadgeNumber(Context context, int number) {
    }

    /** The stand-in shows no notifications of its own, so it has none to clear. */
    public static void clearAllNotifications(Context context) {
    }

    /** As clearAllNotifications: no notification of this service carries the id. */
    public static void clearNotificationById(Context context, int notificationId) {
    }
}
