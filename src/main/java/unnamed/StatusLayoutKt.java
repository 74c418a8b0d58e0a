/*
 * Renders a status container: KStatusLayout resolves its optional inputs and wraps each per-status
 * state in a remembered composable block. It hands those blocks, with the caller's content, to
 * StatusLayoutKt2.IKStatusLayout. Each block draws a state's customContent when set and otherwise
 * falls back to a stock StatusLayout composable, except the maintenance block, which has no
 * fallback. Parameter changes are tracked in the changed and defaults bit masks so an unchanged
 * call can skip its body. Afterwards a restart block is registered that calls KStatusLayout again
 * with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

public final class StatusLayoutKt {
    /**
     * changed packs one three-bit slot per parameter after bit 0, in declaration order, so
     * modifier uses bits 1–3 and content bits 25–27. For modifier, 2 means unchanged, 4 changed
     * and 6 static, and later slots shift these values left by three per parameter (16/32/48,
     * 128/256/384 and so on). defaults has bit i set when parameter i was omitted, for all nine
     * parameters.
     */
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void KStatusLayout(Modifier modifier, LayoutStatus layoutStatus,
            MutableState<LoadingState> loadingState, MutableState<EmptyState> emptyState,
            MutableState<ErrorState> errorState, MutableState<NetworkErrorState> networkErrorState,
            MutableState<MaintenanceUiState> maintenanceState, ul<kV> onRetry,
            Kl<? super Composer, ? super Integer, kV> content, Composer composer, int changed,
            int defaults) {
        MutableState<LoadingState> loading;
        MutableState<EmptyState> empty;
        MutableState<ErrorState> error;
        MutableState<NetworkErrorState> networkError;
        MutableState<MaintenanceUiState> maintenance;
        ul<kV> retry;
        Modifier modifierValue;
        Tq.f(content, "content");
        Composer restartComposer = composer.startRestartGroup(552968555);
        // dirty starts from the caller's flags and gains a slot value for each parameter whose
        // slot the caller left at 0.
        int dirty = changed;
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            // An omitted modifier is marked static (6), so it never counts as a change.
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            // Only when the caller left slot 0 at 0 does the composer compare with the stored
            // value: 4 if it differs, 2 if not.
            dirty |= restartComposer.changed(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(layoutStatus) ? 32 : 16;
        }
        int defaultLoading = defaults & 4;
        if (defaultLoading != 0) {
            dirty |= 384;
            loading = loadingState;
        } else {
            loading = loadingState;
            if ((changed & 896) == 0) {
                dirty |= restartComposer.changed(loading) ? 256 : 128;
            }
        }
        int defaultEmpty = defaults & 8;
        if (defaultEmpty != 0) {
            dirty |= 3072;
            empty = emptyState;
        } else {
            empty = emptyState;
            if ((changed & 7168) == 0) {
                dirty |= restartComposer.changed(empty) ? 2048 : 1024;
            }
        }
        int defaultError = defaults & 16;
        if (defaultError != 0) {
            dirty |= 24576;
            error = errorState;
        } else {
            error = errorState;
            if ((57344 & changed) == 0) {
                dirty |= restartComposer.changed(error) ? 16384 : 8192;
            }
        }
        int defaultNetworkError = defaults & 32;
        if (defaultNetworkError != 0) {
            dirty |= 196608;
            networkError = networkErrorState;
        } else {
            networkError = networkErrorState;
            if ((458752 & changed) == 0) {
                dirty |= restartComposer.changed(networkError) ? 131072 : 65536;
            }
        }
        int defaultMaintenance = defaults & 64;
        if (defaultMaintenance != 0) {
            dirty |= 1572864;
            maintenance = maintenanceState;
        } else {
            maintenance = maintenanceState;
            if ((3670016 & changed) == 0) {
                dirty |= restartComposer.changed(maintenance) ? 1048576 : 524288;
            }
        }
        int defaultRetry = defaults & 128;
        if (defaultRetry != 0) {
            dirty |= 12582912;
            retry = onRetry;
        } else {
            retry = onRetry;
            if ((29360128 & changed) == 0) {
                // Lambdas use changedInstance, so a new lambda object counts as changed even if it
                // behaves the same; the state holders go through changed, which compares with
                // equals.
                dirty |= restartComposer.changedInstance(retry) ? 8388608 : 4194304;
            }
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 67108864 : 33554432;
        }
        // 38347922 is the value 2 in all nine slots with bit 0 clear, and the mask keeps bit 0
        // plus the bits that tell 2 or 6 from 4. So the body is skipped only when nothing is
        // forced and no parameter differs: a changed modifier sets slot 0 to 4, the masked value
        // no longer matches and the body runs.
        if ((dirty & 0xb6db6db) != 38347922 || !restartComposer.getSkipping()) {
            if (defaultModifier != 0) {
                // Defaults are substituted only when the body runs; the skip path keeps the
                // caller's raw arguments for the restart block.
                modifierValue = Modifier.Companion;
            } else {
                modifierValue = modifier;
            }
            if (defaultLoading != 0) {
                loading = null;
            }
            if (defaultEmpty != 0) {
                empty = null;
            }
            if (defaultError != 0) {
                error = null;
            }
            if (defaultNetworkError != 0) {
                networkError = null;
            }
            if (defaultMaintenance != 0) {
                maintenance = null;
            }
            if (defaultRetry != 0) {
                retry = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(552968555, dirty, -1,
                        "com.im.yxt.common.ui.statuslayout.KStatusLayout (KStatusLayout.kt:26)");
            }
            // Any null status becomes LayoutStatus.SUCESSS before it is forwarded.
            LayoutStatus status = layoutStatus == null ? LayoutStatus.SUCESSS : layoutStatus;
            // Each block captures the resolved state in a final local, so an omitted state is null
            // inside the block.
            final MutableState<LoadingState> capturedLoading = loading;
            final class LoadingContent extends Os implements Kl {
                public LoadingContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return kV.a;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer composer2, int changedFlags) {
                    // Mask 11 keeps bit 0 and bits 1 and 3 of the first slot; a result of 2 means
                    // not forced and that slot unchanged, so while skipping is allowed the whole
                    // block is skipped.
                    if ((changedFlags & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1101321177, changedFlags, -1,
                                "com.im.yxt.common.ui.statuslayout.KStatusLayout.<anonymous> (KStatusLayout.kt:32)");
                    }
                    LoadingState value;
                    Kl customContent;
                    // customContent is null when there is no state holder, its value is null, or
                    // no custom block was set.
                    if (capturedLoading != null && (value = capturedLoading.getValue()) != null) {
                        customContent = value.customContent;
                    } else {
                        customContent = null;
                    }
                    if (customContent != null) {
                        // Each branch opens its own replace-group key, so switching between custom
                        // and stock content replaces the group instead of reusing the other
                        // branch's slots.
                        composer2.startReplaceGroup(1582452179);
                        // The state is read again here, and the null check below guards this
                        // second read.
                        Kl current = capturedLoading.getValue().customContent;
                        if (current != null) {
                            current.invoke(composer2, 0);
                        }
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1582535414);
                        // The stock loading view receives the state holder itself, which may be
                        // null.
                        StatusLayoutLoadingKt.StatusLayoutLoading_M8YrEPQ(null, capturedLoading, 0, 0, null,
                                composer2, 0, 29);
                        composer2.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // The composer remembers this wrapper under the same key as its trace event, so its
            // identity holds across recompositions.
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(
                    1101321177, true, new LoadingContent(), restartComposer, 54);
            final MutableState<ErrorState> capturedError = error;
            final class ErrorContent extends Os implements Kl {
                public ErrorContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return kV.a;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer composer2, int changedFlags) {
                    if ((changedFlags & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-981230182, changedFlags, -1,
                                "com.im.yxt.common.ui.statuslayout.KStatusLayout.<anonymous> (KStatusLayout.kt:39)");
                    }
                    if (capturedError != null) {
                        // Reading the value subscribes this scope to state changes.
                        capturedError.getValue();
                    }
                    composer2.startReplaceGroup(1582806013);
                    // There is no custom-content branch here: the error view always receives the
                    // state holder, null included.
                    StatusLayoutErrorKt.StatusLayoutError(capturedError, composer2, 0, 0);
                    composer2.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            ComposableLambda rememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(-981230182,
                    true, new ErrorContent(), restartComposer, 54);
            final MutableState<EmptyState> capturedEmpty = empty;
            final class EmptyContent extends Os implements Kl {
                public EmptyContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return kV.a;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer composer2, int changedFlags) {
                    if ((changedFlags & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1231185755, changedFlags, -1,
                                "com.im.yxt.common.ui.statuslayout.KStatusLayout.<anonymous> (KStatusLayout.kt:48)");
                    }
                    EmptyState value;
                    Ml customContent;
                    if (capturedEmpty != null && (value = capturedEmpty.getValue()) != null) {
                        customContent = value.customContent;
                    } else {
                        customContent = null;
                    }
                    if (customContent != null) {
                        composer2.startReplaceGroup(1582994524);
                        // This customContent takes three arguments and is given the state's data
                        // along with the composer; the state is read again for each use.
                        Ml current = capturedEmpty.getValue().customContent;
                        if (current != null) {
                            current.invoke(capturedEmpty.getValue().data, composer2, 0);
                        }
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1583100916);
                        // The stock empty view receives the state holder, which may be null.
                        StatusLayoutEmptyKt.StatusLayoutEmpty(null, capturedEmpty, composer2, 0, 1);
                        composer2.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            ComposableLambda rememberComposableLambda3 = ComposableLambdaKt.rememberComposableLambda(1231185755,
                    true, new EmptyContent(), restartComposer, 54);
            final MutableState<MaintenanceUiState> capturedMaintenance = maintenance;
            final class MaintenanceContent extends Os implements Kl {
                public MaintenanceContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return kV.a;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer composer2, int changedFlags) {
                    if ((changedFlags & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-851365604, changedFlags, -1,
                                "com.im.yxt.common.ui.statuslayout.KStatusLayout.<anonymous> (KStatusLayout.kt:70)");
                    }
                    MaintenanceUiState value;
                    Kl customContent;
                    if (capturedMaintenance != null && (value = capturedMaintenance.getValue()) != null) {
                        customContent = value.customContent;
                    } else {
                        customContent = null;
                    }
                    // Without custom content the maintenance block emits nothing, and unlike the
                    // other blocks it opens no replace group.
                    if (customContent != null) {
                        Kl current = capturedMaintenance.getValue().customContent;
                        if (current != null) {
                            current.invoke(composer2, 0);
                        }
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            ComposableLambda rememberComposableLambda4 = ComposableLambdaKt.rememberComposableLambda(-851365604,
                    true, new MaintenanceContent(), restartComposer, 54);
            // The network block also captures the resolved retry callback, which is null when
            // omitted.
            final ul<kV> capturedRetry = retry;
            final MutableState<NetworkErrorState> capturedNetworkError = networkError;
            final class NetworkErrorContent extends Os implements Kl {
                public NetworkErrorContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return kV.a;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer composer2, int changedFlags) {
                    if ((changedFlags & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1361050333, changedFlags, -1,
                                "com.im.yxt.common.ui.statuslayout.KStatusLayout.<anonymous> (KStatusLayout.kt:58)");
                    }
                    NetworkErrorState value;
                    Kl customContent;
                    if (capturedNetworkError != null && (value = capturedNetworkError.getValue()) != null) {
                        customContent = value.customContent;
                    } else {
                        customContent = null;
                    }
                    if (customContent != null) {
                        composer2.startReplaceGroup(1583320520);
                        Kl current = capturedNetworkError.getValue().customContent;
                        if (current != null) {
                            current.invoke(composer2, 0);
                        }
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1583419906);
                        ul<kV> retryAction = capturedRetry;
                        // With a retry callback the stock view is NetworkErrorLayout with a click
                        // handler; without one, StatusLayoutNetworkError receives the state
                        // holder.
                        if (retryAction != null) {
                            composer2.startReplaceGroup(1583562661);
                            composer2.startReplaceGroup(-1472936734);
                            boolean changed = composer2.changed(retryAction);
                            Object rememberedValue = composer2.rememberedValue();
                            // A new RetryAction is built only when the retry lambda differs from
                            // the one last seen or nothing is stored yet, so the same click
                            // handler object survives recompositions.
                            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                                rememberedValue = new RetryAction(retryAction);
                                composer2.updateRememberedValue(rememberedValue);
                            }
                            ul onClick = (ul) rememberedValue;
                            composer2.endReplaceGroup();
                            // On this path the network-error state is not passed on; only the
                            // click handler reaches NetworkErrorLayout.
                            StatusLayoutNetworkErrorKt.NetworkErrorLayout(null, onClick, composer2, 0, 1);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(1583473133);
                            StatusLayoutNetworkErrorKt.StatusLayoutNetworkError(capturedNetworkError, composer2, 0,
                                    0);
                            composer2.endReplaceGroup();
                        }
                        composer2.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // The five blocks go in the order loading, error, empty, maintenance, network error.
            // In the flags, dirty & 0xe forwards the modifier slot as is, and dirty >> 18 & 0x380
            // moves content's slot (bits 25–27) to the callee's third slot (bits 7–9). 0xdb6c00
            // marks callee slots 3–7, the five blocks, as static. The status slot stays 0 because
            // status may have been replaced.
            StatusLayoutKt2.IKStatusLayout(modifierValue, status, content,
                    (Kl) rememberComposableLambda, (Kl) rememberComposableLambda2, (Kl) rememberComposableLambda3,
                    (Kl) rememberComposableLambda4,
                    (Kl) ComposableLambdaKt.rememberComposableLambda(1361050333, true, new NetworkErrorContent(),
                            restartComposer, 54),
                    restartComposer, 0xdb6c00 | dirty & 0xe | dirty >> 18 & 0x380, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On skip the composer jumps past the group's stored output, and modifierValue keeps
            // the raw argument for the restart block.
            restartComposer.skipToGroupEnd();
            modifierValue = modifier;
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        // A re-invocation block is registered only when endRestartGroup returns a scope.
        if (endRestartGroup != null) {
            // The captures hold the values as they stand after this call: resolved defaults on the
            // run path, raw arguments on the skip path.
            final Modifier modifierArg = modifierValue;
            final MutableState<LoadingState> loadingArg = loading;
            final MutableState<EmptyState> emptyArg = empty;
            final MutableState<ErrorState> errorArg = error;
            final MutableState<NetworkErrorState> networkErrorArg = networkError;
            final MutableState<MaintenanceUiState> maintenanceArg = maintenance;
            final ul<kV> retryArg = retry;
            final class UpdateScopeBlock extends Os implements Kl {
                public UpdateScopeBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Bit 0 is ORed in; at the skip check it makes the masked value differ from
                    // 38347922, so the rerun executes the body instead of skipping.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // layoutStatus, content and defaults come straight from the original
                    // parameters, so omitted parameters are resolved again on the rerun.
                    StatusLayoutKt.KStatusLayout(modifierArg, layoutStatus, loadingArg, emptyArg, errorArg,
                            networkErrorArg, maintenanceArg, retryArg, content, composer2, updateChangedFlags,
                            defaults);
                    return kV.a;
                }
            }
            endRestartGroup.updateScope(new UpdateScopeBlock());
        }
    }
}
