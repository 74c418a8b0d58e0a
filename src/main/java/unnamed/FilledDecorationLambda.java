/*
 * Draws the decoration around a filled text field's inner editing area by passing a fixed set of
 * captured values to TextFieldDefaults.DecorationBox. KTextFields.KTextField builds one each time
 * its field content runs, wraps it with rememberComposableLambda and hands it to BasicTextField as
 * the decoration box. BasicTextField then calls the three-argument invoke with its inner text
 * field, the composer and change flags. All fields are final, so new values reach the decoration
 * only through a new instance.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds every input the decoration needs apart from the inner text field, which arrives on each
 * call instead.
 */
public final class FilledDecorationLambda extends Lambda implements Function3 {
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
    public final String $value;
    public final boolean $singleLine;

    /**
     * Slot values map in this order: function2 to placeholder, function22 to label, then leading
     * icon, trailing icon, prefix, suffix and supporting text; the casts only narrow the wildcard
     * generic types and check nothing at run time.
     */
    public FilledDecorationLambda(String str, boolean z, boolean z2, VisualTransformation visualTransformation, MutableInteractionSource mutableInteractionSource, boolean z3, Function2<? super Composer, ? super Integer, Unit> function2, Function2<? super Composer, ? super Integer, Unit> function22, Function2<? super Composer, ? super Integer, Unit> function23, Function2<? super Composer, ? super Integer, Unit> function24, Function2<? super Composer, ? super Integer, Unit> function25, Function2<? super Composer, ? super Integer, Unit> function26, Function2<? super Composer, ? super Integer, Unit> function27, Shape shape, TextFieldColors textFieldColors, PaddingValues paddingValues) {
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
        this.$shape = shape;
        this.$colors = textFieldColors;
        this.$contentPadding = paddingValues;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Generic bridge: it casts the boxed arguments and unboxes the flags, so a caller passing
        // other types gets a ClassCastException here.
        invoke((Function2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    @Composable
    public final void invoke(Function2<? super Composer, ? super Integer, Unit> innerTextField, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // A zero slot means the caller did not know whether innerTextField changed, so it is
        // compared by instance against the last composition: 4 if it differs, 2 if it is the same.
        if ((i & 14) == 0) {
            i2 = (composer.changedInstance(innerTextField) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // With unchanged flags and a composer that allows skipping, the earlier output is kept and
        // DecorationBox is not called again.
        if ((i2 & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1872670484, i2, -1, "com.example.widget.KTextField.<anonymous>.<anonymous> (TextField.kt:167)");
        }
        // Label is passed before placeholder here, the reverse of the constructor order. The shift
        // moves innerTextField's slot from first position in this lambda to second position in
        // DecorationBox: for example a slot value of 4 becomes 32, and the 112 mask drops every
        // other bit.
        TextFieldDefaults.INSTANCE.DecorationBox(this.$value, innerTextField, this.$enabled, this.$singleLine, this.$visualTransformation, this.$interactionSource, this.$isError, this.$label, this.$placeholder, this.$leadingIcon, this.$trailingIcon, this.$prefix, this.$suffix, this.$supportingText, this.$shape, this.$colors, this.$contentPadding, null, composer, (i2 << 3) & 112, 100663296, 131072);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
