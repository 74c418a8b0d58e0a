/*
 * Pairs an instance that implements four callback interfaces (Tink, ExoPlayer bundles, ID3 frame
 * filtering and a value mapper) with static helpers for hash accumulation, Compose paths, string
 * building, map setup and logging. Only fromBundle reads the field kind; the other instance
 * methods pass their arguments to one fixed target. createConstructorMap, createAdapterMap and
 * createBuilder supply the descriptor chains that the encoder classes' static blocks run.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.Dp;

import cn.jpush.android.helper.Logger;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Log;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl;
import com.im.yxt.common.network.NewworkExtsKt;
import com.im.yxt.common.network.entity.MessageBean;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class UtilityFactory implements PrimitiveConstructor.PrimitiveConstructionFunction, Bundleable.Creator, Id3Decoder.FramePredicate, ValueMapper {
    // Selects which Bundleable type fromBundle creates.
    public final int kind;

    public UtilityFactory(int i) {
        this.kind = i;
    }

    public static int hashDpCombine(float f, int i, int i2) {
        // Adds the Dp hash to the running value i, then multiplies by i2; the Int, Color and List
        // variants repeat this shape.
        return (Dp.hashCode_impl(f) + i) * i2;
    }

    public static int hashIntCombine(int i, int i2, int i3) {
        // (5, 0, 31) gives (5 + 0) * 31 = 155, since Integer.hashCode returns the value itself;
        // large results wrap on int overflow.
        return (Integer.hashCode(i) + i2) * i3;
    }

    public static int hashColorCombine(int i, int i2, long j) {
        return (Color.hashCode_impl(j) + i) * i2;
    }

    public static int resetSelectionX(BaseTextPreparedSelection baseTextPreparedSelection) {
        // The cached horizontal position is reset before the text length is read and returned.
        baseTextPreparedSelection.getState().resetCachedX();
        return baseTextPreparedSelection.getText$foundation_release().length();
    }

    public static int hashListCombine(List list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }

    public static PathBuilder createLinePath(float f, float f2, float f3, float f4) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        // The second point is relative, so (1, 1, 3, 4) moves to (1, 1) and draws to (4, 5).
        pathBuilder.lineToRelative(f3, f4);
        return pathBuilder;
    }

    public static String concatFields(int i, int i2, String str, String str2, String str3) {
        // (3, 4, "a", ",", "b") yields "a3,4b".
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
    }

    public static String appendMessage(StringBuilder sb, MessageBean messageBean, char c) {
        sb.append(messageBean);
        sb.append(c);
        return sb.toString();
    }

    public static String appendAppError(Throwable th, StringBuilder sb) {
        sb.append(NewworkExtsKt.getAppError(th));
        return sb.toString();
    }

    public static StringBuilder buildStringWithLong(String str, long j, String str2) {
        return new StringBuilder(str).append(j).append(str2);
    }

    public static StringBuilder concatFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static HashMap createConstructorMap(Class cls, ProtobufTag protobufTag) {
        HashMap hashMap = new HashMap();
        // The result is a new mutable HashMap holding exactly one entry, from cls to the tag.
        hashMap.put(cls, protobufTag);
        return hashMap;
    }

    public static HashMap createAdapterMap(Class cls, AdapterRegistration adapterRegistration) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, adapterRegistration);
        return hashMap;
    }

    public static DescriptorBuilder createBuilder(HashMap hashMap) {
        Collections.unmodifiableMap(new HashMap(hashMap));
        return new DescriptorBuilder();
    }

    public static void logWarn(int i, String str, String str2) {
        // str2 is the tag, and the message is str followed by i.
        Log.w(str2, new StringBuilder(str).append(i).toString());
    }

    public static void putPair(int i, HashMap hashMap, String str, int i2, String str2) {
        // Keys and values alternate in the parameters: str maps to i and str2 to i2; if the keys
        // are equal, the second put wins and the key holds i2.
        hashMap.put(str, Integer.valueOf(i));
        hashMap.put(str2, Integer.valueOf(i2));
    }

    public static void invokeAndEndNode(ComposableContent content, Composer composer, int i) {
        content.invoke(composer, i);
        // endNode runs only after content has been invoked, closing the node that was open before
        // this call.
        composer.endNode();
    }

    public static void lineToClose(PathBuilder pathBuilder, float f, float f2, float f3) {
        // Draws to the absolute point (f, f2), then a vertical segment of length f3, then closes
        // to the subpath start; from (0, 0), the arguments (2, 0, 3) trace (2, 0), (2, 3) and
        // back.
        pathBuilder.lineTo(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.close();
    }

    public static void logException(Exception exc, StringBuilder sb, String str, Exception exc2) {
        sb.append(exc.getMessage());
        cn.jiguang.commons.w.a.a(str, sb.toString(), exc2);
    }

    public static void logDebug(String str, String str2, String str3) {
        // str3 is the tag; str and str2 are joined with no separator to form the message.
        Logger.d(str3, new StringBuilder(str).append(str2).toString());
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Only AesCmacKey works here; any other key type throws ClassCastException.
        return new ChunkedAesCmacImpl((AesCmacKey) key);
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Id3Decoder.a(i, i2, i3, i4, i5);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Here 22 means Player.PositionInfo, while TypedDispatcher maps 22 to PlaybackException;
        // 11, 14 and 19 pick the other three types, and any other value reaches Timeline.Window.
        switch (this.kind) {
            case 11:
                return DefaultTrackSelector.Parameters.a(bundle);
            case 14:
                return HeartRating.b(bundle);
            case 19:
                return MediaItem.RequestMetadata.a(bundle);
            case 22:
                return Player.PositionInfo.a(bundle);
            default:
                return Timeline.Window.a(bundle);
        }
    }

    @Override // unnamed.ValueMapper
    public final Object apply(Object obj) {
        // The argument must be a Track, or the cast throws ClassCastException.
        return Mp4Extractor.a((Track) obj);
    }
}
