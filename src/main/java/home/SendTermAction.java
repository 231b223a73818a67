/*
 * Action that sends SearchTermEvent to the search view model and then emits an AnalyticsEffect.
 * The effect's properties map holds the current search term under the key Term. Both mode branches
 * do the same, in that order.
 */
package home;

import effects.AnalyticsEffect;

import kotlin.collections.MapsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SendTermAction implements Function0 {
    public final int mode;
    public final SearchViewModel viewModel;
    public final SearchState uiState;

    public SendTermAction(SearchViewModel searchViewModel, SearchState searchState, int mode) {
        this.mode = mode;
        this.viewModel = searchViewModel;
        this.uiState = searchState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The intent is handled before the term is read, so the logged term is whatever
                // the search state returns after handleIntent completes.
                this.viewModel.handleIntent(SearchTermEvent.INSTANCE);
                // MapsKt.plus returns a new map with the pair added, leaving exactly one entry,
                // Term mapped to the search text.
                Map properties = MapsKt.plus(new LinkedHashMap(), new kotlin.Pair("Term", this.uiState.getSearchTerm()));
                this.viewModel.dispatchEffect(new AnalyticsEffect(properties));
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.handleIntent(SearchTermEvent.INSTANCE);
                Map properties = MapsKt.plus(new LinkedHashMap(), new kotlin.Pair("Term", this.uiState.getSearchTerm()));
                this.viewModel.dispatchEffect(new AnalyticsEffect(properties));
                return Unit.INSTANCE;
            }
        }
    }
}
