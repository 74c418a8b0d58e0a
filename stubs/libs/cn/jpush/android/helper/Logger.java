// Stand-in for JPush (cn.jpush): its logger, writing to android.util.Log; debug lines only in debug mode.
package cn.jpush.android.helper;

import android.util.Log;

public final class Logger {
    public static volatile boolean debug;

    private Logger() {
    }

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void ww(String tag, String msg) {
        Log.w(tag, msg);
    }
}
