/*
 * Renders a wheel of text rows in Compose through two entry points that differ only in group keys,
 * the picker they call and the default index mapper. Each resolves defaulted parameters from the
 * $default bitmask and wraps a row renderer that draws texts[index] centered in a remembered
 * composable lambda. It passes that lambda, with texts.size() as the item count, to
 * BXAddressWheelPicker or BXWheelPicker, remapping its own changed flags to the picker's parameter
 * order. It then registers a restart scope that reruns itself with the resolved arguments, so
 * Compose can recompose this call on its own.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.DpKt;

import java.util.List;

public final class BXWheelTextPickerKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void BXWheelAddressTextPicker_B_s8Fak(Modifier modifier, int initialIndex, long itemSize, final List<String> texts, int count,
                                                      TextStyle textStyle, long textColor, SelectorProperties selectorProperties, boolean orientation,
                                                      int wheelCycleSize, wl<? super Integer, Integer> indexValueProvider, Composer composer,
                                                      int $changed, int $changed1, int $default) {
        // Changed flags to forward; starts as $changed and loses the slot of each parameter whose
        // default is read from the composition.
        int $dirty;
        long textColor2;
        Tq.f(texts, "texts");
        // Opens the restart group keyed -1424740053; every path that goes on past the picker call
        // reaches endRestartGroup, which must pair with this call.
        Composer $composer = composer.startRestartGroup(-1424740053);
        // Each set bit of $default selects the default value of the matching parameter
        final Modifier modifier2 = ($default & 1) != 0 ? Modifier.Companion : modifier;
        final int initialIndex2 = ($default & 2) != 0 ? 0 : initialIndex;
        // The default item size is a 128 by 128 dp square.
        final long itemSize2 = ($default & 4) != 0 ? DpKt.DpSize_YgX7TsA(androidx.compose.ui.unit.Dp.constructor_impl(128), androidx.compose.ui.unit.Dp.constructor_impl(128)) : itemSize;
        TextStyle textStyle2;
        // Bit 32 marks textStyle, the sixth parameter; texts (bit 8) and count (bit 16) have no
        // defaults, so those bits are never checked.
        if (($default & 32) != 0) {
            textStyle2 = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getTitleMedium();
            // Each parameter owns three flag bits starting at bit 3i+1, so textStyle (i = 5) owns
            // bits 16 to 18, value 458752. ANDing with -458753 clears them, so the theme value is
            // not reported with the caller's change state.
            $dirty = $changed & -458753;
        } else {
            textStyle2 = textStyle;
            $dirty = $changed;
        }
        if (($default & 64) != 0) {
            // Reads the current LocalContentColor and unboxes it to the packed long the color
            // parameter uses; the mask then clears bits 19 to 21, the textColor slot.
            textColor2 = $composer.consume(ContentColorKt.getLocalContentColor()).unbox_impl();
            $dirty &= -3670017;
        } else {
            textColor2 = textColor;
        }
        SelectorProperties selectorProperties2;
        if (($default & 128) != 0) {
            selectorProperties2 = WheelPickerDefaults.INSTANCE.selectorProperties_cf5BqRc(false, null, 0L, null, $composer, 24576, 15);
            // Clears bits 22 to 24, the selectorProperties slot, as for the two defaults above.
            $dirty &= -29360129;
        } else {
            selectorProperties2 = selectorProperties;
        }
        boolean orientation2 = ($default & 256) != 0 ? false : orientation;
        // The cycle size defaults to 100 and is forwarded unchanged to the picker.
        int wheelCycleSize2 = ($default & 512) != 0 ? 100 : wheelCycleSize;
        // Without bit 1024 the caller's mapper is used; the default AddressIndexMapper returns
        // null for every index.
        wl function12 = ($default & 1024) != 0 ? AddressIndexMapper.INSTANCE : indexValueProvider;
        // Trace events are emitted only while a trace is running; each start is paired with
        // traceEventEnd after the picker call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1424740053, $dirty, $changed1, "com.im.yxt.widget.dialog.bx.BXWheelAddressTextPicker (BXWheelTextPicker.kt:68)");
        }
        final long j = textColor2;
        final TextStyle textStyle3 = textStyle2;
        // Renders one centered text row of the wheel
        final class AddressItemContent extends Os implements Nl {
            public AddressItemContent() {
                super(4);
            }

            @Override
            public final Object invoke(Object item, Object index, Object itemComposer, Object changed) {
                invoke((LazyItemScope) item, ((Number) index).intValue(), (Composer) itemComposer, ((Number) changed).intValue());
                return kV.a;
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void invoke(LazyItemScope lazyItemScope, int index, Composer iteratorComposer, int iteratorInt) {
                Tq.f(lazyItemScope, "$this$BXAddressWheelPicker");
                // Bits 4 to 6 (mask 112) hold the index slot. When the caller left it empty, it is
                // filled with 32 if the composer sees a new index or 16 if the index is unchanged.
                if ((iteratorInt & 112) == 0) {
                    iteratorInt |= iteratorComposer.changed(index) ? 32 : 16;
                }
                // Skips the row only when the masked flags equal 144 and the composer allows
                // skipping. For example, flags 128 with an unchanged index become 144, and 144 &
                // 721 is 144, so the previous text is kept. A changed index gives 160, which masks
                // to 128, so the row redraws.
                if ((iteratorInt & 721) == 144 && iteratorComposer.getSkipping()) {
                    iteratorComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1501681420, iteratorInt, -1, "com.im.yxt.widget.dialog.bx.BXWheelAddressTextPicker.<anonymous> (BXWheelTextPicker.kt:80)");
                }
                // List.get throws IndexOutOfBoundsException for an index outside 0 to texts.size()
                // - 1; the picker is given texts.size() as its item count.
                String text = texts.get(index);
                int center = TextAlign.Companion.getCenter_e0LSkKk();
                // Draws the text on at most one line, centered, in the resolved color and style.
                TextKt.Text__4IGK_g(text, null, j, 0L, null, null, null, 0L, null, TextAlign.box_impl(center), 0L, 0, false, 1, 0, null, textStyle3, iteratorComposer, 0, 3072, 56826);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // Remembers the row lambda under the same key as its trace event, so recompositions keep
        // one lambda instance while its captured values are refreshed.
        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1501681420, true, new AddressItemContent(), $composer, 54);
        int $dirtyShifted = $dirty >> 6;
        // Regroups the changed flags for the picker's parameter order
        BxWheelPickerKt.BXAddressWheelPicker_rA5ZdSY(modifier2, initialIndex2, texts.size(), count, itemSize2, selectorProperties2, orientation2, wheelCycleSize2, function12, (Nl) content, $composer, $dirty & 14 | 805306368 | ($dirty & 112) | (($dirty >> 3) & 7168) | (($dirty << 6) & 57344) | (458752 & $dirtyShifted) | (3670016 & $dirtyShifted) | ($dirtyShifted & 29360128) | (($changed1 << 24) & 234881024), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means the runtime needs no way to rerun this call, so nothing is
        // registered.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Captures the resolved values, not the raw arguments, for the restart lambda.
        final wl function13 = function12;
        final int wheelCycleSize3 = wheelCycleSize2;
        final boolean z = orientation2;
        final SelectorProperties selectorProperties3 = selectorProperties2;
        final long j2 = itemSize2;
        final int i = initialIndex2;
        final TextStyle textStyle4 = textStyle2;
        final long j3 = textColor2;
        // Recomposes the picker with the same arguments
        final class AddressRestartScope extends Os implements Kl {
            public AddressRestartScope() {
                super(2);
            }

            @Override
            public final Object invoke(Object restartComposer, Object changed) {
                Composer composer2 = (Composer) restartComposer;
                ((Number) changed).intValue();
                // Setting bit 0 forces the rerun to recompose instead of skipping; both flag words
                // pass through updateChangedFlags before reuse.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags($changed1);
                // The original $default is passed again, so defaulted parameters are resolved
                // afresh on each rerun, for example a changed theme text style.
                BXWheelTextPickerKt.BXWheelAddressTextPicker_B_s8Fak(modifier2, i, j2, texts, count, textStyle4, j3, selectorProperties3, z, wheelCycleSize3, function13, composer2, updateChangedFlags, updateChangedFlags1, $default);
                return kV.a;
            }
        }
        endRestartGroup.updateScope(new AddressRestartScope());
    }

    /**
     * Same flow as the address variant, with its own group key 1597206449, BXWheelPicker as the
     * target and WheelIndexMapper as the default mapper; WheelIndexMapper returns null for every
     * index.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void BXWheelTextPicker_B_s8Fak(Modifier modifier, int initialIndex, long itemSize, final List<String> texts, int count,
                                               TextStyle textStyle, long textColor, SelectorProperties selectorProperties, boolean orientation,
                                               int wheelCycleSize, wl<? super Integer, Integer> indexValueProvider, Composer composer,
                                               int $changed, int $changed1, int $default) {
        int $dirty;
        long textColor2;
        Tq.f(texts, "texts");
        Composer $composer = composer.startRestartGroup(1597206449);
        // Each set bit of $default selects the default value of the matching parameter
        final Modifier modifier2 = ($default & 1) != 0 ? Modifier.Companion : modifier;
        final int initialIndex2 = ($default & 2) != 0 ? 0 : initialIndex;
        final long itemSize2 = ($default & 4) != 0 ? DpKt.DpSize_YgX7TsA(androidx.compose.ui.unit.Dp.constructor_impl(128), androidx.compose.ui.unit.Dp.constructor_impl(128)) : itemSize;
        TextStyle textStyle2;
        if (($default & 32) != 0) {
            textStyle2 = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getTitleMedium();
            $dirty = $changed & -458753;
        } else {
            textStyle2 = textStyle;
            $dirty = $changed;
        }
        if (($default & 64) != 0) {
            textColor2 = $composer.consume(ContentColorKt.getLocalContentColor()).unbox_impl();
            $dirty &= -3670017;
        } else {
            textColor2 = textColor;
        }
        SelectorProperties selectorProperties2;
        if (($default & 128) != 0) {
            selectorProperties2 = WheelPickerDefaults.INSTANCE.selectorProperties_cf5BqRc(false, null, 0L, null, $composer, 24576, 15);
            $dirty &= -29360129;
        } else {
            selectorProperties2 = selectorProperties;
        }
        boolean orientation2 = ($default & 256) != 0 ? false : orientation;
        int wheelCycleSize2 = ($default & 512) != 0 ? 100 : wheelCycleSize;
        wl function12 = ($default & 1024) != 0 ? WheelIndexMapper.INSTANCE : indexValueProvider;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1597206449, $dirty, $changed1, "com.im.yxt.widget.dialog.bx.BXWheelTextPicker (BXWheelTextPicker.kt:33)");
        }
        final long j = textColor2;
        final TextStyle textStyle3 = textStyle2;
        // Renders one centered text row of the wheel
        final class WheelItemContent extends Os implements Nl {
            public WheelItemContent() {
                super(4);
            }

            @Override
            public final Object invoke(Object item, Object index, Object itemComposer, Object changed) {
                invoke((LazyItemScope) item, ((Number) index).intValue(), (Composer) itemComposer, ((Number) changed).intValue());
                return kV.a;
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void invoke(LazyItemScope lazyItemScope, int index, Composer iteratorComposer, int iteratorInt) {
                Tq.f(lazyItemScope, "$this$BXWheelPicker");
                if ((iteratorInt & 112) == 0) {
                    iteratorInt |= iteratorComposer.changed(index) ? 32 : 16;
                }
                if ((iteratorInt & 721) == 144 && iteratorComposer.getSkipping()) {
                    iteratorComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1163106074, iteratorInt, -1, "com.im.yxt.widget.dialog.bx.BXWheelTextPicker.<anonymous> (BXWheelTextPicker.kt:45)");
                }
                // texts is captured from the call, so a rerun with a new list feeds new rows
                // through the remembered lambda.
                String text = texts.get(index);
                int center = TextAlign.Companion.getCenter_e0LSkKk();
                TextKt.Text__4IGK_g(text, null, j, 0L, null, null, null, 0L, null, TextAlign.box_impl(center), 0L, 0, false, 1, 0, null, textStyle3, iteratorComposer, 0, 3072, 56826);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1163106074, true, new WheelItemContent(), $composer, 54);
        int $dirtyShifted = $dirty >> 6;
        // Regroups the changed flags for the picker's parameter order
        BxWheelPickerKt.BXWheelPicker_rA5ZdSY(modifier2, initialIndex2, texts.size(), count, itemSize2, selectorProperties2, orientation2, wheelCycleSize2, function12, (Nl) content, $composer, $dirty & 14 | 805306368 | ($dirty & 112) | (($dirty >> 3) & 7168) | (($dirty << 6) & 57344) | (458752 & $dirtyShifted) | (3670016 & $dirtyShifted) | ($dirtyShifted & 29360128) | (($changed1 << 24) & 234881024), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final wl function13 = function12;
        final int wheelCycleSize3 = wheelCycleSize2;
        final boolean z = orientation2;
        final SelectorProperties selectorProperties3 = selectorProperties2;
        final long j2 = itemSize2;
        final int i = initialIndex2;
        final TextStyle textStyle4 = textStyle2;
        final long j3 = textColor2;
        // Recomposes the picker with the same arguments
        final class WheelRestartScope extends Os implements Kl {
            public WheelRestartScope() {
                super(2);
            }

            @Override
            public final Object invoke(Object restartComposer, Object changed) {
                Composer composer2 = (Composer) restartComposer;
                ((Number) changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags($changed1);
                // Reruns this variant, not the address one, with the captured values and the
                // original $default.
                BXWheelTextPickerKt.BXWheelTextPicker_B_s8Fak(modifier2, i, j2, texts, count, textStyle4, j3, selectorProperties3, z, wheelCycleSize3, function13, composer2, updateChangedFlags, updateChangedFlags1, $default);
                return kV.a;
            }
        }
        endRestartGroup.updateScope(new WheelRestartScope());
    }
}
