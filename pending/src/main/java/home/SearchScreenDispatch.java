/*
 * Captures every argument that LoginError.LoginScreen needs, so the screen can later be run as a
 * two-argument function given a Composer. These are six callbacks, a message string, three view
 * models and a logger. Each invoke forwards the captured values unchanged and in constructor
 * order, followed by the Composer and the value from E0.b_2.updateChangedFlags(1), then returns
 * Unit.INSTANCE.
 */
package home;

import E0.Composer;

import app.legal.LoginViewModel;

import app.log.AppLog;

import login.LoginError;

import o6.Function0;

import Y5.Unit;

public final class SearchScreenDispatch implements o6.Function2 {
    public final Function0 onBack;
    public final Function0 onSubmit;
    public final o6.Function1 onEmailChange;
    public final o6.Function1 onPasswordChange;
    public final o6.Function1 onToggle;
    public final Function0 onForgot;
    public final String message;
    public final LoginViewModel loginViewModel;
    public final SearchViewModel searchViewModel;
    public final HomeViewModel homeViewModel;
    public final AppLog logger;

    /**
     * The trailing flags argument is not stored, so it has no effect on later invocations.
     */
    public SearchScreenDispatch(Function0 onBack, Function0 onSubmit, o6.Function1 onEmailChange, o6.Function1 onPasswordChange, o6.Function1 onToggle, Function0 onForgot, String message, LoginViewModel loginViewModel, SearchViewModel searchViewModel, HomeViewModel homeViewModel, AppLog appLog, int flags) {
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onEmailChange = onEmailChange;
        this.onPasswordChange = onPasswordChange;
        this.onToggle = onToggle;
        this.onForgot = onForgot;
        this.message = message;
        this.loginViewModel = loginViewModel;
        this.searchViewModel = searchViewModel;
        this.homeViewModel = homeViewModel;
        this.logger = appLog;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        // The first argument must be a Composer and the second a Number, or a cast throws
        // ClassCastException before the screen is called.
        Composer composer = (Composer) composerValue;
        ((Number) flagsValue).intValue();
        LoginError.LoginScreen(this.onBack, this.onSubmit, this.onEmailChange, this.onPasswordChange, this.onToggle, this.onForgot, this.message, this.loginViewModel, this.searchViewModel, this.homeViewModel, this.logger, composer, E0.b_2.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
