/*
 * Draws the outlined field's container, its border and background, by passing captured enabled,
 * error, interaction source, colors, shape and border thickness to
 * OutlinedTextFieldDefaults.ContainerBox. OutlinedDecorationLambda builds one each time it runs
 * and passes it, wrapped by rememberComposableLambda, as the container argument of DecorationBox.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Its fields are final, so a new thickness, shape or state reaches the container only through a
 * new instance.
 */
public final class OutlinedContainerLambda extends Lambda implements Function2 {
    public final float $borderThickness;
    public final TextFieldColors $colors;
    public final boolean $enabled;
    public final MutableInteractionSource $interactionSource;
    public final boolean $isError;
    public final Shape $shape;

    /**
     * z is the enabled flag and z2 the error flag, in the same order as OutlinedDecorationLambda
     * passes them.
     */
    public OutlinedContainerLambda(boolean z, boolean z2, MutableInteractionSource mutableInteractionSource, TextFieldColors textFieldColors, Shape shape, float f) {
        super(2);
        this.$enabled = z;
        this.$isError = z2;
        this.$interactionSource = mutableInteractionSource;
        this.$colors = textFieldColors;
        this.$shape = shape;
        this.$borderThickness = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Generic bridge: it casts the composer, unboxes the flags and returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // Skips when the caller reports no change and the composer allows skipping, keeping the
        // previously drawn container.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1599432943, i, -1, "com.example.widget.KOutlinedTextField.<anonymous>.<anonymous>.<anonymous> (TextField.kt:94)");
        }
        // ContainerBox receives the same interaction source as the text field, so the border can
        // follow focus from that shared source.
        OutlinedTextFieldDefaults outlinedTextFieldDefaults = OutlinedTextFieldDefaults.INSTANCE;
        boolean z = this.$enabled;
        boolean z2 = this.$isError;
        MutableInteractionSource mutableInteractionSource = this.$interactionSource;
        TextFieldColors textFieldColors = this.$colors;
        // The same thickness is used for the focused and the unfocused border
        outlinedTextFieldDefaults.ContainerBox_nbWgWpA(z, z2, mutableInteractionSource, textFieldColors, this.$shape, this.$borderThickness, this.$borderThickness, composer, 12582912, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
