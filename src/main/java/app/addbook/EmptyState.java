/*
 * Stateless LoginError subclass offering a prebuilt static INSTANCE for callers.
 */
package app.addbook;

public final class EmptyState extends action.LoginError {

    public final static EmptyState INSTANCE = new EmptyState();

    public EmptyState() {
        super(0);
    }

}
