/*
 * Adapts a composable call into a Function2 that takes a Composer and an Integer. Every argument
 * is stored in fields so that invoke can replay the call later. Each of the two constructors fills
 * the same typed and Object fields in its own layout. The first feeds
 * ScreenComposables.searchTopBar and the second feeds ComposeUtils.ReadingScreen. invoke discards
 * the incoming Integer, passes updateChangedFlags(1) as the changed mask and returns
 * Unit.INSTANCE.
 */
package app.legal;


import app.books.screen.ScreenComposables;
import app.functions.ActionCallback;
import app.functions.Function1;
import app.functions.Function2;
import app.lang.Unit;
import app.log.AppLog;
import app.runtime.Composer;
import app.runtime.ComposerEmptyKey;
import app.runtime.ComposerEmptyMarker;
import app.runtime.RecomposeScopeImplKt;
import app.support.ComposeUtils;
import app.ui.modifier.Modifier2;
import reader.ui.ReaderViewModel;

/**
 * One Function2 serves three composable bodies. switching_field is fixed by the constructor used
 * and picks the login screen (0, moved out: app/legal/LoginScreenContent.kt), the search top bar (1) or the reading screen (2). The shared
 * Object fields hold different types in each variant, so the casts in invoke are valid only for
 * the constructor that set that value.
 */
public final class LegalScreenContent implements Function2 {
    /**
     * Holds a Modifier2 for the search bar but the book id String for the reading screen.
     */
    public final Object payload;
    public final ActionCallback primary;
    /**
     * Holds the query text String for the search bar, or the ReaderViewModel for the reading
     * screen.
     */
    public final Object secondary;
    public final Function1 onAction;
    public final ActionCallback onBack;
    public final int switching_field;
    /**
     * Holds onClearSearch as an ActionCallback for the search bar, or the page-finished Function2
     * for the reading screen.
     */
    public final Object tertiary;
    /**
     * Holds onSearchQueryChange as a Function1 for the search bar, or the AppLog for the reading
     * screen.
     */
    public final Object extra;

    /**
     * Sets the search top bar branch. onClearSearch and onSearchQueryChange lose their static
     * types here and are cast back in invoke.
     */
    public LegalScreenContent(Modifier2 modifier, ActionCallback onClick, String text, Function1 onTextChange, ActionCallback onSearch, ActionCallback onClearSearch,
                              Function1 onSearchQueryChange, int i) {
        this.switching_field = 1;
        this.payload = modifier;
        this.primary = onClick;
        this.secondary = text;
        this.onAction = onTextChange;
        this.onBack = onSearch;
        this.tertiary = onClearSearch;
        this.extra = onSearchQueryChange;
    }

    /**
     * Sets the reading screen branch; the layout differs from the search constructor, since
     * payload, secondary, tertiary and extra hold other types here.
     */
    public LegalScreenContent(ActionCallback onOpenDrawer, Function1 onReaderAction, ActionCallback onRateApp, String bookId, ReaderViewModel readerViewModel, Function2 function2,
                              AppLog appLog, int i) {
        this.switching_field = 2;
        this.primary = onOpenDrawer;
        this.onAction = onReaderAction;
        this.onBack = onRateApp;
        this.payload = bookId;
        this.secondary = readerViewModel;
        this.tertiary = function2;
        this.extra = appLog;
    }

    /**
     * arg0 must be the Composer. arg1 is unboxed and discarded, so it must be a non-null Integer
     * or the cast throws.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch(this.switching_field) {
            // Case 0 (the login screen) is now the composable app/legal/LoginScreenContent.kt.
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
                // The mask is always derived from 1, not from arg1, so the callee gets the same
                // flags on every call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenComposables.searchTopBar(modifier, onClick, text, onTextChange, onSearch, onClearSearch, onSearchQueryChange, composer, changed);
                break;
            }
            // Covers switching_field 2, the only other value the constructors set; the Object
            // fields are cast to the reading screen types.
            default: {
                String bookId = (String) this.payload;
                ReaderViewModel readerViewModel = (ReaderViewModel) this.secondary;
                Function2 onPageFinished = (Function2) this.tertiary;
                AppLog appLog = (AppLog) this.extra;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The typed fields pass straight through: primary as the drawer opener, onAction
                // as the reader action and onBack as the rate-app callback.
                ComposeUtils.ReadingScreen(this.primary, this.onAction, this.onBack, bookId, readerViewModel,
                    onPageFinished, appLog, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
