/*
 * Coroutine body that logs one statement through the search view model's analytics, run as a
 * two-argument function over a CoroutineScope and a Continuation. create builds a fresh copy with
 * the same view model and statement bound to the given continuation. invoke builds that copy and
 * runs its invokeSuspend with Unit.INSTANCE. invokeSuspend passes the resumed result to
 * MiscUtilKt.throwIfFailure before logging and finishes in one step.
 */
package home;

import app.util3.MiscUtilKt;

import d6.Continuation;

import e6.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import o6.Function2;

import statements.Statement;

import Y5.Unit;

public final class DisplaySearchCoroutine extends f6.SuspendLambda implements Function2 {
    public final SearchViewModel viewModel;
    public final Statement statement;

    public DisplaySearchCoroutine(SearchViewModel searchViewModel, Statement statement, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
        this.statement = statement;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DisplaySearchCoroutine(this.viewModel, this.statement, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DisplaySearchCoroutine coroutine = (DisplaySearchCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilKt.throwIfFailure(result);
        this.viewModel.analytics.logStatement(this.statement);
        return Unit.INSTANCE;
    }
}
