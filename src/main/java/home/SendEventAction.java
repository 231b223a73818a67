/*
 * No-argument action that dispatches one ConstantSet value to the home view model, chosen by mode.
 * It sends secondary for 0 and 3, tertiary for 1 and 4, and quaternary for 2, 5 and any other
 * value. Each invoke dispatches again, so calling it twice sends the value twice.
 */
package home;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SendEventAction implements Function0<Unit> {
    public final int mode;
    public final HomeViewModel viewModel;

    public SendEventAction(HomeViewModel homeViewModel, int mode) {
        this.mode = mode;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Unit invoke() {
        // Modes repeat in a cycle of three, so mode 4 dispatches the same value as mode 1.
        switch (this.mode) {
            case 0: {
                this.viewModel.dispatch(ConstantSet.secondary);
                return Unit.INSTANCE;
            }
            case 1: {
                this.viewModel.dispatch(ConstantSet.tertiary);
                return Unit.INSTANCE;
            }
            case 2: {
                this.viewModel.dispatch(ConstantSet.quaternary);
                return Unit.INSTANCE;
            }
            case 3: {
                this.viewModel.dispatch(ConstantSet.secondary);
                return Unit.INSTANCE;
            }
            case 4: {
                this.viewModel.dispatch(ConstantSet.tertiary);
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.dispatch(ConstantSet.quaternary);
                return Unit.INSTANCE;
            }
        }
    }
}
