/*
 * Runs as a Kotlin suspend lambda that, each time it starts, hands the view model a LoadBookEvent
 * built from the stored message and finishes without suspending.
 */
package app.book;

import kotlinx.coroutines.CoroutineScope;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

import functions.Function2;

import app.util3.MiscUtilKt;

import lang.Unit;

/**
 * Coroutine body that sends a {@link LoadBookEvent} for the given message to the view model.
 */
public final class ActionCoroutine extends SuspendLambda implements Function2 {

    public final BookViewModel host;
    public final String message;

    public ActionCoroutine(BookViewModel vm, String str, Continuation cont) {
        // Arity 2 matches the two-argument invoke, which takes a scope and a continuation.
        super(2, cont);
        this.host = vm;
        this.message = str;
    }

    @Override
    public final Continuation create(Object scope, Continuation cont) {
        return new ActionCoroutine(this.host, this.message, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        // Builds a fresh copy bound to the given continuation and runs its body at once with Unit.
        return ((ActionCoroutine) create((CoroutineScope) scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result passes through throwIfFailure before the event is sent.
        MiscUtilKt.throwIfFailure(obj);
        this.host.handleAction(new LoadBookEvent(this.message));
        return Unit.INSTANCE;
    }
}
