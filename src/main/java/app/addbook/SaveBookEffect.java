/*
 * Coroutine body that records one AnalyticsEffect through the AddBookViewModel's analytics logger.
 * invoke builds a fresh copy with create, sharing the same controller and request, and runs its
 * invokeSuspend at once with Unit as the resumed value; the body finishes without suspending and
 * returns Unit.
 */
package app.addbook;

import effects.AnalyticsEffect;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveBookEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AddBookViewModel controller;
    public final AnalyticsEffect request;

    public SaveBookEffect(AddBookViewModel controller, AnalyticsEffect request, Continuation $completion) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, $completion);
        this.controller = controller;
        this.request = request;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation) new SaveBookEffect(controller, request, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object $completion) {
        ((SaveBookEffect) (Object) create((CoroutineScope) coroutineScope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, before anything is logged.
        kotlin.ResultKt.throwOnFailure($result);
        controller.getAnalytics().logStatement(request);
        return Unit.INSTANCE;
    }

}
