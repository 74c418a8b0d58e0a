/*
 * Gathers small adapters and helpers in one class. An instance implements eight callback
 * interfaces from ExoPlayer, Gson, Tink, a downloader library and CameraX, and each method
 * forwards to one fixed static target or constructor. Only fromBundle reads kind, the sole field,
 * which is set once in the constructor. The static helpers need no instance and cover Compose
 * theme lookups, path starts, string concatenation and logging.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.Dp;

import cn.jpush.android.helper.Logger;

import com.downloader.OnCancelListener;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.huawei.hms.support.log.HMSLog;
import com.im.yxt.compose.AppTheme;
import com.im.yxt.ui.screen.message.file.FileViewModel;

import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;

public final class TypedDispatcher implements CacheKeyFactory, ObjectConstructor, Bundleable.Creator, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, OnCancelListener, PrimitiveConstructor.PrimitiveConstructionFunction, ImageReaderProxy.OnImageAvailableListener, HlsExtractorFactory {
    // Selects which Bundleable type fromBundle creates.
    public final int kind;

    public TypedDispatcher(int i) {
        this.kind = i;
    }

    public static long getInverseTextColor(AppTheme appTheme, Composer composer, int i, Composer composer2, int i2) {
        // The color comes from the theme using the first composer and key, then is resolved
        // through ColorResources.Color using the second pair.
        return ColorResources.Color(appTheme.getColors(composer, i).color_text_inverse_skin(), composer2, i2);
    }

    public static PathBuilder startPath(float f, float f2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        return pathBuilder;
    }

    public static Integer getDefaultNightIcon(AppTheme appTheme, Composer composer, int i) {
        return appTheme.getMipmap(composer, i).def_common_night();
    }

    public static Object rememberValueAt(Composer composer, int i) {
        // Closes the current replace group before opening one keyed by i, so a replace group must
        // already be open; the value returned belongs to the new group.
        composer.endReplaceGroup();
        composer.startReplaceGroup(i);
        return composer.rememberedValue();
    }

    public static String concatWithChar(char c, String str, String str2) {
        // The char goes last even though it is the first parameter: ('!', "a", "b") gives "ab!".
        return new StringBuilder(str).append(str2).append(c).toString();
    }

    public static String concatLong(String str, long j) {
        return new StringBuilder(str).append(j).toString();
    }

    public static String concatClass(String str, Class cls, String str2) {
        // The class is appended via Class.toString, which puts "class" or "interface" before its
        // name.
        return new StringBuilder(str).append(cls).append(str2).toString();
    }

    public static String appendIntChar(StringBuilder sb, int i, char c) {
        // Changes the caller's builder as well as returning its text, so later appends to sb
        // continue after c.
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder buildJoined(int i, int i2, String str, String str2, String str3) {
        // (3, 4, "w=", ", h=", ")") builds "w=3, h=4)"; the builder stays open for further
        // appends.
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    public static void appendDp(float f, String str, StringBuilder sb) {
        sb.append((Object) Dp.toString_impl(f));
        sb.append(str);
    }

    public static void addSurfaceConfigs(SurfaceConfig.ConfigType configType, SurfaceConfig.ConfigSize configSize, SurfaceCombination surfaceCombination, SurfaceConfig.ConfigType configType2, SurfaceConfig.ConfigSize configSize2) {
        // The parameters alternate between two configs; configType with configSize is added first,
        // then configType2 with configSize2.
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(configType2, configSize2));
    }

    public static void applyNavArgs(androidx.navigation.b bVar, NavArgumentValue navArgument, int i) {
        bVar.b(navArgument);
        bVar.a(i);
    }

    public static void logError(Exception exc, StringBuilder sb, String str) {
        // A null message is appended as the text null; the whole builder is logged under tag str.
        sb.append(exc.getMessage());
        HMSLog.e(str, sb.toString());
    }

    public static void logWarning(String str, String str2, Throwable th) {
        // str2 is the tag; the message is str followed by th's toString, which includes the
        // exception class name.
        Logger.ww(str2, new StringBuilder(str).append(th).toString());
    }

    public static void appendAll(StringBuilder sb, int i, String str, String str2, String str3) {
        sb.append(i);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static boolean invokeAndCheckTrace(ComposableContent content, Composer composer, int i) {
        // The trace flag is read after content runs, so it reflects the state at that moment.
        content.invoke(composer, i);
        return ComposerKt.isTraceInProgress();
    }

    public static boolean getBooleanFlag(Flags.BooleanFlagField booleanFlagField, int i, String str) {
        Boolean bool = booleanFlagField.get(i);
        // The null check runs before unboxing, with str passed to it; unboxing a null Boolean
        // would otherwise throw NullPointerException.
        NullChecks.checkNotNullValue(bool, str);
        return bool.booleanValue();
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
    public final String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.a(dataSpec);
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        return ConstructorConstructor.r();
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Only HmacKey works here; any other Key type throws ClassCastException rather than
        // GeneralSecurityException.
        return new ChunkedHmacImpl((HmacKey) key);
    }

    @Override // com.google.android.exoplayer2.source.hls.HlsExtractorFactory
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // These kind codes belong to this class alone: 10, 18 and 22 pick CueGroup,
        // MediaItem.LiveConfiguration and PlaybackException, and any other value, such as 0, falls
        // to VideoSize.
        switch (this.kind) {
            case 10:
                return CueGroup.a(bundle);
            case 18:
                return MediaItem.LiveConfiguration.a(bundle);
            case 22:
                return new PlaybackException(bundle);
            default:
                return VideoSize.a(bundle);
        }
    }

    @Override // com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public final Constructor getConstructor() {
        return DefaultExtractorsFactory.c();
    }

    @Override // com.downloader.OnCancelListener
    public final void onCancel() {
        // No instance state is used; the cancel goes straight to a static FileViewModel method.
        FileViewModel.onCancelAction();
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        ImageCapture.d(imageReaderProxy);
    }
}
