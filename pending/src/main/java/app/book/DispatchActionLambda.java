package app.book;

import functions.ActionCallback;

import lang.Unit;

/**
 * kind 0 only calls getUiState and discards the result. kind 1 dispatches DismissAction, and any
 * other value dispatches RetryAction.
 */
public final class DispatchActionLambda implements ActionCallback {

    public final int kind;
    public final BookViewModel host;

    public DispatchActionLambda(BookViewModel viewModel, int kind) {
        this.kind = kind;
        this.host = viewModel;
    }

    @Override
    public final Object invoke() {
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
        return Unit.INSTANCE;
    }
}
