/*
 * No-argument action that forwards a fixed search event to the search view model:
 * ShowSearchEvent.INSTANCE for modes 0 and 1, HideSearchEvent.INSTANCE for 2 and any other mode.
 */
package home;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SendShowEventAction implements Function0 {
    public final int mode;
    public final SearchViewModel viewModel;

    public SendShowEventAction(SearchViewModel searchViewModel, int mode) {
        this.mode = mode;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                this.viewModel.handleIntent(ShowSearchEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.viewModel.handleIntent(ShowSearchEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                this.viewModel.handleIntent(HideSearchEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            // Negative and large modes also land here, so mode -1 sends HideSearchEvent.
            default: {
                this.viewModel.handleIntent(HideSearchEvent.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
