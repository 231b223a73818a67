/*
 * Handler that reads the home view model's state and the current search state each time it runs,
 * then takes exactly one of three actions. It finishes the activity, sends ShowSearchEvent to the
 * search view model, or hides the software keyboard.
 */
package home;

import android.app.Activity;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FinishOrClearAction implements Function0 {
    public final HomeViewModel viewModel;
    public final Activity activity;
    public final SearchState uiState;
    public final SearchViewModel eventSink;
    /**
     * Only hide is ever called on this controller.
     */
    public final SoftwareKeyboardController focusRequester;

    public FinishOrClearAction(HomeViewModel homeViewModel, Activity activity, SearchState searchState, SearchViewModel searchViewModel, SoftwareKeyboardController focusRequester) {
        this.viewModel = homeViewModel;
        this.activity = activity;
        this.uiState = searchState;
        this.eventSink = searchViewModel;
        this.focusRequester = focusRequester;
    }

    /**
     * Outcomes in priority order: not ready finishes the activity, a non-blank term sends
     * ShowSearchEvent, otherwise hides the software keyboard.
     */
    @Override
    public final Object invoke() {
        // When the home state is not on search the activity is finished; a null activity turns
        // this branch into a no-op.
        if (!this.viewModel.getState().isOnSearch()) {
            Activity activity = this.activity;
            if (activity != null) {
                activity.finish();
            }
        } else if (!StringsKt.isBlank(this.uiState.getSearchTerm())) {
            this.eventSink.handleIntent(ShowSearchEvent.INSTANCE);
        } else {
            this.focusRequester.hide();
        }
        return Unit.INSTANCE;
    }
}
