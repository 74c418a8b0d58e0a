/*
 * Runnable that does one of three jobs picked by kind, with first, second and third cast to
 * different types in each case. Kind 0 passes them to OfflineLicenseHelper.b in reverse order.
 * Kind 1 waits for a boolean result, then under the manager's lock releases the session for its
 * key only if that key still maps to this holder, and reports the result to every listener. Any
 * other kind passes them to ServerSideAdInsertionMediaSource.a.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public final class DrmTaskRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DrmTaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                OfflineLicenseHelper.b((DrmCallback) this.third,
                        (DrmSession) this.second, (OfflineLicenseHelper) this.first);
                break;
            }
            case 1: {
                OfflineLicenseManager offlineLicenseManager = (OfflineLicenseManager) this.first;
                CompletableFactory.FutureHolder futureHolder = (CompletableFactory.FutureHolder) this.second;
                DrmSessionHolder drmSessionHolder = (DrmSessionHolder) this.third;
                // If the wait is interrupted or the future fails, success stays true, so listeners
                // are told true.
                boolean success = true;
                try {
                    success = (Boolean) futureHolder.future.get();
                } catch (InterruptedException | ExecutionException e) {
                    // keeps the default value
                }
                synchronized (offlineLicenseManager.lock) {
                    DrmKeyInfo keyInfo = AOSPUtils.toKeyInfo(
                            drmSessionHolder.session
                    );
                    String keyId = keyInfo.keyId;
                    // Compared by identity, so a different holder now stored under the same key is
                    // left in place.
                    if (offlineLicenseManager.sessionFor(keyId)
                            == drmSessionHolder) {
                        offlineLicenseManager.releaseSession(keyId);
                    }
                    ConnectivityLogger.getInstance();
                    // Listeners are called while the lock is still held, each with the same
                    // keyInfo and result.
                    for (DrmListener listener : (ArrayList<DrmListener>) offlineLicenseManager.listeners) {
                        listener.onLicenseStatus(keyInfo, success);
                    }
                }
                break;
            }
            default: {
                ServerSideAdInsertionMediaSource.a(
                        (ServerSideAdInsertionMediaSource) this.first,
                        (AdInsertionHolder) this.second, (Timeline) this.third);
                break;
            }
        }
    }
}
