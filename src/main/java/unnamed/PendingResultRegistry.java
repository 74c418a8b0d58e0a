/*
 * Tracks pending results and status receivers, each mapped to a Boolean, in two synchronized
 * WeakHashMaps, so an entry can drop out once its key is no longer strongly reachable.
 * dispatchResults copies each map under that map's own lock, then walks the copies without holding
 * any lock. It delivers the status to every entry when includeAll is true, and otherwise only to
 * entries whose value is true.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultRegistry {

    public final Map pendingResults;
    public final Map pendingCallbacks;

    public PendingResultRegistry() {
        Map synchronizedMap = Collections.synchronizedMap(new WeakHashMap());
        this.pendingResults = synchronizedMap;
        Map synchronizedCallbackMap = Collections.synchronizedMap(new WeakHashMap());
        this.pendingCallbacks = synchronizedCallbackMap;
    }

    public final void dispatchResults(boolean includeAll, Status status) {
        HashMap resultsSnapshot;
        HashMap callbacksSnapshot;
        synchronized (this.pendingResults) {
            // Iterating the synchronized map directly would need its lock held for the whole loop.
            // The copy keeps delivery outside the lock, and its strong references stop keys from
            // vanishing mid-loop.
            resultsSnapshot = new HashMap(this.pendingResults);
        }
        synchronized (this.pendingCallbacks) {
            callbacksSnapshot = new HashMap(this.pendingCallbacks);
        }
        for (Map.Entry entry : (Set<Map.Entry>) resultsSnapshot.entrySet()) {
            if (includeAll || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).b(status);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) callbacksSnapshot.entrySet()) {
            if (includeAll || ((Boolean) entry.getValue()).booleanValue()) {
                ((StatusReceiver) entry.getKey()).onResult(new ResultStatus(status));
            }
        }
    }
}
