/*
 * Two-argument callback that casts its first argument to Composer on each invoke. It then calls
 * one of three functions with the stored handler and callback, chosen by mode:
 * CallbackPanels.callbackPanel for 0, AppScreens.callbackScreen for 1 and
 * ComposeUtils.callbackContent for any other value.
 */
package app.compose;

import E0.Composer;

import Y5.Unit;

import o6.Function0;

import app.support.ComposeUtils;

public final class SwitchedArgAction implements o6.Function2 {
    public final int mode;
    public final Function0 handler;
    public final Callback callback;

    public SwitchedArgAction(Function0 handler, Callback callback, int flags, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        // The second argument must be a Number or the cast throws ClassCastException; its value is
        // unboxed but never changes which call is made.
        Composer composer = (Composer) composerValue;
        ((Number) flagsValue).intValue();
        switch (this.mode) {
            case 0: {
                panels.CallbackPanels.callbackPanel(this.handler, this.callback, composer, E0.b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                app.ui.screens.AppScreens.callbackScreen(this.handler, this.callback, composer, E0.b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                ComposeUtils.callbackContent(this.handler, this.callback, composer, E0.b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
