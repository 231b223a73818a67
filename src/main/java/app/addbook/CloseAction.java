/*
 * Stateless LoginError subclass; its static INSTANCE is a ready-made value.
 */
package app.addbook;

public final class CloseAction extends action.LoginError {

    public final static CloseAction INSTANCE = new CloseAction();

    public CloseAction() {
        super(0);
    }

}
