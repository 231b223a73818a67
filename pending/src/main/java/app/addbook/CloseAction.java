package app.addbook;

/**
 * Shared instance at line 54; the class stores nothing, so one object does.
 */
public final class CloseAction extends q6.a_2 {

    public final static CloseAction INSTANCE = new CloseAction();

    public CloseAction() {
        super(0);
    }

}
