/*
 * Provides one int-tagged object that implements several callback interfaces: ExoPlayer bundle and
 * consumer, Gson, Coil, CameraX, Compose text, and update-error handling. It also offers static
 * helpers for measuring, theme colour, remembered coroutine-scope cancellers, string building and
 * logging. type chooses the branch only in apply and fromBundle. The other overrides ignore it and
 * each forwards to one fixed call. The static helpers share no state.
 */
package unnamed;

import android.os.Bundle;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.helper.Logger;

import coil.EventListener;
import coil.request.ImageRequest;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Consumer;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.im.yxt.compose.AppTheme;
import com.im.yxt.initialize.AppStartup;
import com.xuexiang.xupdate.entity.UpdateError;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

public final class TextColorFactory implements Bundleable.Creator, UpdateListener, Consumer2, Preview.SurfaceProvider, ObjectConstructor, Consumer, EventListener.Factory, TextInclusionStrategy, VisualTransformation {
    // Selects which behaviour the switch-based methods use.
    public final int type;

    /**
     * Any int is accepted; unknown values go to each switch's default branch.
     */
    public TextColorFactory(int i) {
        this.type = i;
    }

    /**
     * Measures with constraints j and adds the result to the list. It returns i + i2, which does
     * not depend on the measurement; for example, i 10 and i2 4 give 14.
     */
    public static int accumulateMeasurable(Measurable measurable, long j, ArrayList arrayList, int i, int i2) {
        arrayList.add(measurable.measure_BRTryo0(j));
        return i + i2;
    }

    public static long themeTextColor(AppTheme appTheme, Composer composer, int i, Composer composer2, int i2) {
        return ThemeResources.colorResourceSafe(appTheme.getColors(composer, i).color_text_skin(), composer2, i2);
    }

    /**
     * Stores the new canceller as the composer's remembered value before returning it, so the
     * caller gets the same object the composer holds.
     */
    public static CompositionScopedCoroutineScopeCanceller rememberScopeCanceller(CoroutineScope coroutineScope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller compositionScopedCoroutineScopeCanceller = new CompositionScopedCoroutineScopeCanceller(coroutineScope);
        composer.updateRememberedValue(compositionScopedCoroutineScopeCanceller);
        return compositionScopedCoroutineScopeCanceller;
    }

    /**
     * Appends whatever ac() returns to the caller's builder and returns the builder's whole text.
     */
    public static String appendViewText(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.ac());
        return sb.toString();
    }

    public static String appendLongChar(StringBuilder sb, long j, char c) {
        sb.append(j);
        sb.append(c);
        return sb.toString();
    }

    /**
     * A null message is appended as "null". The builder keeps the appended text.
     */
    public static void logThrowable(Throwable th, StringBuilder sb, String str) {
        sb.append(th.getMessage());
        cn.jiguang.w.f.i(str, sb.toString());
    }

    /**
     * Same pattern as logThrowable, but the text goes to Logger.w.
     */
    public static void warnThrowable(Throwable th, StringBuilder sb, String str) {
        sb.append(th.getMessage());
        Logger.w(str, sb.toString());
    }

    @Override
    public void onUpdateError(UpdateError updateError) {
        AppStartup.handleUpdateError(updateError);
    }

    /**
     * The argument must be a DrmSessionEventListener.EventDispatcher, or a ClassCastException
     * follows.
     */
    @Override
    public void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
    }

    @Override
    public Object apply(Object obj) {
        // Type 3 turns a Bundleable into a Bundle; any other type wraps a Clock in a new
        // DefaultAnalyticsCollector. The input must match the chosen branch, or the cast fails.
        switch (this.type) {
            case 3:
                return ((Bundleable) obj).toBundle();
            default:
                return new DefaultAnalyticsCollector((Clock) obj);
        }
    }

    @Override
    public Object construct() {
        // Ignores type and always returns the result of ConstructorConstructor.j.
        return ConstructorConstructor.j();
    }

    @Override
    public final EventListener create(ImageRequest imageRequest) {
        // Each image request is passed to EventListener.Factory.b to get its listener.
        return EventListener.Factory.b(imageRequest);
    }

    @Override
    public TransformedText filter(AnnotatedString annotatedString) {
        return VisualTransformation.Companion.a(annotatedString);
    }

    /**
     * Type 0 restores an AdGroup, 11 a Format and 13 an AdsConfiguration; any other type restores
     * TrackSelectionParameters.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.type) {
            case 0:
                return AdPlaybackState.AdGroup.a(bundle);
            case 11:
                return Format.a(bundle);
            case 13:
                return MediaItem.AdsConfiguration.a(bundle);
            default:
                return TrackSelectionParameters.fromBundle(bundle);
        }
    }

    @Override
    public final boolean isIncluded(Rect rect, Rect rect2) {
        // The inclusion test for the two rectangles is left entirely to
        // TextInclusionStrategy.Companion.b.
        return TextInclusionStrategy.Companion.b(rect, rect2);
    }

    @Override
    public final void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        // Each surface request is handed to CameraUseCaseAdapter.a.
        CameraUseCaseAdapter.a(surfaceRequest);
    }
}
