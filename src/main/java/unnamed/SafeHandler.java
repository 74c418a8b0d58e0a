/*
 * Handler subclass whose no-argument constructor binds to the main looper. The other two
 * constructors use the given looper and call Looper.getMainLooper without keeping its result.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class SafeHandler extends Handler {
    public SafeHandler() {
        super(Looper.getMainLooper());
    }

    public SafeHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public SafeHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}
