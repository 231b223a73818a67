package app.addbook;

/**
 * Shared instance at line 18; carries no state, so one object covers all uses.
 */
public final class EmptyState extends q6.a_2 {

    public final static EmptyState INSTANCE = new EmptyState();

    public EmptyState() {
        super(0);
    }

}
