/*
 * One adapter object can stand in for five callback interfaces, forwarding each call to a static
 * helper or the density delegate together with the stored target. Every method casts target to its
 * own expected type, so a call whose cast does not fit the stored object throws
 * ClassCastException.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;

public final class DelegatingCallback implements CompletableFactory.Resolver, Consumer2, ImageAnalysis.Analyzer, ImageReaderProxy.OnImageAvailableListener, Listener {
    /**
     * Its runtime type decides which of the methods can succeed.
     */
    public final Object target;

    public DelegatingCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void analyze(ImageProxy image) {
        ImageAnalysis.b((ImageAnalysis.Analyzer) this.target, image);
    }

    @Override
    public final Object apply(Object obj) {
        // Only here does the incoming argument supply a second value, cast to Clock, next to the
        // target.
        return ExoPlayer.Builder.g((AnalyticsCollector) this.target, (Clock) obj);
    }

    @Override
    public final Object attachCompleter(CompletableFactory.Completer completer) {
        return Camera2CameraControlImpl.h((Camera2CameraControlImpl) this.target, completer);
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReader) {
        MetadataImageReader.b((MetadataImageReader) this.target, imageReader);
    }

    @Override
    public final float toPx(float f) {
        // Scales f by the delegate's current density; density 2.75 and f = 4 gives 11.
        DensityScope densityScope = (DensityScope) this.target;
        return densityScope.delegate.getDensity() * f;
    }
}
