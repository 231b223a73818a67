/*
 * Runs one view model call picked by kind: kind 0 reads getUiState and discards the result, kind 1
 * sends DismissAction, and any other kind sends RetryAction.
 */
package app.book;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchActionLambda implements Function0<Unit> {

    public final int kind;
    public final BookViewModel host;

    public DispatchActionLambda(BookViewModel viewModel, int kind) {
        this.kind = kind;
        this.host = viewModel;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                host.getUiState();
                break;
            case 1:
                host.handleAction(DismissAction.INSTANCE);
                break;
            default:
                host.handleAction(RetryAction.INSTANCE);
                break;
        }
        // Every kind returns Unit, so callers get nothing back from the dispatch.
        return Unit.INSTANCE;
    }
}
