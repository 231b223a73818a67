/*
 * Sets a MutableState to false and runs a stored action, with kind choosing the order of the two
 * steps.
 */
package app.book;

import runtime.MutableState;

import functions.ActionCallback;

import lang.Unit;

public final class ResetFlagLambda implements ActionCallback {

    public final MutableState flagState;
    public final ActionCallback action;
    public final int kind;

    public ResetFlagLambda(ActionCallback a, MutableState f, int i) {
        this.kind = i;
        this.action = a;
        this.flagState = f;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 clear the flag first and other kinds run the action first; if the action
        // throws, only the first order leaves the flag already cleared.
        switch (kind) {
            case 0 -> {
                this.flagState.setValue(Boolean.FALSE);
                this.action.invoke();
            }
            case 1 -> {
                this.flagState.setValue(Boolean.FALSE);
                this.action.invoke();
            }
            case 2 -> {
                this.action.invoke();
                this.flagState.setValue(Boolean.FALSE);
            }
            default -> {
                this.action.invoke();
                this.flagState.setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
