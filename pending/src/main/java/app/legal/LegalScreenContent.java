package app.legal;

import android.content.res.Configuration;

import app.books.screen.ScreenComposables;
import app.compose.SwitchedAction;
import app.functions.ActionCallback;
import app.functions.Function1;
import app.functions.Function2;
import app.lang.Unit;
import app.log.AppLog;
import app.login.LoginError;
import app.mapping.ClassNameMapper;
import app.profile.ProfileError;
import app.runtime.Composer;
import app.runtime.ComposerEmptyKey;
import app.runtime.ComposerEmptyMarker;
import app.runtime.RecomposeScopeImplKt;
import app.support.ComposeUtils;
import R8.UiHelpersKt;
import app.ui.input.KeyboardControllerRef;
import app.ui.modifier.Modifier2;
import app.viewmodel.LoginAction;
import reader.ui.ReaderViewModel;

/**
 * One Function2 serves three composable bodies. switching_field is fixed by the constructor used
 * and picks the login screen (0), the search top bar (1) or the reading screen (2). The shared
 * Object fields hold different types in each variant, so the casts in invoke are valid only for
 * the constructor that set that value.
 */
public final class LegalScreenContent implements Function2 {
    public final Object payload;
    public final ActionCallback primary;
    public final Object secondary;
    public final Function1 onAction;
    public final ActionCallback onBack;
    public final int switching_field;
    public final Object tertiary;
    public final Object extra;

    public LegalScreenContent(Modifier2 modifier, ActionCallback onClick, String text, Function1 onTextChange, ActionCallback onSearch, ActionCallback onClearSearch,
                              Function1 onSearchQueryChange, int i) {
        // Variant 1. The trailing int is accepted but not stored.
        this.switching_field = 1;
        this.payload = modifier;
        this.primary = onClick;
        this.secondary = text;
        this.onAction = onTextChange;
        this.onBack = onSearch;
        this.tertiary = onClearSearch;
        this.extra = onSearchQueryChange;
    }

    public LegalScreenContent(Configuration configuration, LoginState loginState, LoginViewModel loginViewModel, KeyboardControllerRef keyboardControllerRef,
                              ActionCallback onDismiss, ActionCallback onForgotAccount, Function1 onUiEvent) {
        // Variant 0. payload must be a Configuration, because invoke reads its orientation.
        this.switching_field = 0;
        this.payload = configuration;
        this.secondary = loginState;
        this.tertiary = loginViewModel;
        this.extra = keyboardControllerRef;
        this.primary = onDismiss;
        this.onBack = onForgotAccount;
        this.onAction = onUiEvent;
    }

