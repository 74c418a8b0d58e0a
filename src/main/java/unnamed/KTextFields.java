/*
 * Provides two composable text fields, a filled one and an outlined one, each built on
 * BasicTextField with a Material 3 decoration box. Both follow the same path: record in three flag
 * words which arguments changed, skip when nothing changed, else resolve defaults for every
 * argument whose bit is set in $default, pick a text color, and compose the field under a provider
 * of text selection colors. The field content builds a FilledDecorationLambda or
 * OutlinedDecorationLambda for the decoration. A restart lambda registered at the end re-invokes
 * the same function with the resolved values when the runtime recomposes that scope.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds only static composables and keeps no state of its own.
 */
public final class KTextFields {

    /**
     * $default has one bit per parameter in declaration order, from 1 for value up to 0x800000 for
     * contentPadding; a set bit means the caller omitted that argument and the default chosen
     * below is used. The three $changed words carry three bits per argument from the caller, and
     * bit 0 of $changed is the force flag set on restart.
     */
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable][androidx.compose.ui.UiComposable][androidx.compose.ui.UiComposable][androidx.compose.ui.UiComposable][androidx.compose.ui.UiComposable][androidx.compose.ui.UiComposable][androidx.compose.ui.UiComposable]]")
    public static final void KTextField(String value, Function1<? super String, Unit> onValueChange, Modifier modifier,
            boolean enabled, boolean readOnly, TextStyle textStyle,
            Function2<? super Composer, ? super Integer, Unit> placeholder,
            Function2<? super Composer, ? super Integer, Unit> label,
            Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon,
            Function2<? super Composer, ? super Integer, Unit> prefix,
            Function2<? super Composer, ? super Integer, Unit> suffix,
            Function2<? super Composer, ? super Integer, Unit> supportingText, boolean isError,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors,
            PaddingValues contentPadding, Composer $composer, int $changed, int $changed1, int $changed2,
            int $default) {
        // Bit flags recording which arguments changed since the last composition
        int dirty = $changed;
        // Second flag word: prefix through minLines, ten arguments at three bits each.
        int dirty1 = $changed1;
        // Third flag word: interactionSource, shape, colors and contentPadding; it is finished as
        // dirty2 once colors is handled.
        int partialDirty2 = $changed2;
        // Only value and onValueChange are checked here, since every other reference argument may
        // be omitted and replaced by a default.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        // Every path below, the skip path included, reaches endRestartGroup, which closes this
        // group.
        Composer composer = $composer.startRestartGroup(-1831120862);
        // Each argument follows one pattern: if omitted, its slot gets 6; else if the caller left
        // its slot zero, composer.changed compares it with the last composition. For example,
        // value going from "a" to "b" makes changed return true, so the slot becomes 4; an equal
        // string gives 2.
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            // Lambda arguments are compared by instance with changedInstance, while values such as
            // modifier use changed.
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        int modifierMask = $default & 4;
        if (modifierMask != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int enabledMask = $default & 8;
        // Kept only for reuse when the contentPadding slot is marked unchanged.
        int flag1024 = 1024;
        if (enabledMask != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        int readOnlyMask = $default & 0x10;
        int flag8192 = 8192;
        if (readOnlyMask != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0xe000) == 0) {
            dirty |= composer.changed(readOnly) ? 16384 : 8192;
        }
        // textStyle gets no 6 branch because its default is read from LocalTextStyle during
        // composition and can differ between passes; an omitted textStyle takes the lower value
        // here, and its slot is cleared again once the default has been resolved.
        if (($changed & 0x70000) == 0) {
            dirty |= ($default & 0x20) == 0 && composer.changed(textStyle) ? 131072 : 65536;
        }
        int placeholderMask = $default & 0x40;
        if (placeholderMask != 0) {
            dirty |= 0x180000;
        } else if (($changed & 0x380000) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 1048576 : 524288;
        }
        int labelMask = $default & 0x80;
        if (labelMask != 0) {
            dirty |= 0xc00000;
        } else if (($changed & 0x1c00000) == 0) {
            dirty |= composer.changedInstance(label) ? 8388608 : 4194304;
        }
        int leadingIconMask = $default & 0x100;
        if (leadingIconMask != 0) {
            dirty |= 0x6000000;
        } else if (($changed & 0xe000000) == 0) {
            dirty |= composer.changedInstance(leadingIcon) ? 67108864 : 33554432;
        }
        int trailingIconMask = $default & 0x200;
        if (trailingIconMask != 0) {
            dirty |= 0x30000000;
        } else if (($changed & 0x70000000) == 0) {
            dirty |= composer.changedInstance(trailingIcon) ? 536870912 : 268435456;
        }
        int prefixMask = $default & 0x400;
        if (prefixMask != 0) {
            dirty1 = $changed1 | 6;
        } else if (($changed1 & 0xe) == 0) {
            dirty1 = $changed1 | (composer.changedInstance(prefix) ? 4 : 2);
        }
        int suffixMask = $default & 0x800;
        if (suffixMask != 0) {
            dirty1 |= 0x30;
        } else if (($changed1 & 0x70) == 0) {
            dirty1 |= composer.changedInstance(suffix) ? 32 : 16;
        }
        int supportingTextMask = $default & 0x1000;
        if (supportingTextMask != 0) {
            dirty1 |= 0x180;
        } else if (($changed1 & 0x380) == 0) {
            dirty1 |= composer.changedInstance(supportingText) ? 256 : 128;
        }
        int isErrorMask = $default & 0x2000;
        if (isErrorMask != 0) {
            dirty1 |= 0xc00;
        } else if (($changed1 & 0x1c00) == 0) {
            dirty1 |= composer.changed(isError) ? 2048 : 1024;
        }
        int visualTransformationMask = $default & 0x4000;
        if (visualTransformationMask != 0) {
            dirty1 |= 0x6000;
        } else if (($changed1 & 0xe000) == 0) {
            dirty1 |= composer.changed(visualTransformation) ? 16384 : flag8192;
        }
        int keyboardOptionsMask = $default & 0x8000;
        if (keyboardOptionsMask != 0) {
            dirty1 |= 0x30000;
        } else if (($changed1 & 0x70000) == 0) {
            dirty1 |= composer.changed(keyboardOptions) ? 131072 : 65536;
        }
        int keyboardActionsMask = $default & 0x10000;
        if (keyboardActionsMask != 0) {
            dirty1 |= 0x180000;
        } else if (($changed1 & 0x380000) == 0) {
            dirty1 |= composer.changed(keyboardActions) ? 1048576 : 524288;
        }
        int singleLineMask = $default & 0x20000;
        if (singleLineMask != 0) {
            dirty1 |= 0xc00000;
        } else if (($changed1 & 0x1c00000) == 0) {
            dirty1 |= composer.changed(singleLine) ? 8388608 : 4194304;
        }
        if (($changed1 & 0xe000000) == 0) {
            // maxLines is handled like textStyle because its default depends on the resolved
            // singleLine value.
            dirty1 |= ($default & 0x40000) == 0 && composer.changed(maxLines) ? 67108864 : 33554432;
        }
        int minLinesMask = $default & 0x80000;
        if (minLinesMask != 0) {
            dirty1 |= 0x30000000;
        } else if (($changed1 & 0x70000000) == 0) {
            dirty1 |= composer.changed(minLines) ? 536870912 : 268435456;
        }
        int interactionSourceMask = $default & 0x100000;
        if (interactionSourceMask != 0) {
            partialDirty2 = $changed2 | 6;
        } else if (($changed2 & 0xe) == 0) {
            partialDirty2 = $changed2 | (composer.changed(interactionSource) ? 4 : 2);
        }
        if (($changed2 & 0x70) == 0) {
            // shape's default comes from TextFieldDefaults through the composer, so an omitted
            // shape is not marked with 6 and its slot is cleared after resolution.
            partialDirty2 |= ($default & 0x200000) == 0 && composer.changed(shape) ? 32 : 16;
        }
        // colors follows the same rule as shape; its default is also read through the composer.
        int dirty2 = ($changed2 & 0x380) == 0
                ? partialDirty2 | (($default & 0x400000) == 0 && composer.changed(colors) ? 256 : 128)
                : partialDirty2;
        int contentPaddingMask = $default & 0x800000;
        if (contentPaddingMask != 0) {
            dirty2 |= 0xc00;
        } else if (($changed2 & 0x1c00) == 0) {
            dirty2 |= composer.changed(contentPadding) ? 2048 : flag1024;
        }
        // Resolved values; both branches below must assign every one of them, because the restart
        // lambda captures them after the branch.
        Modifier modifier1;
        TextStyle textStyle1;
        Function2 placeholder1;
        Function2 label1;
        Function2 trailingIcon1;
        Function2 prefix1;
        Function2 suffix1;
        Function2 supportingText1;
        VisualTransformation visualTransformation1;
        KeyboardOptions keyboardOptions1;
        KeyboardActions keyboardActions1;
        MutableInteractionSource interactionSource1;
        Shape shape1;
        TextFieldColors colors1;
        PaddingValues contentPadding1;
        Function2 leadingIcon1;
        // The body is skipped only when all three masked flag words match the expected patterns
        // and the composer reports that skipping is allowed.
        if ((dirty & 0x5b6db6db) == 306783378 && (0x5b6db6db & dirty1) == 306783378 && (dirty2 & 0x16db) == 1170
                && composer.getSkipping()) {
            // Previous output stays; the locals take the raw arguments so the restart lambda
            // re-sends exactly what came in.
            composer.skipToGroupEnd();
            modifier1 = modifier;
            textStyle1 = textStyle;
            placeholder1 = placeholder;
            label1 = label;
            trailingIcon1 = trailingIcon;
            prefix1 = prefix;
            suffix1 = suffix;
            supportingText1 = supportingText;
            visualTransformation1 = visualTransformation;
            keyboardOptions1 = keyboardOptions;
            keyboardActions1 = keyboardActions;
            interactionSource1 = interactionSource;
            shape1 = shape;
            colors1 = colors;
            contentPadding1 = contentPadding;
            leadingIcon1 = leadingIcon;
        } else {
            // startDefaults and endDefaults bracket default evaluation, so the runtime can report
            // through getDefaultsInvalid whether stored defaults can still be used.
            composer.startDefaults();
            // The force bit is set by the restart lambda, whose arguments already hold defaults
            // resolved on an earlier pass; while those defaults are still valid they are reused
            // instead of being computed again.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing these slots for defaulted textStyle, maxLines, shape and colors matches
                // what the computing branch does, so the later flag derivation treats both paths
                // alike.
                if (($default & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((0x40000 & $default) != 0) {
                    dirty1 &= 0xf1ffffff;
                }
                if ((0x200000 & $default) != 0) {
                    dirty2 &= ~0x70;
                }
                if (($default & 0x400000) != 0) {
                    dirty2 &= ~0x380;
                }
                modifier1 = modifier;
                textStyle1 = textStyle;
                placeholder1 = placeholder;
                label1 = label;
                leadingIcon1 = leadingIcon;
                trailingIcon1 = trailingIcon;
                prefix1 = prefix;
                suffix1 = suffix;
                supportingText1 = supportingText;
                visualTransformation1 = visualTransformation;
                keyboardOptions1 = keyboardOptions;
                keyboardActions1 = keyboardActions;
                interactionSource1 = interactionSource;
                shape1 = shape;
                colors1 = colors;
                contentPadding1 = contentPadding;
            } else {
                // Modifier.Companion is the empty modifier, so an omitted modifier adds nothing.
                modifier1 = modifierMask != 0 ? Modifier.Companion : modifier;
                if (enabledMask != 0) {
                    enabled = true;
                }
                if (readOnlyMask != 0) {
                    readOnly = false;
                }
                if (($default & 0x20) != 0) {
                    // consume reads the current LocalTextStyle, so the default follows whatever
                    // text style the surrounding composition provides.
                    textStyle1 = composer.consume(TextKt.getLocalTextStyle());
                    dirty &= ~0x70000;
                } else {
                    textStyle1 = textStyle;
                }
                // Starts as null and is overwritten only when supportingText was passed, so an
                // omitted supporting text stays null like the other omitted slot lambdas.
                supportingText1 = null;
                if (placeholderMask != 0) {
                    placeholder1 = null;
                } else {
                    placeholder1 = placeholder;
                }
                if (labelMask != 0) {
                    label1 = null;
                } else {
                    label1 = label;
                }
                if (leadingIconMask != 0) {
                    leadingIcon1 = null;
                } else {
                    leadingIcon1 = leadingIcon;
                }
                if (trailingIconMask != 0) {
                    trailingIcon1 = null;
                } else {
                    trailingIcon1 = trailingIcon;
                }
                if (prefixMask != 0) {
                    prefix1 = null;
                } else {
                    prefix1 = prefix;
                }
                if (suffixMask != 0) {
                    suffix1 = null;
                } else {
                    suffix1 = suffix;
                }
                if (supportingTextMask == 0) {
                    supportingText1 = supportingText;
                }
                if (isErrorMask != 0) {
                    isError = false;
                }
                if (visualTransformationMask != 0) {
                    visualTransformation1 = VisualTransformation.Companion.getNone();
                } else {
                    visualTransformation1 = visualTransformation;
                }
                if (keyboardOptionsMask != 0) {
                    keyboardOptions1 = KeyboardOptions.Companion.getDefault();
                } else {
                    keyboardOptions1 = keyboardOptions;
                }
                if (keyboardActionsMask != 0) {
                    keyboardActions1 = KeyboardActions.Companion.getDefault();
                } else {
                    keyboardActions1 = keyboardActions;
                }
                // The filled field is multi-line unless the caller asks otherwise.
                if (singleLineMask != 0) {
                    singleLine = false;
                }
                // This has to run after singleLine is resolved: with singleLine omitted it is
                // false and maxLines becomes Integer.MAX_VALUE, while an explicit singleLine of
                // true with maxLines omitted gives 1.
                if (($default & 0x40000) != 0) {
                    if (singleLine) {
                        maxLines = 1;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                    // Clears the maxLines slot, as is done for the other composition-dependent
                    // defaults.
                    dirty1 &= 0xf1ffffff;
                }
                if (minLinesMask != 0) {
                    minLines = 1;
                }
                // The replace group holds the remembered slot; the first pass finds the empty
                // sentinel, creates an interaction source and stores it, and later passes at this
                // call site get that same instance back, so focus and press state persist across
                // recompositions.
                if (interactionSourceMask != 0) {
                    composer.startReplaceGroup(775767901);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(remembered);
                    }
                    interactionSource1 = (MutableInteractionSource) remembered;
                    composer.endReplaceGroup();
                } else {
                    interactionSource1 = interactionSource;
                }
                if ((0x200000 & $default) != 0) {
                    // The flags value of 6 is passed on to the library call unchanged.
                    shape1 = TextFieldDefaults.INSTANCE.getShape(composer, 6);
                    dirty2 &= ~0x70;
                } else {
                    shape1 = shape;
                }
                if (($default & 0x400000) != 0) {
                    colors1 = TextFieldDefaults.INSTANCE.colors(composer, 6);
                    dirty2 &= ~0x380;
                } else {
                    colors1 = colors;
                }
                if (contentPaddingMask != 0) {
                    // Omitted padding becomes 8 dp on every side.
                    contentPadding1 = PaddingKt.PaddingValues_0680j_4(androidx.compose.ui.unit.Dp.constructor_impl(8));
                } else {
                    contentPadding1 = contentPadding;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a trace is active, and each start here is matched by
                // traceEventEnd after the field is composed.
                ComposerKt.traceEventStart(-1831120862, dirty, dirty1,
                        "com.example.widget.KTextField (TextField.kt:139)");
            }
            // Keeps the conditional state read for the text color in its own group, so whether it
            // runs can change between passes without misaligning the slots that follow. The flags
            // passed to getTextColorOfTextField move each slot to its position in that call:
            // enabled from dirty bits 0x1c00 shifted right 9 to 0xe, isError from dirty1 0x1c00
            // shifted right 6 to 0x70, interactionSource from dirty2 0xe shifted left 6 to 0x380,
            // and colors from dirty2 0x380 shifted left 3 to 0x1c00.
            composer.startReplaceGroup(775775611);
            long styleColor = textStyle1.getColor_0d7_KjU();
            // 16L is Color.Unspecified: fall back to the state-dependent text color
            long textColor = styleColor == 16L
                    ? ((Color) TextFieldStateColors.getTextColorOfTextField(enabled, isError, interactionSource1,
                    colors1, composer,
                    dirty >> 9 & 0xe | dirty1 >> 6 & 0x70 | dirty2 << 6 & 0x380 | dirty2 << 3 & 0x1c00).getValue())
                    .unbox_impl()
                    : styleColor;
            composer.endReplaceGroup();
            // The style merged in holds only textColor, so every other attribute comes from
            // textStyle1; when textStyle1 already had a color, textColor equals it and nothing
            // changes.
            TextStyle mergedTextStyle = textStyle1.merge(new TextStyle(textColor, 0L, null, null, null, null, null,
                    0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214,
                    null));
            // Everything composed inside the provider, including BasicTextField's selection
            // highlight and handles, sees colors1's selection colors.
            ProvidedValue<TextSelectionColors> selectionColors = TextSelectionColorsKt.getLocalTextSelectionColors()
                    .provides(colors1.getTextSelectionColors());
            // Java local classes may capture only effectively final locals, and several of these
            // values were reassigned while defaults were resolved, so each is copied once here.
            Modifier capturedModifier = modifier1;
            boolean capturedIsError = isError;
            TextFieldColors capturedColors = colors1;
            boolean capturedEnabled = enabled;
            boolean capturedReadOnly = readOnly;
            KeyboardOptions capturedKeyboardOptions = keyboardOptions1;
            KeyboardActions capturedKeyboardActions = keyboardActions1;
            boolean capturedSingleLine = singleLine;
            int capturedMaxLines = maxLines;
            int capturedMinLines = minLines;
            VisualTransformation capturedVisualTransformation = visualTransformation1;
            MutableInteractionSource capturedInteractionSource = interactionSource1;
            Function2 capturedPlaceholder = placeholder1;
            Function2 capturedLabel = label1;
            Function2 capturedLeadingIcon = leadingIcon1;
            Function2 capturedTrailingIcon = trailingIcon1;
            Function2 capturedPrefix = prefix1;
            Function2 capturedSuffix = suffix1;
            Function2 capturedSupportingText = supportingText1;
            Shape capturedShape = shape1;
            PaddingValues capturedContentPadding = contentPadding1;
            // Field content run inside the selection color provider: it sizes the field, builds
            // the cursor brush and decoration, and composes BasicTextField.
            final class FilledFieldContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer innerComposer, int changed) {
                    // Skips when the provider reports nothing changed for this lambda and the
                    // composer allows skipping.
                    if ((changed & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-123751198, changed, -1,
                                    "com.example.widget.KTextField.<anonymous> (TextField.kt:146)");
                        }
                        TextFieldDefaults defaults = TextFieldDefaults.INSTANCE;
                        // defaultMinSize applies these minimums only where the caller's modifier
                        // sets no constraint of its own, so an explicit size still wins.
                        float minWidth = defaults.getMinWidth_D9Ej5fM();
                        float minHeight = defaults.getMinHeight_D9Ej5fM();
                        Modifier minSizeModifier = SizeKt.defaultMinSize_VpY3zN4(capturedModifier, minWidth,
                                minHeight);
                        // The cursor color is read as state, so the cursor can switch between
                        // normal and error colors as capturedIsError changes.
                        long cursorColor = ((Color) TextFieldStateColors.getCursorColorOfTextField(capturedIsError,
                                capturedColors, innerComposer, 0).getValue()).unbox_impl();
                        SolidColor cursorBrush = new SolidColor(cursorColor, null);
                        // A new FilledDecorationLambda is built each time this content runs;
                        // rememberComposableLambda keeps a single remembered wrapper and updates
                        // it with the new instance.
                        ComposableLambda decorationBox = ComposableLambdaKt.rememberComposableLambda(-1872670484, true,
                                new FilledDecorationLambda(value, capturedEnabled, capturedSingleLine,
                                        capturedVisualTransformation, capturedInteractionSource, capturedIsError,
                                        capturedPlaceholder, capturedLabel, capturedLeadingIcon, capturedTrailingIcon,
                                        capturedPrefix, capturedSuffix, capturedSupportingText, capturedShape,
                                        capturedColors, capturedContentPadding),
                                innerComposer, 54);
                        // The field keeps no text of its own: edits go to onValueChange, and the
                        // caller must pass the new text back as value for it to appear.
                        BasicTextFieldKt.BasicTextField(value, onValueChange, minSizeModifier, capturedEnabled,
                                capturedReadOnly, mergedTextStyle, capturedKeyboardOptions, capturedKeyboardActions,
                                capturedSingleLine, capturedMaxLines, capturedMinLines, capturedVisualTransformation,
                                null, capturedInteractionSource, cursorBrush, (Function3) decorationBox, innerComposer,
                                0, 196608, 4096);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public FilledFieldContent() {
                    super(2);
                }
            }
            // The content lambda is remembered the same way as the decoration, and the provider
            // composes it with the selection colors in scope.
            CompositionLocalKt.CompositionLocalProvider(selectionColors,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-123751198, true,
                            new FilledFieldContent(), composer, 54),
                    composer, ProvidedValue.$stable | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means the runtime has nothing to restart, so no restart lambda is needed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier capturedModifier = modifier1;
            boolean capturedEnabled = enabled;
            boolean capturedReadOnly = readOnly;
            TextStyle capturedTextStyle = textStyle1;
            Function2 capturedPlaceholder = placeholder1;
            Function2 capturedLabel = label1;
            Function2 capturedLeadingIcon = leadingIcon1;
            Function2 capturedTrailingIcon = trailingIcon1;
            Function2 capturedPrefix = prefix1;
            Function2 capturedSuffix = suffix1;
            Function2 capturedSupportingText = supportingText1;
            boolean capturedIsError = isError;
            VisualTransformation capturedVisualTransformation = visualTransformation1;
            KeyboardOptions capturedKeyboardOptions = keyboardOptions1;
            KeyboardActions capturedKeyboardActions = keyboardActions1;
            boolean capturedSingleLine = singleLine;
            int capturedMaxLines = maxLines;
            int capturedMinLines = minLines;
            MutableInteractionSource capturedInteractionSource = interactionSource1;
            Shape capturedShape = shape1;
            TextFieldColors capturedColors = colors1;
            PaddingValues capturedContentPadding = contentPadding1;
            // Restart entry: re-calls KTextField with the values resolved on this pass and the
            // original $default.
            final class FilledFieldRestart extends Lambda implements Function2 {
                public FilledFieldRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer restartComposer = (Composer) p1;
                    ((Number) p2).intValue();
                    // Setting bit 0 makes the repeated call take the reuse branch, so the captured
                    // values, already defaulted, are not replaced by new defaults while the stored
                    // defaults remain valid.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags($changed1);
                    int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags($changed2);
                    KTextFields.KTextField(value, onValueChange, capturedModifier, capturedEnabled, capturedReadOnly,
                            capturedTextStyle, capturedPlaceholder, capturedLabel, capturedLeadingIcon,
                            capturedTrailingIcon, capturedPrefix, capturedSuffix, capturedSupportingText,
                            capturedIsError, capturedVisualTransformation, capturedKeyboardOptions,
                            capturedKeyboardActions, capturedSingleLine, capturedMaxLines, capturedMinLines,
                            capturedInteractionSource, capturedShape, capturedColors, capturedContentPadding,
                            restartComposer, changedFlags, changedFlags1, changedFlags2, $default);
                    return Unit.INSTANCE;
                }
            }
            // The runtime calls this lambda with a fresh composer when the scope needs
            // recomposing.
            scope.updateScope(new FilledFieldRestart());
        }
    }

    /**
     * Same flow as KTextField, but there is no readOnly parameter and there is an extra
     * borderThickness, so the $default bits shift: textStyle is 0x10, singleLine 0x10000, maxLines
     * 0x20000, shape 0x100000, colors 0x200000, contentPadding 0x400000 and borderThickness
     * 0x800000.
     */
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable][androidx.compose.ui.UiComposable][androidx.compose.ui.UiComposable][androidx.compose.ui.UiComposable][androidx.compose.ui.UiComposable][androidx.compose.ui.UiComposable][androidx.compose.ui.UiComposable]]")
    public static final void KOutlinedTextField_IZa158g(String value, Function1<? super String, Unit> onValueChange,
            Modifier modifier, boolean enabled, TextStyle textStyle,
            Function2<? super Composer, ? super Integer, Unit> placeholder,
            Function2<? super Composer, ? super Integer, Unit> label,
            Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon,
            Function2<? super Composer, ? super Integer, Unit> prefix,
            Function2<? super Composer, ? super Integer, Unit> suffix,
            Function2<? super Composer, ? super Integer, Unit> supportingText, boolean isError,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors,
            PaddingValues contentPadding, float borderThickness, Composer $composer, int $changed, int $changed1,
            int $changed2, int $default) {
        // Bit flags recording which arguments changed since the last composition
        int dirty = $changed;
        // Second flag word: suffix through interactionSource, ten arguments at three bits each.
        int dirty1 = $changed1;
        // Third flag word: shape, colors, contentPadding and borderThickness.
        int partialDirty2 = $changed2;
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        // Every path below, the skip path included, reaches endRestartGroup, which closes this
        // group.
        Composer composer = $composer.startRestartGroup(-864139570);
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        int modifierMask = $default & 4;
        if (modifierMask != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int enabledMask = $default & 8;
        int flag1024 = 1024;
        if (enabledMask != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        // textStyle's default is read from composition, so an omitted textStyle is never marked
        // with 6 and its slot is cleared once the default is resolved.
        if (($changed & 0xe000) == 0) {
            dirty |= ($default & 0x10) == 0 && composer.changed(textStyle) ? 16384 : 8192;
        }
        int placeholderMask = $default & 0x20;
        if (placeholderMask != 0) {
            dirty |= 0x30000;
        } else if (($changed & 0x70000) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 131072 : 65536;
        }
        int labelMask = $default & 0x40;
        if (labelMask != 0) {
            dirty |= 0x180000;
        } else if (($changed & 0x380000) == 0) {
            dirty |= composer.changedInstance(label) ? 1048576 : 524288;
        }
        int leadingIconMask = $default & 0x80;
        if (leadingIconMask != 0) {
            dirty |= 0xc00000;
        } else if (($changed & 0x1c00000) == 0) {
            dirty |= composer.changedInstance(leadingIcon) ? 8388608 : 4194304;
        }
        int trailingIconMask = $default & 0x100;
        if (trailingIconMask != 0) {
            dirty |= 0x6000000;
        } else if (($changed & 0xe000000) == 0) {
            dirty |= composer.changedInstance(trailingIcon) ? 67108864 : 33554432;
        }
        int prefixMask = $default & 0x200;
        if (prefixMask != 0) {
            dirty |= 0x30000000;
        } else if (($changed & 0x70000000) == 0) {
            dirty |= composer.changedInstance(prefix) ? 536870912 : 268435456;
        }
        int suffixMask = $default & 0x400;
        if (suffixMask != 0) {
            dirty1 = $changed1 | 6;
        } else if (($changed1 & 0xe) == 0) {
            dirty1 = $changed1 | (composer.changedInstance(suffix) ? 4 : 2);
        }
        int supportingTextMask = $default & 0x800;
        if (supportingTextMask != 0) {
            dirty1 |= 0x30;
        } else if (($changed1 & 0x70) == 0) {
            dirty1 |= composer.changedInstance(supportingText) ? 32 : 16;
        }
        int isErrorMask = $default & 0x1000;
        if (isErrorMask != 0) {
            dirty1 |= 0x180;
        } else if (($changed1 & 0x380) == 0) {
            dirty1 |= composer.changed(isError) ? 256 : 128;
        }
        int visualTransformationMask = $default & 0x2000;
        if (visualTransformationMask != 0) {
            dirty1 |= 0xc00;
        } else if (($changed1 & 0x1c00) == 0) {
            dirty1 |= composer.changed(visualTransformation) ? 2048 : 1024;
        }
        int keyboardOptionsMask = $default & 0x4000;
        if (keyboardOptionsMask != 0) {
            dirty1 |= 0x6000;
        } else if (($changed1 & 0xe000) == 0) {
            dirty1 |= composer.changed(keyboardOptions) ? 16384 : flag8192;
        }
        int keyboardActionsMask = $default & 0x8000;
        if (keyboardActionsMask != 0) {
            dirty1 |= 0x30000;
        } else if (($changed1 & 0x70000) == 0) {
            dirty1 |= composer.changed(keyboardActions) ? 131072 : 65536;
        }
        int singleLineMask = $default & 0x10000;
        if (singleLineMask != 0) {
            dirty1 |= 0x180000;
        } else if (($changed1 & 0x380000) == 0) {
            dirty1 |= composer.changed(singleLine) ? 1048576 : 524288;
        }
        // maxLines depends on the resolved singleLine, so it is treated like textStyle.
        if (($changed1 & 0x1c00000) == 0) {
            dirty1 |= ($default & 0x20000) == 0 && composer.changed(maxLines) ? 8388608 : 4194304;
        }
        int minLinesMask = $default & 0x40000;
        if (minLinesMask != 0) {
            dirty1 |= 0x6000000;
        } else if (($changed1 & 0xe000000) == 0) {
            dirty1 |= composer.changed(minLines) ? 67108864 : 33554432;
        }
        int interactionSourceMask = $default & 0x80000;
        if (interactionSourceMask != 0) {
            dirty1 |= 0x30000000;
        } else if (($changed1 & 0x70000000) == 0) {
            dirty1 |= composer.changed(interactionSource) ? 536870912 : 268435456;
        }
        // shape now sits in the first slot of the third word, and its default comes from
        // OutlinedTextFieldDefaults.
        if (($changed2 & 0xe) == 0) {
            partialDirty2 = $changed2 | (($default & 0x100000) == 0 && composer.changed(shape) ? 4 : 2);
        }
        // colors is marked the same way as shape, since its default is also read through the
        // composer.
        int dirty2 = ($changed2 & 0x70) == 0
                ? partialDirty2 | (($default & 0x200000) == 0 && composer.changed(colors) ? 32 : 16)
                : partialDirty2;
        int contentPaddingMask = $default & 0x400000;
        if (contentPaddingMask != 0) {
            dirty2 |= 0x180;
        } else if (($changed2 & 0x380) == 0) {
            dirty2 |= composer.changed(contentPadding) ? 256 : 128;
        }
        int borderThicknessMask = $default & 0x800000;
        if (borderThicknessMask != 0) {
            dirty2 |= 0xc00;
        } else if (($changed2 & 0x1c00) == 0) {
            // borderThickness is a float compared with changed; an omitted one takes the static
            // value.
            dirty2 |= composer.changed(borderThickness) ? 2048 : flag1024;
        }
        Modifier modifier1;
        TextStyle textStyle1;
        Function2 placeholder1;
        Function2 label1;
        Function2 leadingIcon1;
        Function2 prefix1;
        Function2 suffix1;
        Function2 supportingText1;
        VisualTransformation visualTransformation1;
        KeyboardOptions keyboardOptions1;
        KeyboardActions keyboardActions1;
        MutableInteractionSource interactionSource1;
        Shape shape1;
        TextFieldColors colors1;
        PaddingValues contentPadding1;
        Function2 trailingIcon1;
        // The body is skipped only when all three masked flag words match the expected patterns
        // and the composer reports that skipping is allowed.
        if ((dirty & 0x5b6db6db) == 306783378 && (0x5b6db6db & dirty1) == 306783378 && (dirty2 & 0x16db) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier1 = modifier;
            textStyle1 = textStyle;
            placeholder1 = placeholder;
            label1 = label;
            leadingIcon1 = leadingIcon;
            prefix1 = prefix;
            suffix1 = suffix;
            supportingText1 = supportingText;
            visualTransformation1 = visualTransformation;
            keyboardOptions1 = keyboardOptions;
            keyboardActions1 = keyboardActions;
            interactionSource1 = interactionSource;
            shape1 = shape;
            colors1 = colors;
            contentPadding1 = contentPadding;
            trailingIcon1 = trailingIcon;
        } else {
            composer.startDefaults();
            // The force bit comes from the restart lambda; while stored defaults are still valid,
            // the values it passes in are used as they are.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if (($default & 0x20000) != 0) {
                    dirty1 &= 0xfe3fffff;
                }
                if (($default & 0x100000) != 0) {
                    dirty2 &= ~0xe;
                }
                if ((0x200000 & $default) != 0) {
                    dirty2 &= ~0x70;
                }
                modifier1 = modifier;
                textStyle1 = textStyle;
                placeholder1 = placeholder;
                label1 = label;
                leadingIcon1 = leadingIcon;
                trailingIcon1 = trailingIcon;
                prefix1 = prefix;
                suffix1 = suffix;
                supportingText1 = supportingText;
                visualTransformation1 = visualTransformation;
                keyboardOptions1 = keyboardOptions;
                keyboardActions1 = keyboardActions;
                interactionSource1 = interactionSource;
                shape1 = shape;
                colors1 = colors;
                contentPadding1 = contentPadding;
            } else {
                // Modifier.Companion is the empty modifier, so an omitted modifier adds nothing.
                modifier1 = modifierMask != 0 ? Modifier.Companion : modifier;
                if (enabledMask != 0) {
                    enabled = true;
                }
                if (($default & 0x10) != 0) {
                    textStyle1 = composer.consume(TextKt.getLocalTextStyle());
                    dirty &= ~0xe000;
                } else {
                    textStyle1 = textStyle;
                }
                supportingText1 = null;
                if (placeholderMask != 0) {
                    placeholder1 = null;
                } else {
                    placeholder1 = placeholder;
                }
                if (labelMask != 0) {
                    label1 = null;
                } else {
                    label1 = label;
                }
                if (leadingIconMask != 0) {
                    leadingIcon1 = null;
                } else {
                    leadingIcon1 = leadingIcon;
                }
                if (trailingIconMask != 0) {
                    trailingIcon1 = null;
                } else {
                    trailingIcon1 = trailingIcon;
                }
                if (prefixMask != 0) {
                    prefix1 = null;
                } else {
                    prefix1 = prefix;
                }
                if (suffixMask != 0) {
                    suffix1 = null;
                } else {
                    suffix1 = suffix;
                }
                if (supportingTextMask == 0) {
                    supportingText1 = supportingText;
                }
                if (isErrorMask != 0) {
                    isError = false;
                }
                if (visualTransformationMask != 0) {
                    visualTransformation1 = VisualTransformation.Companion.getNone();
                } else {
                    visualTransformation1 = visualTransformation;
                }
                if (keyboardOptionsMask != 0) {
                    keyboardOptions1 = KeyboardOptions.Companion.getDefault();
                } else {
                    keyboardOptions1 = keyboardOptions;
                }
                if (keyboardActionsMask != 0) {
                    keyboardActions1 = KeyboardActions.Companion.getDefault();
                } else {
                    keyboardActions1 = keyboardActions;
                }
                // Unlike the filled field, an omitted singleLine is true here, so omitting both
                // singleLine and maxLines gives maxLines of 1.
                if (singleLineMask != 0) {
                    singleLine = true;
                }
                // Runs after singleLine is resolved; an explicit singleLine of false with maxLines
                // omitted gives Integer.MAX_VALUE.
                if (($default & 0x20000) != 0) {
                    if (singleLine) {
                        maxLines = 1;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                    dirty1 &= 0xfe3fffff;
                }
                if (minLinesMask != 0) {
                    minLines = 1;
                }
                // Remembered under its own replace group key, so the outlined field keeps one
                // interaction source per call site across recompositions.
                if (interactionSourceMask != 0) {
                    composer.startReplaceGroup(1097190843);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(remembered);
                    }
                    interactionSource1 = (MutableInteractionSource) remembered;
                    composer.endReplaceGroup();
                } else {
                    interactionSource1 = interactionSource;
                }
                // Shape and colors defaults come from OutlinedTextFieldDefaults rather than
                // TextFieldDefaults.
                if (($default & 0x100000) != 0) {
                    shape1 = OutlinedTextFieldDefaults.INSTANCE.getShape(composer, 6);
                    dirty2 &= ~0xe;
                } else {
                    shape1 = shape;
                }
                if (($default & 0x200000) != 0) {
                    colors1 = OutlinedTextFieldDefaults.INSTANCE.colors(composer, 6);
                    dirty2 &= ~0x70;
                } else {
                    colors1 = colors;
                }
                // Omitted padding becomes 12 dp on every side, wider than the filled field's 8 dp.
                contentPadding1 = contentPaddingMask != 0
                        ? PaddingKt.PaddingValues_0680j_4(androidx.compose.ui.unit.Dp.constructor_impl(12))
                        : contentPadding;
                // Omitted thickness becomes 1 dp, which the container uses for both focused and
                // unfocused borders.
                if (borderThicknessMask != 0) {
                    borderThickness = androidx.compose.ui.unit.Dp.constructor_impl(1);
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-864139570, dirty, dirty1,
                        "com.example.widget.KOutlinedTextField (TextField.kt:56)");
            }
            // Slot remapping for getTextColorOfTextField here: enabled from dirty 0x1c00 shifted
            // right 9 to 0xe, isError from dirty1 0x380 shifted right 3 to 0x70, interactionSource
            // from dirty1 0x70000000 shifted right 21 to 0x380, and colors from dirty2 0x70
            // shifted left 6 to 0x1c00.
            composer.startReplaceGroup(1097199993);
            long styleColor = textStyle1.getColor_0d7_KjU();
            // 16L is Color.Unspecified: fall back to the state-dependent text color
            long textColor = styleColor == 16L
                    ? ((Color) TextFieldStateColors.getTextColorOfTextField(enabled, isError, interactionSource1,
                    colors1, composer,
                    dirty >> 9 & 0xe | dirty1 >> 3 & 0x70 | dirty1 >> 21 & 0x380 | dirty2 << 6 & 0x1c00).getValue())
                    .unbox_impl()
                    : styleColor;
            composer.endReplaceGroup();
            // The style merged in holds only textColor, so every other attribute still comes from
            // textStyle1.
            TextStyle mergedTextStyle = textStyle1.merge(new TextStyle(textColor, 0L, null, null, null, null, null,
                    0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214,
                    null));
            // Everything composed inside the provider sees colors1's selection colors.
            ProvidedValue<TextSelectionColors> selectionColors = TextSelectionColorsKt.getLocalTextSelectionColors()
                    .provides(colors1.getTextSelectionColors());
            // Copies for capture by the local classes, because several of these values were
            // reassigned while defaults were resolved.
            boolean capturedIsError = isError;
            TextFieldColors capturedColors = colors1;
            Modifier capturedModifier = modifier1;
            KeyboardOptions capturedKeyboardOptions = keyboardOptions1;
            KeyboardActions capturedKeyboardActions = keyboardActions1;
            boolean capturedSingleLine = singleLine;
            int capturedMaxLines = maxLines;
            int capturedMinLines = minLines;
            VisualTransformation capturedVisualTransformation = visualTransformation1;
            boolean capturedEnabled = enabled;
            MutableInteractionSource capturedInteractionSource = interactionSource1;
            Function2 capturedPlaceholder = placeholder1;
            Function2 capturedLabel = label1;
            Function2 capturedLeadingIcon = leadingIcon1;
            Function2 capturedTrailingIcon = trailingIcon1;
            Function2 capturedPrefix = prefix1;
            Function2 capturedSuffix = suffix1;
            Function2 capturedSupportingText = supportingText1;
            PaddingValues capturedContentPadding = contentPadding1;
            Shape capturedShape = shape1;
            float capturedBorderThickness = borderThickness;
            // Field content run inside the provider; unlike the filled version it applies no
            // default minimum size and passes the caller's modifier unchanged.
            final class OutlinedFieldContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer innerComposer, int changed) {
                    if ((changed & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1912165874, changed, -1,
                                    "com.example.widget.KOutlinedTextField.<anonymous> (TextField.kt:63)");
                        }
                        // The cursor color is read as state, so it switches with capturedIsError.
                        long cursorColor = ((Color) TextFieldStateColors.getCursorColorOfTextField(capturedIsError,
                                capturedColors, innerComposer, 0).getValue()).unbox_impl();
                        SolidColor cursorBrush = new SolidColor(cursorColor, null);
                        // The decoration also carries shape and border thickness, which
                        // OutlinedDecorationLambda hands on to its container.
                        ComposableLambda decorationBox = ComposableLambdaKt.rememberComposableLambda(-1718347324, true,
                                new OutlinedDecorationLambda(value, capturedEnabled, capturedSingleLine,
                                        capturedVisualTransformation, capturedInteractionSource, capturedIsError,
                                        capturedPlaceholder, capturedLabel, capturedLeadingIcon, capturedTrailingIcon,
                                        capturedPrefix, capturedSuffix, capturedSupportingText, capturedColors,
                                        capturedContentPadding, capturedShape, capturedBorderThickness),
                                innerComposer, 54);
                        // Always passes false for readOnly, because this function has no readOnly
                        // parameter.
                        BasicTextFieldKt.BasicTextField(value, onValueChange, capturedModifier, capturedEnabled, false,
                                mergedTextStyle, capturedKeyboardOptions, capturedKeyboardActions, capturedSingleLine,
                                capturedMaxLines, capturedMinLines, capturedVisualTransformation, null,
                                capturedInteractionSource, cursorBrush, (Function3) decorationBox, innerComposer, 0,
                                196608, 4112);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public OutlinedFieldContent() {
                    super(2);
                }
            }
            // The content lambda is remembered under its own key and composed with the selection
            // colors in scope.
            CompositionLocalKt.CompositionLocalProvider(selectionColors,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1912165874, true,
                            new OutlinedFieldContent(), composer, 54),
                    composer, ProvidedValue.$stable | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means the runtime has nothing to restart, so no restart lambda is needed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier capturedModifier = modifier1;
            boolean capturedEnabled = enabled;
            TextStyle capturedTextStyle = textStyle1;
            Function2 capturedPlaceholder = placeholder1;
            Function2 capturedLabel = label1;
            Function2 capturedLeadingIcon = leadingIcon1;
            Function2 capturedTrailingIcon = trailingIcon1;
            Function2 capturedPrefix = prefix1;
            Function2 capturedSuffix = suffix1;
            Function2 capturedSupportingText = supportingText1;
            boolean capturedIsError = isError;
            VisualTransformation capturedVisualTransformation = visualTransformation1;
            KeyboardOptions capturedKeyboardOptions = keyboardOptions1;
            KeyboardActions capturedKeyboardActions = keyboardActions1;
            boolean capturedSingleLine = singleLine;
            int capturedMaxLines = maxLines;
            int capturedMinLines = minLines;
            MutableInteractionSource capturedInteractionSource = interactionSource1;
            Shape capturedShape = shape1;
            TextFieldColors capturedColors = colors1;
            PaddingValues capturedContentPadding = contentPadding1;
            float capturedBorderThickness = borderThickness;
            // Restart entry: re-calls the outlined field with the resolved values, borderThickness
            // included, and the original $default.
            final class OutlinedFieldRestart extends Lambda implements Function2 {
                public OutlinedFieldRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer restartComposer = (Composer) p1;
                    ((Number) p2).intValue();
                    // Bit 0 sends the repeated call into the reuse branch, so the captured,
                    // already defaulted values are kept.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags($changed1);
                    int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags($changed2);
                    KTextFields.KOutlinedTextField_IZa158g(value, onValueChange, capturedModifier, capturedEnabled,
                            capturedTextStyle, capturedPlaceholder, capturedLabel, capturedLeadingIcon,
                            capturedTrailingIcon, capturedPrefix, capturedSuffix, capturedSupportingText,
                            capturedIsError, capturedVisualTransformation, capturedKeyboardOptions,
                            capturedKeyboardActions, capturedSingleLine, capturedMaxLines, capturedMinLines,
                            capturedInteractionSource, capturedShape, capturedColors, capturedContentPadding,
                            capturedBorderThickness, restartComposer, changedFlags, changedFlags1, changedFlags2,
                            $default);
                    return Unit.INSTANCE;
                }
            }
            // The runtime calls this lambda with a fresh composer when the scope needs
            // recomposing.
            scope.updateScope(new OutlinedFieldRestart());
        }
    }
}
