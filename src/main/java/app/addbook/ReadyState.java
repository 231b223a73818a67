/*
 * Stateless LoginError subclass; callers can reuse its static INSTANCE value.
 */
package app.addbook;

public final class ReadyState extends action.LoginError {

    public final static ReadyState INSTANCE = new ReadyState();

    public ReadyState() {
        super(0);
    }

}
