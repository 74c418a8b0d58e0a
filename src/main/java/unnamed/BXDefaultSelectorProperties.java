/*
 * Holds an enabled flag, a shape, a packed color and a border stroke, all fixed at construction,
 * and exposes each one to Compose as a State. All four methods follow the same steps: open a
 * replace group with a fixed key, emit trace events only while a trace is running, wrap the stored
 * value with rememberUpdatedState, then close the group. Because the fields are final, each State
 * keeps returning the value given to the constructor across recompositions.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Immutable;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

@Immutable
public final class BXDefaultSelectorProperties implements SelectorProperties {
    /**
     * Color stored as a raw long. color() boxes it into a Color before wrapping it in a State.
     */
    public final long color;
    public final boolean enabled;
    public final BorderStroke borderStroke;
    public final Shape shape;

    /**
     * The trailing marker parameter is never read. shape is passed to Tq.f with its name before
     * any field is assigned.
     */
    public BXDefaultSelectorProperties(boolean enabled, Shape shape, long color, BorderStroke borderStroke, yc $constructor_marker) {
        Tq.f(shape, "shape");
        this.enabled = enabled;
        this.shape = shape;
        this.color = color;
        this.borderStroke = borderStroke;
    }

    @Override
    @Composable
    public State<BorderStroke> border(Composer composer, int i) {
        // startReplaceGroup and the endReplaceGroup below must stay paired on every path, traced
        // or not, or the composer's group structure goes out of balance.
        composer.startReplaceGroup(-1269715891);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1269715891, i, -1, "com.im.yxt.widget.dialog.bx.BXDefaultSelectorProperties.border (BXWheelPicker.kt:389)");
        }
        // rememberUpdatedState keeps one State per call site and refreshes its value on each
        // recomposition, so callers read the current border without getting a new State object.
        State<BorderStroke> state = SnapshotStateKt.rememberUpdatedState(this.borderStroke, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return state;
    }

    @Override
    @Composable
    public State<Color> color(Composer composer, int i) {
        composer.startReplaceGroup(997136274);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(997136274, i, -1, "com.im.yxt.widget.dialog.bx.BXDefaultSelectorProperties.color (BXWheelPicker.kt:384)");
        }
        // Color.box_impl turns the raw long into a Color object because State needs a reference
        // type. Boolean.valueOf in enabled() does the same for the flag.
        State<Color> state = SnapshotStateKt.rememberUpdatedState(Color.box_impl(this.color), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return state;
    }

    @Override
    @Composable
    public State<Boolean> enabled(Composer composer, int i) {
        composer.startReplaceGroup(871105652);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(871105652, i, -1, "com.im.yxt.widget.dialog.bx.BXDefaultSelectorProperties.enabled (BXWheelPicker.kt:374)");
        }
        State<Boolean> state = SnapshotStateKt.rememberUpdatedState(Boolean.valueOf(this.enabled), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return state;
    }

    @Override
    @Composable
    public State<Shape> shape(Composer composer, int i) {
        composer.startReplaceGroup(658202516);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(658202516, i, -1, "com.im.yxt.widget.dialog.bx.BXDefaultSelectorProperties.shape (BXWheelPicker.kt:379)");
        }
        State<Shape> state = SnapshotStateKt.rememberUpdatedState(this.shape, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return state;
    }
}
