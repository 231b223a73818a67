/*
 * Stateless LoginError subclass whose static INSTANCE serves as a ready-made value.
 */
package app.addbook;

public final class RefreshAction extends action.LoginError {

    public final static RefreshAction INSTANCE = new RefreshAction();

    public RefreshAction() {
        super(0);
    }

}