    public LegalScreenContent(ActionCallback onOpenDrawer, Function1 onReaderAction, ActionCallback onRateApp, String bookId, ReaderViewModel readerViewModel, Function2 function2,
                              AppLog appLog, int i) {
        // Variant 2. The trailing int is not stored here either.
        this.switching_field = 2;
        this.primary = onOpenDrawer;
        this.onAction = onReaderAction;
        this.onBack = onRateApp;
        this.payload = bookId;
        this.secondary = readerViewModel;
        this.tertiary = function2;
        this.extra = appLog;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch(this.switching_field) {
            case 0: {
                Configuration configuration = (Configuration) this.payload;
                LoginState loginState = (LoginState) this.secondary;
                LoginViewModel loginViewModel = (LoginViewModel) this.tertiary;
                KeyboardControllerRef keyboardControllerRef = (KeyboardControllerRef) this.extra;
                Composer composer = (Composer) arg0;
                int changedFlags = (Integer) arg1;
                // Bits 0-1 of changedFlags tell the composer whether this pass may be skipped.
                // When shouldExecute returns false, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    int orientation = configuration.orientation;
                    ActionCallback onDismiss = this.primary;
                    ActionCallback onForgotAccount = this.onBack;
                    Function1 onUiEvent = this.onAction;
                    // Stays null when the login state carries no error.
                    String errorMessage = null;
                    ComposerEmptyMarker empty = ComposerEmptyKey.EMPTY;
                    // Landscape orientation gets its own layout
                    if (orientation == 2) {
                        // Each orientation branch opens a group with its own key. Switching
                        // orientation then replaces the slots instead of reading the other
                        // branch's remembered values, which matters because the two branches
                        // remember different numbers of lambdas.
                        composer.startReplaceGroup(418_357_074);
                        String username = loginState.loginUsername;
                        boolean usernameChanged = composer.changed(loginViewModel);
                        // rememberedValue reads slots in call order, so the sequence of remember
                        // blocks in each branch must stay fixed. The listener is rebuilt only when
                        // the view model changed or the slot is still empty on first composition.
                        Object onUsernameChange = composer.rememberedValue();
                        if (usernameChanged || onUsernameChange == empty) {
                            onUsernameChange = new LoginFieldListener(loginViewModel, 2);
                            composer.updateRememberedValue(onUsernameChange);
                        }
                        String password = loginState.loginPassword;
                        boolean passwordChanged = composer.changed(loginViewModel);
                        Object onPasswordChange = composer.rememberedValue();
                        if (passwordChanged || onPasswordChange == empty) {
                            onPasswordChange = new LoginFieldListener(loginViewModel, 3);
                            composer.updateRememberedValue(onPasswordChange);
                        }
                        // The non-short-circuit | makes both change checks run on every pass, so
                        // the composer sees the same sequence of checks each time.
                        boolean submitChanged = composer.changed(loginViewModel) | composer.changedInstance(keyboardControllerRef);
                        Object onSubmit = composer.rememberedValue();
                        if (submitChanged || onSubmit == empty) {
                            // Landscape submit uses DismissAction variant 1 and portrait uses
                            // variant 0. Both send ConsentAcceptedEvent and then hide the
                            // keyboard.
                            onSubmit = new DismissAction(loginViewModel, keyboardControllerRef, 1);
                            composer.updateRememberedValue(onSubmit);
                        }
                        LoginError error = loginState.error;
                        boolean hasError = error != null;
                        if (error != null) {
                            errorMessage = ProfileError.errorMessage(error);
                        }
                        boolean isLoading = loginState.isLoading;
                        boolean dismissChanged = composer.changedInstance(onDismiss);
                        Object dismissAction = composer.rememberedValue();
                        if (dismissChanged || dismissAction == empty) {
                            // Landscape passes codes 6 and 7 to SwitchedAction and portrait passes
                            // 8 and 9, each wrapping the same onDismiss and onForgotAccount.
                            dismissAction = new SwitchedAction(6, onDismiss);
                            composer.updateRememberedValue(dismissAction);
                        }
                        boolean forgotChanged = composer.changedInstance(onForgotAccount);
                        Object forgotAction = composer.rememberedValue();
                        if (forgotChanged || forgotAction == empty) {
                            forgotAction = new SwitchedAction(7, onForgotAccount);
                            composer.updateRememberedValue(forgotAction);
                        }
                        boolean termsChanged = composer.changedInstance(onUiEvent);
                        Object openTerms = composer.rememberedValue();
                        if (termsChanged || openTerms == empty) {
                            // ConsentCallback 0 and 2 both open TERMS_AND_CONDITIONS, and 1 and 3
                            // open PRIVACY_POLICY. Each branch uses its own pair.
                            openTerms = new ConsentCallback(0, onUiEvent);
                            composer.updateRememberedValue(openTerms);
                        }
                        // Keyed on onUiEvent like openTerms, but remembered in a slot of its own.
                        boolean privacyChanged = composer.changedInstance(onUiEvent);
                        Object openPrivacy = composer.rememberedValue();
                        if (privacyChanged || openPrivacy == empty) {
                            openPrivacy = new ConsentCallback(1, onUiEvent);
                            composer.updateRememberedValue(openPrivacy);
                        }
                        ClassNameMapper.loginContent(username, (Function1) onUsernameChange, password,
                            (Function1) onPasswordChange, (ActionCallback) onSubmit, hasError, errorMessage, isLoading, (ActionCallback) dismissAction,
                            (ActionCallback) forgotAction, (ActionCallback) openTerms, (ActionCallback) openPrivacy, composer, 0);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(420_273_990);
                        String username = loginState.loginUsername;
                        String password = loginState.loginPassword;
                        LoginError error = loginState.error;
                        boolean hasError = error != null;
                        if (error != null) {
                            errorMessage = ProfileError.errorMessage(error);
                        }
                        boolean isLoading = loginState.isLoading;
                        boolean usernameChanged = composer.changed(loginViewModel);
                        Object onUsernameChange = composer.rememberedValue();
                        if (usernameChanged || onUsernameChange == empty) {
                            onUsernameChange = new LoginFieldListener(loginViewModel, 0);
                            composer.updateRememberedValue(onUsernameChange);
                        }
                        boolean passwordChanged = composer.changed(loginViewModel);
                        Object onPasswordChange = composer.rememberedValue();
                        if (passwordChanged || onPasswordChange == empty) {
                            onPasswordChange = new LoginFieldListener(loginViewModel, 1);
                            composer.updateRememberedValue(onPasswordChange);
                        }
                        boolean submitChanged = composer.changed(loginViewModel) | composer.changedInstance(keyboardControllerRef);
                        Object onSubmit = composer.rememberedValue();
                        if (submitChanged || onSubmit == empty) {
                            onSubmit = new DismissAction(loginViewModel, keyboardControllerRef, 0);
                            composer.updateRememberedValue(onSubmit);
                        }
                        boolean dismissChanged = composer.changedInstance(onDismiss);
                        Object dismissAction = composer.rememberedValue();
                        if (dismissChanged || dismissAction == empty) {
                            dismissAction = new SwitchedAction(8, onDismiss);
                            composer.updateRememberedValue(dismissAction);
                        }
                        boolean forgotChanged = composer.changedInstance(onForgotAccount);
                        Object forgotAction = composer.rememberedValue();
                        if (forgotChanged || forgotAction == empty) {
                            forgotAction = new SwitchedAction(9, onForgotAccount);
                            composer.updateRememberedValue(forgotAction);
                        }
                        boolean viewModelChanged = composer.changed(loginViewModel);
                        Object viewModelAction = composer.rememberedValue();
                        if (viewModelChanged || viewModelAction == empty) {
                            // Only portrait passes this extra LoginAction(2) callback, which is
                            // why its slot layout differs from landscape.
                            viewModelAction = new LoginAction(2, loginViewModel);
                            composer.updateRememberedValue(viewModelAction);
                        }
                        boolean termsChanged = composer.changedInstance(onUiEvent);
                        Object openTerms = composer.rememberedValue();
                        if (termsChanged || openTerms == empty) {
                            openTerms = new ConsentCallback(2, onUiEvent);
                            composer.updateRememberedValue(openTerms);
                        }
                        boolean privacyChanged = composer.changedInstance(onUiEvent);
                        Object openPrivacy = composer.rememberedValue();
                        if (privacyChanged || openPrivacy == empty) {
                            openPrivacy = new ConsentCallback(3, onUiEvent);
                            composer.updateRememberedValue(openPrivacy);
                        }
                        UiHelpersKt.LoginContent(username, (Function1) onUsernameChange, password, (Function1) onPasswordChange, (ActionCallback) onSubmit,
                            hasError, errorMessage, isLoading, (ActionCallback) dismissAction, (ActionCallback) forgotAction,
                            (ActionCallback) viewModelAction, (ActionCallback) openTerms, (ActionCallback) openPrivacy, composer, 0);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier2 modifier = (Modifier2) this.payload;
                ActionCallback onClick = this.primary;
                String text = (String) this.secondary;
                Function1 onTextChange = this.onAction;
                ActionCallback onSearch = this.onBack;
                ActionCallback onClearSearch = (ActionCallback) this.tertiary;
                Function1 onSearchQueryChange = (Function1) this.extra;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // The child always receives flags built from the constant 1, whatever the caller
                // passed.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenComposables.searchTopBar(modifier, onClick, text, onTextChange, onSearch, onClearSearch, onSearchQueryChange, composer, changed);
                break;
            }
            // Reached for switching_field 2, which only the third constructor sets.
            default: {
                String bookId = (String) this.payload;
                ReaderViewModel readerViewModel = (ReaderViewModel) this.secondary;
                Function2 onPageFinished = (Function2) this.tertiary;
                AppLog appLog = (AppLog) this.extra;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUtils.ReadingScreen(this.primary, this.onAction, this.onBack, bookId, readerViewModel,
                    onPageFinished, appLog, composer, changed);
                break;
            }
        }
        // Cases 1 and 2 end here. Case 0 returns the same Unit earlier.
        return Unit.INSTANCE;
    }
}
