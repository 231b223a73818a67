/*
 * Stateless LoginError subclass with a prebuilt static INSTANCE for reuse.
 */
package app.addbook;

public final class RetryAction extends action.LoginError {

    public final static RetryAction INSTANCE = new RetryAction();

    public RetryAction() {
        super(0);
    }

}
