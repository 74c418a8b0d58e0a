/*
 * Carries a channel name and elapsed value from an AgoraRtcManager event to a later run, which
 * passes them to onJoinChannelSuccess on the manager's viewModel callback. The callback is read
 * when run executes, so if none is set then, the event is dropped.
 */
package unnamed;

import com.im.yxt.ui.screen.message.call.AgoraRtcManager;

public final class JoinChannelSuccessRunnable implements Runnable {
    public final AgoraRtcManager owner;
    public final String channel;
    public final int elapsed;

    public JoinChannelSuccessRunnable(AgoraRtcManager agoraRtcManager, String str, int i) {
        this.owner = agoraRtcManager;
        this.channel = str;
        this.elapsed = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AgoraRtcManager agoraRtcManager = this.owner;
        NullChecks.checkNotNull(agoraRtcManager, "this$0");
        AgoraRtcManager.RtcCallback rtcCallback = agoraRtcManager.viewModel;
        if (rtcCallback != null) {
            rtcCallback.onJoinChannelSuccess(this.channel, this.elapsed);
        }
    }
}
