/*
 * Draws one emoji image inline inside shortcode-annotated text. It converts the captured size to
 * dp with the current Density, loads the painter for the captured drawable resource id, and emits
 * a Box of that size holding an Image of the same size. The string argument is only null-checked,
 * so every call draws the same icon, size and content description.
 */
package com.im.yxt.ui.screen.message;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Density;

import unnamed.Function0;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.MediaComponentFactory;
import unnamed.SwitchAdapter;
import unnamed.Unit;

/* compiled from: MessageScreen.kt */
public final class ShortcodeEmojiImage extends Lambda implements Function3<String, Composer, Integer, Unit> {
    public final String $contentDescription;
    /**
     * Boxed resource id that is unboxed when the painter is loaded, so a null value fails at that
     * point.
     */
    public final Integer $iconResId;
    /**
     * Packed size value converted to dp through the current Density, so the drawn size follows the
     * density in effect.
     */
    public final long $iconSize;

    public ShortcodeEmojiImage(long j, String str, Integer num) {
        super(3);
        this.$iconResId = num;
        this.$iconSize = j;
        this.$contentDescription = str;
    }

    @Override
    public Unit invoke(String str, Composer composer, Integer num) {
        invoke(str, composer, num.intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(String str, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(str, "it");
        // Skips drawing when the change flags show no new input and the composer permits skipping.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1787778210, i, -1, "com.im.yxt.ui.screen.message.parseShortcodeToAnnotated.<anonymous>.<anonymous> (MessageScreen.kt:4388)");
        }
        long j = this.$iconSize;
        // Reading LocalDensity ties this output to the density, so a density change redraws the
        // icon at the newly converted size.
        float iconSizeDp = ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).toDp_GaN1DYA(j);
        Painter painterResource = PainterResources_androidKt.painterResource(this.$iconResId.intValue(), composer, 0);
        Modifier.Companion companion = Modifier.Companion_2;
        Modifier sizeModifier = SizeKt.size_3ABfNKs(companion, iconSizeDp);
        Alignment.Companion companion2 = Alignment.Companion_2;
        // Box measure policy that aligns content to the top start and does not propagate minimum
        // constraints.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion2.getTopStart(), false);
        // The composite key hash and the local map are captured before the node is entered, so the
        // node updater records them for this call site.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, sizeModifier);
        ComposeUiNode.Companion companion3 = ComposeUiNode.Companion_2;
        Function0<ComposeUiNode> constructor = companion3.getConstructor();
        // Emitting a layout node needs a UI applier; without one, the composer reports an invalid
        // applier.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new node is created on first composition; on recomposition the existing node is
        // reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = Updater.constructor_impl(composer);
        Function2 function2 = MediaComponentFactory.setNodeUpdater(companion3, nodeComposer, measurePolicy, nodeComposer, currentCompositionLocalMap);
        // The key hash is re-applied only on insertion or when it differs from the remembered
        // value, which avoids redundant node updates.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            SwitchAdapter.rememberAndApply(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, function2);
        }
        Updater.set_impl_2(nodeComposer, materializedModifier, companion3.getSetModifier());
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // The Image gets the same dp size as the Box, so it fills the Box exactly.
        Modifier imageModifier = SizeKt.size_3ABfNKs(companion, iconSizeDp);
        ImageKt.Image(painterResource, this.$contentDescription, imageModifier, null, null, 0.0f, null, composer, 8, 120);
        // Closes the node opened by startReusableNode; these two calls must stay paired.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
