/*
 * Carries a user id and a reason from an AgoraRtcManager event to a later run, which passes both
 * to onUserOffline on the manager's viewModel callback. The callback is read only when run
 * executes, so if none is set then, the event is dropped.
 */
package unnamed;

import com.im.yxt.ui.screen.message.call.AgoraRtcManager;

public final class UserOfflineRunnable implements Runnable {
    public final AgoraRtcManager owner;
    public final int uid;
    public final int reason;

    public UserOfflineRunnable(AgoraRtcManager agoraRtcManager, int i, int i2) {
        this.owner = agoraRtcManager;
        this.uid = i;
        this.reason = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AgoraRtcManager agoraRtcManager = this.owner;
        NullChecks.checkNotNull(agoraRtcManager, "this$0");
        AgoraRtcManager.RtcCallback rtcCallback = agoraRtcManager.viewModel;
        if (rtcCallback != null) {
            rtcCallback.onUserOffline(this.uid, this.reason);
        }
    }
}
