/*
 * Composes the forget-password screen and wires it to its view model. It reads a numeric type from
 * the navigation arguments and resolves ForgetPwdViewModel through Koin in the current
 * ViewModelStoreOwner, with the logged-in user id as its parameter. It then runs initData once and
 * hands the state, an event sink and the effect stream to ForgetScreenSkeleton. When the state
 * asks for a captcha and one is present, it also shows a bottom dialog with the captcha content.
 * Every user action, from the skeleton or the dialog, reaches the view model as a
 * ForgetPwdContract.Event through setEvent. A preview renders the skeleton with a default state
 * and an event sink that ignores everything.
 */
package com.im.yxt.ui.screen.login.forget;

import android.annotation.SuppressLint;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.tooling.preview.Preview;

import com.im.yxt.common.network.entity.CaptchaBean;
import com.im.yxt.common.network.entity.LoginRsp;
import com.im.yxt.datacenter.DataCenter;
import com.im.yxt.router.RouterConst;
import com.im.yxt.ui.screen.login.register.RegisterScreenKt;

import kotlinx.coroutines.CoroutineScope;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.viewmodel.GetViewModelKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.scope.Scope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import unnamed.BottomSelectDialogKt;

public final class ForgetPwdScreenKt {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ForgetPwdScreen(final NavHostController navController, final NavBackStackEntry navBackStackEntry, Composer composer, final int changed) {
        // Only the back-stack entry is null-checked; navController is not read here except to be
        // passed again to the restarted call.
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        // The restart group opened here must be closed by endRestartGroup at the end of the
        // method, on every path, so that Compose can re-run just this function when its inputs are
        // invalidated.
        Composer composer2 = composer.startRestartGroup(-111751883);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-111751883, changed, -1, "com.im.yxt.ui.screen.login.forget.ForgetPwdScreen (ForgetPwdScreen.kt:62)");
        }
        // The route type is captured by the init effect below and passed to initData.
        final int routeType = RouterConst.MainSite.RoutCompose.INSTANCE.getForgetPwdRoute().args(navBackStackEntry.getArguments()).getType();
        composer2.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 0);
        // Without a ViewModelStoreOwner in the composition there is nowhere to keep the view
        // model, so the screen fails fast instead of creating an unowned instance.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, composer2, 8);
        Scope koinScope = KoinApplicationKt.currentKoinScope(composer2, 0);
        // Resolving against the owner's ViewModelStore returns the same instance on later
        // recompositions for as long as that store lives. The parameters lambda is therefore only
        // needed when the instance is first created.
        ViewModel viewModel = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ForgetPwdViewModel.class), current.getViewModelStore(), null, extras, null, koinScope, ViewModelParamsLambda.INSTANCE);
        composer2.endReplaceableGroup();
        final ForgetPwdViewModel viewModel2 = (ForgetPwdViewModel) viewModel;

        // Loads the screen data once for the route's type.
        @DebugMetadata(c = "com.im.yxt.ui.screen.login.forget.ForgetPwdScreenKt$ForgetPwdScreen$1", f = "ForgetPwdScreen.kt", l = {}, m = "invokeSuspend")
        final class InitDataEffect extends SuspendLambda implements Function2<Object, Object, Object> {
            public InitDataEffect(Continuation<? super InitDataEffect> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new InitDataEffect((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object p1, Object p2) {
                return ((InitDataEffect) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The body never suspends, so initData runs straight away on the first resumption;
                // a failed resume result is rethrown before it.
                ResultKt.throwOnFailure(result);
                viewModel2.initData(routeType);
                return Unit.INSTANCE;
            }
        }
        // The key is a constant string, so the effect starts once when the screen enters
        // composition and is not relaunched on recomposition. A changed route type alone would not
        // call initData again.
        EffectsKt.LaunchedEffect("ForgetPwdScreen", new InitDataEffect(null), composer2, 70);

        final class OnEventLambda extends Lambda implements Function1 {
            public OnEventLambda() {
                super(1);
            }

            @Override
            public final Object invoke(Object p1) {
                // Forwards every event from the skeleton unchanged; a null event throws before it
                // reaches the view model.
                ForgetPwdContract.Event it = (ForgetPwdContract.Event) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                viewModel2.setEvent(it);
                return Unit.INSTANCE;
            }
        }
        ForgetScreenSkeletonKt.ForgetScreenSkeleton((ForgetPwdContract.State) viewModel2.getViewState().getValue(), new OnEventLambda(), viewModel2.getEffect(), composer2, 512);
        // Reads the captcha from the same state value. The dialog below appears only when
        // isShowCaptcha is true and the captcha is non-null; if the flag is set with no captcha,
        // nothing is shown.
        final CaptchaBean captchaBean = ((ForgetPwdContract.State) viewModel2.getViewState().getValue()).getCaptcha();
        // The conditional dialog sits in its own group, closed right after the if block, so the
        // composition's group structure stays the same whether or not the dialog is shown.
        composer2.startReplaceGroup(1508009218);
        if (((ForgetPwdContract.State) viewModel2.getViewState().getValue()).isShowCaptcha() && captchaBean != null) {
            final class CaptchaContent extends Lambda implements Function2 {
                public CaptchaContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer composer3, int changed3) {
                    // When the changed flags, masked with binary 1011, equal 2, no input has
                    // changed; if the composer also allows skipping, the previous content is
                    // reused.
                    if ((changed3 & 0xb) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1233224107, changed3, -1, "com.im.yxt.ui.screen.login.forget.ForgetPwdScreen.<anonymous>.<anonymous> (ForgetPwdScreen.kt:91)");
                        }
                        DismissCaptchaLambda onDismiss = new DismissCaptchaLambda(viewModel2);
                        ConfirmCaptchaLambda onConfirm = new ConfirmCaptchaLambda(viewModel2);
                        // Both callbacks hold the same view model. Dismissal becomes
                        // OnDismissDialogCaptcha, and the typed text becomes
                        // OnCreateConfirmCaptcha.
                        RegisterScreenKt.CreateCaptchaBottomDialogContent(captchaBean, onDismiss, onConfirm, composer3, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The key matches the trace key of the content. Remembering the lambda keeps one
            // instance across recompositions, so the dialog does not see a new content parameter
            // each time.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1233224107, true, new CaptchaContent(), composer2, 54);

            final class OnDismissLambda extends Lambda implements Function0 {
                public OnDismissLambda() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    viewModel2.setEvent(ForgetPwdContract.Event.OnDismissDialogCaptcha.INSTANCE);
                    return Unit.INSTANCE;
                }
            }
            OnDismissLambda onDismiss = new OnDismissLambda();
            // The dialog's own confirm and cancel callbacks do nothing here. Captcha input reaches
            // the view model only through the content's onConfirm, and closing it sends
            // OnDismissDialogCaptcha through onDismiss.
            BottomSelectDialogKt.NormalBottomDialog(null, true, (Function2) content, "", "", true, false, false, EmptyConfirmLambda.INSTANCE, EmptyCancelLambda.INSTANCE, onDismiss, composer2, 0, 0, 193);
        }
        composer2.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        // A null scope means nothing read in this group can invalidate it, so no restart lambda is
        // registered.
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer composer3 = (Composer) p1;
                    ((Number) p2).intValue();
                    // Or-ing in 1 sets bit 0 of the changed flags, which is the force bit in
                    // Compose's convention. The restarted call is then not skipped, and it
                    // receives the same controller and entry.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ForgetPwdScreenKt.ForgetPwdScreen(navController, navBackStackEntry, composer3, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new RestartLambda());
        }
    }

    @SuppressLint("UnrememberedMutableState")
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview(apiLevel = 35, showBackground = true)
    private static final void ScreenPreview(Composer composer, final int changed) {
        Composer composer2 = composer.startRestartGroup(1782415568);
        // The preview has no parameters, so a zero changed value with skipping allowed means
        // nothing can differ from the last pass.
        if (changed == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1782415568, changed, -1, "com.im.yxt.ui.screen.login.forget.ScreenPreview (ForgetPwdScreen.kt:115)");
            }
            // Every State field takes its default; no effect flow is passed.
            ForgetScreenSkeletonKt.ForgetScreenSkeleton(new ForgetPwdContract.State(), PreviewEventLambda.INSTANCE, null, composer2, 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class PreviewRestartLambda extends Lambda implements Function2 {
                public PreviewRestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer composer3 = (Composer) p1;
                    ((Number) p2).intValue();
                    // The restart goes through runScreenPreview, which only forwards to
                    // ScreenPreview with the same flags.
                    ForgetPwdScreenKt.runScreenPreview(composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new PreviewRestartLambda());
        }
    }

    public static final void runScreenPreview(Composer composer, int changed) {
        ScreenPreview(composer, changed);
    }

    /**
     * Sends the same dismiss event as the dialog's onDismiss, but from inside the captcha content,
     * using the view model it was built with.
     */
    public static final class DismissCaptchaLambda extends Lambda implements Function0 {
        public final ForgetPwdViewModel viewModel;

        public DismissCaptchaLambda(ForgetPwdViewModel viewModel) {
            super(0);
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke() {
            viewModel.setEvent(ForgetPwdContract.Event.OnDismissDialogCaptcha.INSTANCE);
            return Unit.INSTANCE;
        }
    }

    public static final class ConfirmCaptchaLambda extends Lambda implements Function1 {
        public final ForgetPwdViewModel viewModel;

        public ConfirmCaptchaLambda(ForgetPwdViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke(Object p1) {
            String captchaInput = (String) p1;
            // A null input throws here; an empty string is still wrapped and sent, so any check on
            // the text is left to the view model.
            Intrinsics.checkNotNullParameter(captchaInput, "captchaInput");
            ForgetPwdContract.Event.OnCreateConfirmCaptcha event = new ForgetPwdContract.Event.OnCreateConfirmCaptcha(captchaInput);
            viewModel.setEvent(event);
            return Unit.INSTANCE;
        }
    }

    /**
     * A shared, stateless no-op given to the dialog as its confirm action.
     */
    public static final class EmptyConfirmLambda extends Lambda implements Function0 {
        public static final EmptyConfirmLambda INSTANCE = new EmptyConfirmLambda(0);

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }

        public EmptyConfirmLambda(int arity) {
            super(arity);
        }
    }

    /**
     * A shared, stateless no-op given to the dialog as its cancel action.
     */
    public static final class EmptyCancelLambda extends Lambda implements Function0 {
        public static final EmptyCancelLambda INSTANCE = new EmptyCancelLambda(0);

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }

        public EmptyCancelLambda(int arity) {
            super(arity);
        }
    }

    // Supplies the logged-in user's id, or an empty string, as the view model's parameter.
    public static final class ViewModelParamsLambda extends Lambda implements Function0 {
        public static final ViewModelParamsLambda INSTANCE = new ViewModelParamsLambda(0);

        @Override
        public final Object invoke() {
            LoginRsp loginInfo = DataCenter.INSTANCE.getLoginInfo();
            String userId;
            if (loginInfo != null) {
                userId = loginInfo.getUserId();
            } else {
                userId = null;
            }
            // With no login info, or login info whose user id is null, the view model gets "" as
            // its single parameter. A user id of "42" is passed as "42".
            return ParametersHolderKt.parametersOf(userId == null ? "" : userId);
        }

        public ViewModelParamsLambda(int arity) {
            super(arity);
        }
    }

    /**
     * The preview's event sink only rejects null and otherwise discards every event, so nothing in
     * the preview can change its state.
     */
    public static final class PreviewEventLambda extends Lambda implements Function1 {
        public static final PreviewEventLambda INSTANCE = new PreviewEventLambda(1);

        @Override
        public final Object invoke(Object p1) {
            Intrinsics.checkNotNullParameter((ForgetPwdContract.Event) p1, "it");
            return Unit.INSTANCE;
        }

        public PreviewEventLambda(int arity) {
            super(arity);
        }
    }
}
