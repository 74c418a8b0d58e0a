/*
 * Combines one int-tagged object with a set of static helpers. The object implements ExoPlayer
 * extractor, bundle, consumer and listener callbacks, a Gson constructor, a download start hook
 * and an OkHttp logger. The helpers cover Compose layout, themed colours, list indexing and string
 * building. Only construct and fromBundle branch on type; every other override does the same thing
 * for every instance. The listener-style overrides cast their argument to a fixed type, so any
 * other object fails with ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.work.impl.model.WorkSpec;

import com.downloader.OnStartOrResumeListener;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.im.yxt.common.network.base.okhttp.LoggingKt;
import com.im.yxt.compose.AppTheme;
import com.im.yxt.ui.screen.message.file.FileViewModel;

import java.util.List;

import okhttp3.logging.HttpLoggingInterceptor;

public final class MediaComponentFactory implements ChunkExtractor.Factory, ObjectConstructor, Consumer, OnStartOrResumeListener, HttpLoggingInterceptor.Logger, Bundleable.Creator, ProgressiveMediaExtractor.Factory, ListenerSet.Event, ListenerHolder {
    // Selects which behaviour the switch-based methods use.
    public final int type;

    /**
     * Any int is accepted; values a switch does not list go to its default branch.
     */
    public MediaComponentFactory(int i) {
        this.type = i;
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Creates a new adapter on every call, bound to the given player id.
        return new MediaParserExtractorAdapter(playerId);
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int r2, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        // Passes all six arguments unchanged to BundledChunkExtractor.a.
        return BundledChunkExtractor.a(r2, format, z, list, trackOutput, playerId);
    }

    public static long themeSubtleTextColor(AppTheme appTheme, Composer composer, int i, Composer composer2, int i2) {
        return ThemeResources.Color(appTheme.getColors(composer, i).color_text_subtle_skin(), composer2, i2);
    }

    /**
     * Sets the measure policy through the first composer and the resolved composition locals
     * through the second, in that order. It then returns the composite-key-hash setter without
     * applying it, leaving that step to the caller.
     */
    public static Function2 setNodeUpdater(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap compositionLocalMap) {
        Updater.set_impl_2(composer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(composer2, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }

    /**
     * The null-check helper runs first. The exception is only returned, is reached only if that
     * helper returns, and must be thrown by the caller.
     */
    public static ShouldNotReachException createNonNull(String str) {
        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(str);
        return new ShouldNotReachException();
    }

    /**
     * Emits a Spacer with the given modifier, then returns a separate size modifier of f dp built
     * from companion. The returned modifier is not applied to that spacer.
     */
    public static Modifier spacerWithHeight(Modifier modifier, Composer composer, int i, float f, Modifier.Companion companion) {
        SpacerKt.Spacer(modifier, composer, i);
        return SizeKt.size_3ABfNKs(companion, androidx.compose.ui.unit.Dp.constructor_impl(f));
    }

    /**
     * i counts back from the end: 1 reads the last element. An i of 0, or one larger than the
     * size, is out of range.
     */
    public static Object getFromEnd(int i, List list) {
        return list.get(list.size() - i);
    }

    /**
     * Writes into the caller's builder and returns its whole text, including earlier content.
     */
    public static String appendLongString(long j, String str, StringBuilder sb) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * c is appended as a single character, not as its numeric code.
     */
    public static String appendFloatChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The list is appended through its toString form.
     */
    public static String appendListChar(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Unlike the helpers that take a builder, this one starts a new builder.
     */
    public static StringBuilder newBuilderOf(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * Mind the argument order: str3 goes to Log.w as the tag, and str followed by str2 forms the
     * message.
     */
    public static void warnWithMessage(String str, String str2, String str3) {
        Log.w(str3, new StringBuilder(str).append(str2).toString());
    }

    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static long backgroundSecondaryColor(AppTheme appTheme, Composer composer, int i, Composer composer2, int i2) {
        return ThemeResources.Color(appTheme.getColors(composer, i).color_background_secondary50_skin(), composer2, i2);
    }

    public static long transparentColor(AppTheme appTheme, Composer composer, int i, Composer composer2, int i2) {
        // Unlike the other colour helpers here, this one resolves through colorResourceSafe rather
        // than Color.
        return ThemeResources.colorResourceSafe(appTheme.getColors(composer, i).transparent_skin(), composer2, i2);
    }

    public static long primaryTextColor(AppTheme appTheme, Composer composer, int i, Composer composer2, int i2) {
        return ThemeResources.Color(appTheme.getColors(composer, i).color_text_skin(), composer2, i2);
    }

    /**
     * The argument must be a DrmSessionEventListener.EventDispatcher; any other object throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
    }

    @Override
    public final Object apply(Object obj) {
        // Casts the input to List before delegating, so a non-list input fails.
        return WorkSpec.a((List) obj);
    }

    @Override
    public Object construct() {
        // Type 6 selects a; all other types select b.
        switch (this.type) {
            case 6:
                return ConstructorConstructor.a();
            default:
                return ConstructorConstructor.b();
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Types 17, 22 and 26 restore ClippingConfiguration, Rating and ThumbRating; anything
        // else, including unknown types, restores Tracks.
        switch (this.type) {
            case 17:
                return MediaItem.ClippingConfiguration.a(bundle);
            case 22:
                return Rating.a(bundle);
            case 26:
                return ThumbRating.b(bundle);
            default:
                return Tracks.a(bundle);
        }
    }

    /**
     * The argument must be a Player.Listener, which is told that the first frame has rendered.
     */
    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override
    public final void log(String str) {
        // Forwards every OkHttp log line unchanged, whatever the type.
        LoggingKt.logOkHttpMessage(str);
    }

    @Override
    public void onStartOrResume() {
        // Start or resume goes to a static FileViewModel action, whatever the type.
        FileViewModel.onStartOrResumeAction();
    }
}
