package home;

import android.app.Activity;
import android.content.res.Configuration;

import E0.Composer;

import app.log.AppLog;

import login.LoginError;

import o6.Function0;
import o6.Function1;
import o6.Function2;

import Y5.Unit;

/**
 * Composable body of the search screen. It wires the back action and builds a scaffold from the
 * captured callbacks.
 */
public final class SearchScreenContent implements Function2 {
    public final HomeViewModel viewModel;
    public final Activity activity;
    public final SearchState uiState;
    public final SearchViewModel searchViewModel;
    public final V0.j_2 softwareKeyboard;
    public final long color;
    public final i0.n0_2 shape;
    public final Configuration configuration;
    public final Function0 onNavigateBack;
    public final AppLog logger;
    public final Function0 onNavigateToLogin;
    public final Function1 onQueryChange;
    public final Function1 onBookClick;
    public final Function0 onClose;
    public final Function1 onLanguageChange;

    public SearchScreenContent(HomeViewModel homeViewModel, Activity activity, SearchState searchState, SearchViewModel searchViewModel, V0.j_2 softwareKeyboard, long color, i0.n0_2 shape, Configuration configuration, Function0 onNavigateBack, AppLog appLog, Function0 onNavigateToLogin, Function1 onQueryChange, Function1 onBookClick, Function0 onClose, Function1 onLanguageChange) {
        this.viewModel = homeViewModel;
        this.activity = activity;
        this.uiState = searchState;
        this.searchViewModel = searchViewModel;
        this.softwareKeyboard = softwareKeyboard;
        this.color = color;
        this.shape = shape;
        this.configuration = configuration;
        this.onNavigateBack = onNavigateBack;
        this.logger = appLog;
        this.onNavigateToLogin = onNavigateToLogin;
        this.onQueryChange = onQueryChange;
        this.onBookClick = onBookClick;
        this.onClose = onClose;
        this.onLanguageChange = onLanguageChange;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        int intValue = ((Number) flagsValue).intValue();
        // When this returns false, nothing below runs and the group is skipped at the end.
        if (composer.P(intValue & 1, (intValue & 3) != 2)) {
            HomeViewModel viewModel = this.viewModel;
            // Uses |= rather than ||, so composer.changed runs for all five inputs on every pass.
            // Short-circuiting would skip later calls and misalign the composer's stored values.
            boolean changed = composer.changed(viewModel);
            Activity activity = this.activity;
            changed |= composer.changed(activity);
            SearchState uiState = this.uiState;
            changed |= composer.changed(uiState);
            SearchViewModel searchViewModel = this.searchViewModel;
            changed |= composer.changed(searchViewModel);
            V0.j_2 softwareKeyboard = this.softwareKeyboard;
            changed |= composer.changed(softwareKeyboard);
            // the back action is remembered until one of its inputs changes
            Object backAction = composer.rememberedValue();
            // Only these five values are captured by FinishOrClearAction, so only they decide
            // whether it is rebuilt.
            if (changed || backAction == E0.k_2.a) {
                backAction = new FinishOrClearAction(viewModel, activity, uiState, searchViewModel, softwareKeyboard);
                composer.updateRememberedValue(backAction);
            }
            // The same remembered instance is passed on each pass while its inputs are unchanged.
            LoginError.show(null, (Function0) backAction, composer, 0);
            Q0.p_2 modifier = Q0.p_2.b;
            D4.a_2 backgroundShape = X0.F_2.a;
            Configuration configuration = this.configuration;
            // The background with color and backgroundShape is applied first, then i0.q0_2.a with
            // shape. Both content lambdas share the same configuration, searchViewModel and
            // viewModel.
            B0.D2_2.a(i0.q0_2.a(androidx.compose.foundation.a_2.a(modifier, this.color, backgroundShape), this.shape),
                    M0.f_2.d(1002430904, new ScreenLambda(configuration, uiState, this.onNavigateBack, searchViewModel, viewModel), composer),
                    null, null, null, 0, 0L, 0L, null,
                    M0.f_2.d(-1146045619, new HomeContent(this.logger, viewModel, this.onNavigateToLogin, configuration, this.onQueryChange, this.onBookClick, this.onClose, searchViewModel, this.onLanguageChange), composer),
                    composer, 805306416, 508);
            return Unit.INSTANCE;
        }
        // Reached only when composer.P returns false; no remembered value is read or written on
        // this path.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
