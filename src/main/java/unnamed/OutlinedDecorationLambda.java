/*
 * Draws the decoration of an outlined text field: KTextFields' outlined field builds one with its
 * resolved values and gives it to BasicTextField, which calls the three-argument invoke with the
 * inner text field. The decoration forwards label, placeholder, icons, prefix, suffix, supporting
 * text, colors and padding to OutlinedTextFieldDefaults.DecorationBox. Shape and border thickness
 * are not sent there directly; they go into an OutlinedContainerLambda built on each call and
 * passed as DecorationBox's container, together with the enabled, error, interaction source and
 * colors values.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds every input the decoration and its container need, apart from the inner text field, which
 * arrives on each call.
 */
public final class OutlinedDecorationLambda extends Lambda implements Function3 {
    public final Function2<Composer, Integer, Unit> $label;
    public final Function2<Composer, Integer, Unit> $leadingIcon;
    public final PaddingValues $contentPadding;
    public final Function2<Composer, Integer, Unit> $placeholder;
    public final Function2<Composer, Integer, Unit> $prefix;
    public final Shape $shape;
    public final Function2<Composer, Integer, Unit> $suffix;
    public final Function2<Composer, Integer, Unit> $supportingText;
    public final Function2<Composer, Integer, Unit> $trailingIcon;
    public final TextFieldColors $colors;
    public final boolean $enabled;
    public final MutableInteractionSource $interactionSource;
    public final boolean $isError;
    public final VisualTransformation $visualTransformation;
    /**
     * Used only by the container, for both the focused and the unfocused border.
     */
    public final float $borderThickness;
    public final String $value;
    public final boolean $singleLine;

    /**
     * Slot values map in this order: function2 to placeholder, function22 to label, then leading
     * icon, trailing icon, prefix, suffix and supporting text; colors and padding come before
     * shape here, unlike in FilledDecorationLambda.
     */
    public OutlinedDecorationLambda(String str, boolean z, boolean z2, VisualTransformation visualTransformation, MutableInteractionSource mutableInteractionSource, boolean z3, Function2<? super Composer, ? super Integer, Unit> function2, Function2<? super Composer, ? super Integer, Unit> function22, Function2<? super Composer, ? super Integer, Unit> function23, Function2<? super Composer, ? super Integer, Unit> function24, Function2<? super Composer, ? super Integer, Unit> function25, Function2<? super Composer, ? super Integer, Unit> function26, Function2<? super Composer, ? super Integer, Unit> function27, TextFieldColors textFieldColors, PaddingValues paddingValues, Shape shape, float f) {
        // The arity of three matches the Function3 contract: inner text field, composer and change
        // flags.
        super(3);
        this.$value = str;
        this.$enabled = z;
        this.$singleLine = z2;
        this.$visualTransformation = visualTransformation;
        this.$interactionSource = mutableInteractionSource;
        this.$isError = z3;
        this.$placeholder = (Function2<Composer, Integer, Unit>) function2;
        this.$label = (Function2<Composer, Integer, Unit>) function22;
        this.$leadingIcon = (Function2<Composer, Integer, Unit>) function23;
        this.$trailingIcon = (Function2<Composer, Integer, Unit>) function24;
        this.$prefix = (Function2<Composer, Integer, Unit>) function25;
        this.$suffix = (Function2<Composer, Integer, Unit>) function26;
        this.$supportingText = (Function2<Composer, Integer, Unit>) function27;
        this.$colors = textFieldColors;
        this.$contentPadding = paddingValues;
        this.$shape = shape;
        this.$borderThickness = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Generic bridge: a caller passing other types gets a ClassCastException here.
        invoke((Function2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    @Composable
    public final void invoke(Function2<? super Composer, ? super Integer, Unit> innerTextField, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // A zero slot means the caller did not know whether innerTextField changed, so it is
        // compared by instance: 4 if it differs, 2 if it is the same.
        if ((i & 14) == 0) {
            i2 = (composer.changedInstance(innerTextField) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Skips when the flags show nothing changed and the composer allows skipping, keeping the
        // earlier decoration.
        if ((i2 & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1718347324, i2, -1, "com.example.widget.KOutlinedTextField.<anonymous>.<anonymous> (TextField.kt:76)");
        }
        // The fields are copied into locals so the same values go to both DecorationBox and the
        // container lambda built in the same call.
        OutlinedTextFieldDefaults outlinedTextFieldDefaults = OutlinedTextFieldDefaults.INSTANCE;
        String str = this.$value;
        boolean z = this.$enabled;
        boolean z2 = this.$singleLine;
        VisualTransformation visualTransformation = this.$visualTransformation;
        MutableInteractionSource mutableInteractionSource = this.$interactionSource;
        boolean z3 = this.$isError;
        Function2<Composer, Integer, Unit> function2 = this.$placeholder;
        Function2<Composer, Integer, Unit> function22 = this.$label;
        Function2<Composer, Integer, Unit> function23 = this.$leadingIcon;
        Function2<Composer, Integer, Unit> function24 = this.$trailingIcon;
        Function2<Composer, Integer, Unit> function25 = this.$prefix;
        Function2<Composer, Integer, Unit> function26 = this.$suffix;
        Function2<Composer, Integer, Unit> function27 = this.$supportingText;
        TextFieldColors textFieldColors = this.$colors;
        PaddingValues paddingValues = this.$contentPadding;
        Shape shape = this.$shape;
        float f = this.$borderThickness;
        // Label goes before placeholder in this call. The container lambda is created on every run
        // and remembered under a fixed key, so rememberComposableLambda keeps one wrapper and
        // updates it with the current values. Shifting by 3 and masking with 112 moves
        // innerTextField's slot from first position here to second position in DecorationBox; for
        // example a slot value of 2 becomes 16.
        outlinedTextFieldDefaults.DecorationBox(str, innerTextField, z, z2, visualTransformation, mutableInteractionSource, z3, function22, function2, function23, function24, function25, function26, function27, textFieldColors, paddingValues, (Function2) ComposableLambdaKt.rememberComposableLambda(-1599432943, true, new OutlinedContainerLambda(z, z3, mutableInteractionSource, textFieldColors, shape, f), composer, 54), composer, (i2 << 3) & 112, 14155776, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
