/*
 * Carries a user id from an AgoraRtcManager event to a later run, which passes it to onUserJoined
 * on the manager's viewModel callback. The callback is read only when run executes, so if none is
 * set then, the event is dropped.
 */
package unnamed;

import com.im.yxt.ui.screen.message.call.AgoraRtcManager;

public final class UserJoinedRunnable implements Runnable {
    public final AgoraRtcManager owner;
    public final int uid;

    public UserJoinedRunnable(AgoraRtcManager agoraRtcManager, int i) {
        this.owner = agoraRtcManager;
        this.uid = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AgoraRtcManager agoraRtcManager = this.owner;
        NullChecks.checkNotNull(agoraRtcManager, "this$0");
        AgoraRtcManager.RtcCallback rtcCallback = agoraRtcManager.viewModel;
        if (rtcCallback != null) {
            rtcCallback.onUserJoined(this.uid);
        }
    }
}
