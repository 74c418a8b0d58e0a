/*
 * Mixes unrelated static helpers (string joins, hash mixing, size and layout arithmetic, map
 * copies, builder steps) with one instance type that implements five callback interfaces. The int
 * type from the constructor matters only to fromBundle, which treats 7 apart, and to invoke, which
 * treats 5 apart. construct, createProgressiveMediaExtractor and isIncluded delegate the same way
 * for every type.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.text.TextInclusionStrategy;

import cn.jpush.android.helper.Logger;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class SwitchAdapter implements DoubleFunction, ObjectConstructor,
        Bundleable.Creator, ChunkExtractor.Factory, TextInclusionStrategy {
    public final int type;

    public SwitchAdapter(int i) {
        this.type = i;
    }

    public static int uint32SizeSum(int i, int length, int i2, int i3) {
        // computeUInt32SizeNoTag gives the varint length of i, from 1 to 5 bytes, with negative
        // values taking 5. For example, i=300 needs 2 bytes, so (300, 10, 1, 1) returns 14.
        return CodedOutputStream.computeUInt32SizeNoTag(i) + length + i2 + i3;
    }

    public static int hashWithLong(int value, int multiplier, long operand) {
        // Long.hashCode folds the high and low words with XOR before the add. With operand 5,
        // value 1 and multiplier 31 the result is (5 + 1) * 31 = 186, and overflow wraps.
        return (Long.hashCode(operand) + value) * multiplier;
    }

    public static int dividedGap(Placeable placeable, int i, int i2) {
        // Integer division truncates toward zero: i=100, height 40 and i2=2 give 30. A child
        // taller than i gives a negative result, and i2 of 0 throws ArithmeticException.
        return (i - placeable.getHeight()) / i2;
    }

    public static IndexedRecord createRecord(IndexedRecord.Builder builder, String s, int i, int i2, String s2) {
        // getClass() throws NullPointerException for a null builder before anything is created;
        // create receives i before s.
        builder.getClass();
        IndexedRecord result = builder.create(i, s);
        result.put(i2, s2);
        return result;
    }

    public static ValueElementSequence setProperty(boolean z, ValueElementSequence sequence, String s, InspectorInfo info) {
        sequence.set(s, z);
        return info.getProperties();
    }

    public static String concatInts(int i, int i2, String s, String s2) {
        // The order is s, i, s2, i2: concatInts(3, 4, "w=", ",h=") yields "w=3,h=4".
        return new StringBuilder(s).append(i).append(s2).append(i2).toString();
    }

    public static String concatValue(DisplayValue f, String s) {
        // append(Object) goes through String.valueOf, so a null f adds "null".
        return new StringBuilder(s).append(f).toString();
    }

    public static String concatIntChar(String s, int i, char c) {
        // For example, concatIntChar("x", 5, ';') yields "x5;".
        return new StringBuilder(s).append(i).append(c).toString();
    }

    public static String concat(String s, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s).append(s2).append(s3).append(s4).append(s5).toString();
    }

    public static String appendAndBuild(StringBuilder stringBuilder, String s, char c) {
        // The caller's builder is changed in place and keeps the appended text after the call.
        stringBuilder.append(s);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static Map unmodifiableCopy(HashMap hashMap) {
        // The copy detaches the result from later changes to hashMap, and writes to the returned
        // map throw UnsupportedOperationException.
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    public static KMutableProperty1 mutableProperty(Class owner, String name, String value, int i, PropertyReflection fi) {
        return fi.mutableProperty1(new MutablePropertyRef(owner, name, value, i));
    }

    public static FqName childName(String s, FqName fqName, String s2) {
        // s2 serves only as the message if child returns null.
        FqName fqName2 = fqName.child(Name.identifier(s));
        Intrinsics.checkNotNullExpressionValue(fqName2, s2);
        return fqName2;
    }

    public static void rememberAndApply(int i, Composer composer, int i2, Function2 block) {
        // The remembered value is stored before block is applied with i2.
        composer.updateRememberedValue(i);
        composer.apply(i2, block);
    }

    public static void appendColor(long l, String s, StringBuilder stringBuilder) {
        stringBuilder.append(Color.toString_impl(l));
        stringBuilder.append(s);
    }

    public static void moveAndLine(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        // The path ends at (f + f3, f2 + f4): from moveTo(1, 2), relative moves of 3 and 4 reach
        // (4, 6).
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    public static void logWarning(Throwable th, StringBuilder arg, String s) {
        // A throwable with no message adds "null", and the caller's builder keeps the appended
        // text.
        arg.append(th.getMessage());
        Logger.ww(s, arg.toString());
    }

    // The copy is built and discarded; only its construction takes effect.
    public static void freezeMap(HashMap hashMap) {
        Collections.unmodifiableMap(new HashMap(hashMap));
    }

    @Override
    public Object construct() {
        return ConstructorConstructor.p();
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        return MediaParserChunkExtractor.a(i, format, z, list, trackOutput, playerId);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.type) {
            case 7 -> {
                return DefaultTrackSelector.SelectionOverride.a(bundle);
            }
            default -> {
                return MediaItem.SubtitleConfiguration.a(bundle);
            }
        }
    }

    @Override
    public double invoke(double d) {
        switch (this.type) {
            default -> {
                return Rgb.h(d);
            }
            case 5 -> {
                return ColorSpaces.a(d);
            }
        }
    }

    @Override
    public boolean isIncluded(Rect rect, Rect rect2) {
        return TextInclusionStrategy.Companion.c(rect, rect2);
    }
}
