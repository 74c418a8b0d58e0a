/*
 * Runnable that dispatches on mode: mode 0 passes arg to onError on the AgoraRtcManager's
 * viewModel callback if one is set, and any other mode hands target and arg to
 * CallbackRelay.Target.deliver.
 */
package unnamed;

import com.im.yxt.ui.screen.message.call.AgoraRtcManager;

public final class CallErrorRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final int arg;

    /**
     * The constructor takes target, then arg, then mode.
     */
    public CallErrorRunnable(Object obj, int i, int i2) {
        this.mode = i2;
        this.target = obj;
        this.arg = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                AgoraRtcManager agoraRtcManager = (AgoraRtcManager) this.target;
                NullChecks.checkNotNull(agoraRtcManager, "this$0");
                AgoraRtcManager.RtcCallback rtcCallback = agoraRtcManager.viewModel;
                if (rtcCallback != null) {
                    rtcCallback.onError(this.arg);
                    return;
                }
                return;
            default:
                CallbackRelay.Target.deliver((CallbackRelay.Target) this.target, this.arg);
                return;
        }
    }
}
