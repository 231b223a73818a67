/*
 * Callback adapter that casts its first argument to Composer on each invoke and unboxes the second
 * as a Number. It passes the stored handler and logger to one of three functions picked by mode:
 * LoginEvent.dispatch for 0, LoginEvent.dispatchOnFocus for 1, AppHelpers.dispatchSearchAction for
 * any other value. It then returns Unit.INSTANCE.
 */
package home;

import E0.Composer;

import app.log.AppLog;

import app.util2.AppHelpers;

import tls.android.LoginEvent;

import Y5.Unit;

import o6.Function1;

import o6.Function2;

public final class SearchDispatchAction implements Function2 {
    public final int mode;
    public final Function1 handler;
    public final AppLog logger;

    /**
     * flags is not kept, so two instances that differ only in flags behave the same.
     */
    public SearchDispatchAction(Function1 handler, AppLog logger, int flags, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.logger = logger;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        ((Number) flagsValue).intValue();
        switch (this.mode) {
            case 0: {
                LoginEvent.dispatch(this.handler, this.logger, composer, E0.b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                LoginEvent.dispatchOnFocus(this.handler, this.logger, composer, E0.b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                AppHelpers.dispatchSearchAction(this.handler, this.logger, composer, E0.b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
