/*
 * Bundles one int-tagged callback object with a set of unrelated static helpers. The object serves
 * Gson, ExoPlayer, extractor-loading and download-pause interfaces. The helpers cover string
 * building, logging, themed colours and painters, and Compose spacing. The type field is fixed at
 * construction and picks the branch in construct and fromBundle; getConstructor and onPause ignore
 * it. The static helpers share no state with instances or with each other.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.snapshots.SnapshotStateMapKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;

import com.downloader.OnPauseListener;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.text.Cue;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.im.yxt.compose.AppTheme;
import com.im.yxt.ui.screen.message.file.FileViewModel;

import java.lang.reflect.Constructor;

public final class ExtractorFactory implements ObjectConstructor, Bundleable.Creator, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, OnPauseListener {
    // Selects which behaviour the switch-based methods use.
    public final int type;

    /**
     * There is no range check: any int is accepted, and values a switch does not list fall to its
     * default branch.
     */
    public ExtractorFactory(int i) {
        this.type = i;
    }

    /**
     * Uses integer arithmetic, multiplying before dividing, and the division truncates toward
     * zero. For example, (7, 3, 2, 1) gives 21 / 2 = 10, plus 1 = 11. The product can overflow
     * int, and an i3 of 0 throws ArithmeticException.
     */
    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        return (i * i2) / i3 + i4;
    }

    /**
     * Reads the primary text colour from the theme using the first composer and int, then resolves
     * it with the second pair.
     */
    public static long textPrimaryColor(AppTheme appTheme, Composer composer, int i, Composer composer2, int i2) {
        return ThemeResources.Color(appTheme.getColors(composer, i).color_text_primary_skin(), composer2, i2);
    }

    /**
     * Wraps i in a descriptor, sets it on the caller's builder, which stays changed, and then
     * builds.
     */
    public static ConfigBuilder2 buildWith(int i, ConfigBuilder2.Builder builder) {
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
        descriptorBuilder.value = i;
        builder.setDescriptor(descriptorBuilder.build());
        return builder.build();
    }

    /**
     * Calls unsupported() first. The exception is only returned, not thrown, and is reached only
     * if that call returns, so the caller must throw it.
     */
    public static ShouldNotReachException createUnsupported() {
        SnapshotStateMapKt.unsupported();
        return new ShouldNotReachException();
    }

    public static Painter iconArrowRightPainter(AppTheme appTheme, Composer composer, int i, Composer composer2, int i2) {
        return ThemeResources.Painter(appTheme.getMipmap(composer, i).icon_mine_arrow_right_skin(), composer2, i2);
    }

    /**
     * i counts back from the end: 1 removes the last element. An i of 0, or one larger than the
     * size, gives an out-of-range index.
     */
    public static Object removeFromEnd(MutableVector mutableVector, int i) {
        return mutableVector.removeAt(mutableVector.getSize() - i);
    }

    public static String concatIntString(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    /**
     * Writes into the caller's builder and returns its whole text, including anything appended
     * earlier.
     */
    public static String appendIntString(int i, String str, StringBuilder sb) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String classString(Class cls, String str) {
        return new StringBuilder(str).append(cls).toString();
    }

    public static String fragmentString(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    public static String concatStrings(String str, String str2) {
        return str + str2;
    }

    /**
     * Only checks str against str2, then returns a new, empty builder unrelated to either
     * argument.
     */
    public static StringBuilder newCheckedBuilder(String str, String str2) {
        Intrinsics.checkNotNull(str, str2);
        return new StringBuilder();
    }

    public static void spacerHeight(float f, Modifier.Companion companion, Composer composer, int i) {
        // f is read as a height in dp.
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, androidx.compose.ui.unit.Dp.constructor_impl(f)), composer, i);
    }

    /**
     * A null message is appended as "null". The builder keeps the appended text after the call.
     */
    public static void logException(Exception exc, StringBuilder sb, String str) {
        sb.append(exc.getMessage());
        cn.jiguang.commons.w.a.c(str, sb.toString());
    }

    public static void logThrowableDebug(Throwable th, StringBuilder sb, String str) {
        sb.append(th.getMessage());
        cn.jiguang.commons.w.a.f(str, sb.toString());
    }

    /**
     * Both parameter checks run before the trace query, and the returned flag does not depend on
     * the arguments.
     */
    public static boolean checkTraceInProgress(AnimatedContentScope animatedContentScope, String str, NavBackStackEntry navBackStackEntry, String str2) {
        Intrinsics.checkNotNullParameter(animatedContentScope, str);
        Intrinsics.checkNotNullParameter(navBackStackEntry, str2);
        return ComposerKt.isTraceInProgress();
    }

    public static String concatToBuilder(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    @Override
    public Object construct() {
        // Type 6 selects h; every other type, including unknown ones, selects l.
        switch (this.type) {
            case 6:
                return ConstructorConstructor.h();
            default:
                return ConstructorConstructor.l();
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Type 8 restores a Cue and 17 a MediaItem.DrmConfiguration; any other value restores a
        // Tracks.Group.
        switch (this.type) {
            case 8:
                return Cue.a(bundle);
            case 17:
                return MediaItem.DrmConfiguration.a(bundle);
            default:
                return Tracks.Group.a(bundle);
        }
    }

    @Override
    public final Constructor getConstructor() {
        // Returns the same supplier result for every type.
        return DefaultExtractorsFactory.b();
    }

    @Override
    public void onPause() {
        // Pause handling goes to a static FileViewModel action, whatever the type.
        FileViewModel.onPauseAction();
    }
}
