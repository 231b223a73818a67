/*
 * Each instance is built by one of two constructors, which fix variant and fill the slots; Compose
 * then calls invoke with a Composer and an Integer of changed flags. Variant 0 reads the
 * Configuration to choose between two replace groups, remembers five callbacks bound to the view
 * models and the SearchState, and hands them with the current search term to SearchHeader. Variant
 * 1 passes its captured modifier, handlers, callback and view model unchanged to BooksScreen. Both
 * branches return Unit.
 */
package home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import android.content.res.Configuration;

import app.books.screen.SearchHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import navigation.NavigateAction;

import search.BooksScreenKt;

// Composable lambda whose body is chosen by variant; the captured values are kept in first..fifth.
// Variants 0 (the home top bar) and 1 (the search results) are the home screen's; the others wait in
// pending/ (ScreenLambda.rest.java) for their screens.
public final class ScreenLambda implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1; invoke switches on it and throws for any other
     * value.
     */
    public final int variant;
    /**
     * What each slot holds depends on variant: for 0 they are Configuration, SearchState,
     * callback, SearchViewModel and HomeViewModel; for 1 they are Modifier, first handler,
     * callback, SearchViewModel and the second handler kept in fifth.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Top-bar constructor: captures the five inputs in declaration order and fixes variant to 0.
     */
    public ScreenLambda(Configuration configuration, SearchState searchState, Function0 actionCB, SearchViewModel searchViewModel, HomeViewModel homeViewModel) {
        this.variant = 0;
        this.first = configuration;
        this.second = searchState;
        this.third = actionCB;
        this.fourth = searchViewModel;
        this.fifth = homeViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variantIndex = this.variant;
        // Sentinel that rememberedValue returns when a slot has not been filled yet, used below to
        // detect the first composition.
        Object emptySlot = Composer.Companion.getEmpty();
        boolean alwaysFalse = false;
        Unit unit = Unit.INSTANCE;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object secondValue = this.second;
        Object thirdValue = this.third;
        Object firstValue = this.first;
        switch (variantIndex) {
            case 0: {
                Configuration configuration = (Configuration) firstValue;
                SearchState searchState = (SearchState) secondValue;
                Function0 actionCallback = (Function0) thirdValue;
                SearchViewModel searchViewModel = (SearchViewModel) fourthValue;
                HomeViewModel homeViewModel = (HomeViewModel) fifthValue;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The body runs unless the composer may skip; with changed flags of 2, (2 & 3) ==
                // 2 marks the arguments as unchanged, so the composer is allowed to skip to the
                // group end.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // 2 is Configuration.ORIENTATION_LANDSCAPE; portrait and undefined
                    // orientations take the else branch.
                    if (configuration.orientation == 2) {
                        // Each branch has its own group key, so a change of orientation replaces
                        // the group and its remembered callbacks instead of reusing the other
                        // branch's slots.
                        composer.startReplaceGroup(511608745);
                        String searchTerm = searchState.getSearchTerm();
                        // Each callback is rebuilt only when an instance it captures has changed
                        // or its slot is still empty; otherwise the stored object is reused, so
                        // SearchHeader keeps getting the same lambda across recompositions.
                        boolean navigateChanged = composer.changedInstance(actionCallback);
                        Object navigateSlot = composer.rememberedValue();
                        if (navigateChanged || navigateSlot == emptySlot) {
                            // The landscape branch builds its callbacks with index 2 or 0, while
                            // the else branch uses 3 or 1 for the same kinds of objects.
                            navigateSlot = new NavigateAction(2, actionCallback);
                            composer.updateRememberedValue(navigateSlot);
                        }
                        Function0 onNavigate = (Function0) navigateSlot;
                        boolean languageChanged = composer.changedInstance(searchViewModel);
                        Object languageSlot = composer.rememberedValue();
                        if (languageChanged || languageSlot == emptySlot) {
                            languageSlot = new SearchLanguageHandler(searchViewModel, 0);
                            composer.updateRememberedValue(languageSlot);
                        }
                        Function1 onLanguage = (Function1) languageSlot;
                        // The bitwise | makes both changedInstance calls run every time, so the
                        // composer reads the same slots in the same order on each pass; with ||
                        // the second check would be skipped whenever the first was true.
                        boolean termChanged = composer.changedInstance(searchViewModel) | composer.changedInstance(searchState);
                        Object termSlot = composer.rememberedValue();
                        if (termChanged || termSlot == emptySlot) {
                            termSlot = new SendTermAction(searchViewModel, searchState, 0);
                            composer.updateRememberedValue(termSlot);
                        }
                        Function0 onSendTerm = (Function0) termSlot;
                        boolean showChanged = composer.changedInstance(searchViewModel);
                        Object showSlot = composer.rememberedValue();
                        if (showChanged || showSlot == emptySlot) {
                            showSlot = new SendShowEventAction(searchViewModel, 0);
                            composer.updateRememberedValue(showSlot);
                        }
                        Function0 onShow = (Function0) showSlot;
                        // The focus callback captures both homeViewModel and searchState, so a
                        // change to either one rebuilds it.
                        boolean focusChanged = composer.changedInstance(homeViewModel) | composer.changedInstance(searchState);
                        Object focusSlot = composer.rememberedValue();
                        if (focusChanged || focusSlot == emptySlot) {
                            focusSlot = new SendFocusAction(homeViewModel, searchState, 0);
                            composer.updateRememberedValue(focusSlot);
                        }
                        // Null goes in the first parameter with a default mask of 1, so
                        // SearchHeader falls back to its own default there.
                        SearchHeaderKt.SearchHeader(null, onNavigate, searchTerm, onLanguage, onSendTerm, onShow, (Function1) focusSlot, composer, 0, 1);
                        composer.endReplaceGroup();
                    } else {
                        // Mirrors the landscape branch step for step; only the group key and the
                        // indices given to the callbacks differ.
                        composer.startReplaceGroup(513099442);
                        String searchTerm = searchState.getSearchTerm();
                        boolean navigateChanged = composer.changedInstance(actionCallback);
                        Object navigateSlot = composer.rememberedValue();
                        if (navigateChanged || navigateSlot == emptySlot) {
                            navigateSlot = new NavigateAction(3, actionCallback);
                            composer.updateRememberedValue(navigateSlot);
                        }
                        Function0 onNavigate = (Function0) navigateSlot;
                        boolean languageChanged = composer.changedInstance(searchViewModel);
                        Object languageSlot = composer.rememberedValue();
                        if (languageChanged || languageSlot == emptySlot) {
                            languageSlot = new SearchLanguageHandler(searchViewModel, 1);
                            composer.updateRememberedValue(languageSlot);
                        }
                        Function1 onLanguage = (Function1) languageSlot;
                        boolean termChanged = composer.changedInstance(searchViewModel) | composer.changedInstance(searchState);
                        Object termSlot = composer.rememberedValue();
                        if (termChanged || termSlot == emptySlot) {
                            termSlot = new SendTermAction(searchViewModel, searchState, 1);
                            composer.updateRememberedValue(termSlot);
                        }
                        Function0 onSendTerm = (Function0) termSlot;
                        boolean showChanged = composer.changedInstance(searchViewModel);
                        Object showSlot = composer.rememberedValue();
                        if (showChanged || showSlot == emptySlot) {
                            showSlot = new SendShowEventAction(searchViewModel, 1);
                            composer.updateRememberedValue(showSlot);
                        }
                        Function0 onShow = (Function0) showSlot;
                        boolean focusChanged = composer.changedInstance(homeViewModel) | composer.changedInstance(searchState);
                        Object focusSlot = composer.rememberedValue();
                        if (focusChanged || focusSlot == emptySlot) {
                            focusSlot = new SendFocusAction(homeViewModel, searchState, 1);
                            composer.updateRememberedValue(focusSlot);
                        }
                        SearchHeaderKt.SearchHeader(null, onNavigate, searchTerm, onLanguage, onSendTerm, onShow, (Function1) focusSlot, composer, 0, 1);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Skipping leaves the earlier output of this group in place without rebuilding
                    // any callbacks.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Slot mapping differs from variant 0: the second handler was stored in fifth, and
                // third and fourth hold the callback and the view model.
                Modifier modifier = (Modifier) firstValue;
                Function1 firstHandler = (Function1) secondValue;
                Function1 secondHandler = (Function1) fifthValue;
                Function0 actionCallback = (Function0) thirdValue;
                SearchViewModel searchViewModel = (SearchViewModel) fourthValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BooksScreenKt.BooksScreen(modifier, firstHandler, secondHandler, actionCallback, searchViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default:
                // Neither constructor produces a variant other than 0 or 1, so only a different
                // variant value could get here.
                throw new IllegalArgumentException("variant " + variantIndex);
        }
    }

    /**
     * Results-screen constructor: the trailing int is never read, variant is fixed to 1, and
     * secondHandler is kept in fifth rather than third.
     */
    public ScreenLambda(Modifier modifier, Function1 firstHandler, Function1 secondHandler, Function0 actionCallback, SearchViewModel searchViewModel, int ignored) {
        this.variant = 1;
        this.first = modifier;
        this.second = firstHandler;
        this.fifth = secondHandler;
        this.third = actionCallback;
        this.fourth = searchViewModel;
    }
}
