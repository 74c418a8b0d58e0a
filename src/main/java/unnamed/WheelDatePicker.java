/*
 * Compose entry point for a wheel date picker. It records which of its fourteen parameters changed
 * or were omitted, fills the omitted ones with defaults, wraps the date callback and hands
 * everything to DefaultWheelDatePicker. dirty and dirty1 pack three bits per parameter; these bits
 * decide whether the whole body can be skipped and are translated into the callee's own flag
 * layout. Each run registers a restart lambda that calls the function again with the values it
 * resolved. ShowPrePreview renders WheelDatePickerPreviews.content inside MaterialTheme.
 */
package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.tooling.preview.Preview;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import java.time.LocalDate;

public final class WheelDatePicker {
    /**
     * The last three int parameters are Compose plumbing: changedFlags covers the first ten
     * parameters, changedFlags1 the last four, and defaultFlags has bit 1<<i set when parameter i
     * was omitted, such as 8 for startDate and 8192 for onSnappedDate.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void BXWheelDatePicker_HMsxpoE(Modifier modifier, boolean flag, int count, LocalDate startDate, LocalDate minDate, LocalDate maxDate, YearRange yearRange, long size, int rowCount, TextStyle textStyle, long textColor, Language language, SelectorProperties selectorProperties, Function1<? super LocalDate, Unit> onSnappedDate, Composer composer, int changedFlags, int changedFlags1, int defaultFlags) {
        Modifier resolvedModifier;
        LocalDate resolvedStartDate;
        LocalDate resolvedMinDate;
        LocalDate resolvedMaxDate;
        TextStyle resolvedTextStyle;
        SelectorProperties resolvedSelectorProperties;
        Function1<? super LocalDate, Unit> resolvedOnSnappedDate;
        YearRange resolvedYearRange;
        Language resolvedLanguage;
        // Each parameter owns three bits starting at bit 1: in dirty, modifier uses mask 14, flag
        // 112, count 896 and so on up to textStyle at 1879048192; in dirty1, textColor uses 14 up
        // to onSnappedDate at 7168. Bit 0 is the force bit.
        int dirty = changedFlags;
        int dirty1 = changedFlags1;
        Composer startRestartGroup = composer.startRestartGroup(1494875603);
        // For a slot the caller left at 0, this code writes 2 when the value is unchanged, 4 when
        // it changed, or 6 when it was defaulted; flag's slot is shifted by 3, so it gets 16, 32
        // or 48.
        if ((defaultFlags & 1) != 0) {
            dirty |= 6;
        } else if ((changedFlags & 14) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 4 : 2;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 112) == 0) {
            dirty |= startRestartGroup.changed(flag) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changedFlags & 896) == 0) {
            dirty |= startRestartGroup.changed(count) ? 256 : 128;
        }
        // startDate, minDate, maxDate and yearRange are never compared. A defaulted one is marked
        // unchanged (1024, 8192, 65536, 524288), and a passed one keeps whatever the caller wrote.
        if ((defaultFlags & 8) != 0) {
            dirty |= 1024;
        }
        if ((defaultFlags & 16) != 0) {
            dirty |= 8192;
        }
        if ((defaultFlags & 32) != 0) {
            dirty |= 65536;
        }
        if ((defaultFlags & 64) != 0) {
            dirty |= 524288;
        }
        if ((defaultFlags & 128) != 0) {
            dirty |= 12582912;
        } else if ((changedFlags & 29360128) == 0) {
            dirty |= startRestartGroup.changed(size) ? 8388608 : 4194304;
        }
        if ((defaultFlags & 256) != 0) {
            dirty |= 100663296;
        } else if ((changedFlags & 234881024) == 0) {
            dirty |= startRestartGroup.changed(rowCount) ? 67108864 : 33554432;
        }
        // textStyle, textColor and selectorProperties get their defaults from the composition. A
        // defaulted one is marked unchanged without calling changed(), and its slot is wiped again
        // once the default is filled in.
        if ((changedFlags & 1879048192) == 0) {
            dirty |= ((defaultFlags & 512) == 0 && startRestartGroup.changed(textStyle)) ? 536870912 : 268435456;
        }
        if ((changedFlags1 & 14) == 0) {
            dirty1 |= ((defaultFlags & 1024) == 0 && startRestartGroup.changed(textColor)) ? 4 : 2;
        }
        if ((defaultFlags & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changedFlags1 & 112) == 0) {
            dirty1 |= startRestartGroup.changed(language) ? 32 : 16;
        }
        if ((changedFlags1 & 896) == 0) {
            dirty1 |= ((defaultFlags & 4096) == 0 && startRestartGroup.changed(selectorProperties)) ? 256 : 128;
        }
        if ((defaultFlags & 8192) != 0) {
            dirty1 |= 3072;
        } else if ((changedFlags1 & 7168) == 0) {
            // changedInstance compares the lambda by identity, so a fresh lambda object counts as
            // changed even when it has the same code.
            dirty1 |= startRestartGroup.changedInstance(onSnappedDate) ? 2048 : 1024;
        }
        // Skipping needs all four date and range parameters defaulted (120 = 8|16|32|64), bit 0
        // clear, and every slot reading 2 or 6. The masks test each slot's 2 and 8 bits, so a slot
        // at 4 (changed) or 0 (unknown) forces the body to run.
        if ((defaultFlags & 120) == 120 && (1533916891 & dirty) == 306783378 && (dirty1 & 5851) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedStartDate = startDate;
            resolvedMinDate = minDate;
            resolvedMaxDate = maxDate;
            resolvedTextStyle = textStyle;
            resolvedSelectorProperties = selectorProperties;
            resolvedOnSnappedDate = onSnappedDate;
            resolvedYearRange = yearRange;
            resolvedLanguage = language;
        } else {
            startRestartGroup.startDefaults();
            // Bit 0 is set by the restart lambda below, which passes back the values resolved
            // earlier. While the defaults stay valid those values are kept, so a defaulted
            // startDate stays the first composition's day instead of calling LocalDate.now()
            // again.
            if ((changedFlags & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaultFlags & 8) != 0) {
                    // Each mask is a slot's complement, such as -7169 = ~7168 for startDate, so
                    // these computed defaults read 0 (unknown) rather than unchanged.
                    dirty &= -7169;
                }
                if ((defaultFlags & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaultFlags & 32) != 0) {
                    dirty &= -458753;
                }
                if ((defaultFlags & 64) != 0) {
                    dirty &= -3670017;
                }
                if ((defaultFlags & 512) != 0) {
                    dirty &= -1879048193;
                }
                if ((defaultFlags & 1024) != 0) {
                    dirty1 &= -15;
                }
                if ((defaultFlags & 4096) != 0) {
                    dirty1 &= -897;
                }
                resolvedStartDate = startDate;
                resolvedMinDate = minDate;
                resolvedMaxDate = maxDate;
                resolvedYearRange = yearRange;
                resolvedTextStyle = textStyle;
                resolvedLanguage = language;
                resolvedSelectorProperties = selectorProperties;
                resolvedOnSnappedDate = onSnappedDate;
                resolvedModifier = modifier;
            } else {
                // This branch runs on the first run or when defaults are invalid: each omitted
                // parameter gets its default value; defaultFlags bit 4, for instance, sets count
                // to 100.
                if ((defaultFlags & 1) != 0) {
                    resolvedModifier = Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                if ((defaultFlags & 2) != 0) {
                    flag = false;
                }
                if ((defaultFlags & 4) != 0) {
                    count = 100;
                }
                if ((defaultFlags & 8) != 0) {
                    resolvedStartDate = LocalDate.now();
                    dirty &= -7169;
                } else {
                    resolvedStartDate = startDate;
                }
                if ((defaultFlags & 16) != 0) {
                    resolvedMinDate = LocalDate.MIN;
                    dirty &= -57345;
                } else {
                    resolvedMinDate = minDate;
                }
                if ((defaultFlags & 32) != 0) {
                    resolvedMaxDate = LocalDate.MAX;
                    dirty &= -458753;
                } else {
                    resolvedMaxDate = maxDate;
                }
                if ((defaultFlags & 64) != 0) {
                    resolvedYearRange = new YearRange(1922, 2122);
                    dirty &= -3670017;
                } else {
                    resolvedYearRange = yearRange;
                }
                if ((defaultFlags & 128) != 0) {
                    // Packs 256 dp by 138 dp into the long that size carries.
                    size = DpKt.DpSize_YgX7TsA(Dp.constructor_impl(256), Dp.constructor_impl(138));
                }
                if ((defaultFlags & 256) != 0) {
                    rowCount = 3;
                }
                if ((defaultFlags & 512) != 0) {
                    resolvedTextStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getTitleMedium();
                    dirty &= -1879048193;
                } else {
                    resolvedTextStyle = textStyle;
                }
                if ((defaultFlags & 1024) != 0) {
                    // Reads the current LocalContentColor and unboxes it to the raw long that
                    // textColor uses.
                    textColor = startRestartGroup.consume(ContentColorKt.getLocalContentColor()).unbox_impl();
                    dirty1 &= -15;
                }
                if ((defaultFlags & 2048) != 0) {
                    resolvedLanguage = Language.zh_CN;
                } else {
                    resolvedLanguage = language;
                }
                if ((defaultFlags & 4096) != 0) {
                    resolvedSelectorProperties = SelectorStyles.instance.selectorProperties_cf5BqRc(false, null, 0L, null, startRestartGroup, 24576, 15);
                    dirty1 &= -897;
                } else {
                    resolvedSelectorProperties = selectorProperties;
                }
                if ((defaultFlags & 8192) != 0) {
                    resolvedOnSnappedDate = NoOpDateCallback.NO_OP;
                } else {
                    resolvedOnSnappedDate = onSnappedDate;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1494875603, dirty, dirty1, "com.im.yxt.widget.dialog.bx.BXWheelDatePicker (BXWheelDatePicker.kt:36)");
            }
            startRestartGroup.startReplaceGroup(152387666);
            // The callback slot reads 2048 only when changedInstance reported a new lambda. In
            // that case, or on the first run when nothing is stored yet, the wrapper is rebuilt;
            // otherwise the remembered one is reused, so the callee keeps seeing the same
            // instance.
            boolean callbackChanged = (dirty1 & 7168) == 2048;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (callbackChanged || rememberedValue == Composer.Companion.getEmpty()) {
                final Function1<? super LocalDate, Unit> callback = resolvedOnSnappedDate;
                // Adapts the callee's SnappedDate callback: it forwards only the date to
                // onSnappedDate and returns snappedDate.value.
                rememberedValue = new Function1<SnappedDate, Object>() {
                    @Override
                    public final Object invoke(SnappedDate snappedDate) {
                        callback.invoke(snappedDate.date);
                        return snappedDate.value;
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 onValueChanged = (Function1) rememberedValue;
            startRestartGroup.endReplaceGroup();
            // The flags are rebuilt for the callee's layout. The modifier, flag, count, size,
            // rowCount and textStyle slots are copied, and the four date and range slots get only
            // their top bit from 2396160 (4096|32768|262144|2097152). The callee takes
            // selectorProperties before language, so their dirty1 slots swap: (dirty1 >> 3) & 112
            // moves one down and (dirty1 << 3) & 896 moves the other up. onValueChanged's slot
            // stays 0.
            DefaultWheelDatePicker.BXDefaultWheelDatePicker_HMsxpoE(resolvedModifier, flag, count, resolvedStartDate, resolvedMinDate, resolvedMaxDate, resolvedYearRange, size, rowCount, resolvedTextStyle, textColor, resolvedSelectorProperties, resolvedLanguage, onValueChanged, startRestartGroup, (dirty & 14) | 2396160 | (dirty & 112) | (dirty & 896) | (dirty & 29360128) | (dirty & 234881024) | (dirty & 1879048192), (dirty1 & 14) | ((dirty1 >> 3) & 112) | ((dirty1 << 3) & 896), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope lets this call be restarted on its own. The lambda calls the function
        // again with the resolved values, changedFlags with bit 0 set, and the same defaultFlags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final boolean flagValue = flag;
            final int countValue = count;
            final long sizeValue = size;
            final int rowCountValue = rowCount;
            final long textColorValue = textColor;
            final Modifier modifierValue = resolvedModifier;
            final LocalDate startDateValue = resolvedStartDate;
            final LocalDate minDateValue = resolvedMinDate;
            final LocalDate maxDateValue = resolvedMaxDate;
            final YearRange yearRangeValue = resolvedYearRange;
            final TextStyle textStyleValue = resolvedTextStyle;
            final Language languageValue = resolvedLanguage;
            final SelectorProperties selectorPropertiesValue = resolvedSelectorProperties;
            final Function1<? super LocalDate, Unit> onSnappedDateValue = resolvedOnSnappedDate;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(Composer composer2, Integer num) {
                    ((Number) num).intValue();
                    WheelDatePicker.BXWheelDatePicker_HMsxpoE(modifierValue, flagValue, countValue, startDateValue, minDateValue, maxDateValue, yearRangeValue, sizeValue, rowCountValue, textStyleValue, textColorValue, languageValue, selectorPropertiesValue, onSnappedDateValue, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags1), defaultFlags);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Preview entry with no inputs of its own. It skips when changedFlags is 0 and the composer is
     * skipping; otherwise it renders WheelDatePickerPreviews.content inside MaterialTheme. It then
     * registers itself for restart with bit 0 set.
     */
    @Preview(showBackground = true)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ShowPrePreview(Composer composer, int changedFlags) {
        Composer startRestartGroup = composer.startRestartGroup(1793499845);
        if (changedFlags == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1793499845, changedFlags, -1, "com.im.yxt.widget.dialog.bx.ShowPrePreview (BXWheelDatePicker.kt:60)");
            }
            MaterialThemeKt.MaterialTheme(null, null, null, (Function2) WheelDatePickerPreviews.content, startRestartGroup, 3072, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(Composer composer2, Integer num) {
                    ((Number) num).intValue();
                    WheelDatePicker.ShowPrePreview(composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
