/*
 * Callback that takes a statement id as any Number, converts it to int and dispatches
 * MarkStatementAsShowed for it to the home view model; both mode branches act alike.
 */
package home;

import kotlin.Unit;

public final class SendStatementAction implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object statementId) {
        switch (this.mode) {
            case 0: {
                // intValue truncates, so a Double of 3.9 marks statement 3, and a non-Number
                // argument throws ClassCastException.
                this.viewModel.dispatch(new MarkStatementAsShowed(((Number) statementId).intValue()));
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.dispatch(new MarkStatementAsShowed(((Number) statementId).intValue()));
                return Unit.INSTANCE;
            }
        }
    }

    public final int mode;
    public final HomeViewModel viewModel;

    public SendStatementAction(HomeViewModel homeViewModel, int mode) {
        this.mode = mode;
        this.viewModel = homeViewModel;
    }
}
