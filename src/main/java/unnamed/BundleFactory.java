/*
 * One class stands in for many single-method callbacks and also hosts static arithmetic and string
 * helpers. Only fromBundle reads the type code given at construction. Every other interface method
 * ignores it and forwards to one fixed static call. The static helpers share no state.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextInclusionStrategy;

import cn.jpush.android.helper.Logger;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.util.Consumer;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.im.yxt.architecture.ImageSecletLifecycleObserver;

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;

public final class BundleFactory implements Bundleable.Creator, DoubleFunction, ObjectConstructor, Consumer, TrackSelector.InvalidationListener, DrmSessionManager.DrmSessionReference, UriListener, FailureListener, TextInclusionStrategy {
    /**
     * Chooses the fromBundle branch; any value without its own case, including negatives, takes
     * the default branch.
     */
    public final int type;

    public BundleFactory(int i) {
        this.type = i;
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Codes 1, 9, 15, 16 and 20 each pick their own factory. Code 0 and every other code share
        // the default, so type 5 is read exactly as type 0 is.
        switch (this.type) {
            case 0:
                return TrackSelectionOverride.a(bundle);
            case 1:
                return AdPlaybackState.a(bundle);
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 17:
            case 18:
            case 19:
            default:
                return TrackSelectionOverride.a(bundle);
            case 9:
                return DeviceInfo.a(bundle);
            case 15:
                return MediaItem.a(bundle);
            case 16:
                return MediaMetadata.a(bundle);
            case 20:
                return StarRating.b(bundle);
        }
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public final boolean isIncluded(Rect rect, Rect rect2) {
        return TextInclusionStrategy.Companion.a(rect, rect2);
    }

    @Override // com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference
    public final void release() {
        DrmSessionManager.DrmSessionReference.b();
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelector.InvalidationListener
    public final void onTrackSelectionsInvalidated() {
        DownloadHelper.d();
    }

    @Override
    public final void onUriReceived(Object obj) {
        // The argument must be a Uri, or the cast throws ClassCastException.
        ImageSecletLifecycleObserver.a((Uri) obj);
    }

    @Override
    public final void onFailure(Exception exc) {
        // Failures are ignored.
    }

    /**
     * The argument must be a DRM event dispatcher; each accepted item has drmKeysRestored called
     * on it.
     */
    @Override // com.google.android.exoplayer2.util.Consumer
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        return ColorSpaces.b(d);
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        return ConstructorConstructor.c();
    }

    /**
     * Subtracts an origin, scales, then adds an offset: mapRange(5, 2, 3, 1) gives (5 - 2) * 3 + 1
     * = 10.
     */
    public static float mapRange(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    /**
     * Adds i to the float's hash, then multiplies by i2; int overflow wraps silently.
     */
    public static int hashCombine(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    public static int sumHashes(int i, int i2, int i3) {
        return MathHashes.hash(i) + i2 + i3;
    }

    /**
     * Uses integer division before scaling, so the remainder is lost: scaleAndSum(7, 2, 3, 1)
     * gives 3 * 3 + 1 = 10, not 11.5. An i2 of 0 throws ArithmeticException.
     */
    public static int scaleAndSum(int i, int i2, int i3, int i4) {
        return (i / i2) * i3 + i4;
    }

    /**
     * Divides the space left beside the placeable by i2 with integer division: width 40 in 100
     * with i2 of 2 gives 30. A placeable wider than i gives a negative result.
     */
    public static int offsetCenter(Placeable placeable, int i, int i2) {
        return (i - placeable.getWidth()) / i2;
    }

    public static StringBuilder builderOf(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }

    /**
     * StringBuilder.append(Object) writes "null" for a null marker, otherwise the marker's
     * toString.
     */
    public static StringBuilder concatBuilder(String str, SimpleTypeMarker simpleTypeMarker, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(simpleTypeMarker);
        sb.append(str2);
        return sb;
    }

    public static FactoryInstanceFactory createFactory(BeanDefinition beanDefinition, org.koin.core.module.Module module) {
        FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        return factoryInstanceFactory;
    }

    /**
     * Appends to the caller's builder, so sb still holds the message afterwards; a null message is
     * appended as "null".
     */
    public static void logException(Exception exc, StringBuilder sb, String str) {
        sb.append(exc.getMessage());
        cn.jiguang.commons.w.a.f(str, sb.toString());
    }

    public static void logWarning(String str, String str2, Throwable th) {
        // th is appended via its toString, so the warning holds the class name and message, not
        // the stack trace.
        Logger.w(str2, new StringBuilder(str).append(th).toString());
    }

    /**
     * Closes the replace group before the node, then reports whether composition tracing is
     * running.
     */
    public static boolean endGroupAndCheckTrace(Composer composer) {
        composer.endReplaceGroup();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Multiplies, adds, then scales again: scaleAndShift(2, 3, 1, 4) gives ((2 * 3) + 1) * 4 = 28.
     */
    public static float scaleAndShift(float f, float f2, float f3, float f4) {
        return ((f * f2) + f3) * f4;
    }
}
