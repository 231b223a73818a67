package home;

import android.app.Activity;

import K7.StringsKt;

import Y5.Unit;

import o6.Function0;

public final class FinishOrClearAction implements Function0 {
    public final HomeViewModel viewModel;
    public final Activity activity;
    public final SearchState uiState;
    public final SearchViewModel eventSink;
    public final V0.j_2 focusRequester;

    public FinishOrClearAction(HomeViewModel homeViewModel, Activity activity, SearchState searchState, SearchViewModel searchViewModel, V0.j_2 focusRequester) {
        this.viewModel = homeViewModel;
        this.activity = activity;
        this.uiState = searchState;
        this.eventSink = searchViewModel;
        this.focusRequester = focusRequester;
    }

    /**
     * Outcomes in priority order: not ready finishes the activity, a non-blank term sends
     * ShowSearchEvent, otherwise calls V0.j_2.a on focusRequester.
     */
    @Override
    public final Object invoke() {
        if (!this.viewModel.getState().isReady) {
            Activity activity = this.activity;
            // With no activity, the not-ready path does nothing.
            if (activity != null) {
                activity.finish();
            }
        } else if (!StringsKt.isBlank(this.uiState.searchTerm)) {
            this.eventSink.handleIntent(ShowSearchEvent.INSTANCE);
        } else {
            V0.j_2.a(this.focusRequester);
        }
        return Unit.INSTANCE;
    }
}
