/*
 * Packs one deferred action into a Runnable: kind picks the branch, and payload, cast to the type
 * that branch needs, is its only input. Kind 2 runs a lifecycle step inline, kinds 0, 1 and 3 to 8
 * hand the payload to a library call, and any other kind sets an AtomicBoolean to true.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.airbnb.lottie.LottieCompositionFactory;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipInputStream;

public final class RunnableTask
implements Runnable {
    public final int kind;
    public final Object payload;

    /**
     * Arguments come payload first, kind second. A payload of the wrong type fails, with
     * ClassCastException, only when run() reaches its cast.
     */
    public RunnableTask(Object object, int n) {
        this.kind = n;
        this.payload = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AndroidViewHolder.a((Function0) this.payload);
                return;
            case 1:
                LottieCompositionFactory.b((ZipInputStream) this.payload);
                return;
            case 2: {
                // Send pause, then stop, once no activity is resumed or started.
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.payload;
                int resumedCount = owner.b;
                LifecycleRegistry registry = owner.f;
                // Setting c here lets the stop check below fire in the same run. With b and a_4
                // both 0 and c false, the run dispatches ON_PAUSE, then ON_STOP, and sets d. With
                // b at 1 and c still false, nothing is dispatched.
                if (resumedCount == 0) {
                    owner.c = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.a_4 == 0 && owner.c) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.d = true;
                }
                return;
            }
            case 3:
                RippleHostView.a((RippleHostView) this.payload);
                return;
            case 4:
                SsMediaSource.a((SsMediaSource) this.payload);
                return;
            case 5:
                StyledPlayerControlView.a((StyledPlayerControlView) this.payload);
                return;
            case 6:
                SurfaceProcessorNode.a((SurfaceProcessorNode) this.payload);
                return;
            case 7:
                SurfaceRequest.c((SurfaceRequest) this.payload);
                return;
            case 8:
                VideoCapture.a((VideoCapture) this.payload);
                return;
            // Any kind outside 0 to 8, including negative values, lands here.
            default:
                ((AtomicBoolean) this.payload).set(true);
                return;
        }
    }
}
