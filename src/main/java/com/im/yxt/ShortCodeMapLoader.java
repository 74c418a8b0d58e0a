/*
 * Reads the emoji short-code map from EmotionUtils and stores it in DataCenter, as a coroutine
 * body that returns Unit without suspending. It can start through a coroutine builder (invoke,
 * then create, then invokeSuspend) or through run(), which executes the same body on the calling
 * thread.
 */
package com.im.yxt;

import com.im.yxt.common.network.entity.EmotionUtils;
import com.im.yxt.datacenter.DataCenter;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* Coroutine body that copies the emoji short-code map into the data center. */
@DebugMetadata(c = "com.im.yxt.YYDSApplication$onCreate$1$1", f = "YYDSApplication.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class ShortCodeMapLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public ShortCodeMapLoader(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    /* As YYDSApplication runs it: once, inside its own coroutine. */
    public ShortCodeMapLoader() {
        // Arity 2 matches Function2's scope and continuation; the null completion works with run()
        // because run() calls invokeSuspend directly instead of resuming.
        this(2, null);
    }

    public void run() {
        // Unit.INSTANCE is not a failure Result, so throwOnFailure passes and the body runs
        // straight through.
        invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invocation gets a fresh instance bound to the caller's continuation.
        return ((ShortCodeMapLoader) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new ShortCodeMapLoader(2, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception when obj is a failure Result.
        ResultKt.throwOnFailure(obj);
        Map<String, Integer> shortCodeMap = EmotionUtils.INSTANCE.getShortCodeMap();
        DataCenter.INSTANCE.setShortCodeMap(shortCodeMap);
        return Unit.INSTANCE;
    }
}
