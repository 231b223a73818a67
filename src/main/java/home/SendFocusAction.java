/*
 * Focus-change callback that dispatches a DisplaySearch intent to the home view model. The intent
 * pairs the new focused flag with whether the current search term has zero length, and both mode
 * branches do the same.
 */
package home;

import kotlin.Unit;

public final class SendFocusAction implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object focused) {
        switch (this.mode) {
            case 0: {
                // Emptiness is length zero, not blankness, so a term of one space gives emptyTerm
                // false; a non-Boolean argument throws ClassCastException.
                this.viewModel.dispatch(new DisplaySearch(((Boolean) focused).booleanValue(), this.uiState.getSearchTerm().length() == 0));
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.dispatch(new DisplaySearch(((Boolean) focused).booleanValue(), this.uiState.getSearchTerm().length() == 0));
                return Unit.INSTANCE;
            }
        }
    }

    public final int mode;
    public final HomeViewModel viewModel;
    public final SearchState uiState;

    public SendFocusAction(HomeViewModel homeViewModel, SearchState searchState, int mode) {
        this.mode = mode;
        this.viewModel = homeViewModel;
        this.uiState = searchState;
    }
}
